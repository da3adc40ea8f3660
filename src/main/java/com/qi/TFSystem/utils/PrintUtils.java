/*
 * Keeps one shared Bluetooth LE printer connection through BleOrderUtils and turns its callbacks
 * into Handler messages, listener calls and toasts. The constructor creates the library object,
 * initialises it and takes the default adapter. connectPrint or connectLastDecvice then opens the
 * link. On success it saves the name, MAC and serialised device to SharedPreUtil, so a later
 * connectLastDecvice can reconnect, and it registers setNotify for printer status. print and
 * printText send a bitmap list with the saved density, and every path shares the isConnected flag
 * and the device field.
 */
package com.qi.TFSystem.utils;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.ixreno.bean.DeviceInfoBean;
import com.ixreno.callback.BleConnectCallBack;
import com.ixreno.callback.BleWriteCallBack;
import com.ixreno.callback.NotifyCallBack;
import com.ixreno.order.BleOrderUtils;
import com.qi.TFSystem.base.MyApplication;

import java.util.ArrayList;

public class PrintUtils {
    /**
     * Default adapter taken in initPrint; connectLastDecvice reads its enabled state before trying
     * to reconnect.
     */
    private BluetoothAdapter mBluetooth;
    private BleOrderUtils bleOrderUtils;
    private Context mContext;
    /**
     * Set by connectPrint before the link is confirmed; getState, print and printText read it, so
     * it is null until the first connectPrint call.
     */
    private BleDevice device;
    private String mConnectName;
    private String mConnectMac;
    /**
     * Only connectLastDecvice assigns this; devStatusListener posts its work to it.
     */
    private Handler uiHandler;
    /**
     * Becomes true only in onConnectionChanged; disConnect, connect exceptions and timeouts set it
     * false, and setConnected can override it from outside.
     */
    private boolean isConnected=false;
    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile PrintUtils mInstance;
    private PrintUtils(Context context) {
        mContext = context;
        initPrint();
    }
    /**
     * Holds a single listener; each setter call replaces the previous one, and every callback path
     * checks it for null before calling it.
     */
    private OnPrintStateChangeListener printStateChangeListener;
    public void setPrintStateChangeListener(OnPrintStateChangeListener printStateChangeListener) {
        this.printStateChangeListener = printStateChangeListener;
    }

    public OnPrintStateChangeListener getPrintStateChangeListener() {
        return printStateChangeListener;
    }

    public interface OnPrintStateChangeListener{
        void onConnect(String name,String mac);
        //打印状态的改变
        void onPrinting(boolean isPrinting);

        void onDisConnect();//断开连接

        void onPrintFailed();//打印失败

        void LackPaper();//机器缺纸
    }
    /**
     * The context from the first call is the one kept; contexts passed on later calls are ignored
     * because the instance already exists.
     */
    public static PrintUtils getInstance(Context context) {
        if (mInstance == null) {
            synchronized (PrintUtils.class) {
                if (mInstance == null) {
                    mInstance = new PrintUtils(context);
                }
            }
        }
        return mInstance;
    }

    public void initBle(){
            // Initialises with the application object rather than the context kept by the
            // constructor.
            bleOrderUtils.initBle(MyApplication.getApplication()); //初始化蓝牙
            Utils.log("重新initble");

    }


    /**
     * 断开蓝牙连接
     *
     */
    public void disConnect(Handler uiHandler) {
        // The flag is cleared first, so isConnection reports false even when bleOrderUtils is
        // null; message 222 goes out only when the library exists and a handler was given.
        isConnected=false;
        if (bleOrderUtils!=null) {
            bleOrderUtils.disConnect("disconnect"); //断开蓝牙连接
            if (uiHandler != null) {
                uiHandler.sendEmptyMessage(222);
            }
        }
    }


    /**
     * 解绑蓝牙服务
     *
     */
    public void unBindSevice(Context context) {
        if (bleOrderUtils!=null) {
            // Unbinds with the context kept by the constructor; the context argument is not read.
            bleOrderUtils.unBindService(mContext); //解除绑定蓝牙服务
            Utils.log("解绑服务");
        }
    }

    /**
     * 是否已连接
     *
     * @return
     */
    public boolean isConnection() {
        return isConnected;
    }

    public void setConnected(boolean connected) {
        isConnected = connected;
    }

    /**
     * 设置打印浓度
     */
    public void setThicknessLuck(int resId) {
        // Only stores the level under type_nondu; print and printText read it back on each call
        // and pass it to printImage.
        SharedPreUtil.setInt("type_nondu",resId);
    }


    /**
     * 连接上一次的打印机
     */
    public void connectLastDecvice(Handler uiHandler) {
        this.uiHandler = uiHandler;
        // Returns without connecting if the saved name or MAC has zero length, a connection is
        // already flagged, or Bluetooth is switched off.
        if (SharedPreUtil.getValue("print_name").length()==0||SharedPreUtil.getValue("print_mac").length()==0||isConnection()||!mBluetooth.isEnabled()){
            return;
        }
        // Rebuilds the device from the JSON saved by an earlier successful connection in
        // onConnectionChanged.
        BleDevice device= GsonUtils.fromJson(SharedPreUtil.getValue("print_device"),BleDevice.class);
        connectPrint(device, SharedPreUtil.getValue("print_name"), SharedPreUtil.getValue("print_mac"),uiHandler);
    }


    /**
     * 蓝牙连接对象
     * @return
     */
    public BleOrderUtils getBleOrderUtils() {
        return bleOrderUtils;
    }


    /**
     *
     *获取连接状态
     */
    public void getState(){
        try {
            if(bleOrderUtils!=null){
                // device.getBleName() throws NullPointerException when connectPrint has never run;
                // the catch below logs it instead of letting it propagate.
                bleOrderUtils.getDevState(device.getBleName());
                LogUtils.e(bleOrderUtils.getConnectDevices());
            }
        }catch (NullPointerException e){
            LogUtils.e(e.getMessage());
        }
    }


    /**
     * 蓝牙连接
     */
    public  void connectPrint(BleDevice box, String name,String mac, Handler handler){
        // Stored before the attempt, so the success callback and later prints use these values.
        this.device = box;
        this.mConnectName=name;
        this.mConnectMac=mac;
        try {
            // Only exceptions thrown while starting the connection are caught here; results arrive
            // later through the three callbacks.
            bleOrderUtils.bleConnect(mac,name, new BleConnectCallBack() {
                @Override
                public void onConnectionChanged(BleDevice device) {
                    LogUtils.e("连接成功::::"+device.getConnectionState());
                    isConnected=true;
                    if (handler!=null){
                        Message msg=Message.obtain();
                        // what 111, with a Bundle carrying mac and name, tells the caller's
                        // handler the link is up; disConnect uses 222 for the opposite case.
                        msg.what=111;
                        Bundle bundle=new Bundle();
                        bundle.putString("mac",mac);
                        bundle.putString("name",name);
                        msg.setData(bundle);
                        handler.sendMessage(msg);
                    }
                    // Registered on each successful connection so printer status reports reach
                    // devStatusListener.
                    setNotify(); //允许蓝牙主动回写内容
                    // Persisted so connectLastDecvice can rebuild and reconnect this printer
                    // later.
                    SharedPreUtil.setValue("print_name",mConnectName);
                    SharedPreUtil.setValue("print_mac",mConnectMac);
                    SharedPreUtil.setValue("print_device", GsonUtils.toJson(device));
                    if (printStateChangeListener!=null){
                        printStateChangeListener.onConnect(mConnectName,mConnectMac);
                    }

                    // A stored density other than -1 is written back unchanged through
                    // setThicknessLuck.
                    if (SharedPreUtil.getInt("type_nondu")!=-1){
                        setThicknessLuck(SharedPreUtil.getInt("type_nondu"));
                    }


                }

                @Override
                public void onConnectException(BleDevice device, int errorCode) {
                    // Exception and timeout both clear the flag and report onDisConnect; the
                    // caller's handler gets no message in either case.
                    isConnected=false;
                    if (printStateChangeListener!=null){
                        printStateChangeListener.onDisConnect();
                    }
                }

                @Override
                public void onConnectTimeOut(BleDevice device) {
                    isConnected=false;
                    LogUtils.e("onConnectTimeOut:::::");
                    if (printStateChangeListener!=null){
                        printStateChangeListener.onDisConnect();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 调用打印机打印图片
     * @param bitmaplist 图片列表
     */
    public void print(ArrayList bitmaplist){
        // onPrinting(true) is reported only when connected, but the job is still handed to
        // printImage; onPrinting(false) comes later from status 0 in devStatusListener.
        if (printStateChangeListener!=null && isConnection()){
            printStateChangeListener.onPrinting(true);
        }
        // Density is re-read from preferences on every call, so a setThicknessLuck change applies
        // to the next print.
        bleOrderUtils.printImage(bitmaplist,1, SharedPreUtil.getInt("type_nondu"),device, new BleWriteCallBack() { // printType 1为图片
            @Override
            public void onWriteSuccess() {
                LogUtils.e("写入成功");
            }
            @Override
            public void onWriteFailed(int i) {
                LogUtils.e("写入失败");
                if (printStateChangeListener!=null){
                    printStateChangeListener.onPrintFailed();
                }
            }

            @Override
            public void onWriteProgress(double v) {
                // Only the final progress value of 1 is logged.
                if (v==1){
                    LogUtils.e("写入进度"+v);
                }

            }
        });
    }

    /**
     * 调用打印机打印文本
     * @param bitmaplist 图片列表
     */
    public void printText(ArrayList bitmaplist) {

        // The two else branches only log which condition stopped onPrinting from being reported.
        if (printStateChangeListener!=null && isConnection()){
            printStateChangeListener.onPrinting(true);
        }else if (printStateChangeListener==null){
            LogUtils.e("空ssssssssssss"+isConnection());
        }else {
            LogUtils.e("连接状态ssssssssssss"+isConnection());
        }
        bleOrderUtils.printImage(bitmaplist, 0, SharedPreUtil.getInt("type_nondu"), device, new BleWriteCallBack() { //printType 0为文本
            @Override
            public void onWriteSuccess() {

            }

            @Override
            public void onWriteFailed(int i) {
                LogUtils.e("写入失败");
                if (printStateChangeListener!=null){
                    printStateChangeListener.onPrintFailed();
                }
            }

            @Override
            public void onWriteProgress(double v) {
                // Logs only the start (0) and end (1) of the write.
                if (v==1|| v==0){
                    LogUtils.e("写入进度"+v);
                }
            }
        });
    }


    /**
     *
     * 注册打印机状态监听
     */
    private void setNotify(){
        bleOrderUtils.setNotifyCallBack(new NotifyCallBack() {
            @Override
            public void wifiSettingListener(int i) {


            }

            @Override
            public void devStatusListener(final int status) {
                Utils.log("sssssss状态"+status);
                // Posted to uiHandler so the toasts and listener calls run on that handler's
                // thread.
                uiHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        // 0 ends printing through onPrinting(false); 1 shows a paper toast and
                        // calls LackPaper; 2 to 4 only show toasts; other codes are ignored.
                        switch (status) {
                            case 0:
                                if (printStateChangeListener!=null){
                                    printStateChangeListener.onPrinting(false);
                                }
                                break;
                            case 1:
                                show("打印机缺纸，请补充!");
                                if (printStateChangeListener!=null){
                                    printStateChangeListener.LackPaper();
                                }
                                break;
                            case 2:
                                show("打印机盖子打开啦!");
                                break;
                            case 3:
                                show("打印机温度过高，请休息一下吧!");
                                break;
                            case 4:
                                show("打印机电量低，请尽快充电!");
                                break;

                            default:
                                break;
                        }
                    }
                });
            }

            @Override
            public void devInfoListener(DeviceInfoBean infoBean) {
                LogUtils.e(infoBean.getDevVersion(),infoBean.getDevType(),infoBean.getNetWorkStatus());
            }
        });
    }


    private void initPrint(){
        // The library object must exist before initBle uses it.
        bleOrderUtils=BleOrderUtils.createBleOrderUtils();
        initBle();
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
    }
    /**
     * Toast提示
     *
     * @param str 提示内容
     */
    private void show(String str){
        Utils.showToast(mContext, str);
    }

    /**
     * 将单个字节数据转换为十六进制字符串，每个字节数据占两个字符
     *
     * @param inByte 单个字节数据
     * @return 十六进制字符串
     */
    private String Byte2Hex(Byte inByte) {

        // Formats as two hex digits, then upper-cases: a Byte of 10 gives "0A", and -1 gives "FF"
        // because hex formatting treats negative values as unsigned.
        return String.format("%02x", new Object[] { inByte }).toUpperCase();

    }


    private String ByteArrToHex(byte[] inBytArr) {

        StringBuilder strBuilder = new StringBuilder();

        // Appends a colon after every byte, including the last: {10, -1} gives "0A:FF:", and an
        // empty array gives an empty string.
        for (byte inByt : inBytArr) {
            strBuilder.append(Byte2Hex(inByt));
            strBuilder.append(":");

        }
        return strBuilder.toString();
    }
}
