package com.qi.agora.api.example;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;

import com.qi.agora.api.example.mqtt.MqttQQWechatCall;
import com.qi.agora.api.example.utils.RetrofitUtils;
import com.qi.agora.api.example.utils.SharedPreUtil;
import com.qi.agora.api.example.utils.Utils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * The remote-companion module of the chosen child: fetches the child's IoT credentials, keeps them
 * under "mqttinfo" and connects MqttQQWechatCall with them. The video call that its messages ask
 * for runs on Agora's engine, which is not in this tree, so no call is answered.
 */
public class SwMoudle {
    private static SwMoudle instance;
    private static Application application;
    private MqttQQWechatCall mqttCall;

    public static SwMoudle getInstance() {
        if (instance == null) {
            instance = new SwMoudle();
        }
        return instance;
    }

    public static Context getApplication() {
        return application;
    }

    public void init(Application app, Activity activity, String childId) {
        application = app;
        restart(childId);
    }

    /**
     * Drops the current connection and connects again for the child.
     */
    public void restart(String childId) {
        unregister();
        RetrofitUtils.getApiService().mqttInfo(childId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            SharedPreUtil.setValue("mqttinfo", body.string());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        connect();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The credentials stored last time still serve.
                        Utils.log("mqttInfo:" + e.getMessage());
                        connect();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void unregister() {
        if (mqttCall != null) {
            mqttCall.disConn();
            mqttCall = null;
        }
    }

    /**
     * Told when a page's video player goes full screen (true, its view) and back (false). Only a
     * running video call would need to give way to it, and none runs here.
     */
    public void changePlayView(boolean show, View view) {
    }

    private void connect() {
        mqttCall = new MqttQQWechatCall(application);
        mqttCall.start();
    }
}
