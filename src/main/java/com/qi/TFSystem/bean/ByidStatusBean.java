package com.qi.TFSystem.bean;

/**
 * Answer of /Study/xkwService/getUnitStateByVersionId: data 1 means chapters have sections.
 */
public class ByidStatusBean {
    private Integer data;

    public Integer getData() {
        return data;
    }
}
