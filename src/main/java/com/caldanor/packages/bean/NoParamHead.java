/*
 * Mutable header bean that carries an id, an info type, a remain count, date-time text, a length
 * and a version. It is read and written only through plain getters and setters, with no validation
 * or derived values.
 */
package com.caldanor.packages.bean;

public class NoParamHead {
	private int mid;
	private int infoType;
	private int remain;
	private String dateTime;
	private int length;
	/**
	 * Every new header starts at version 1. The other fields start at zero or null until they are
	 * set.
	 */
	private int version=0x01;
	
	public int getMid() {
		return mid;
	}
	public void setMid(int mid) {
		this.mid = mid;
	}
	public int getInfoType() {
		return infoType;
	}
	public void setInfoType(int infoType) {
		this.infoType = infoType;
	}
	public int getRemain() {
		return remain;
	}
	public void setRemain(int remain) {
		this.remain = remain;
	}
	public String getDateTime() {
		return dateTime;
	}
	public void setDateTime(String dateTime) {
		this.dateTime = dateTime;
	}
	public int getLength() {
		return length;
	}
	public void setLength(int length) {
		this.length = length;
	}
	public int getVersion() {
		return version;
	}
	public void setVersion(int version) {
		this.version = version;
	}
	
}
