/*
 * An operation log entry: the LogBean fields plus which kind of object was acted on, its code and
 * name, and a text description of the operation. toCopy fills this entry from another operation
 * log entry.
 */
package com.mideren.query.logger.bean;

/**
 * 操作日志
 */
public class OperateLogBean extends LogBean{

    /**
     * Holds one of the OPT_TYPE_ constants; the int default 0 is OPT_TYPE_DEVICE.
     */
    private int operateType;
    private String entityCode;
    private String entityName;
    /**
     * Stored as free text; nothing here checks its form.
     */
    private String operateContent;

    public final static int OPT_TYPE_DEVICE = 0;//设备
    public final static int OPT_TYPE_FUNCTION = 1;//功能
    public final static int OPT_TYPE_ENGINE = 2;//解码引擎
    public final static int OPT_TYPE_USER = 3;//用户
    public final static int OPT_TYPE_USERGROUP = 4;//用户组
    public final static int OPT_TYPE_ORGAN = 5;//机构
    public final static int OPT_TYPE_ROLE = 6;//角色
    public final static int OPT_TYPE_USER_LIMITS_AUTH = 7;//用户权限分配
    public final static int OPT_TYPE_USER_DATA_AUTH = 8;//用户分配数据权限
    public final static int OPT_TYPE_USERGROUP_DATA_AUTH = 9;//用户组分配数据权限
    public final static int OPT_TYPE_ORGAN_DATA_AUTH= 10;//机构分配数据权限
    public final static int OPT_TYPE_KNOWLEDGE = 11;//知识库

    public int getOperateType() {
        return operateType;
    }
    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    @Override
    public void toCopy(LogBean logEntity){
        // Runs before the casts, so the parent fields are already overwritten when a wrong
        // argument type makes a cast fail.
        super.toCopy(logEntity);
        this.setOperateType(((OperateLogBean)logEntity).getOperateType());
        this.setEntityCode(((OperateLogBean)logEntity).getEntityCode());
        this.setEntityName(((OperateLogBean)logEntity).getEntityName());
        this.setOperateContent(((OperateLogBean)logEntity).getOperateContent());
    }
    public String getEntityCode() {
        return entityCode;
    }
    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }
    public String getEntityName() {
        return entityName;
    }
    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
    public String getOperateContent() {
        return operateContent;
    }
    public void setOperateContent(String operateContent) {
        this.operateContent = operateContent;
    }

}
