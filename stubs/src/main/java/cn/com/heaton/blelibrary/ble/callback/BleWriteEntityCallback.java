/* Stand-in for the BLE library's chunked-write callback (cn.com.heaton.blelibrary, a vendor fork of Android-BLE; not served). */
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleWriteEntityCallback<T> {

    public abstract void onWriteSuccess();

    public abstract void onWriteFailed();

    public void onWriteProgress(double progress) {
    }
}
