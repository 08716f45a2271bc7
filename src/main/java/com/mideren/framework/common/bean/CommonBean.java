/*
 * A plain paging holder whose defaults apply until the setters overwrite them; the setters accept
 * any int, including zero or negative values.
 */
package com.mideren.framework.common.bean;

/**
 * Paging fields bound from a request; a request without them gets the first page of 20 rows.
 */
public class CommonBean {

	/**
	 * The page, from 1.
	 */
	private int page = 1;
	private int pagesize = 20;

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public int getPagesize() {
		return pagesize;
	}

	public void setPagesize(int pagesize) {
		this.pagesize = pagesize;
	}
}
