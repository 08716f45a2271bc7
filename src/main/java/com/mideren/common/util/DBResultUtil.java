/*
 * Both converters build rows through rowToMap, which walks the result's column names in order and
 * reads each value by name. dbResultToPageData pairs those rows with getTotal, which after a paged
 * query is the count of all matching rows rather than the rows returned.
 */
package com.mideren.common.util;

import com.mideren.framework.db.DBResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Turns query results into maps keyed by the lower-cased column names, with values as text. A null
 * result gives an empty page, map or list.
 */
public class DBResultUtil {

	/**
	 * @return {"Total": count of all matching rows, "Rows": the rows}
	 */
	public static Map<String, Object> dbResultToPageData(DBResult result) {
		Map<String, Object> pageData = new HashMap<String, Object>();
		pageData.put("Total", result == null ? 0 : result.getTotal());
		pageData.put("Rows", resultToList(result));
		return pageData;
	}

	/**
	 * @return the first row, or an empty map when there is none
	 */
	public static Map<String, Object> dbResultToMap(DBResult result) {
		// Rows after the first are ignored.
		if (result == null || result.getRows() == 0) {
			return new HashMap<String, Object>();
		}
		return rowToMap(result, 0);
	}

	public static List<Map<String, Object>> resultToList(DBResult result) {
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		for (int i = 0; result != null && i < result.getRows(); i++) {
			list.add(rowToMap(result, i));
		}
		return list;
	}

	private static Map<String, Object> rowToMap(DBResult result, int i) {
		// A LinkedHashMap keeps the columns in query order; two columns that are equal after
		// lower-casing collapse to one key.
		Map<String, Object> row = new LinkedHashMap<String, Object>();
		for (String colName : result.getColName()) {
			row.put(colName.toLowerCase(), result.getValue(i, colName));
		}
		return row;
	}
}
