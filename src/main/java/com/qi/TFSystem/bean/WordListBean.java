package com.qi.TFSystem.bean;

public class WordListBean {

    public static class DataBean {
        private int catalog_id;
        private String catalog_name;
        private MDataBean data;

        public int getCatalog_id() {
            return catalog_id;
        }

        public String getCatalog_name() {
            return catalog_name;
        }

        public MDataBean getData() {
            return data;
        }

        public static class MDataBean {
            private boolean isStudy;
            private Integer point;
            private Integer word_num;

            public boolean getIsStudy() {
                return isStudy;
            }

            public Integer getPoint() {
                return point;
            }

            public Integer getWord_num() {
                return word_num;
            }
        }
    }
}
