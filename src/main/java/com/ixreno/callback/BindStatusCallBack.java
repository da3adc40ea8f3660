package com.ixreno.callback;

/**
 * @description: 设备绑定结果回调
 */

public abstract class BindStatusCallBack {

    public abstract void bindStatus(boolean isOk);
}
