/*
 * Serializable holder with an image URL, subject, press, grade and phase values, book, chapter and
 * content ids, a stages string, the counters day and testNum, and a Long _id. Six constructors
 * fill different subsets of these fields. In three of them the parameter called categoryid is
 * stored into bookid, so there is no separate category field. Every field is readable and writable
 * through its getter and setter, and toString lists all fields except stages.
 */
package com.qi.TFSystem.bean;

import java.io.Serializable;

public class DbBean implements Serializable {
    /**
     * Fixed version id for Java serialization; changing it makes instances serialized before the
     * change fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    /**
     * These explicit null initialisers match the default, and each constructor overwrites only the
     * fields it takes, leaving the rest null.
     */
    private String imageUrl = null;
    private String subjectId = null;
    private String subject = null;
    private String press = null;
    private String pressId = null;
    private String grade = null;
    private String gradeid = null;
    private String phasesid = null;
    private String bookid = null;
    private String chapterid = null;
    private String contentid = null;
    private String stages = null;
    // 数据库变量
    private Long _id;
    /**
     * Primitive ints, so they stay 0 in every constructor that does not take them.
     */
    private int day;
    private int testNum;

    /**
     * Leaves _id and every String null and day and testNum at 0.
     */
    public DbBean() {
        super();
    }

    /**
     * The only constructor that sets _id and the only one that fills every field. Note that day
     * and testNum sit between contentid and stages in its parameter list.
     */
    public DbBean(Long _id, String imageUrl, String subjectId, String subject,
                  String press, String pressId, String grade, String gradeid,
                  String phasesid, String bookid, String chapterid,
                  String contentid, int day, int testNum, String stages) {
        super();
        this._id = _id;
        this.imageUrl = imageUrl;
        this.subjectId = subjectId;
        this.subject = subject;
        this.press = press;
        this.pressId = pressId;
        this.grade = grade;
        this.gradeid = gradeid;
        this.phasesid = phasesid;
        this.bookid = bookid;
        this.chapterid = chapterid;
        this.contentid = contentid;
        this.day = day;
        this.testNum = testNum;
        this.stages = stages;
    }

    /**
     * The ninth argument, categoryid, is stored into bookid. chapterid, contentid and stages stay
     * null, and day and testNum stay 0.
     */
    public DbBean(String imageUrl, String subjectId, String subject,
                  String press, String pressId, String grade, String gradeid,
                  String phasesid, String categoryid) {
        super();
        this.imageUrl = imageUrl;
        this.subjectId = subjectId;
        this.subject = subject;
        this.press = press;
        this.pressId = pressId;
        this.grade = grade;
        this.gradeid = gradeid;
        this.phasesid = phasesid;
        this.bookid = categoryid;
    }

    /**
     * Same as the nine-String constructor, plus day and testNum; categoryid again lands in bookid.
     */
    public DbBean(String imageUrl, String subjectId, String subject,
                  String press, String pressId, String grade, String gradeid,
                  String phasesid, String categoryid, int day, int testNum) {
        super();
        this.imageUrl = imageUrl;
        this.subjectId = subjectId;
        this.subject = subject;
        this.press = press;
        this.pressId = pressId;
        this.grade = grade;
        this.gradeid = gradeid;
        this.phasesid = phasesid;
        this.bookid = categoryid;
        this.day = day;
        this.testNum = testNum;
    }

    /**
     * Takes ten Strings and reads the tenth as stages, while the eleven-String constructor below
     * reads its tenth as chapterid. For example, new DbBean(a,b,c,d,e,f,g,h,"7","s") gives bookid
     * "7" and stages "s". Adding one more String shifts "s" into chapterid and leaves stages null.
     */
    public DbBean(String imageUrl, String subjectId, String subject, String press,
                  String pressId, String grade, String gradeid, String phasesid,
                  String categoryid, String stages) {
        super();
        this.imageUrl = imageUrl;
        this.subjectId = subjectId;
        this.subject = subject;
        this.press = press;
        this.pressId = pressId;
        this.grade = grade;
        this.gradeid = gradeid;
        this.phasesid = phasesid;
        this.bookid = categoryid;
        this.stages = stages;
    }

    /**
     * Fills bookid, chapterid and contentid from their own arguments. stages stays null, and day
     * and testNum stay 0.
     */
    public DbBean(String imageUrl, String subjectId, String subject,
                  String press, String pressId, String grade, String gradeid,
                  String phasesid, String bookid, String chapterid,
                  String contentid) {
        super();
        this.imageUrl = imageUrl;
        this.subjectId = subjectId;
        this.subject = subject;
        this.press = press;
        this.pressId = pressId;
        this.grade = grade;
        this.gradeid = gradeid;
        this.phasesid = phasesid;
        this.bookid = bookid;
        this.chapterid = chapterid;
        this.contentid = contentid;
    }

    /**
     * Like the eleven-String constructor with stages added. The all-String overloads differ only
     * in argument count, so one String too many or too few selects another constructor without any
     * compile error.
     */
    public DbBean(String imageUrl, String subjectId, String subject, String press,
                  String pressId, String grade, String gradeid, String phasesid,
                  String bookid, String chapterid, String contentid, String stages) {
        super();
        this.imageUrl = imageUrl;
        this.subjectId = subjectId;
        this.subject = subject;
        this.press = press;
        this.pressId = pressId;
        this.grade = grade;
        this.gradeid = gradeid;
        this.phasesid = phasesid;
        this.bookid = bookid;
        this.chapterid = chapterid;
        this.contentid = contentid;
        this.stages = stages;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getPress() {
        return press;
    }

    public void setPress(String press) {
        this.press = press;
    }

    public String getPressId() {
        return pressId;
    }

    public void setPressId(String pressId) {
        this.pressId = pressId;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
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

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getChapterid() {
        return chapterid;
    }

    public void setChapterid(String chapterid) {
        this.chapterid = chapterid;
    }

    public String getContentid() {
        return contentid;
    }

    public void setContentid(String contentid) {
        this.contentid = contentid;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public int getTestNum() {
        return testNum;
    }

    public void setTestNum(int testNum) {
        this.testNum = testNum;
    }

    public String getStages() {
        return stages;
    }

    public void setStages(String stages) {
        this.stages = stages;
    }

    /**
     * stages is not printed, so two instances that differ only in stages give the same text.
     */
    @Override
    public String toString() {
        return "DbBean{" +
                "_id=" + _id +
                ", imageUrl='" + imageUrl + '\'' +
                ", subjectId='" + subjectId + '\'' +
                ", subject='" + subject + '\'' +
                ", press='" + press + '\'' +
                ", pressId='" + pressId + '\'' +
                ", grade='" + grade + '\'' +
                ", gradeid='" + gradeid + '\'' +
                ", phasesid='" + phasesid + '\'' +
                ", bookid='" + bookid + '\'' +
                ", chapterid='" + chapterid + '\'' +
                ", contentid='" + contentid + '\'' +
                ", day=" + day +
                ", testNum=" + testNum +
                '}';
    }
}
