/*
 * A day-rolling file appender that writes only events logged under the LoggerImpl class name,
 * keeping business log records in their own file.
 */
package com.mideren.query.logger;

import com.mideren.framework.log4j.DayRollingFileAppender;
import com.mideren.query.logger.impl.LoggerImpl;

import org.apache.log4j.spi.LoggingEvent;

/**
 * Log4j 登录日操作志输出控制器
 */
public class BusinessFileAppender extends DayRollingFileAppender{

    @Override
    public void append(LoggingEvent event) {
        if (!checkEntryConditions()) {
            return;
        }
        // Events from any other category are dropped silently.
        if(event.categoryName.equals(LoggerImpl.class.getCanonicalName())){
            super.append(event);
        }
    }

    public static void main(String[] args) {
        System.out.println(LoggerImpl.class.getCanonicalName());
    }

}
