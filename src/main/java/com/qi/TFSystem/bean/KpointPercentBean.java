/*
 * Pairs a knowledge-point name with an int completion rate, both set through setters.
 */
package com.qi.TFSystem.bean;

public class KpointPercentBean {
    /*
    用于知识点的列表
     */
    private String knowledgename;//知识点名称
    /**
     * Stored as an int, so a fraction such as 33.33 must be rounded or truncated before it is set,
     * and an unset rate also reads as 0.
     */
    private int percent;//完成率


    public String getKnowledgename() {
        return knowledgename;
    }

    public void setKnowledgename(String knowledgename) {
        this.knowledgename = knowledgename;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }
}
