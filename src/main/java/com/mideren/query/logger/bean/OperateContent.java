/*
 * Holds the entity code and the operation kind for one change, the kind being one of the add,
 * delete or update constants.
 */
package com.mideren.query.logger.bean;

public class OperateContent {

    private String entityCode;
    /**
     * Defaults to 0, which is OPERATE_TYPE_ADD.
     */
    private int operate;

    public static int OPERATE_TYPE_ADD = 0;
    public static int OPERATE_TYPE_DELETE = 1;
    public static int OPERATE_TYPE_UPDATE = 2;

    public String getEntityCode() {
        return entityCode;
    }
    public void setEntityCode(String entityCode) {
        this.entityCode = entityCode;
    }
    public int getOperate() {
        return operate;
    }
    public void setOperate(int operate) {
        this.operate = operate;
    }
}
