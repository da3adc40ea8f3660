/* Stand-in for the BLE library's Bluetooth on/off callback (cn.com.heaton.blelibrary, a vendor fork of Android-BLE; not served). */
package cn.com.heaton.blelibrary.ble.callback;

public interface BleStatusCallback {

    void onBluetoothStatusOn();

    void onBluetoothStatusOff();
}
