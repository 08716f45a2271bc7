/*
 * Returns one LoggerDaoImpl, created at class load, to every caller.
 */
package com.mideren.query.logger.dao;

import com.mideren.query.logger.dao.impl.LoggerDaoImpl;

/**
 * 日志unit-dao工厂
 */
public class LoggerDaoFactory {
    private static ILoggerDao dao = new LoggerDaoImpl();
    public static ILoggerDao getLoggerDaoComponent(){
        return dao;
    }
}
