package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Answer of Study/xkwService/getVersionByStete: the book versions (publishers).
 */
public class PressNewBean {
    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private int versionId;
        private String versionName;

        public int getVersionId() {
            return versionId;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }
    }
}
