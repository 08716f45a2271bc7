/*
 * Holds column names and row arrays that line up by index. It also holds a total, which
 * SQLComponent replaces after a paged query through the package-private setTotal.
 */
package com.mideren.framework.db;

import java.util.List;

/**
 * The rows of one query. Columns are found by name whatever its case; where two columns share a
 * name, the first one is read.
 */
public class DBResult {

	private final String[] colNames;
	private final List<Object[]> rows;
	/**
	 * For a paged query, the count of all matching rows; otherwise the count of rows held.
	 */
	private int total;

	public DBResult(String[] colNames, List<Object[]> rows) {
		this.colNames = colNames;
		this.rows = rows;
		this.total = rows.size();
	}

	public int getRows() {
		return rows.size();
	}

	public int getTotal() {
		return total;
	}

	void setTotal(int total) {
		this.total = total;
	}

	public String[] getColName() {
		return colNames;
	}

	/**
	 * @return the value, or null when it is SQL NULL or there is no such column
	 */
	public Object getObject(int i, String col) {
		// The scan over the columns is linear on every call.
		for (int c = 0; c < colNames.length; c++) {
			if (colNames[c].equalsIgnoreCase(col)) {
				// A row index outside the rows held throws IndexOutOfBoundsException from the
				// list.
				return rows.get(i)[c];
			}
		}
		return null;
	}

	/**
	 * @return the value as text, or null
	 */
	public String get(int i, String col) {
		Object value = getObject(i, col);
		return value == null ? null : value.toString();
	}

	/**
	 * Returns exactly what get returns; DBResultUtil reads values through this name.
	 */
	public String getValue(int i, String col) {
		return get(i, col);
	}
}
