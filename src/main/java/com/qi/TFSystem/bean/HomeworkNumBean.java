package com.qi.TFSystem.bean;

/**
 * Answer of Study/teacher/getHomeworkCountByType.
 */
public class HomeworkNumBean {
    private String msg;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int cuoti;
        private int danyuan;
        private int qianghua;

        public int getCuoti() {
            return cuoti;
        }

        public int getDanyuan() {
            return danyuan;
        }

        public int getQianghua() {
            return qianghua;
        }
    }
}
