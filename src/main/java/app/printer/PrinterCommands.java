package app.printer;

import java.nio.charset.StandardCharsets;

/**
 * Byte commands of the printer. A command frame is 51 78, the command byte, 00, the payload
 * length, 00, the payload, the checksum of the payload and FF; the printer answers with 01 in
 * place of the first 00. Commands: A1 feed paper (dot lines, low byte first), A3 state, A4
 * density, A5 user bind, A6 job start (01) and end (00), A8 device info, BB device uid, BE
 * drawing mode (00 image, 01 text). The ESC_ bytes are ESC/POS for the new-format models.
 */
public class PrinterCommands {

    /** Feed one dot line. */
    public static final byte[] FEED_ONE_LINE = frame(0xA1, 0x01, 0x00);
    /** Ask for the state; sent last in a job, the answer tells the app the job is done. */
    public static final byte[] GET_STATE = frame(0xA3, 0x00);
    public static final byte[] DENSITY_MODERATE = getModeHeader(3);
    /** Paper block: feed 48 dot lines at 200 dpi or 72 at 300 dpi, 6 mm either way. */
    public static final byte[] PAPER_BLOCK_200 = frame(0xA1, 0x30, 0x00);
    public static final byte[] PAPER_BLOCK_300 = frame(0xA1, 0x48, 0x00);
    public static final byte[] JOB_START = frame(0xA6, 0x01);
    public static final byte[] JOB_END = frame(0xA6, 0x00);
    public static final byte[] DRAW_IMAGE = frame(0xBE, 0x00);
    public static final byte[] DRAW_TEXT = frame(0xBE, 0x01);
    /** ESC/POS: cut, centre images, left-align text. */
    public static final byte[] ESC_CUT = {0x1D, 0x56, 0x00};
    public static final byte[] ESC_ALIGN_CENTER = {0x1B, 0x61, 0x01};
    public static final byte[] ESC_ALIGN_LEFT = {0x1B, 0x61, 0x00};
    /** 退纸: feed 12 mm. */
    public static final byte[] PAPER_FEED_200 = frame(0xA1, 0x60, 0x00);
    public static final byte[] PAPER_FEED_300 = frame(0xA1, 0x90, 0x00);

    /**
     * CRC-8 (polynomial 0x07) of len bytes from offset, e.g. {0x10} gives 0x70.
     */
    public static byte checksum(byte[] buf, int offset, int len) {
        int crc = 0;
        for (int i = offset; i < offset + len; i++) {
            crc ^= buf[i] & 0xFF;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? (crc << 1) ^ 0x07 : crc << 1;
            }
        }
        return (byte) crc;
    }

    /**
     * Density of the job: 2 thin, 3 moderate, 5 deep.
     */
    public static byte[] getModeHeader(int mode) {
        return frame(0xA4, mode);
    }

    public static byte[] getDevInfoCommand(String devType) {
        return frame(0xA8, 0x00);
    }

    public static byte[] getDevStateCommand(String devType) {
        return frame(0xA3, 0x00);
    }

    /**
     * The connect command is the info request (head) and the state request (tail), of equal
     * length; a model-1 printer also gets the user bind after them.
     */
    public static byte[] buildConnectHead(String bleName) {
        return getDevInfoCommand(bleName);
    }

    public static byte[] buildConnectTail(String bleName) {
        return getDevStateCommand(bleName);
    }

    public static byte[] buildUserBind(String activeId, String userId) {
        return frame(0xA5, (activeId + userId).getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Asks for the uid the printer holds.
     */
    public static byte[] buildInfoRequest(String bleName) {
        return frame(0xBB, 0x00);
    }

    /**
     * The model name for the model byte of the info reply: 1 gives "XW001", 17 gives "XW0017".
     */
    public static String modelOf(byte b) {
        return "XW00" + (b & 0xFF);
    }

    /**
     * Status from the state bits, e.g. "00000101": the lowest set bit of the last four gives 1 no
     * paper, 2 cover open, 3 too hot, 4 low battery; none set gives 0, ready.
     */
    public static int parseStatus(String bits) {
        for (int i = 0; i < 4; i++) {
            if (bits.charAt(bits.length() - 1 - i) == '1') {
                return i + 1;
            }
        }
        return 0;
    }

    private static byte[] frame(int command, int... payload) {
        byte[] bytes = new byte[payload.length];
        for (int i = 0; i < payload.length; i++) {
            bytes[i] = (byte) payload[i];
        }
        return frame(command, bytes);
    }

    private static byte[] frame(int command, byte[] payload) {
        byte[] out = new byte[payload.length + 8];
        out[0] = 0x51;
        out[1] = 0x78;
        out[2] = (byte) command;
        out[4] = (byte) payload.length;
        System.arraycopy(payload, 0, out, 6, payload.length);
        out[6 + payload.length] = checksum(payload, 0, payload.length);
        out[7 + payload.length] = (byte) 0xFF;
        return out;
    }
}
