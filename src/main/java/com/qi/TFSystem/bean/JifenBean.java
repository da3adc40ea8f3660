package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Answer of /Study/aiXueLian/getStudentIntegration: the child's points and what they were spent on.
 */
public class JifenBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int student_integration;
        private List<ConvertHistoryBean> convert_history;

        public int getStudent_integration() {
            return student_integration;
        }

        public List<ConvertHistoryBean> getConvert_history() {
            return convert_history;
        }

        public static class ConvertHistoryBean {
            private String cTime;
            private String thingName;
            private int useIntegration;

            public String getCTime() {
                return cTime;
            }

            public String getThingName() {
                return thingName;
            }

            public int getUseIntegration() {
                return useIntegration;
            }
        }
    }
}
