package com.mideren.query.logger.bean;

/**
 * 登录信息
 */
public class LoginLogBean extends LogBean{

}
