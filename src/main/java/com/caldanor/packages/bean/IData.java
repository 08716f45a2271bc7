/*
 * Declares one no-argument clear method that every implementing data class must provide.
 */
package com.caldanor.packages.bean;

public interface IData {
	public void clear();
}
