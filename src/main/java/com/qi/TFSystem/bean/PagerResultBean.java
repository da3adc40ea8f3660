package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Data of /Study/xkwshijuan/getShijuanByBookId.
 */
public class PagerResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String year;
        private String subjectid;
        private String gradeid;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getYear() {
            return year;
        }

        public String getSubjectid() {
            return subjectid;
        }

        public String getGradeid() {
            return gradeid;
        }
    }
}
