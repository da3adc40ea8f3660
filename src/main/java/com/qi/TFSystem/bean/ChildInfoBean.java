package com.qi.TFSystem.bean;

public class ChildInfoBean {
    private String childId;
    private String childName;
    private String gender;

    public String getChildId() {
        return childId;
    }

    public String getChildName() {
        return childName;
    }

    public String getGender() {
        return gender;
    }
}
