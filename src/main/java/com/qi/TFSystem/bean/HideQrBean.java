package com.qi.TFSystem.bean;

/**
 * Bare answer {data:true|false} of getIsHideQrBySn and checkPeripheral.
 */
public class HideQrBean {
    private boolean data;

    public boolean getData() {
        return data;
    }
}
