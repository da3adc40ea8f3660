package com.qi.moduleupdate;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.qi.moduleupdate.utils.SharedPreUtil;
import com.qi.moduleupdate.utils.Utils;
import com.qi.moduleupdate.view.UpdateDialog;
import com.qi.moduleupdate.view.UpdateDownloadManager;

import org.json.JSONObject;

/**
 * Keeps an app (named by its key on the update server) up to date: reports each newly installed
 * version once, and offers a newer release for download and install.
 */
public class UpdateTool {

    /**
     * Tells the update server which version of the app is installed, once per version.
     */
    public static void insertApkUpdateHistory(Context context, final String appKey) {
        final int versionCode = Utils.getVersionCode(context);
        if (String.valueOf(versionCode).equals(SharedPreUtil.getValue(appKey + "_history"))) {
            return;
        }
        OkGo.<String>post(Utils.domainName_update + "/tools/apk/insertApkUpdateHistory")
                .params("rcId", appKey)
                .params("versionCode", versionCode)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        SharedPreUtil.setValue(appKey + "_history", String.valueOf(versionCode));
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Utils.log("insertApkUpdateHistory:" + response.getException());
                    }
                });
    }

    /**
     * Asks the update server for the app's latest release ({version, md5, url}); when it is newer
     * than the installed one, offers it in the module's update dialog, which downloads and
     * installs it.
     */
    public static void checkUpdate(final Context context, String appKey) {
        OkGo.<String>post(Utils.domainName_update + "/tools/apk/getApkUpdate")
                .params("rcId", appKey)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // An answer shorter than 5 characters means there is no release.
                            if (response.body() == null || response.body().length() < 5) {
                                return;
                            }
                            JSONObject release = new JSONObject(response.body());
                            if (release.getInt("version") > Utils.getVersionCode(context)) {
                                showUpdateDialog(context, release.getString("md5"), release.getString("url"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Utils.log("checkUpdate:" + response.getException());
                    }
                });
    }

    private static void showUpdateDialog(final Context context, final String md5, final String url) {
        final UpdateDialog dialog = new UpdateDialog(context);
        dialog.setUpdateListener(new UpdateDialog.UpdateListener() {
            @Override
            public void cancel() {
            }

            @Override
            public void update() {
                UpdateDownloadManager.getInstance().download(context, md5, url, new UpdateDownloadManager.OnUpdateDownListener() {
                    @Override
                    public void onProgress(float progress) {
                        dialog.setUpdateProgress(progress);
                    }

                    @Override
                    public void onError() {
                        dialog.setProgressError();
                    }

                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }
                });
            }
        });
        dialog.show();
    }
}
