/*
 * Calls the DAO directly against the fixture rows: an update of satellite 9001's detail, a
 * rejected update that leaves the row alone, and a delete after which 9002 is found neither by id
 * nor by code.
 */
package com.mideren.baseinfoquery.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mideren.baseinfoquery.Fixture;
import com.mideren.baseinfoquery.bean.SatInfoDetail;
import com.mideren.framework.db.DBParameter;
import com.mideren.framework.db.DBResult;
import com.mideren.framework.utils.BeanTools;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;

public class BaseInfoQueryDaoTest {

	private final BaseInfoQueryDao dao = new BaseInfoQueryDao();

	@Before
	public void setUp() {
		Fixture.reset();
	}

	private static DBParameter detail(String launchTime) {
		SatInfoDetail sat = new SatInfoDetail();
		sat.setSat_id(9001);
		sat.setDesign_org("新研究院");
		sat.setDesign_life(8);
		sat.setLaunch_time(launchTime);
		return new DBParameter().mapToDBParameter2(BeanTools.beanToMap(sat));
	}

	@Test
	public void satBasicInfoUpdateChangesTheDetail() {
		assertTrue(dao.satBasicInfoUpdate(detail("2021-05-06 07:08:09")));
		DBResult sat = dao.querySatInfoBySatid("9001");
		assertEquals("新研究院", sat.get(0, "design_org"));
		assertEquals("2021-05-06 07:08:09", sat.get(0, "time"));
	}

	@Test
	public void aFailedUpdateGivesFalseAndChangesNothing() {
		// A launch time that cannot be read as a time makes the update return false; design_org
		// still holding the fixture value shows no part of it was kept.
		assertFalse(dao.satBasicInfoUpdate(detail("not a time")));
		assertEquals("测试院", dao.querySatInfoBySatid("9001").get(0, "design_org"));
	}

	@Test
	public void satBasicInfoDeleteHidesTheSatellite() {
		DBParameter param = new DBParameter();
		param.setObject("sat_id", 9002);
		// The delete takes a list of parameters, each carrying a sat_id.
		assertTrue(dao.satBasicInfoDelete(Collections.singletonList(param)));
		assertEquals(0, dao.querySatInfoBySatid("9002").getRows());
		assertEquals(0, dao.getSatelliteByCode("T9-B").getRows());
	}
}
