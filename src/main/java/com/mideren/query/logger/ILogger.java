package com.mideren.query.logger;

import com.mideren.query.logger.bean.LoginLogBean;
import com.mideren.query.logger.bean.OperateLogBean;
import com.mideren.query.logger.bean.QueryLogBean;

/**
 * Entry point for the three log kinds: login, operation and data query.
 */
public interface ILogger {

    /**
     * 登录日志
     * @param logger
     */
    void loginLog(LoginLogBean logger);
    /**
     * 操作日志
     * @param logger
     */
    void operateLog(OperateLogBean logger);
    /**
     * 数据查询日志
     * @param logger
     */
    void dataQueryLog(QueryLogBean logger);
}
