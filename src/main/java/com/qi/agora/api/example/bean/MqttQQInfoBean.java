package com.qi.agora.api.example.bean;

/**
 * The device's IoT credentials, stored as JSON under "mqttinfo".
 */
public class MqttQQInfoBean {
    private String productId;
    private String devicePsk;
    private String sn;

    public String getProductId() {
        return productId;
    }

    public String getDevicePsk() {
        return devicePsk;
    }

    public String getSn() {
        return sn;
    }
}
