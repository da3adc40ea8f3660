/* Stand-in for the BLE library's MTU callback (cn.com.heaton.blelibrary, a vendor fork of Android-BLE; not served). */
package cn.com.heaton.blelibrary.ble.callback;

public abstract class BleMtuCallback<T> {

    public void onMtuChanged(T device, int mtu, int status) {
    }
}
