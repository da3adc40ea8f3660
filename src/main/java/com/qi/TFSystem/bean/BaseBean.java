package com.qi.TFSystem.bean;

/**
 * Common answer {code, msg}. code 0 means success; several screens test msg for "成功" instead.
 */
public class BaseBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
