/*
 * Holds the listing data for one downloaded paper: record id and code, child and paper ids, paper
 * name, question count, year, submission time, and the phase, subject, grade and exam-type ids.
 * Every value is set through a setter with no checks, so a new instance has id 0 and every String
 * null.
 */
package com.qi.TFSystem.bean;

public class ExaminationPagerBean {
    /*
        id integer 试卷下载提交ID
        sn string 试卷下载编码
        child_id string 儿童表ID
        shijuan_id string 试卷ID
        shijuan_name string 试卷名称
        shitiCount string 试卷题目数量
        phases_id string 学段id
        subject_id string 科目id
        grade_id string 年级id
        type_id string 考试类别id
        ctime string datetime 试卷下载提交时间
     */
    private int id;
    private String sn;
    private String childId;
    private String shijuanId;
    private String shijuanName;
    /**
     * Kept as a String, so displaying it needs no conversion, but sorting or summing needs
     * Integer.parseInt, which throws NumberFormatException on null or non-numeric text.
     */
    private String shitiCount;
    /**
     * Compared as strings, years sort character by character, which matches numeric order only
     * while both values have the same number of digits.
     */
    private String shijuanYear;
    private String ctime;
    /**
     * These four ids share their names and the String type with EventQuestionBean's filter fields,
     * so values copy across without conversion.
     */
    private String phasesid;
    private String subjectid;
    private String gradeid;
    private String typeid;

    public String getShitiCount() {
        return shitiCount;
    }

    public void setShitiCount(String shitiCount) {
        this.shitiCount = shitiCount;
    }

    public String getShijuanYear() {
        return shijuanYear;
    }

    public void setShijuanYear(String shijuanYear) {
        this.shijuanYear = shijuanYear;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getPhasesid() {
        return phasesid;
    }

    public void setPhasesid(String phasesid) {
        this.phasesid = phasesid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getShijuanId() {
        return shijuanId;
    }

    public void setShijuanId(String shijuanId) {
        this.shijuanId = shijuanId;
    }

    public String getShijuanName() {
        return shijuanName;
    }

    public void setShijuanName(String shijuanName) {
        this.shijuanName = shijuanName;
    }

    public String getCtime() {
        return ctime;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }
}
