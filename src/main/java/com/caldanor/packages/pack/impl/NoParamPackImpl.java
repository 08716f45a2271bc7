/*
 * Writes one head per packet and reads it back in the same field order. write first encodes
 * dateTime so the packet's length is known and can be written before the text.
 */
package com.caldanor.packages.pack.impl;

import com.caldanor.packages.bean.NoParamHead;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Packs a NoParamHead: version and infoType one byte each; mid, remain and length four bytes
 * each; then dateTime as text. length is the packet's own byte count, set by pack.
 */
public class NoParamPackImpl extends AbstractPack {

	/**
	 * The bytes before the text of dateTime, its length included.
	 */
	private static final int FIXED_BYTES = 18;

	@Override
	protected void write(Object object, DataOutputStream out) throws IOException {
		NoParamHead head = (NoParamHead) object;
		byte[] dateTime = toBytes(head.getDateTime());
		// For example, a dateTime encoding to 19 bytes gives 1+1+4+4+4+4+19 = 37, and the head
		// passed in keeps this value after pack.
		head.setLength(FIXED_BYTES + dateTime.length);
		out.writeByte(head.getVersion());
		out.writeByte(head.getInfoType());
		out.writeInt(head.getMid());
		out.writeInt(head.getRemain());
		out.writeInt(head.getLength());
		writeText(dateTime, out);
	}

	@Override
	protected Object read(ByteBuffer in) {
		NoParamHead head = new NoParamHead();
		head.setVersion(in.get());
		head.setInfoType(in.get());
		head.setMid(in.getInt());
		head.setRemain(in.getInt());
		// The stored length is taken as read; it is not checked against the bytes consumed.
		head.setLength(in.getInt());
		head.setDateTime(readText(in));
		return head;
	}
}
