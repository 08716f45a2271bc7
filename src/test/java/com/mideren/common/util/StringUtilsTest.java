/*
 * Checks StringUtils' splitting and emptiness rules and the JSON text of AuthOperateContent. It
 * also checks that toCopy on the log beans carries every field that toString shows.
 */
package com.mideren.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mideren.query.logger.bean.AuthOperateContent;
import com.mideren.query.logger.bean.OperateLogBean;
import com.mideren.query.logger.bean.QueryLogBean;

import java.util.Arrays;

import org.junit.Test;

/**
 * StringUtils, the operation content's JSON and the log beans' toCopy.
 */
public class StringUtilsTest {

	@Test
	public void stringRules() {
		// Whitespace-only text counts as empty.
		assertTrue(StringUtils.isEmpty("  "));
		// A separator that does not occur gives null, not a one-element array.
		assertNull(StringUtils.stringToArray("1,2", " "));
		// Trailing empty pieces are dropped, as String.split does.
		assertArrayEquals(new String[] {"1", "2"}, StringUtils.stringToArray("1,2,,", ","));
		// The separator is a regular expression, so the pipe is escaped.
		assertEquals(Arrays.asList("a", "b"), StringUtils.stringToList("a|b", "\\|"));
		assertNull(StringUtils.stringToList(null, ","));
		assertTrue(StringUtils.isNum("0123"));
		// Leading zeros pass, a minus sign does not.
		assertFalse(StringUtils.isNum("-1"));
		// The text NULL becomes empty, while a blank is kept.
		assertEquals("", StringUtils.nullStr2Emp("NULL"));
		assertEquals(" ", StringUtils.nullStr2Emp(" "));
	}

	@Test
	public void authOperateContentIsAJsonArray() {
		AuthOperateContent content = new AuthOperateContent();
		assertEquals("[]", content.getAuthContentStr());
		content.addContent("角色A");
		// getAuthContent gives the live list: an item added to it shows in the JSON.
		content.getAuthContent().add("b");
		assertEquals("[\"角色A\",\"b\"]", content.getAuthContentStr());
	}

	@Test
	public void toCopyCopiesTheCommonAndTheOwnFields() {
		OperateLogBean operate = new OperateLogBean();
		operate.setUserCode("u1");
		operate.setResult(true);
		operate.setOperateType(OperateLogBean.OPT_TYPE_ROLE);
		operate.setEntityName("角色");
		OperateLogBean operateCopy = new OperateLogBean();
		operateCopy.toCopy(operate);
		// Equal toString output is taken as proof that every field was copied.
		assertEquals(operate.toString(), operateCopy.toString());

		QueryLogBean query = new QueryLogBean();
		query.setFlowNo("F1");
		query.setQueryCondition("sat=1");
		query.setPurpose(QueryLogBean.PURPOSE_DOWN);
		QueryLogBean queryCopy = new QueryLogBean();
		queryCopy.toCopy(query);
		assertEquals(query.toString(), queryCopy.toString());
		assertTrue(queryCopy.toString().contains("\"queryCondition\":\"sat=1\""));
	}
}
