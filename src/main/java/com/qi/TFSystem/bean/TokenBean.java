package com.qi.TFSystem.bean;

/**
 * Answer of /Study/aiXueLian/login/getTokenByStudentId: data is the token.
 */
public class TokenBean {
    private Integer code;
    private String data;

    public Integer getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
