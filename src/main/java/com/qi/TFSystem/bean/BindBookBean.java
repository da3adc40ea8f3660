package com.qi.TFSystem.bean;

/**
 * Answer of Study/xkwService/insertUserBook: the book just bound.
 */
public class BindBookBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int bookId;
        private String bookName;
        private int subjectid;
        private String subjectName;
        private int versionId;
        private String versionName;
        private int gradeid;
        private int courseId;
        private String stages;

        public int getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public int getSubjectid() {
            return subjectid;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public int getVersionId() {
            return versionId;
        }

        public String getVersionName() {
            return versionName;
        }

        public int getGradeid() {
            return gradeid;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getStages() {
            return stages;
        }
    }
}
