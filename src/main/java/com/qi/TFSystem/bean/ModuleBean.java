/*
 * Shared constants: module ids, device kinds, the modiType default, a request code, wrong-topic
 * states, question kinds and ceping kinds. All are public static final and, apart from the int
 * BINDBOOK_CODE, String values compared as text, so "1" and "01" differ; only CEPING_MODI_TYPE is
 * computed, from stored state.
 */
package com.qi.TFSystem.bean;

import com.qi.TFSystem.utils.SharedPreUtil;

public class ModuleBean {
    /**
     * Ids are not assigned in declaration order, e.g. MODULE_AI_CTB_JYFS is "8" yet declared
     * before "3", so check values rather than positions when adding one.
     */
    public static final String MODULE_TTL = "1";
    public static final String MODULE_AI_ZNCP = "2";//智能测评
    public static final String MODULE_AI_CTB_JYFS = "8";
    public static final String MODULE_AI_CTB = "3";//错题本
    public static final String MODULE_AI_BK = "4";
    public static final String MODULE_MXMJ = "5";
    public static final String MODULE_TSJJ = "6";
    public static final String MODULE_WDXX = "7";
    public static final String MODULE_MNKC = "9";//模拟考场
    public static final String MODULE_ZNZHUJUAN = "10";
    public static final String MODULE_GXHJZXX = "11";
    public static final String MODULE_WDXX_MODI = "12";
    public static final String MODULE_WDSJ = "13";
    public static final String MODULE_XUEQING = "14"; //个人学情
    public static final String MODULE_HOMEWORK = "15";
    //历史记录
    public static final String MODULE_KC_HISTORY = "100";
    public static final String MODULE_ZSTP = "16";
    public static final String MODULE_ZY = "17";//作业
    //设备类型
    //Pad:1
    //Phone:2
    public static final String DEVICE_PAD = "1";
    public static final String DEVICE_PHONE = "2";
    public static final String DEFAULT_MODI_TYPE = "3";
    //已保存的modiType，没有时用默认值
    public static final String CEPING_MODI_TYPE = SharedPreUtil.getValue("modiType").length() > 0 ? SharedPreUtil.getValue("modiType") : DEFAULT_MODI_TYPE;

    public static final int BINDBOOK_CODE = 33333;

    // 错题状态
    public static final String WRONGTOPIC_NORMAL = "0";
    public static final String WRONGTOPIC_DONE = "1";
    public static final String WRONGTOPIC_DELETE = "2";

    //题目类型
    public static final String TYPE_SELECT = "1";
    public static final String TYPE_JUDGE = "3";
    public static final String TYPE_FILLBLANK = "4";

    /**
     * These ceping kinds start at "0", while the module ids above start at "1".
     */
    public static final String CEPING_DY = "0";
    public static final String CEPING_QZ = "1";
    public static final String CEPING_QM = "2";
    public static final String CEPING_ST = "3";
}
