package com.qi.TFSystem.bean;

public class ProvinceBean {
    private String provinceid;
    private String name;

    public String getProvinceid() {
        return provinceid;
    }

    public String getName() {
        return name;
    }
}
