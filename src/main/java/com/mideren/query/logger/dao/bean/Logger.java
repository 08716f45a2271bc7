/*
 * A LogBean that stores its log type in its own field, set to one of the LOG_TYPE_ constants for
 * login, operate or query.
 */
package com.mideren.query.logger.dao.bean;

import com.mideren.query.logger.bean.LogBean;

public class Logger  extends LogBean{
    private int logType;

    public static int LOG_TYPE_LOGIN = 0;
    public static int LOG_TYPE_OPERATE = 1;
    public static int LOG_TYPE_QUERY = 2;

    @Override
    public int getLogType() {
        return logType;
    }
    @Override
    public void setLogType(int logType) {
        this.logType = logType;
    }
}
