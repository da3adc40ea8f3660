package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Answer of Study/aiRelated/getStudentCategoryInfoNew: sections with the child's study figures.
 */
public class SectionBean {
    private String msg;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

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
            private Integer is_related;
            private int kpoint_num;
            private int point;

            public boolean getIsStudy() {
                return isStudy;
            }

            public Integer getIs_related() {
                return is_related;
            }

            public int getKpoint_num() {
                return kpoint_num;
            }

            public int getPoint() {
                return point;
            }
        }
    }
}
