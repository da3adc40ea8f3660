/*
 * Stand-in for the BLE library Ble (cn.com.heaton.blelibrary, a vendor fork of Android-BLE; not
 * served). There is no radio here: a scan finds the one device.printer.StandInPrinter, a connect to
 * its address succeeds, written data goes to it and its answers come back as notifications. Every
 * callback runs on the main looper.
 */
package cn.com.heaton.blelibrary.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

import cn.com.heaton.blelibrary.ble.callback.BleConnectCallback;
import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback;
import cn.com.heaton.blelibrary.ble.callback.BleNotiftCallback;
import cn.com.heaton.blelibrary.ble.callback.BleScanCallback;
import cn.com.heaton.blelibrary.ble.callback.BleStatusCallback;
import cn.com.heaton.blelibrary.ble.callback.BleWriteEntityCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import cn.com.heaton.blelibrary.ble.model.EntityData;
import device.printer.StandInPrinter;

public class Ble<T extends BleDevice> {
    private static final Options options = new Options();
    private static Ble instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Vector<T> connected = new Vector<>();
    private final Map<String, BleConnectCallback<T>> connectCallbacks = new HashMap<>();
    private final Map<String, BleNotiftCallback<T>> notifyCallbacks = new HashMap<>();
    private final Map<EntityData, Runnable> pendingWrites = new LinkedHashMap<>();
    private BleScanCallback<T> scanCallback;
    private BleStatusCallback statusCallback;
    private boolean writeStopped;
    private int interval;
    private ArrayList<Integer> dataIdentifys;

    private final Runnable scanTimeout = new Runnable() {
        @Override
        public void run() {
            stopScan();
        }
    };

    public static Options options() {
        return options;
    }

    public static synchronized <T extends BleDevice> Ble<T> getInstance() {
        if (instance == null) {
            instance = new Ble<>();
        }
        return instance;
    }

    public void setBleStatusCallback(BleStatusCallback callback) {
        statusCallback = callback;
    }

    public boolean isScanning() {
        return scanCallback != null;
    }

    public void startScan(final BleScanCallback<T> callback) {
        scanCallback = callback;
        final StandInPrinter printer = StandInPrinter.get();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (scanCallback == callback) {
                    callback.onLeScan(newDevice(StandInPrinter.ADDRESS, StandInPrinter.NAME), -60, printer.getAdvertisement());
                }
            }
        });
        handler.postDelayed(scanTimeout, options.scanPeriod);
    }

    public void stopScan() {
        handler.removeCallbacks(scanTimeout);
        BleScanCallback<T> callback = scanCallback;
        scanCallback = null;
        if (callback != null) {
            callback.onStop();
        }
    }

    public void connect(final T device, final BleConnectCallback<T> callback) {
        connectCallbacks.put(device.getBleAddress(), callback);
        if (StandInPrinter.ADDRESS.equals(device.getBleAddress())) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    T old = find(device.getBleAddress());
                    if (old != null) {
                        connected.remove(old);
                    }
                    device.setConnectionState(BleDevice.CONNECTED);
                    connected.add(device);
                    callback.onConnectionChanged(device);
                }
            });
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onConnectTimeOut(device);
                }
            }, options.connectTimeout);
        }
    }

    public void disconnect(T device) {
        final T current = find(device.getBleAddress());
        if (current == null) {
            return;
        }
        connected.remove(current);
        notifyCallbacks.remove(current.getBleAddress());
        current.setConnectionState(BleDevice.DISCONNECTED);
        final BleConnectCallback<T> callback = connectCallbacks.get(current.getBleAddress());
        if (callback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onConnectionChanged(current);
                }
            });
        }
    }

    public void startNotify(final T device, final BleNotiftCallback<T> callback) {
        notifyCallbacks.put(device.getBleAddress(), callback);
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onNotifySuccess((BluetoothGatt) null);
            }
        });
    }

    public Vector<T> getConnetedDevices() {
        return connected;
    }

    /**
     * Sends the data in packets of the entity's pack length, reporting progress per packet, then
     * delivers the printer's answers to the notify callback. While writing is stopped the write
     * waits until startWrite.
     */
    public synchronized void writeEntity(final EntityData entity, final BleWriteEntityCallback<T> callback) {
        Runnable write = new Runnable() {
            @Override
            public void run() {
                T device = find(entity.getAddress());
                if (device == null) {
                    callback.onWriteFailed();
                    return;
                }
                byte[] data = entity.getData();
                int pack = Math.max(entity.getPackLength(), 1);
                for (int sent = 0; sent < data.length; sent += pack) {
                    callback.onWriteProgress(Math.min(sent + pack, data.length) / (double) data.length);
                }
                java.util.List<byte[]> replies = StandInPrinter.get().receive(data);
                callback.onWriteSuccess();
                BleNotiftCallback<T> notify = notifyCallbacks.get(device.getBleAddress());
                for (byte[] reply : replies) {
                    if (notify != null) {
                        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(notifyUuid(), BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0);
                        characteristic.setValue(reply);
                        notify.onChanged(device, characteristic);
                    }
                }
            }
        };
        if (writeStopped) {
            pendingWrites.put(entity, write);
        } else {
            handler.post(write);
        }
    }

    public synchronized void startWrite() {
        writeStopped = false;
        for (Runnable write : pendingWrites.values()) {
            handler.post(write);
        }
        pendingWrites.clear();
    }

    public synchronized void stopWrite() {
        writeStopped = true;
    }

    public synchronized void cancelWriteEntity() {
        pendingWrites.clear();
    }

    public synchronized void cancelWriteEntity(byte[] data) {
        Iterator<EntityData> it = pendingWrites.keySet().iterator();
        while (it.hasNext()) {
            if (Arrays.equals(it.next().getData(), data)) {
                it.remove();
            }
        }
    }

    /**
     * Bytes between two pauses of a write; there is no pause here.
     */
    public void setInterval(int bytesCount) {
        interval = bytesCount;
    }

    public void setDataIdentifys(ArrayList<Integer> dataIdentifys) {
        this.dataIdentifys = dataIdentifys;
    }

    public void setMTU(final String address, final int mtu, final BleMtuCallback<T> callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                T device = find(address);
                if (device != null) {
                    callback.onMtuChanged(device, mtu, BluetoothGatt.GATT_SUCCESS);
                }
            }
        });
    }

    public void destory(Context context) {
        stopScan();
        for (T device : new ArrayList<>(connected)) {
            disconnect(device);
        }
        synchronized (this) {
            pendingWrites.clear();
        }
    }

    private T find(String address) {
        for (T device : connected) {
            if (device.getBleAddress().equals(address)) {
                return device;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private T newDevice(String address, String name) {
        return (T) new BleDevice(address, name);
    }

    private UUID notifyUuid() {
        return options.uuidNotifyExtra != null && options.uuidNotifyExtra.length > 0 ? options.uuidNotifyExtra[0] : new UUID(0, 0);
    }

    public static class Options {
        private boolean logBleExceptions;
        private boolean throwBleException;
        private String logTAG;
        private boolean autoConnect;
        private boolean filterScan;
        private int connectFailedRetryCount = 3;
        private long connectTimeout = 10000;
        private boolean parseScanData;
        private long scanPeriod = 10000;
        private UUID[] uuidServicesExtra;
        private UUID[] uuidWriteExtra;
        private UUID[] uuidNotifyExtra;

        public Options setLogBleExceptions(boolean logBleExceptions) {
            this.logBleExceptions = logBleExceptions;
            return this;
        }

        public Options setThrowBleException(boolean throwBleException) {
            this.throwBleException = throwBleException;
            return this;
        }

        public Options setLogTAG(String logTAG) {
            this.logTAG = logTAG;
            return this;
        }

        public Options setAutoConnect(boolean autoConnect) {
            this.autoConnect = autoConnect;
            return this;
        }

        public Options setFilterScan(boolean filterScan) {
            this.filterScan = filterScan;
            return this;
        }

        public Options setConnectFailedRetryCount(int connectFailedRetryCount) {
            this.connectFailedRetryCount = connectFailedRetryCount;
            return this;
        }

        public int getConnectFailedRetryCount() {
            return connectFailedRetryCount;
        }

        public Options setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public Options setParseScanData(boolean parseScanData) {
            this.parseScanData = parseScanData;
            return this;
        }

        public Options setScanPeriod(long scanPeriod) {
            this.scanPeriod = scanPeriod;
            return this;
        }

        public Options setUuidServicesExtra(UUID[] uuidServicesExtra) {
            this.uuidServicesExtra = uuidServicesExtra;
            return this;
        }

        public Options setUuidWriteExtra(UUID[] uuidWriteExtra) {
            this.uuidWriteExtra = uuidWriteExtra;
            return this;
        }

        public Options setUuidNotifyExtra(UUID[] uuidNotifyExtra) {
            this.uuidNotifyExtra = uuidNotifyExtra;
            return this;
        }

        public <T extends BleDevice> Ble<T> create(Context context) {
            return getInstance();
        }
    }
}
