/*
 * A data-query log entry: the LogBean fields plus the kind of query, the device, data type and
 * parameter each as code and name, the time range, the condition and whether results were shown or
 * downloaded. The constants give the allowed values of queryType and purpose; toCopy fills every
 * field from another entry.
 */
package com.mideren.query.logger.bean;

public class QueryLogBean extends LogBean{

    /**
     * Holds one of the QUERY_TYPE_ constants; the int default 0 is QUERY_TYPE_TM_QUERY.
     */
    private int queryType;

    private String deviceCode;
    private String deviceName;
    private String dataTypeCode;
    private String dataTypeName;
    private String parameterCode;
    private String parameterName;
    /**
     * Begin and end times are kept as strings exactly as given; no format or order between them is
     * checked here.
     */
    private String queryBeginTime;
    private String queryEndTime;
    /**
     * Unlike QueryContent's condition, this starts as null, not an empty string.
     */
    private String queryCondition;
    /**
     * Holds PURPOSE_DISPLAY or PURPOSE_DOWN, the same values as QueryContent's purpose constants,
     * so a purpose can be carried over unchanged.
     */
    private int purpose;

    public final static int QUERY_TYPE_TM_QUERY = 0;//遥测查询
    public final static int QUERY_TYPE_COMMON_QUERY = 1;//普通数据查询
    public final static int QUERY_TYPE_ILLEGALITY_QUERY = 2;//异常数据查询

    public final static int PURPOSE_DISPLAY = 0;//在线展示
    public final static int PURPOSE_DOWN = 1;//下载

    /**
     * Takes a QueryLogBean directly, so no cast can fail; parent fields are copied first, then
     * each of the eleven query fields. A null argument throws NullPointerException no later than
     * the first getter call.
     */
    public void toCopy(QueryLogBean queryLog){
        super.toCopy(queryLog);
        this.setQueryType(queryLog.getQueryType());
        this.setDeviceCode(queryLog.getDeviceCode());
        this.setDeviceName(queryLog.getDeviceName());
        this.setDataTypeCode(queryLog.getDataTypeCode());
        this.setDataTypeName(queryLog.getDataTypeName());
        this.setParameterCode(queryLog.getParameterCode());
        this.setParameterName(queryLog.getParameterName());
        this.setQueryBeginTime(queryLog.getQueryBeginTime());
        this.setQueryEndTime(queryLog.getQueryEndTime());
        this.setQueryCondition(queryLog.getQueryCondition());
        this.setPurpose(queryLog.getPurpose());
    }

    public int getQueryType() {
        return queryType;
    }
    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }
    public String getDeviceCode() {
        return deviceCode;
    }
    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }
    public String getDataTypeCode() {
        return dataTypeCode;
    }
    public void setDataTypeCode(String dataTypeCode) {
        this.dataTypeCode = dataTypeCode;
    }
    public String getParameterCode() {
        return parameterCode;
    }
    public void setParameterCode(String parameterCode) {
        this.parameterCode = parameterCode;
    }
    public String getQueryBeginTime() {
        return queryBeginTime;
    }
    public void setQueryBeginTime(String queryBeginTime) {
        this.queryBeginTime = queryBeginTime;
    }
    public String getQueryEndTime() {
        return queryEndTime;
    }
    public void setQueryEndTime(String queryEndTime) {
        this.queryEndTime = queryEndTime;
    }

    public int getPurpose() {
        return purpose;
    }
    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }
    public String getQueryCondition() {
        return queryCondition;
    }
    public void setQueryCondition(String queryCondition) {
        this.queryCondition = queryCondition;
    }
    public String getDeviceName() {
        return deviceName;
    }
    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
    public String getDataTypeName() {
        return dataTypeName;
    }
    public void setDataTypeName(String dataTypeName) {
        this.dataTypeName = dataTypeName;
    }
    public String getParameterName() {
        return parameterName;
    }
    public void setParameterName(String parameterName) {
        this.parameterName = parameterName;
    }

}
