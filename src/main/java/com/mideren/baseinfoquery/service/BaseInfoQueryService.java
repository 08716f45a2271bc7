/*
 * Reads satellite, device and telemetry-parameter records through the DAO and turns each DBResult
 * row into a bean. List methods convert every row and return an empty list when the DAO returns
 * null or no rows, while single lookups convert only row 0. Satellite and device lookups fall back
 * to a fresh empty bean when nothing matches, whereas telemetry-parameter lookups return null.
 * Three private mappers hold the column-to-field mapping, so their column names must match what
 * the DAO's queries select.
 */
package com.mideren.baseinfoquery.service;

import com.mideren.baseinfoquery.bean.DeviceInfoBean;
import com.mideren.baseinfoquery.bean.SatInfoDetail;
import com.mideren.baseinfoquery.bean.TmparamsBean;
import com.mideren.baseinfoquery.dao.BaseInfoQueryDao;
import com.mideren.baseinfoquery.dao.IBaseInfoQueryDao;
import com.mideren.framework.db.DBResult;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BaseInfoQueryService implements IBaseInfoQueryService {

    @Autowired
    private IBaseInfoQueryDao baseInfoQueryDao;

    /**
     * Field injection happens after construction, so the null check always passes here and a
     * BaseInfoQueryDao is created directly; when Spring manages the bean, the autowired DAO then
     * replaces it, while an instance built with new keeps this one.
     */
    public BaseInfoQueryService() {
        if (baseInfoQueryDao == null) {
            baseInfoQueryDao = new BaseInfoQueryDao();
        }
    }

    @Override
    public List<SatInfoDetail> getSatelliteList() {
        List<SatInfoDetail> rsList = new ArrayList<>();
        DBResult dbResult = baseInfoQueryDao.getSatelliteList();
        // The null check sits in the loop condition, so a null result gives an empty list instead
        // of an exception, and rows are added in result order.
        for (int i = 0; dbResult != null && i < dbResult.getRows(); i++) {
            rsList.add(dbResultToSatBean(i, dbResult));
        }
        return rsList;
    }

    @Override
    public SatInfoDetail getSatelliteByCode(String satCode) {
        // Starting from an empty bean means callers get a non-null object even when no satellite
        // matches; if several rows match, only the first is used.
        SatInfoDetail satInfo = new SatInfoDetail();
        DBResult dbResult = baseInfoQueryDao.getSatelliteByCode(satCode);
        if (dbResult != null && dbResult.getRows() > 0) {
            satInfo = dbResultToSatBean(0, dbResult);
        }
        return satInfo;
    }

    @Override
    public SatInfoDetail getSatelliteByID(String satId) {
        // Uses the same DAO query as PageDataQueryService.querySatInfoBySatid, and, like the code
        // lookup, returns an empty bean on no match.
        SatInfoDetail satInfo = new SatInfoDetail();
        DBResult dbResult = baseInfoQueryDao.querySatInfoBySatid(satId);
        if (dbResult != null && dbResult.getRows() > 0) {
            satInfo = dbResultToSatBean(0, dbResult);
        }
        return satInfo;
    }

    /**
     * Numeric columns are read with getObject so that a SQL NULL maps to 0; any non-null value is
     * parsed from its toString, so 15 becomes 15, but a string such as 15.0 would make
     * Integer.parseInt throw NumberFormatException.
     */
    private SatInfoDetail dbResultToSatBean(int i, DBResult dbResult) {
        SatInfoDetail satInfo = new SatInfoDetail();
        satInfo.setCreate_time(dbResult.get(i, "CREATE_TIME"));
        satInfo.setCreate_user(dbResult.get(i, "CREATE_USER"));
        satInfo.setDesign_life(dbResult.getObject(i, "DESIGN_LIFE") == null ? 0
                : Integer.parseInt(dbResult.getObject(i, "DESIGN_LIFE").toString()));
        satInfo.setDesign_org(dbResult.get(i, "DESIGN_ORG"));
        satInfo.setDomain(dbResult.get(i, "DOMAIN"));
        satInfo.setDuty_officer(dbResult.get(i, "DUTY_OFFICER"));
        satInfo.setFirst_designer(dbResult.get(i, "FIRST_DESIGNER"));
        // Launch time comes from the TIME column.
        satInfo.setLaunch_time(dbResult.get(i, "TIME"));
        satInfo.setLocation(dbResult.get(i, "LOCATION"));
        satInfo.setMid(dbResult.getObject(i, "MID") == null ? 0 : Integer.parseInt(dbResult.getObject(i, "MID").toString()));
        satInfo.setMulticast_address(dbResult.get(i, "MULTICAST_ADDRESS"));
        satInfo.setOver_life(dbResult.getObject(i, "OVER_LIFE") == null ? 0
                : Integer.parseInt(dbResult.getObject(i, "OVER_LIFE").toString()));
        satInfo.setPlatform(dbResult.get(i, "PLATFORM"));
        satInfo.setSat_code(dbResult.get(i, "SAT_CODE"));
        satInfo.setSat_cycle(dbResult.get(i, "SAT_CYCLE"));
        satInfo.setSat_ftc(dbResult.get(i, "SAT_FTC"));
        satInfo.setSat_ftm(dbResult.get(i, "SAT_FTM"));
        satInfo.setSat_id(dbResult.getObject(i, "SAT_ID") == null ? 0 : Integer.parseInt(dbResult.getObject(i, "SAT_ID").toString()));
        satInfo.setSat_longtitude(dbResult.get(i, "SAT_LONGTITUDE"));
        satInfo.setSat_name(dbResult.get(i, "SAT_NAME"));
        satInfo.setSat_orbit_height(dbResult.get(i, "SAT_ORBIT_HEIGHT"));
        satInfo.setStatus(dbResult.get(i, "STATUS"));
        satInfo.setTeam(dbResult.get(i, "TEAM"));
        satInfo.setUdp_port(dbResult.get(i, "UDP_PORT"));
        satInfo.setUser_org(dbResult.get(i, "USER_ORG"));
        return satInfo;
    }

    @Override
    public List<DeviceInfoBean> getDevList() {
        List<DeviceInfoBean> rsList = new ArrayList<>();
        DBResult dbResult = baseInfoQueryDao.getDevList();
        for (int i = 0; dbResult != null && i < dbResult.getRows(); i++) {
            rsList.add(dbResultTodevBean(i, dbResult));
        }
        return rsList;
    }

    @Override
    public DeviceInfoBean getDevByCode(String devCode) {
        // Same empty-bean fallback as the satellite lookups.
        DeviceInfoBean devInfo = new DeviceInfoBean();
        DBResult dbResult = baseInfoQueryDao.getDevByCode(devCode);
        if (dbResult != null && dbResult.getRows() > 0) {
            devInfo = dbResultTodevBean(0, dbResult);
        }
        return devInfo;
    }

    @Override
    public DeviceInfoBean getDevById(String devId) {
        DeviceInfoBean devInfo = new DeviceInfoBean();
        DBResult dbResult = baseInfoQueryDao.getDevById(devId);
        if (dbResult != null && dbResult.getRows() > 0) {
            devInfo = dbResultTodevBean(0, dbResult);
        }
        return devInfo;
    }

    /**
     * DEVICE_SID, PARENT_ID and PK_ID become ints, with NULL read as 0; the other columns are
     * copied as strings.
     */
    private DeviceInfoBean dbResultTodevBean(int index, DBResult dbResult) {
        DeviceInfoBean devInfo = new DeviceInfoBean();

        devInfo.setAddress(dbResult.get(index, "ADDRESS"));
        devInfo.setDevice_sid(dbResult.getObject(index, "DEVICE_SID") == null ? 0 : Integer.parseInt(dbResult.getObject(index, "DEVICE_SID").toString()));
        devInfo.setName(dbResult.get(index, "NAME"));
        devInfo.setParent_id(dbResult.getObject(index, "PARENT_ID") == null ? 0 : Integer.parseInt(dbResult.getObject(index, "PARENT_ID").toString()));
        devInfo.setPk_id(dbResult.getObject(index, "PK_ID") == null ? 0 : Integer.parseInt(dbResult.getObject(index, "PK_ID").toString()));
        devInfo.setRemark(dbResult.get(index, "REMARK"));
        devInfo.setCode(dbResult.get(index, "CODE"));
        return devInfo;
    }

    @Override
    public List<TmparamsBean> getTMParamListOfSatCode(String satCode) {
        // Same null-safe row loop as the satellite and device lists.
        List<TmparamsBean> rsList = new ArrayList<>();
        DBResult dbResult = baseInfoQueryDao.getTMParamListOfSatCode(satCode);
        for (int i = 0; dbResult != null && i < dbResult.getRows(); i++) {
            rsList.add(dbResultToTmBean(i, dbResult));
        }
        return rsList;
    }

    @Override
    public List<TmparamsBean> getTMParamListOfSatId(String satId) {
        List<TmparamsBean> rsList = new ArrayList<>();
        DBResult dbResult = baseInfoQueryDao.getTMParamListOfSatId(satId);
        for (int i = 0; dbResult != null && i < dbResult.getRows(); i++) {
            rsList.add(dbResultToTmBean(i, dbResult));
        }
        return rsList;
    }

    @Override
    public TmparamsBean getTMParamByCode(String tm_param_code) {
        DBResult dbResult = baseInfoQueryDao.getTMParamByCode(tm_param_code);
        TmparamsBean param = null;
        // Unlike the satellite and device lookups, this returns null when no row matches.
        if (dbResult != null && dbResult.getRows() > 0) {
            param = dbResultToTmBean(0, dbResult);
        }
        return param;
    }

    @Override
    public TmparamsBean getTMParamById(String tm_param_id) {
        DBResult dbResult = baseInfoQueryDao.getTMParamById(tm_param_id);
        TmparamsBean param = null;
        if (dbResult != null && dbResult.getRows() > 0) {
            param = dbResultToTmBean(0, dbResult);
        }
        return param;
    }

    /**
     * Unlike the other two mappers, every column here, including SAT_ID and TM_PARAM_ID, is copied
     * as a string through get, so no parsing or NULL-to-0 conversion takes place.
     */
    private TmparamsBean dbResultToTmBean(int index, DBResult dbResult) {
        TmparamsBean param = new TmparamsBean();
        param.setCreate_time(dbResult.get(index, "CREATE_TIME"));
        param.setCreate_user(dbResult.get(index, "CREATE_USER"));
        param.setOwner_id(dbResult.get(index, "OWNER_ID"));
        param.setSat_id(dbResult.get(index, "SAT_ID"));
        param.setStruct(dbResult.get(index, "STRUCT"));
        param.setTm_param_bdh(dbResult.get(index, "TM_PARAM_BDH"));
        param.setTm_param_code(dbResult.get(index, "TM_PARAM_CODE"));
        param.setTm_param_id(dbResult.get(index, "TM_PARAM_ID"));
        param.setTm_param_name(dbResult.get(index, "TM_PARAM_NAME"));
        param.setTm_param_num(dbResult.get(index, "TM_PARAM_NUM"));
        param.setTm_param_type(dbResult.get(index, "TM_PARAM_TYPE"));
        return param;
    }
}
