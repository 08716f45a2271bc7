/*
 * Lists the read queries that BaseInfoQueryDao implements for satellites, stations and telemetry
 * parameters. Each method returns the raw DBResult. The paged variants take a CommonBean that
 * supplies page number and page size.
 */
package com.mideren.baseinfoquery.dao;

import com.mideren.framework.common.bean.CommonBean;
import com.mideren.framework.db.DBParameter;
import com.mideren.framework.db.DBResult;

/**
 * Only reads are declared here; the update and delete methods of BaseInfoQueryDao are not part of
 * this contract.
 */
public interface IBaseInfoQueryDao {

	/**
	 * 卫星配置表格数据获取
	 * 
	 * @param commBean
	 *            CommonBean
	 * @param dbParameter
	 *            DBParameter
	 * @return 卫星配置表格数据
	 */
	DBResult satList(CommonBean commBean, DBParameter dbParameter);

	/**
	 * param supplies the filters for the paged basic-info query. The argument order is the reverse
	 * of satList, which takes the paging bean first.
	 */
	DBResult querySatBasicInfoList(DBParameter param, CommonBean commonbean);

	/**
	 * querySatInfoBySatid
	 * 
	 * @param satId
	 * @return
	 */
	DBResult querySatInfoBySatid(String satId);


	/**
	 * findSatTree
	 * 
	 * @param param
	 * @param sqlId
	 * @return
	 */
	DBResult findSatTree(DBParameter param, String sqlId);


	/**
	 * getSatelliteList
	 * 
	 * @return
	 */
	DBResult getSatelliteList();

	/**
	 * getSatelliteByCode
	 *
	 * @param satCode
	 * @return
	 */
	DBResult getSatelliteByCode(String satCode);


	/**
	 * queryParamsInfo
	 * @param param
	 * @param commonBean
	 * @return
	 */
	DBResult queryParamsInfo(DBParameter param, CommonBean commonBean);

	/**
	 * 设备配置表格数据获取
	 * @param commBean CommonBean
	 * @param param DBParameter
	 * @return 设备配置表格数据
	 */
	DBResult querydevList(CommonBean commBean, DBParameter param);

	/**
	 * getDevByCode
	 *
	 * @param code
	 * @return
	 */
	DBResult getDevByCode(String code);

	/**
	 * getDevById
	 *
	 * @param id
	 * @return
	 */
	DBResult getDevById(String id);

	/**
	 * getDevList
	 *
	 * @return
	 */
	DBResult getDevList();

	/**
	 * 根据卫星编码查询遥测
	 *
	 * @param satCode
	 * @return 遥测列表
	 */
	DBResult getTMParamListOfSatCode(String satCode);

	/**
	 * getTMParamListOfSatId
	 * 根据卫星id查询遥测
	 *
	 * @param satId
	 * @return
	 */
	DBResult getTMParamListOfSatId(String satId);

	/**
	 * getTMParamByCode
	 *
	 * @param tm_param_code
	 * @return
	 */
	DBResult getTMParamByCode(String tm_param_code);

	/**
	 * getTMParamById
	 *
	 * @param tm_param_id
	 * @return
	 */
	DBResult getTMParamById(String tm_param_id);
}
