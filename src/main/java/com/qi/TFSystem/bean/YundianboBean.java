package com.qi.TFSystem.bean;

/**
 * Answer of Study/kpoint/getVideoUrlBykidYunDainBo: an empty videoUrl means no video.
 */
public class YundianboBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String videoUrl;
        private String videoName;

        public String getVideoUrl() {
            return videoUrl;
        }

        public String getVideoName() {
            return videoName;
        }
    }
}
