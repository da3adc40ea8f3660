package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Answer of /Study/xkwCeping/getCePingShiJuanList: the child's assessment papers.
 */
public class GuidShijuanListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String guid;
        private String unitName;
        private int completeScore;
        private String createTime;
        private int createCount;
        private int shijuan_state;

        public String getGuid() {
            return guid;
        }

        public String getUnitName() {
            return unitName;
        }

        public int getCompleteScore() {
            return completeScore;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getCreateCount() {
            return createCount;
        }

        public int getShijuan_state() {
            return shijuan_state;
        }
    }
}
