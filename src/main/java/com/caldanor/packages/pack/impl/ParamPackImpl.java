/*
 * Writes a whole parameter map as one packet and reads it back into a LinkedHashMap, so entries
 * come back in the order they were written. Each value carries a one-byte type code that read uses
 * to pick the matching ByteBuffer getter. The leading count tells read how many entries to take.
 */
package com.caldanor.packages.pack.impl;

import com.caldanor.packages.bean.DataType;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Packs a map of parameter code to value: the entry count (four bytes), then for each entry its
 * code as text, its DataType code in one byte and its value. Values are int, long, String, or
 * double and float, which share one code and are read back as double.
 */
public class ParamPackImpl extends AbstractPack {

	@Override
	protected void write(Object object, DataOutputStream out) throws IOException {
		@SuppressWarnings("unchecked")
		Map<String, Object> params = (Map<String, Object>) object;
		out.writeInt(params.size());
		for (Map.Entry<String, Object> entry : params.entrySet()) {
			writeText(toBytes(entry.getKey()), out);
			Object value = entry.getValue();
			// Only Integer, Long, String, Double and Float values are accepted; other Number types
			// such as Short reach the final branch and throw.
			if (value instanceof Integer) {
				out.writeByte(DataType.DATA_TYPE_INT);
				out.writeInt((Integer) value);
			} else if (value instanceof Long) {
				out.writeByte(DataType.DATA_TYPE_LONG);
				out.writeLong((Long) value);
			} else if (value instanceof String) {
				out.writeByte(DataType.DATA_TYPE_STRING);
				writeText(toBytes((String) value), out);
			} else if (value instanceof Double || value instanceof Float) {
				// A Float is widened, so 1.5f is written as 1.5 and read back as a Double.
				out.writeByte(DataType.DATA_TYPE_DOUBLE);
				out.writeDouble(((Number) value).doubleValue());
			} else {
				throw new IllegalArgumentException("不支持的参数值类型: " + value.getClass().getName());
			}
		}
	}

	@Override
	protected Object read(ByteBuffer in) {
		int count = in.getInt();
		Map<String, Object> params = new LinkedHashMap<String, Object>();
		for (int i = 0; i < count; i++) {
			String code = readText(in);
			byte type = in.get();
			switch (type) {
			case DataType.DATA_TYPE_INT:
				params.put(code, in.getInt());
				break;
			case DataType.DATA_TYPE_LONG:
				params.put(code, in.getLong());
				break;
			case DataType.DATA_TYPE_STRING:
				params.put(code, readText(in));
				break;
			case DataType.DATA_TYPE_DOUBLE:
				params.put(code, in.getDouble());
				break;
			default:
				// Any bytes after an unknown code are left unread, since their width cannot be
				// known.
				throw new IllegalArgumentException("未知的数据类型: " + type);
			}
		}
		return params;
	}
}
