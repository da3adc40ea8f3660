package com.qi.TFSystem.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of Study/xkwService/getBooksByVersion.
 */
public class BookInfoNewBean {
    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        private int bookId;
        private String bookName;
        private String bookImg;
        private int courseId;
        private int gradeId;
        private int versionId;

        public int getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getBookImg() {
            return bookImg;
        }

        public int getCourseId() {
            return courseId;
        }

        public int getGradeId() {
            return gradeId;
        }

        public int getVersionId() {
            return versionId;
        }
    }
}
