package com.qi.TFSystem.bean;

/**
 * Answer of /Study/aiXueLian/getIsSaveByUserNew: the saved session of a chapter.
 */
public class SaveCxlBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String guid;
        private Integer save_type;

        public String getGuid() {
            return guid;
        }

        public Integer getSave_type() {
            return save_type;
        }
    }
}
