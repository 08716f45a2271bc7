/*
 * Adds poll to ILogger so buffered query logs can be flushed on demand.
 */
package com.mideren.query.logger.impl;

import com.mideren.query.logger.ILogger;

public interface ILoggerInternal extends ILogger{
	public void poll();
}
