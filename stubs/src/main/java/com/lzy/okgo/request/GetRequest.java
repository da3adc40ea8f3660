// Stand-in for OkGo 3's GetRequest (com.lzy.okgo.request.GetRequest): params go into the query.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request.Builder generateRequest(okhttp3.Request.Builder builder) {
        HttpUrl.Builder u = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) {
                u.addQueryParameter(e.getKey(), v);
            }
        }
        return builder.url(u.build()).get();
    }
}
