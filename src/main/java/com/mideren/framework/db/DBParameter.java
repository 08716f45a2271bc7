/*
 * Wraps a LinkedHashMap from name to value; SQLComponent looks values up by name, while DBTools
 * binds getValues by position.
 */
package com.mideren.framework.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Named values for a statement, kept in the order they were first set.
 */
public class DBParameter {

	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void setObject(String name, Object value) {
		// Setting a name again replaces its value but keeps its first position: setting a=1, b=2,
		// a=3 gives getValues [3, 2].
		values.put(name, value);
	}

	public Object getObject(String name) {
		return values.get(name);
	}

	/**
	 * @return the values in the order their names were first set
	 */
	public List<Object> getValues() {
		// A new list is returned, so callers may append to it without changing this parameter.
		return new ArrayList<Object>(values.values());
	}

	/**
	 * @param map names and values
	 * @return a new DBParameter holding each entry of the map
	 */
	public DBParameter mapToDBParameter2(Map<String, Object> map) {
		// Uses no state of the instance it is called on; entries follow the map's iteration order.
		DBParameter param = new DBParameter();
		for (Map.Entry<String, Object> entry : map.entrySet()) {
			param.setObject(entry.getKey(), entry.getValue());
		}
		return param;
	}
}
