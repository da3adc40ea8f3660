/*
 * Mutable record with a Long _id and fourteen String fields, built through one of three
 * constructors and then read or changed through plain getters and setters. The thirteen-argument
 * constructor leaves _id and danyuan null, the fifteen-argument one sets every field, and the
 * no-argument one leaves all of them null. No field is validated.
 */
package com.qi.TFSystem.bean;

public class CollectionMiJuanBean {

    /**
     * Boxed Long, so it stays null until set_id or the full constructor assigns it.
     */
    private Long _id;

    private String type;

    private String subject;

    private String devicetype;

    private String cepingtype;

    private String categoryid;

    private String gradeid;

    private String phasesid;

    private String subjectid;

    private String module_id;

    private String bookid;

    private String bookname;

    /**
     * Filled only by the full constructor or by setDanyuan.
     */
    private String danyuan;

    private String childId;

    private String guid;

    /**
     * Leaves _id and danyuan null. The last two parameters are guid then childId, the reverse of
     * the full constructor, and because both are String either order compiles.
     */
    public CollectionMiJuanBean(String type, String subject, String devicetype, String cepingtype, String categoryid, String gradeid, String phasesid, String subjectid, String module_id, String bookid, String bookname, String guid, String childId)
    {

        this.type = type;
        this.subject = subject;
        this.devicetype = devicetype;
        this.cepingtype = cepingtype;
        this.categoryid = categoryid;
        this.gradeid = gradeid;
        this.phasesid = phasesid;
        this.subjectid = subjectid;
        this.module_id = module_id;
        this.bookid = bookid;
        this.bookname = bookname;
        this.guid = guid;
        this.childId = childId;

    }

    /**
     * Sets every field, and here childId comes before guid. For example, ending the call with
     * "c1", "g1" gives childId "c1" and guid "g1", while the same two values at the end of the
     * shorter constructor give guid "c1" and childId "g1".
     */
    public CollectionMiJuanBean(Long _id, String type, String subject, String devicetype, String cepingtype, String categoryid, String gradeid, String phasesid, String subjectid, String module_id, String bookid, String bookname, String danyuan, String childId, String guid)
    {
        this._id = _id;
        this.type = type;
        this.subject = subject;
        this.devicetype = devicetype;
        this.cepingtype = cepingtype;
        this.categoryid = categoryid;
        this.gradeid = gradeid;
        this.phasesid = phasesid;
        this.subjectid = subjectid;
        this.module_id = module_id;
        this.bookid = bookid;
        this.bookname = bookname;
        this.danyuan = danyuan;
        this.childId = childId;
        this.guid = guid;
    }

    /**
     * Leaves every field null, for code that fills the instance through setters.
     */
    public CollectionMiJuanBean()
    {

    }



    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDevicetype() {
        return devicetype;
    }

    public void setDevicetype(String devicetype) {
        this.devicetype = devicetype;
    }

    public String getCepingtype() {
        return cepingtype;
    }

    public void setCepingtype(String cepingtype) {
        this.cepingtype = cepingtype;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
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

    public String getModule_id() {
        return module_id;
    }

    public void setModule_id(String module_id) {
        this.module_id = module_id;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getBookname() {
        return bookname;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public String getDanyuan() {
        return danyuan;
    }

    public void setDanyuan(String danyuan) {
        this.danyuan = danyuan;
    }

    public String getChildId() {
        return childId;
    }

    public void setChildId(String childId) {
        this.childId = childId;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }
}
