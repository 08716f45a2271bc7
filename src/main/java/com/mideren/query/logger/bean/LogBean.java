/*
 * A plain bean whose twelve fields can be copied wholesale from another log with toCopy and
 * printed as JSON through toString. Both go through the public accessors, so a subclass that
 * overrides a getter or setter changes what is copied or printed.
 */
package com.mideren.query.logger.bean;

import com.alibaba.fastjson.JSON;

/**
 * The fields common to every business log: when, from which application, who, from where, how it
 * ended and its flow number.
 */
public class LogBean {

	/**
	 * Times are kept as text in whatever form they were set.
	 */
	private String startTime;
	private String endTime;
	private String appId;
	private String userCode;
	private String userName;
	private String organCode;
	private String organName;
	private String clientIp;
	/**
	 * result defaults to false and logType to 0 until set.
	 */
	private boolean result;
	private String faultReason;
	private String flowNo;
	private int logType;

	/**
	 * Copies the common fields of another log into this one.
	 */
	public void toCopy(LogBean logEntity) {
		// Every field is overwritten, even with null or false, so copying an empty log clears this
		// one; fields a subclass adds are not copied.
		this.setStartTime(logEntity.getStartTime());
		this.setEndTime(logEntity.getEndTime());
		this.setAppId(logEntity.getAppId());
		this.setUserCode(logEntity.getUserCode());
		this.setUserName(logEntity.getUserName());
		this.setOrganCode(logEntity.getOrganCode());
		this.setOrganName(logEntity.getOrganName());
		this.setClientIp(logEntity.getClientIp());
		this.setResult(logEntity.isResult());
		this.setFaultReason(logEntity.getFaultReason());
		this.setFlowNo(logEntity.getFlowNo());
		this.setLogType(logEntity.getLogType());
	}

	/**
	 * @return the class name and every property of the bean as JSON
	 */
	@Override
	public String toString() {
		// fastjson serializes through the getters, so for a subclass both the simple name and the
		// JSON reflect the subclass and its extra properties; the boolean result is read through
		// isResult.
		return getClass().getSimpleName() + JSON.toJSONString(this);
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getOrganCode() {
		return organCode;
	}

	public void setOrganCode(String organCode) {
		this.organCode = organCode;
	}

	public String getOrganName() {
		return organName;
	}

	public void setOrganName(String organName) {
		this.organName = organName;
	}

	public String getClientIp() {
		return clientIp;
	}

	public void setClientIp(String clientIp) {
		this.clientIp = clientIp;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public String getFaultReason() {
		return faultReason;
	}

	public void setFaultReason(String faultReason) {
		this.faultReason = faultReason;
	}

	public String getFlowNo() {
		return flowNo;
	}

	public void setFlowNo(String flowNo) {
		this.flowNo = flowNo;
	}

	public int getLogType() {
		return logType;
	}

	public void setLogType(int logType) {
		this.logType = logType;
	}
}
