package com.ixreno.callback;

/**
 * @description: 初始化回调
 */

public abstract class initCallBack {

    public abstract void onSuccess();

    public abstract void onError(String msg);
}
