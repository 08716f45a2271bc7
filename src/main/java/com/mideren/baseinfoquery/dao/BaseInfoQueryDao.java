/*
 * Database access for satellite, station and telemetry parameter records through SQLFactory's SQL
 * component. Paged and tree queries are named statements looked up within one group; they receive
 * DBParameter values and the page and page size taken from CommonBean. Lookups by a single id or
 * code build the SQL text directly and embed the value in quotes after doubling any single quote.
 * Every DBResult is returned exactly as the component gives it.
 */
package com.mideren.baseinfoquery.dao;

import com.mideren.framework.common.bean.CommonBean;
import com.mideren.framework.db.DBParameter;
import com.mideren.framework.db.DBResult;
import com.mideren.framework.db.SQLFactory;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository
public class BaseInfoQueryDao implements IBaseInfoQueryDao {

	/**
	 * Every named statement is resolved inside this group, so each statement id used below must
	 * exist under baseInfoQuery.
	 */
	private static final String GROUP_NAME = "baseInfoQuery";

	/**
	 * 转义SQL字符串字面量中的单引号
	 * @param value 原始值
	 * @return 转义后的值
	 */
	private static String quote(String value) {
		// Doubling each single quote keeps the value as one literal inside '...'; for example,
		// O'Neil becomes O''Neil. A null passes through and is then concatenated as the text null,
		// so the query compares against the literal 'null'.
		return value == null ? null : value.replace("'", "''");
	}

	@Override
	public DBResult satList(CommonBean commBean, DBParameter dbParameter) {
		// commBean must not be null, because its page and pagesize are read before the call.
		return SQLFactory.getSqlComponent().pagingQueryInfo(GROUP_NAME, "satList", dbParameter, commBean.getPage(), commBean.getPagesize());
	}

	@Override
	public DBResult querySatBasicInfoList(DBParameter param, CommonBean commonbean) {
		return SQLFactory.getSqlComponent().pagingQueryInfo(GROUP_NAME,"findSatBasicInfoQueryPage",param,commonbean.getPage(),commonbean.getPagesize());
	}

	/**
	 * getSatelliteList
	 * @return
	 */
	@Override
	public DBResult getSatelliteList() {
		// Skips satellites whose status is 1. The left join keeps satellites that have no detail
		// row, with null detail columns. Launch time comes back as text in a column named TIME.
		return SQLFactory.getSqlComponent().queryInfo("select s.*,sv.DESIGN_ORG,sv.USER_ORG,sv.DESIGN_LIFE, to_char(sv.LAUNCH_TIME,'yyyy-MM-dd HH24:mi:ss') TIME, sv.OVER_LIFE,sv.LOCATION,sv.DOMAIN,sv.PLATFORM,sv.FIRST_DESIGNER,sv.TEAM, sv.DUTY_OFFICER,sv.SAT_FTM,sv.SAT_FTC,sv.SAT_ORBIT_HEIGHT,sv.SAT_CYCLE,sv.SAT_LONGTITUDE  from satellite s  left join sat_info_detail sv  on  sv.sat_id = s.sat_id  where s.status != 1");
	}

	/**
	 * querySatInfoBySatid
	 * @param satId
	 * @return
	 */
	@Override
	public DBResult querySatInfoBySatid(String satId) {
		// Same join and status filter as getSatelliteList, narrowed to one sat_id. Selecting both
		// s.* and sv.* returns sat_id twice.
		return SQLFactory.getSqlComponent().queryInfo("select s.*,sv.*,to_char(sv.LAUNCH_TIME,'yyyy-mm-dd hh24:mi:ss') time from satellite s left join sat_info_detail sv on s.sat_id = sv.sat_id where s.status != 1 and s.sat_id = '" + quote(satId)+ "'");
	}

	/**
	 * 卫星基本信息修改
	 * @param param
	 * @return
	 */
	public Boolean satBasicInfoUpdate(DBParameter param) {
		// Not declared in IBaseInfoQueryDao, so callers that hold the interface type cannot reach
		// it.
		return SQLFactory.getSqlComponent().updateInfo(GROUP_NAME,"satBasicInfoUpdateSatDetail",param);
	}

	/**
	 * 卫星基本信息删除
	 * @param paramList
	 * @return
	 */
	public Boolean satBasicInfoDelete(List<DBParameter> paramList) {
		// All parameter sets run as one batch against the satBasicInfoDelete statement.
		return SQLFactory.getSqlComponent().batchUpdate(GROUP_NAME,"satBasicInfoDelete",paramList);
	}

	/**
	 * findSatTree
	 * @param param
	 * @param sqlId
	 * @return
	 */
	@Override
	public DBResult findSatTree(DBParameter param,String sqlId) {
		// The caller chooses which statement runs, so one method serves several tree queries
		// within the group.
		return SQLFactory.getSqlComponent().queryInfo(GROUP_NAME,sqlId,param);
	}

	/**
	 * getSatelliteByCode
	 * @param satCode
	 * @return
	 */
	@Override
	public DBResult getSatelliteByCode(String satCode) {
		// Like querySatInfoBySatid but matched on sat_code. Every satellite with that code comes
		// back.
		return SQLFactory.getSqlComponent().queryInfo("select s.*,sv.*,to_char(sv.LAUNCH_TIME,'yyyy-mm-dd hh24:mi:ss') time from satellite s left join sat_info_detail sv on s.sat_id = sv.sat_id where s.status != 1 and s.sat_code = '" + quote(satCode) + "'");
	}

	/**
	 * queryParamsInfo
	 * @param param
	 * @param commonBean
	 * @return
	 */
	@Override
	public DBResult queryParamsInfo(DBParameter param,CommonBean commonBean) {
		return SQLFactory.getSqlComponent().pagingQueryInfo(GROUP_NAME, "findTmParamBySatId_keyquery",param,commonBean.getPage(),commonBean.getPagesize());
	}

	/**
	 * querydevList
	 * @param commBean
	 * @param param
	 * @return
	 */
	@Override
	public DBResult querydevList(CommonBean commBean, DBParameter param) {
		return SQLFactory.getSqlComponent().pagingQueryInfo(GROUP_NAME, "pagingQuerydevList", param, commBean.getPage(), commBean.getPagesize());
	}

	/**
	 * getDevByCode
	 * @param devCode
	 * @return
	 */
	@Override
	public DBResult getDevByCode(String devCode) {
		// Matches station rows on the code column, with no status filter.
		return SQLFactory.getSqlComponent().queryInfo("select * from STATION_INFO where code = '" + quote(devCode) + "'");
	}

	/**
	 * getDevById
	 * @param devId
	 * @return
	 */
	@Override
	public DBResult getDevById(String devId) {
		// Matches station rows on pk_id, comparing it against a quoted string literal.
		return SQLFactory.getSqlComponent().queryInfo("select * from STATION_INFO where pk_id = '" + quote(devId) + "'");
	}

	/**
	 * getDevList
	 * @return
	 */
	@Override
	public DBResult getDevList() {
		// Returns every station ordered by pk_id.
		return SQLFactory.getSqlComponent().queryInfo("select * from STATION_INFO order by pk_id");
	}

	/**
	 * getTMParamListOfSatCode
	 * @param satCode
	 * @return
	 */
	@Override
	public DBResult getTMParamListOfSatCode(String satCode) {
		// Joins the parameter view to SATELLITE by sat_id and filters on sat_code, adding the
		// satellite's id and name to each parameter row.
		return SQLFactory.getSqlComponent().queryInfo("select tm.*,SATELLITE.sat_id,SATELLITE.sat_name from TM_PARAM_VIEW tm , SATELLITE where tm.sat_id = SATELLITE.sat_id and SATELLITE.sat_code = '" + quote(satCode) + "'");
	}

	/**
	 * getTMParamListOfSatId
	 * @param satId
	 * @return
	 */
	@Override
	public DBResult getTMParamListOfSatId(String satId) {
		return SQLFactory.getSqlComponent().queryInfo("select tm.*,SATELLITE.sat_id,SATELLITE.sat_name from TM_PARAM_VIEW tm , SATELLITE where tm.sat_id = SATELLITE.sat_id and SATELLITE.sat_id = '" + quote(satId) + "'");
	}

	/**
	 * getTMParamByCode
	 * @param tm_param_code
	 * @return
	 */
	@Override
	public DBResult getTMParamByCode(String tm_param_code) {
		// Matches parameter rows by code alone, across all satellites.
		return SQLFactory.getSqlComponent().queryInfo("select tm.* from TM_PARAM_VIEW tm where tm.tm_param_code = '" + quote(tm_param_code) + "'");
	}

	/**
	 * getTMParamById
	 * @param tm_param_id
	 * @return
	 */
	@Override
	public DBResult getTMParamById(String tm_param_id) {
		return SQLFactory.getSqlComponent().queryInfo("select tm.* from TM_PARAM_VIEW tm where tm.tm_param_id = '" + quote(tm_param_id) + "'");
	}
}
