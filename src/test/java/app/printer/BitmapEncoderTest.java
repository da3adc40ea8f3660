package app.printer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.blankj.utilcode.util.Utils;
import com.ixreno.callback.PrintDataCallBack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.util.AppConstants;

/** A picture print job as PrintUtils.print starts it: the bitmap becomes one row command per dot line. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapEncoderTest {

    @Test
    public void bitmapBecomesFramedRowsOfThePrintWidth() throws Exception {
        // 96x24, left half black: scaled to the 384-dot head it is 96 rows, dark on the left
        Bitmap bitmap = Bitmap.createBitmap(96, 24, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        for (int y = 0; y < 24; y++) {
            for (int x = 0; x < 48; x++) {
                bitmap.setPixel(x, y, Color.BLACK);
            }
        }
        List<boolean[]> rows = rows(print(bitmap));
        for (boolean[] dark : rows) {
            assertEquals(384, dark.length);
            assertTrue(dark[0] && dark[180] && !dark[200] && !dark[383]);
        }
        assertEquals(96, rows.size());
    }

    @Test
    public void bitmapAlreadyOfThePrintWidthIsPrinted() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(384, 10, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        assertEquals(10, rows(print(bitmap)).size());
    }

    /** The job printBitmaps hands on for one picture. */
    private static byte[] print(Bitmap bitmap) throws InterruptedException {
        Utils.init(RuntimeEnvironment.getApplication());
        ArrayList<Bitmap> bitmaps = new ArrayList<>();
        bitmaps.add(bitmap);
        final byte[][] job = new byte[1][];
        final CountDownLatch done = new CountDownLatch(1);
        BitmapEncoder.getInstance().printBitmaps(bitmaps, AppConstants.printMode, 3, new PrintDataCallBack() {
            @Override
            public void dataListener(byte[] data) {
                job[0] = data;
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return job[0];
    }

    /** The dot rows of a job, which is whole frames back to back after the mode header: 51 78 cmd 00 len 00 payload checksum FF. */
    private static List<boolean[]> rows(byte[] data) {
        assertArrayEquals(PrinterCommands.getModeHeader(3), Arrays.copyOf(data, 9));
        List<boolean[]> rows = new ArrayList<>();
        int i = 0;
        while (i < data.length) {
            assertEquals(0x51, data[i] & 0xFF);
            assertEquals(0x78, data[i + 1] & 0xFF);
            int cmd = data[i + 2] & 0xFF;
            int len = data[i + 4] & 0xFF;
            assertEquals(PrinterCommands.checksum(data, i + 6, len), data[i + 6 + len]);
            assertEquals((byte) 0xFF, data[i + 7 + len]);
            if (cmd == 0xA2 || cmd == 0xBF) {
                rows.add(decodeRow(cmd, Arrays.copyOfRange(data, i + 6, i + 6 + len)));
            }
            i += 8 + len;
        }
        return rows;
    }

    /** A2: eight dots per byte, first dot in bit 0; BF: runs, dot in the high bit, length in the low seven. */
    private static boolean[] decodeRow(int cmd, byte[] payload) {
        boolean[] dots = new boolean[cmd == 0xA2 ? payload.length * 8 : 0];
        if (cmd == 0xA2) {
            for (int i = 0; i < dots.length; i++) {
                dots[i] = (payload[i / 8] >> (i % 8) & 1) == 1;
            }
            return dots;
        }
        for (byte run : payload) {
            int start = dots.length;
            dots = Arrays.copyOf(dots, start + (run & 0x7F));
            Arrays.fill(dots, start, dots.length, (run & 0x80) != 0);
        }
        return dots;
    }
}
