/*
 * Puts the tests' rows back into the config database before each test: every earlier row from 9000
 * up is deleted, then the same rows are inserted again.
 */
package com.mideren.baseinfoquery;

import com.mideren.framework.db.DBAccess;

import java.util.Collections;

/**
 * The tests' own rows, ids from 9000: group 9000 holds satellites 9001, 9002 and the deleted 9003.
 */
public class Fixture {

	/**
	 * Deletes run before inserts so a reset works whatever an earlier test changed; the
	 * sys_resource rows hang satellites 9001 to 9003 under group 9000, and station 9002 has
	 * station 9001 as parent.
	 */
	private static final String[] STATEMENTS = {
		"delete from tm_param where tm_param_id >= 9000",
		"delete from sys_resource where sys_resource_id >= 9000",
		"delete from sat_info_detail where sat_id >= 9000",
		"delete from satellite where sat_id >= 9000",
		"delete from station_info where pk_id >= 9000",
		"insert into satellite(sat_id, sat_code, sat_name, mid, status) values"
			+ " (9001, 'T9-A', '测试星A', 11, 0), (9002, 'T9-B', '测试星B', 12, 0), (9003, 'T9-C', '测试星C', 13, 1)",
		"insert into sat_info_detail(sat_id, design_org, design_life, launch_time) values (9001, '测试院', 5, '2020-01-02 15:04:05')",
		"insert into sys_resource values (9000, '测试组', 'T9', -1, 0, 0, null), (9001, '测试星A', 'T9-A', 9000, 0, 1, 9001),"
			+ " (9002, '测试星B', 'T9-B', 9000, 0, 1, 9002), (9003, '测试星C', 'T9-C', 9000, 0, 1, 9003)",
		"insert into station_info(pk_id, code, name, device_sid, parent_id, address, create_time) values"
			+ " (9001, 'T9-DEV1', '测试站1', 7, 0, '北京', '2020-01-01'), (9002, 'T9-DEV2', '测试站2', 8, 9001, '上海', '2020-01-01')",
		"insert into tm_param(tm_param_id, tm_param_code, tm_param_name, owner_id, sat_id) values"
			+ " (9001, 'T9-TM1', '电压', 9001, 9001), (9002, 'T9-TM2', '电流', 9001, 9001), (9003, 'T9-TM3', '温度', 9002, 9002)",
	};

	public static void reset() {
		for (String sql : STATEMENTS) {
			// Each statement runs on the config source with one empty parameter list; a false
			// result stops the reset and throws with that statement as the message.
			if (!DBAccess.update("config", sql, Collections.singletonList(Collections.emptyList()))) {
				throw new IllegalStateException(sql);
			}
		}
	}
}
