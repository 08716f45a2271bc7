/*
 * Hands out one shared LoggerImpl, created on first request; synchronized so concurrent first
 * calls don't create two.
 */
package com.mideren.query.logger;

import com.mideren.query.logger.impl.LoggerImpl;

/**
 * 日志工厂
 */
public class LoggerFactory {

    private static ILogger log = null;

    public static synchronized ILogger getLoggerComponent(){
        if(null == log){
            log = new LoggerImpl();
        }
        return log;
    }
}
