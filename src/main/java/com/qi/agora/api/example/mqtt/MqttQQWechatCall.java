/*
 * Connects the device to an MQTT device-shadow service using credentials stored as JSON under
 * "mqttinfo" in shared preferences, then routes incoming call-control messages and handles app
 * updates over the air. start() parses the credentials and builds the connection. Five seconds
 * later it calls myShadowConn(), which connects on a background thread and schedules
 * pushDeviceShadow two seconds after that. When the connection completes, TXShadowcallback
 * subscribes to the productId/sn/vue topic and, on success, runs checkFirmware(). Incoming
 * payloads are parsed into TXDataPoint and routed by id either to the IMessageCallBack given to
 * setiMessageCallBack or to a broadcast.
 */
package com.qi.agora.api.example.mqtt;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.qi.agora.api.example.bean.MqttQQInfoBean;
import com.qi.agora.api.example.bean.TXDataPoint;
import com.qi.agora.api.example.utils.SharedPreUtil;
import com.qi.agora.api.example.utils.Utils;
import com.tencent.iot.hub.device.java.core.common.Status;
import com.tencent.iot.hub.device.java.core.mqtt.TXMqttConstants;
import com.tencent.iot.hub.device.java.core.mqtt.TXOTACallBack;
import com.tencent.iot.hub.device.java.core.mqtt.TXOTAConstansts;
import com.tencent.iot.hub.device.java.core.shadow.DeviceProperty;
import com.tencent.iot.hub.device.java.core.shadow.TXShadowActionCallBack;
import com.tencent.iot.hub.device.java.core.shadow.TXShadowConnection;

import java.io.File;
import java.util.List;

import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MqttQQWechatCall {
    /**
     * Static, so every instance shares one connection. Each successful start() replaces it, and
     * disConn() and getMqttConnectStatus() act on whichever was built last.
     */
    private static TXShadowConnection mShadowConnection;
    private Context myContext;
    /**
     * Built in start() and read later by the connect thread, so start() must run before
     * myShadowConn().
     */
    private MqttConnectOptions options;
    /**
     * A Handler created without an explicit Looper binds to the constructing thread's looper, so
     * this class must be constructed on a thread that has one; all delayed runnables below run on
     * that thread.
     */
    private Handler handler = new Handler();
    /**
     * Evaluated once, when the class is initialised.
     */
    public static String path2Store= Environment.getExternalStorageDirectory().getAbsolutePath();//保存根目录



    public MqttQQWechatCall(Context context) {
        myContext = context;
    }




    /**
     * May remain null: each dispatch for ids 1000 to 1002 checks it first, so those messages are
     * dropped until a listener is set.
     */
    private IMessageCallBack iMessageCallBack;

    public void setiMessageCallBack(IMessageCallBack iMessageCallBack) {
        this.iMessageCallBack = iMessageCallBack;
    }

    public void start() {

        try {
            String mqttinfo = SharedPreUtil.getValue("mqttinfo");
            Utils.log("============================:" + mqttinfo);
            LogUtils.d(mqttinfo);
            // A stored value of 16 characters or fewer is treated as having no credentials. No
            // connection is built then, and mShadowConnection keeps its previous value, which is
            // null on first use.
            if (mqttinfo.length() > 16) {
                MqttQQInfoBean mqttinfoBean = new Gson().fromJson(mqttinfo, MqttQQInfoBean.class);
                WifiInfo wifiInfo = getWifiInfo(myContext);
                // The SSID is lowercased, so the substring match is case-insensitive. A match
                // selects an explicit tcp broker URI on port 1883 whose host starts with the
                // lowercased product id; otherwise the library's default endpoint constructor is
                // used.
                if (wifiInfo != null && wifiInfo.getSSID().toLowerCase().contains("cmcc")) {
                    mShadowConnection = new TXShadowConnection(
                            "tcp://" + mqttinfoBean.getProductId().toLowerCase() + ".iot-broker.example:1883",
                            mqttinfoBean.getProductId(),
                            mqttinfoBean.getSn(),
                            mqttinfoBean.getDevicePsk(),
                            null, null,
                            new TXShadowcallback()
                    );
                } else {
                    mShadowConnection = new TXShadowConnection(
                            mqttinfoBean.getProductId(),
                            mqttinfoBean.getSn(),
                            mqttinfoBean.getDevicePsk(),
                            new TXShadowcallback()
                    );

                }

            }
            // Keep-alive of 90 seconds and a connect timeout of 30 seconds. These options are
            // built even when no connection was created.
            options = new MqttConnectOptions();
            options.setKeepAliveInterval(90);
            options.setConnectionTimeout(30);


            // Without a connection start() only logs; nothing is scheduled.
            if (mShadowConnection == null) {
                Utils.log("::::ssssss::::::::::" + SharedPreUtil.getValue("mqttinfo").length());
            } else {
                Utils.log(":::::::mqttconnection::::::: = " + mShadowConnection + ">>>>>>>>" + SharedPreUtil.getValue("mqttinfo").length());

                // Connecting is deferred by 5000 ms and runs on the handler's thread.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myShadowConn();
                    }
                }, 5000);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the current Wi-Fi connection info; start() checks the result for null before reading
     * the SSID.
     */
    public WifiInfo getWifiInfo(Context context) {
        //获取wifi服务
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        return wifiInfo;


    }

    public void disConn() {
        if (mShadowConnection != null) {
            // The status returned by disConnect(null) is only logged.
            Utils.log("disStatus  = " + mShadowConnection.disConnect(null).toString());
        }
    }

    public TXMqttConstants.ConnectStatus getMqttConnectStatus() {
        if (mShadowConnection != null) {
            return mShadowConnection.getConnectStatus();
        } else {
            // Reported when start() has never built a connection.
            return TXMqttConstants.ConnectStatus.kDisconnected;
        }

    }


    private void myShadowConn() {

        // 连接到mqtt服务器
        if (mShadowConnection == null) {
            Utils.log("mShadowConnection 为空");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {

                // connect runs on a new thread, so the status logged just below is read without
                // waiting for the connection to finish.
                mShadowConnection.connect(options, null);

            }
        }).start();

        Utils.log("mqtt on 主动发一次。。。");
        Log.e("mqttqq", mShadowConnection.getConnectStatus() + ">>ssssss>>>222222222>>>>>>>>");
        // pushDeviceShadow is scheduled 2 s later whether or not the connection has succeeded.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                pushDeviceShadow();
            }
        }, 2 * 1000);

    }

    /**
     * Called only from onConnectCompleted when the status is OK. It registers the OTA callbacks
     * first and then reports the running version, so any update response finds the callbacks in
     * place.
     */
    private void checkFirmware() {
        try {
            // Captured by the anonymous callback below, so it must be final.
            final String versionname = AppUtils.getAppVersionName();
            String localFWDir = Environment.getExternalStorageDirectory().getAbsolutePath();//设备上存放固件的目录

            // 初始化OTA服务。
            mShadowConnection.getMqttConnection().initOTA(localFWDir, new TXOTACallBack() {

                @Override
                public void onReportFirmwareVersion(int errorCode, String firmwareVersion, String resultMsg) {
                    // 上报固件版本的回调
                    Utils.log("onReportFirmwareVersion:"+errorCode + ", version:" + firmwareVersion + ", resultMsg:" + resultMsg);
                }

                @Override
                public boolean onLastestFirmwareReady(String url, String md5, String version) {
                    // 查询到最新固件的回调
                    Utils.log("MQTTSample onLastestFirmwareReady");
                    Utils.log("url = " + url);
                    System.out.println("url = " + url);
                    Utils.log("md5 = " + md5);
                    System.out.println("md5 = " + md5);
                    // Only logs the offered URL and MD5 and returns false to the library.
                    return false;
                }

                @Override
                public void onDownloadProgress(int progress, String requestId) {
                    // 升级包下载进度回调
                    Utils.log("onDownloadProgress:" + progress);
                }

                @Override
                public void onDownloadCompleted(String firmwareName, String version) {
                    // 升级包下载完成的回调
                    Utils.log("onDownloadCompleted:" + firmwareName + ", version:" + version);

                    // Chooses how the downloaded package is handled. Listed models, or a version
                    // name containing "kbb", skip installing. Listed serial prefixes or Android
                    // releases open the standard package installer. All other devices send the
                    // file path by broadcast to a settings receiver.
                    if(!Build.MODEL.equals("U500")&&!versionname.contains("kbb")&&!Build.MODEL.equals("N101")) {
                        if(!Build.SERIAL.startsWith("az")&&!Build.SERIAL.startsWith("js")&&!Build.VERSION.RELEASE.startsWith("7.0")&&!Build.VERSION.RELEASE.startsWith("8.0")&&!Build.VERSION.RELEASE.startsWith("6.0") &&!Build.VERSION.RELEASE.startsWith("7.1")) {
                            try {
                                // If that receiver's package is absent, nothing is installed, but
                                // DONE is still reported below.
                                if(Utils.isPkgInstalled(myContext,"com.allwinner.theatreplayer.settings")) {
                                    Intent intent = new Intent();
                                    intent.setAction("com.qi.vc.addapp");
                                    intent.setComponent(new ComponentName("com.allwinner.theatreplayer.settings", "com.allwinner.theatreplayer.settings.RobotReceiver"));
                                    intent.putExtra("filePath", firmwareName);

                                    myContext.sendBroadcast(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }else {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            if (Build.VERSION.SDK_INT >= 24) {
                                //生成文件的Uri,这里要传入一个FileProvider的Uri
                                Uri apkUri = FileProvider.getUriForFile(myContext, "com.qi.wyt.wechatvideo.fileProvider", new File(firmwareName));
                                intent.addCategory("android.intent.category.DEFAULT");
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");

                            } else {
                                //生成文件的Uri，这里要传入File的路径
                                intent.setDataAndType(Uri.parse("file://" + firmwareName), "application/vnd.android.package-archive");
                            }
                            // Required because the stored context may not be an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            myContext.startActivity(intent);
                        }
                    }

                    // DONE is reported before the process is killed, because nothing after
                    // killProcess runs; the app exits on every completed download, including when
                    // no install was attempted.
                    mShadowConnection.getMqttConnection().reportOTAState(TXOTAConstansts.ReportState.DONE, 0, "OK", version);
                    android.os.Process.killProcess(android.os.Process.myPid());  // 关闭当前应用
                }

                @Override
                public void onDownloadFailure(int errorCode, String requestId) {
                    // 升级包下载失败的回调
                    Utils.log("onDownloadFailure:" + errorCode);
                    // The failure is reported with the library's error code.
                    mShadowConnection.getMqttConnection().reportOTAState(TXOTAConstansts.ReportState.FAIL, errorCode, "FAIL", requestId);

                }

            });
            Utils.log("versionname = " + AppUtils.getAppVersionName());
            // Sent after initOTA so that the version report goes through the OTA service just set
            // up.
            mShadowConnection.getMqttConnection().reportCurrentFirmwareVersion(AppUtils.getAppVersionName());  // 上报当前的固件版本
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Sends two broadcasts: an explicit one carrying the command and package name to the settings
     * receiver, then an implicit one with no extras.
     */
    private void setAppCmd(String cmd, String pkgName) {
        Intent intent = new Intent("com.qi.cmdpkg");
        intent.setComponent(new ComponentName("com.allwinner.theatreplayer.settings", "com.allwinner.theatreplayer.settings.RobotReceiver"));
        intent.putExtra("cmd", cmd);
        intent.putExtra("pkgName", pkgName);
        myContext.sendBroadcast(intent);


        Intent intent4 = new Intent("com.qi.launchercmdpkg");
        myContext.sendBroadcast(intent4);
    }


    /**
     * Inner, non-static class, so its callbacks can reach myContext, iMessageCallBack and the
     * shared connection.
     */
    public class TXShadowcallback extends TXShadowActionCallBack {

        @Override
        public void onRequestCallback(String s, int i, String s1) {
            System.out.println("onRequestCallback" + s1);
        }

        @Override
        public void onDevicePropertyCallback(String s, List<? extends DeviceProperty> list) {
            System.out.println("onDevicePropertyCallback " + list);
        }

        @Override
        public void onMessageReceived(String topic, MqttMessage message) {
            try {
                // Decoded with the platform default charset.
                String s = new String(message.getPayload());
                Utils.log(">>>>>>MMMMMMMMMMMMMMMMMM>>>>>>>mqttqq+++++++++++++:" + s + "");
                Gson gson = new Gson();
                TXDataPoint txDataPoint = gson.fromJson(s, TXDataPoint.class);

                // Ids are compared as strings, and ids not listed are ignored. Any parse or
                // dispatch exception is caught below, so one bad message does not stop later ones.
                switch (txDataPoint.id) {
                    case "1000":
                        if (iMessageCallBack != null) {
                            iMessageCallBack.receivcevideo(txDataPoint);

                        }
                        break;
                    case "1001":

                        if (iMessageCallBack != null) {
                            Utils.log("iMessageCallBack != null---退出房间");
                            iMessageCallBack.hangup(txDataPoint);

                        }
                        break;
                    case "1002":
                        if (iMessageCallBack != null) {
                            iMessageCallBack.changevideoaudio(txDataPoint);
                        }
                        break;
                    case "1003":

                        // Id 1003 needs no listener; it only sends a broadcast.
                        Intent intent3 = new Intent("com.qi.mqttmsgstudent");
                        myContext.sendBroadcast(intent3);
                        break;

                    case "1004":


                        break;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onPublishCompleted(Status status, IMqttToken iMqttToken, Object o, String s) {
            System.out.println("Onpublish " + status + s);
        }

        @Override
        public void onSubscribeCompleted(Status status, IMqttToken iMqttToken, Object o, String s) {
            System.out.println("TXMqttConnection OnSubscribe " + status + s);
        }

        @Override
        public void onConnectCompleted(Status status, boolean b, Object o, String s) {
            // Credentials are re-read from preferences. For productId "P1" and sn "S1" the topic
            // is "P1/S1/vue", subscribed at QoS 1.
            String mqttinfo = SharedPreUtil.getValue("mqttinfo");
            if (mqttinfo.length() > 16) {
                MqttQQInfoBean mqttinfoBean = new Gson().fromJson(mqttinfo, MqttQQInfoBean.class);

                String topic = String.format("%s/%s/%s", mqttinfoBean.getProductId(), mqttinfoBean.getSn(), "vue");
                Utils.log("onConnectCompleted ffffffffffff" + status.toString() + ">>>>" + s + "");
                mShadowConnection.subcribe(topic, 1, null);
            }
            // The subscribe above is attempted whatever the status, but the firmware check runs
            // only on OK.
            if (status == Status.OK) {
                checkFirmware();
            }
        }

        @Override
        public void onConnectionLost(Throwable throwable) {
            // Only the cause's message is logged here.
            Utils.log("onConnectionLost1111111111111111111111" + throwable.getMessage());

        }

        @Override
        public void onUnSubscribeCompleted(Status status, IMqttToken iMqttToken, Object o, String s) {

        }


    }

    public void pushDeviceShadow() {


    }


}
