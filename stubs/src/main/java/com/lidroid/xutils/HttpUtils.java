// Stand-in for xUtils 2's HttpUtils (com.lidroid.xutils.HttpUtils): download() over OkHttp 3, writing
// the answer to the target file and reporting onLoading/onSuccess/onFailure on the main thread.
// autoResume continues a partial file with a Range request; autoRename is not supported.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpUtils {
    private final OkHttpClient client = new OkHttpClient();

    public void download(String url, final String target, boolean autoResume, boolean autoRename,
                         final RequestCallBack<File> callBack) {
        final Handler main = new Handler(Looper.getMainLooper());
        final File file = new File(target);
        final long have = autoResume && file.exists() ? file.length() : 0;
        Request.Builder request;
        try {
            request = new Request.Builder().url(url);
        } catch (IllegalArgumentException e) {
            main.post(() -> callBack.onFailure(new HttpException(e), e.getMessage()));
            return;
        }
        if (have > 0) {
            request.header("Range", "bytes=" + have + "-");
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callBack.onFailure(new HttpException(e), e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + r.message());
                    }
                    boolean append = r.code() == 206;
                    long done = append ? have : 0;
                    long length = r.body().contentLength();
                    final long total = length < 0 ? -1 : done + length;
                    File parent = file.getAbsoluteFile().getParentFile();
                    if (parent != null) parent.mkdirs();
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        long reported = 0;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0 && (done - reported) * 100 >= total) {
                                reported = done;
                                final long current = done;
                                main.post(() -> callBack.onLoading(total, current, false));
                            }
                        }
                    }
                    main.post(() -> callBack.onSuccess(new ResponseInfo<>(file)));
                } catch (IOException e) {
                    main.post(() -> callBack.onFailure(new HttpException(e), e.getMessage()));
                }
            }
        });
    }
}
