/* Stand-in for the BLE library's BleDevice (cn.com.heaton.blelibrary, a vendor fork of Android-BLE; not served). */
package cn.com.heaton.blelibrary.ble.model;

import android.bluetooth.BluetoothDevice;

/**
 * A remote device by address and name. Plain fields, so Gson can store and rebuild it.
 */
public class BleDevice {
    public static final int DISCONNECTED = 2503;
    public static final int CONNECTED = 2505;

    private String bleAddress;
    private String bleName;
    private String allAddress;
    private int connectionState = DISCONNECTED;

    public BleDevice(String address, String name) {
        this.bleAddress = address;
        this.bleName = name;
    }

    public BleDevice(BluetoothDevice device) {
        this(device.getAddress(), device.getName());
    }

    public String getBleAddress() {
        return bleAddress;
    }

    public String getBleName() {
        return bleName;
    }

    public boolean isConnected() {
        return connectionState == CONNECTED;
    }

    public int getConnectionState() {
        return connectionState;
    }

    public void setConnectionState(int connectionState) {
        this.connectionState = connectionState;
    }

    /**
     * The raw advertisement as hex.
     */
    public void setAllAddress(String allAddress) {
        this.allAddress = allAddress;
    }
}
