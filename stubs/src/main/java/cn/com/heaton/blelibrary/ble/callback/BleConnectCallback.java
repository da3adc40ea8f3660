/* Stand-in for the BLE library's connect callback (cn.com.heaton.blelibrary, a vendor fork of Android-BLE; not served). */
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleConnectCallback<T> {

    public abstract void onConnectionChanged(T device);

    public void onConnectException(T device, int errorCode) {
    }

    public void onConnectTimeOut(T device) {
    }
}
