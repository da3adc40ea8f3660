// Stand-in for OkGo 3's request builder (com.lzy.okgo.request.base.Request): collects url, params,
// headers and tag, then execute() sends it with OkHttp 3 and hands the answer to the callback on
// the main thread: onStart, then onSuccess (2xx and convertResponse passed) or onError, then onFinish.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.RequestBody;

@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected Object tag;
    protected String cacheKey;
    protected CacheMode cacheMode = OkGo.getInstance().getCacheMode();

    protected Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return (R) this;
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return (R) this;
    }

    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, int value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, long value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    /** The OkHttp request: method, url with query and body, as each request kind needs. */
    protected abstract okhttp3.Request.Builder generateRequest(okhttp3.Request.Builder builder);

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> callback.onStart(this));
        okhttp3.Request request;
        try {
            okhttp3.Request.Builder builder = new okhttp3.Request.Builder().tag(tag);
            for (Map.Entry<String, String> h : headers.entrySet()) {
                builder.header(h.getKey(), h.getValue());
            }
            request = generateRequest(builder).build();
        } catch (RuntimeException e) {
            deliver(main, callback, new Response<>(null, e, null), false);
            return;
        }
        send(main, callback, request, OkGo.getInstance().getRetryCount());
    }

    private void send(final Handler main, final Callback<T> callback, final okhttp3.Request request, final int retriesLeft) {
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (call.isCanceled()) {
                    return;
                }
                if (retriesLeft > 0) {
                    send(main, callback, request, retriesLeft - 1);
                } else {
                    deliver(main, callback, new Response<>(null, e, null), false);
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response raw) {
                if (!raw.isSuccessful()) {
                    deliver(main, callback, new Response<>(null, new IOException("HTTP " + raw.code() + " " + raw.message()), raw), false);
                    return;
                }
                try {
                    T body = callback.convertResponse(raw);
                    deliver(main, callback, new Response<>(body, null, raw), true);
                } catch (Throwable e) {
                    deliver(main, callback, new Response<>(null, e, raw), false);
                }
            }
        });
    }

    private void deliver(Handler main, final Callback<T> callback, final Response<T> response, final boolean success) {
        main.post(() -> {
            if (success) {
                callback.onSuccess(response);
            } else {
                callback.onError(response);
            }
            callback.onFinish();
        });
    }

    /** Form body of the text params. */
    protected RequestBody formBody() {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (Map.Entry<String, java.util.List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) {
                form.add(e.getKey(), v);
            }
        }
        return form.build();
    }
}
