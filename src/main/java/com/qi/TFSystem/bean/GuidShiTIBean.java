package com.qi.TFSystem.bean;

public class GuidShiTIBean {
    private Object data;

    public Object getData() {
        return data;
    }
}
