// Stand-in for the Tencent IoT Hub device SDK's shadow callback (com.tencent.iot.hub.device.java.core.shadow.TXShadowActionCallBack).
package com.tencent.iot.hub.device.java.core.shadow;

import com.tencent.iot.hub.device.java.core.common.Status;

import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import java.util.List;

public abstract class TXShadowActionCallBack {
    public void onRequestCallback(String type, int result, String document) {
    }

    public void onDevicePropertyCallback(String propertyJSONDocument, List<? extends DeviceProperty> devicePropertyList) {
    }

    public void onMessageReceived(String topic, MqttMessage message) {
    }

    public void onPublishCompleted(Status status, IMqttToken token, Object userContext, String msg) {
    }

    public void onSubscribeCompleted(Status status, IMqttToken token, Object userContext, String msg) {
    }

    public void onUnSubscribeCompleted(Status status, IMqttToken token, Object userContext, String msg) {
    }

    public void onConnectCompleted(Status status, boolean reconnect, Object userContext, String msg) {
    }

    public void onConnectionLost(Throwable cause) {
    }
}
