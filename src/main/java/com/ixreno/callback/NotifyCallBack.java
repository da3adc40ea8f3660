/*
 * Callbacks a device uses to push data up: a status int, a DeviceInfoBean, or a Wi-Fi setting int.
 */
package com.ixreno.callback;

import com.ixreno.bean.DeviceInfoBean;

/**
 * @description: 设备主动上传数据回调
 */

public abstract class NotifyCallBack {

    public abstract void devStatusListener(int status);

    public abstract void devInfoListener(DeviceInfoBean data);

    public abstract void wifiSettingListener(int data);
}
