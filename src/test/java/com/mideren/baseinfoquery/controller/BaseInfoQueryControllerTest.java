/*
 * Drives the /baseInfoQuery endpoints through MockMvc on the Spring MVC configuration, with the
 * fixture rows reset before each test. Every answer must have status 200 and is parsed with
 * fastjson into an object or an array. Paged answers carry Total, the count of all matches, and
 * Rows, the current page only.
 */
package com.mideren.baseinfoquery.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.mideren.baseinfoquery.Fixture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringJUnit4ClassRunner;
import org.springframework.test.context.web.WebAppConfiguration;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.context.WebApplicationContext;

@RunWith(SpringJUnit4ClassRunner.class)
@WebAppConfiguration
@ContextConfiguration("classpath:spring-mvc.xml")
public class BaseInfoQueryControllerTest {

	@Autowired
	private WebApplicationContext context;

	private MockMvc mvc;

	@Before
	public void setUp() {
		Fixture.reset();
		// A new MockMvc per test, built on the shared web application context.
		mvc = MockMvcBuilders.webAppContextSetup(context).build();
	}

	private Object answer(String url) throws Exception {
		return JSON.parse(mvc.perform(get("/baseInfoQuery/" + url)).andExpect(status().isOk())
				.andReturn().getResponse().getContentAsString());
	}

	/**
	 * Checks Total and the ids of Rows in order; the page is returned for further checks.
	 */
	private JSONObject page(String url, int total, String idColumn, String... ids) throws Exception {
		JSONObject page = (JSONObject) answer(url);
		assertEquals(total, page.getIntValue("Total"));
		JSONArray rows = page.getJSONArray("Rows");
		assertEquals(ids.length, rows.size());
		for (int i = 0; i < ids.length; i++) {
			assertEquals(ids[i], rows.getJSONObject(i).getString(idColumn));
		}
		return page;
	}

	@Test
	public void satListPagesOneOwnersSatellitesOrAllWithoutOwner() throws Exception {
		// Page 2 of size 1 under owner 9000 holds only 9002, and Total 2 leaves out the deleted
		// 9003.
		page("satList?ownerId=9000&page=2&pagesize=1", 2, "sat_id", "9002");
		// Without ownerId the key alone matches the two live satellites.
		page("satList?key=T9-", 2, "sat_id", "9001", "9002");
		page("satList?ownerId=9000&key=T9-B", 1, "sat_id", "9002");
	}

	@Test
	public void querySatBasicInfoListFiltersByTheFormFields() throws Exception {
		JSONObject page = page("querySatBasicInfoList?sat_name=测试星A", 1, "sat_id", "9001");
		assertEquals("测试院", page.getJSONArray("Rows").getJSONObject(0).getString("design_org"));
		// A page size of 1 shows the first match while Total still counts both.
		page("querySatBasicInfoList?sat_code=T9-&pagesize=1", 2, "sat_id", "9001");
	}

	@Test
	public void querySatInfoBySatidAnswersOneSatelliteOrNothing() throws Exception {
		JSONObject sat = (JSONObject) answer("querySatInfoBySatid?sat_id=9001");
		assertEquals("测试星A", sat.getString("sat_name"));
		// The launch time is answered as time, in 24-hour form.
		assertEquals("2020-01-02 15:04:05", sat.getString("time"));
		// A deleted satellite and a non-numeric id both give an empty object rather than an error
		// status.
		assertTrue(((JSONObject) answer("querySatInfoBySatid?sat_id=9003")).isEmpty());
		assertTrue(((JSONObject) answer("querySatInfoBySatid?sat_id=abc")).isEmpty());
	}

	/**
	 * Finds a node by sys_resource_id in a JSON array, or null.
	 */
	private static JSONObject node(Object nodes, int id) {
		for (Object node : (JSONArray) nodes) {
			if (((JSONObject) node).getIntValue("sys_resource_id") == id) {
				return (JSONObject) node;
			}
		}
		return null;
	}

	@Test
	public void findSatTreeIsFlatWithoutKeyAndNestedWithOne() throws Exception {
		Object flat = answer("findSatTree");
		assertEquals("9000", node(flat, 9001).getString("owner_id"));
		// Without a key the tree is flat, each node naming its owner, and the deleted satellite is
		// absent.
		assertNull(node(flat, 9003));

		// With a key the group holds only the matching satellite as a child, which is a leaf with
		// no children field.
		JSONObject group = node(answer("findSatTree?key=T9-A"), 9000);
		assertEquals(false, group.getBoolean("leaf"));
		JSONArray children = group.getJSONArray("children");
		assertEquals(1, children.size());
		JSONObject sat = children.getJSONObject(0);
		assertEquals("测试星A", sat.getString("sat_name"));
		assertEquals(true, sat.getBoolean("leaf"));
		assertNull(sat.get("children"));
	}

	@Test
	public void queryExtSatTreeAnswersOneOwnersNodes() throws Exception {
		JSONArray nodes = (JSONArray) answer("queryExtSatTree?owner_id=9000");
		// Owner 9000's two live satellites come in id order.
		assertEquals(2, nodes.size());
		assertEquals("9002", nodes.getJSONObject(1).getString("sat_id"));
		JSONObject group = node(answer("queryExtSatTree?owner_id=9000&key=T9-B"), 9000);
		assertEquals(9002, group.getJSONArray("children").getJSONObject(0).getIntValue("sys_resource_id"));
	}

	@Test
	public void querydevListPagesTheDevicesMatchingTheKey() throws Exception {
		page("querydevList?key=T9-DEV&page=2&pagesize=1", 2, "pk_id", "9002");
	}

	@Test
	public void queryParamsInfoPagesOneOwnersParametersByCodeOrName() throws Exception {
		page("queryParamsInfo?owner_id=9001&key=T9-TM&page=1&pagesize=1", 2, "tm_param_id", "9001");
		// The key also matches parameter names.
		page("queryParamsInfo?owner_id=9001&key=电流", 1, "tm_param_id", "9002");
		// Without owner_id nothing matches, even when the key would.
		page("queryParamsInfo?key=T9-TM", 0, "tm_param_id");
	}
}
