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

    /**
     * The book chosen in BindingBookActivity, with the subject id and press name picked there.
     */
    public BookInfoBean(BookInfoNewBean.DataDTO book, String subjectid, String pname) {
        this.categoryid = String.valueOf(book.getBookId());
        this.category = book.getBookName();
        this.pname = pname;
        this.bookImg = book.getBookImg();
        this.gradeid = book.getGradeId();
        this.courseId = String.valueOf(book.getCourseId());
        this.subjectid = subjectid;
    }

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
