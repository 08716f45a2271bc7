/*
 * Holds one telemetry parameter's fields, with a getter and setter for each. Every field is a
 * String, including the id fields, so every field reads null until set and any numeric use needs
 * parsing by the caller. Through introspection the property names equal the field names, such as
 * tm_param_code.
 */
package com.mideren.baseinfoquery.bean;

/**
 * A telemetry parameter, every field as text.
 */
public class TmparamsBean {

	/**
	 * tm_param_id and owner_id are text as well; no numeric check is made.
	 */
	private String tm_param_id;
	private String tm_param_code;
	private String tm_param_name;
	private String tm_param_num;
	private String tm_param_type;
	private String tm_param_bdh;
	private String struct;
	private String owner_id;
	/**
	 * sat_id is text here while SatInfoDetail holds it as an int, so values passed between them
	 * need converting.
	 */
	private String sat_id;
	private String create_time;
	private String create_user;

	public String getTm_param_id() {
		return tm_param_id;
	}

	public void setTm_param_id(String tm_param_id) {
		this.tm_param_id = tm_param_id;
	}

	public String getTm_param_code() {
		return tm_param_code;
	}

	public void setTm_param_code(String tm_param_code) {
		this.tm_param_code = tm_param_code;
	}

	public String getTm_param_name() {
		return tm_param_name;
	}

	public void setTm_param_name(String tm_param_name) {
		this.tm_param_name = tm_param_name;
	}

	public String getTm_param_num() {
		return tm_param_num;
	}

	public void setTm_param_num(String tm_param_num) {
		this.tm_param_num = tm_param_num;
	}

	public String getTm_param_type() {
		return tm_param_type;
	}

	public void setTm_param_type(String tm_param_type) {
		this.tm_param_type = tm_param_type;
	}

	public String getTm_param_bdh() {
		return tm_param_bdh;
	}

	public void setTm_param_bdh(String tm_param_bdh) {
		this.tm_param_bdh = tm_param_bdh;
	}

	public String getStruct() {
		return struct;
	}

	public void setStruct(String struct) {
		this.struct = struct;
	}

	public String getOwner_id() {
		return owner_id;
	}

	public void setOwner_id(String owner_id) {
		this.owner_id = owner_id;
	}

	public String getSat_id() {
		return sat_id;
	}

	public void setSat_id(String sat_id) {
		this.sat_id = sat_id;
	}

	public String getCreate_time() {
		return create_time;
	}

	public void setCreate_time(String create_time) {
		this.create_time = create_time;
	}

	public String getCreate_user() {
		return create_user;
	}

	public void setCreate_user(String create_user) {
		this.create_user = create_user;
	}
}
