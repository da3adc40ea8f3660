package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Answer of Study/aiXueLian/getStudentCategoryInfo: the chapters of a book, or the sections of a chapter.
 */
public class CategoryOrContentNew {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String catalog_id;
        private String catalog_name;

        public String getCatalog_id() {
            return catalog_id;
        }

        public String getCatalog_name() {
            return catalog_name;
        }
    }
}
