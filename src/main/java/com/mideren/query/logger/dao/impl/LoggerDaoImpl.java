/*
 * Turns login, operation and query log beans into named DBParameter sets and writes them through
 * DBTools to the "config" data source. Each record gets a new primary key from FlowNoFactory,
 * while coded fields (outcome, operation type, query type, purpose) are replaced by fixed Chinese
 * labels before the insert. Login and operation records are written one row per call into
 * operate_log; query records arrive as a list and go into query_log with one batch call.
 */
package com.mideren.query.logger.dao.impl;

import com.mideren.query.engine.db.DBParameter;
import com.mideren.query.engine.db.DBTools;
import com.mideren.query.logger.bean.LoginLogBean;
import com.mideren.query.logger.bean.OperateLogBean;
import com.mideren.query.logger.bean.QueryLogBean;
import com.mideren.query.logger.dao.ILoggerDao;
import com.mideren.query.utils.FlowNoFactory;

import java.util.ArrayList;
import java.util.List;

public class LoggerDaoImpl implements ILoggerDao{
	/**
	 * Passed as the first argument to every DBTools call in this class.
	 */
	private static final String DbSource="config";
	private final static String OPERATE_SQL = "insert into operate_log(pk_id,startTime,endTime,appId,userCode,userName,organCode,organName,clientIp,result,operateType,entityCode,entityName,operateContent) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Login records share the operate_log table with operation records but leave entityCode,
	 * entityName and operateContent out of the column list.
	 */
	private final static String LOGIN_SQL = "insert into operate_log(pk_id,startTime,endTime,appId,userCode,userName,organCode,organName,clientIp,operateType,result) values(?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * The parameter names set in queryLogger use exactly these column names.
	 */
	private final static String QUERY_SQL = "insert into query_log(pk_id,startTime,endTime,appId,userCode,userName,organCode,organName,clientIp,result,flowNo,queryType,deviceCode,deviceName,dataTypeCode,dataTypeName,parameterCode,parameterName,queryBeginTime,queryEndTime,queryCondition,queryPurpose) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	
	@Override
	public boolean loginLogger(LoginLogBean bean) {
		DBParameter para = new DBParameter();
		// A fresh key per record from the shared FlowNoFactory instance; it has nothing to do with
		// any flow number the bean carries.
		para.setObject("pk_id", FlowNoFactory.getInstance().getFlowNo());
		para.setObject("startTime", bean.getStartTime());
		para.setObject("endTime", bean.getEndTime());
		para.setObject("appId", bean.getAppId());
		para.setObject("userCode", bean.getUserCode());
		para.setObject("userName", bean.getUserName());
		para.setObject("organCode", bean.getOrganCode());
		para.setObject("organName", bean.getOrganName());
		para.setObject("clientIp", bean.getClientIp());
		// Login rows always get the fixed login label, which no branch of operateLogger produces,
		// so they stay distinguishable in the shared table.
		para.setObject("operateType", "用户登陆");
		// On success a fixed success label is stored; on failure the bean's fault reason text
		// takes its place, so this column holds either the label or free text.
		if(bean.isResult()){
			para.setObject("result", "成功");
		}else{
			para.setObject("result", bean.getFaultReason());
		}

		return DBTools.update(DbSource, LOGIN_SQL, para);
	}
	@Override
	public boolean operateLogger(OperateLogBean bean) {
		DBParameter para = new DBParameter();
		para.setObject("pk_id", FlowNoFactory.getInstance().getFlowNo());
		para.setObject("startTime", bean.getStartTime());
		para.setObject("endTime", bean.getEndTime());
		para.setObject("appId", bean.getAppId());
		para.setObject("userCode", bean.getUserCode());
		para.setObject("userName", bean.getUserName());
		para.setObject("organCode", bean.getOrganCode());
		para.setObject("organName", bean.getOrganName());
		para.setObject("clientIp", bean.getClientIp());
		if(bean.isResult()){
			para.setObject("result", "成功");
		}else{
			para.setObject("result", bean.getFaultReason());
		}
		// Any operation-type value not listed here is stored as the undefined label instead of
		// failing the insert.
		switch(bean.getOperateType()){
		case OperateLogBean.OPT_TYPE_DEVICE:
			para.setObject("operateType", "航天器");break;
		case OperateLogBean.OPT_TYPE_FUNCTION:
			para.setObject("operateType", "函数");break;
		case OperateLogBean.OPT_TYPE_ENGINE:
			para.setObject("operateType", "引擎");break;
		case OperateLogBean.OPT_TYPE_USER:
			para.setObject("operateType", "用户");break;
		case OperateLogBean.OPT_TYPE_USERGROUP:
			para.setObject("operateType", "用户组");break;
		case OperateLogBean.OPT_TYPE_ORGAN:
			para.setObject("operateType", "机构");break;
		case OperateLogBean.OPT_TYPE_ROLE:
			para.setObject("operateType", "角色");break;
		case OperateLogBean.OPT_TYPE_USER_LIMITS_AUTH:
			para.setObject("operateType", "用户权限授权");break;
		case OperateLogBean.OPT_TYPE_USER_DATA_AUTH:
			para.setObject("operateType", "用户数据授权");break;
		case OperateLogBean.OPT_TYPE_USERGROUP_DATA_AUTH:
			para.setObject("operateType", "用户组数据授权");break;
		case OperateLogBean.OPT_TYPE_ORGAN_DATA_AUTH:
			para.setObject("operateType", "机构数据授权");break;
		case OperateLogBean.OPT_TYPE_KNOWLEDGE:
			para.setObject("operateType", "门限及状态字");break;
		default:
			para.setObject("operateType", "未定义");break;
		}
		para.setObject("entityCode", bean.getEntityCode());
		para.setObject("entityName", bean.getEntityName());
		para.setObject("operateContent", bean.getOperateContent());

		return DBTools.update(DbSource, OPERATE_SQL, para);
	}
	
	
	/**
	 * Builds one DBParameter per bean and writes them all with a single batchUpdate call; an empty
	 * list still reaches batchUpdate with an empty parameter list.
	 */
	@Override
	public boolean queryLogger(List<QueryLogBean> list) {
		List<DBParameter> paraList = new ArrayList<DBParameter>();
		boolean status = false;
		try{
			for(int i=0;i<list.size();i++){
				DBParameter para = new DBParameter();
				QueryLogBean bean = list.get(i);
				para.setObject("pk_id", FlowNoFactory.getInstance().getFlowNo());
				para.setObject("startTime", bean.getStartTime());
				para.setObject("endTime", bean.getEndTime());
				para.setObject("appId", bean.getAppId());
				para.setObject("userCode", bean.getUserCode());
				para.setObject("userName", bean.getUserName());
				para.setObject("organCode", bean.getOrganCode());
				para.setObject("organName", bean.getOrganName());
				para.setObject("clientIp", bean.getClientIp());
				if(bean.isResult()){
					para.setObject("result", "成功");
				}else{
					// Unlike login and operation records, a failed query stores a fixed failure
					// label and the bean's fault reason is not read.
					para.setObject("result", "失败");
				}
				// The bean's own flow number goes in its own column, separate from the generated
				// pk_id.
				para.setObject("flowNo", bean.getFlowNo());
				switch(bean.getQueryType()){
				case QueryLogBean.QUERY_TYPE_TM_QUERY:
					para.setObject("queryType", "遥测查询");break;
				case QueryLogBean.QUERY_TYPE_COMMON_QUERY:
					para.setObject("queryType", "在轨信息查询");break;
				case QueryLogBean.QUERY_TYPE_ILLEGALITY_QUERY:
					para.setObject("queryType", "非法查询");break;
				default:
					para.setObject("queryType", "未定义");break;
				}
				para.setObject("deviceCode", bean.getDeviceCode());
				para.setObject("deviceName", bean.getDeviceName());
				para.setObject("dataTypeCode", bean.getDataTypeCode());
				para.setObject("dataTypeName", bean.getDataTypeName());
				para.setObject("parameterCode", bean.getParameterCode());
				para.setObject("parameterName", bean.getParameterName());
				para.setObject("queryBeginTime", bean.getQueryBeginTime());
				para.setObject("queryEndTime", bean.getQueryEndTime());
				para.setObject("queryCondition", bean.getQueryCondition());
				// Same pattern as queryType: unknown purpose values become the undefined label.
				switch(bean.getPurpose()){
				case QueryLogBean.PURPOSE_DISPLAY:
					para.setObject("queryPurpose", "显示");break;
				case QueryLogBean.PURPOSE_DOWN:
					para.setObject("queryPurpose", "下载");break;
				default:
					para.setObject("queryPurpose", "未定义");break;
				}
				
				paraList.add(para);
			}
			
			// An exception while building parameters skips this call; the finally block still runs
			// and the exception leaves the method.
			status =  DBTools.batchUpdate(DbSource, QUERY_SQL, paraList);
		}finally{
			// Empties the caller's list even on failure; LoggerImpl.poll hands over a fresh copy,
			// which is the list cleared here.
			list.clear();
			paraList.clear();
		}

		return status;
	}

}
