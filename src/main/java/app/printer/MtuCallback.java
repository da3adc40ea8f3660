/*
 * Handles replies to one MtuTask's MTU requests. A GATT success for the task's own device stores
 * the MTU as the printer's pack length, sets the flag that ends the task's loop, and posts
 * MtuReadyRunnable to the UI thread; other replies are ignored.
 */
package app.printer;

import android.bluetooth.BluetoothGatt;

import cn.com.heaton.blelibrary.ble.callback.BleMtuCallback;
import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.blankj.utilcode.util.ThreadUtils;

class MtuCallback extends BleMtuCallback<BleDevice> {
    final MtuTask mtuTask;

    MtuCallback(MtuTask task) {
        this.mtuTask = task;
    }

    @Override
    public void onMtuChanged(BleDevice device, int mtu, int status) {
        super.onMtuChanged(device, mtu, status);

        if (status == BluetoothGatt.GATT_SUCCESS && mtuTask.device.getBleAddress().equals(device.getBleAddress())) {
            mtuTask.printer.mPackLength = mtu;
            mtuTask.printer.setStateData(true);
            ThreadUtils.runOnUiThread(new MtuReadyRunnable(this));
        }
    }
}
