package com.qi.moduleupdate.bean;

/**
 * Answer of the serial number check: 40001 valid, 40002 used twice, 40003 unknown.
 */
public class Result {
    private int code;

    public int getCode() {
        return code;
    }
}
