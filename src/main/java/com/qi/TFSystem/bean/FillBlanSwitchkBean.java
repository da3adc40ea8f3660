package com.qi.TFSystem.bean;

/**
 * Bare answer of /Study/service/selectTianKongSwitch: data "1" turns fill-in questions on.
 */
public class FillBlanSwitchkBean {
    private String data;

    public String getData() {
        return data;
    }
}
