/*
 * Stores log entries: one operation or login entry per call, query entries as a batch list, each
 * returning a success flag.
 */
package com.mideren.query.logger.dao;

import com.mideren.query.logger.bean.LoginLogBean;
import com.mideren.query.logger.bean.OperateLogBean;
import com.mideren.query.logger.bean.QueryLogBean;

import java.util.List;

public interface ILoggerDao {

    boolean operateLogger(OperateLogBean logger);

    boolean loginLogger(LoginLogBean logger);

    boolean queryLogger(List<QueryLogBean> logList);
}
