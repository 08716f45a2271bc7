/*
 * Wraps one operation bean for the Logger executor: the DAO is fetched at construction,
 * operateLogger runs on the worker, and its boolean result is discarded.
 */
package com.mideren.query.logger.impl;

import com.mideren.query.logger.bean.OperateLogBean;
import com.mideren.query.logger.dao.ILoggerDao;
import com.mideren.query.logger.dao.LoggerDaoFactory;

public class OperateLogThread extends Thread{
	private ILoggerDao dao;
	private OperateLogBean bean;
	public OperateLogThread(OperateLogBean logBean){
		this.dao=LoggerDaoFactory.getLoggerDaoComponent();
		this.bean=logBean;
	}
	@Override
	public void run(){
		dao.operateLogger(bean);
	}
}
