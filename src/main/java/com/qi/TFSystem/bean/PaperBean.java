package com.qi.TFSystem.bean;

import java.util.List;

/**
 * One entry of the bare array of the getPList calls: a page of papers and the total count.
 */
public class PaperBean {
    private int dataCount;
    private List<DataBean> data;

    public int getDataCount() {
        return dataCount;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String typeid;
        private String subjectid;

        public String getTitle() {
            return title;
        }

        public String getTypeid() {
            return typeid;
        }

        public String getSubjectid() {
            return subjectid;
        }
    }
}
