/*
 * Shared registry of fixed-size pools keyed by name; entries are never removed, so a pool lives as
 * long as the class.
 */
package com.mideren.query.threadpool;

import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Executors by name, each made on first use.
 */
public class ThreadPoolFactory {

	private static final Map<String, ExecutorService> executors = new ConcurrentHashMap<String, ExecutorService>();

	/**
	 * @param name      the executor's name
	 * @param queueSize how many tasks may wait
	 * @param threads   how many threads run them
	 * @return the executor of that name; the sizes count only when it is made
	 */
	public static ExecutorService getPrivateExecutor(String name, int queueSize, int threads) {
		// computeIfAbsent builds at most one pool per name; core and maximum are both threads, and
		// once the bounded queue is full the executor's default policy rejects further tasks.
		return executors.computeIfAbsent(name, n -> new ThreadPoolExecutor(threads, threads, 0L,
				TimeUnit.MILLISECONDS, new ArrayBlockingQueue<Runnable>(queueSize)));
	}
}
