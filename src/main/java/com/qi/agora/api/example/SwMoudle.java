package com.qi.agora.api.example;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.qi.agora.api.example.bean.MqttQQInfoBean;
import com.qi.agora.api.example.bean.TXDataPoint;
import com.qi.agora.api.example.mqtt.IMessageCallBack;
import com.qi.agora.api.example.mqtt.MqttQQWechatCall;
import com.qi.agora.api.example.utils.Constanst;
import com.qi.agora.api.example.utils.RetrofitUtils;
import com.qi.agora.api.example.utils.SharedPreUtil;
import com.qi.agora.api.example.utils.Utils;

import io.agora.rtc.RtcEngine;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

/**
 * The remote-companion module of the chosen child: fetches the child's IoT credentials, keeps them
 * under "mqttinfo" and connects MqttQQWechatCall with them. It answers the teacher's calls that
 * the messages bring: 1000 joins the call's channel on the video engine and shows the call over
 * the screens, 1001 ends it, 1002 switches the local video or audio; the server is told whether
 * the device is in a call.
 */
public class SwMoudle implements IMessageCallBack {
    private static SwMoudle instance;
    private static Application application;
    private MqttQQWechatCall mqttCall;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RtcEngine rtcEngine;
    private SurfaceView callView;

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
        hangup(null);
    }

    /**
     * Told when a page's video player goes full screen (true, its view) and back (false): the
     * call's view gives way to it meanwhile.
     */
    public void changePlayView(boolean show, View view) {
        if (callView != null) {
            callView.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    private void connect() {
        mqttCall = new MqttQQWechatCall(application);
        mqttCall.setiMessageCallBack(this);
        mqttCall.start();
    }

    @Override
    public void receivcevideo(TXDataPoint txDataPoint) {
        RetrofitUtils.getApiService().getToken(txDataPoint.channelName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.getCode() != 0 || callView != null) {
                        Utils.log("getToken:" + result.getMsg());
                        return;
                    }
                    rtcEngine = RtcEngine.create(application);
                    if (rtcEngine.joinChannel(result.getData(), txDataPoint.channelName, "", 0) != 0) {
                        return;
                    }
                    callView = RtcEngine.CreateRendererView(application);
                    WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                            dp(240), dp(180),
                            Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                    params.gravity = Gravity.TOP | Gravity.END;
                    ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)).addView(callView, params);
                    updateStatus("1");
                }, e -> Utils.log("getToken:" + e.getMessage()));
    }

    @Override
    public void hangup(TXDataPoint txDataPoint) {
        handler.post(() -> {
            if (callView == null) {
                return;
            }
            rtcEngine.leaveChannel();
            ((WindowManager) application.getSystemService(Context.WINDOW_SERVICE)).removeView(callView);
            callView = null;
            updateStatus("0");
        });
    }

    @Override
    public void changevideoaudio(TXDataPoint txDataPoint) {
        handler.post(() -> {
            if (rtcEngine == null || txDataPoint.action == null) {
                return;
            }
            switch (txDataPoint.action) {
                case Constanst.ACTION_DISABLE_VIDEO:
                    rtcEngine.muteLocalVideoStream(true);
                    break;
                case Constanst.ACTION_ENABLE_VIDEO:
                    rtcEngine.muteLocalVideoStream(false);
                    break;
                case Constanst.ACTION_DISABLE_VOICE:
                    rtcEngine.muteLocalAudioStream(true);
                    break;
                case Constanst.ACTION_ENABLE_VOICE:
                    rtcEngine.muteLocalAudioStream(false);
                    break;
            }
        });
    }

    private int dp(int value) {
        return (int) (value * application.getResources().getDisplayMetrics().density);
    }

    /** Tells the server whether the device is in a call ("1") or free ("0"). */
    private void updateStatus(String usageStatus) {
        String sn = new Gson().fromJson(SharedPreUtil.getValue("mqttinfo"), MqttQQInfoBean.class).getSn();
        RetrofitUtils.getApiService().updatestatus(sn, usageStatus)
                .subscribeOn(Schedulers.io())
                .subscribe(body -> body.close(), e -> Utils.log("updatestatus:" + e.getMessage()));
    }
}
