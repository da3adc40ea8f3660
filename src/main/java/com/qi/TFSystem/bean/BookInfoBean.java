package com.qi.TFSystem.bean;

import java.io.Serializable;

/**
 * A book of the older binding list.
 */
public class BookInfoBean implements Serializable {
    private String categoryid;
    private String category;
    private String pname;
    private String bookImg;
    private int gradeid;
    private String courseId;
    private String subjectid;

    public String getCategoryid() {
        return categoryid;
    }

    public String getCategory() {
        return category;
    }

    public String getPname() {
        return pname;
    }

    public String getBookImg() {
        return bookImg;
    }

    public int getGradeid() {
        return gradeid;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getSubjectid() {
        return subjectid;
    }
}
