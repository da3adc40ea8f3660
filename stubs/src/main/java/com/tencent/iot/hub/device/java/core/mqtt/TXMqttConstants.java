// Stand-in for the Tencent IoT Hub device SDK's MQTT constants (com.tencent.iot.hub.device.java.core.mqtt.TXMqttConstants).
package com.tencent.iot.hub.device.java.core.mqtt;

public class TXMqttConstants {
    public enum ConnectStatus {
        kConnected, kDisconnected
    }
}
