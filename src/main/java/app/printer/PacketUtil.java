package app.printer;

public class PacketUtil {

    /**
     * Two hex digits per byte, e.g. "00A1ff" gives {0x00, 0xA1, 0xFF}.
     */
    public static byte[] hexStringToBytes(String hex) {
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            out[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return out;
    }

    public static byte checksum(byte[] data) {
        return PrinterCommands.checksum(data, 0, data.length);
    }
}
