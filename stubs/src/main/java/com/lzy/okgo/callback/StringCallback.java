// Stand-in for OkGo 3's StringCallback (com.lzy.okgo.callback.StringCallback): the body as text,
// only onSuccess left to the caller.
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import okhttp3.ResponseBody;

public abstract class StringCallback implements Callback<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
    }

    @Override
    public void onCacheSuccess(Response<String> response) {
    }

    @Override
    public void onError(Response<String> response) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void uploadProgress(Progress progress) {
    }

    @Override
    public void downloadProgress(Progress progress) {
    }
}
