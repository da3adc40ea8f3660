/*
 * Holds one row of wrong-question statistics for a knowledge point: ids, name, correct and wrong
 * counts, total count and a percentage. All of them are Strings set through setters, and toString
 * prints each one in quotes.
 */
package com.qi.TFSystem.bean;

public class KnowledgeBean {
    /*
    错题知识点bean
     */
    private String guid;//错题id
    private String knowledgeid;//知识点id
    private String knowledgename;//知识点名称
    /**
     * The counts are Strings, so any arithmetic needs parsing, and nothing here checks that
     * t_count plus f_count equals shiti_count.
     */
    private String t_count;//正确题目总数
    private String f_count;//错误题目总数
    private String shiti_count;//总题目数
    /**
     * This is a String, unlike the int percent in KpointPercentBean, so moving a value between
     * them needs conversion; "33.33" has a fraction that an int cannot hold.
     */
    private String percent;//比例

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getKnowledgeid() {
        return knowledgeid;
    }

    public void setKnowledgeid(String knowledgeid) {
        this.knowledgeid = knowledgeid;
    }

    public String getKnowledgename() {
        return knowledgename;
    }

    public void setKnowledgename(String knowledgename) {
        this.knowledgename = knowledgename;
    }

    public String getT_count() {
        return t_count;
    }

    public void setT_count(String t_count) {
        this.t_count = t_count;
    }

    public String getF_count() {
        return f_count;
    }

    public void setF_count(String f_count) {
        this.f_count = f_count;
    }

    public String getShiti_count() {
        return shiti_count;
    }

    public void setShiti_count(String shiti_count) {
        this.shiti_count = shiti_count;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside quotes.
        return "KnowledgeBean{" +
                "guid='" + guid + '\'' +
                ", knowledgeid='" + knowledgeid + '\'' +
                ", knowledgename='" + knowledgename + '\'' +
                ", t_count='" + t_count + '\'' +
                ", f_count='" + f_count + '\'' +
                ", shiti_count='" + shiti_count + '\'' +
                ", percent='" + percent + '\'' +
                '}';
    }
}
