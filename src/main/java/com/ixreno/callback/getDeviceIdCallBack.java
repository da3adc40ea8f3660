package com.ixreno.callback;

/**
 * @description: 获取设备id回调, uid is the packet to send to the printer
 */

public abstract class getDeviceIdCallBack {

    public abstract void getId(byte[] uid);
}
