/*
 * Runs on the UI thread after an MTU change and sends the connect command, guarded by
 * isNeedChangeMTU so it goes out once per connection.
 */
package app.printer;

class MtuReadyRunnable implements Runnable {
    final MtuCallback mtuCallback;

    MtuReadyRunnable(MtuCallback callback) {
        this.mtuCallback = callback;
    }

    @Override
    public void run() {
        MtuTask task = this.mtuCallback.mtuTask;
        BlePrinter printer = task.printer;
        if (!printer.isNeedChangeMTU) {
            printer.isNeedChangeMTU = true;
            printer.sendIdCommand(task.device);
        }
    }
}
