package com.ixreno.callback;

/**
 * @description: 打印数据回调, called with the encoded bytes of a whole job
 */

public abstract class PrintDataCallBack {

    public abstract void dataListener(byte[] data);
}
