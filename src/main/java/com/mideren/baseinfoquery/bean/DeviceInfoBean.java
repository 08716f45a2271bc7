/*
 * Holds one device's fields with a getter and setter for each; the int fields read 0 until set and
 * the text fields read null.
 */
package com.mideren.baseinfoquery.bean;

/**
 * A ground device.
 */
public class DeviceInfoBean {

	private int pk_id;
	private String code;
	private String name;
	private int device_sid;
	/**
	 * parent_id is a plain int, so 0 cannot be told apart from a value never set.
	 */
	private int parent_id;
	private String address;
	private String remark;

	/**
	 * Accessor names such as getPk_id make the bean property names equal to the field names, so
	 * introspection keys them as pk_id, device_sid and so on.
	 */
	public int getPk_id() {
		return pk_id;
	}

	public void setPk_id(int pk_id) {
		this.pk_id = pk_id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getDevice_sid() {
		return device_sid;
	}

	public void setDevice_sid(int device_sid) {
		this.device_sid = device_sid;
	}

	public int getParent_id() {
		return parent_id;
	}

	public void setParent_id(int parent_id) {
		this.parent_id = parent_id;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
