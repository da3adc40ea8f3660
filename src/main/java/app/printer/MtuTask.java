/*
 * Runs in the background after negotiateMtu, asking the Ble manager once a second to set imgMTU on
 * one device until stateData turns true, either from a successful MtuCallback or from the try
 * limit.
 */
package app.printer;

import cn.com.heaton.blelibrary.ble.model.BleDevice;

import com.blankj.utilcode.util.ThreadUtils;

class MtuTask extends ThreadUtils.SimpleTask<Object> {
    final BleDevice device;
    final BlePrinter printer;

    MtuTask(BlePrinter printer, BleDevice device) {
        this.printer = printer;
        this.device = device;
    }

    @Override
    public Object doInBackground() throws Throwable {
        // 每秒请求一次mtu，最多尝试约4次
        while (!printer.isStateData()) {
            printer.getBleManager().setMTU(device.getBleAddress(), printer.imgMTU, new MtuCallback(this));
            try {
                Thread.sleep(1000);
            } catch (InterruptedException exception) {
                exception.printStackTrace();
            }
            // mtuTries reaches 3 before the fourth request's check, so at most four requests go
            // out.
            if (printer.getMtuTries() >= 3) {
                printer.setStateData(true);
            }
            printer.setMtuTries(printer.getMtuTries() + 1);
        }

        return Boolean.TRUE;
    }

    @Override
    public void onSuccess(Object result) {
    }
}
