package com.qi.TFSystem.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The place for parameters every request would share. Each ApiMethods call already carries its
 * sn and child id itself, so the request goes on as it is.
 */
public class CommonParamInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
