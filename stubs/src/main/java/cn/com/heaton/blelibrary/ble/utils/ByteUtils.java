/* Stand-in for the BLE library's ByteUtils (cn.com.heaton.blelibrary, a vendor fork of Android-BLE; not served). */
package cn.com.heaton.blelibrary.ble.utils;

public class ByteUtils {

    /**
     * Upper-case hex, each byte followed by a space: {0x51, 0x0A} gives "51 0A ".
     */
    public static String BinaryToHexString(byte[] bytes) {
        StringBuilder out = new StringBuilder();
        for (byte b : bytes) {
            out.append(String.format("%02X ", b));
        }
        return out.toString();
    }
}
