package com.qi.TFSystem.bean;

/**
 * Answer of Study/wrongQuestion/insertWrongShitiByImg.
 */
public class InsertWrongShitiByImgBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
