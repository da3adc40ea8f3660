package com.qi.TFSystem.bean;

/**
 * Answer of /Study/aiXueLian/login/getTokenByStudentId: data is the token.
 */
public class TokenBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
