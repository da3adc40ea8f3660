package com.qi.TFSystem.bean;

/**
 * An error kind of /Study/service/getShitiErrorType.
 */
public class FeedbackErrorsBean {
    private String type;
    private boolean select;

    public FeedbackErrorsBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public boolean isSelect() {
        return select;
    }
}
