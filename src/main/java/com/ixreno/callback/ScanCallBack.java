package com.ixreno.callback;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

/**
 * @description: 扫描回调
 */

public abstract class ScanCallBack {

    public abstract void onLeScan(BleDevice bleDevice);

    public abstract void onScanFailed(int errorCode);

    public abstract void onStopScan();
}
