package com.qi.TFSystem.bean;

/**
 * Answer of /Study/h5report/h5getAiCePingListBySubject: code 20000 is success and data is a JSON
 * string holding the list.
 */
public class H5GetAiCePingListBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
