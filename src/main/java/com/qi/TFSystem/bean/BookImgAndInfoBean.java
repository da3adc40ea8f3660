package com.qi.TFSystem.bean;

/**
 * Answer of /Study/aiWord/getBookImgAndInfo.
 */
public class BookImgAndInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String book_img;
        private Integer category_num;
        private int word_num;

        public String getBook_img() {
            return book_img;
        }

        public Integer getCategory_num() {
            return category_num;
        }

        public int getWord_num() {
            return word_num;
        }
    }
}
