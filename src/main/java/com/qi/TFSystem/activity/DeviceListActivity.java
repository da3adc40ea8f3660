/*
 * Scans for BLE devices, shows one row per name-and-address pair, and connects the shared print
 * helper to the row the user taps once a server check approves that device. onCreate seeds the
 * list with a device that is already connected and writes default print settings. It then
 * registers a print-state listener and, based on a stored permission flag, either starts the
 * permission-then-scan path or shows a tip dialog. Scan results, connect callbacks and handler
 * messages all update the same parallel collections and the adapter's marks. onDestroy stops
 * scanning and drops the listener and any pending messages.
 */
package com.qi.TFSystem.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.ixreno.callback.ScanCallBack;
import com.ixreno.order.BleOrderUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.util.LogUtils;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.BluetoothRvAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.BluetoothBean;
import com.qi.TFSystem.bean.HideQrBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.DialogUtils;
import com.qi.TFSystem.utils.PermissionsUtils;
import com.qi.TFSystem.utils.PrintUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Lists BLE printers found by scanning and connects to the one the user picks.
 */
public class DeviceListActivity extends BaseActivity {
    // Debugging
    private static final String TAG = "DeviceListActivity";
    private static final boolean D = true;
    /**
     * Message codes the handler below acts on; the handler is passed to connectPrint and to the
     * print settings dialog, which can post them back here.
     */
    public final static int PRINT_CONNECT = 111;
    public final static int PRINT_DISCONNECT = 222;
    // Return Intent extra
    public static String EXTRA_DEVICE_ADDRESS = "device_address";
    // Member fields
    private BluetoothAdapter mBluetooth;
    ////扫描蓝牙列表
    private List<BluetoothBean> bluetoothlist;
    /**
     * Row adapter; its setSeleted marks which row is connected and is usually called together with
     * this activity's setSeleted, which updates the beans in bluetoothlist.
     */
    private BluetoothRvAdapter bluetoothRvAdapter;
    ////扫描到的蓝牙列表
    private List<BleDevice> deviceList;
    ////已扫描到的蓝牙设备列表
    private Map<String, BleDevice> deviceMap = new HashMap<>();

    private Set<BluetoothDevice> pairedDevices;
    private LinearLayout ll_nodevice;
    private BleOrderUtils bleOrderUtils;
    private PrintUtils mPrintUtils;
    private Animation anim;
    private ImageView scanButton;
    private Gson gson;
    private PrintUtils.OnPrintStateChangeListener printStateChangeListener;
    /**
     * Created during construction on the main thread, so it runs on the main looper.
     * PRINT_DISCONNECT clears every mark; PRINT_CONNECT reads "name" and "mac" from the message
     * bundle and marks the row whose address and name both match.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PRINT_DISCONNECT:
                    bluetoothRvAdapter.setSeleted("", "", "", false);
                    setSeleted("", "", "", false);
                    break;
                case PRINT_CONNECT:
                    String name = (String) msg.getData().get("name");
                    String mac = (String) msg.getData().get("mac");
                    bluetoothRvAdapter.setSeleted(mac, name, "connect", true);
                    setSeleted(mac, name, "connect", true);
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Setup the window
        setContentView(R.layout.device_list);
        // Singleton print helper built with the application context; its BleOrderUtils is used
        // both for scanning and for reading already connected devices.
        mPrintUtils = PrintUtils.getInstance(MyApplication.getApplication());
        bleOrderUtils = mPrintUtils.getBleOrderUtils();
        // Set result CANCELED in case the user backs out
        setResult(Activity.RESULT_CANCELED);
        bluetoothlist = new ArrayList<>();
        deviceList = new ArrayList<>();
        gson = new Gson();
        ll_nodevice = findViewById(R.id.ll_nodevice);
        //连接手机蓝牙
        mBluetooth = BluetoothAdapter.getDefaultAdapter();
        // With the adapter off, the flag is cleared so a later scan tap shows the tip dialog
        // instead of scanning.
        if (!mBluetooth.isEnabled()) {
            SharedPreUtil.setBoolean("bluetooth_permiss", false);
        }

        // Rotates the scan icon about its own centre, one full turn per 1300 ms, repeating until
        // onStopScan or onScanFailed calls clearAnimation.
        anim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setFillAfter(true);
        anim.setRepeatCount(Animation.INFINITE);
        anim.setDuration(1300);
        anim.setInterpolator(new LinearInterpolator());

        // Initialize the button to perform device discovery
        scanButton = findViewById(R.id.button_scan);
        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //连接的蓝牙打印机状态
                if (!mPrintUtils.isConnection()) {
                    // Drops any stale connected mark before scanning or prompting when the helper
                    // reports no live connection.
                    handler.sendEmptyMessage(PRINT_DISCONNECT);
                }
                //判断蓝牙权限
                if (SharedPreUtil.getBoolean("bluetooth_permiss")) {
                    doDiscovery();
                } else {
                    openBlueToothTipDialog();
                }
            }
        });

        //蓝牙列表
        RecyclerView recyclerView = findViewById(R.id.rv_devices);
        bluetoothRvAdapter = new BluetoothRvAdapter(this, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(bluetoothRvAdapter);

        bluetoothRvAdapter.setOnItemCilckListener(new BluetoothRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String macaddress, String name) throws ClassNotFoundException {
                // A row already marked "connect" opens print settings; any other row first goes
                // through the server check and then a connect.
                if (bluetoothlist.get(position).getStatus().equals("connect")) {//弹出打印设置
                    DialogUtils.openPrintSettingDialog(DeviceListActivity.this, name, handler);
                } else {
                    checkPeripheral(name, macaddress, position);
                }
            }
        });

        // Only the first connected device is added. It uses the same key format as scanning, for
        // example "P1—AA:BB" for name P1 and address AA:BB, so a later scan hit for it is skipped.
        Vector<BleDevice> bleDeviceList = bleOrderUtils.getConnectDevices();
        if (bleDeviceList.size() > 0 && mBluetooth.isEnabled()) {
            BleDevice bleDevice = bleDeviceList.get(0);
            String bleDeviceKey = bleDevice.getBleName() + "—" + bleDevice.getBleAddress();
            deviceMap.put(bleDeviceKey, bleDevice);
            deviceList.add(bleDevice);
            BluetoothBean victimsBean = new BluetoothBean(bleDevice.getBleName(), bleDevice.getBleAddress());
            bluetoothlist.add(victimsBean);
            bluetoothRvAdapter.update(bluetoothlist);

            if (SharedPreUtil.getValue("print_name").length() != 0
                    && SharedPreUtil.getValue("print_mac").length() != 0
                    && mPrintUtils.isConnection()) {//之前存有打印设备的存储 直接设置为已连接
                // Only a row whose address and name equal the stored print_mac and print_name gets
                // marked; if the stored pair differs from this device, no row shows as connected.
                bluetoothRvAdapter.setSeleted(SharedPreUtil.getValue("print_mac"),
                        SharedPreUtil.getValue("print_name"), "connect", true);
                setSeleted(SharedPreUtil.getValue("print_mac"), SharedPreUtil.getValue("print_name"), "connect", true);
            }
            Utils.log("已连接输出::::" + bleDevice.getBleName() + "::::" + bleDevice.getBleAddress());

        }

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Each default is written only while its key is still empty (strings) or -1 (ints), so
        // values the user already chose survive reopening this screen.
        if (SharedPreUtil.getValue("type_time_string").length() == 0)
            SharedPreUtil.setValue("type_time_string", "20分钟");
        if (SharedPreUtil.getValue("type_width_string").length() == 0)
            SharedPreUtil.setValue("type_width_string", "2寸");
        if (SharedPreUtil.getValue("type_nondu_string").length() == 0)
            SharedPreUtil.setValue("type_nondu_string", "适中");

        if (SharedPreUtil.getInt("type_width") == -1)
            SharedPreUtil.setInt("type_width", 384);
        if (SharedPreUtil.getInt("type_nondu") == -1)
            SharedPreUtil.setInt("type_nondu", 3);
        if (SharedPreUtil.getInt("type_time") == -1)
            SharedPreUtil.setInt("type_time", 20);
        if (SharedPreUtil.getValue("print_battery").length() == 0)
            SharedPreUtil.setValue("print_battery", "50");

        // The callbacks may arrive off the UI thread, so they hop onto it before touching the
        // views and lists. A disconnect empties all three collections and shows the empty view.
        printStateChangeListener = new PrintUtils.OnPrintStateChangeListener() {
            @Override
            public void onConnect(String name, String mac) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.e("连接上了" + deviceList.size());
                        bluetoothRvAdapter.setSeleted(mac, name, "connect", true);
                        setSeleted(mac, name, "connect", true);
                    }
                });
            }

            @Override
            public void onDisConnect() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bluetoothRvAdapter.setSeleted("", "", "", false);
                        setSeleted("", "", "", false);
                        deviceMap.clear();
                        deviceList.clear();
                        bluetoothlist.clear();
                        bluetoothRvAdapter.update(bluetoothlist);
                        ll_nodevice.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onPrinting(boolean b) {

            }

            @Override
            public void onPrintFailed() {

            }

            @Override
            public void LackPaper() {

            }
        };
        // onDestroy removes this listener only if it is still the one registered here.
        mPrintUtils.setPrintStateChangeListener(printStateChangeListener);


        //判断蓝牙权限
        if (SharedPreUtil.getBoolean("bluetooth_permiss")) {
            if (!mPrintUtils.isConnection()) {
                initpermission();//如果蓝牙已连接则无需请求权限
            }
        } else {
            openBlueToothTipDialog();
        }

    }

    //打开蓝牙提示Dialog
    public void openBlueToothTipDialog() {
        // Cancel closes the whole screen. Confirm only asks the adapter to turn on when it is off,
        // so no scan starts from that tap and the flag stays false; when the adapter is already
        // on, it goes to the permission check.
        Dialog dialog = new Dialog(DeviceListActivity.this, R.style.tipDialog);
        dialog.setContentView(R.layout.dialog_bluetooth_tip);
        //点击外部不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!mBluetooth.isEnabled()) {
                    mBluetooth.enable();
                } else
                    initpermission();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //不支持的机器型号提示Dialog
    public void openNotSupportTipDialog() {
        // Reuses the Bluetooth tip layout with replaced text and a hidden cancel button, so the
        // only action is dismissing.
        Dialog dialog = new Dialog(DeviceListActivity.this, R.style.tipDialog);
        dialog.setContentView(R.layout.dialog_bluetooth_tip);
        //点击外部不消失
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        TextView tv_tip = dialog.findViewById(R.id.tv_tip);
        tv_tip.setText("不支持此型号打印机！");
        dialog.findViewById(R.id.btn_cancel).setVisibility(View.GONE);
        dialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Below API 23 no runtime permission is needed, so the flag is stored and a scan starts when
     * Bluetooth is on. From 23 up, BLE scan results need a runtime location permission.
     */
    private void initpermission() {
        PermissionsUtils.IPermissionsResult permissionsResult = null;
        //判断版本
        if (Build.VERSION.SDK_INT >= 23) {
            // On grant the flag is stored and a scan starts, but only if the adapter is on; on
            // denial the flag is cleared, so the next scan tap brings back the tip dialog.
            permissionsResult = new PermissionsUtils.IPermissionsResult() {
                @Override
                public void passPermissons() {
                    if (mBluetooth.isEnabled()) {
                        SharedPreUtil.setBoolean("bluetooth_permiss", true);
                        doDiscovery();
                    } else {
                        Utils.log("蓝牙未打开！！！！！！！！shibai ");
                    }

                }

                @Override
                public void forbitPermissons() {

                    SharedPreUtil.setBoolean("bluetooth_permiss", false);
                }
            };

            String mPermissionList[] = new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
            PermissionsUtils.getInstance().chekPermissions(this, mPermissionList, permissionsResult);
        } else if (mBluetooth.isEnabled()) {
            SharedPreUtil.setBoolean("bluetooth_permiss", true);
            doDiscovery();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionsUtils is handed the result so that the callback registered in initpermission
        // runs.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //是否需要请求权限
        PermissionsUtils.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * With isConnect true, the bean matching both macaddress and name gets status and every other
     * bean becomes "disconnect"; for example, with rows A and B and a call for B, A turns
     * "disconnect" and B takes status. With isConnect false, every bean becomes "disconnect".
     */
    public void setSeleted(String macaddress, String name, String status, boolean isConnect) {
        for (BluetoothBean rbean : bluetoothlist) {
            if (isConnect) {
                if (rbean.getMacAdress().equals(macaddress) && rbean.getName().equals(name))
                    rbean.setStatus(status);
                else
                    rbean.setStatus("disconnect");
            } else {
                rbean.setStatus("disconnect");
            }
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected boolean CheckUpdate() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Make sure we're not doing discovery anymore
        //停止扫描蓝牙
        Ble.getInstance().stopScan();
        // The screen that opened this one may already have set its own listener again.
        if (mPrintUtils.getPrintStateChangeListener() == printStateChangeListener) {
            mPrintUtils.setPrintStateChangeListener(null);
        }
        // Also cancels the 15-second connect timeout posted in checkPeripheral, so it cannot touch
        // this screen after it is gone.
        handler.removeCallbacksAndMessages(null);
    }

    //重置蓝牙数据
    private void resetData() {
        // Clears only when the adapter is off; with it on, a new scan keeps the existing rows and
        // the key check in onLeScan skips devices already listed.
        if (!mBluetooth.isEnabled()) {
            Utils.log("蓝牙断开连接 重置");
            deviceMap.clear();
            deviceList.clear();
            bluetoothlist.clear();
            bluetoothRvAdapter.update(bluetoothlist);
        }
    }

    //蓝牙关闭
    @Override
    protected void bleClose() {
        super.bleClose();
        // Clearing the flag makes the next scan tap go through the tip dialog and permission check
        // again.
        SharedPreUtil.setBoolean("bluetooth_permiss", false);
        resetData();
    }

    /**
     * Start scanning for BLE devices
     */
    private void doDiscovery() {
        // Stale rows are dropped first (only when the adapter is off), then the icon spins until
        // the scan stops or fails.
        resetData();
        scanButton.startAnimation(anim);
        bleOrderUtils.scanDevice(new ScanCallBack() {
            @Override
            public void onLeScan(BleDevice bleDevice) {
                ll_nodevice.setVisibility(View.GONE);
                String bleDeviceKey = bleDevice.getBleName() + "—" + bleDevice.getBleAddress();
                // Name plus address is the de-duplication key, so repeated advertisements from one
                // device add a single row.
                if (!deviceMap.containsKey(bleDeviceKey)) {
                    deviceMap.put(bleDeviceKey, bleDevice);
                    // The device and its bean are appended together, keeping index i in deviceList
                    // and bluetoothlist on the same device; a row click relies on this.
                    deviceList.add(bleDevice);
                    BluetoothBean victimsBean = new BluetoothBean(bleDevice.getBleName(), bleDevice.getBleAddress());
                    bluetoothlist.add(victimsBean);
                    bluetoothRvAdapter.update(bluetoothlist);
                    Utils.log("::::::设备:::" + SharedPreUtil.getValue("print_name") + ":::" +
                            SharedPreUtil.getValue("print_mac") + ":::" +
                            mPrintUtils.isConnection());
                    // A new bean starts without the connected status, so the stored mark is
                    // applied again after each added row.
                    if (SharedPreUtil.getValue("print_name").length() != 0
                            && SharedPreUtil.getValue("print_mac").length() != 0
                            && mPrintUtils.isConnection()) {//之前存有打印设备的存储 直接设置为已连接
                        bluetoothRvAdapter.setSeleted(SharedPreUtil.getValue("print_mac"),
                                SharedPreUtil.getValue("print_name"), "connect", true);
                        setSeleted(SharedPreUtil.getValue("print_mac"), SharedPreUtil.getValue("print_name"), "connect", true);
                    }

                }
            }

            @Override
            public void onStopScan() {
                scanButton.clearAnimation();
                // The empty view appears only if the scan ended with no rows at all.
                if (bluetoothlist.size() == 0) {
                    ll_nodevice.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onScanFailed(int errorCode) {
                //扫描失败
                scanButton.clearAnimation();
                if (bluetoothlist.size() == 0) {
                    ll_nodevice.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Asks the server whether this printer is supported before connecting; position indexes both
     * deviceList and the adapter rows.
     */
    private void checkPeripheral(String name, String mac, int position) {
        ProgressObserver.ObserverOnNextListener observerListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                // The response is parsed from its string form; if parsing yields null, nothing
                // happens.
                HideQrBean hideQrBean = gson.fromJson(o.toString(), HideQrBean.class);
                if (hideQrBean != null) {
                    Utils.log("::::::::::::::::" + hideQrBean.getData());
                    if (hideQrBean.getData()) {
                        Ble.getInstance().stopScan();
                        // Only the adapter row shows "connecting"; the bean's status is unchanged,
                        // so tapping that row again before a connect callback runs the server
                        // check again.
                        bluetoothRvAdapter.setSeleted(mac, name, "connecting", true);
                        mPrintUtils.connectPrint(deviceList.get(position), name, mac, handler);
                        // After 15 seconds without a live connection, all marks are cleared so the
                        // row does not stay in "connecting".
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!mPrintUtils.isConnection()) {
                                    bluetoothRvAdapter.setSeleted("", "", "", false);
                                    setSeleted("", "", "", false);
                                }
                            }
                        }, 15000);
                    } else {
                        openNotSupportTipDialog();
                    }
                }
            }

            @Override
            public void onErrot(Throwable e) {

            }
        };
        // The request is made through a ProgressObserver tied to this activity, and its listener
        // above receives each response.
        ApiMethods.checkPeripheral(new ProgressObserver<>(this, observerListener), name, mac);
    }
}
