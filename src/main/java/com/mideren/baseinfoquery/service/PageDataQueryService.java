/*
 * Builds map-shaped responses for paged lists, a single satellite record and satellite trees. Each
 * method binds its inputs into a DBParameter, calls the DAO and converts the DBResult with
 * DBResultUtil or with its own loops. Tree queries choose a named SQL id: with queryByKey the flat
 * rows are nested into TreeNodeBean objects by the recursive getNodeList, otherwise the rows come
 * back as a list of maps, and both forms go under the "data" key. queryParamsInfo assembles its
 * own Total and Rows map.
 */
package com.mideren.baseinfoquery.service;

import com.mideren.baseinfoquery.bean.SatInfoDetail;
import com.mideren.baseinfoquery.bean.TreeNodeBean;
import com.mideren.baseinfoquery.dao.BaseInfoQueryDao;
import com.mideren.baseinfoquery.dao.IBaseInfoQueryDao;
import com.mideren.common.util.DBResultUtil;
import com.mideren.framework.common.bean.CommonBean;
import com.mideren.framework.db.DBParameter;
import com.mideren.framework.db.DBResult;
import com.mideren.framework.utils.BeanTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PageDataQueryService implements IPageDataQueryService {

    @Autowired
    private IBaseInfoQueryDao baseInfoQueryDao;

    /**
     * As in BaseInfoQueryService, the field is always null during construction, so a
     * BaseInfoQueryDao is created here and Spring's injected DAO replaces it afterwards.
     */
    public PageDataQueryService() {
        if (this.baseInfoQueryDao == null) {
            this.baseInfoQueryDao = new BaseInfoQueryDao();
        }
    }

    /**
     * <p>
     * Title: satList
     * </p>
     * <p>
     * Description: 查询卫星列表
     * </p>
     *
     * @param ownerId 车组id
     * @param key     查询关键字
     * @param commBean
     * @return
     */
    @Override
    public Map<String, Object> satList(String ownerId, String key, CommonBean commBean) {
        DBParameter param = new DBParameter();
        param.setObject("owner_id", ownerId);
        param.setObject("key", key);
        DBResult dbResult = baseInfoQueryDao.satList(commBean, param);
        return DBResultUtil.dbResultToPageData(dbResult);
    }

    /**
     * <p>
     * Title: querySatBasicInfoList
     * </p>
     * <p>
     * Description: 卫星设备参数信息列表查询
     * </p>
     *
     * @param satInfoDetail
     * @param commonbean
     * @return
     */
    @Override
    public Map<String, Object> querySatBasicInfoList(SatInfoDetail satInfoDetail, CommonBean commonbean) {
        DBParameter param = new DBParameter();
        Map<String, Object> satInfoMap = BeanTools.beanToMap(satInfoDetail);
        // mapToDBParameter2 returns the parameter object that is actually passed on, replacing the
        // empty one created just above.
        param = param.mapToDBParameter2(satInfoMap);
        DBResult dbResult = baseInfoQueryDao.querySatBasicInfoList(param, commonbean);
        return DBResultUtil.dbResultToPageData(dbResult);

    }

    // 根据sat_id获取卫星信息
    @Override
    public Map<String, Object> querySatInfoBySatid(String sat_id) {
        DBResult rst = baseInfoQueryDao.querySatInfoBySatid(sat_id);
        return DBResultUtil.dbResultToMap(rst);
    }

    /**
     * <p>
     * Title: findSatTree
     * </p>
     * <p>
     * Description: 自己权限内卫星树形结构
     * </p>
     *
     * @param key
     * @return
     */
    @Override
    public Map<String, Object> findSatTree(String key, boolean queryByKey) {
        Map<String, Object> rsMap = new HashMap<>();
        DBParameter param = new DBParameter();
        // A null key is bound as an empty string; queryExtSatTree binds key as given.
        param.setObject("key", key == null ? "" : key);
        // With findSatTree2 the rows are nested into a tree below; with findSatTree1 they are
        // returned flat.
        String sqlId = queryByKey ? "findSatTree2" : "findSatTree1";
        DBResult result = baseInfoQueryDao.findSatTree(param, sqlId);
        if (queryByKey) {
            List<TreeNodeBean> nodeList = new ArrayList<TreeNodeBean>();
            // Starting from parent id -1 makes only rows whose owner_id is -1 top-level nodes.
            getNodeList(result, nodeList, -1);
            rsMap.put("data", nodeList);
        } else {
            List<Map<String, Object>> infoList = DBResultUtil.resultToList(result);
            rsMap.put("data", infoList);
        }
        return rsMap;
    }

    /**
     * 树形数据
     *
     * @param result   ：查询结果集
     * @param nodeList ：树形列表
     * @param owner_id ：父节点id（从-1开始）
     */
    private void getNodeList(DBResult result, List<TreeNodeBean> nodeList, int owner_id) {
        TreeNodeBean nodeBean = null;
        for (int i = 0; i < result.getRows(); i++) {
            int nodeOwnerId = Integer.parseInt(result.get(i, "owner_id"));
            int sys_resource_id = Integer.parseInt(result.get(i, "sys_resource_id"));
            // A bean is built for every row on every pass, but only beans whose owner matches are
            // added.
            nodeBean = new TreeNodeBean();
            nodeBean.setSys_resource_id(sys_resource_id);
            nodeBean.setName(result.get(i, "name"));
            nodeBean.setCode(result.get(i, "code"));
            nodeBean.setOwner_id(nodeOwnerId);
            nodeBean.setStatus(Integer.parseInt(result.get(i, "status")));
            nodeBean.setType(Integer.parseInt(result.get(i, "type")));
            nodeBean.setSat_id(result.get(i, "sat_id"));
            nodeBean.setSat_name(result.get(i, "sat_name"));
            nodeBean.setSat_code(result.get(i, "sat_code"));
            nodeBean.setLeaf(false);
            if (nodeOwnerId == owner_id) {
                getNodeList(result, nodeBean.getChildren(), sys_resource_id);
                // nodes is assigned before children is cleared, so setting children to null for a
                // leaf leaves nodes as it was.
                nodeBean.setNodes(nodeBean.getChildren());
                if (nodeBean.getChildren().size() == 0) {
                    nodeBean.setLeaf(true);
                    nodeBean.setChildren(null);
                }
                nodeList.add(nodeBean);
            }

        }
    }

    /**
     * <p>
     * Title: queryExtSatTree
     * </p>
     * <p>
     * Description: 指定车组内卫星树形结构
     * </p>
     *
     * @param owner_id 车组id
     * @param key
     * @return
     */
    @Override
    public Map<String, Object> queryExtSatTree(String owner_id, String key, boolean queryByKey) {
        Map<String, Object> rsMap = new HashMap<>();
        DBParameter param = new DBParameter();
        param.setObject("owner_id", owner_id);
        param.setObject("key", key);
        // The keyed search reuses findSatTree2, the same SQL id as findSatTree, with owner_id
        // bound as well; the unkeyed search uses findExtSatTree1.
        String sqlId = queryByKey ? "findSatTree2" : "findExtSatTree1";
        DBResult result = baseInfoQueryDao.findSatTree(param, sqlId);
        if (queryByKey) {
            List<TreeNodeBean> nodeList = new ArrayList<TreeNodeBean>();
            getNodeList(result, nodeList, -1);
            rsMap.put("data", nodeList);
        } else {
            List<Map<String, Object>> infoList = DBResultUtil.resultToList(result);
            rsMap.put("data", infoList);
        }

        return rsMap;
    }

    /**
     * <p>
     * Title: queryParamsInfo
     * </p>
     * <p>
     * Description: 遥测参数查询
     * </p>
     *
     * @param owner_id
     * @param key
     * @return
     */
    @Override
    public Map<String, Object> queryParamsInfo(String owner_id, String key, CommonBean commonBean) {
        List<Map<String, Object>> rsList = new ArrayList<Map<String, Object>>();
        DBParameter param = new DBParameter();
        param.setObject("owner_id", owner_id);
        // The same key is bound to both tm_param_code and tm_param_name, after null has been
        // turned into an empty string.
        if (key == null) {
            key = "";
        }
        param.setObject("tm_param_code", key);
        param.setObject("tm_param_name", key);

        DBResult result = baseInfoQueryDao.queryParamsInfo(param, commonBean);
        Map<String, Object> rsMap = new HashMap<>();
        // With no result, the response carries only Total 0 and has no Rows key.
        if (result == null) {
            rsMap.put("Total", 0);
            return rsMap;
        }
        // Total comes from getTotal rather than from the number of rows copied below.
        rsMap.put("Total", result.getTotal());
        Map<String, Object> map = null;
        // Each row becomes a map keyed by the lowercased column name with string values, so a
        // column TM_PARAM_CODE is stored as tm_param_code.
        String[] colNames = result.getColName();
        for (int i = 0; i < result.getRows(); i++) {
            map = new HashMap<String, Object>();
            for (int j = 0; j < colNames.length; j++) {
                String colName = colNames[j];
                String value = result.getValue(i, colName);
                map.put(colName.toLowerCase(), value);
            }
            rsList.add(map);
        }

        rsMap.put("Rows", rsList);
        return rsMap;
    }

    @Override
    public Map<String, Object> querydevList(String key, CommonBean commBean) {
        DBParameter param = new DBParameter();
        // key is bound as given, including null.
        param.setObject("key", key);
        DBResult dbResult = baseInfoQueryDao.querydevList(commBean, param);
        return DBResultUtil.dbResultToPageData(dbResult);
    }
}
