package com.qi.TFSystem.bean;

/**
 * Answer of /Study/aiWord/getWordSaveGuid: the saved word test of a unit.
 */
public class WordSaveGuidBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String guid;
        private int moduleId;

        public String getGuid() {
            return guid;
        }

        public int getModuleId() {
            return moduleId;
        }
    }
}
