package com.qi.TFSystem.bean;

/**
 * Answer of /Study/kpoint/getVideoUrlByKpoinrId.
 */
public class CxlGuidBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String kpointId;
        private String kpointName;
        private int type;

        public String getKpointId() {
            return kpointId;
        }

        public String getKpointName() {
            return kpointName;
        }

        public int getType() {
            return type;
        }
    }
}
