/*
 * Runs in the background to check a remote service for a newer app version and tells the rest of
 * the app when one exists. onHandleIntent makes sure the local directory under Utils.sdcardPathQQ
 * exists and then calls sendPost. sendPost makes the checkUpdate request on the io scheduler and
 * handles the reply on the main thread. The reply is saved to update.json in that directory and to
 * shared preferences under "tfupdatedata". APP_UPDATE is broadcast only when the server's version
 * is higher than the installed version code.
 */
package com.qi.TFSystem.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.gson.Gson;
import com.qi.TFSystem.net.RetorfitUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.json.JSONObject;

public class UpdateService extends IntentService {
    static String TAG = "jim";
    /**
     * Action string of the broadcast sent when the server's version is newer, so receivers must
     * register for this same value.
     */
    public static final String APP_UPDATE = "StudyRoom_account" + "_appUpdate";

    public UpdateService() {
        super("etextbook");
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        Utils.log("在这里");
        // The directory is created first because the reply is later written into it as
        // update.json.
        File path = new File(Utils.sdcardPathQQ);
        if (!path.exists()) {
            path.mkdirs();
        }

        // The subscription is asynchronous, so this returns before the server replies.
        sendPost();
    }

    private void sendPost() {
        Log.e(TAG, "send post to server");
        RetorfitUtils.getApiService().checkUpdate("StudyRoom_account")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Object appUpdate) {
                        Log.e("jim", "进入 checkUpdate()" + appUpdate);
                        try {
                            // Replies whose string form has fewer than five characters are dropped
                            // before anything is saved or compared.
                            if (appUpdate.toString().length() < 5) return;

                            // The raw toString() text is what goes to the file, while the
                            // preferences below get the Gson re-serialised JSON.
                            Utils.saveUpdateJson(appUpdate.toString(), Utils.sdcardPathQQ + "/update.json");

                            // The reply arrives as a plain Object, so it is turned back into JSON
                            // text with Gson before org.json can read its fields.
                            JSONObject object = new JSONObject(new Gson().toJson(appUpdate));


                            // A missing or non-integer "version" throws here, which is caught
                            // below, so the preference write is skipped.
                            final int version = object.getInt("version");
                            SharedPreUtil.setValue("tfupdatedata", object.toString());
                            Log.e(TAG, "服务器的md5是 =" + object.getString("md5"));
                            Log.e(TAG, "version = " + version);

                            Log.e(TAG, "local  = " + Utils.getVersionCode(UpdateService.this));
                            Log.e(TAG, "url  = " + object.getString("url"));

                            // Example: server version 12 and installed version code 11 sends the
                            // broadcast; 11 against 11 sends nothing.
                            if (version > Utils.getVersionCode(UpdateService.this)) {
                                Log.e(TAG, "去下载");
                                Intent intent = new Intent();
                                intent.setAction(APP_UPDATE);
                                sendBroadcast(intent);
                            }


                        } catch (Exception e) {
                            // Any parse or field failure is only printed, so no broadcast goes
                            // out.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures are only logged; no retry is made and no broadcast is
                        // sent.
                        Log.e("lt", "onErrorupdate" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }


}
