package com.qi.TFSystem.bean;

/**
 * Answer of Study/lazystudy/getStudentInfoByStudentId. Its data is also kept as JSON under
 * STUDENT_INFO and read back as a DataBean.
 */
public class StudentInfoBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * subject 99 means every subject is open; type 0 or 1 is an account paid by lesson hours.
     */
    public static class DataBean {
        private String studentId;
        private String studentName;
        private String phone;
        private String gender;
        private int grade;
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

        public Integer getSubject() {
            return subject;
        }

        public Integer getType() {
            return type;
        }

        public int getSurplusDay() {
            return surplusDay;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getAddress() {
            return address;
        }
    }
}
