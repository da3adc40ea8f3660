package com.qi.TFSystem.bean;

/**
 * Answer of the /Study/lazystudy login and password calls; msg "成功" means success.
 */
public class LoginNewBean {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
