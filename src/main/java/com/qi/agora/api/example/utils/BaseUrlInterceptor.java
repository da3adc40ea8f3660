/*
 * Redirects outgoing OkHttp requests to another server while keeping their path and query. A
 * request carrying a url_name header gets the scheme, host and port of the matching RetrofitUtils
 * base, and that header is dropped before sending. When the studyroom.server system property is
 * set, baseUrl puts that server in place for every request instead. Requests with neither go
 * through untouched.
 */
package com.qi.agora.api.example.utils;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class BaseUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldHttpUrl = request.url();
        Request.Builder builder = request.newBuilder();
        List<String> urlnameList = request.headers("url_name");
        // Because && binds tighter than ||, the rewrite runs when the header is present or when
        // the property is set, even if the request has no header.
        if (urlnameList != null && urlnameList.size() > 0 || System.getProperty("studyroom.server") != null) {
            builder.removeHeader("url_name");
            // Only the first url_name value counts; an unknown or absent name falls back to the
            // request's own URL.
            String urlname = urlnameList.size() > 0 ? urlnameList.get(0) : "";
            HttpUrl baseURL = null;
            if ("zjapi".equals(urlname)) {
                baseURL = HttpUrl.parse(RetrofitUtils.BASE_URL_ZJAPI);
            } else if ("lazy".equals(urlname)) {
                baseURL = HttpUrl.parse(RetrofitUtils.BASE_URL_LAZY_APIS);
            } else if ("lazy_kids".equals(urlname)) {
                baseURL = HttpUrl.parse(RetrofitUtils.BASE_URL_LAZY_KIDS);
            } else if ("lazy_b".equals(urlname)) {
                baseURL = HttpUrl.parse(RetrofitUtils.BASE_URL_LAZY_B);
            } else if ("test".equals(urlname)) {
                baseURL = HttpUrl.parse(RetrofitUtils.BASE_URL_TEST);
            } else {
                baseURL = oldHttpUrl;
            }
            baseURL = baseUrl(urlname, baseURL);
            // Only scheme, host and port are swapped, so a lazy-marked request keeps its own path
            // on the lazy host; port() gives the explicit port or the scheme default.
            HttpUrl newFullUrl = oldHttpUrl
                    .newBuilder()
                    .scheme(baseURL.scheme())
                    .host(baseURL.host())
                    .port(baseURL.port())
                    .build();
            return chain.proceed(builder.url(newFullUrl).build());
        }
        return chain.proceed(request);
    }

    /**
     * The base a call goes to: the replacement server when the studyroom.server setting names one,
     * else the one its url_name names.
     */
    protected HttpUrl baseUrl(String urlname, HttpUrl named) {
        String server = System.getProperty("studyroom.server");
        return server != null ? HttpUrl.parse(server) : named;
    }
}
