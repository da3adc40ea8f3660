package com.qi.TFSystem.net;

import okhttp3.HttpUrl;

/**
 * The agora module's url_name interceptor with this app's hosts for "lazy" and "lazy_kids".
 */
public class BaseUrlInterceptor extends com.qi.agora.api.example.utils.BaseUrlInterceptor {
    @Override
    protected HttpUrl baseUrl(String urlname, HttpUrl named) {
        if ("lazy".equals(urlname)) {
            named = HttpUrl.parse(RetorfitUtils.BASE_URL_LAZY_APIS);
        } else if ("lazy_kids".equals(urlname)) {
            named = HttpUrl.parse(RetorfitUtils.BASE_URL_LAZY_KIDS);
        }
        return super.baseUrl(urlname, named);
    }
}
