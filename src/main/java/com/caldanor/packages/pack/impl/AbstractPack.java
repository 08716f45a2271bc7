/*
 * Serializes objects to bytes and back, leaving subclasses to define how one object is written and
 * read. pack and packBatch write every object through one DataOutputStream into a single byte
 * array. unpack reads one object from the start, and unpackBatch reads objects until no bytes
 * remain. Both sides are big-endian because DataOutputStream and a freshly wrapped ByteBuffer
 * default to that order.
 */
package com.caldanor.packages.pack.impl;

import com.caldanor.packages.pack.IPack;
import com.caldanor.packages.pack.PackConstant;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Packets written big-endian one after another; text is written as its byte length (four bytes)
 * and its bytes in PackConstant.ENCODING.
 */
public abstract class AbstractPack implements IPack {

	private static final Charset CHARSET = Charset.forName(PackConstant.ENCODING);

	protected abstract void write(Object object, DataOutputStream out) throws IOException;

	protected abstract Object read(ByteBuffer in);

	@Override
	public byte[] pack(Object object) {
		return packBatch(Collections.singletonList(object));
	}

	@Override
	public byte[] packBatch(List<Object> objectList) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			DataOutputStream out = new DataOutputStream(bytes);
			for (Object object : objectList) {
				write(object, out);
			}
		} catch (IOException e) {
			// DataOutputStream declares IOException, so it is rethrown unchecked to keep the IPack
			// signatures.
			throw new UncheckedIOException(e);
		}
		return bytes.toByteArray();
	}

	@Override
	public Object unpack(byte[] bytes) {
		// Bytes after the first object are left unread.
		return read(ByteBuffer.wrap(bytes));
	}

	@Override
	public List<Object> unpackBatch(byte[] bytes) {
		ByteBuffer in = ByteBuffer.wrap(bytes);
		List<Object> list = new ArrayList<Object>();
		// A trailing partial object makes read throw BufferUnderflowException from the buffer
		// rather than end the loop.
		while (in.hasRemaining()) {
			list.add(read(in));
		}
		return list;
	}

	protected static byte[] toBytes(String text) {
		return text.getBytes(CHARSET);
	}

	protected static void writeText(byte[] text, DataOutputStream out) throws IOException {
		// The prefix counts encoded bytes, not characters, so readText can size its array exactly.
		out.writeInt(text.length);
		out.write(text);
	}

	protected static String readText(ByteBuffer in) {
		byte[] text = new byte[in.getInt()];
		in.get(text);
		return new String(text, CHARSET);
	}
}
