/*
 * Every call opens its own connection from settings loaded once at class start, runs one statement
 * and closes the connection through try-with-resources, so no connection outlives a call. query
 * copies the whole result into a DBResult before closing, so the rows stay readable afterwards.
 * update runs the statement as a JDBC batch with auto-commit off and reports failure as false
 * instead of throwing.
 */
package com.mideren.framework.db;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The JDBC code under the SQL component and the engine's DBTools. A source name picks its
 * connection settings in jdbc.properties: NAME.driver, NAME.url, NAME.user, NAME.password.
 */
public class DBAccess {

	private static Log log = LogFactory.getLog(DBAccess.class);

	private static final Properties SETTINGS = new Properties();

	static {
		// If the file cannot be read, the class fails to initialize and every later use of
		// DBAccess fails too.
		try (InputStream is = DBAccess.class.getClassLoader().getResourceAsStream("jdbc.properties")) {
			SETTINGS.load(is);
		} catch (IOException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	private static Connection connect(String source) throws SQLException {
		try {
			// registers the driver where the web app's class loader is not the system one
			Class.forName(SETTINGS.getProperty(source + ".driver"));
		} catch (ClassNotFoundException e) {
			throw new SQLException(e);
		}
		return DriverManager.getConnection(SETTINGS.getProperty(source + ".url"),
				SETTINGS.getProperty(source + ".user"), SETTINGS.getProperty(source + ".password"));
	}

	private static void bind(PreparedStatement ps, List<Object> values) throws SQLException {
		for (int i = 0; i < values.size(); i++) {
			// JDBC parameter indexes start at 1, so list position 0 binds the first placeholder.
			ps.setObject(i + 1, values.get(i));
		}
	}

	/**
	 * @param values the values of the ? placeholders, in order
	 */
	public static DBResult query(String source, String sql, List<Object> values) throws SQLException {
		try (Connection conn = connect(source); PreparedStatement ps = conn.prepareStatement(sql)) {
			bind(ps, values);
			try (ResultSet rs = ps.executeQuery()) {
				ResultSetMetaData meta = rs.getMetaData();
				String[] colNames = new String[meta.getColumnCount()];
				for (int c = 0; c < colNames.length; c++) {
					// Column labels are taken, so an alias given with AS becomes the name that
					// DBResult looks up.
					colNames[c] = meta.getColumnLabel(c + 1);
				}
				List<Object[]> rows = new ArrayList<Object[]>();
				while (rs.next()) {
					Object[] row = new Object[colNames.length];
					for (int c = 0; c < row.length; c++) {
						row[c] = rs.getObject(c + 1);
					}
					rows.add(row);
				}
				return new DBResult(colNames, rows);
			}
		}
	}

	/**
	 * Runs the statement once for each list of values, all in one transaction.
	 *
	 * @return false, with the error logged, when it fails; nothing is then written
	 */
	public static boolean update(String source, String sql, List<List<Object>> batch) {
		try (Connection conn = connect(source); PreparedStatement ps = conn.prepareStatement(sql)) {
			// With auto-commit off, no row of the batch is committed until commit is reached after
			// every statement has run.
			conn.setAutoCommit(false);
			for (List<Object> values : batch) {
				bind(ps, values);
				ps.addBatch();
			}
			ps.executeBatch();
			conn.commit();
			return true;
		} catch (SQLException e) {
			log.error("更新失败: " + sql, e);
			return false;
		}
	}
}
