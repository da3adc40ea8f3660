package com.qi.TFSystem.bean;

public class PressBean {
    private String category;

    public String getCategory() {
        return category;
    }
}
