package app.sdk.printer;

import android.content.Context;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.ixreno.callback.BleConnectCallBack;
import com.ixreno.callback.BleWriteCallBack;
import com.ixreno.callback.NotifyCallBack;
import com.ixreno.callback.ScanCallBack;

import java.util.Vector;

import app.printer.BlePrinter;

/**
 * The SDK's name for app.printer.BlePrinter: each call goes to the shared BlePrinter.
 */
public class PrinterBleManager {
    private final BlePrinter printer;

    private PrinterBleManager(BlePrinter printer) {
        this.printer = printer;
    }

    public static PrinterBleManager create(Context context, PrinterConfig config) {
        return new PrinterBleManager(BlePrinter.getInstanceWithHelper(context, config));
    }

    public void write(byte[] data, BleWriteCallBack callBack) {
        printer.write(data, callBack);
    }

    public void setNotify(NotifyCallBack callBack) {
        printer.setNotifyCallBack(callBack);
    }

    public void scan(ScanCallBack callBack) {
        printer.startScan(callBack);
    }

    public void connect(String address, String devType, BleConnectCallBack callBack) {
        printer.connectToBle(address, devType, callBack);
    }

    public void disconnect(String address) {
        printer.disconnectAddress(address);
    }

    public void unbind(Context context) {
        printer.destroy(context);
    }

    public Vector<BleDevice> getConnectedDevices() {
        return printer.getConnectedDevices();
    }
}
