// Stand-in for the Tencent IoT Hub device SDK's shadow connection (com.tencent.iot.hub.device.java.core.shadow.TXShadowConnection):
// a plain MQTT connection (Eclipse Paho) of the device to a broker, with the callback told of connect,
// subscribe and every message that arrives. No shadow document is kept. The broker is the setting
// studyroom.broker, else port 1883 on the host of the setting studyroom.server, else the one given.
package com.tencent.iot.hub.device.java.core.shadow;

import com.tencent.iot.hub.device.java.core.common.Status;
import com.tencent.iot.hub.device.java.core.mqtt.TXMqttConnection;
import com.tencent.iot.hub.device.java.core.mqtt.TXMqttConstants;

import org.eclipse.paho.client.mqttv3.DisconnectedBufferOptions;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClientPersistence;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.net.URI;

public class TXShadowConnection {
    private final TXShadowActionCallBack callBack;
    private final TXMqttConnection mqttConnection = new TXMqttConnection();
    private final MqttAsyncClient client;
    private final String userName;
    private final String secretKey;

    public TXShadowConnection(String serverURI, String productId, String deviceName, String secretKey,
                              DisconnectedBufferOptions bufferOpts, MqttClientPersistence clientPersistence,
                              TXShadowActionCallBack callBack) {
        this.callBack = callBack;
        this.userName = productId + deviceName;
        this.secretKey = secretKey;
        if (serverURI == null) serverURI = "tcp://" + productId.toLowerCase() + ".iot-broker.example:1883";
        String server = System.getProperty("studyroom.server");
        if (server != null) serverURI = "tcp://" + URI.create(server).getHost() + ":1883";
        try {
            client = new MqttAsyncClient(System.getProperty("studyroom.broker", serverURI), userName,
                    clientPersistence != null ? clientPersistence : new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
        client.setCallback(new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                callBack.onConnectionLost(cause);
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                callBack.onMessageReceived(topic, message);
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
            }
        });
    }

    public TXShadowConnection(String productId, String deviceName, String secretKey, TXShadowActionCallBack callBack) {
        this(null, productId, deviceName, secretKey, null, null, callBack);
    }

    /** Starts connecting; the callback's onConnectCompleted tells how it ended. */
    public Status connect(MqttConnectOptions options, Object userContext) {
        options.setUserName(userName);
        if (secretKey != null) options.setPassword(secretKey.toCharArray());
        try {
            client.connect(options, userContext, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    callBack.onConnectCompleted(Status.OK, false, userContext, "connected");
                }

                @Override
                public void onFailure(IMqttToken token, Throwable e) {
                    callBack.onConnectCompleted(Status.ERROR, false, userContext, String.valueOf(e));
                }
            });
            return Status.OK;
        } catch (MqttException e) {
            return Status.ERROR;
        }
    }

    public Status disConnect(Object userContext) {
        if (!client.isConnected()) return Status.OK;
        try {
            client.disconnect(userContext, null);
            return Status.OK;
        } catch (MqttException e) {
            return Status.ERROR;
        }
    }

    public TXMqttConstants.ConnectStatus getConnectStatus() {
        return client.isConnected() ? TXMqttConstants.ConnectStatus.kConnected : TXMqttConstants.ConnectStatus.kDisconnected;
    }

    public Status subcribe(String topic, int qos, Object userContext) {
        if (!client.isConnected()) return Status.ERROR;
        try {
            client.subscribe(topic, qos, userContext, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken token) {
                    callBack.onSubscribeCompleted(Status.OK, token, userContext, "subscribed to " + topic);
                }

                @Override
                public void onFailure(IMqttToken token, Throwable e) {
                    callBack.onSubscribeCompleted(Status.ERROR, token, userContext, String.valueOf(e));
                }
            });
            return Status.OK;
        } catch (MqttException e) {
            return Status.ERROR;
        }
    }

    public TXMqttConnection getMqttConnection() {
        return mqttConnection;
    }
}
