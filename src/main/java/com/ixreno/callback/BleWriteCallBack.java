package com.ixreno.callback;

/**
 * @description: 写入回调
 */

public abstract class BleWriteCallBack {

    public abstract void onWriteSuccess();

    /**
     * 0: the write failed on the link; 1: the default device is not connected.
     */
    public abstract void onWriteFailed(int code);

    /**
     * Fraction written so far, from 0 to 1.
     */
    public abstract void onWriteProgress(double progress);
}
