/*
 * Built once at class load, the component and its SQL cache are shared by all callers.
 */
package com.mideren.framework.db;

/**
 * Hands out the one SQL component.
 */
public class SQLFactory {

	private static final SQLComponent COMPONENT = new SQLComponent();

	public static SQLComponent getSqlComponent() {
		return COMPONENT;
	}
}
