/*
 * Integer codes that tag the kind of a value: int, long, string, double and float.
 */
package com.caldanor.packages.bean;

public class DataType {
	public final static int DATA_TYPE_INT = 0x01;
	public final static int DATA_TYPE_LONG = 0x02;
	public final static int DATA_TYPE_STRING = 0x03;
	public final static int DATA_TYPE_DOUBLE = 0x00;
	public final static int DATA_TYPE_FLOAT = 0x00;
}
