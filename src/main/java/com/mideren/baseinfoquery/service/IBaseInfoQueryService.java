/*
 * Declares list queries and single-record lookups, by code or by id, for satellites, devices and
 * telemetry parameters, with ids passed as strings.
 */
package com.mideren.baseinfoquery.service;

import com.mideren.baseinfoquery.bean.DeviceInfoBean;
import com.mideren.baseinfoquery.bean.SatInfoDetail;
import com.mideren.baseinfoquery.bean.TmparamsBean;

import java.util.List;

public interface IBaseInfoQueryService {


    public List<SatInfoDetail> getSatelliteList();

    public SatInfoDetail getSatelliteByCode(String satCode);

    public SatInfoDetail getSatelliteByID(String satId);

    public List<DeviceInfoBean> getDevList();

    public DeviceInfoBean getDevByCode(String devCode);

    public DeviceInfoBean getDevById(String devId);

    public List<TmparamsBean> getTMParamListOfSatCode(String satCode);

    public List<TmparamsBean> getTMParamListOfSatId(String satId);

    /**
     * The shown implementation returns null here when no row matches, unlike the satellite and
     * device lookups.
     */
    public TmparamsBean getTMParamByCode(String tm_param_code);

    public TmparamsBean getTMParamById(String tm_param_id);
}
