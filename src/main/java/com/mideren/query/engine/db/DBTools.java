/*
 * Adapts the engine's parameter objects to DBAccess.update by turning each into its ordered value
 * list.
 */
package com.mideren.query.engine.db;

import com.mideren.framework.db.DBAccess;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Runs SQL whose ? placeholders take a DBParameter's values in the order they were set, on the
 * source of that name in jdbc.properties.
 */
public class DBTools {

	/**
	 * @return false when it fails
	 */
	public static boolean update(String source, String sql, DBParameter para) {
		// One parameter becomes a one-item batch, so it too runs in its own transaction and
		// returns false on SQLException.
		return DBAccess.update(source, sql, Collections.singletonList(para.getValues()));
	}

	/**
	 * Runs the statement for each parameter in one transaction.
	 *
	 * @return false when it fails; nothing is then written
	 */
	public static boolean batchUpdate(String source, String sql, List<DBParameter> paraList) {
		List<List<Object>> batch = new ArrayList<List<Object>>();
		for (DBParameter para : paraList) {
			// Each parameter becomes a list in the order its names were first set.
			batch.add(para.getValues());
		}
		return DBAccess.update(source, sql, batch);
	}
}
