package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Answer of Study/xkwCeping/getShijuanByModelId: the child's exam records.
 */
public class GetGuidByModuleIdBean {
    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    /**
     * userTime is in seconds.
     */
    public static class DataDTO {
        private int id;
        private String guid;
        private String bookName;
        private int subjectId;
        private int completeScore;
        private int createCount;
        private String createTime;
        private int userTime;

        public int getId() {
            return id;
        }

        public String getGuid() {
            return guid;
        }

        public String getBookName() {
            return bookName;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public int getCompleteScore() {
            return completeScore;
        }

        public int getCreateCount() {
            return createCount;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getUserTime() {
            return userTime;
        }
    }
}
