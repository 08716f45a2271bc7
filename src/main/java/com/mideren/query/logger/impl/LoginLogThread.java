/*
 * Wraps one login bean for the Logger executor: the DAO is fetched on the calling thread at
 * construction, and loginLogger runs on the worker.
 */
package com.mideren.query.logger.impl;

import com.mideren.query.logger.bean.LoginLogBean;
import com.mideren.query.logger.dao.ILoggerDao;
import com.mideren.query.logger.dao.LoggerDaoFactory;

public class LoginLogThread extends Thread{
	private ILoggerDao dao;
	private LoginLogBean bean;
	public LoginLogThread(LoginLogBean logBean){
		this.dao=LoggerDaoFactory.getLoggerDaoComponent();
		this.bean=logBean;
	}
	@Override
	public void run(){
		dao.loginLogger(bean);
	}
}
