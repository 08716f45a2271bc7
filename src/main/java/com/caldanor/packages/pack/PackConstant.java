/*
 * Shared integer constants: the two component codes that PackFactory.getPackComponent(int)
 * switches on, the UTF-8 charset name, and the codes for data categories and commands. The data
 * category codes and the command codes are separate groups, so they reuse the same values.
 */
package com.caldanor.packages.pack;

public class PackConstant {
    //有参设备
    public static final int PACK_PARAM = 1;
    //无参设备
    public static final int PACK_NOPARAM = 2;
    //字符集
    public static final String ENCODING = "UTF-8";

    // 遥测参数
    public static final int TM_PARAM = 0x01;
    // 轨迹数据
    public static final int TRACE_PARAM = 0x02;
    // 设备状态
    public static final int DEV_PARAM = 0x03;
    // 有参遥测参数
    public static final int TM_RAW_PARAM = 0x04;
    // 有参轨迹数据
    public static final int TRACE_RAW_PARAM = 0x05;
    // 有参设备状态
    public static final int DEV_RAW_PARAM = 0x06;


    // 遥控指令
    public static final int TC_CMD = 0x01;

}
