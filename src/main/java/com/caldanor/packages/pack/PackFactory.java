/*
 * Supplies IPack components in two ways. By name, it uses entries that load() reads from
 * packConfig.xml on the classpath into a static map. By numeric type, it uses two instances that
 * the factory creates lazily and then holds. load must run before getPackComponent(String) can
 * find anything, because the map is filled only there. Instances created by type are reused for
 * each type code within one factory object.
 */
package com.caldanor.packages.pack;

import com.caldanor.packages.bean.PackConfigBean;
import com.caldanor.packages.pack.impl.NoParamPackImpl;
import com.caldanor.packages.pack.impl.ParamPackImpl;
import com.mideren.framework.load.Load;
import com.mideren.framework.utils.ClassFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class PackFactory implements Load{

	/**
	 * 打包组件配置缓存
	 */
	private static Map<String, PackConfigBean> packConfigCache = new HashMap<String, PackConfigBean>();

	/**
	 * Created on the first getInstance call and returned on every later call.
	 */
	private static PackFactory instance ;
	/**
	 * 配置文件解析(packConfig.xml)
	 */
	private static void readPackConfig(){
		SAXReader reader = new SAXReader();
		InputStream is=null;
		try{
			// 不解析外部实体
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			//获取从classpath根下开始的文件流
			is = Thread.currentThread().getContextClassLoader().getResourceAsStream("packConfig.xml");
			Document doc = reader.read(is);
			Element root = doc.getRootElement();
			@SuppressWarnings("unchecked")
			List<Element> eleList=root.elements("pack");
			// A config with no pack elements leaves the cache unchanged.
			if(eleList != null && eleList.size() >0){
				for(Element ele:eleList){
					PackConfigBean packConfig = new PackConfigBean();
					String name = ele.attributeValue("name");
					packConfig.setName(name);
					packConfig.setStartup(ele.attributeValue("startup"));
					packConfig.setClassImpl(ele.attributeValue("classImpl"));
					@SuppressWarnings("unchecked")
					List<Element> paramEleList=ele.elements("param");
					// Each param element adds one name/value pair to the bean. A pack with no
					// param children gets no parameters.
					for(Element paramEle:paramEleList){
						packConfig.setParameter(paramEle.attributeValue("name"), paramEle.attributeValue("value"));
					}
					// Entries are keyed by the name attribute, so a later pack with the same name
					// replaces an earlier one. Calling load again overwrites matching entries and
					// never removes old ones.
					packConfigCache.put(name, packConfig);
				}
			}
		}
		catch(Exception e){
			// Any failure while reading, parsing or filling the map is rethrown unchecked, with
			// the file name as the message. Entries already put into the map stay there.
			throw new IllegalStateException("packConfig.xml", e);
		}finally{
			// Closing is tried even after a failure. A close error is only printed, not thrown.
			try{
				if(is!=null) {
					is.close();
				}
			}catch(IOException e){
				e.printStackTrace();
			}
		}
	}

	public static PackFactory getInstance(){
		if(null==instance){
			instance = new PackFactory();
		}
		return instance;
	}

	/**
	 * 根据配置信息获取打包组件
	 * @param name 打包组件名
	 * @return 打包组件实例
	 */
	public IPack getPackComponent(String name){
		// Returns null for any name not found in the config, including every name before load has
		// run.
		PackConfigBean bean = packConfigCache.get(name);
		if(bean!=null) {
			// classImpl is the class name passed to ClassFactory. The result is cast, so a class
			// that does not implement IPack fails here with a ClassCastException.
			return (IPack)ClassFactory.getInstance(bean.getClassImpl());
		}
		return null;
	}

	//有参无参
	private IPack paramPack;
	private IPack noParamPack;

	@Override
	@SuppressWarnings("unchecked")
	public void load(Map param) {
		// The map argument is ignored; loading only reads packConfig.xml.
		PackFactory.readPackConfig();

	}

	/**
	 * 根据类型获取打包组件
	 * @param packType 打包组件code
	 * @return 打包组件实例
	 */
	public IPack getPackComponent(int packType){
		// Each known code maps to one cached instance created on first request. For example, 1
		// returns the same ParamPackImpl on every call to this factory. Any other code returns
		// null.
		switch (packType){
			case PackConstant.PACK_PARAM:
				if(null == paramPack){
					paramPack = new ParamPackImpl();
				}
				return paramPack;
			case PackConstant.PACK_NOPARAM:
				if(null == noParamPack){
					noParamPack = new NoParamPackImpl();
				}
				return noParamPack;
			default:
				return null;
		}
	}
}
