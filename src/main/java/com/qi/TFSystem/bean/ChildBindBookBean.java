package com.qi.TFSystem.bean;

public class ChildBindBookBean {
    private String subjectName;
    private String pname;
    private String category;
    private String bookImg;

    public String getSubjectName() {
        return subjectName;
    }

    public String getPname() {
        return pname;
    }

    public String getCategory() {
        return category;
    }

    public String getBookImg() {
        return bookImg;
    }
}
