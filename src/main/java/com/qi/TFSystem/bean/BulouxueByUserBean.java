/*
 * Shape of a reply with an Integer code, a message and a nested DataBean payload. DataBean holds
 * two Integer flags and a list of MDataBean entries, each naming a book with its subject, version,
 * grade and category ids plus study progress fields. All three levels are plain mutable holders
 * with no logic, so callers reach the entries through getData().getData() and must allow for null
 * at every step.
 */
package com.qi.TFSystem.bean;

import java.util.List;

public class BulouxueByUserBean {

    /**
     * Boxed, so an absent value stays null rather than 0, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer code;
    private String msg;

    private DataBean data;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }



    /**
     * Static nested class, so it can be created without an outer BulouxueByUserBean instance.
     */
    public static class DataBean {

        /**
         * Integer flag with no range checked here, and its getter returns null until it is set;
         * study_state below behaves the same.
         */
        private Integer is_first;

        private Integer study_state;

        /**
         * Null until setData is called, and an empty list and a null list are both possible and
         * not told apart here.
         */
        private List<MDataBean> data;



        public Integer getStudy_state() {
            return study_state;
        }

        public void setStudy_state(Integer study_state) {
            this.study_state = study_state;
        }

        public List<MDataBean> getData() {
            return data;
        }

        public void setData(List<MDataBean> data) {
            this.data = data;
        }

        public Integer getIs_first() {
            return is_first;
        }

        public void setIs_first(Integer is_first) {
            this.is_first = is_first;
        }

        /**
         * Static nested inside DataBean; each instance is one element of the list above.
         */
        public static class MDataBean {

            private Integer bookId;
            private String bookName;
            /**
             * categoryId is a String while every other id in this class is an Integer.
             */
            private String categoryId;
            private String categoryName;
            private Integer subjectId;
            private Integer versionId;

            private Integer gradeId;

            public Integer getGradeId() {
                return gradeId;
            }

            public void setGradeId(Integer gradeId) {
                this.gradeId = gradeId;
            }

            public String getBookName() {
                return bookName;
            }

            public void setBookName(String bookName) {
                this.bookName = bookName;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            public Integer getSubjectId() {
                return subjectId;
            }

            public void setSubjectId(Integer subjectId) {
                this.subjectId = subjectId;
            }

            public Integer getBookId() {
                return bookId;
            }

            public void setBookId(Integer bookId) {
                this.bookId = bookId;
            }

            public Integer getVersionId() {
                return versionId;
            }

            public void setVersionId(Integer versionId) {
                this.versionId = versionId;
            }

            private Integer end_study;
            private Integer kpoint_num;
            /**
             * is_kpoint_study is a Boolean while is_study, end_study and first are Integer flags,
             * so the two kinds are tested differently and getIs_kpoint_study may return null.
             */
            private Boolean is_kpoint_study;
            private Integer is_study;
            private Integer study_jindu;
            private Integer courseId;
            private Integer first;

            public Integer getEnd_study() {
                return end_study;
            }

            public void setEnd_study(Integer end_study) {
                this.end_study = end_study;
            }

            public Integer getKpoint_num() {
                return kpoint_num;
            }

            public void setKpoint_num(Integer kpoint_num) {
                this.kpoint_num = kpoint_num;
            }

            public Boolean getIs_kpoint_study() {
                return is_kpoint_study;
            }

            public void setIs_kpoint_study(Boolean is_kpoint_study) {
                this.is_kpoint_study = is_kpoint_study;
            }

            public Integer getIs_study() {
                return is_study;
            }

            public void setIs_study(Integer is_study) {
                this.is_study = is_study;
            }

            public Integer getCourseId() {
                return courseId;
            }

            public void setCourseId(Integer courseId) {
                this.courseId = courseId;
            }

            public Integer getFirst() {
                return first;
            }

            public void setFirst(Integer first) {
                this.first = first;
            }

            public String getCategoryId() {
                return categoryId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public Integer getStudy_jindu() {
                return study_jindu;
            }

            public void setStudy_jindu(Integer study_jindu) {
                this.study_jindu = study_jindu;
            }
        }
    }
}
