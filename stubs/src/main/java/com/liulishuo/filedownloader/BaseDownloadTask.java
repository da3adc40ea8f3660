// Stand-in for FileDownloader's task (com.liulishuo.filedownloader.BaseDownloadTask): start() fetches
// the url with OkHttp 3 into the path, reporting pending, progress, then completed or error.
package com.liulishuo.filedownloader;

import android.os.Handler;
import android.os.Looper;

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

public class BaseDownloadTask {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final String url;
    private String path;
    private FileDownloadListener listener;

    BaseDownloadTask(String url) {
        this.url = url;
    }

    public BaseDownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public BaseDownloadTask setListener(FileDownloadListener listener) {
        this.listener = listener;
        return this;
    }

    public int start() {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.pending(this, 0, 0));
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            main.post(() -> listener.error(this, e));
            return 0;
        }
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.error(BaseDownloadTask.this, e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code() + " " + r.message());
                    }
                    final int total = (int) r.body().contentLength();
                    File file = new File(path);
                    File parent = file.getAbsoluteFile().getParentFile();
                    if (parent != null) parent.mkdirs();
                    try (InputStream in = r.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int n;
                        int done = 0;
                        int reported = 0;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                            done += n;
                            if (total > 0 && (long) (done - reported) * 100 >= total) {
                                reported = done;
                                final int current = done;
                                main.post(() -> listener.progress(BaseDownloadTask.this, current, total));
                            }
                        }
                    }
                    main.post(() -> listener.completed(BaseDownloadTask.this));
                } catch (IOException e) {
                    main.post(() -> listener.error(BaseDownloadTask.this, e));
                }
            }
        });
        return url.hashCode();
    }
}
