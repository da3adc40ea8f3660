// Stand-in for the Tencent IoT Hub device SDK's call status (com.tencent.iot.hub.device.java.core.common.Status).
package com.tencent.iot.hub.device.java.core.common;

public enum Status {
    OK, ERROR
}
