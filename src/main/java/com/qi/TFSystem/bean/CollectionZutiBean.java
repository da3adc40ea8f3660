/*
 * Mutable record with a Long _id, two int fields (number and difftype) and thirteen String fields,
 * built through one of three constructors and then read or changed through plain getters and
 * setters. The fifteen-argument constructor leaves _id null and the sixteen-argument one sets
 * every field. The no-argument one leaves _id and the Strings null and both ints at 0.
 */
package com.qi.TFSystem.bean;

public class CollectionZutiBean {
    /**
     * Boxed, so it stays null until the full constructor or set_id assigns it.
     */
    private Long _id;

    private String bookid;

    private String bookname;

    private String categoryid;

    private String cepingtype;

    private String gradeid;

    private String moduleid;

    /**
     * Primitive int, so it defaults to 0 and cannot show an absent value; difftype below behaves
     * the same.
     */
    private int number;

    private String phasesid;

    private String sn;

    /**
     * subjectid and subject are separate Strings, and nothing here keeps them consistent.
     */
    private String subjectid;

    private String subject;

    private String type;

    private int difftype;

    private String childId;

    private String guid;

    /**
     * Sets every field except _id. Its last two parameters are guid then childId, whereas the full
     * constructor takes childId then guid.
     */
    public CollectionZutiBean(String bookid, String bookname, String categoryid, String cepingtype, String gradeid, String moduleid,
                              int number, String phasesid, String sn, String subjectid, String subject, String type, int difftype, String guid, String childId)
    {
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
        this.subject = subject;
        this.type = type;
        this.difftype = difftype;
        this.guid = guid;
        this.childId = childId;
    }

    /**
     * Sets every field, including _id. Ending the call with "c1", "g1" gives childId "c1" and guid
     * "g1". The same pair passed to the fifteen-argument constructor is stored the other way
     * round, and since both are String the compiler cannot catch the swap.
     */
    public CollectionZutiBean(Long _id, String bookid, String bookname, String categoryid, String cepingtype, String gradeid, String moduleid,
                              int number, String phasesid, String sn, String subjectid,String subject, String type, int difftype, String childId, String guid)
    {
        this._id = _id;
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
        this.subject = subject;
        this.type = type;
        this.difftype = difftype;
        this.childId = childId;
        this.guid = guid;
    }


    /**
     * Leaves _id and every String null and number and difftype at 0.
     */
    public CollectionZutiBean()
    {

    }



    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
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

    public String getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public String getCepingtype() {
        return cepingtype;
    }

    public void setCepingtype(String cepingtype) {
        this.cepingtype = cepingtype;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public String getModuleid() {
        return moduleid;
    }

    public void setModuleid(String moduleid) {
        this.moduleid = moduleid;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPhasesid() {
        return phasesid;
    }

    public void setPhasesid(String phasesid) {
        this.phasesid = phasesid;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getDifftype() {
        return difftype;
    }

    public void setDifftype(int difftype) {
        this.difftype = difftype;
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
