package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Answer of /Study/aiWord/getYinBiaoInfoByType: the phonetic symbols of a kind.
 */
public class YinbiaoListBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String yinbiao;
        private String yinbiaoMp3;
        private String jiqiao;
        private String jiqiaoMp3;
        private String kouxingGif;
        private String qiguanGif;

        public String getYinbiao() {
            return yinbiao;
        }

        public String getYinbiaoMp3() {
            return yinbiaoMp3;
        }

        public String getJiqiao() {
            return jiqiao;
        }

        public String getJiqiaoMp3() {
            return jiqiaoMp3;
        }

        public String getKouxingGif() {
            return kouxingGif;
        }

        public String getQiguanGif() {
            return qiguanGif;
        }
    }
}
