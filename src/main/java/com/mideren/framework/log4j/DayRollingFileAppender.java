package com.mideren.framework.log4j;

import org.apache.log4j.DailyRollingFileAppender;

/**
 * A file appender that starts a new file each day (DatePattern '.'yyyy-MM-dd), as log4j's
 * DailyRollingFileAppender does.
 */
public class DayRollingFileAppender extends DailyRollingFileAppender {
}
