/*
 * Mutable holder for a set of counts and a percentage, keyed by a guid and a subject id, with
 * plain getters and setters and a toString for logging. The int fields start at 0 and the String
 * fields at null, except usetime.
 */
package com.qi.TFSystem.bean;

public class AiReportBean {

    private int completeCount;
    private int completeScore;
    private String guid;
    private int knowledgeCount;
    private int percent;
    private String subjectid;
    /**
     * Starts as the empty string, so getUsetime returns null only after setUsetime(null) has been
     * called.
     */
    private String usetime = "";

    public String getUsetime() {
        return usetime;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public void setCompleteCount(int completeCount) {
        this.completeCount = completeCount;
    }

    public int getCompleteScore() {
        return completeScore;
    }

    public void setCompleteScore(int completeScore) {
        this.completeScore = completeScore;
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

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    /**
     * The text leaves out completeCount and usetime, so two instances that differ only in those
     * fields print the same.
     */
    @Override
    public String toString() {
        return "AiReportBean{" +
                "completeScore=" + completeScore +
                ", guid='" + guid + '\'' +
                ", knowledgeCount=" + knowledgeCount +
                ", percent=" + percent +
                ", subjectid='" + subjectid + '\'' +
                '}';
    }
}
