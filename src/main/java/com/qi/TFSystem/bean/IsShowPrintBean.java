package com.qi.TFSystem.bean;

/**
 * Answer of /Study/peripheral/getPeripheralDisplayState: code 20000 and data 1 show the print button.
 */
public class IsShowPrintBean {
    private int code;
    private int data;

    public int getCode() {
        return code;
    }

    public int getData() {
        return data;
    }
}
