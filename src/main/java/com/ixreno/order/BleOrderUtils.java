/*
 * Lazily created singleton that sets up the printer BLE manager, the OkGo HTTP client, an account
 * check and OpenCV, then hands scan, connect, write, print and query calls to PrinterBleManager.
 * init must run before almost every other method, because bleManager stays null until initBle runs
 * inside doInit. The account check stores per-device-type flags in SPUtils preferences, and
 * searchQuestion and printBitmaps later read these flags. Printing and command methods check the
 * device type with PrinterValidator first, then write bytes through the same manager.
 */
package com.ixreno.order;

import device.request.DeviceInfoRequest;
import device.request.SdkCheckRequest;
import app.sdk.printer.PrinterConfig;
import app.sdk.printer.PrinterBleManager;
import app.sdk.printer.PrinterValidator;
import app.printer.BitmapEncoder;
import app.printer.QuestionUploader;
import app.printer.PrinterEnergy;
import app.printer.PrinterCommands;
import app.util.StringUtils2;
import app.util.AppConstants;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixreno.bean.CheckSdkBean;
import com.ixreno.bean.PrinterModel;
import com.ixreno.callback.BleConnectCallBack;
import com.ixreno.callback.BleWriteCallBack;
import com.ixreno.callback.HttpClientCallBack;
import com.ixreno.callback.NotifyCallBack;
import com.ixreno.callback.PrintDataCallBack;
import com.ixreno.callback.ScanCallBack;
import com.ixreno.callback.SearchQuestionCallBack;
import com.ixreno.callback.initCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.LoaderCallbackInterface;
import org.opencv.android.OpenCVLoader;

/**
 * @description: 核心类
 */
public class BleOrderUtils {
    //核心管理类
    private static BleOrderUtils sInstance;
    private boolean isReady = false;
    /**
     * Only stored here and exposed through the getter and setter; it defaults to true.
     */
    private boolean writeFailReConnect = true;//写入失败是否重连
    public static final int MODE_DEFAULT = 1;

    private PrinterBleManager bleManager;
    private PrinterConfig printConfig;
    private Context context;
    /**
     * Only kept and exposed through getFailNum and setFailNum; it starts at 2.
     */
    private int failNum = 2;

    /**
     * Creates the instance on first call using double-checked locking under the class lock. The
     * constructor does no setup, so callers must still call init.
     */
    public static BleOrderUtils createBleOrderUtils() {
        if (sInstance == null) {
            synchronized (BleOrderUtils.class) {
                if (sInstance == null) {
                    sInstance = new BleOrderUtils();
                }
            }
        }
        return sInstance;
    }

    public int getFailNum() {
        return failNum;
    }

    /**
     * Read and write time out after 20 s and connect after 15 s. OkHttp retries failed connections
     * itself while OkGo's own retry count is 0. The cast at the call site throws
     * ClassCastException unless the context is an Application.
     */
    private void initOkGo(Application app) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);
        builder.connectTimeout(15L, TimeUnit.SECONDS);
        builder.retryOnConnectionFailure(true);
        // https 使用系统默认的证书和主机名校验
        OkGo.getInstance().init(app)                       //必须调用初始化
                .setCacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)     //全局统一默认的缓存模式
                .setRetryCount(0)                                     //全局统一默认的超时重连次数
                .setOkHttpClient(builder.build());                    //全局统一默认的网络层
    }

    /**
     * Steps run in this order: store the context, save the token under "userId", build the BLE
     * manager, set up HTTP, start the asynchronous account check, then start OpenCV. OpenCV
     * therefore starts without waiting for the check's result.
     */
    private void doInit(final Context context, final String token, final initCallBack initback) {
        this.context = context;
        SPUtils.getInstance().put("userId", token);
        initBle(context);
        initOkGo((Application) context);
        //先sdk鉴权获取设备列表
        SdkCheckRequest.checkSdk(token, new HttpClientCallBack() {
            @Override
            public void onSuccess(Object data) {
                try {
                    String json = data.toString();
                    // fetchDevInfo is called before the response is parsed, so device info is
                    // requested even when the result later turns out not "ok".
                    if (!StringUtils2.isEmpty(json)) {
                        //获取设备信息
                        DeviceInfoRequest.fetchDevInfo(initback);
                        CheckSdkBean checkSdkBean = GsonUtils.fromJson(json, CheckSdkBean.class);
                        // Needs result "ok" and at least one entry, otherwise the privilege error
                        // is reported. A null data list throws and ends up in the same error
                        // through the catch.
                        if ("ok".equals(checkSdkBean.getResult()) && checkSdkBean.getData().size() > 0) {
                            for (CheckSdkBean.DataBean item : checkSdkBean.getData()) {
                                String devType = item.getDevType();
                                //存入是否拥有打印权限
                                if (1 == item.getIsPrint()) {
                                    SPUtils.getInstance().put(AppConstants.userRight + devType, true);
                                } else {
                                    SPUtils.getInstance().put(AppConstants.userRight + devType, false);
                                }
                                //存入是否开启搜题接口
                                if (1 == item.getIsSouTi()) {
                                    SPUtils.getInstance().put(AppConstants.soutiModule + devType, true);
                                } else {
                                    SPUtils.getInstance().put(AppConstants.soutiModule + devType, false);
                                }
                                // This key has no device type in it, so each loop pass overwrites
                                // it. With two entries, the second entry's value is kept.
                                SPUtils.getInstance().put(AppConstants.soutiHttpModule, item.getService_so());
                                // Marks this device type as listed for this token by combining
                                // both in the key.
                                SPUtils.getInstance().put(AppConstants.devTypeList + token + devType, true);
                            }
                        } else {
                            initback.onError("The user does not have invoke privileges");
                        }
                    } else {
                        initback.onError("The user does not have invoke privileges");
                    }
                } catch (Exception e) {
                    initback.onError("The user does not have invoke privileges");
                }
            }

            @Override
            public void onError(Object data) {
                initback.onError("Network request failed");
                LogUtils.d("网络请求异常");
            }
        });

        //OpenCV初始化
        mLoaderCallback = newLoaderCallback(context);
        // initDebug returning true means the library ships inside the app, so the callback is
        // called directly with SUCCESS. Otherwise loading goes through the OpenCV Manager
        // asynchronously, asking for version "4.1.0".
        if (!OpenCVLoader.initDebug()) {
            Log.i("rr", "Internal OpenCV library not found. Using OpenCV Manager for initialization");
            OpenCVLoader.initAsync("4.1.0", context, mLoaderCallback);
        } else {
            Log.i("rr", "OpenCV library found inside package. Using it!");
            mLoaderCallback.onManagerConnected(LoaderCallbackInterface.SUCCESS);
        }
    }

    private BaseLoaderCallback mLoaderCallback;

    private BaseLoaderCallback newLoaderCallback(Context context) {
        return new BaseLoaderCallback(context) {
        @Override
        public void onManagerConnected(int status) {
            // SUCCESS needs no action. Every other status goes to BaseLoaderCallback's default
            // handling.
            switch (status) {
                case LoaderCallbackInterface.SUCCESS:
                    break;
                default:
                    super.onManagerConnected(status);
                    break;
            }
        }
        };
    }

    /**
     * Prints only when the device name passes PrinterValidator and the "active" flag is true; an
     * unset flag counts as true. The encoder hands back byte chunks through dataListener, and each
     * chunk is written with the caller's callback. If the device is invalid but active, nothing
     * happens. If it is inactive, a NullPointerException is thrown.
     */
    private void printBitmaps(ArrayList<Bitmap> bitmaps, int orderId, int orderNumber, BleDevice bleDevice, final BleWriteCallBack back) {
        String devType = bleDevice.getBleName();
        if (PrinterValidator.isValid(devType) && SPUtils.getInstance().getBoolean(AppConstants.active, true)) {
            BitmapEncoder.getInstance().printBitmaps(bitmaps, orderId, orderNumber, new PrintDataCallBack() {
                @Override
                public void dataListener(byte[] data) {
                    getBleManager(BleOrderUtils.this).write(data, back);
                }
            });
        } else {
            if (!SPUtils.getInstance().getBoolean(AppConstants.active, true)) {
                throw new NullPointerException("Device not activated");
            }
        }
    }


    /**
     * Static accessor the anonymous PrintDataCallBack uses to reach the outer instance's manager.
     */
    public static PrinterBleManager getBleManager(BleOrderUtils bleOrderUtils) {
        return bleOrderUtils.bleManager;
    }

    /**
     * Passes a null callback, so the caller gets no write result.
     */
    public void writeBytes(byte[] bys) {
        bleManager.write(bys, null);
    }


    public boolean isWriteFailReConnect() {
        return writeFailReConnect;
    }

    /**
     * The name argument is the token sent to checkSdk and saved under "userId".
     */
    public void init(Context context, String name, initCallBack initCallBack) {
        doInit(context, name, initCallBack);
    }

    /**
     * 初始化蓝牙管理
     */
    public void initBle(Context context) {
        printConfig = new PrinterConfig(context);
        // The line separator is set to CRLF before load, and loading finishes before the manager
        // is built from this config.
        printConfig.setNewLine("\r\n");
        printConfig.load();
        bleManager = PrinterBleManager.create(context, printConfig);
    }

    /**
     * 设置通知
     */
    public void setNotifyCallBack(NotifyCallBack back) {
        bleManager.setNotify(back);
    }

    /**
     * 扫描
     */
    public void scanDevice(ScanCallBack back) {
        bleManager.scan(back);
    }


    /**
     * 图片打印
     */
    public void printImage(ArrayList<Bitmap> bitmaps, int orderId, int orderNumber, BleDevice bleDevice, final BleWriteCallBack back) {
        printBitmaps(bitmaps, orderId, orderNumber, bleDevice, back);
    }

    /**
     * 写入数据
     *
     * @param bs       字节数组
     * @param callBack 回调
     */
    public void writeData(byte[] bs, BleWriteCallBack callBack) {
        bleManager.write(bs, callBack);
    }

    /**
     * 查询指令
     */
    public void getDevInfo(String devType) {
        // An invalid device type sends nothing.
        if (PrinterValidator.isValid(devType)) {
            byte[] bytes = PrinterCommands.getDevInfoCommand(devType);
            writeBytes(bytes);
        }
    }

    /**
     * Reads the current device name and address from preferences, then throws NullPointerException
     * in three cases: either value is empty, PrinterValidator denies permission, or the search
     * flag for that type is not true. The flag defaults to false, so calling before the account
     * check has stored it throws. Only after all three checks pass does the upload start.
     */
    public void searchQuestion(File file, SearchQuestionCallBack callBack) {
        String currentDevType = SPUtils.getInstance().getString(AppConstants.defDeviceName);
        String currentDevAddr = SPUtils.getInstance().getString(AppConstants.defDeviceAddress);
        boolean isChecked = SPUtils.getInstance().getBoolean(AppConstants.soutiModule
                + currentDevType, false);
        //判断是否连接
        if (StringUtils2.isEmpty(currentDevType) || StringUtils2.isEmpty(currentDevAddr)) {
            throw new NullPointerException("Unconnected device");
        }
        //判打印和搜题权限
        if (!PrinterValidator.hasPermission(currentDevType)) {
            throw new NullPointerException("The device does not have permissions");
        }

        if (!isChecked) {
            throw new NullPointerException("The user does not have invoke privileges");
        }
        QuestionUploader.uploadAndSearch(currentDevAddr, currentDevType, file, callBack);
    }


    /**
     * 查询状态
     */
    public void getDevState(String devType) {
        if (PrinterValidator.isValid(devType)) {
            byte[] bt = PrinterCommands.getDevStateCommand(devType);
            writeBytes(bt);
        }
    }

    /**
     * 退纸
     */
    public void writeFeedPaper() {
        // Despite its name, this variable holds the stored default device name, not an address.
        String mac = SPUtils.getInstance().getString(AppConstants.defDeviceName);
        if (PrinterValidator.isValid(mac)) {
            PrinterModel.DataBean dataBean = PrinterEnergy.getModelFor(mac);
            // A dpi of 300 selects the 300 feed command. A dpi of 200, or any other value such as
            // 600, falls back to the 200 command.
            if (200 == dataBean.getDevdpi()) {
                writeBytes(PrinterCommands.PAPER_FEED_200);
            } else if (300 == dataBean.getDevdpi()) {
                writeBytes(PrinterCommands.PAPER_FEED_300);
            } else {
                writeBytes(PrinterCommands.PAPER_FEED_200);
            }
        }
    }

    /**
     * 连接设备
     */
    public void bleConnect(String address, String devType, BleConnectCallBack back) {
        bleManager.connect(address, devType, back);
    }

    /**
     * unbindService
     */
    public void unBindService(Context context) {
        // Unlike the other forwarding methods, this one checks for a null manager, so it can be
        // called when init never ran.
        if (bleManager != null) {
            this.bleManager.unbind(context);
        }
    }

    /**
     * 断开连接
     *
     * @param address mac地址
     */
    public void disConnect(String address) {
        bleManager.disconnect(address);
    }

    /**
     * 获取所有已连接设备
     */
    public Vector<BleDevice> getConnectDevices() {
        return bleManager.getConnectedDevices();
    }

    public void setFailNum(int failNum) {
        this.failNum = failNum;
    }

    /**
     * 设置写入失败是否重连
     *
     * @param writeFailReConnect 是否写入失败重连标志
     */
    public void setWriteFailReConnect(boolean writeFailReConnect) {
        this.writeFailReConnect = writeFailReConnect;
    }

    /**
     * Passes the string straight to PrinterValidator.isValid.
     */
    public boolean checkDevice(String mac) {
        return PrinterValidator.isValid(mac);
    }

    public boolean checkCache() {
        return PrinterValidator.hasCache();
    }

    /**
     * Returns the paper size of the printer model that PrinterEnergy finds for this address.
     */
    public int imagePixel(String address) {
        return PrinterEnergy.getModelFor(address).getPaperSize();
    }

}
