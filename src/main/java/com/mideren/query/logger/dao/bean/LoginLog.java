/*
 * A Logger whose type is fixed to LOG_TYPE_LOGIN at construction.
 */
package com.mideren.query.logger.dao.bean;

public class LoginLog extends Logger{
    public LoginLog(){
        super.setLogType(LOG_TYPE_LOGIN);
    }
}
