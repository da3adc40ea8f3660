// Stand-in for FileDownloader (com.liulishuo.filedownloader.FileDownloader): creates download tasks
// that run over OkHttp 3 in this process (no download service, no setup call needed).
package com.liulishuo.filedownloader;

public class FileDownloader {
    private static final FileDownloader IMPL = new FileDownloader();

    public static FileDownloader getImpl() {
        return IMPL;
    }

    public BaseDownloadTask create(String url) {
        return new BaseDownloadTask(url);
    }
}
