package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Answer of /Study/aiWord/getWordPingDuType: the phonics kinds.
 */
public class PinDuTypeBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String kind_id;
        private String name;

        public String getKind_id() {
            return kind_id;
        }

        public String getName() {
            return name;
        }
    }
}
