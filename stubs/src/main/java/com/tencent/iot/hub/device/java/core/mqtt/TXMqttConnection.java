// Stand-in for the Tencent IoT Hub device SDK's MQTT connection (com.tencent.iot.hub.device.java.core.mqtt.TXMqttConnection):
// the OTA calls. There is no IoT service here, so no firmware is ever offered and reports go nowhere.
package com.tencent.iot.hub.device.java.core.mqtt;

import com.tencent.iot.hub.device.java.core.common.Status;

public class TXMqttConnection {
    private TXOTACallBack otaCallBack;

    public void initOTA(String storagePath, TXOTACallBack callback) {
        otaCallBack = callback;
    }

    public Status reportCurrentFirmwareVersion(String version) {
        return otaCallBack == null ? Status.ERROR : Status.OK;
    }

    public Status reportOTAState(TXOTAConstansts.ReportState state, int resultCode, String resultMsg, String version) {
        return otaCallBack == null ? Status.ERROR : Status.OK;
    }
}
