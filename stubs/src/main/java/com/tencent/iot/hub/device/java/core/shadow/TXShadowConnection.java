// Stand-in for the Tencent IoT Hub device SDK's shadow connection (com.tencent.iot.hub.device.java.core.shadow.TXShadowConnection):
// an IoT broker that can't be had. It connects nowhere: connect() and subcribe() succeed at once and
// report so to the callback, as a broker that accepts the device would; no message ever arrives.
package com.tencent.iot.hub.device.java.core.shadow;

import com.tencent.iot.hub.device.java.core.common.Status;
import com.tencent.iot.hub.device.java.core.mqtt.TXMqttConnection;
import com.tencent.iot.hub.device.java.core.mqtt.TXMqttConstants;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;

public class TXShadowConnection {
    private final TXShadowActionCallBack callBack;
    private final TXMqttConnection mqttConnection = new TXMqttConnection();
    private volatile TXMqttConstants.ConnectStatus status = TXMqttConstants.ConnectStatus.kDisconnected;

    public TXShadowConnection(String serverURI, String productId, String deviceName, String secretKey,
                              DisconnectedBufferOptions bufferOpts, MqttClientPersistence clientPersistence,
                              TXShadowActionCallBack callBack) {
        this.callBack = callBack;
    }

    public TXShadowConnection(String productId, String deviceName, String secretKey, TXShadowActionCallBack callBack) {
        this(null, productId, deviceName, secretKey, null, null, callBack);
    }

    public Status connect(MqttConnectOptions options, Object userContext) {
        status = TXMqttConstants.ConnectStatus.kConnected;
        callBack.onConnectCompleted(Status.OK, false, userContext, "connected");
        return Status.OK;
    }

    public Status disConnect(Object userContext) {
        status = TXMqttConstants.ConnectStatus.kDisconnected;
        return Status.OK;
    }

    public TXMqttConstants.ConnectStatus getConnectStatus() {
        return status;
    }

    public Status subcribe(String topic, int qos, Object userContext) {
        if (status != TXMqttConstants.ConnectStatus.kConnected) {
            return Status.ERROR;
        }
        callBack.onSubscribeCompleted(Status.OK, null, userContext, "subscribed to " + topic);
        return Status.OK;
    }

    public TXMqttConnection getMqttConnection() {
        return mqttConnection;
    }
}
