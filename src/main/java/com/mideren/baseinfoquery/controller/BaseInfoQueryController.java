/*
 * Spring MVC endpoints under /baseInfoQuery that answer satellite, device and telemetry parameter
 * lookups. Each one delegates to IPageDataQueryService and returns the result as JSON text.
 * Request values bind by parameter name to method arguments or to CommonBean paging objects. Most
 * endpoints serialize with one shared Gson instance, but queryParamsInfo uses fastjson. The two
 * tree endpoints send back only the data entry of the map the service returns.
 */
package com.mideren.baseinfoquery.controller;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.mideren.baseinfoquery.bean.SatInfoDetail;
import com.mideren.baseinfoquery.service.IPageDataQueryService;
import com.mideren.framework.common.bean.CommonBean;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/baseInfoQuery")
public class BaseInfoQueryController {

	private static Log log = LogFactory.getLog(BaseInfoQueryController.class);

	/**
	 * Gson instances are thread-safe, so one static serializer serves all concurrent requests.
	 */
	private static final Gson GSON = new Gson();
	@Autowired
	private IPageDataQueryService pageDataQueryService;

	/**
	 * 卫星配置表格数据获取
	 *
	 * @param request  HttpServletRequest
	 * @param ownerId  所有者ID
	 * @param key      卫星名称
	 * @param commBean CommonBean
	 * @return 配置数据
	 */
	@RequestMapping(value = "/satList")
	@ResponseBody
	public String satList(HttpServletRequest request, String ownerId, String key, CommonBean commBean) {
		// A missing or empty owner id becomes -1 before the service call, so the service never
		// receives null here. key is passed on unchanged and may be null.
		if (ownerId == null || "".equals(ownerId)) {
			ownerId = "-1";
		}
		return GSON.toJson(pageDataQueryService.satList(ownerId,key, commBean));
	}

	/**
	 * 卫星基本信息配置
	 * 组件名：BaseInfoQueryController
	 * <p>
	 * 功能：卫星基本信息配置
	 *
	 * @param request     HttpServletRequest
	 * @param satInfoDetail  SatInfoDetail
	 * @param commonbean  CommonBean
	 * @return 卫星列表信息
	 */
	@RequestMapping(value = "/querySatBasicInfoList")
	@ResponseBody
	public String querySatBasicInfoList(HttpServletRequest request, SatInfoDetail satInfoDetail, CommonBean commonbean) {
		if (log.isInfoEnabled()) {
			log.info("组件[BaseInfoQueryController][querySatBasicInfoList]开始执行");
		}
		// satInfoDetail is bound from the request parameters that match its properties. The
		// service result is serialized as is.
		return GSON.toJson(pageDataQueryService.querySatBasicInfoList(satInfoDetail, commonbean));
	}

	/**
	 * 通过卫星ID获取卫星信息
	 * 组件名：BaseInfoQueryController
	 * <p>
	 * 功能：卫星信息
	 * 输入参数：sat_id 卫星ID
	 * 输出参数：卫星信息
	 *
	 * @param request      HttpServletRequest
	 * @param response     HttpServletResponse
	 * @param sat_id        卫星ID
	 * @return 卫星信息
	 */
	@RequestMapping(value = "/querySatInfoBySatid")
	@ResponseBody
	public String querySatInfoBySatid(HttpServletRequest request, HttpServletResponse response, String sat_id) {
		if (log.isInfoEnabled()) {
			log.info("组件[BaseInfoQueryController][querySatInfoBySatid]开始执行");
		}
		// sat_id binds from the request parameter of the same name and is null when that parameter
		// is absent.
		return GSON.toJson(pageDataQueryService.querySatInfoBySatid(sat_id));
	}

	/**
	 * 卫星树形结构
	 * 组件名：BaseInfoQueryController
	 * <p>
	 * 功能：卫星排列信息
	 * 输入参数：key 卫星名称
	 * 输出参数：卫星列表信息
	 *
	 * @param request   HttpServletRequest
	 * @param key       卫星名称
	 * @return 卫星列表信息
	 */
	@RequestMapping(value = "/findSatTree")
	@ResponseBody
	public String findSatTree(HttpServletRequest request, String key) {
		if (log.isInfoEnabled()) {
			log.info("组件[BaseInfoQueryController][findSatTree]开始执行");
		}
		// queryByKey is true only for a non-empty key. For example, null or "" gives false and "A"
		// gives true. The service receives both the key and the flag.
		boolean queryByKey = false;
		if(key!=null && !"".equals(key)){
			queryByKey =true;
		}
		// Only the value under "data" is serialized. If the map has no such entry, Gson writes the
		// text null.
		return GSON.toJson(pageDataQueryService.findSatTree(key,queryByKey).get("data"));
	}

	/**
	 * 卫星树形结构,按所有者查询
	 * 组件名：BaseInfoQueryController
	 * <p>
	 * 功能：卫星排列信息
	 * 输入参数：owner_id 所有者ID, key 卫星名称
	 * 输出参数：卫星列表信息
	 *
	 * @param request   HttpServletRequest
	 * @param owner_id  所有者ID
	 * @param key       卫星名称
	 * @return 卫星列表信息
	 */
	@RequestMapping(value = "/queryExtSatTree")
	@ResponseBody
	public String queryExtSatTree(HttpServletRequest request, String owner_id, String key) {
		if (log.isInfoEnabled()) {
			log.info("组件[BaseInfoQueryController][queryExtSatTree]开始执行");
		}
		boolean queryByKey = false;
		if(key!=null && !"".equals(key)){
			queryByKey =true;
		}
		// owner_id is passed on as given, even when null, unlike satList, which replaces a missing
		// owner with -1.
		return GSON.toJson(pageDataQueryService.queryExtSatTree(owner_id,key,queryByKey).get("data"));
	}

	/**
	 * 设备配置表格数据获取
	 *
	 * @param request  HttpServletRequest
	 * @param key      设备名称
	 * @param commBean CommonBean
	 * @return 设备配置数据
	 */
	@RequestMapping(value = "/querydevList")
	@ResponseBody
	public String querydevList(HttpServletRequest request, String key, CommonBean commBean) {
		// key may be null. It goes straight to the service together with the paging bean.
		return GSON.toJson(pageDataQueryService.querydevList(key, commBean));
	}

	/**
	 * 获取遥测参数列表
	 *
	 * @param request    HttpServletRequest
	 * @param commonBean CommonBean
	 * @return 遥测参数列表
	 */
	@RequestMapping(value = "/queryParamsInfo")
	@ResponseBody
	public String queryParamsInfo(HttpServletRequest request, CommonBean commonBean) {
		if (log.isInfoEnabled()) {
			log.info("组件[BaseInfoQueryController][queryParamsInfo]开始执行");
		}
		// owner_id and key are read from the raw request rather than bound as arguments, so each
		// is null when absent.
		String owner_id = request.getParameter("owner_id");
		String key = request.getParameter("key");

		Map<String, Object> paramsInfo = pageDataQueryService.queryParamsInfo(owner_id,key,commonBean);
		// The result is serialized with fastjson rather than the shared Gson instance.
		String json = JSONObject.toJSONString(paramsInfo);
		log.debug("result:[" + json + "]");
		return json;
	}
}
