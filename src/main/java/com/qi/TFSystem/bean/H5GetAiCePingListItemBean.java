/*
 * Carries one evaluation list entry: scores and counts as ints, and guid, name, subject id and
 * completion time as Strings, all set through setters. toString lists every field, putting each
 * String in quotes.
 */
package com.qi.TFSystem.bean;

public class H5GetAiCePingListItemBean {
    /**
     * int fields default to 0, so an entry whose completeScore was never set looks the same as one
     * that scored 0.
     */
    private int completeScore;
    private String completeTime;
    private int createCount;
    private String guid;
    private int knowledgeCount;
    private String name;
    private int score;
    private String subjectid;

    public int getCompleteScore() {
        return completeScore;
    }

    public void setCompleteScore(int completeScore) {
        this.completeScore = completeScore;
    }

    public String getCompleteTime() {
        return completeTime;
    }

    public void setCompleteTime(String completeTime) {
        this.completeTime = completeTime;
    }

    public int getCreateCount() {
        return createCount;
    }

    public void setCreateCount(int createCount) {
        this.createCount = createCount;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getKnowledgeCount() {
        return knowledgeCount;
    }

    public void setKnowledgeCount(int knowledgeCount) {
        this.knowledgeCount = knowledgeCount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    @Override
    public String toString() {
        // Concatenation turns a null field into the text null, so an unset name prints as
        // name='null', in quotes, exactly like a real value "null".
        return "H5GetAiCePingListItemBean{" +
                "completeScore=" + completeScore +
                ", completeTime='" + completeTime + '\'' +
                ", createCount=" + createCount +
                ", guid='" + guid + '\'' +
                ", knowledgeCount=" + knowledgeCount +
                ", name='" + name + '\'' +
                ", score=" + score +
                ", subjectid='" + subjectid + '\'' +
                '}';
    }
}
