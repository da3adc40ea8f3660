/*
 * Turns Android bitmaps into printer command byte streams for the model returned by
 * PrinterEnergy.getCurrentModel(). The work runs on background threads, and results go to
 * PrintDataCallBack.dataListener. printBitmaps picks a path by model. On the framed path,
 * encodeBitmaps scales and binarizes each bitmap, and encodeRows turns every pixel row into a
 * checksummed frame of run-length or raw bits behind optional energy and speed commands; the
 * payloads are then wrapped with a mode header, job start and end, speed commands and paper
 * blocks. The new-format path packs 24-row column bit-image blocks after an init header and ends
 * with a feed and a cut. The singleton's mode, energy, speed, compression, no-feed and energies
 * state must be set before a job starts, because the worker threads read it while encoding.
 */
package app.printer;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixreno.bean.PrinterModel;
import com.ixreno.callback.PrintDataCallBack;

import app.util.AppConstants;
import app.util.BitmapUtils2;

import java.util.ArrayList;

public class BitmapEncoder {




    /**
     * Holds the single shared encoder, so the fields below are shared by every caller and by the
     * worker threads the encode methods start.
     */
    private static BitmapEncoder instance=null;
    /**
     * Creates the instance on first use; the second null check inside the class lock keeps two
     * threads that both saw null from each building one.
     */
    public static BitmapEncoder getInstance() {
        if (instance==null) {
            synchronized (BitmapEncoder.class) {
                if (instance==null){
                    instance=new BitmapEncoder();
                }
            }
        }
        return instance;
    }


    private ArrayList<Integer> buffer;
    /**
     * Optional per-bitmap energies, read by position in encodeBitmaps so that entry i applies to
     * bitmap i. That method clears the list after encoding, which empties the same list object
     * passed to setEnergies.
     */
    private ArrayList<Integer> energies;
    /**
     * When false, encodeRows sends every row as raw packed bits instead of trying run-length
     * bytes. encodeBitmaps resets it for each job, from a preference for model XW001 and from the
     * model's flag otherwise.
     */
    private boolean compress = true;
    /**
     * Running count of bytes added by encodeRows, reset by encodeBitmaps at the start of each job;
     * the returned arrays are sized from their own local counters, not from this field.
     */
    private int dataLength = 0;
    public void setEnergies(ArrayList<Integer> energies) {
        this.energies = energies;
    }

    /**
     * Produces times copies of FEED_ONE_LINE followed by GET_STATE, back to back. For times 8 the
     * array is 8 × (FEED_ONE_LINE.length + GET_STATE.length) bytes; times 0 gives an empty array,
     * and a negative count throws NegativeArraySizeException at the allocation.
     */
    public static byte[] repeatFeedBlock(int times) {
        byte[] feed = PrinterCommands.FEED_ONE_LINE;
        byte[] lineFeed = PrinterCommands.GET_STATE;
        byte[] out = new byte[(feed.length + lineFeed.length) * times];
        int position = 0;
        for (int i = 0; i < times; i++) {
            System.arraycopy(feed, 0, out, position, feed.length);
            position += feed.length;
            System.arraycopy(lineFeed, 0, out, position, lineFeed.length);
            position += lineFeed.length;
        }
        return out;
    }

    /**
     * Concatenates DENSITY_MODERATE and GET_STATE into one array, density bytes first.
     */
    public static byte[] buildPrefixBlock() {
        byte[] prefix = PrinterCommands.DENSITY_MODERATE;
        byte[] lineFeed = PrinterCommands.GET_STATE;
        byte[] out = new byte[prefix.length + lineFeed.length];
        System.arraycopy(prefix, 0, out, 0, prefix.length);
        System.arraycopy(lineFeed, 0, out, prefix.length + 0, lineFeed.length);
        return out;
    }

    /**
     * One FEED_ONE_LINE followed by GET_STATE, the same bytes repeatFeedBlock(1) builds.
     */
    public static byte[] buildDataBlock() {
        byte[] feed = PrinterCommands.FEED_ONE_LINE;
        byte[] lineFeed = PrinterCommands.GET_STATE;
        byte[] out = new byte[feed.length + lineFeed.length];
        System.arraycopy(feed, 0, out, 0, feed.length);
        System.arraycopy(lineFeed, 0, out, feed.length + 0, lineFeed.length);
        return out;
    }

    /**
     * Builds 200 FEED_ONE_LINE + GET_STATE pairs for the current model; only model LY03 gets
     * DENSITY_MODERATE in front of them.
     */
    public static byte[] buildCalibrationBlock() {
        byte[] out;
        int position = 0;
        PrinterModel.DataBean modelBean = PrinterEnergy.getCurrentModel();
        if ("GB03".equals(modelBean.getModelNo())) {
            out = new byte[(PrinterCommands.FEED_ONE_LINE.length + PrinterCommands.GET_STATE.length) * 200];
        } else if ("LY03".equals(modelBean.getModelNo())) {
            // The 10 extra bytes hold DENSITY_MODERATE, which must be at most 10 bytes long; if it
            // is shorter, the slack stays as zero bytes at the end of the array.
            out = new byte[(PrinterCommands.FEED_ONE_LINE.length + PrinterCommands.GET_STATE.length) * 200 + 10];
            byte[] prefix = PrinterCommands.DENSITY_MODERATE;
            System.arraycopy(prefix, 0, out, 0, prefix.length);
            position = 0 + prefix.length;
        } else {
            out = new byte[(PrinterCommands.FEED_ONE_LINE.length + PrinterCommands.GET_STATE.length) * 200];
        }

        // position starts at 0 for every model except LY03, where it starts just after the density
        // prefix so the 200 pairs follow it.
        for (int i = 0; i < 200; i++) {
            byte[] feed = PrinterCommands.FEED_ONE_LINE;
            System.arraycopy(feed, 0, out, position, feed.length);
            position += feed.length;
            byte[] lineFeed = PrinterCommands.GET_STATE;
            System.arraycopy(lineFeed, 0, out, position, lineFeed.length);
            position += lineFeed.length;
        }
        return out;
    }

    /**
     * Frames an energy value as a 10-byte command followed by GET_STATE. The frame holds two fixed
     * bytes, command 0xA1, a length of 2 with a zero byte on each side, two data bytes, a checksum
     * and 0xFF.
     */
    public static byte[] buildEnergyCommand(int energy) {
        // ConvertUtils pads odd-length hex with a leading zero, so 9500 (hex 251c) gives {0x25,
        // 0x1C} and 200 (hex c8) gives {0xC8}.
        byte[] energyHex = ConvertUtils.hexString2Bytes(Integer.toHexString(energy));
        byte[] finishCommand = PrinterCommands.GET_STATE;
        byte[] out = new byte[finishCommand.length + 10];
        out[0] = (byte) 0x51;
        out[1] = (byte) 0x78;
        out[2] = (byte) 0xA1;
        out[3] = (byte) 0x00;
        out[4] = (byte) 0x02;
        out[5] = (byte) 0x00;
        // Data goes low byte first: 9500 is written as 0x1C, 0x25 and 200 as 0xC8, 0x00.
        if (energyHex.length > 1) {
            out[6] = energyHex[1];
        } else {
            out[6] = energyHex[0];
        }
        if (energyHex.length > 1) {
            out[7] = energyHex[0];
        } else {
            out[7] = 0x00;
        }
        // The checksum covers only the two data bytes at offsets 6 and 7.
        out[8] = PrinterCommands.checksum(out, 6, 2);
        out[9] = (byte) 0xff;
        System.arraycopy(finishCommand, 0, out, 10, finishCommand.length);
        return out;
    }

    /**
     * Builds paperSize zero bytes followed by paperNum paper blocks. The block is chosen by the
     * model's dpi: 300 uses PAPER_BLOCK_300, and every other value uses PAPER_BLOCK_200.
     */
    public static byte[] buildPaperBlock() {
        PrinterModel.DataBean modelBean = PrinterEnergy.getCurrentModel();
        // Sized and stepped by PAPER_BLOCK_200.length even at 300 dpi, so both blocks must have
        // the same length. For paperSize 10 and paperNum 3, the array is 10 + 3 × that length.
        byte[] out = new byte[modelBean.getPaperSize() + PrinterCommands.PAPER_BLOCK_200.length * modelBean.getPaperNum()];
        for (int i = 0; i < modelBean.getPaperSize(); i++) {
            out[i] = 0;
        }
        int position = modelBean.getPaperSize();
        for (int i = 0; i < modelBean.getPaperNum(); i++) {
            if (modelBean.getDevdpi() == 200) {
                System.arraycopy(PrinterCommands.PAPER_BLOCK_200, 0, out, position, PrinterCommands.PAPER_BLOCK_200.length);
            } else if (modelBean.getDevdpi() == 300) {
                System.arraycopy(PrinterCommands.PAPER_BLOCK_300, 0, out, position, PrinterCommands.PAPER_BLOCK_300.length);
            } else {
                System.arraycopy(PrinterCommands.PAPER_BLOCK_200, 0, out, position, PrinterCommands.PAPER_BLOCK_200.length);
            }
            position += PrinterCommands.PAPER_BLOCK_200.length;
        }
        return out;
    }


    /**
     * Prepares a bitmap at the model's print width. Text jobs (type pendingCount) are binarized
     * and then scaled; other jobs are scaled and then dithered. A null or zero-width bitmap
     * returns null, which encodeBitmaps skips.
     */
    public Bitmap scaleForPrint(Bitmap bitmap, int type, PrinterModel.DataBean modelBean) {
        if (bitmap != null && bitmap.getWidth() != 0) {
            if (type == AppConstants.pendingCount) {
                return BitmapUtils2.scaleBitmap(BitmapUtils2.binarizeBitmap(bitmap), modelBean.getPrintSize());
            }
            return BitmapUtils2.safeDitherBitmap(BitmapUtils2.scaleBitmap(bitmap, modelBean.getPrintSize()));
        }
        return null;
    }

    // Encodes monochrome pixel rows into line commands, run-length compressed where that is shorter than the raw bits.
    private byte[] encodeRows(byte[] monochromePixels, int type, PrinterModel.DataBean modelBean) {
        // Each row is lineWidth pixels; any trailing partial row is dropped by the integer
        // division.
        int lineWidth = modelBean.getPrintSize();
        int rowCount = monochromePixels.length / lineWidth;
        // Bytes needed to send one row as raw bits, e.g. 48 for a 384-pixel width; a run-length
        // row longer than this falls back to raw. lineWidth must be a multiple of 8 for the raw
        // packing to end exactly at the next row.
        int maxRunCount = lineWidth / 8;
        ArrayList<Byte> encodedRow = new ArrayList<>();
        ArrayList<Byte> encodedRun = new ArrayList<>();
        int runLength = 0;
        int position = 0;
        // Energy comes from resolveEnergy for this job type. In no-paper-feed mode it becomes 1.5
        // times the text-type energy, e.g. 8000 becomes 12000.
        int energy = this.resolveEnergy(type);
        if (this.isNoPaperFeed()) {
            energy = (int) ((double) this.resolveEnergy(AppConstants.pendingCount) * 1.5);
        }
        // Worst-case buffer: lineWidth bytes per row exceeds any row command, which is 8 framing
        // bytes plus at most lineWidth/8 data bytes. Room is added for the type header, the 9-byte
        // speed command, and 10 more when an energy command is sent. The result is trimmed at the
        // end.
        byte[] commandBuffer = energy != 0 ? new byte[rowCount * lineWidth + PrinterCommands.DRAW_TEXT.length + 9 + 10] : new byte[rowCount * lineWidth + PrinterCommands.DRAW_TEXT.length + 9];
        // A forced energy replaces the computed one only when the computed energy is nonzero, so
        // it never adds an energy command to a job that had none.
        if (energy != 0) {
            int forcedEnergy = this.getForcedEnergy();
            if (forcedEnergy != 0) {
                energy = forcedEnergy;
            }
            byte[] energyCommand = new byte[10];
            // Uses command byte 0xAF, unlike buildEnergyCommand's 0xA1. A two-byte value such as
            // 9500 (0x25, 0x1C) puts 0x1C in byte 6 and 0x25 in byte 7; a one-byte value goes to
            // byte 7, with byte 6 zero.
            byte[] energyHex = ConvertUtils.hexString2Bytes(Integer.toHexString(energy));
            byte energyLow = energyHex.length >= 2 ? energyHex[1] : 0x00;
            energyCommand[0] = (byte) 0x51;
            energyCommand[1] = (byte) 0x78;
            energyCommand[2] = (byte) 0xAF;
            energyCommand[3] = 0;
            energyCommand[4] = (byte) 0x02;
            energyCommand[5] = (byte) 0x00;
            energyCommand[6] = energyLow;
            energyCommand[7] = energyHex[0];
            energyCommand[8] = PrinterCommands.checksum(energyCommand, 6, 2);
            energyCommand[9] = (byte) 0xff;
            System.arraycopy(energyCommand, 0, commandBuffer, 0, 10);
            // position is the write offset into commandBuffer, and dataLength tracks the same
            // growth.
            dataLength += 10;
            position += 10;
        }
        // Text jobs get DRAW_TEXT and the text speed; image jobs (printMode) get DRAW_IMAGE and
        // the image speed. A speed set on this encoder wins, and zero falls back to the model
        // default. The final size counts DRAW_TEXT.length, so DRAW_IMAGE must be the same length.
        if (type == AppConstants.pendingCount) {
            System.arraycopy(PrinterCommands.DRAW_TEXT, 0, commandBuffer, position, PrinterCommands.DRAW_TEXT.length);
            position += PrinterCommands.DRAW_TEXT.length;
            dataLength += PrinterCommands.DRAW_TEXT.length;
            int textSpeed = this.getTextSpeed() == 0 ? modelBean.getTextPrintSpeed() : this.getTextSpeed();
            byte[] speedCommand = this.buildSpeedCommand(textSpeed);
            System.arraycopy(speedCommand, 0, commandBuffer, position, speedCommand.length);
            int lineMtu = modelBean.getTextMTU();
        } else if (type == AppConstants.printMode) {
            System.arraycopy(PrinterCommands.DRAW_IMAGE, 0, commandBuffer, position, PrinterCommands.DRAW_IMAGE.length);
            position += PrinterCommands.DRAW_IMAGE.length;
            dataLength += PrinterCommands.DRAW_IMAGE.length;
            int imgSpeed = this.getImgSpeed() == 0 ? modelBean.getImgPrintSpeed() : this.getImgSpeed();
            byte[] speedCommand = this.buildSpeedCommand(imgSpeed);
            System.arraycopy(speedCommand, 0, commandBuffer, position, speedCommand.length);
            int lineMtu = modelBean.getImgMTU();
        }
        // Skip over the 9-byte speed command.
        position += 9;
        dataLength += 9;
        // rowStart indexes the current row's first pixel. totalRowCommandLength sums the bytes of
        // every emitted row command and later sets the trimmed output size.
        int rowStart = 0;
        int totalRowCommandLength = 0;
        for (int row = 0; row < rowCount; row++) {
            // Each row command has 8 framing bytes: six header bytes, the checksum and the closing
            // 0xFF.
            totalRowCommandLength += 8;
            encodedRow.clear();
            encodedRun.clear();
            byte previousBit = 0;
            boolean hasDarkPixel = false;
            // runLength counts equal neighbouring pixels; on a change, the finished run is
            // appended with the previous pixel value. The loop stops as soon as the runs exceed
            // maxRunCount, since raw bits will be sent anyway.
            if (compress) {
                for (int col = 0; col < lineWidth; col++) {
                    byte currentBit = monochromePixels[rowStart + col];
                    if (col == 0 || previousBit == currentBit) {
                        runLength++;
                    } else {
                        appendRunLength(runLength, previousBit, encodedRun);
                        runLength = 1;
                    }
                    // hasDarkPixel stays false for an all-light row; its single run is then not
                    // flushed at the last column but written after the loop.
                    if (currentBit != 0 && !hasDarkPixel) {
                        hasDarkPixel = true;
                    }
                    if (encodedRun.size() > maxRunCount) {
                        break;
                    }
                    // Flushes the open run at the last column. For example, 380 light pixels then
                    // 4 dark ones yield light runs of 127, 127 and 126 and a dark run of 4: bytes
                    // 0x7F, 0x7F, 0x7E, 0x84.
                    if (col == lineWidth - 1 && runLength != 0 && hasDarkPixel) {
                        appendRunLength(runLength, currentBit, encodedRun);
                        runLength = 0;
                    }
                    previousBit = currentBit;
                }
            }
            // Moves rowStart to the next row; the raw branch below steps it back to re-read this
            // row.
            rowStart += lineWidth;
            if (encodedRun.size() > maxRunCount || !compress) {
                // Fall back to raw bits: eight pixels packed per byte, marked by a leading -1.
                encodedRun.clear();
                rowStart -= lineWidth;
                encodedRun.add((byte) -1);
                for (int byteIndex = 0; byteIndex < maxRunCount; byteIndex++) {
                    // Pixel rowStart+k weighs 2^k, so the leftmost of each eight pixels is bit 0.
                    // Pixels 1,0,0,0,0,0,0,0 pack to 0x01, and 0,0,0,0,0,0,0,1 pack to 0x80.
                    // Values must be 0 or 1 because they index the two-entry weight tables.
                    byte packedByte = (byte) (bit7Weights[monochromePixels[rowStart + 7]]
                            + bit6Weights[monochromePixels[rowStart + 6]]
                            + bit5Weights[monochromePixels[rowStart + 5]]
                            + bit4Weights[monochromePixels[rowStart + 4]]
                            + bit3Weights[monochromePixels[rowStart + 3]]
                            + bit2Weights[monochromePixels[rowStart + 2]]
                            + bit1Weights[monochromePixels[rowStart + 1]]
                            + monochromePixels[rowStart]);
                    // After maxRunCount steps of 8, rowStart is back at the start of the next row.
                    rowStart += 8;
                    encodedRun.add(packedByte);
                }
            } else {
                encodedRow.addAll(encodedRun);
            }
            // For an all-light compressed row, no run was appended yet, so the whole row is
            // written as one light run; 384 light pixels give 0x7F, 0x7F, 0x7F, 0x03.
            if (!hasDarkPixel && encodedRun.size() == 0) {
                appendRunLength(runLength, previousBit, encodedRun);
            }
            // Row command layout: 0x51 0x78, a command byte, 0x00, one length byte, 0x00, the
            // data, a checksum over the data, then 0xFF.
            if (encodedRun.size() > 0) {
                byte[] rowBytes = new byte[encodedRun.size()];
                for (int i = 0; i < encodedRun.size(); i++) {
                    rowBytes[i] = encodedRun.get(i);
                }
                totalRowCommandLength += encodedRun.size();
                String hexLength = Integer.toHexString(rowBytes.length);
                commandBuffer[position + 0] = (byte) 0x51;
                commandBuffer[position + 1] = (byte) 0x78;
                // A first byte of -1 with exactly maxRunCount + 1 bytes marks a raw row. It gets
                // command 0xA2, drops the marker and uses maxRunCount as its length; anything else
                // goes out as run-length data under 0xBF. A raw 384-pixel row is 8 + 48 = 56
                // bytes, matching the 8 + 49 - 1 counted.
                if (rowBytes[0] == (byte) -1 && rowBytes.length == maxRunCount + 1) {
                    commandBuffer[position + 2] = (byte) 0xA2;
                    totalRowCommandLength -= 1;
                    hexLength = Integer.toHexString(maxRunCount);
                } else {
                    commandBuffer[position + 2] = (byte) 0xBF;
                }
                commandBuffer[position + 3] = (byte) 0x00;
                // Only the first converted byte is kept, so the data length must fit one byte; 48
                // is hex 30 and gives 0x30.
                commandBuffer[position + 4] = (byte) ConvertUtils.hexString2Bytes(hexLength)[0];
                commandBuffer[position + 5] = (byte) 0x00;
                if (rowBytes[0] == (byte) -1 && rowBytes.length == maxRunCount + 1) {
                    System.arraycopy(rowBytes, 1, commandBuffer, position + 6, rowBytes.length - 1);
                } else {
                    System.arraycopy(rowBytes, 0, commandBuffer, position + 6, rowBytes.length);
                }
                if (rowBytes[0] == (byte) -1 && rowBytes.length == maxRunCount + 1) {
                    // The raw checksum spans the maxRunCount packed bytes, starting right after
                    // the six header bytes.
                    commandBuffer[position + 6 + maxRunCount] = PrinterCommands.checksum(commandBuffer, position + 6, maxRunCount);
                    commandBuffer[position + 7 + maxRunCount] = (byte) 0xff;
                    position += 8 + maxRunCount;
                    dataLength += 8 + maxRunCount;
                } else {
                    commandBuffer[position + 6 + rowBytes.length] = PrinterCommands.checksum(commandBuffer, position + 6, rowBytes.length);
                    commandBuffer[position + 7 + rowBytes.length] = (byte) 0xff;
                    position += 8 + rowBytes.length;
                    dataLength += 8 + rowBytes.length;
                }
            }
            // Drops any run left over from a row that broke off early or went raw, so it cannot
            // carry into the next row.
            runLength = 0;
        }
        // Output size is the row commands plus DRAW_TEXT.length + 9 for the header and speed
        // command, with 10 more (19 in all) when an energy command leads.
        byte[] finishCommand = PrinterCommands.DRAW_TEXT;
        byte[] out;
        if (energy != 0) {
            out = new byte[totalRowCommandLength + finishCommand.length + 19];
        } else {
            out = new byte[totalRowCommandLength + finishCommand.length + 9];
        }
        // Copies only the written prefix; the rest of the worst-case buffer is discarded.
        System.arraycopy(commandBuffer, 0, out, 0, out.length);
        return out;
    }

    /**
     * Chooses the stream format from the current model, and both paths answer through callBack on
     * a background thread. The new-format method takes mode before type, so the two arguments
     * trade places here.
     */
    public void printBitmaps(ArrayList<Bitmap> bitmaps, int type, int mode, PrintDataCallBack callBack) {
        if (  PrinterEnergy.getCurrentModel().isNewFormat() ){
            getInstance().encodeBitmapsNewFormat(bitmaps,  mode, type,callBack);
        }else {
            getInstance().encodeBitmaps(bitmaps, type, mode, callBack);
        }
    }

    /**
     * Static route into the private row encoder, used by the worker thread in encodeBitmaps with
     * this singleton's energy and speed settings.
     */
    public static byte[] encodeWith(BitmapEncoder encoder, byte[] monochromePixels, int type, PrinterModel.DataBean modelBean) {
        return encoder.encodeRows(monochromePixels, type, modelBean);
    }

    /**
     * Builds one framed print job from all bitmaps on a new thread and passes it to
     * callBack.dataListener on that thread. An empty list only logs and returns, so the callback
     * is never called for it.
     */
    public void encodeBitmaps(ArrayList<Bitmap> bitmaps, int type, int mode, PrintDataCallBack callBack) {
        if(bitmaps.size()==0){
            LogUtils.i(logTag,"传入的数据为空");
            return ;
        }
        PrinterModel.DataBean modelBean = PrinterEnergy.getCurrentModel();
        // Stored before the thread starts because setEnergy and resolveEnergy read mode during
        // encoding.
        this.mode = mode;
        if (modelBean.getModelNo().equals("XW001")) {
            compress = SPUtils.getInstance().getBoolean(AppConstants.compress, true);
        } else {
            compress = modelBean.isNewCompress();
        }
        buffer = new ArrayList<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<byte[]> encodedPayloads = new ArrayList<>();
                int totalPayloadLength = 0;
                // dataLength restarts for each job at JOB_START plus one 9-byte speed command.
                dataLength = PrinterCommands.JOB_START.length + 9;
                // Models whose number starts with LY, GB, GT or PR, or is exactly P10, get an
                // energy picked here. Every other model calls setEnergy(0), which still yields the
                // model's energy for mode when mode is nonzero.
                if (modelBean.getModelNo().startsWith("LY") || modelBean.getModelNo().equals("P10") || modelBean.getModelNo().startsWith("GB") || modelBean.getModelNo().startsWith("GT") || modelBean.getModelNo().startsWith("PR")) {
                    // The stored level is per device: its preference key is devCon followed by the
                    // saved default device address.
                    int level = SPUtils.getInstance().getInt(AppConstants.devCon + SPUtils.getInstance().getString(AppConstants.defDeviceAddress), 0);
                    if (level > 0) {
                        // Level n reads entry (n - 1) × 2 of the model's custom energy list, so
                        // levels 1, 2 and 3 read entries 0, 2 and 4.
                        int energy = (Integer) PrinterModel.getCustomEnergy(modelBean.getModelNo()).get((level - 1) * 2);
                        setEnergy(energy);
                    } else {
                        // With no stored level, LY01 uses 9500 or 20000 by its per-device
                        // preference, which defaults to true and so to 9500. Other models take the
                        // model energy for mode.
                        if (modelBean.getModelNo().equals("LY01")) {
                            boolean ly01DefEnergys = SPUtils.getInstance().getBoolean(AppConstants.ly01DefEnergys + SPUtils.getInstance().getString(AppConstants.defDeviceAddress), true);
                            if (ly01DefEnergys) {
                                setEnergy(9500);
                            } else {
                                setEnergy(20000);
                            }
                        } else {
                            setEnergy(modelBean.getEneragy(mode));
                        }
                    }
                } else {
                    setEnergy(0);
                }
                for (int index = 0; index < bitmaps.size(); index++) {
                    Bitmap source = bitmaps.get(index);
                    // A bitmap that scaleForPrint rejects is skipped, but index still advances, so
                    // per-bitmap energies stay tied to the original list positions.
                    Bitmap prepared = BitmapEncoder.this.scaleForPrint(source, type, modelBean);
                    if (prepared != null) {
                        byte[] monochromePixels = BitmapEncoder.toMonochromeBytes(prepared);
                        // A non-empty energies list overrides the job energy bitmap by bitmap; it
                        // must hold an entry for every index reached, or get throws
                        // IndexOutOfBoundsException.
                        if (energiesOf(BitmapEncoder.this) != null && energiesOf(BitmapEncoder.this).size() > 0) {
                            int energy = (Integer) energiesOf(BitmapEncoder.this).get(index);
                            setEnergy(energy);
                        }
                        byte[] encodedPayload = encodeWith(BitmapEncoder.this, monochromePixels, type, modelBean);
                        totalPayloadLength += encodedPayload.length;
                        encodedPayloads.add(encodedPayload);
                    }
                }
                // Clears the list so the next job does not reuse these energies.
                if (energiesOf(BitmapEncoder.this) != null) {
                    energiesOf(BitmapEncoder.this).clear();
                }
                // With mode nonzero, this stores the model's default energy for mode rather than
                // zero.
                setEnergy(0);
                // One copy; both the copy loop and the size formula multiply by totalCopies.
                int totalCopies = 1;
                int bufferLength;
                byte[] finalBuffer;
                if (BitmapEncoder.this.isNoPaperFeed()) {
                    // Sized as, per copy, the payloads, two paper blocks and 9. Added to that are
                    // 9 more, paperNum - 2 further paper blocks, JOB_START, JOB_END, another 9,
                    // and then repeatFeedBlock(8) or GET_STATE.
                    bufferLength = (totalPayloadLength + 2 * PrinterCommands.PAPER_BLOCK_200.length + 9) * totalCopies + 9 + PrinterCommands.PAPER_BLOCK_200.length * (modelBean.getPaperNum() - 2) + PrinterCommands.JOB_START.length + PrinterCommands.JOB_END.length + 9 + repeatFeedBlock(8).length;
                    finalBuffer = new byte[bufferLength];
                } else {
                    bufferLength = (totalPayloadLength + 2 * PrinterCommands.PAPER_BLOCK_200.length + 9) * totalCopies + 9 + PrinterCommands.PAPER_BLOCK_200.length * (modelBean.getPaperNum() - 2) + PrinterCommands.JOB_START.length + PrinterCommands.JOB_END.length + 9 + PrinterCommands.GET_STATE.length;
                    finalBuffer = new byte[bufferLength];
                }
                // The stream opens with the mode header and JOB_START. Each copy then adds the
                // payloads, a speed-25 command and, unless paper feed is off, two paper blocks.
                byte[] modeHeader = PrinterCommands.getModeHeader(mode);
                System.arraycopy(modeHeader, 0, finalBuffer, 0, modeHeader.length);
                int position = modeHeader.length + 0;
                System.arraycopy(PrinterCommands.JOB_START, 0, finalBuffer, position, PrinterCommands.JOB_START.length);
                position += PrinterCommands.JOB_START.length;
                for (int copy = 0; copy < totalCopies; copy++) {
                    for (byte[] payload : encodedPayloads) {
                        System.arraycopy(payload, 0, finalBuffer, position, payload.length);
                        position += payload.length;
                    }
                    // Speed 25 is sent as the single data byte 0x19.
                    byte[] speedCommand = speedCommandOf(BitmapEncoder.this, 25);
                    System.arraycopy(speedCommand, 0, finalBuffer, position, speedCommand.length);
                    position += speedCommand.length;
                    if (!BitmapEncoder.this.isNoPaperFeed()) {
                        // 300 dpi models get PAPER_BLOCK_300 and all others PAPER_BLOCK_200. position
                        // advances by PAPER_BLOCK_200.length either way, so the two must be of one length.
                        if (modelBean.getDevdpi() == 200) {
                            System.arraycopy(PrinterCommands.PAPER_BLOCK_200, 0, finalBuffer, position, PrinterCommands.PAPER_BLOCK_200.length);
                        } else if (modelBean.getDevdpi() == 300) {
                            System.arraycopy(PrinterCommands.PAPER_BLOCK_300, 0, finalBuffer, position, PrinterCommands.PAPER_BLOCK_300.length);
                        } else {
                            System.arraycopy(PrinterCommands.PAPER_BLOCK_200, 0, finalBuffer, position, PrinterCommands.PAPER_BLOCK_200.length);
                        }
                        position += PrinterCommands.PAPER_BLOCK_200.length;
                        if (modelBean.getDevdpi() == 200) {
                            System.arraycopy(PrinterCommands.PAPER_BLOCK_200, 0, finalBuffer, position, PrinterCommands.PAPER_BLOCK_200.length);
                        } else if (modelBean.getDevdpi() == 300) {
                            System.arraycopy(PrinterCommands.PAPER_BLOCK_300, 0, finalBuffer, position, PrinterCommands.PAPER_BLOCK_300.length);
                        } else {
                            System.arraycopy(PrinterCommands.PAPER_BLOCK_200, 0, finalBuffer, position, PrinterCommands.PAPER_BLOCK_200.length);
                        }
                        position += PrinterCommands.PAPER_BLOCK_200.length;
                    }
                }
                // Trailer: another speed-25 command, then, when feeding, paperNum - 2 more paper
                // blocks and GET_STATE, with JOB_END last. With paperNum 5 and one copy, the job
                // carries 2 + 3 = 5 paper blocks; below 2, the loop adds none.
                byte[] speedCommand = speedCommandOf(BitmapEncoder.this, 25);
                System.arraycopy(speedCommand, 0, finalBuffer, position, speedCommand.length);
                position += speedCommand.length;
                if (!BitmapEncoder.this.isNoPaperFeed()) {
                    for (int paperIndex = 0; paperIndex < modelBean.getPaperNum() - 2; paperIndex++) {
                        if (modelBean.getDevdpi() == 200) {
                            System.arraycopy(PrinterCommands.PAPER_BLOCK_200, 0, finalBuffer, position, PrinterCommands.PAPER_BLOCK_200.length);
                        } else if (modelBean.getDevdpi() == 300) {
                            System.arraycopy(PrinterCommands.PAPER_BLOCK_300, 0, finalBuffer, position, PrinterCommands.PAPER_BLOCK_300.length);
                        } else {
                            System.arraycopy(PrinterCommands.PAPER_BLOCK_200, 0, finalBuffer, position, PrinterCommands.PAPER_BLOCK_200.length);
                        }
                        position += PrinterCommands.PAPER_BLOCK_200.length;
                    }
                    System.arraycopy(PrinterCommands.GET_STATE, 0, finalBuffer, position, PrinterCommands.GET_STATE.length);
                    position += PrinterCommands.GET_STATE.length;
                }
                System.arraycopy(PrinterCommands.JOB_END, 0, finalBuffer, position, PrinterCommands.JOB_END.length);
                position += PrinterCommands.JOB_END.length;
                // Runs on the worker thread, so a listener that touches UI state must hand off to
                // the main thread itself.
                callBack.dataListener(finalBuffer);
            }
        }).start();
    }



    /**
     * Builds a new-format stream on a new thread. Each bitmap becomes an init header, an alignment
     * command and 24-row bit-image blocks; all are joined and ended with a feed and a cut. Bitmaps
     * are not scaled here, so each must already be lineWidth pixels wide for the indexing to line
     * up.
     */
    public void encodeBitmapsNewFormat(ArrayList<Bitmap> bitmaps, int mode, int type, PrintDataCallBack callBack) {

        new Thread(new Runnable() {
            @Override
            public void run() {

                ArrayList<byte[]> encodedPayloads = new ArrayList<>();
                PrinterModel.DataBean modelBean = PrinterEnergy.getCurrentModel();
                int lineWidth = modelBean.getPrintSize();
                int rowCount = 0;
                for (int index = 0; index < bitmaps.size(); index++) {
                    Bitmap source = bitmaps.get(index);
                    // One 0/1 byte per pixel, in row-major order.
                    byte[] monochromePixels = BitmapEncoder.toMonochromeBytes(source);
                    int imageHeight = source.getHeight();
                    // Height is rounded up to whole 24-row blocks, and the extra rows stay zero,
                    // i.e. light; 100 rows give 5 blocks and a 120-row buffer.
                    int blockCount = imageHeight / 24;
                    if (imageHeight % 24 != 0) {
                        blockCount++;
                        byte[] paddedPixels = new byte[lineWidth * blockCount * 24];
                        System.arraycopy(monochromePixels, 0, paddedPixels, 0, monochromePixels.length);
                        monochromePixels = paddedPixels;
                    }
                    // Size is 5 header bytes, 9 framing bytes per block, one bit per pixel, plus
                    // ESC_ALIGN_LEFT. For example, width 384 with 5 blocks gives 5 + 45 + 5760 + 3.
                    byte[] initData = new byte[5 + blockCount * 9 + monochromePixels.length / 8 + PrinterCommands.ESC_ALIGN_LEFT.length ];
                    initData[0] = 0x1B;
                    initData[1] = 0x40;
                    initData[2] = 0x12;
                    initData[3] = 0x23;
                    // Byte 4 holds an energy chosen by mode. For text, modes 2, 3 and 5 give the
                    // text energy minus 2, itself and plus 2, so 10 gives 0x08, 0x0A and 0x0C;
                    // images use the model's thin, moderation and deepen energies. Any other mode
                    // leaves 0. Text is left-aligned and images centered.
                    if (type == AppConstants.pendingCount) {
                        int textEnergy = modelBean.getTextEneragy();
                        if (mode == 2) {
                            initData[4] = ConvertUtils.hexString2Bytes(Integer.toHexString(textEnergy - 2))[0];
                        } else if (mode == 3) {
                            initData[4] = ConvertUtils.hexString2Bytes(Integer.toHexString(textEnergy))[0];
                        } else if (mode == 5) {
                            initData[4] = ConvertUtils.hexString2Bytes(Integer.toHexString(textEnergy + 2))[0];
                        }
                        System.arraycopy(PrinterCommands.ESC_ALIGN_LEFT, 0, initData, 5, PrinterCommands.ESC_ALIGN_LEFT.length);
                    } else {
                        if (mode == 2) {
                            initData[4] = ConvertUtils.hexString2Bytes(Integer.toHexString(modelBean.getThinEneragy()))[0];
                        } else if (mode == 3) {
                            initData[4] = ConvertUtils.hexString2Bytes(Integer.toHexString(modelBean.getModerationEneragy()))[0];
                        } else if (mode == 5) {
                            initData[4] = ConvertUtils.hexString2Bytes(Integer.toHexString(modelBean.getDeepenEneragy()))[0];
                        }
                        System.arraycopy(PrinterCommands.ESC_ALIGN_CENTER, 0, initData, 5, PrinterCommands.ESC_ALIGN_CENTER.length);
                    }
                    // Block data starts after the alignment command. This offset uses
                    // ESC_ALIGN_CENTER's length while the array was sized with ESC_ALIGN_LEFT's,
                    // so the two must match.
                    int position = 5 + PrinterCommands.ESC_ALIGN_CENTER.length;
                    // A width of 384 (hex 180, padded to 0180) is written as 0x80 then 0x01; a
                    // width of 255 or less is written as 0 then the width.
                    byte[] lineWidthBytes = ConvertUtils.hexString2Bytes(Integer.toHexString(lineWidth));
                    // Each block is 24 pixel rows sent as a column-major bit image, three bytes per column.
                    for (int row = 0; row < blockCount; row++) {
                        initData[position] = 27;
                        initData[position + 1] = 42;
                        initData[position + 2] = 33;
                        if (lineWidthBytes.length > 1) {
                            initData[position + 3] = lineWidthBytes[1];
                        } else {
                            initData[position + 3] = 0;
                        }
                        initData[position + 4] = lineWidthBytes[0];
                        position += 5;
                        for (int x = 0; x < lineWidth; x++) {
                            for (int band = 0; band < 3; band++) {
                                // col is column x in the top row of band band within this block;
                                // the three bands cover rows 0–7, 8–15 and 16–23. The top row of
                                // each band lands in bit 7, so a band dark only in its top row
                                // packs to 0x80.
                                int col = row * 24 * lineWidth + 8 * band * lineWidth + x;
                                initData[position] = (byte) (BitmapEncoder.getBit7Weights()[monochromePixels[col + 0]]
                                        + BitmapEncoder.getBit6Weights()[monochromePixels[col + lineWidth * 1]]
                                        + BitmapEncoder.getBit5Weights()[monochromePixels[col + lineWidth * 2]]
                                        + BitmapEncoder.getBit4Weights()[monochromePixels[col + lineWidth * 3]]
                                        + BitmapEncoder.getBit3Weights()[monochromePixels[col + lineWidth * 4]]
                                        + BitmapEncoder.getBit2Weights()[monochromePixels[col + lineWidth * 5]]
                                        + BitmapEncoder.getBit1Weights()[monochromePixels[col + lineWidth * 6]]
                                        + monochromePixels[col + lineWidth * 7]);
                                position++;
                            }
                        }
                        // Every block ends with the fixed bytes 27, 51, 0, 10; with the 5-byte
                        // header, these make the 9 framing bytes per block.
                        initData[position] = 27;
                        initData[position + 1] = 51;
                        initData[position + 2] = 0;
                        initData[position + 3] = 10;
                        position += 4;
                    }
                    // position ends at initData.length, so rowCount sums the byte lengths of all
                    // payloads and then sizes cutData.
                    rowCount += position;
                    encodedPayloads.add(initData);
                }
                // The extra 3 bytes hold the 0x1B 0x64 0x03 trailer that comes before ESC_CUT.
                byte[] cutData = new byte[rowCount + PrinterCommands.ESC_CUT.length + 3] ;
                int position = 0;
                for (byte[] payload : encodedPayloads) {
                    System.arraycopy(payload, 0, cutData, position, payload.length);
                    position += payload.length;
                }
                // The joined stream ends with 0x1B 0x64 0x03 and then ESC_CUT.
                cutData[position] = 0x1B;
                cutData[position + 1] = 0x64;
                cutData[position + 2] = 0x03;
                System.arraycopy(PrinterCommands.ESC_CUT, 0, cutData, position + 3, PrinterCommands.ESC_CUT.length);
                // With a null callback, the stream is built and then dropped.
                if (callBack != null) {
                    callBack.dataListener(cutData);
                }
            }
        }).start();
    }

    /**
     * Tag for the LogUtils message written when encodeBitmaps receives an empty list.
     */
    private String logTag="bleSdk";

    /**
     * Weight tables indexed by a 0/1 pixel: index 0 gives 0 and index 1 gives that bit's place
     * value. Bit 0 has no table because the pixel value itself is added.
     */
    private static int[] bit7Weights = {0, 128};
    private static int[] bit6Weights = {0, 64};
    private static int[] bit5Weights = {0, 32};
    private static int[] bit4Weights = {0, 16};
    private static int[] bit3Weights = {0, 8};
    private static int[] bit2Weights = {0, 4};
    private static int[] bit1Weights = {0, 2};

    // Appends one byte per run: the pixel value in the high bit, the run length (at most 127) in the low seven bits.
    private static void appendRunLength(int runLength, byte orgByte, ArrayList<Byte> out) {
        // Runs longer than 127 are split. Each full chunk is one byte, the pixel value followed by
        // seven 1 bits: 0xFF for dark, 0x7F for light. orgByte must be 0 or 1 because it becomes
        // one character of the bit string.
        int remaining = runLength;
        String binHeader = "";
        for (; remaining > 127; remaining -= 127) {
            out.add(binaryStringsToBytes(orgByte + toBinaryString(127))[0]);
        }
        // The remainder gets the pixel value first, zeros up to seven bits, then its binary
        // digits; 46 dark becomes 1, 0, 101110, which is 0xAE. A run of 0 appends nothing.
        if (remaining > 0) {
            String bits = toBinaryString(remaining);
            binHeader += orgByte;
            if (bits.length() < 8) {
                int zeros = 7 - bits.length();
                for (int i = 0; i < zeros; i++) {
                    binHeader += "0";
                }
            }
            out.add(binaryStringsToBytes(binHeader + bits)[0]);
        }
    }

    public static void prepareBitmap(final Bitmap bitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] pixels = toMonochromeBytes(bitmap);
                int height = bitmap.getHeight();
                int width = bitmap.getWidth();
                // Rounds the height up to whole groups of eight rows; 20 rows give 2 + 1 = 3.
                int blockCount = (height / 8) + (height % 8 != 0 ? 1 : 0);
                for (int block = 0; block < blockCount; block++) {

                }
                for (int column = 0; column < width; column++) {

                }
            }
        }).start();

    }

    // Pixels whose low byte is zero or at most 13 below the average become dark (1), the rest light (0).
    public static void binarize(int[] rgbBuffer, int width, int height, byte[] monochromePixels) {
        // Two passes: the first sums the low byte of every pixel for an average, and the second
        // compares each pixel with that average minus 13. width and height must be nonzero, or the
        // division throws ArithmeticException.
        int sum = 0;
        int pixelIndex = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Android's getPixels gives ARGB ints, so this low byte is the blue channel, and
                // blue alone decides darkness.
                int alpha = rgbBuffer[pixelIndex] & 0xff;
                sum += alpha;
                pixelIndex++;
            }
        }
        // An average of 200 gives 187, so values up to 187 turn dark and 188 or more turn light.
        int threshold = sum / height / width - 13;

        pixelIndex = 0;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int alpha = rgbBuffer[pixelIndex] & 0xff;
                // A value of 0 is always dark, even when a very dark image drives the threshold
                // below zero.
                if (alpha == 0) {
                    monochromePixels[pixelIndex] = 1;
                } else {
                    if (alpha > threshold) {
                        monochromePixels[pixelIndex] = 0;
                    } else {
                        monochromePixels[pixelIndex] = 1;
                    }
                }
                pixelIndex++;
            }
        }
    }

    /**
     * Static setter for the shared dataLength counter; it returns the value it stored.
     */
    public static int setDataLength(BitmapEncoder encoder, int i) {
        encoder.dataLength = i;
        return i;
    }

    /**
     * Returns the energies list itself, possibly null, for the worker threads; callers check for
     * null before use.
     */
    public static ArrayList energiesOf(BitmapEncoder encoder) {
        return encoder.energies;
    }


    /**
     * Frames the print width as a 10-byte 0xA0 command. 384 gives 0x80, 0x01, the checksum and
     * 0xFF; a width of 255 or less gives the value, then 0x00.
     */
    public static byte[] buildPrintHeader(int printSize) {
        byte[] printSizeHex = ConvertUtils.hexString2Bytes(Integer.toHexString(printSize));
        byte[] header = new byte[10];
        header[0] = 0x51;
        header[1] = 0x78;
        header[2] = (byte) 0xA0;
        header[3] = 0x00;
        header[4] = 0x02;
        header[5] = 0x00;
        if (printSizeHex.length > 1) {
            header[6] = printSizeHex[1];
        } else {
            header[6] = printSizeHex[0];
        }
        if (printSizeHex.length > 1) {
            header[7] = printSizeHex[0];
        } else {
            header[7] = 0x00;
        }

        header[8] = PrinterCommands.checksum(header, 6, 2);
        header[9] = (byte) 255;
        return header;
    }


    /**
     * Parses comma-separated base-2 strings and keeps the low 8 bits of each; "10101110" gives
     * 0xAE, which is -82 as a Java byte. An empty part throws NumberFormatException.
     */
    public static byte[] binaryStringsToBytes(String binaryStrings) {
        String[] parts = binaryStrings.split(",");
        byte[] out = new byte[parts.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = Long.valueOf(parts[i], 2).byteValue();
        }
        return out;
    }

    /**
     * Copies data into an array of the model's print size. Shorter data is followed by zeros, so
     * 100 bytes with print size 384 get 284 zeros; longer data makes arraycopy throw.
     */
    public static byte[] padToPrintSize(byte[] data) {
        PrinterModel.DataBean modelBean = PrinterEnergy.getCurrentModel();
        byte[] out = new byte[modelBean.getPrintSize()];
        System.arraycopy(data, 0, out, 0, data.length);
        int realSize = data.length;
        for (int i = 0; i < modelBean.getPrintSize() - realSize; i++) {
            out[data.length + i] = 0;
        }
        return out;
    }

    /**
     * Reads every pixel row-major into an int buffer and binarizes it, giving one 0/1 byte per
     * pixel in the same order; width × height must fit in an int.
     */
    public static byte[] toMonochromeBytes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pixelCount = width * height;
        int[] rgbBuffer = new int[pixelCount];
        byte[] monochromePixels = new byte[pixelCount];
        bitmap.getPixels(rgbBuffer, 0, width, 0, 0, width, height);
        binarize(rgbBuffer, bitmap.getWidth(), bitmap.getHeight(), monochromePixels);
        return monochromePixels;
    }

    /**
     * Frames a speed as a 9-byte 0xBD command with one data byte and its checksum. Only the first
     * converted byte is used, so speeds must stay at or below 255; 25 gives 0x19.
     */
    private byte[] buildSpeedCommand(int printSpeed) {
        byte[] speedHex = ConvertUtils.hexString2Bytes(Integer.toHexString(printSpeed));
        byte[] command = new byte[9];
        command[0] = 0x51;
        command[1] = 0x78;
        command[2] = (byte) 0xBD;
        command[3] = 0x00;
        command[4] = (byte) 0x01;
        command[5] = (byte) 0x00;
        command[6] = speedHex[0];
        command[7] = PrinterCommands.checksum(command, 6, 1);
        command[8] = (byte) 255;
        return command;
    }

    /**
     * Static route into the private speed builder, used by the worker thread in encodeBitmaps.
     */
    public static byte[] speedCommandOf(BitmapEncoder encoder, int printSpeed) {
        return encoder.buildSpeedCommand(printSpeed);
    }

    /**
     * 0 means no print mode is set, and setEnergy and resolveEnergy then skip the model lookup.
     */
    private int mode = 0x00;
    /**
     * Job energy for non-text types; zero means the model's energy for the current mode is used
     * when a mode is set.
     */
    private int energy = 0;
    /**
     * 0 makes encodeRows use the model's default image speed, and the same holds for textSpeed
     * below.
     */
    private int imgSpeed = 0;
    private int textSpeed = 0;
    /**
     * When nonzero, it replaces the energy encodeRows computed, provided that energy is nonzero.
     */
    private int forcedEnergy = 0;
    /**
     * When true, encodeRows raises energy to 1.5 times the text energy, and encodeBitmaps writes
     * no paper blocks and no closing GET_STATE.
     */
    private boolean noPaperFeed = false;


    /**
     * This and the getters below return the shared tables themselves, so writing into one changes
     * packing for every caller.
     */
    public static int[] getBit1Weights() {
        return bit1Weights;
    }

    public static int[] getBit7Weights() {
        return bit7Weights;
    }

    public static int[] getBit6Weights() {
        return bit6Weights;
    }

    public static int[] getBit5Weights() {
        return bit5Weights;
    }

    public static int[] getBit4Weights() {
        return bit4Weights;
    }

    public static int[] getBit3Weights() {
        return bit3Weights;
    }

    public static int[] getBit2Weights() {
        return bit2Weights;
    }


    /**
     * Builds the binary digits of n, most significant first, with no leading zeros: 46 gives
     * "101110" and 0 gives "". appendRunLength calls it only with values from 1 to 127.
     */
    private static String toBinaryString(int n) {
        String binary_str = "";
        int d;
        while (n != 0) {
            d = n % 2;
            binary_str = d + binary_str;
            n = n / 2;
        }
        return binary_str;
    }


    /**
     * Builds one new-format byte array per strip on a new thread, in the layout of
     * encodeBitmapsNewFormat. Each strip carries its own feed and cut, and num rather than mode
     * picks the energy byte.
     */
    public  void encodeStripsAsync(final ArrayList<Bitmap> strips, final int num, final int type, final int mode, final PrintDataCallBack callBack) {

        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<byte[]> byts = new ArrayList<>();
                PrinterModel.DataBean modelBean = PrinterEnergy.getCurrentModel();
                int modeLen = modelBean.getPrintSize();

                for (int s = 0; s < strips.size(); s++) {
                    Bitmap bitmap = strips.get(s);
                    byte[] source = toMonochromeBytes(bitmap);
                    int height = bitmap.getHeight();

                    // Same 24-row rounding as the new-format encoder; 100 rows give 5 blocks.
                    int len = height / 24;
                    if (height % 24 != 0) {
                        len++;
                        byte[] datas1 = new byte[len * 24 * modeLen];
                        System.arraycopy(source, 0, datas1, 0, source.length);
                        source = datas1;
                    }
                    byte[] result = null;
                    // Size: 5 header bytes, one bit per pixel, 9 framing bytes per block, the
                    // alignment command, then a 3-byte feed command and ESC_CUT.
                    int len1 = 5 + source.length / 8 + len * 9 + PrinterCommands.ESC_ALIGN_LEFT.length + PrinterCommands.ESC_CUT.length + 3;
                    result = new byte[len1];
                    result[0] = 0x1B;
                    result[1] = 0x40;
                    result[2] = 0x12;
                    result[3] = 0x23;

                    if (type == AppConstants.pendingCount) {
                        int texE = modelBean.getTextEneragy();
                        if (num == 2) {
                            texE -= 2;
                            result[4] = ConvertUtils.hexString2Bytes(Integer.toHexString(texE))[0];
                        } else if (num == 3) {
                            result[4] = ConvertUtils.hexString2Bytes(Integer.toHexString(texE))[0];
                        } else if (num == 5) {
                            texE += 2;
                            result[4] = ConvertUtils.hexString2Bytes(Integer.toHexString(texE))[0];
                        }
                        System.arraycopy(PrinterCommands.ESC_ALIGN_LEFT, 0, result, 5, PrinterCommands.ESC_ALIGN_LEFT.length);

                    } else {
                        if (num == 2) {
                            result[4] = ConvertUtils.hexString2Bytes(Integer.toHexString(modelBean.getThinEneragy()))[0];
                        } else if (num == 3) {
                            result[4] = ConvertUtils.hexString2Bytes(Integer.toHexString(modelBean.getModerationEneragy()))[0];

                        } else if (num == 5) {
                            result[4] = ConvertUtils.hexString2Bytes(Integer.toHexString(modelBean.getDeepenEneragy()))[0];
                        }
                        System.arraycopy(PrinterCommands.ESC_ALIGN_CENTER, 0, result, 5, PrinterCommands.ESC_ALIGN_CENTER.length);

                    }
                    int position = 5 + PrinterCommands.ESC_ALIGN_CENTER.length;

                    byte[] px = ConvertUtils.hexString2Bytes(Integer.toHexString(modeLen));

                    for (int i1 = 0; i1 < len; i1++) {

                        result[position] = 0x1B;
                        result[position + 1] = 0x2A;
                        result[position + 2] = 33;
                        if (px.length > 1) {
                            result[position + 3] = px[1];
                        } else {
                            result[position + 3] = 0;
                        }
                        result[position + 4] = px[0];
                        position += 5;

                        for (int j = 0; j < modeLen; j++) {

                            for (int l = 0; l < 3; l++) {
                                int index2 = i1 * 24 * modeLen + 8 * l * modeLen + j;
                                result[position] = (byte) (
                                        getBit7Weights()[source[index2 + modeLen * 0]]
                                                + getBit6Weights()[source[index2 + modeLen * 1]]
                                                + getBit5Weights()[source[index2 + modeLen * 2]]
                                                + getBit4Weights()[source[index2 + modeLen * 3]]
                                                + getBit3Weights()[source[index2 + modeLen * 4]]
                                                + getBit2Weights()[source[index2 + modeLen * 5]]
                                                + getBit1Weights()[source[index2 + modeLen * 6]]
                                                + source[index2 + modeLen * 7]
                                );

                                position++;
                            }

                        }

                        result[position] = 27;
                        result[position + 1] = 51;
                        result[position + 2] = 0x00;
                        result[position + 3] = 10;
                        position += 4;

                    }

                    // The feed count after a strip defaults to the model's oneLength.
                    int le = modelBean.getOneLength();

                    // In retry mode, a strip shorter than 2500 rows instead feeds enough 24-row
                    // units to reach about 2500 rows: height 1300 gives (2500 − 1300) / 24 = 50.
                    if (AppConstants.retryCount == mode) {
                        if (height < 2500) {
                            int current = height;
                            int needAdd = 2500 - current;
                            le = needAdd / 24;
                        }
                    }

                    result[position] = 27;
                    result[position + 1] = 0x64;
                    // The count goes out as a single byte, so it must be at most 255.
                    result[position + 2] = ConvertUtils.hexString2Bytes(Integer.toHexString(le))[0];
                    position += 3;
                    // ESC_CUT follows the feed and completes this strip's array.
                    System.arraycopy(PrinterCommands.ESC_CUT, 0, result, position, PrinterCommands.ESC_CUT.length);
                    byts.add(result);
                }
            }
        }).start();
    }

    /**
     * Switches encodeRows and encodeBitmaps between feeding and no-feed output for later jobs.
     */
    public void setNoPaperFeed(boolean status) {
        noPaperFeed = status;
    }

    public boolean isNoPaperFeed() {
        return noPaperFeed;
    }

    public void setImgSpeed(int imgSpeed) {
        this.imgSpeed = imgSpeed;
    }

    public void setTextSpeed(int textSpeed) {
        this.textSpeed = textSpeed;
    }

    public int getForcedEnergy() {
        return forcedEnergy;
    }

    public void setForcedEnergy(int forcedEnergy) {
        this.forcedEnergy = forcedEnergy;
    }

    /**
     * A zero energy with a mode set is replaced by the model's energy for that mode, so zero is
     * stored only when mode is 0.
     */
    public void setEnergy(int energy) {
        if (energy == 0 && mode != 0) {
            energy = PrinterEnergy.getCurrentModel().getEneragy(mode);
        }
        this.energy = energy;
    }

    public ArrayList<Integer> getEnergies() {
        return energies;
    }

    public int getImgSpeed() {
        return imgSpeed;
    }

    public int getTextSpeed() {
        return textSpeed;
    }


    /**
     * Text types always use PrinterEnergy.getEnergy(mode, type) and ignore the field. Other types
     * return the stored energy, or the lookup when that energy is zero and a mode is set, or else
     * 0, which means no energy command.
     */
    public int resolveEnergy(int type) {
        if (AppConstants.pendingCount == type) {
            return PrinterEnergy.getEnergy(mode, type);
        } else {
            if (energy == 0) {
                if (mode != 0) {
                    return PrinterEnergy.getEnergy(mode, type);
                }
            }
            return energy;
        }
    }
}
