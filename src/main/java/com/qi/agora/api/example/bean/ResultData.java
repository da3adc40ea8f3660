package com.qi.agora.api.example.bean;

/**
 * Envelope of the module's server answers: code 0 is success, data the answer.
 */
public class ResultData<T> {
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
