// Stand-in for the Tencent IoT Hub device SDK's OTA constants (com.tencent.iot.hub.device.java.core.mqtt.TXOTAConstansts).
package com.tencent.iot.hub.device.java.core.mqtt;

public class TXOTAConstansts {
    public enum ReportState {
        DONE, FAIL
    }
}
