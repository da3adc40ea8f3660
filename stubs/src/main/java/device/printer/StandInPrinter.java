/*
 * Stand-in for the Bluetooth thermal printer (a device, not available here): the one printer that
 * every BLE scan of the cn.com.heaton stand-in finds. It takes the 51 78 command frames the app
 * writes, answers the device-info, state and uid requests with the notify frames that
 * app.printer.BlePrinter parses, and counts the rows it printed.
 */
package device.printer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StandInPrinter {
    public static final String NAME = "XW009";
    public static final String ADDRESS = "02:00:00:00:00:01";
    /** Model byte of the info reply (9: XW009). */
    private static final byte MODEL = 9;
    private static final String VERSION = "1.0.0.0";
    private static final StandInPrinter instance = new StandInPrinter();

    private final byte[] activateId = {0x11, 0x22, 0x33, 0x44, 0x55, 0x66};
    private byte[] uid = new byte[6];
    /** Status bits: 1 no paper, 2 cover open, 4 too hot, 8 low battery. */
    private byte status = 0;
    private int density;
    private int printedRows;

    public static StandInPrinter get() {
        return instance;
    }

    /**
     * The advertisement: the complete local name, then the activation id as manufacturer data.
     */
    public byte[] getAdvertisement() {
        byte[] name = NAME.getBytes(StandardCharsets.US_ASCII);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        out.write(activateId.length + 3);
        out.write(0xFF);
        out.write(0xFF);
        out.write(0xFF);
        out.write(activateId, 0, activateId.length);
        return out.toByteArray();
    }

    public synchronized int getPrintedRows() {
        return printedRows;
    }

    /** The density last set by a job's mode header. */
    public synchronized int getDensity() {
        return density;
    }

    /**
     * Takes written bytes and returns the frames it answers with. Frames with a bad checksum or
     * end byte are dropped; bytes that are not 51 78 frames (ESC/POS jobs) are taken as they are.
     */
    public synchronized List<byte[]> receive(byte[] data) {
        List<byte[]> replies = new ArrayList<>();
        int i = 0;
        while (i + 8 <= data.length && data[i] == 0x51 && data[i + 1] == 0x78) {
            int len = data[i + 4] & 0xFF;
            if (i + 8 + len > data.length) {
                break;
            }
            byte[] payload = Arrays.copyOfRange(data, i + 6, i + 6 + len);
            if (crc8(payload) == data[i + 6 + len] && data[i + 7 + len] == (byte) 0xFF) {
                handle(data[i + 2] & 0xFF, payload, replies);
            }
            i += 8 + len;
        }
        return replies;
    }

    private void handle(int command, byte[] payload, List<byte[]> replies) {
        switch (command) {
            case 0xA8: // device info: model, 0, network status, 7 bytes of version
                byte[] info = new byte[10];
                info[0] = MODEL;
                System.arraycopy(VERSION.getBytes(StandardCharsets.US_ASCII), 0, info, 3, 7);
                replies.add(frame(0xA8, info));
                break;
            case 0xA3: // state
                replies.add(frame(0xA3, new byte[]{status}));
                break;
            case 0xBB: // uid: a 7-byte payload (00 + uid) sets it, any other asks for it
                if (payload.length == 7) {
                    uid = Arrays.copyOfRange(payload, 1, 7);
                }
                replies.add(frame(0xBB, uid));
                break;
            case 0xA4: // density of the job
                density = payload.length > 0 ? payload[0] : 0;
                break;
            case 0xA2: // one row, raw bits
            case 0xBF: // one row, run lengths
                printedRows++;
                break;
            default:
                break;
        }
    }

    private static byte[] frame(int command, byte[] payload) {
        byte[] out = new byte[payload.length + 8];
        out[0] = 0x51;
        out[1] = 0x78;
        out[2] = (byte) command;
        out[3] = 0x01;
        out[4] = (byte) payload.length;
        System.arraycopy(payload, 0, out, 6, payload.length);
        out[6 + payload.length] = crc8(payload);
        out[7 + payload.length] = (byte) 0xFF;
        return out;
    }

    private static byte crc8(byte[] data) {
        int crc = 0;
        for (byte b : data) {
            crc ^= b & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1) ^ 0x07 : crc << 1;
            }
        }
        return (byte) crc;
    }
}
