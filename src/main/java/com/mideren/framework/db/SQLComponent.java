/*
 * Each public method resolves a statement by group and id through prepare. prepare loads and
 * caches the group's XML on first use, rewrites every #{name} to ? and records the names in order.
 * values then looks each recorded name up in the DBParameter, and the statement runs through
 * DBAccess. Queries return null on failure and updates return false; in both cases the error has
 * already been logged.
 */
package com.mideren.framework.db;

import java.io.InputStream;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * Runs SQL on the "config" source of jdbc.properties. Named statements are read from
 * sql/GROUP.xml, one sql element per id, and take their values by name as #{name}, bound as
 * parameters.
 */
public class SQLComponent {

	private static Log log = LogFactory.getLog(SQLComponent.class);

	private static final String SOURCE = "config";

	/**
	 * \w+ allows letters, digits and underscore, so #{sat_id} matches but #{a.b} stays in the SQL
	 * untouched.
	 */
	private static final Pattern PARAM = Pattern.compile("#\\{(\\w+)\\}");

	/**
	 * Shared by every caller of the one component; a ConcurrentHashMap lets groups load under
	 * concurrent use.
	 */
	private final Map<String, Map<String, String>> groups = new ConcurrentHashMap<String, Map<String, String>>();

	private static Map<String, String> readGroup(String group) {
		Map<String, String> statements = new HashMap<String, String>();
		try (InputStream is = SQLComponent.class.getClassLoader().getResourceAsStream("sql/" + group + ".xml")) {
			SAXReader reader = new SAXReader();
			// Both features turn off external entity loading while the SQL files are parsed.
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			Document doc = reader.read(is);
			for (Element ele : doc.getRootElement().elements("sql")) {
				// A repeated id keeps the last sql element read.
				statements.put(ele.attributeValue("id"), ele.getTextTrim());
			}
		} catch (Exception e) {
			// computeIfAbsent stores nothing when this throws, so a failed group is read again on
			// the next call.
			throw new IllegalStateException("SQL组读取失败: " + group, e);
		}
		return statements;
	}

	/**
	 * Turns a named statement into JDBC SQL, adding the name of each placeholder, in order, to names.
	 */
	private String prepare(String group, String id, List<String> names) {
		String sql = groups.computeIfAbsent(group, SQLComponent::readGroup).get(id);
		if (sql == null) {
			throw new IllegalArgumentException("SQL语句不存在: " + group + "." + id);
		}
		Matcher m = PARAM.matcher(sql);
		// Names are collected before replaceAll, which resets the matcher. For "a = #{a} or b =
		// #{a}", names becomes [a, a] and the SQL becomes "a = ? or b = ?".
		while (m.find()) {
			names.add(m.group(1));
		}
		return m.replaceAll("?");
	}

	private static List<Object> values(List<String> names, DBParameter param) {
		List<Object> values = new ArrayList<Object>();
		for (String name : names) {
			// A name the parameter lacks binds null.
			values.add(param.getObject(name));
		}
		return values;
	}

	/**
	 * @return the rows, or null, with the error logged, when the query fails
	 */
	private DBResult query(String sql, List<Object> values) {
		try {
			return DBAccess.query(SOURCE, sql, values);
		} catch (SQLException e) {
			log.error("查询失败: " + sql, e);
			return null;
		}
	}

	public DBResult queryInfo(String sql) {
		return query(sql, Collections.emptyList());
	}

	public DBResult queryInfo(String group, String id, DBParameter param) {
		List<String> names = new ArrayList<String>();
		String sql = prepare(group, id, names);
		return query(sql, values(names, param));
	}

	/**
	 * @param page     the page, from 1
	 * @param pagesize rows on a page
	 * @return that page's rows, whose total is the count of all matching rows; null when it fails
	 */
	public DBResult pagingQueryInfo(String group, String id, DBParameter param, int page, int pagesize) {
		List<String> names = new ArrayList<String>();
		String sql = prepare(group, id, names);
		List<Object> values = values(names, param);
		// The count runs on the same values before the paging values are appended.
		DBResult count = query("select count(*) from (" + sql + ") t", values);
		values.add(pagesize);
		// Page 3 with 20 rows a page gives limit 20 offset 40; page 1 gives offset 0.
		values.add((page - 1) * pagesize);
		// A failed count skips the page query, so the caller gets null.
		DBResult result = count == null ? null : query(sql + " limit ? offset ?", values);
		if (result != null) {
			result.setTotal(((Number) count.getObject(0, "count")).intValue());
		}
		return result;
	}

	public boolean updateInfo(String group, String id, DBParameter param) {
		return batchUpdate(group, id, Collections.singletonList(param));
	}

	/**
	 * Runs the statement for each parameter in one transaction.
	 *
	 * @return false when it fails; nothing is then written
	 */
	public boolean batchUpdate(String group, String id, List<DBParameter> paramList) {
		List<String> names = new ArrayList<String>();
		String sql = prepare(group, id, names);
		List<List<Object>> batch = new ArrayList<List<Object>>();
		for (DBParameter param : paramList) {
			batch.add(values(names, param));
		}
		return DBAccess.update(SOURCE, sql, batch);
	}
}
