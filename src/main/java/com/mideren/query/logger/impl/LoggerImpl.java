/*
 * Each logging call first writes the bean to the commons-logging log; login and operation logs
 * then go straight to a worker on the executor requested under the name "Logger", while query logs
 * are buffered for batch writing. The constructor starts a CycleTask thread, and dataQueryLog
 * notifies its synLock monitor once the buffer passes 100 entries. poll copies the buffer into a
 * QueryLogThread and then empties it.
 */
package com.mideren.query.logger.impl;

import com.mideren.query.logger.bean.LoginLogBean;
import com.mideren.query.logger.bean.OperateLogBean;
import com.mideren.query.logger.bean.QueryLogBean;
import com.mideren.query.logger.task.CycleTask;
import com.mideren.query.threadpool.ThreadPoolFactory;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LoggerImpl implements ILoggerInternal{
	private static Log log = LogFactory.getLog(LoggerImpl.class);
	/**
	 * Buffered query logs; dataQueryLog appends to it while holding task.synLock.
	 */
	private List<QueryLogBean> queryContain = new ArrayList<QueryLogBean>();
	private CycleTask task ;
	
	public LoggerImpl(){
		task = new CycleTask();
		new Thread(task).start();
	}

	@Override
	public void dataQueryLog(QueryLogBean bean) {
		log.info(bean.toString());
		synchronized(task.synLock){
			queryContain.add(bean);
			// wake the cycle task early once enough query logs are buffered
			if(queryContain.size()>100){
				task.synLock.notify();
			}
		}
		
	}

	@Override
	public void loginLog(LoginLogBean bean) {
		log.info(bean.toString());
		ThreadPoolFactory.getPrivateExecutor("Logger", 100, 1).execute(new LoginLogThread(bean));
	}

	@Override
	public void operateLog(OperateLogBean bean) {
		log.info(bean.toString());
		ThreadPoolFactory.getPrivateExecutor("Logger", 100, 1).execute(new OperateLogThread(bean));
	}

	@Override
	public void poll(){
		if(queryContain.size()>0){
			List<QueryLogBean> queryList = new ArrayList<QueryLogBean>();
			queryList.addAll(queryContain);
			ThreadPoolFactory.getPrivateExecutor("Logger", 100, 1).execute(new QueryLogThread(queryList));
			queryContain.clear();
		}
	}


}
