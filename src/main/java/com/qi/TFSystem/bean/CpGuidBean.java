package com.qi.TFSystem.bean;

/**
 * Answer of the /Study/xkwCeping saved-guid calls: data is the guid, or null when there is none.
 */
public class CpGuidBean {
    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
