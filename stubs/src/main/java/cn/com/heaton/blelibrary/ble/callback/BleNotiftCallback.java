/* Stand-in for the BLE library's notify callback (cn.com.heaton.blelibrary, a vendor fork of Android-BLE; not served). */
package cn.com.heaton.blelibrary.ble.callback;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

public abstract class BleNotiftCallback<T> {

    public abstract void onChanged(T device, BluetoothGattCharacteristic characteristic);

    public void onReady(T device) {
    }

    public void onServicesDiscovered(BluetoothGatt gatt) {
    }

    public void onNotifySuccess(BluetoothGatt gatt) {
    }
}
