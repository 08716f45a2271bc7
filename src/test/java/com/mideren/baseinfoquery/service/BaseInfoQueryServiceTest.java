/*
 * Checks the service's lookups of satellites, stations and telemetry parameters on the fixture
 * rows, reset before each test. Satellite and station lookups give a bean with default fields when
 * nothing matches. Single parameter lookups give null instead, and parameter lists come back
 * empty.
 */
package com.mideren.baseinfoquery.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mideren.baseinfoquery.Fixture;
import com.mideren.baseinfoquery.bean.DeviceInfoBean;
import com.mideren.baseinfoquery.bean.SatInfoDetail;
import com.mideren.baseinfoquery.bean.TmparamsBean;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The service as other parts of the program call it: made with new, on its own DAO.
 */
public class BaseInfoQueryServiceTest {

	private final IBaseInfoQueryService service = new BaseInfoQueryService();

	@Before
	public void setUp() {
		Fixture.reset();
	}

	@Test
	public void findsSatellitesByListCodeAndId() {
		// Lookup by code fills the bean from both the satellite row and its detail.
		SatInfoDetail sat = service.getSatelliteByCode("T9-A");
		assertEquals(9001, sat.getSat_id());
		assertEquals(5, sat.getDesign_life());
		assertEquals("测试院", sat.getDesign_org());
		assertEquals("2020-01-02 15:04:05", sat.getLaunch_time());
		// the detail's sat_id column is null here: the satellite's own, the first, is read
		assertEquals(9002, service.getSatelliteByID("9002").getSat_id());
		List<SatInfoDetail> list = service.getSatelliteList();
		// Only ids from 9000 are counted so other rows in the table don't matter; 9003 is deleted,
		// leaving 2.
		long ours = list.stream().filter(s -> s.getSat_id() >= 9000).count();
		assertEquals(2, ours);
		// an afternoon launch keeps its 24-hour time in the list too
		assertTrue(list.stream().anyMatch(s -> "2020-01-02 15:04:05".equals(s.getLaunch_time())));
	}

	@Test
	public void aMissingOrDeletedSatelliteGivesAnEmptyBean() {
		// A deleted satellite's bean keeps sat_id 0; a non-numeric id gives null fields.
		assertEquals(0, service.getSatelliteByCode("T9-C").getSat_id());
		assertNull(service.getSatelliteByID("abc").getSat_name());
	}

	@Test
	public void findsDevicesByListCodeAndId() {
		DeviceInfoBean dev = service.getDevByCode("T9-DEV1");
		assertEquals(9001, dev.getPk_id());
		assertEquals("北京", dev.getAddress());
		// Station 9002's parent is station 9001.
		assertEquals(9001, service.getDevById("9002").getParent_id());
		assertEquals(0, service.getDevById("1234567").getPk_id());
		assertTrue(service.getDevList().stream().anyMatch(d -> "T9-DEV2".equals(d.getCode())));
	}

	@Test
	public void findsTelemetryParametersBySatelliteAndByParameter() {
		// T9-A owns parameters 9001 and 9002.
		List<TmparamsBean> params = service.getTMParamListOfSatCode("T9-A");
		assertEquals(2, params.size());
		assertEquals("温度", service.getTMParamListOfSatId("9002").get(0).getTm_param_name());
		// The parameter's sat_id is read as text.
		assertEquals("9001", service.getTMParamByCode("T9-TM2").getSat_id());
		assertEquals("T9-TM3", service.getTMParamById("9003").getTm_param_code());
	}

	@Test
	public void aMissingTelemetryParameterGivesNull() {
		// Unlike the satellite and station lookups, missing parameters give null rather than an
		// empty bean.
		assertNull(service.getTMParamByCode("NONE"));
		assertNull(service.getTMParamById("1234567"));
		assertTrue(service.getTMParamListOfSatCode("NONE").isEmpty());
	}
}
