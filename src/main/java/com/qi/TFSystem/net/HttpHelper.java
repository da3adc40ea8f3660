package com.qi.TFSystem.net;

import com.lidroid.xutils.HttpUtils;

/**
 * The one xUtils client the app downloads its update with.
 */
public class HttpHelper {
    private static HttpUtils httpUtils;

    public static HttpUtils getHttpUtils() {
        if (httpUtils == null) {
            httpUtils = new HttpUtils();
        }
        return httpUtils;
    }
}
