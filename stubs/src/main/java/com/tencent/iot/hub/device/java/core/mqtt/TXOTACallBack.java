// Stand-in for the Tencent IoT Hub device SDK's OTA callback (com.tencent.iot.hub.device.java.core.mqtt.TXOTACallBack).
package com.tencent.iot.hub.device.java.core.mqtt;

public interface TXOTACallBack {
    void onReportFirmwareVersion(int resultCode, String version, String resultMsg);

    boolean onLastestFirmwareReady(String url, String md5, String version);

    void onDownloadProgress(int percent, String version);

    void onDownloadCompleted(String outputFile, String version);

    void onDownloadFailure(int errCode, String version);
}
