package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Answer of /Study/aiWord/getPingDuVideoByType.
 */
public class PinduVideoListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String videoName;
        private String yunDianBoUrl;

        public String getVideoName() {
            return videoName;
        }

        public String getYunDianBoUrl() {
            return yunDianBoUrl;
        }
    }
}
