package com.qi.TFSystem.bean;

/**
 * Answer of /Study/kpoint/getVideoUrlBykid: type 1 means the point has a video.
 */
public class VideoKnowlegeBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String videoUrl;
        private String videoName;
        private int type;

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoName() {
            return videoName;
        }

        public int getType() {
            return type;
        }
    }
}
