/*
 * Collects the criteria of one data query: device, data type and parameter codes, a begin and end
 * time held as strings, a free condition and whether the result is shown or downloaded. Unlike
 * QueryLogBean it keeps codes only, no display names.
 */
package com.mideren.query.logger.bean;

public class QueryContent {

    private String deviceCode;
    private String dataTypeCode;
    private String parameterCode;
    private String queryBeginTime;
    private String queryEndTime;
    /**
     * Starts as an empty string rather than null, so callers can append or compare without a null
     * check.
     */
    private String condition = "";
    /**
     * Defaults to 0, PURPOSE_DISPLAY; the two values match QueryLogBean's purpose constants.
     */
    private int purpose;

    public static int PURPOSE_DISPLAY = 0;
    public static int PURPOSE_DOWN = 1;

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
    public String getCondition() {
        return condition;
    }
    public void setCondition(String condition) {
        this.condition = condition;
    }
    public int getPurpose() {
        return purpose;
    }
    public void setPurpose(int purpose) {
        this.purpose = purpose;
    }

}
