package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Bare answer of Study/service/modiResult: the placement tests taken.
 */
public class ModiHistoryBean {
    private List<TestListBean> testList;

    public List<TestListBean> getTestList() {
        return testList;
    }

    public static class TestListBean {
        private String guid;
        private int completeScore;
        private String ctrTime;
        private String subjectid;

        public String getGuid() {
            return guid;
        }

        public int getCompleteScore() {
            return completeScore;
        }

        public String getCtrTime() {
            return ctrTime;
        }

        public String getSubjectid() {
            return subjectid;
        }
    }
}
