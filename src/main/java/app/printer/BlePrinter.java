/*
 * Connects the app to one printer at a time, either over BLE through the Ble library or over
 * classic SPP through the static BluetoothHelper, and picks the transport per model from
 * PrinterEnergy.getModelFor(name).isUseSPP(). A BLE connect runs through bleConnectCallback, which
 * saves the device in SPUtils and enables notifications; notify success then starts MTU
 * negotiation in MtuTask. Once the MTU is settled, or the model cannot change it, sendIdCommand
 * writes the connect command and keeps resending it until an info reply arrives. An SPP connect
 * skips the MTU step and sends that command straight from onConnected. Every incoming packet from
 * either transport goes through analysisData, which updates the shared flags and forwards results
 * to the NotifyCallBack and BleConnectCallBack listeners, while the default address saved in
 * SPUtils is the key that writes, retries and activation lookups compare against.
 */
package app.printer;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.SparseArray;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotiftCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteEntityCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.EntityData;
import cn.com.heaton.blelibrary.ble.model.ScanRecord;
import cn.com.heaton.blelibrary.ble.utils.ByteUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.ixreno.bean.DeviceInfoBean;
import com.ixreno.bean.PrinterModel;
import com.ixreno.callback.BindStatusCallBack;
import com.ixreno.callback.BleConnectCallBack;
import com.ixreno.callback.BleWriteCallBack;
import com.ixreno.callback.NotifyCallBack;
import com.ixreno.callback.ScanCallBack;
import com.ixreno.callback.getDeviceIdCallBack;
import com.ixreno.order.BleOrderUtils;

import device.request.DeviceActivateRequest;
import device.request.DeviceAddRequest;
import device.request.DeviceUidActiveRequest;
import device.request.DeviceUidRequest;

import app.util.AppConstants;
import app.util.VersionUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.TimerTask;
import java.util.UUID;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicInteger;

public class BlePrinter implements BluetoothHelper.BluetoothCallback {

    /**
     * BLE manager built by initBle, which setBle can replace; every BLE scan, connect, write and
     * notify call in this class goes through it.
     */
    private Ble<BleDevice> ble;
    /**
     * Static, and overwritten by each getInstance or getInstanceWithHelper call, so it holds the
     * context passed most recently.
     */
    public static Context appContext;
    private ResultListener listener;
    private final int MSG_RESULT = 0x00;
    /**
     * Set from the 0xA8 info reply in analysisData. It is false only when that reply's type code
     * is the first one checked there and VersionUtils rejects its version, and it is also saved
     * under AppConstants.compress.
     */
    private boolean isVersionSupport=true;
    private boolean isCheck=true;
    private TimerTask task;
    private int defaultMtu=23;
    private boolean clearData=false;
    private int mode=0;
    private int count1=0;
    private int errorCount=0;
    private int ackIndex=0;
    private int sendNum=0;

    public ArrayList<String> deviceList=new ArrayList<>();


    /**
     * Receives Wi-Fi setting, device info and status results from analysisData; each use is
     * null-checked, so leaving it unset just drops those events.
     */
    public NotifyCallBack callBack;
    /**
     * Connect listener stored by connectToBle and connectAgainWithoutExit. Every place that
     * reports through it calls Objects.requireNonNull first, so a report made before any connect
     * throws NullPointerException with the given message.
     */
    private BleConnectCallBack callBack1;

    /**
     * Address of the previous connect event; together with timeDiff it decides whether a connect
     * event repeats the last one.
     */
    private String defMac="";

    public int retryCount=0;

    private boolean writing=false;

    /**
     * SPP helper shared by all instances; it must be stored through getInstanceWithHelper before
     * the first construction, because initBle calls setCallback on it.
     */
    private static BluetoothHelper bleHelper;
    /**
     * Automatic reconnects left for the saved default device, shared by connect exceptions and
     * timeouts. It starts from the library's connect-failed retry count and is restored to that
     * count on success and when the retries run out.
     */
    private int retryCount2 = Ble.options().getConnectFailedRetryCount();
    /**
     * Connect callback passed to every ble.connect call in this class.
     */
    private BleConnectCallback bleConnectCallback=new BleConnectCallback<BleDevice>() {
        @Override
        public void onConnectionChanged(BleDevice device) {
            if(device.isConnected()){
                // Success refills the retry budget and saves address, name and type, so later
                // connects, writes and retries target this device.
                retryCount2 = Ble.options().getConnectFailedRetryCount();
                SPUtils.getInstance().put(AppConstants.defDeviceAddress, device.getBleAddress());
                SPUtils.getInstance().put(AppConstants.defDeviceName, device.getBleName());
                SPUtils.getInstance().put(AppConstants.deviceType, device.getBleName());
                SPUtils.getInstance().put(AppConstants.active,true);
                retryCount=0;
                long connected=TimeUtils.getNowMills();
                // Both times are epoch milliseconds from TimeUtils, so the check is in
                // milliseconds. printerId (for models without an id) and notify setup run for a
                // new address, or for the same address unless this event comes within 3 ms of the
                // last one; a second event for the same address at timeDiff + 2 skips both.
                if(connected-timeDiff>3 || !defMac.equals(device.getBleAddress())){
                    if(!PrinterEnergy.getModelFor(device.getBleName()).isHasId()){//未激活的设备才去激活
                        printerId(device);
                    }
                    startNotifyAgain(device);
                }
                defMac=device.getBleAddress();
                timeDiff=connected;
            }
        }

        @Override
        public void onConnectException(BleDevice device, int errorCode) {
            super.onConnectException(device, errorCode);
            // Only the saved default device is retried or reported; failures of any other address
            // are ignored here.
            if(device.getBleAddress().equals(SPUtils.getInstance().getString(AppConstants.defDeviceAddress))){
                // With a budget of 3, each of the first three failures waits 500 ms, reconnects
                // and counts down to 0; the fourth failure restores the budget and reports the
                // error to callBack1.
                if(retryCount2>0){
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The two-argument connectToBle reuses callBack1, resets the MTU state again
                    // and closes other devices.
                    connectToBle(device.getBleAddress(),device.getBleName());
                    retryCount2--;
                }else {
                    retryCount2=Ble.options().getConnectFailedRetryCount();
                    Objects.requireNonNull(callBack1, "BleConnectCallBack cannot be null");
                    callBack1.onConnectException(device, errorCode);
                }
            }
        }
        @Override
        public void onConnectTimeOut(BleDevice device) {
            super.onConnectTimeOut(device);
            // Timeouts follow the same policy as connect exceptions and draw on the same
            // retryCount2 budget.
            if(device.getBleAddress().equals(SPUtils.getInstance().getString(AppConstants.defDeviceAddress))){
                if(retryCount2>0){
                    try {
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    connectToBle(device.getBleAddress(),device.getBleName());
                    retryCount2--;
                }else {
                    retryCount2=Ble.options().getConnectFailedRetryCount();
                    Objects.requireNonNull(callBack1, "BleConnectCallBack cannot be null");
                    callBack1.onConnectTimeOut(device);
                }
            }

        }
    };

    /**
     * Becomes true once sendDeviceId has fetched a uid from the server and written it, so the next
     * 0xBB reply goes to activeDevice instead of addPrintDeviceUid; sendIdCommand clears it for
     * each new connect.
     */
    private boolean isPrinterId=false;

    /**
     * Negotiated MTU for BLE writes; writeToDevice splits data into packets of mPackLength - 3
     * bytes, so the default 23 gives 20-byte packets and an MTU of 185 would give 182. It is reset
     * to 23 on each connect and on notify success, and MtuCallback replaces it after a successful
     * change.
     */
    public int mPackLength=23;
    //用于发送图片的mtu
    public int imgMTU=PrinterEnergy.getImageMtu();
    /**
     * Guard that lets the connect command go out only once per connection after MTU handling. The
     * connect methods reset it, and negotiateMtu and MtuReadyRunnable set it before calling
     * sendIdCommand.
     */
    public boolean isNeedChangeMTU=false;
    //是否已开始协商mtu
    private boolean isSettingMTU=false;

    /**
     * Stop flag for the MtuTask loop. MtuCallback sets it on success, MtuTask sets it after its
     * last try, and each connect clears it.
     */
    private boolean stateData=false;
    /**
     * Number of requests MtuTask has made this round; negotiateMtu resets it to 0.
     */
    private int mtuTries=0;
    /**
     * Time in milliseconds of the last connect event, which bleConnectCallback compares with the
     * next one.
     */
    private long timeDiff=0;
    private long lastConnectTime=0;
    /**
     * Set only by setChunkSize, and only to positive values.
     */
    private int packageLength=0;

    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == MSG_RESULT) {
                String result = (String) message.obj;
            }
        }
    };

    //是否已收到设备信息
    private volatile boolean defaultPrinterId=false;

    /**
     * Generation counter for sendIdCommand. Each call increments it and its resend thread keeps
     * that value, so a thread left from an older call sees a mismatch and stops; defaultPrinterId
     * above is volatile because that thread reads it while the parser sets it.
     */
    private final AtomicInteger idCommandGen=new AtomicInteger();

    //获取设备信息命令的重发次数
    private int printerIdCount=0;

    private boolean autoConnect=true;
    private int nDeviceStatus=0;
    private int retryCount1 = 0;
    private int sendIndex=0;
    private int packIndex=0;
    private int packCount=0;
    private boolean cleared=false;
    private boolean isWriteRetry=true;
    private int packOffset=0;
    private int statusCode=0;
    private int retryIndex=0;
    private long lastWriteTime=0;

    private static BlePrinter instance;
    /**
     * Creates the single instance lazily under the class lock; later calls only replace appContext
     * and return the existing object. bleHelper must already be stored through
     * getInstanceWithHelper, because the constructor uses it.
     */
    public static synchronized BlePrinter getInstance(Activity context) {
        appContext = context;
        if (instance == null) {
            instance = new BlePrinter(context);
        }
        return instance;
    }

    /**
     * If an instance already exists, the new helper is only stored in the static field.
     * setCallback is called on a helper from initBle and from the Bluetooth-on handler.
     */
    public static synchronized BlePrinter getInstanceWithHelper(Context context,BluetoothHelper helper) {
        appContext = context;
        // Stored before any construction because the constructor's initBle registers this object
        // as the helper's callback.
        bleHelper = helper;
        if (instance == null) {
            instance = new BlePrinter(context);
        }
        return instance;
    }



    public BlePrinter(Context context) {
        initBle(context);
    }

    /**
     * Copies first into an array sized for both, then copies second after it, so [1, 2] and [3]
     * give [1, 2, 3]; neither argument may be null.
     */
    public static <T> byte[] concat(byte[] first, byte[] second) {
        byte[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }

    public interface ResultListener {
        void onResult(String result);
    }


    @Override
    public void onFinished() {
    }
    @Override
    public void onDeviceFound(BluetoothDevice device) {
    }
    @Override
    public void onSent(byte[] data) {
    }
    /**
     * SPP connect path: wraps the classic device as a BleDevice marked connected, reports it to
     * callBack1 and sends the connect command at once, since SPP has no notify or MTU step here.
     */
    @Override
    public void onConnected(BluetoothDevice device) {
        BleDevice bleDevice = new BleDevice(device.getAddress(),device.getName());
        //2505 表示已连接
        bleDevice.setConnectionState(2505);
        Objects.requireNonNull(callBack1, "BleConnectCallBack cannot be null");
        callBack1.onConnectionChanged(bleDevice);
        sendIdCommand(bleDevice);
    }
    @Override
    public void onError(String message) {
    }
    /**
     * When the adapter turns on, this builds a fresh SPP helper with CRLF line endings and
     * registered receivers, makes this object its callback and stores it through
     * getInstanceWithHelper, which keeps the existing instance. When the adapter turns off, it
     * destroys the Ble manager.
     */
    public void initBluetoothMonitor(Context context){
        ble.setBleStatusCallback(new BleStatusCallback() {
            @Override
            public void onBluetoothStatusOn() {
                BluetoothHelper helper = new BluetoothHelper(context);
                helper.setLineEnding("\r\n");
                helper.registerReceivers();
                helper.setCallback(BlePrinter.this);
                BlePrinter.getInstanceWithHelper(context, helper);
            }

            @Override
            public void onBluetoothStatusOff() {
                destroy(context);
            }
        });
    }
    public void setBle(Ble<BleDevice> ble) {
        this.ble = ble;
    }
    /**
     * Reconnects to the default device saved in SPUtils without a scan. It does nothing when ble
     * is null, when the saved address or type is empty, or when DeviceSupport rejects the type.
     */
    public void connectAgainWithoutExit(BleConnectCallBack callBack){
        if(null!=ble){
            // Clearing the MTU state makes notify success renegotiate the MTU and resend the
            // connect command for this connection.
            mPackLength=23;
            isNeedChangeMTU=false;
            isSettingMTU=false;
            stateData=false;
            this.callBack1=callBack;
            String mac= SPUtils.getInstance().getString(AppConstants.defDeviceAddress);
            //只能连接厂家的设备
            String deviceName=SPUtils.getInstance().getString(AppConstants.deviceType);
            if(StringUtils.isEmpty(mac) || StringUtils.isEmpty(deviceName)){
                return;
            }

            if (!DeviceSupport.isDeviceAllowed(deviceName)){
                return;
            }

           // Other authorized devices are dropped first; an SPP device is dropped by disconnecting
           // the helper's single connection.
           Vector<BleDevice> mDeviceList= getConnectedDevices();
            for (BleDevice bleDevice:mDeviceList){
                if(!StringUtils.isEmpty(bleDevice.getBleName())){
                    PrinterModel.DataBean info =PrinterEnergy.getModelFor(bleDevice.getBleName());
                    if(DeviceSupport.isUserAuthorized(bleDevice.getBleName())){
                        if(!mac.equals(bleDevice.getBleAddress())){
                            if(info.isUseSPP()){
                                bleHelper.disconnect();
                            } else {
                                ble.disconnect(bleDevice);
                            }
                        }
                    }
                }
            }
            // The transport follows the saved type's model: SPP goes through the helper, and
            // anything else uses BLE with bleConnectCallback, whose retries and saving then apply.
            if(PrinterEnergy.getModelFor(deviceName).isUseSPP()){
                bleHelper.connect2(mac);
            }else {
                BleDevice device=new BleDevice(mac,deviceName);
                ble.connect(device,bleConnectCallback);
            }
        }
    }

    /**
     * 设置回调监听
     * @param notifyCallBack
     */
    public void setNotifyCallBack(NotifyCallBack notifyCallBack){
        callBack=notifyCallBack;
    }

    /**
     * Stops any scan in progress before starting a new one; any exception from the library is
     * swallowed, so scanCallBack then hears nothing.
     */
    public void startScan(ScanCallBack scanCallBack){
        try{
            if(ble.isScanning()){
                ble.stopScan();
            }
            ble.startScan(new BleScanCallback<BleDevice>() {

                @Override
                public void onLeScan(BleDevice device, int rssi, byte[] scanRecord) {
                    // Devices with no name, or not authorized by DeviceSupport, are never passed
                    // on.
                    if(StringUtils.isEmpty(device.getBleName())){
                        return;
                    }
                    //只能连接厂家的设备
                    if (!DeviceSupport.isUserAuthorized(device.getBleName())){
                        return;
                    }
                    PrinterEnergy.getModelFor(device.getBleName());
                    //获取厂商设备里面的激活id
                    ScanRecord scanRecords = ScanRecord.parseFromBytes(scanRecord);
                    byte[] rawData= scanRecord;
                    ByteUtils.BinaryToHexString(rawData);
                    SparseArray<byte[]> bytes = scanRecords.getManufacturerSpecificData();
                    device.setAllAddress(ByteUtils.BinaryToHexString(scanRecord));
                    // Each non-empty entry becomes hex without spaces. It is stored as the
                    // activation id for this address when its length fits: 16 digits (8 bytes) for
                    // the two names checked, 12 digits (6 bytes) for all others. A later entry
                    // that fits overwrites an earlier one.
                    for (int i = 0; i < bytes.size(); i++) {
                        byte[] data=(byte[]) bytes.valueAt(i);
                        if(data!=null){
                            if(data.length>0){
                                String settingData= ByteUtils.BinaryToHexString(data).replace(" ","");
                                if("LY10".equals(device.getBleName()) || device.getBleName().startsWith("JXM800R08")){
                                    if (settingData.length() == 16) {
                                        SPUtils.getInstance().put(AppConstants.defActivateId + device.getBleAddress(),  settingData);
                                    }
                                }else {
                                    if (settingData.length() == 12) {
                                        SPUtils.getInstance().put(AppConstants.defActivateId + device.getBleAddress(), settingData);
                                    }
                                }
                            }
                        }

                    }
                    // If no fitting entry was stored, now or earlier, the address itself, colons
                    // included, becomes the activation id, so later lookups for this address find
                    // it instead of the colon-free fallback.
                    if(StringUtils.isEmpty(SPUtils.getInstance().getString(AppConstants.defActivateId + device.getBleAddress()))){
                        SPUtils.getInstance().put(AppConstants.defActivateId + device.getBleAddress(),device.getBleAddress());
                    }


                    scanCallBack.onLeScan(device);

                }

                @Override
                public void onScanFailed(int errorCode) {
                    scanCallBack.onScanFailed(errorCode);
                }

                @Override
                public void onStop() {
                    scanCallBack.onStopScan();
                }
            });
        }catch (Exception e){
        }

    }

    public void setDeviceList(ArrayList<String>mlist){
        this.deviceList=mlist;
    }

    public void setCheck(boolean bol){
        this.isCheck=bol;
    }

    /**
     * SPP packets are wrapped as a BleDevice and parsed exactly like BLE notifications.
     */
    @Override
    public void onDataReceived(byte[] data, BluetoothDevice device) {
        BleDevice bleDevice = new BleDevice(device.getAddress(),device.getName());
        analysisData(data,bleDevice);
    }

    /**
     * Registers the device with the server under a display name made of the model's head name plus
     * the last four characters of the activation id, so an id of a1b2c3d4e5f6 gives the suffix
     * e5f6. The id needs at least four characters, or substring throws.
     */
    private void printerId(BleDevice bleDevice){
        if(!StringUtils.isEmpty(bleDevice.getBleName())){
            String activeId= SPUtils.getInstance().getString(AppConstants.defActivateId +bleDevice.getBleAddress());
            if(StringUtils.isEmpty(activeId)){
                activeId= bleDevice.getBleAddress().replace(":","");
            }
            PrinterModel.DataBean info =PrinterEnergy.getModelFor(bleDevice.getBleName());
            String printerName=info.getHeadName()+activeId.substring(activeId.length()-4,activeId.length());
            bleDevice.getBleAddress().replace(":","");
            DeviceAddRequest.addDevice(printerName, activeId, info.getModelNo());

        }

    }

    /**
     * Binds the uid read from the device to its activation id on the server. On success the uid is
     * saved under AppConstants.deviceId plus that id; on failure, when no server uid was written
     * this round, sendDeviceId asks the server for one.
     */
    private void addPrintDeviceUid(BleDevice bleDevice,String uid){
        if(!StringUtils.isEmpty(bleDevice.getBleName())){
            String activeId= SPUtils.getInstance().getString(AppConstants.defActivateId + bleDevice.getBleAddress());
            if(StringUtils.isEmpty(activeId)){
                activeId= bleDevice.getBleAddress().replace(":","");
            }
            PrinterModel.DataBean info =PrinterEnergy.getModelFor(bleDevice.getBleName());
            String printerName=info.getHeadName()+activeId.substring(activeId.length()-4,activeId.length());
            bleDevice.getBleAddress().replace(":","");
            // Copied into a variable that is never reassigned so the anonymous callback can
            // capture it, since activeId is reassigned above.
            String boundId = activeId;
            String modelNo = info.getModelNo();
            DeviceActivateRequest.activeDevice(uid,activeId,printerName, modelNo,new BindStatusCallBack() {
                @Override
                public void bindStatus(boolean isOk) {
                    if(isOk){
                        SPUtils.getInstance().put(AppConstants.deviceId +boundId,uid);
                    }else if(!isPrinterId){
                        sendDeviceId(bleDevice);
                    }
                }
            });
        }
    }


    /**
     * Reports to the server a uid that this class has just written to the device; the server's
     * answer is not acted on.
     */
    private void activeDevice(BleDevice bleDevice,String uid){
        if(!StringUtils.isEmpty(bleDevice.getBleName())){
            String activeId= SPUtils.getInstance().getString(AppConstants.defActivateId + bleDevice.getBleAddress());
            if(StringUtils.isEmpty(activeId)){
                activeId= bleDevice.getBleAddress().replace(":","");
            }
            DeviceUidActiveRequest.activeDeviceUid(uid,activeId,PrinterEnergy.getModelFor(bleDevice.getBleName()).getModelNo(),new BindStatusCallBack() {
                @Override
                public void bindStatus(boolean isOk) {
                }
            });
        }
    }


    /**
     * 请求设备id后发送给设备
     * @param bleDevice
     */
    private void sendDeviceId(BleDevice bleDevice){
        // Falls back to the colon-free address when no activation id is saved, like the other
        // activation methods.
        String activeId= SPUtils.getInstance().getString(AppConstants.defActivateId + bleDevice.getBleAddress());
        if(StringUtils.isEmpty(activeId)){
            activeId= bleDevice.getBleAddress().replace(":","");
        }
        DeviceUidRequest.requestDeviceId(activeId,  new getDeviceIdCallBack() {
            @Override
            public void getId(byte[] uId) {
                // The flag is set before writing so the device's following 0xBB reply is routed to
                // activeDevice.
                isPrinterId=true;
                sendCmd(uId);
            }
        });
    }

    /**
     * 开启通知
     * @param bleDevice
     */
    private void startNotifyAgain(BleDevice bleDevice){
        ble.startNotify(bleDevice, new BleNotiftCallback<BleDevice>() {
            @Override
            public void onChanged(BleDevice device, BluetoothGattCharacteristic characteristic) {
                // Every notification goes to analysisData, the same parser that SPP data uses.
                byte[] data=characteristic.getValue();
                analysisData(data,device);
            }

            @Override
            public void onReady(BleDevice device) {

            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gatt) {

            }

            @Override
            public void onNotifySuccess(BluetoothGatt gatt) {
                // After a 100 ms pause the pack length is reset, and MTU negotiation starts only
                // if it has not already started on this connection; only the connect methods clear
                // isSettingMTU.
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                mPackLength=23;
                if(!isSettingMTU){
                    negotiateMtu(bleDevice);
                }
            }
        });
    }

    /**
     * Merges the BLE library's connected list with the SPP helper's device, skipping the helper's
     * device when an entry already has the same address. It returns a new Vector that is never
     * null, and bleHelper must be set.
     */
    public Vector<BleDevice> getConnectedDevices() {
        Vector<BleDevice> bleDevices = ble.getConnetedDevices();
        Vector<BleDevice> result = new Vector<>();
        if (bleDevices != null && bleDevices.size() > 0) {
            result.addAll(bleDevices);
        }
        BluetoothDevice device = bleHelper.getConnectedDevice();
        if (device != null) {
            BleDevice bleDevice = new BleDevice(device);
            boolean isContain = false;
            for(BleDevice temp : result) {
                if(bleDevice.getBleAddress().equals(temp.getBleAddress())) {
                    isContain = true;
                    break;
                }
            }
            if(!isContain) {
                //2505 表示已连接
                bleDevice.setConnectionState(2505);
                result.add(bleDevice);
            }
        }
        return result;
    }

    /**
     * Disconnects every connected entry with this address over its model's transport; an address
     * not in the list does nothing.
     */
    public void disconnectAddress(String address){
        Vector<BleDevice> mDeviceList= getConnectedDevices();
        for (BleDevice bleDevice:mDeviceList){
            if(bleDevice.getBleAddress().equals(address)){
                if(PrinterEnergy.getModelFor(bleDevice.getBleName()).isUseSPP()){
                    bleHelper.disconnect();
                }else {
                    ble.disconnect( bleDevice);
                }
            }
        }

    }

    public void stopSpp(){
        bleHelper.disconnect();
    }

    /**
     * Registers this object as the SPP helper's callback, then builds the Ble manager: no
     * auto-connect, 3 retries on connect failure, a 15 s connect timeout, 10 s scans, filtered
     * scan results, and extra service, write and notify UUIDs for the supported printer models.
     */
    public void initBle(Context context){
        bleHelper.setCallback(this);
        ble= Ble.options()
                .setLogBleExceptions(true)//Set whether to print Bluetooth related exception information in the console
                .setThrowBleException(true)//是否抛出BLE相关异常
                .setLogTAG("AndroidBLE")//全局Log的TAg
                .setAutoConnect(false)//是否自动重连
                .setFilterScan(true)//设置是否过滤扫描到的设备(已扫描到的不会再次扫描)
                .setConnectFailedRetryCount(3)//连接异常时,重新连接次数
                .setConnectTimeout(15 * 1000)//设置连接超时时长
                .setParseScanData(false)//设置是否解析扫码的Adv广播数据和RAW数据
                .setScanPeriod(10 * 1000)//设置扫描时长
                .setUuidServicesExtra(new UUID[]{
                        UUID.fromString("0000AE00-0000-1000-8000-00805F9B34FB"),
                        UUID.fromString("0000FF00-0000-1000-8000-00805F9B34FB"),
                        UUID.fromString("0000AB00-0000-1000-8000-00805F9B34FB"),
                        UUID.fromString("0000AE80-0000-1000-8000-00805F9B34FB"),
                        UUID.fromString("49535343-FE7D-4AE5-8FA9-9FAFD205E455"),
                        UUID.fromString("0000AE30-0000-1000-8000-00805f9b34fb")})
                .setUuidWriteExtra(new UUID[]{
                        UUID.fromString("0000AE01-0000-1000-8000-00805F9B34FB"),
                        UUID.fromString("0000FF02-0000-1000-8000-00805F9B34FB"),
                        UUID.fromString("0000AB01-0000-1000-8000-00805F9B34FB"),
                        UUID.fromString("49535343-8841-43F4-A8D4-ECBE34729BB3"),
                        UUID.fromString("0000AE81-0000-1000-8000-00805F9B34FB")})
                .setUuidNotifyExtra(new UUID[]{
                        UUID.fromString("0000AE04-0000-1000-8000-00805F9B34FB"),
                        UUID.fromString("0000AB03-0000-1000-8000-00805F9B34FB")})
                .create(context);
    }

    /**
     * 连接
     */
    private void connectToBle(String address,String name){
        // Reuses the stored callBack1, so automatic retries report to whoever started the connect.
        connectToBle(address,name,callBack1);
    }

    /**
     * 连接
     * @param address
     * @param name
     * @param connectCallBack
     */
    public void connectToBle(String address,String name,BleConnectCallBack connectCallBack){
        try{
            if(null!=ble){
                //如果设备不允许使用即使连接成功也无法使用
                if (!DeviceSupport.isDeviceAllowed(name)){
                    return;
                }
                // Resetting the MTU state lets notify success run MTU negotiation and the connect
                // command again for this connection.
                mPackLength=23;
                isNeedChangeMTU=false;
                isSettingMTU=false;
                stateData=false;
                this.callBack1=connectCallBack;
                //关闭与其他设备的连接
                Vector<BleDevice> mDeviceList=getConnectedDevices();
                for (BleDevice bleDevice:mDeviceList){
                    //只能连接厂家的设备
                    if(!StringUtils.isEmpty(bleDevice.getBleName())){
                        PrinterModel.DataBean info =PrinterEnergy.getModelFor(bleDevice.getBleName());
                        if(DeviceSupport.isUserAuthorized(bleDevice.getBleName())){
                            if(!address.equals(bleDevice.getBleAddress())){
                                if(info.isUseSPP()){
                                    bleHelper.disconnect();
                                } else {
                                    ble.disconnect(bleDevice);
                                }
                            }
                        }
                    }
                }
                // The transport is chosen from the model of the name passed in, and any exception
                // along the way is swallowed.
                if(PrinterEnergy.getModelFor(name).isUseSPP()){
                    bleHelper.connect2(address);
                }else {
                    BleDevice device=new BleDevice(address,name);
                    ble.connect(device,bleConnectCallback);
                }
            }
        }catch (Exception ignored){

        }
    }

    public int getMode() {
        return mode;
    }

    public void setAckCount(int count1){
        this.count1=count1;
    }

    public int getAckCount(){
        return this.count1;
    }

    public void setAckIndex(int count1){
        this.ackIndex=count1;
    }

    public void setMtuDefault(int defaultMtu){
        this.defaultMtu=defaultMtu;
    }

    public void setConnectRetry(int count1){
        this.retryCount1=count1;
    }

    public int getConnectRetry(){
        return this.retryCount1;
    }

    public void setErrorCount(int errorCount1){
        this.errorCount=errorCount1;
    }

    public int getErrorCount(){
        return this.errorCount;
    }

    public ResultListener getListener() {
        return listener;
    }

    public void setDeviceStatus(int nDeviceStatus){
        this.nDeviceStatus=nDeviceStatus;
    }

    public int getDeviceStatus(){
        return nDeviceStatus;
    }

    public void setSendNum(int sendNum){
        this.sendNum=sendNum;
    }

    public Ble<BleDevice> getBleManager() {
        return ble;
    }

    /**
     * Package-private accessors that MtuTask and MtuCallback use to drive the MTU loop.
     */
    boolean isStateData(){
        return stateData;
    }

    void setStateData(boolean stateData){
        this.stateData=stateData;
    }

    int getMtuTries(){
        return mtuTries;
    }

    void setMtuTries(int mtuTries){
        this.mtuTries=mtuTries;
    }

    /**
     * Writes without a callback, so failed writes go unreported; only a missing or disconnected
     * default device is reported, through callBack1 in write.
     */
    private void sendCmd(byte[] bytes){
        write(bytes,null);
    }

    /**
     * 发送数据
     * @param device
     * @param data
     */
    private void writeToDevice(BleDevice device, byte[] data, BleWriteCallBack callBackW) {
        // A null or disconnected device is reported as onWriteFailed(1). A connected one is
        // written to the default address saved in SPUtils, with the transport taken from the saved
        // type, not from the device passed in.
        if (device!=null && device.isConnected()){
            String activeId= SPUtils.getInstance().getString(AppConstants.defDeviceAddress);
            PrinterModel.DataBean info =PrinterEnergy.getModelFor(SPUtils.getInstance().getString(AppConstants.deviceType));
            startWriteMode();
            if(info.isUseSPP()){
                bleHelper.send(data);
            }else {
                // Packets carry mPackLength - 3 bytes with a 1 ms delay between them, so a
                // 100-byte command at the default MTU of 23 goes out as five 20-byte packets.
                EntityData entityData = new EntityData.Builder()
                        .setAutoWriteMode(false)
                        .setAddress(activeId)
                        .setData(data)
                        .setPackLength(mPackLength - 3)
                        .setDelay(1)
                        .setLastPackComplete(false)
                        .build();
                ble.writeEntity(entityData, new BleWriteEntityCallback<BleDevice>() {

                    @Override
                    public void onWriteSuccess() {
                        // Success resets the count of failed writes that triggers a reconnect.
                        sendIndex=0;
                        if (null != callBackW) {
                            callBackW.onWriteSuccess();
                        }
                    }

                    @Override
                    public void onWriteFailed() {
                        if (null != callBackW) {
                            //写入失败达到次数后重新连接
                            if(BleOrderUtils.createBleOrderUtils().isWriteFailReConnect()){
                                sendIndex++;
                                if(sendIndex==BleOrderUtils.createBleOrderUtils().getFailNum()){
                                    sendIndex=0;
                                    connectToBle(device.getBleAddress(),device.getBleName());
                                }else {
                                    return;
                                }
                            }
                            callBackW.onWriteFailed(0);
                        }
                    }

                    @Override
                    public void onWriteProgress(double progress) {
                        // Progress is forwarded only for payloads longer than 200 bytes, so short
                        // commands report just success or failure.
                        if(entityData.getData().length>200){
                            if (null != callBackW) {

                                callBackW.onWriteProgress(progress);
                            }
                        }

                    }
                });
            }
        }else {
            if(null!=callBackW){
                callBackW.onWriteFailed(1);
            }
        }
    }

    public void destroy(Context context) {
        ble.destory(context);
    }

    public void setClearData(boolean clean){
        // Always clears the pack index, count and offset; when clean is false it also zeroes the
        // ack index and send count.
        packIndex=0;
        packCount=0;
        packOffset=0;
        if(!clean){
            setAckIndex(0);
            setSendNum(0);
        }
        this.clearData=clean;
    }
    public boolean isClearData(){
        return clearData;
    }

    public boolean isVersionSupport(){
        return isVersionSupport;
    }

    public boolean isAutoConnect(){
        return autoConnect;
    }

    public void setAutoConnect(boolean autoiConnect){
        this.autoConnect=autoiConnect;
    }

    /**
     * 发送连接命令，未收到设备信息时每2秒重发，最多重发2次
     * @param device
     */
    public void sendIdCommand(BleDevice device) {
        // An empty address skips the command and goes to disconnectAddress with that empty value.
        String bleAddress = device.getBleAddress();
        if (!StringUtils.isEmpty(bleAddress)) {
            // Cleared so that the device's next 0xBB reply goes to addPrintDeviceUid, unless
            // sendDeviceId writes a server uid first.
            isPrinterId = false;
            PrinterModel.DataBean info = PrinterEnergy.getModelFor(device.getBleName());
            String activeId = SPUtils.getInstance().getString(AppConstants.defActivateId + bleAddress);
            if (StringUtils.isEmpty(activeId)) {
                activeId = bleAddress.replace(":", "");
            }
            String userId = SPUtils.getInstance().getString("userId");
            byte[] head = PrinterCommands.buildConnectHead(device.getBleName());
            byte[] tail = PrinterCommands.buildConnectTail(device.getBleName());
            byte[] command;
            // Model 1 commands also carry user-binding bytes built from the activation id and the
            // userId saved in SPUtils.
            if (info.getModel() == 1) {
                byte[] bind = PrinterCommands.buildUserBind(activeId, userId);
                command = new byte[head.length + bind.length + tail.length];
            } else {
                command = new byte[head.length + tail.length];
            }
            System.arraycopy(head, 0, command, 0, head.length);
            int offset = head.length + 0;
            System.arraycopy(tail, 0, command, offset, tail.length);
            int bindOffset = offset + head.length;
            if (info.getModel() == 1) {
                byte[] bind = PrinterCommands.buildUserBind(activeId, userId);
                System.arraycopy(bind, 0, command, bindOffset, bind.length);
            }
            // The first send happens here; a new generation is taken, and the received flag and
            // resend count are cleared, before the resend thread starts.
            sendCmd(command);
            final int gen = idCommandGen.incrementAndGet();
            defaultPrinterId = false;
            printerIdCount = 0;
            byte[] resend = command;
            // Resends every 2 s while no info reply has arrived and no newer sendIdCommand has
            // run. After the second resend the thread sets defaultPrinterId itself, so a command
            // sent at 0 s is repeated at about 2 s and 4 s and then stops.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (!defaultPrinterId && gen == idCommandGen.get()) {
                        try {
                            Thread.sleep(2000);
                            if (!defaultPrinterId && gen == idCommandGen.get()) {
                                sendCmd(resend);
                                printerIdCount = printerIdCount + 1;
                                if (printerIdCount >= 2) {
                                    defaultPrinterId = true;
                                }
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }).start();
        } else {
            disconnectAddress(bleAddress);
        }
    }

    public void stopScan(){
        if(ble.isScanning()){
            ble.stopScan();
        }
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * 协商mtu，不支持修改mtu的设备直接发送连接命令
     *
     * @param sLabelPrinting
     */
    public void negotiateMtu(BleDevice sLabelPrinting) {
        PrinterModel.DataBean printer = PrinterEnergy.getModelFor(sLabelPrinting.getBleName());
        // Set first so that a later notify success on this connection does not start a second
        // negotiation.
        isSettingMTU=true;
        if(null!=ble && printer.isCanChangeMTU()){
            // The model's image MTU becomes the requested value and the try count restarts before
            // MtuTask runs on ThreadUtils' single-thread executor.
            imgMTU=printer.getImgMTU();
            mtuTries=0;
            ThreadUtils.executeBySingle(new MtuTask(this, sLabelPrinting));
        }else {
            // Models that cannot change the MTU keep 23, which means 20-byte packets, and get the
            // connect command once through the isNeedChangeMTU guard.
            mPackLength=23;
            if(!isNeedChangeMTU){
                isNeedChangeMTU=true;
                sendIdCommand(sLabelPrinting);
            }
        }
    }

    public void cancelWrite(){
        // Stops both transports: it blocks further SPP writes and cancels the BLE entity write in
        // progress.
        BluetoothHelper.setWriteEnabled(false);
        ble.cancelWriteEntity();
    }

    public void setChunkSize(int defChunkDividerLenth){
        // Non-positive sizes are ignored, and the previous value stays.
        if(defChunkDividerLenth>0){
            this.packageLength=defChunkDividerLenth;
        }
    }

    public void setInterval(int bytesCount){
        ble.setInterval(bytesCount);
    }

    public void setWriteMode(boolean writing){
        this.writing=writing;
    }

    /**
     * 指令发送
     * @param bytes 发送字节数组
     * @param callBackSend 回调
     */
    public void write(byte[] bytes, BleWriteCallBack callBackSend){
        // Writes only to the connected entry whose address matches the saved default. A
        // disconnected match, or no match at all, is reported to callBack1 as
        // onConnectException(null, 0), so callBack1 must be set.
        if (getConnectedDevices().size() != 0){
            for (BleDevice device:getConnectedDevices()){
                if(device.getBleAddress().equals(SPUtils.getInstance().getString(AppConstants.defDeviceAddress))){
                    if(!device.isConnected()){
                        Objects.requireNonNull(callBack1, "BleConnectCallBack cannot be null");
                        callBack1.onConnectException(null,0);
                    }else {
                        writeToDevice(device,bytes,callBackSend);
                    }
                    return;
                }
            }
        }
        Objects.requireNonNull(callBack1, "BleConnectCallBack cannot be null");
        callBack1.onConnectException(null,0);
    }

    /**
     * Bluetooth Cancellation
     */
    public void cancelWriteBytes(byte[] data){
        // Blocks SPP writes and passes the data to the BLE library's cancel for that entity.
        BluetoothHelper.setWriteEnabled(false);
        ble.cancelWriteEntity(data);
    }

    /**
     * 获取所搜设备
     * @return
     */
    public ArrayList<String> getDeviceList(){
        return deviceList;
    }

    public void startWriteMode(){
        // Re-enables both transports after cancelWrite or cancelWriteBytes.
        ble.startWrite();
        BluetoothHelper.setWriteEnabled(true);
    }

    public void setDataIdentifiers(ArrayList<Integer> dataIdentifys){
        ble.setDataIdentifys(dataIdentifys);
    }

    public void analysisData(byte[] data,BleDevice device){
        // Packets shorter than three bytes are ignored, because the dispatch below reads the
        // command byte at index 2.
        if(data==null || data.length<3){
            return;
        }
        // The whole packet is first matched as ByteUtils hex text, uppercase with a space after
        // every byte. Two fixed packets pause or resume BLE writing, and two report a Wi-Fi
        // setting result of 0 or 1.
        switch (ByteUtils.BinaryToHexString(data)){
            case "51 78 AE 01 01 00 10 70 FF ":
                ble.stopWrite();
                break;
            case "51 78 AE 01 01 00 00 00 FF ":
                ble.startWrite();
                break;
            case "51 78 A5 01 17 00 A1 01 00 00 00 00 00 00 00 00 00 00 00 00 ":
                if(null!=callBack) {
                    callBack.wifiSettingListener(0);
                }
                break;
            case "51 78 A5 01 17 00 A1 02 00 00 00 00 00 00 00 00 00 00 00 00 ":
                if(null!=callBack){
                    callBack.wifiSettingListener(1);
                }
                break;
            default:
                // Any other packet is dispatched on its third byte, and unknown values are
                // ignored.
                switch (data[2]){
                    case (byte) 0xA8://获取设备信息
                        //需要获取id的情况
                        if(PrinterEnergy.getModelFor(device.getBleName()).isHasId() && !defaultPrinterId){
                            sendCmd(PrinterCommands.buildInfoRequest(device.getBleName()));
                        }
                        // Any info reply counts as connected: callBack1 hears of it and
                        // defaultPrinterId stops the resend thread, even when the reply is too
                        // short to hold version data.
                        Objects.requireNonNull(callBack1, "BleConnectCallBack cannot be null");
                        callBack1.onConnectionChanged(device);
                        retryIndex=0;
                        defaultPrinterId=true;
                        if(data.length<16){
                            break;
                        }
                        // The version text comes from the seven bytes at indices 9 to 15, hence
                        // the 16-byte minimum; it is read as GBK and then URL-decoded.
                        byte[] version=new byte[7];
                        //设备版本
                        for (int i=0;i<version.length;i++){
                            version[i]=data[9+i];
                        }
                        try {
                            String soureVersion=new String(version,"GBK");
                            String mVersion= URLDecoder.decode(soureVersion,"UTF-8");
                            // The type code is mapped from byte 6, and the network status is taken
                            // from byte 8 below.
                            String deviceType= PrinterCommands.modelOf(data[6]);
                            if("XW001".equals(deviceType) && !VersionUtils.isVersionSupported(mVersion)){
                                isVersionSupport=false;
                            }else {
                                isVersionSupport=true;
                            }
                            // For the second type code checked, the saved energy flag, keyed by
                            // the default address, is false only for version 1.1.1.1.
                            if("XW0017".equals(deviceType)){
                                if(mVersion.equals("1.1.1.1")){
                                    SPUtils.getInstance().put(AppConstants.ly01DefEnergys+SPUtils.getInstance().getString(AppConstants.defDeviceAddress),false);
                                }else {
                                    SPUtils.getInstance().put(AppConstants.ly01DefEnergys+SPUtils.getInstance().getString(AppConstants.defDeviceAddress),true);
                                }
                            }

                            DeviceInfoBean deviceInfoBean=new DeviceInfoBean();
                            //设备版本
                            deviceInfoBean.setDevVersion(mVersion);
                            //设备类型
                            deviceInfoBean.setDevType(deviceType);
                            //设备网络
                            deviceInfoBean.setNetWorkStatus(data[8]);
                            if(null!=callBack){
                                callBack.devInfoListener(deviceInfoBean);
                            }
                            SPUtils.getInstance().put(AppConstants.compress,isVersionSupport);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }catch (NullPointerException e){
                        }
                        break;
                    case (byte) 0xA3://获取设备状态
                        // The status byte is at index 6, so packets under 7 bytes are skipped.
                        if(data.length<7){
                            break;
                        }
                        byte deviceStatus= data[4];
                        // Turns byte 6 into an 8-digit binary string with leading zeros, so 0x05
                        // becomes 00000101, which parseStatus then reads.
                        String single = String.format("%8s", Integer.toBinaryString(data[6] & 0xFF)).replace(' ', '0');
                        int nStatus = PrinterCommands.parseStatus(single);
                        if(null!=callBack){
                            callBack.devStatusListener(nStatus);
                        }

                        break;
                    case (byte) 0xBB://获取设备id并激活
                        // The uid is the six bytes at indices 6 to 11, written as 12 lowercase hex
                        // digits, so packets under 12 bytes are skipped.
                        if(data.length<12){
                            break;
                        }
                        byte[] deviceDIdByte= new byte[6];
                        System.arraycopy(data,6,deviceDIdByte,0,6);
                        String deviceUId= ByteUtils.BinaryToHexString(deviceDIdByte).trim().toLowerCase().replace(" ","");
                        // A uid of twelve zeros makes sendDeviceId ask the server for a uid. Any
                        // other uid goes to activeDevice, clearing the flag, when this class has
                        // just written it, and otherwise goes to addPrintDeviceUid for binding.
                        if("000000000000".equals(deviceUId)){
                            sendDeviceId(device);
                        }else {
                            if(isPrinterId){
                                isPrinterId=false;
                                activeDevice(device,deviceUId);
                            }else {
                                addPrintDeviceUid(device,deviceUId);
                            }
                        }

                        break;
                }
        }
    }
}
