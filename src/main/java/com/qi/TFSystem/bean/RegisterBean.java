package com.qi.TFSystem.bean;

/**
 * Account in the data of the /Api/lazy/phone login calls.
 */
public class RegisterBean {
    private String phone;
    private int grade;

    public String getPhone() {
        return phone;
    }

    public int getGrade() {
        return grade;
    }
}
