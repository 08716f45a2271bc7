/*
 * Reads a bean's properties through its getters into a map, using java.beans introspection.
 */
package com.mideren.framework.utils;

import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

public class BeanTools {

	/**
	 * @return each readable property of the bean, by its name
	 */
	public static Map<String, Object> beanToMap(Object bean) {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Stopping at Object leaves out getClass. Properties with only a setter are skipped,
			// and a boolean is-getter such as isResult is read under the name result.
			for (PropertyDescriptor pd : Introspector.getBeanInfo(bean.getClass(), Object.class).getPropertyDescriptors()) {
				if (pd.getReadMethod() != null) {
					map.put(pd.getName(), pd.getReadMethod().invoke(bean));
				}
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("读取属性失败: " + bean.getClass().getName(), e);
		}
		return map;
	}
}
