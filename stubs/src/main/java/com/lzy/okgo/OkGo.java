// Stand-in for OkGo 3 (com.lzy.okgo.OkGo): the global settings and the get/post entry points the
// code calls. Requests are really sent with OkHttp 3 (see request.base.Request).
package com.lzy.okgo;

import android.app.Application;

import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkGo {
    private static final OkGo INSTANCE = new OkGo();

    private OkHttpClient okHttpClient = new OkHttpClient();
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private int retryCount;

    public static OkGo getInstance() {
        return INSTANCE;
    }

    public static <T> GetRequest<T> get(String url) {
        return new GetRequest<>(url);
    }

    public static <T> PostRequest<T> post(String url) {
        return new PostRequest<>(url);
    }

    /** Nothing to set up: the stand-in keeps no cache and no cookies. */
    public OkGo init(Application app) {
        return this;
    }

    public OkGo setOkHttpClient(OkHttpClient client) {
        okHttpClient = client;
        return this;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public OkGo setCacheMode(CacheMode mode) {
        cacheMode = mode;
        return this;
    }

    public CacheMode getCacheMode() {
        return cacheMode;
    }

    /** How many times a request that failed to connect is sent again. */
    public OkGo setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public int getRetryCount() {
        return retryCount;
    }

    /** Cancels the waiting and running requests sent with this tag; they call back nothing. */
    public void cancelTag(Object tag) {
        for (Call call : okHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : okHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }
}
