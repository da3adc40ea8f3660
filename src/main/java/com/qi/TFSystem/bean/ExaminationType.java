package com.qi.TFSystem.bean;

/**
 * One paper kind of /Study/xkwshijuan/getShijuanKinds.
 */
public class ExaminationType {
    private int id;
    private int kindId;
    private String kindName;

    public int getId() {
        return id;
    }

    public int getKindId() {
        return kindId;
    }

    public String getKindName() {
        return kindName;
    }
}
