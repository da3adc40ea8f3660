package com.qi.TFSystem.bean;

/**
 * Answer of Study/wrongQuestion/insertWrongShitiPicture.
 */
public class InsertWrongPictureBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String pictureId;

        public String getPictureId() {
            return pictureId;
        }
    }
}
