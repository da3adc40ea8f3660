package com.qi.TFSystem.bean;

/**
 * Session summary (bare object of /Study/h5report/h5getAiCePingLearnData).
 */
public class GuidListBean {
    private String unitName;
    private String bookname;
    private int completeScore;
    private int completeCount;
    private String createTime;
    private String completeTime;

    public String getUnitName() {
        return unitName;
    }

    public String getBookname() {
        return bookname;
    }

    public int getCompleteScore() {
        return completeScore;
    }

    public int getCompleteCount() {
        return completeCount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCompleteTime() {
        return completeTime;
    }
}
