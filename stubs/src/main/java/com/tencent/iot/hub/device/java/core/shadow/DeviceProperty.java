// Stand-in for the Tencent IoT Hub device SDK's shadow property (com.tencent.iot.hub.device.java.core.shadow.DeviceProperty).
package com.tencent.iot.hub.device.java.core.shadow;

public class DeviceProperty {
}
