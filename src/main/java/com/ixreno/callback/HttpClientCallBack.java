package com.ixreno.callback;

/**
 * @description: 网络请求回调
 */

public abstract class HttpClientCallBack {

    /**
     * The reply text when the server answered "ok".
     */
    public abstract void onSuccess(Object data);

    /**
     * Does nothing unless overridden, so callers that only care about success may leave it out.
     */
    public void onError(Object data) {
    }
}
