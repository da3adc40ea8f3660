package app.sdk.printer;

import android.content.Context;

import app.printer.BluetoothHelper;

/**
 * The SDK's name for the classic Bluetooth helper that BlePrinter drives.
 */
public class PrinterConfig extends BluetoothHelper {

    public PrinterConfig(Context context) {
        super(context);
    }

    public void setNewLine(String newLine) {
        setLineEnding(newLine);
    }

    public void load() {
        registerReceivers();
    }
}
