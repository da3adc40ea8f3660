/*
 * Base class for the app's activities: it keeps a static list of open activities and tracks the
 * one in the foreground. It registers broadcast receivers in onResume and removes them in onStop;
 * they handle network loss and recovery, a remote logout message, the app-update download and
 * install flow, package installs, screen on/off and shutdown. onCreate also starts the update
 * check, runs a signature check against the launcher package, wires the floating-window toolbox
 * (help request, drawing editor, cookie clearing) and copies a blank image asset into the cache.
 * onStart and onStop broadcast start and end events with a duration for a few exam activities.
 */
package com.qi.TFSystem.base;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.ExRoomActivity;
import com.qi.TFSystem.activity.KCHistoryAnalysisActivity;
import com.qi.TFSystem.activity.KCStartExamActivity;
import com.qi.TFSystem.activity.MainActivity;
import com.qi.TFSystem.activity.PicEditActivity;
import com.qi.TFSystem.activity.StartTestActivity;
import com.qi.TFSystem.activity.WrongTopicActivity;
import com.qi.TFSystem.bean.BaseBean;
import com.qi.TFSystem.bean.UpdateInfo;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.HttpHelper;
import com.qi.TFSystem.service.UpdateService;
import com.qi.TFSystem.utils.JsonUtils;
import com.qi.TFSystem.utils.MD5;
import com.qi.TFSystem.utils.PermissionsUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.SigntrueApk;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.UpdateDialog;
import com.qi.agora.api.example.SwMoudle;
import com.qi.moduleupdate.ActivateTool;
import com.qi.moduleupdate.UpdateTool;
import com.qi.studycomputer.APPJNI;
import com.yhao.floatwindow.FloatWindow;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;

/**
 * Subclasses inherit all lifecycle wiring, so overriding onResume, onStop or onCreate without
 * calling super skips receiver registration, list tracking and the startup checks. The static
 * mActivities list holds every created instance except MainActivity and ExRoomActivity, and
 * killAll uses it.
 */
public abstract class BaseActivity extends FragmentActivity {
    // ACTIVITY管理器
    public static final List<BaseActivity> mActivities = new LinkedList<>();
    // 当期活动的ACTIVITY
    public static BaseActivity mActivity = null;
    /**
     * One receiver instance per activity, created with the activity; each is registered in every
     * onResume and unregistered in onStop, so a backgrounded activity does not react to
     * broadcasts.
     */
    private BroadcastReceiver mAPPBroadcastReceiver = new AppBroadcastReceiver();
    private BroadcastReceiver mNormalBroadcastReceiver = new NormalBroadcastReceiver();
    private BroadcastReceiver scrrenBroadcastReceiver = new ScrrenBroadcastReceiver();
    private BroadcastReceiver powerOffBroadcastReceiver = new PowerOffBroadcastReceiver();

    /**
     * Each dialog field is created on first use and reused after that; showNetErrorDialog resets
     * the content view on every call.
     */
    private Dialog netDialog;
    private Dialog snDialog;
    private Dialog snH5Dialog;

    private static Activity activity = null;
    private Dialog toolsDialog;
    private Dialog accreditDialog;
    private final int SN_NOTEXIT = 33;
    private final int SN_EXIT = 34;
    private final int SN_SUC = 35;
    public static final int CONNECT_ERROR = 1028;
    public static final int CONNECT_PING = 1029;
    private UpdateDialog updateDialog;
    public static final int CHECKLICENSE = 37;
    private ActivateTool activateTool;
    /**
     * Wall-clock start of a timed session in milliseconds; 0 means no session is running, which is
     * why onStop only reports a duration when it is positive.
     */
    private long startTime = 0;
    private long duration = 0;
    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that is not registered, so
     * this flag makes onStop unregister only after onResume has registered.
     */
    private boolean receiversRegistered = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Foreground activity used as the owner of the toolbox and help dialogs; onPause clears it
        // again.
        mActivity = this;
        registerAppReceiver();
        registerNorMalReceiver();
        powerOffReceiver();
        registerScrrenReceiver();
        receiversRegistered = true;
        // Hook for subclasses, run after the receivers are registered on each resume; the base
        // version does nothing.
        setViewState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mActivity = null;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Only these activities start a timed session: StartTestActivity reports under one module
        // label, and the three exam and analysis activities share the other label used again in
        // onStop.
        if (this instanceof StartTestActivity) {
            sendTimeBroadcast("同步天天练", "start", 0);
            startTime = System.currentTimeMillis();
        } else if (this instanceof KCStartExamActivity || this instanceof KCHistoryAnalysisActivity || this instanceof WrongTopicActivity) {
            sendTimeBroadcast("模拟考场", "start", 0);
            startTime = System.currentTimeMillis();
        }
        // Online status is only reported when the application's activity count is below 2, i.e.
        // when this looks like the first activity coming up rather than a move between activities.
        if (MyApplication.getmActivityCount() < 2) {
            Utils.setOnline("1", "100000");
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Unregisters all four receivers as a set, matching the four registrations in onResume.
        if (receiversRegistered) {
            if (mAPPBroadcastReceiver != null)
                unregisterReceiver(mAPPBroadcastReceiver);
            if (mNormalBroadcastReceiver != null)
                unregisterReceiver(mNormalBroadcastReceiver);
            if (scrrenBroadcastReceiver != null)
                unregisterReceiver(scrrenBroadcastReceiver);
            if (powerOffBroadcastReceiver != null)
                unregisterReceiver(powerOffBroadcastReceiver);
            receiversRegistered = false;
        }
        // Example: a session started at 1,000,000 ms and stopped at 1,090,000 ms sends state end
        // with duration 90,000. Any activity other than StartTestActivity that reaches here used
        // the second module label at start, so the ternary picks the same label.
        if (startTime > 0) {
            duration = System.currentTimeMillis() - startTime;
            sendTimeBroadcast(this instanceof StartTestActivity ? "同步天天练" : "模拟考场", "end", duration);
            startTime = 0;
        }

    }

    /**
     * Subclasses return false to skip the update check and UpdateService start in startService;
     * the default always checks.
     */
    protected boolean CheckUpdate() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ACTIVITY 在释放时从ACTIVITY列表中移除
        synchronized (BaseActivity.class) {
            // Removal is synchronized on the class lock, the same lock onCreate uses when adding,
            // so concurrent create and destroy calls do not corrupt the LinkedList.
            mActivities.remove(this);
        }
        Utils.log("剩余多少个AcTIVITY::::" + mActivities.size());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        synchronized (BaseActivity.class) {
            // MainActivity and ExRoomActivity are never added, so killAll leaves them running.
            if (!(this instanceof MainActivity) && !(this instanceof ExRoomActivity)) {
                mActivities.add(this);
            }
        }
        // Runs after super.onCreate but before the subclass's own onCreate body continues, so
        // subclasses should not depend on their views being set up here.
        init();
    }


    protected void bleClose() {
    }

    private void init() {
        // Order of startup steps: native init with this context, the activation tool singleton,
        // the update check, then the launcher signature check, the floating-window listener and
        // finally the background asset copy.
        APPJNI appjni = new APPJNI();
        appjni.init(this);
        activateTool = ActivateTool.getmInstance();
        startService();
        SigntrueApk signtrueApk = new SigntrueApk(this);
        String sign = signtrueApk.getSign("com.qi.studycomputer.launcher");
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo("com.qi.studycomputer.launcher", 0);
            // The alert only appears when the launcher's signature differs from the fixed value
            // and its versionName starts with tfsystem; a missing launcher package makes
            // getPackageInfo throw, which the catch absorbs, so no dialog is shown.
            if (!sign.toUpperCase().equals("F43F0DB134DA0B7D33BF04AD658D1C4A")) {
                if (packageInfo.versionName.startsWith("tfsystem")) {
                    this.showAlartDialog("打击盗版");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        initEvents();

       copyTestImageToLocalIfNeed();
    }

    /**
     * Copies the blank image asset into the cache once so the drawing editor has a file to open;
     * an existing non-empty file skips the work.
     */
    public void copyTestImageToLocalIfNeed() {
        String homeCacheDir = getCacheDir().getAbsolutePath();
        File image = new File(homeCacheDir + File.separator + "baiban.png");
        if (image.exists() && image.length() > 0) return;

        // The copy runs on a plain background thread, so an editor opened immediately after first
        // launch can find the file still incomplete; closeAll in finally releases both streams
        // even when open or copy fails.
        new Thread() {
            @Override
            public void run() {
                super.run();
                InputStream in = null;
                FileOutputStream out = null;
                try {
                    in = getAssets().open("baiban.png");
                    out = new FileOutputStream(image);
                    com.vachel.editor.util.Utils.copyStream(in, out);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    com.vachel.editor.util.Utils.closeAll(in, out);
                }
            }
        }.start();
    }

    private void editImage() {
        String homeCacheDir = getCacheDir().getAbsolutePath();
        File uFile = new File(homeCacheDir + File.separator + "baiban.png");
        Uri data = Uri.fromFile(uFile);
        Intent intent = new Intent(this, PicEditActivity.class);
        // The editor receives a file URI to the cached image under the image_uri extra; the file
        // is the one written by copyTestImageToLocalIfNeed.
        intent.putExtra("image_uri", data);
        startActivity(intent);
    }

    private boolean checkPermission()   {

        // Returns false and starts a permission request when read storage access is missing; the
        // result is routed through onRequestPermissionsResult, and the user must tap the drawing
        // item again after granting.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)  !=  PackageManager.PERMISSION_GRANTED)     {

            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

            return false;

        }     else     {

            return true;

        }

    }

    private void initEvents() {
        try {
            // Any exception from getting the floating window or its view is ignored, so activities
            // still start when no floating window exists.
            FloatWindow.get().getView().setOnClickListener(v -> {
                boolean b = Utils.checkConnectivity(getApplicationContext());
                // The toolbox opens only when the network is up and a non-empty child id is
                // stored.
                if (b && SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()).length() > 0) {
                    showToolsDialog();
                }

            });

        } catch (Exception e) {

        }
    }

    private void showToolsDialog() {
        // The dialog is owned by mActivity, the resumed activity, not necessarily the one that
        // registered the click listener.
        toolsDialog = new Dialog(mActivity, R.style.CustomMyDialog);
        toolsDialog.setContentView(R.layout.dialog_toolbox);
        toolsDialog.show();
        // The floating button is hidden while the toolbox is shown; the dismiss listener set at
        // the end shows it again however the dialog closes.
        FloatWindow.get().hide();
        ImageView iv_Close = (ImageView) toolsDialog.findViewById(R.id.iv_Close);
        LinearLayout llHelp = (LinearLayout) toolsDialog.findViewById(R.id.ll_Help);
        LinearLayout llDrawing = (LinearLayout) toolsDialog.findViewById(R.id.ll_Drawing);
        LinearLayout llClose = (LinearLayout) toolsDialog.findViewById(R.id.ll_Close);
        iv_Close.setOnClickListener(v -> toolsDialog.dismiss());

        llHelp.setOnClickListener(v -> showHelpDialog());
        llDrawing.setOnClickListener(v -> {
            // The toolbox stays open when permission is still missing, so the user can retry after
            // granting.
            if(checkPermission()) {
                editImage();
                toolsDialog.dismiss();
            }
        });
        llClose.setOnClickListener(v -> {
            // Clears all WebView cookies and flushes so the removal is written to storage, then
            // closes the toolbox.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            toolsDialog.dismiss();
        });
        toolsDialog.setOnDismissListener(v -> FloatWindow.get().show());

    }

    private void showHelpDialog() {
        Dialog dialog = new Dialog(mActivity, R.style.CustomMyDialog);
        dialog.setContentView(R.layout.dialog_savecxl);
        dialog.setCancelable(false);
        dialog.show();
        TextView tv_tip = (TextView) dialog.findViewById(R.id.tv_tip);
        Button btn_cancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btn_sure = (Button) dialog.findViewById(R.id.btn_sure);
        ImageView iv_Close = (ImageView) dialog.findViewById(R.id.iv_Close);
        tv_tip.setText("是否需要帮助？");
        btn_cancel.setText("取消");
        btn_sure.setText("确认");

        iv_Close.setOnClickListener(v -> dialog.dismiss());
        btn_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the help notification asynchronously; success is a non-null response with
                // code 0, which shows a toast and also closes the toolbox behind this dialog.
                ApiMethods.PushStudentHelpNotify(new Observer<BaseBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(BaseBean baseBean) {

                        if (baseBean != null && baseBean.getCode() == 0) {
                            Toast.makeText(getApplicationContext(), "求助成功", Toast.LENGTH_SHORT).show();
                            toolsDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(getApplicationContext(), "求助失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
                // The confirm dialog closes right after the request is sent, without waiting for
                // onNext or onError; the toast reports the outcome later.
                dialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setOnDismissListener(v -> {

        });
    }


    private void showNetErrorDialog() {
        // The dialog is created once but its layout and listener are re-applied on each call.
        if (netDialog == null)
            netDialog = new Dialog(BaseActivity.this, R.style.CustomMyDialog);
        netDialog.setContentView(R.layout.dialog_net);
        netDialog.setCancelable(false);
        Button btn_sure = (Button) netDialog.findViewById(R.id.btn_sure);
        btn_sure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(
                        Settings.ACTION_WIFI_SETTINGS);
                // NEW_TASK is required because the Wi-Fi settings screen is started from the
                // application context, not an activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getApplication().startActivity(intent);
            }
        });
        netDialog.setOnDismissListener(v -> {

        });
        // Removes decor padding and sets full width with wrap-content height so the dialog spans
        // the screen width.
        Window window = netDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        netDialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Handles connectivity changes, the remote logout message and the two update broadcasts; it is
     * registered as not exported, so it only accepts broadcasts sent from within this app.
     */
    public class NormalBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("lt", intent.getAction());
            String action = intent.getAction();
            // Connectivity restored: closes the network dialog and, if a child id is stored,
            // re-initialises the SwMoudle connection on the main thread through myHandler.
            if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)
                    && Utils.checkConnectivity(BaseActivity.this)) {
                Log.e("lt", "launcher 开始检测");
                Utils.log("网络链接======");
                if (netDialog != null) {
                    netDialog.dismiss();
                }
                try {
                    // An empty or null child id means no one is logged in, so there is nothing to
                    // reconnect.
                    if (SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) == null || SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()).length() == 0) {
                    } else {
                        myHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                SwMoudle.getInstance().init(getApplication(), (Activity) context, SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
                                Utils.log("重新链接声网>>>>>>>>>>>>>>>>>>>>:" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)
                    && !Utils.checkConnectivity(context)) {
                Utils.log("网络断开======");
                showNetErrorDialog();
            } else if (intent.getAction().equals("com.qi.mqttmsgstudent")) {
                System.out.printf("com.qi.mqttmsgstudent-------------" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
                try {
                    myHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            SwMoudle.getInstance().unregister();
                        }
                    });
                    killAll();
                } catch (Exception e) {
                }
            } else if (intent.getAction().equals("StudyRoom_account_appUpdate")) {
                // A new UpdateDialog is built for each update broadcast; the field keeps the
                // latest one so download progress and install events can update or dismiss it.
                updateDialog = new UpdateDialog(BaseActivity.this);
                updateDialog.setUpdateListener(new UpdateDialog.UpdateListener() {
                    @Override
                    public void update() {
                        try {
                            // Update details come from the JSON cached under tfupdatedata; if the
                            // file already at DOWNLOAD_PATH matches its md5, the download is
                            // skipped and the success broadcast is sent directly.
                            UpdateInfo data = JsonUtils.object(SharedPreUtil.getValue("tfupdatedata"), UpdateInfo.class);
                            boolean b = MD5.checkMd5(data.md5, Utils.DOWNLOAD_PATH);
                            if (!b)
                                todownApk(data.md5, data.url);
                            else {
                                updateDialog.setUpdateProgress(100);
                                Intent intent = new Intent();
                                intent.setAction("StudyRoom_account_APKDOWNSUC");
                                sendBroadcast(intent);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                });
                updateDialog.show();
            } else if (intent.getAction().equals("StudyRoom_account_APKDOWNSUC")) {
                try {
                    Intent installIntent = new Intent(Intent.ACTION_VIEW);
                    if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
                        Utils.log("高版本安装");
                        // "com.qi.TFSystem.fileProvider"即是在清单文件中配置的authorities
                        Uri apkUri = FileProvider.getUriForFile(BaseActivity.this, "com.qi.TFSystem.fileProvider", new File(Utils.DOWNLOAD_PATH));
                        // 给目标应用一个临时授权
                        installIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                    } else {
                        installIntent.setDataAndType(Uri.parse("file://" + Utils.DOWNLOAD_PATH), "application/vnd.android.package-archive");
                    }
                    // NEW_TASK lets the package installer start as its own task.
                    installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(installIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The update dialog is closed once the installer has been launched, even when
                // starting it threw.
                if (updateDialog != null)
                    updateDialog.dismiss();
            }
        }
    }

    /**
     * Registered for ACTION_PACKAGE_ADDED with the package data scheme; the package name is the
     * scheme-specific part of the data URI.
     */
    public class AppBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("lt", intent.getAction());
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                String packageName = intent.getData().getSchemeSpecificPart();
                // Installing this app's own package closes any open update dialog.
                if (packageName.equals("com.qi.TFSystem")) {
                    if (updateDialog != null)
                        updateDialog.dismiss();
                }
            }
        }
    }

    private void startService() {
        // Update history is inserted before the check, and UpdateService is started only when
        // CheckUpdate allows it.
        boolean b = CheckUpdate();
        if (b) {
            Utils.log("检查APK是否需要更新");
            UpdateTool.insertApkUpdateHistory(this, "StudyRoom_account");
            UpdateTool.checkUpdate(this, "StudyRoom_account");
            Intent ins = new Intent(this, UpdateService.class);
            startService(ins);
        }

    }


    private void registerScrrenReceiver() {
        IntentFilter counterActionFilter = new IntentFilter();
        // Screen on and off broadcasts are only delivered to receivers registered at runtime, not
        // to manifest ones, which is why this registration is done in code.
        counterActionFilter.addAction(Intent.ACTION_SCREEN_OFF);
        counterActionFilter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(scrrenBroadcastReceiver, counterActionFilter);
    }

    private void registerAppReceiver() {

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        // Package broadcasts carry a package: data URI, and a filter without that scheme would not
        // match them.
        filter.addDataScheme("package");
        registerReceiver(mAPPBroadcastReceiver, filter);

    }

    private void registerNorMalReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("StudyRoom_account_appUpdate");
        filter.addAction("StudyRoom_account_APKDOWNSUC");
        filter.addAction("com.qi.mqttmsgstudent");
        // RECEIVER_NOT_EXPORTED keeps other apps from sending these custom actions to this
        // receiver.
        registerReceiver(mNormalBroadcastReceiver, filter, RECEIVER_NOT_EXPORTED);
    }

    private void powerOffReceiver() {
        //实例化过滤器并设置要过滤的广播
        IntentFilter intentFilter = new IntentFilter();
        // Only ACTION_SHUTDOWN is added to this filter.
        intentFilter.addAction(Intent.ACTION_SHUTDOWN);
        registerReceiver(powerOffBroadcastReceiver, intentFilter);
    }

    public class PowerOffBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
                Utils.log("《---------------开机---------------》");
            } else if (Intent.ACTION_SHUTDOWN.equals(action)) {
                Utils.log("《---------------关机---------------》");
                Utils.setOnline("0", "100001");
            }
        }
    }

    public class ScrrenBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Screen on reports online with 1 and screen off reports 0, using the same value pairs
            // as onStart and the shutdown receiver.
            switch (action) {
                case Intent.ACTION_SCREEN_ON:

                    Utils.setOnline("1", "100000");
                    Utils.log("BaseActivity亮屏");
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    Utils.log("BaseActivity息屏");
                    Utils.setOnline("0", "100001");
                    break;
            }
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwards the result to PermissionsUtils, which matches it against the request made in
        // initpermission.
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void initpermission() {
        // Runtime permissions exist only from API 23, so older versions skip the request.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            PermissionsUtils.IPermissionsResult permissionsResult = new PermissionsUtils.IPermissionsResult() {
                @Override
                public void passPermissons() {

                    Utils.log("请求权限--------通过");
                }

                @Override
                public void forbitPermissons() {

                    Utils.log("请求权限--------拒绝");
                }
            };
            // Requests microphone, camera and external storage access in one call; the callbacks
            // only log whether they were granted or denied.
            String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
            PermissionsUtils.getInstance().chekPermissions(this, permissions, permissionsResult);
        }

    }


    /**
     * Created on the main thread during construction, so posted runnables run on the UI thread.
     */
    Handler myHandler = new Handler();

    /**
     * Finishes a copy of the list, because each finish leads to onDestroy removing that activity
     * from mActivities, which would break iteration over the live list.
     */
    public void killAll(){
        List<BaseActivity> copy;
        synchronized (mActivities) {
            copy = new LinkedList<>(mActivities);
        }
        for (BaseActivity activity : copy) {
            activity.finish();
        }

    }

    /**
     * Counts download attempts within one update; it returns to 0 on a verified download or when
     * the limit is reached.
     */
    int downsize = 0;

    private void todownApk(final String md5, final String uri) {
        // Post-increment allows two attempts. Example: first call sees 0 and proceeds (now 1), a
        // bad md5 triggers a second call that sees 1 and proceeds (now 2), and a third call sees 2
        // and shows the error instead.
        if (downsize++ > 1) {
            downsize = 0;
            if (updateDialog != null) {
                updateDialog.setProgressError();
            }
            return;
        }
        // Deletes any earlier file so the download starts fresh.
        new File(Utils.DOWNLOAD_PATH).delete();
        HttpHelper.getHttpUtils().download(uri, Utils.DOWNLOAD_PATH, true, true, new RequestCallBack<File>() {
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                // A non-positive total means the size is unknown, so progress is not shown, which
                // also avoids dividing by zero.
                if (total <= 0) {
                    return;
                }
                // Percent uses long arithmetic before the int cast; for example 512 of 2048 bytes
                // gives 51200 / 2048 = 25.
                long v = current * 100 / total;
                int progress = (int) v;
                if (updateDialog != null) {
                    updateDialog.setUpdateProgress(progress);
                }
            }

            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {

                // Only a file whose md5 matches triggers the install broadcast; a mismatch resets
                // the dialog and retries through the attempt counter.
                boolean b = MD5.checkMd5(md5, Utils.DOWNLOAD_PATH);
                if (b) {
                    downsize = 0;
                    if (updateDialog != null) {
                        updateDialog.setUpdateProgress(100);
                    }
                    Intent intent = new Intent();
                    intent.setAction("StudyRoom_account_APKDOWNSUC");
                    sendBroadcast(intent);
                } else {
                    if (updateDialog != null) {
                        updateDialog.reset();
                    }
                    todownApk(md5, uri);
                }
            }

            @Override
            public void onFailure(HttpException arg0, String arg1) {
                // A network failure shows the error state without retrying.
                if (updateDialog != null) {
                    updateDialog.setProgressError();
                }
            }
        });
    }

    /**
     * Shows a dialog whose back key finishes the whole activity; returning false still lets the
     * dialog handle the key as usual.
     */
    private void showSnDialog(String title) {
        if (snDialog == null) {
            snDialog = new Dialog(this, R.style.CustomDialog);
        }
        snDialog.setContentView(R.layout.launcher_about);
        snDialog.setCanceledOnTouchOutside(false);
        TextView tv_title = (TextView) snDialog.findViewById(R.id.tv_title);
        snDialog.show();
        snDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    finish();
                }
                return false;
            }
        });
        tv_title.setText(title);

    }

    /**
     * Same layout and back-key behaviour as showSnDialog, with red title text; init uses it for
     * the signature-check alert.
     */
    private void showAlartDialog(String title) {
        if (snDialog == null) {
            snDialog = new Dialog(this, R.style.CustomDialog);
        }
        snDialog.setContentView(R.layout.launcher_about);
        snDialog.setCanceledOnTouchOutside(false);
        TextView tv_title = (TextView) snDialog.findViewById(R.id.tv_title);

        snDialog.show();
        snDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    finish();
                }
                return false;
            }
        });
        // Red text is set on the shared snDialog view each time this method runs.
        tv_title.setTextColor(Color.RED);
        tv_title.setText(title);

    }

    /**
     * Works like showSnDialog but keeps its own dialog instance.
     */
    private void showSnH5Dialog(String title) {
        if (snH5Dialog == null) {
            snH5Dialog = new Dialog(this, R.style.CustomDialog);
        }
        snH5Dialog.setContentView(R.layout.launcher_about);
        snH5Dialog.setCanceledOnTouchOutside(false);
        TextView tv_title = (TextView) snH5Dialog.findViewById(R.id.tv_title);
        snH5Dialog.show();
        snH5Dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    finish();
                }
                return false;
            }
        });
        tv_title.setText(title);

    }

    protected void setViewState() {

    }

    /**
     * The cast is unchecked, so a view of the wrong type throws ClassCastException where the
     * result is assigned, not here.
     */
    @SuppressWarnings("unchecked")
    protected <T extends View> T retrieveView(int id) {
        return (T) findViewById(id);
    }

    private void sendTimeBroadcast(String module, String state, long duration){
        // Sends an implicit broadcast with the module label, start or end state, and duration in
        // milliseconds (0 for start).
        Intent intent = new Intent("action_external_start_end_duration");
        intent.putExtra("module", module);
        intent.putExtra("state", state);
        intent.putExtra("duration", duration);
        sendBroadcast(intent);
    }

    private void checkH5SN() {
        String sn = SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE());
        if (sn.startsWith("Phone")) {

        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Immersive mode is applied again each time the window regains focus, because dialogs and
        // system overlays can bring the bars back.
        if (hasFocus)
            ImmersionBar.with(this)//初始化，一定要最先调用
                    .transparentStatusBar()  //透明状态栏
                    .transparentNavigationBar()  //透明导航栏
                    .fullScreen(true)      //有导航栏的情况下，activity全屏显示，也就是activity最下面被导航栏覆盖，不写默认非全屏
                    .hideBar(BarHide.FLAG_HIDE_BAR)
                    .init();
    }
}
