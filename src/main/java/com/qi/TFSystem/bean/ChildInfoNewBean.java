package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Answer of Study/xkwService/getUserList.
 */
public class ChildInfoNewBean {
    private int code;
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public static class DataDTO {
        private String childId;
        private String childName;
        private String gender;
        private int gradeid;
        private String phone;

        public String getChildId() {
            return childId;
        }

        public String getChildName() {
            return childName;
        }

        public String getGender() {
            return gender;
        }

        public int getGradeid() {
            return gradeid;
        }

        public String getPhone() {
            return phone;
        }
    }
}
