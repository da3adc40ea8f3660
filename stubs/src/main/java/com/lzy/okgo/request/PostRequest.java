// Stand-in for OkGo 3's PostRequest (com.lzy.okgo.request.PostRequest): a form body, or a
// multipart body when asked for or when a file is attached.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import java.io.File;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private boolean isMultipart;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> isMultipart(boolean isMultipart) {
        this.isMultipart = isMultipart;
        return this;
    }

    public PostRequest<T> params(String key, File file) {
        params.put(key, file);
        return this;
    }

    @Override
    protected okhttp3.Request.Builder generateRequest(okhttp3.Request.Builder builder) {
        boolean multipart = isMultipart || !params.fileParamsMap.isEmpty();
        if (!multipart || params.urlParamsMap.isEmpty() && params.fileParamsMap.isEmpty()) {
            return builder.url(url).post(formBody());
        }
        MultipartBody.Builder parts = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, List<String>> e : params.urlParamsMap.entrySet()) {
            for (String v : e.getValue()) {
                parts.addFormDataPart(e.getKey(), v);
            }
        }
        for (Map.Entry<String, List<File>> e : params.fileParamsMap.entrySet()) {
            for (File f : e.getValue()) {
                parts.addFormDataPart(e.getKey(), f.getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), f));
            }
        }
        return builder.url(url).post(parts.build());
    }
}
