/*
 * Holds one pack element's name, startup value, implementing class name and named parameters, each
 * set one at a time; of these only the class name can be read back.
 */
package com.caldanor.packages.bean;

import java.util.HashMap;
import java.util.Map;

/**
 * One pack element of packConfig.xml.
 */
public class PackConfigBean {

	private String name;
	private String startup;
	private String classImpl;
	/**
	 * A later setParameter with the same name replaces the earlier value.
	 */
	private Map<String, String> parameters = new HashMap<String, String>();

	public void setName(String name) {
		this.name = name;
	}

	public void setStartup(String startup) {
		this.startup = startup;
	}

	public String getClassImpl() {
		return classImpl;
	}

	public void setClassImpl(String classImpl) {
		this.classImpl = classImpl;
	}

	public void setParameter(String name, String value) {
		parameters.put(name, value);
	}
}
