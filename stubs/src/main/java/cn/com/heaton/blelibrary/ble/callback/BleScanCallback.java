/* Stand-in for the BLE library's scan callback (cn.com.heaton.blelibrary, a vendor fork of Android-BLE; not served). */
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleScanCallback<T> {

    public abstract void onLeScan(T device, int rssi, byte[] scanRecord);

    public void onScanFailed(int errorCode) {
    }

    public void onStop() {
    }
}
