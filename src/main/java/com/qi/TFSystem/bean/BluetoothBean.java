package com.qi.TFSystem.bean;

/**
 * A printer found by the scan. status is "connect" or "disconnect"; a new one is not connected.
 */
public class BluetoothBean {
    private String name;
    private String macAdress;
    private String status = "disconnect";

    public BluetoothBean(String name, String macAdress) {
        this.name = name;
        this.macAdress = macAdress;
    }

    public String getName() {
        return name;
    }

    public String getMacAdress() {
        return macAdress;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
