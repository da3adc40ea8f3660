package com.qi.TFSystem.bean;

import java.util.List;

/**
 * Answer of Study/lazystudy/getStudentInfoByPhone: the students of the account.
 */
public class ChildListNewBean {
    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String studentId;
        private String studentName;
        private String phone;
        private String gender;
        private int grade;
        // Not read here: MainActivity stores this record as STUDENT_INFO, which is read back as a
        // StudentInfoBean.DataBean (subject permission, class hours, end date, address).
        private Integer subject;
        private Integer type;
        private int surplusDay;
        private String endTime;
        private String address;

        public String getStudentId() {
            return studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getPhone() {
            return phone;
        }

        public String getGender() {
            return gender;
        }

        public int getGrade() {
            return grade;
        }
    }
}
