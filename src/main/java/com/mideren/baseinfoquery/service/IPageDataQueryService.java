/*
 * Declares queries that return map-shaped results: lists that take a CommonBean, one satellite's
 * details, and satellite trees that are returned either flat or as nested nodes depending on
 * queryByKey.
 */
package com.mideren.baseinfoquery.service;

import com.mideren.baseinfoquery.bean.SatInfoDetail;
import com.mideren.framework.common.bean.CommonBean;

import java.util.Map;

public interface IPageDataQueryService {

    public Map<String, Object> satList(String ownerId, String key, CommonBean commBean);

    public Map<String, Object> querySatBasicInfoList(SatInfoDetail satInfoDetail, CommonBean commBean);

    public Map<String, Object> querySatInfoBySatid(String sat_id);

    public Map<String, Object> findSatTree(String key, boolean queryByKey);

    public Map<String, Object> queryExtSatTree(String owner_id, String key, boolean queryByKey);

    public Map<String, Object> queryParamsInfo(String owner_id, String key, CommonBean commBean);

    public Map<String, Object> querydevList(String key, CommonBean commBean);
}
