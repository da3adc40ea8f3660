/*
 * Describes one wrong topic with string fields: guid, book, grade, subject, shitiId, typeid, sn,
 * moduleid, a knowledge value with a separate upKnowledge value, and the wrong answer. The inner
 * class knowledgebean is a non-static name and id pair, so creating one needs an enclosing
 * WrongTopicBean instance.
 */
package com.qi.TFSystem.bean;

public class WrongTopicBean {

    private String guid;
    private String bookid;
    private String gradeid;
    private String subjectid;
    private String shitiId;
    private String typeid;
    private String knowledge;//知识点
    /**
     * Kept apart from knowledge; setting one does not change the other, so each must be set on its
     * own.
     */
    private String upKnowledge;//实际上传的知识点值
    private String wrongAnswer;//错误答案
    public String getUpKnowledge() {
        return upKnowledge;
    }

    public void setUpKnowledge(String upKnowledge) {
        this.upKnowledge = upKnowledge;
    }

    public String getKnowledge() {
        return knowledge;
    }

    public void setKnowledge(String knowledge) {
        this.knowledge = knowledge;
    }


    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    private String sn;

    public String getModuleid() {
        return moduleid;
    }

    public void setModuleid(String moduleid) {
        this.moduleid = moduleid;
    }

    private String moduleid;


    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getBookid() {
        return bookid;
    }

    public void setBookid(String bookid) {
        this.bookid = bookid;
    }

    public String getGradeid() {
        return gradeid;
    }

    public void setGradeid(String gradeid) {
        this.gradeid = gradeid;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public String getShitiId() {
        return shitiId;
    }

    public void setShitiId(String shitiId) {
        this.shitiId = shitiId;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getWrongAnswer() {
        return wrongAnswer;
    }


    public void setWrongAnswer(String wrongAnswer) {
        this.wrongAnswer = wrongAnswer;
    }


    @Override
    public String toString() {
        // sn, moduleid and upKnowledge are left out of this text.
        return "WrongTopicBean{" +
                "guid='" + guid + '\'' +
                ", bookid='" + bookid + '\'' +
                ", gradeid='" + gradeid + '\'' +
                ", subjectid='" + subjectid + '\'' +
                ", shitiId='" + shitiId + '\'' +
                ", typeid='" + typeid + '\'' +
                ", knowledge='" + knowledge + '\'' +
                ", wrongAnswer='" + wrongAnswer + '\'' +
                '}';
    }

    /**
     * An inner class, not static, so it is built as outer.new knowledgebean(name, id).
     */
    public class knowledgebean {
        private String name;
        private String id;

        public knowledgebean(String name, String id) {
            // Calls Object's constructor, which the compiler would insert anyway.
            super();
            this.name = name;
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

}
