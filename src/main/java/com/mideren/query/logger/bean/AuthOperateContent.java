/*
 * Operation content that also gathers text entries, exposed as the live list or as a JSON array
 * string.
 */
package com.mideren.query.logger.bean;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

public class AuthOperateContent extends OperateContent{

    private List<String> contain = new ArrayList<String>();

    public void addContent(String content){
        contain.add(content);
    }

    public List<String> getAuthContent(){
        return contain;
    }

    public String getAuthContentStr(){
        // An empty list gives "[]".
        return JSON.toJSONString(contain);
    }
}
