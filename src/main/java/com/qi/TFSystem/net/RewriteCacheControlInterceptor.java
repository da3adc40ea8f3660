package com.qi.TFSystem.net;

import android.content.Context;

import com.qi.TFSystem.utils.Utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor that replaces each answer's cache headers: fresh for no time while the
 * device is online, usable for up to four weeks while it is offline.
 */
public class RewriteCacheControlInterceptor implements Interceptor {
    private static final int MAX_STALE = 60 * 60 * 24 * 28;
    private final Context context;

    public RewriteCacheControlInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String cacheControl = Utils.checkConnectivity(context) ? "public, max-age=0" : "public, only-if-cached, max-stale=" + MAX_STALE;
        return response.newBuilder().removeHeader("Pragma").header("Cache-Control", cacheControl).build();
    }
}
