package com.qi.TFSystem.bean;

/**
 * A row of the paper list: type 0 is the "add" row, other types carry a paper.
 */
public class ExaminationPagerBaseItem {
    private int type;
    private String showName;

    public ExaminationPagerBaseItem(int type, String showName) {
        this.type = type;
        this.showName = showName;
    }

    public int getType() {
        return type;
    }

    public String getShowName() {
        return showName;
    }
}
