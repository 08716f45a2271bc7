/*
 * Writes one batch of buffered query logs on the Logger executor by passing the whole list to
 * queryLogger, which empties it.
 */
package com.mideren.query.logger.impl;

import com.mideren.query.logger.bean.QueryLogBean;
import com.mideren.query.logger.dao.ILoggerDao;
import com.mideren.query.logger.dao.LoggerDaoFactory;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class QueryLogThread extends Thread{
	private static Log log = LogFactory.getLog(QueryLogThread.class);
	private ILoggerDao dao;
	private List<QueryLogBean> list;
	public QueryLogThread(List<QueryLogBean> list){
		this.dao=LoggerDaoFactory.getLoggerDaoComponent();
		this.list=list;
	}
	@Override
	public void run(){
		try{
			dao.queryLogger(list);
		}catch(Exception e){
			if(log.isErrorEnabled()){
				log.error("批量记录查询日志发生异常",e);
			}
		}
	}
}
