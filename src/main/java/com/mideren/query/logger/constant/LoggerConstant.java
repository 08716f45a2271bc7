package com.mideren.query.logger.constant;

/**
 * 是否写入日志
 */
public class LoggerConstant {

    /**
     * This is a compile-time constant, so code reading it must be recompiled after a change.
     */
    public static final boolean IsWriteLogFlag = true;//写入日志标识 true 写入日志   false 不写日志

}
