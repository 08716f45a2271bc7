/*
 * One shared counter yields strictly increasing flow numbers taken from the clock.
 */
package com.mideren.query.utils;

import java.util.concurrent.atomic.AtomicLong;

/**
 * Hands out flow numbers: every call gives a new one, across threads and within one millisecond.
 */
public class FlowNoFactory {

	private static final FlowNoFactory instance = new FlowNoFactory();

	private final AtomicLong last = new AtomicLong();

	public static FlowNoFactory getInstance() {
		return instance;
	}

	/**
	 * @return the time in microseconds, or one more than the last number when that is not larger
	 */
	public long getFlowNo() {
		// Example: two calls in millisecond 5 give 5000, then 5001; a call in millisecond 6 gives
		// 6000.
		return last.accumulateAndGet(System.currentTimeMillis() * 1000, (prev, now) -> Math.max(prev + 1, now));
	}
}
