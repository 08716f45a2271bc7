/*
 * Exercises the pack components the factory hands out. They are looked up by name and by type
 * constant, parameter-less heads and parameter maps are round-tripped singly and in batches, and
 * an unsupported value type is refused. The factory is loaded once with an empty configuration
 * before any test runs.
 */
package com.caldanor.packages.pack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.caldanor.packages.bean.NoParamHead;
import com.caldanor.packages.pack.impl.NoParamPackImpl;
import com.caldanor.packages.pack.impl.ParamPackImpl;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class PackFactoryTest {

	private static final PackFactory FACTORY = PackFactory.getInstance();

	@BeforeClass
	public static void load() {
		FACTORY.load(new HashMap<String, Object>());
	}

	@Test
	public void handsOutComponentsByNameAndByType() {
		assertTrue(FACTORY.getPackComponent("param") instanceof ParamPackImpl);
		assertTrue(FACTORY.getPackComponent("noParam") instanceof NoParamPackImpl);
		assertTrue(FACTORY.getPackComponent(PackConstant.PACK_PARAM) instanceof ParamPackImpl);
		assertTrue(FACTORY.getPackComponent(PackConstant.PACK_NOPARAM) instanceof NoParamPackImpl);
		// Unknown names and types give null rather than an exception.
		assertNull(FACTORY.getPackComponent("none"));
		assertNull(FACTORY.getPackComponent(99));
	}

	private static NoParamHead head(int mid, String dateTime) {
		NoParamHead head = new NoParamHead();
		head.setMid(mid);
		head.setInfoType(PackConstant.DEV_PARAM);
		// A negative remain checks that signed values survive packing.
		head.setRemain(-5);
		head.setDateTime(dateTime);
		return head;
	}

	@Test
	public void noParamHeadsRoundTripWithTheirLength() {
		IPack pack = FACTORY.getPackComponent("noParam");
		// The date text holds a non-ASCII character, so its encoding is longer in bytes than in
		// characters.
		NoParamHead sent = head(7, "2026-12-16 10:00:00时");
		byte[] bytes = pack.pack(sent);
		// Packing writes the byte count back into the head, and the same count sits as a
		// big-endian int at offset 10 of the bytes.
		assertEquals(bytes.length, sent.getLength());
		assertEquals(bytes.length, ByteBuffer.wrap(bytes, 10, 4).getInt());
		NoParamHead got = (NoParamHead) pack.unpack(bytes);
		assertEquals(Arrays.asList(1, 3, 7, -5, bytes.length, "2026-12-16 10:00:00时"), Arrays.asList(got.getVersion(),
				got.getInfoType(), got.getMid(), got.getRemain(), got.getLength(), got.getDateTime()));

		// Two heads whose date texts differ in length show that a batch keeps each record's
		// bounds.
		List<Object> batch = pack.unpackBatch(pack.packBatch(Arrays.<Object>asList(head(1, "a"), head(2, "bc"))));
		assertEquals(2, batch.size());
		assertEquals(2, ((NoParamHead) batch.get(1)).getMid());
		assertEquals("bc", ((NoParamHead) batch.get(1)).getDateTime());
	}

	@Test
	public void parameterMapsRoundTripInOrder() {
		IPack pack = FACTORY.getPackComponent(PackConstant.PACK_PARAM);
		Map<String, Object> sent = new LinkedHashMap<String, Object>();
		// Keys are out of order and the values have five types, so the round trip must keep both
		// insertion order and each type.
		sent.put("TM003", "电压正常");
		sent.put("TM001", 42);
		sent.put("TM002", 1L << 40);
		sent.put("TM004", 3.25);
		sent.put("TM005", 1.5f);
		@SuppressWarnings("unchecked")
		Map<String, Object> got = (Map<String, Object>) pack.unpack(pack.pack(sent));
		assertEquals(Arrays.asList("TM003", "TM001", "TM002", "TM004", "TM005"), Arrays.asList(got.keySet().toArray()));
		// The float comes back equal to the Double 1.5, while the int and long keep their own
		// types.
		assertEquals(Arrays.<Object>asList("电压正常", 42, 1L << 40, 3.25, 1.5), Arrays.asList(got.values().toArray()));

		Map<String, Object> second = Collections.<String, Object>singletonMap("X", 1);
		List<Object> batch = pack.unpackBatch(pack.packBatch(Arrays.<Object>asList(sent, second)));
		// Unpacked maps compare equal to the first round trip's result and to the original
		// singleton.
		assertEquals(Arrays.asList(got, second), batch);
	}

	@Test
	public void aValueOfAnotherTypeIsRefused() {
		try {
			// An Object[] value is refused with IllegalArgumentException whose message names the
			// type.
			FACTORY.getPackComponent("param").pack(Collections.singletonMap("TM001", new Object[0]));
			fail();
		} catch (IllegalArgumentException e) {
			assertTrue(e.getMessage().contains("Object"));
		}
	}
}
