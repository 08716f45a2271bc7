/*
 * Contract for turning one object or a list of objects into bytes and back again.
 */
package com.caldanor.packages.pack;

import java.util.List;

public interface IPack {
	public byte[] pack(Object object);
	public byte[] packBatch(List<Object> objectList);
	public Object unpack(byte[] bytes);
	public List<Object> unpackBatch(byte[] bytes);
}
