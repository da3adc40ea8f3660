package com.qi.TFSystem.bean;

import java.io.Serializable;

/**
 * Request of /Study/service/getZutiQlist for a composed paper of number questions. It is handed to
 * the exam fragment in its arguments, so it stays Serializable.
 */
public class ZutiBean implements Serializable {
    private String bookid;
    private String bookname;
    private String categoryid;
    private String cepingtype;
    private String gradeid;
    private String moduleid;
    private int number;
    private String phasesid;
    private String sn;
    private String subjectid;
    private String type;
    private int difftype;

    public ZutiBean(String bookid, String bookname, String categoryid, String cepingtype, String gradeid, String moduleid, int number, String phasesid, String sn, String subjectid, String type, int difftype) {
        this.bookid = bookid;
        this.bookname = bookname;
        this.categoryid = categoryid;
        this.cepingtype = cepingtype;
        this.gradeid = gradeid;
        this.moduleid = moduleid;
        this.number = number;
        this.phasesid = phasesid;
        this.sn = sn;
        this.subjectid = subjectid;
        this.type = type;
        this.difftype = difftype;
    }

    public String getBookid() {
        return bookid;
    }

    public String getBookname() {
        return bookname;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public String getGradeid() {
        return gradeid;
    }

    public int getNumber() {
        return number;
    }

    public String getPhasesid() {
        return phasesid;
    }

    public String getSubjectid() {
        return subjectid;
    }
}
