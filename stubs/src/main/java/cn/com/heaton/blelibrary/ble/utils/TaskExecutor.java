/* Stand-in for the BLE library's TaskExecutor (cn.com.heaton.blelibrary, a vendor fork of Android-BLE; not served). */
package cn.com.heaton.blelibrary.ble.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    private static final ExecutorService serial = Executors.newSingleThreadExecutor();

    /**
     * Runs the tasks one after another on one background thread, in the order given.
     */
    public static void executeTaskSerially(Runnable runnable) {
        serial.execute(runnable);
    }
}
