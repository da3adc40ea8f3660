/* Stand-in for the BLE library's ScanRecord (cn.com.heaton.blelibrary, a vendor fork of Android-BLE; not served). */
package cn.com.heaton.blelibrary.ble.model;

import android.util.SparseArray;

import java.util.Arrays;

/**
 * The parts of an advertisement: a run of [length][type][data] structures.
 */
public class ScanRecord {
    private static final int TYPE_MANUFACTURER_SPECIFIC_DATA = 0xFF;

    private final SparseArray<byte[]> manufacturerSpecificData = new SparseArray<>();

    /**
     * Manufacturer data keyed by the two-byte company id (little endian); the value is what
     * follows the id.
     */
    public SparseArray<byte[]> getManufacturerSpecificData() {
        return manufacturerSpecificData;
    }

    public static ScanRecord parseFromBytes(byte[] scanRecord) {
        ScanRecord record = new ScanRecord();
        int i = 0;
        while (i < scanRecord.length) {
            int length = scanRecord[i] & 0xFF;
            if (length == 0 || i + 1 + length > scanRecord.length) {
                break;
            }
            int type = scanRecord[i + 1] & 0xFF;
            if (type == TYPE_MANUFACTURER_SPECIFIC_DATA && length >= 3) {
                int company = (scanRecord[i + 2] & 0xFF) | ((scanRecord[i + 3] & 0xFF) << 8);
                record.manufacturerSpecificData.put(company, Arrays.copyOfRange(scanRecord, i + 4, i + 1 + length));
            }
            i += length + 1;
        }
        return record;
    }
}
