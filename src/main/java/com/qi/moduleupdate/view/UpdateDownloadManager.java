/*
 * Downloads an update package with FileDownloader to the fixed Utils.DOWNLOAD_PATH and reports
 * percent progress, failure and completion to an optional listener. On completion it passes that
 * path and the expected md5 to Utils.InstallApK. One shared instance is returned by getInstance,
 * and each download call starts its own task.
 */
package com.qi.moduleupdate.view;

import android.content.Context;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.qi.moduleupdate.utils.Utils;

import java.util.concurrent.atomic.AtomicReference;

public class UpdateDownloadManager {
    private static final AtomicReference<UpdateDownloadManager> INSTANCE = new AtomicReference<>();

    public static UpdateDownloadManager getInstance() {
        // Lock-free lazy singleton: if two threads race, both may build an instance, but only the
        // first compareAndSet succeeds. The losing thread loops, reads the winner's instance and
        // returns it.
        for (; ; ) {
            UpdateDownloadManager instance = INSTANCE.get();
            if (instance != null) {
                return instance;
            }
            instance = new UpdateDownloadManager();
            if (INSTANCE.compareAndSet(null, instance)) {
                return instance;
            }
        }
    }

    public interface OnUpdateDownListener {
        void onProgress(float progress);

        void onError();

        void onCompleted();
    }

    public void download(final Context context, final String md5, String url, final OnUpdateDownListener monUpdateDownListener) {
        String download = url.trim();
        FileDownloader.getImpl().create(download).setPath(Utils.DOWNLOAD_PATH).setListener(new FileDownloadListener() {
            @Override
            protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                Utils.log("module自更新下载");
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // A non-positive total means the length is not known yet and gives no usable
                // percentage, so this update is skipped.
                if (totalBytes <= 0) {
                    return;
                }
                // Whole percent, truncated: 512 of 2048 bytes gives 25.
                int i1 = (int) (soFarBytes * 1.0 / totalBytes * 1.0 * 100);
                Utils.log("module自更新下载进度:::::::" + i1);
                if (monUpdateDownListener != null) {
                    monUpdateDownListener.onProgress(i1);
                }
            }


            @Override
            protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            protected void completed(BaseDownloadTask task) {
                Utils.log("module自更新下载completed");

                if (monUpdateDownListener != null) {
                    // The listener is told about completion before installation is started.
                    monUpdateDownListener.onCompleted();
                }
                Utils.InstallApK(context, Utils.DOWNLOAD_PATH, md5);
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                Utils.log("下载问题" + e.getMessage());
                if (monUpdateDownListener != null) {
                    monUpdateDownListener.onError();
                }

            }

            @Override
            protected void warn(BaseDownloadTask task) {

            }
        }).start();
    }


}
