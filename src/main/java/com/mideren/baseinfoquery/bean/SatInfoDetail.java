/*
 * Holds one satellite's fields as a plain bean, each with a getter and setter and no logic between
 * them. Because each accessor name carries the field name after get or set, bean introspection, as
 * in BeanTools.beanToMap, yields property names equal to the field names, such as sat_id and
 * multicast_address. The int fields read 0 until set and the String fields read null.
 */
package com.mideren.baseinfoquery.bean;

/**
 * A satellite with its detail; also the form of the satellite basic info query.
 */
public class SatInfoDetail {

	/**
	 * sat_id and mid are plain ints, so an unset value cannot be told apart from 0.
	 */
	private int sat_id;
	private String sat_code;
	private String sat_name;
	private int mid;
	/**
	 * multicast_address and udp_port are both kept as text; nothing here parses or checks them.
	 */
	private String multicast_address;
	private String udp_port;
	private String status;
	/**
	 * create_time and launch_time are text, so their form is whatever the setter was given.
	 */
	private String create_time;
	private String create_user;
	private String design_org;
	private String user_org;
	/**
	 * design_life and over_life are ints that default to 0; no unit or range is enforced.
	 */
	private int design_life;
	private String launch_time;
	private int over_life;
	private String location;
	private String domain;
	private String platform;
	private String first_designer;
	private String team;
	private String duty_officer;
	/**
	 * Every field from sat_ftm onward is text and is stored exactly as given.
	 */
	private String sat_ftm;
	private String sat_ftc;
	private String sat_orbit_height;
	private String sat_cycle;
	private String sat_longtitude;

	/**
	 * Accessors store and return values as given, with no trimming or validation.
	 */
	public int getSat_id() {
		return sat_id;
	}

	public void setSat_id(int sat_id) {
		this.sat_id = sat_id;
	}

	public String getSat_code() {
		return sat_code;
	}

	public void setSat_code(String sat_code) {
		this.sat_code = sat_code;
	}

	public String getSat_name() {
		return sat_name;
	}

	public void setSat_name(String sat_name) {
		this.sat_name = sat_name;
	}

	public int getMid() {
		return mid;
	}

	public void setMid(int mid) {
		this.mid = mid;
	}

	public String getMulticast_address() {
		return multicast_address;
	}

	public void setMulticast_address(String multicast_address) {
		this.multicast_address = multicast_address;
	}

	public String getUdp_port() {
		return udp_port;
	}

	public void setUdp_port(String udp_port) {
		this.udp_port = udp_port;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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

	public String getDesign_org() {
		return design_org;
	}

	public void setDesign_org(String design_org) {
		this.design_org = design_org;
	}

	public String getUser_org() {
		return user_org;
	}

	public void setUser_org(String user_org) {
		this.user_org = user_org;
	}

	public int getDesign_life() {
		return design_life;
	}

	public void setDesign_life(int design_life) {
		this.design_life = design_life;
	}

	public String getLaunch_time() {
		return launch_time;
	}

	public void setLaunch_time(String launch_time) {
		this.launch_time = launch_time;
	}

	public int getOver_life() {
		return over_life;
	}

	public void setOver_life(int over_life) {
		this.over_life = over_life;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public String getPlatform() {
		return platform;
	}

	public void setPlatform(String platform) {
		this.platform = platform;
	}

	public String getFirst_designer() {
		return first_designer;
	}

	public void setFirst_designer(String first_designer) {
		this.first_designer = first_designer;
	}

	public String getTeam() {
		return team;
	}

	public void setTeam(String team) {
		this.team = team;
	}

	public String getDuty_officer() {
		return duty_officer;
	}

	public void setDuty_officer(String duty_officer) {
		this.duty_officer = duty_officer;
	}

	public String getSat_ftm() {
		return sat_ftm;
	}

	public void setSat_ftm(String sat_ftm) {
		this.sat_ftm = sat_ftm;
	}

	public String getSat_ftc() {
		return sat_ftc;
	}

	public void setSat_ftc(String sat_ftc) {
		this.sat_ftc = sat_ftc;
	}

	public String getSat_orbit_height() {
		return sat_orbit_height;
	}

	public void setSat_orbit_height(String sat_orbit_height) {
		this.sat_orbit_height = sat_orbit_height;
	}

	public String getSat_cycle() {
		return sat_cycle;
	}

	public void setSat_cycle(String sat_cycle) {
		this.sat_cycle = sat_cycle;
	}

	public String getSat_longtitude() {
		return sat_longtitude;
	}

	public void setSat_longtitude(String sat_longtitude) {
		this.sat_longtitude = sat_longtitude;
	}
}
