package com.qi.TFSystem.bean;

public class ExaminationGrade {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
