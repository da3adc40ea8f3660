package com.qi.TFSystem.bean;

/**
 * Envelope {code, msg, data} of the /Api/lazy/phone and /Study/xkwshijuan calls; data holds the
 * T the call is typed with.
 */
public class ResultBean<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
