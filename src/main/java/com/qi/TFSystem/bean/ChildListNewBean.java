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

    /** A student of the account: the same record MainActivity keeps as STUDENT_INFO. */
    public static class DataBean extends StudentInfoBean.DataBean {
    }
}
