package com.qi.TFSystem.bean;

/**
 * Answer of getWxQrCode: mdata is the text the QR code encodes.
 */
public class WxQrBean {
    private String mdata;

    public String getMdata() {
        return mdata;
    }
}
