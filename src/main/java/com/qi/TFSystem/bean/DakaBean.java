package com.qi.TFSystem.bean;

/**
 * A day of /Study/service/selectBySnAndSubjectid: st 1 marks a good day.
 */
public class DakaBean {
    private String day;
    private int st;

    public String getDay() {
        return day;
    }

    public int getSt() {
        return st;
    }
}
