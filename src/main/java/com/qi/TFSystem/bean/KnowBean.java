package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Answer of Study/kpoint/getKpointVideoListByUnit.
 */
public class KnowBean {
    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int kpoint_id;
        private String kpoint_name;
        private int is_have_video;

        public int getKpoint_id() {
            return kpoint_id;
        }

        public String getKpoint_name() {
            return kpoint_name;
        }

        public int getIs_have_video() {
            return is_have_video;
        }
    }
}
