/*
 * Manages one classic Bluetooth RFCOMM link at a time: it scans through broadcast receivers,
 * connects on an AsyncTask, sends data in chunks and splits received bytes into frames for a
 * callback. The socket is a static field, so every helper instance and every ConnectTask reads and
 * replaces the same connection. connect2 starts a fresh ConnectTask, which connects, reports
 * onConnected and then starts a reader thread. That thread runs until the task's running flag is
 * cleared by disconnect, destroy or cancellation. Scan events reach the callback only after
 * registerReceivers, and destroy undoes that registration.
 */
package app.printer;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.util.Log;

import cn.com.heaton.blelibrary.ble.utils.TaskExecutor;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Formatter;
import java.util.UUID;

public class BluetoothHelper {

    private BluetoothCallback callback;
    private Context context;
    private BluetoothAdapter adapter;
    /**
     * Replaced on each connect2, so send, setLineEnding and disconnect act on whichever task is
     * current at the time of the call.
     */
    private ConnectTask task;
    private final Object lock = new Object();

    /**
     * Static switch read before each chunk in write; setting it false makes every pending write
     * skip its remaining bytes.
     */
    private static boolean writeEnabled = true;
    private static boolean debugEnabled = false;
    private static UUID uuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Shared by all instances and tasks; a new connection closes and replaces the previous one.
     */
    private static BluetoothSocket socket;

    public BluetoothHelper(Context context) {
        adapter = BluetoothAdapter.getDefaultAdapter();
        task = new ConnectTask();
        this.context = context;
    }

    public static BluetoothCallback getCallback(BluetoothHelper bluetoothHelper) {
        return bluetoothHelper.callback;
    }

    public static BluetoothSocket getSocket() {
        return socket;
    }

    public static BluetoothSocket setSocket(BluetoothSocket socket) {
        return BluetoothHelper.socket = socket;
    }

    /**
     * 把byte转为两位十六进制字符串
     */
    public static String toHex(byte b) {
        return byteToHex(b);
    }

    public static String toHex(byte[] buffer) {
        return bytesToHex(buffer);
    }

    public static void log(String msg) {
        logDebug(msg);
    }

    /**
     * Forwards each discovered device to the callback when one is set; it is also registered for
     * ACL connect and disconnect events, but only ACTION_FOUND reaches the callback.
     */
    private final BroadcastReceiver foundReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (getCallback(BluetoothHelper.this) != null)
                    getCallback(BluetoothHelper.this).onDeviceFound(device);
            } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            }

        }
    };

    /**
     * Reports onFinished whenever a discovery run ends, including one stopped by startDiscovery or
     * connectDevice.
     */
    private final BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                if (getCallback(BluetoothHelper.this) != null)
                    getCallback(BluetoothHelper.this).onFinished();
            }
        }
    };

    public static void setWriteEnabled(boolean b) {
        writeEnabled = b;
    }

    /**
     * Translate byte into a readable string in HEX (00-FF), 2 chars
     * two chars hex string.
     **/
    private static String byteToHex(byte b) {
        // Integer.toHexString sign-extends negative bytes, so the last two characters are kept: -1
        // gives "ffffffff", trimmed to "ff", while 5 gives "5", padded to "05".
        StringBuilder returnStr = new StringBuilder(Integer.toHexString(b));
        if (returnStr.length() > 2)
            returnStr = new StringBuilder(returnStr.substring(returnStr.length() - 2));
        while (returnStr.length() < 2)
            returnStr.insert(0, "0");
        return returnStr.toString();
    }

    private static String bytesToHex(byte[] bytes) {
        Formatter formatter = new Formatter();
        for (byte aByte : bytes) {
            // Formatter treats a negative Byte as unsigned for %x, so {0x0A, -1} becomes "0aff"
            // with no separators.
            formatter.format("%02x", aByte);
        }
        String returnStr = formatter.toString();
        formatter.close();
        return returnStr;
    }

    public static UUID getUuid() {
        return uuid;
    }

    private static void logDebug(String msg) {
        // Output appears only after enableDebug; nothing here turns it off again.
        if (debugEnabled)
            Log.d("BLEUTILS", msg);
    }

    public static boolean isWriteEnabled() {
        return writeEnabled;
    }

    public static void enableDebug() {
        debugEnabled = true;
    }

    public void setCallback(BluetoothCallback bluetoothCallback) {
        callback = bluetoothCallback;
    }

    /**
     * 连接设备。
     * 这个函数会调用cancelDiscovery()，停止扫描。
     */
    public void connectDevice(BluetoothDevice device) {
        // An active scan competes with the connection attempt, so it is stopped before connecting.
        adapter.cancelDiscovery();
        connect2(device.getAddress());
    }

    public void connect2(String s) {
        // Stops the previous task's reader thread by clearing its flag before the task is
        // replaced.
        if (task.getStatus() == AsyncTask.Status.RUNNING && task.running) {
            task.running = false;
            task.cancel(true);
        }
        // An AsyncTask can be executed only once, so each connection needs a new instance; this
        // also resets lineEnding to "\r\n".
        task = new ConnectTask();
        // The callback is copied now, so a later setCallback does not reach a task that is already
        // running.
        task.callback = callback;
        try {
            task.execute(s);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Matches by MAC only, so the device is returned even when the socket is no longer connected;
     * a null mac throws NullPointerException, which yields null.
     */
    public BluetoothDevice findConnectedDevice(String mac) {
        try {
            if (socket != null) {
                BluetoothDevice device = socket.getRemoteDevice();
                if (device != null && mac.equals(device.getAddress())) {
                    return device;
                }
            }
            return null;
        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 断开当前的蓝牙连接，并停止连接任务。
     */
    public void disconnect() {
        // Acts only on a connected socket; if the socket exists but is not connected, the task is
        // left running.
        if (socket != null && socket.isConnected()) {
            try {
                socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Clearing running lets the reader thread leave its loops even though cancel cannot
            // stop that separate thread.
            task.running = false;
            task.cancel(true);
        }
    }


    /**
     * write uses the static socket, so data goes to the current connection whichever task sends
     * it.
     */
    public void send(byte[] data) {
        if (task != null)
            task.write(data);
    }

    public void enable() {
        adapter.enable();
    }


    /**
     * Returns the live connection state only when the socket's device has address s; any other
     * address, or no socket, gives false.
     */
    public boolean isConnected2(String s) {
        try {
            if (socket != null) {
                BluetoothDevice device = socket.getRemoteDevice();
                if (device != null && s.equals(device.getAddress())) {
                    return socket.isConnected();
                }
            }
            return false;
        } catch (NullPointerException e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * Unlike findConnectedDevice, this requires the socket to be connected.
     */
    public BluetoothDevice getConnectedDevice() {
        try {
            if (socket != null) {
                BluetoothDevice device = socket.getRemoteDevice();
                if (device != null && socket.isConnected()) {
                    return device;
                }
            }
            return null;
        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }

    public Object getLock() {
        return lock;
    }

    /**
     * Applies only to the current task; the next connect2 replaces it with a task using "\r\n".
     */
    public void setLineEnding(String lineEnding) {
        task.lineEnding = lineEnding;
    }

    public boolean isBluetoothEnabled() {
        return adapter.isEnabled();
    }

    public void registerReceivers() {
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        context.registerReceiver(foundReceiver, filter);
        IntentFilter filter2 = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        context.registerReceiver(discoveryReceiver, filter2);
    }


    /**
     * Each step is wrapped together, so unregistering receivers that were never registered
     * (IllegalArgumentException) is caught and printed.
     */
    public void destroy() {
        try {
            logDebug("onDestroy，开始释放资源");
            disconnect();
            // Repeated here because disconnect skips cancelling when the socket is not connected.
            task.running = false;
            task.cancel(true);
            context.unregisterReceiver(foundReceiver);
            context.unregisterReceiver(discoveryReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void startDiscovery() {
        // Cancelling first makes startDiscovery begin a fresh scan instead of continuing the
        // current one.
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        adapter.startDiscovery();
    }


    /**
     * Static nested class, so it reaches the connection only through the helper's static members;
     * each instance runs doInBackground once.
     */
    public static class ConnectTask extends AsyncTask<String, Byte[], Void> {

        private BluetoothAdapter adapter;
        public BluetoothCallback callback;
        public BluetoothDevice device;
        public boolean running;
        public String lineEnding;

        private ConnectTask() {
            adapter = BluetoothAdapter.getDefaultAdapter();
            running = false;
            lineEnding = "\r\n";
        }

        @Override
        public Void doInBackground(String... params) {
            running = true;

            try {
                // params[0] is the MAC address; an invalid one throws, which ends the task here
                // without calling onError.
                device = adapter.getRemoteDevice(params[0]);

                // The previous connection is closed before a socket for the new device replaces
                // it.
                if (getSocket() != null && getSocket().isConnected()) {
                    getSocket().close();
                }

                setSocket(device.createRfcommSocketToServiceRecord(getUuid()));
            } catch (Exception e) {
                log("获取Socket失败");
                running = false;
                e.printStackTrace();
                return null;
            }

            if (getSocket() == null) {
                callback.onError("连接失败:获取Socket失败");
                running = false;
                return null;
            }

            try {
                if (getSocket().isConnected()) {
                    LogUtils.e("已经连接上了。。。");
                } else {
                    // connect blocks this background thread until the link is up or fails.
                    getSocket().connect();
                }
                // Called on the background thread, not the main thread.
                callback.onConnected(device);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    // The failed socket is closed so that a later attempt starts from a fresh one.
                    getSocket().close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                log("连接失败:" + e.getMessage());
                callback.onError("连接失败:" + e.getMessage());
                return null;
            }
            try {
                final InputStream inputStream = getSocket().getInputStream();
                // Reading happens on its own thread because doInBackground returns right after
                // starting it, which ends the task while the thread keeps receiving.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Accumulates every chunk read in one burst until it is split into frames
                        // below.
                        byte[] resultCmd = new byte[]{};
                        try {
                            //读取打印机返回来的指令状态
                            LogUtils.e("isRunning", running);
                            while (running) {
                                byte[] inputBuffer = new byte[150];
                                // Polls every 10 ms until data arrives or running is cleared.
                                while (inputStream.available() == 0 && running) {
                                    if (System.currentTimeMillis() >= 0) {
                                        Thread.sleep(10);
                                    }
                                }
                                // Keeps reading while more bytes are ready; reads of 150 and then
                                // 20 bytes leave 170 bytes in resultCmd.
                                while (running) {
                                    int inlen = 0;
                                    try {
                                        // At end of stream read returns -1. The copy then
                                        // throws, and the error is reported through onError.
                                        inlen = inputStream.read(inputBuffer);
                                        byte[] merged = new byte[resultCmd.length + inlen];
                                        System.arraycopy(resultCmd, 0, merged, 0, resultCmd.length);
                                        System.arraycopy(inputBuffer, 0, merged, resultCmd.length, inlen);
                                        resultCmd = merged;
                                        if (!(inputStream.available() != 0)) {
                                            break;
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        callback.onError("接收数据单次失败：" + e.getMessage());
                                        break;
                                    }
                                }
                                try {
                                    LogUtils.e("当前累计收到的数据=>" + toHex(resultCmd));
                                    // Splits the buffer into consecutive frames that start with
                                    // 0x51 0x78 and carry their payload length at offset 4;
                                    // parsing stops at the first position without that header.
                                    for (int i = 0; i < resultCmd.length; ) {
                                        int left = 0;
                                        if (resultCmd[i] == (byte) 0x51 && resultCmd[i + 1] == (byte) 0x78) {
                                            // The length byte goes through its two-digit hex form,
                                            // so 0x05 gives 5 and a 13-byte frame, and 0x80 gives
                                            // "80", which is 128, and a 136-byte frame.
                                            int len = ConvertUtils.hexString2Int(toHex(resultCmd[i + 4]));
                                            left = len + 8;
                                            byte[] realResult = new byte[len + 8];
                                            System.arraycopy(resultCmd, i, realResult, 0, len + 8);
                                            LogUtils.e("当前收到的数据=>" + toHex(resultCmd));
                                            callback.onDataReceived(realResult, device);
                                        } else {
                                            break;
                                        }
                                        i += left;
                                    }
                                    // Bytes after the last whole frame, or after a non-matching
                                    // header, are dropped here.
                                    resultCmd = new byte[]{};
                                } catch (Exception e) {
                                    // When a header's declared length runs past the buffered
                                    // bytes, arraycopy throws before the clear, so those bytes
                                    // stay and the next read appends to them.
                                    e.printStackTrace();
                                    callback.onError("验证收到数据结束标志出错：" + e.getMessage());
                                }
                            }
                        } catch (Exception e) {
                            // 读取异常时结束接收线程
                        }
                    }
                }).start();
            } catch (Exception e) {
                // Reached when the input stream cannot be obtained; the connection is left open.
                e.printStackTrace();
                callback.onError("接收数据失败：" + e.getMessage());
            }
            return null;
        }


        /**
         * Runs the send on TaskExecutor.executeTaskSerially, in chunks of at most 200 bytes with a
         * 4 ms pause after each.
         */
        public void write(byte[] param) {
            TaskExecutor.executeTaskSerially(new Runnable() {
                @Override
                public void run() {
                    OutputStream outputStream;
                    int packageSize;
                    try {
                        outputStream = getSocket().getOutputStream();
                        packageSize = param.length;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    byte[] finalParam = param;
                    int retryCount = 0;
                    // For 450 bytes the loop writes 200, then 200, then the last 50.
                    for (int index = 0; index < packageSize; ) {
                        if (!isWriteEnabled()) {
                            index = packageSize;
                            continue;
                        }
                        try {
                            int size;
                            int writeSize = packageSize - index;
                            if (writeSize <= 200) {
                                outputStream.write(finalParam, index, writeSize);
                                // The last chunk sets size to the full length, so index passes
                                // packageSize and the loop ends: for 450 bytes, index becomes 400
                                // + 450.
                                size = packageSize;
                            } else {
                                outputStream.write(finalParam, index, 200);
                                size = 200;
                            }
                            // Only consecutive failures count toward the retry limit.
                            retryCount = 0;
                            index += size;
                            float finalSize = index * 1.0f;
                            // Fraction sent, rounded half up to two places: 400 of 450 gives 0.89.
                            double v = new BigDecimal(finalSize / packageSize).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            Thread.sleep(4);
                        } catch (Exception e) {
                            try {
                                e.printStackTrace();
                                // The index is not advanced, so the same chunk is tried again.
                                retryCount++;
                                Thread.sleep(4);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                                return;
                            }
                            // 连续失败50次后放弃剩余数据
                            if (retryCount >= 50) {
                                index = packageSize;
                            }
                        }
                    }
                    try {
                        // Called after the loop even when writing was disabled or abandoned after
                        // 50 failures; exceptions from the callback are caught.
                        callback.onSent(param);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }


        @Override
        public void onCancelled() {
            try {
                log("AsyncTask 开始释放资源");
                running = false;
                if (getSocket() != null && getSocket().isConnected()) {
                    getSocket().close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Scan events arrive through the receivers; connection, data and error events come from the
     * connect task or its reader thread, and onSent comes from the write job.
     */
    public interface BluetoothCallback {
        void onFinished();

        void onDeviceFound(BluetoothDevice device);

        void onError(String error);

        void onSent(byte[] data);

        void onDataReceived(byte[] data, BluetoothDevice device);

        void onConnected(BluetoothDevice device);
    }

}
