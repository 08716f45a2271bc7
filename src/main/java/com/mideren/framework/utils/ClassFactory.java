/*
 * Builds an object from a class name given at run time.
 */
package com.mideren.framework.utils;

public class ClassFactory {

	/**
	 * @return a new instance of the named class, made with its no-argument constructor
	 */
	public static Object getInstance(String className) {
		try {
			// The context class loader is used and the class is initialized. A constructor that
			// throws or cannot be accessed ends in IllegalArgumentException.
			return Class.forName(className, true, Thread.currentThread().getContextClassLoader())
					.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("无法创建类实例: " + className, e);
		}
	}
}
