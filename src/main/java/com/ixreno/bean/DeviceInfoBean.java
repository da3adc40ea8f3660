package com.ixreno.bean;

/**
 * Device info parsed from the printer's info reply: firmware version, model name and network
 * status.
 */
public class DeviceInfoBean {
    private String devVersion;
    private String devType;
    private int netWorkStatus;

    public String getDevVersion() {
        return devVersion;
    }

    public void setDevVersion(String devVersion) {
        this.devVersion = devVersion;
    }

    public String getDevType() {
        return devType;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public int getNetWorkStatus() {
        return netWorkStatus;
    }

    public void setNetWorkStatus(int netWorkStatus) {
        this.netWorkStatus = netWorkStatus;
    }
}
