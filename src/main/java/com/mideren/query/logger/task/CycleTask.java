/*
 * Background loop that drives the logger's poll: each pass waits on synLock for up to two seconds,
 * then polls while still holding that lock.
 */
package com.mideren.query.logger.task;

import com.mideren.query.logger.LoggerFactory;
import com.mideren.query.logger.impl.ILoggerInternal;

/**
 * Hands the buffered query logs off for writing: with synLock held it waits a period, or until
 * notified, then polls the logger that LoggerFactory holds.
 */
public class CycleTask implements Runnable {

	private static final long PERIOD = 2000;

	public final Object synLock = new Object();

	@Override
	public void run() {
		while (true) {
			synchronized (synLock) {
				try {
					synLock.wait(PERIOD);
				} catch (InterruptedException e) {
					// An interrupt is the loop's only exit.
					return;
				}
				((ILoggerInternal) LoggerFactory.getLoggerComponent()).poll();
			}
		}
	}
}
