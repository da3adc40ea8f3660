/*
 * Serializable record of one book tied to a child id: book, subject and version ids with their
 * names, plus grade and phase ids, an sn string and a ctime string. The single constructor fills
 * every field except id. The setters can change any field afterwards, and toString prints all
 * twelve fields.
 */
package com.qi.TFSystem.bean;

import java.io.Serializable;

public class AibooksNew implements Serializable{
    private int bookId;
    private String bookName;
    private String childId;
    private String ctime;
    /**
     * gradeid is a String while phasesid, subjectid and versionId are ints, so a grade id is held
     * and compared as text.
     */
    private String gradeid;
    /**
     * Separate from bookId, and the constructor never sets it, so it stays 0 until setId is
     * called.
     */
    private int id;
    private int phasesid;
    private String sn;
    private String subjectName;
    private int subjectid;
    private int versionId;
    private String versionName;

    public int getBookId() {
        return bookId;
    }

    public void setBookId(int bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPhasesid() {
        return phasesid;
    }

    public void setPhasesid(int phasesid) {
        this.phasesid = phasesid;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public int getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(int subjectid) {
        this.subjectid = subjectid;
    }

    public int getVersionId() {
        return versionId;
    }

    public void setVersionId(int versionId) {
        this.versionId = versionId;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Only constructor, so every instance is built from these eleven values in this order. Several
     * neighbouring parameters share a type (bookName, childId, ctime and gradeid are all String),
     * so swapping two of them still compiles.
     */
    public AibooksNew(int bookId, String bookName, String childId, String ctime, String gradeid, int phasesid, String sn, String subjectName, int subjectid, int versionId, String versionName) {
        this.bookId = bookId;
        this.bookName = bookName;
        this.childId = childId;
        this.ctime = ctime;
        this.gradeid = gradeid;
        this.phasesid = phasesid;
        this.sn = sn;
        this.subjectName = subjectName;
        this.subjectid = subjectid;
        this.versionId = versionId;
        this.versionName = versionName;
    }

    /**
     * Includes id, so id=0 means setId was never called or was called with 0.
     */
    @Override
    public String toString() {
        return "AibooksNew{" +
                "bookId=" + bookId +
                ", bookName='" + bookName + '\'' +
                ", childId='" + childId + '\'' +
                ", ctime='" + ctime + '\'' +
                ", gradeid='" + gradeid + '\'' +
                ", id=" + id +
                ", phasesid=" + phasesid +
                ", sn='" + sn + '\'' +
                ", subjectName='" + subjectName + '\'' +
                ", subjectid=" + subjectid +
                ", versionId=" + versionId +
                ", versionName='" + versionName + '\'' +
                '}';
    }
}
