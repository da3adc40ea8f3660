package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Answer of Study/tifenjinjie/getTimuGuid: finished sessions of a book.
 */
public class GuidListNewBean {
    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String guid;
        private String unitName;
        private String bookName;
        private int completeScore;
        private String createTime;
        private int createCount;

        public String getGuid() {
            return guid;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getBookName() {
            return bookName;
        }

        public int getCompleteScore() {
            return completeScore;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateCount() {
            return createCount;
        }
    }
}
