package com.ixreno.callback;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

/**
 * @description: 连接回调
 */

public abstract class BleConnectCallBack {

    /**
     * 异常
     */
    public abstract void onConnectException(BleDevice bleDevice, int errorCode);

    /**
     * 超时
     */
    public abstract void onConnectTimeOut(BleDevice bleDevice);

    /**
     * 相关状态改变的时候使用
     */
    public abstract void onConnectionChanged(BleDevice bleDevice);
}
