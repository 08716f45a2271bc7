/*
 * Runs the business logger end to end: login, operation and query records are handed to the shared
 * logger component, then read back from the operate_log and query_log tables, while the business
 * appender's file is read as text. Each test marks its rows with a userCode prefix made unique by
 * System.nanoTime, so rows left by earlier runs are ignored.
 */
package com.mideren.query.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mideren.framework.db.DBAccess;
import com.mideren.framework.db.DBResult;
import com.mideren.query.logger.bean.LogBean;
import com.mideren.query.logger.bean.LoginLogBean;
import com.mideren.query.logger.bean.OperateLogBean;
import com.mideren.query.logger.bean.QueryLogBean;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;

import org.apache.log4j.FileAppender;
import org.apache.log4j.Logger;
import org.junit.Test;

/**
 * The business logger as the program calls it, with the rows read back from the tables.
 */
public class LoggerTest {

	private static final ILogger LOGGER = LoggerFactory.getLoggerComponent();

	/**
	 * Fills the fields common to all records; result and faultReason decide what the result column
	 * holds.
	 */
	private static <T extends LogBean> T bean(T bean, String userCode, boolean result) {
		bean.setUserCode(userCode);
		bean.setUserName("测试员");
		bean.setClientIp("127.0.0.1");
		bean.setStartTime("2026-12-16 10:00:00");
		bean.setResult(result);
		bean.setFaultReason("密码错误");
		return bean;
	}

	private static String unique(String prefix) {
		return prefix + System.nanoTime();
	}

	/**
	 * Waits for the logger's writes: the rows of table whose userCode starts with prefix, oldest
	 * first, once there are count of them.
	 */
	private static DBResult rows(String table, String prefix, int count) throws Exception {
		// Writes happen on another thread, so this polls up to 100 times, 100 ms apart, about ten
		// seconds in all; once enough rows exist it also insists on exactly count.
		for (int i = 0; i < 100; i++) {
			// Ordering by userCode puts suffix -1 before -2, and -ok before -x.
			DBResult result = DBAccess.query("config", "select * from " + table + " where userCode like ? order by userCode",
					Collections.singletonList(prefix + "%"));
			if (result.getRows() >= count) {
				assertEquals(count, result.getRows());
				return result;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no rows in " + table + " for " + prefix);
	}

	/**
	 * @return the text of the file that log4j.properties gives the business appender
	 */
	private static String businessLog() throws Exception {
		// The appender named business is looked up on the root logger and must be a FileAppender.
		String file = ((FileAppender) Logger.getRootLogger().getAppender("business")).getFile();
		return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
	}

	@Test
	public void aLoginReachesTheBusinessLogAndTheTable() throws Exception {
		String user = unique("login");
		LOGGER.loginLog(bean(new LoginLogBean(), user + "-ok", true));
		LOGGER.loginLog(bean(new LoginLogBean(), user + "-x", false));
		DBResult result = rows("operate_log", user, 2);
		// Logins are stored in operate_log under their own type label; success is stored as 成功,
		// while a failure stores the fault reason in result instead.
		assertEquals("用户登陆", result.get(0, "operateType"));
		assertEquals("成功", result.get(0, "result"));
		assertEquals("127.0.0.1", result.get(0, "clientIp"));
		assertEquals("密码错误", result.get(1, "result"));

		assertTrue(businessLog().contains(user + "-ok"));
	}

	@Test
	public void anOperationIsWrittenWithItsTypeLabel() throws Exception {
		String user = unique("operate");
		OperateLogBean bean = bean(new OperateLogBean(), user + "-1", true);
		bean.setOperateType(OperateLogBean.OPT_TYPE_USER);
		bean.setEntityCode("u01");
		bean.setOperateContent("新增用户");
		LOGGER.operateLog(bean);
		OperateLogBean unknown = bean(new OperateLogBean(), user + "-2", true);
		// A type with no label is stored as 未定义.
		unknown.setOperateType(99);
		LOGGER.operateLog(unknown);
		DBResult result = rows("operate_log", user, 2);
		assertEquals("用户", result.get(0, "operateType"));
		assertEquals("u01", result.get(0, "entityCode"));
		assertEquals("新增用户", result.get(0, "operateContent"));
		assertEquals("未定义", result.get(1, "operateType"));
	}

	@Test
	public void queriesAreWrittenInABatchByTheCycleTask() throws Exception {
		String user = unique("query");
		QueryLogBean shown = bean(new QueryLogBean(), user + "-1", true);
		shown.setFlowNo("F1");
		shown.setParameterCode("TM001");
		QueryLogBean failed = bean(new QueryLogBean(), user + "-2", false);
		failed.setQueryType(QueryLogBean.QUERY_TYPE_ILLEGALITY_QUERY);
		failed.setPurpose(QueryLogBean.PURPOSE_DOWN);
		QueryLogBean unknown = bean(new QueryLogBean(), user + "-3", true);
		unknown.setQueryType(7);
		unknown.setPurpose(7);
		LOGGER.dataQueryLog(shown);
		LOGGER.dataQueryLog(failed);
		LOGGER.dataQueryLog(unknown);
		// Query records reach query_log through the cycle task's periodic poll, so this wait can
		// take about two seconds.
		DBResult result = rows("query_log", user, 3);
		assertEquals("遥测查询", result.get(0, "queryType"));
		// The first record's type and purpose were never set, yet it still gets the labels 遥测查询
		// and 显示.
		assertEquals("显示", result.get(0, "queryPurpose"));
		assertEquals("F1", result.get(0, "flowNo"));
		assertEquals("TM001", result.get(0, "parameterCode"));
		assertEquals("失败", result.get(1, "result"));
		assertEquals("非法查询", result.get(1, "queryType"));
		assertEquals("下载", result.get(1, "queryPurpose"));
		assertEquals("未定义", result.get(2, "queryType"));
		assertEquals("未定义", result.get(2, "queryPurpose"));
	}

	@Test
	public void theBusinessAppenderKeepsOnlyLoggerImplsEvents() throws Exception {
		String kept = unique("kept");
		String dropped = unique("dropped");
		// Only the exact LoggerImpl logger name is kept; a child logger and this test's logger are
		// dropped.
		Logger.getLogger("com.mideren.query.logger.impl.LoggerImpl").info(kept);
		Logger.getLogger("com.mideren.query.logger.impl.LoggerImpl.Child").info(dropped);
		Logger.getLogger(LoggerTest.class).info(dropped);
		String text = businessLog();
		assertTrue(text.contains(kept));
		assertFalse(text.contains(dropped));

		// System.out is swapped to capture what main prints, and restored in finally even if main
		// throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			BusinessFileAppender.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		// main prints the one logger name the appender keeps.
		assertEquals("com.mideren.query.logger.impl.LoggerImpl", printed.toString().trim());
	}
}
