/*
 * Holds one tree node's fields and its child nodes; apart from children, fields can only be set,
 * not read back through this class.
 */
package com.mideren.baseinfoquery.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the satellite tree; a leaf has no children.
 */
public class TreeNodeBean {

	private int sys_resource_id;
	private String name;
	private String code;
	private int owner_id;
	private int status;
	private int type;
	private String sat_id;
	private String sat_name;
	private String sat_code;
	/**
	 * leaf is only what the setter was told; it is not derived from whether children is empty.
	 */
	private boolean leaf;
	/**
	 * Starts as an empty list, so getChildren returns null only after setChildren(null). The
	 * returned list is the node's own, so callers can add to it directly.
	 */
	private List<TreeNodeBean> children = new ArrayList<TreeNodeBean>();
	/**
	 * nodes starts null, unlike children, and is a separate list.
	 */
	private List<TreeNodeBean> nodes;

	public void setSys_resource_id(int sys_resource_id) {
		this.sys_resource_id = sys_resource_id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setOwner_id(int owner_id) {
		this.owner_id = owner_id;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setSat_id(String sat_id) {
		this.sat_id = sat_id;
	}

	public void setSat_name(String sat_name) {
		this.sat_name = sat_name;
	}

	public void setSat_code(String sat_code) {
		this.sat_code = sat_code;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}

	public List<TreeNodeBean> getChildren() {
		return children;
	}

	public void setChildren(List<TreeNodeBean> children) {
		this.children = children;
	}

	public void setNodes(List<TreeNodeBean> nodes) {
		this.nodes = nodes;
	}
}
