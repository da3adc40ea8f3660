package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Answer of Study/xkwService/getXkwUserBooksH5: the books bound for the child.
 */
public class ChildBindBookNewBean {
    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int bookId;
        private String bookImg;
        private String bookName;
        private int courseId;
        private int gradeid;
        private String stages;
        private String subjectName;
        private int subjectid;
        private int versionId;
        private String versionName;

        public int getBookId() {
            return bookId;
        }

        public String getBookImg() {
            return bookImg;
        }

        public String getBookName() {
            return bookName;
        }

        public int getCourseId() {
            return courseId;
        }

        public int getGradeid() {
            return gradeid;
        }

        public String getStages() {
            return stages;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public int getSubjectid() {
            return subjectid;
        }

        public int getVersionId() {
            return versionId;
        }

        public String getVersionName() {
            return versionName;
        }
    }
}
