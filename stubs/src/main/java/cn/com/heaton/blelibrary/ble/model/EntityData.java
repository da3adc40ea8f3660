/* Stand-in for the BLE library's EntityData (cn.com.heaton.blelibrary, a vendor fork of Android-BLE; not served). */
package cn.com.heaton.blelibrary.ble.model;

/**
 * One large write: the data is sent to the address in packets of packLength bytes.
 */
public class EntityData {
    private boolean autoWriteMode;
    private String address;
    private byte[] data;
    private int packLength;
    private long delay;
    private boolean lastPackComplete;

    public String getAddress() {
        return address;
    }

    public byte[] getData() {
        return data;
    }

    public int getPackLength() {
        return packLength;
    }

    public static class Builder {
        private final EntityData entity = new EntityData();

        public Builder setAutoWriteMode(boolean autoWriteMode) {
            entity.autoWriteMode = autoWriteMode;
            return this;
        }

        public Builder setAddress(String address) {
            entity.address = address;
            return this;
        }

        public Builder setData(byte[] data) {
            entity.data = data;
            return this;
        }

        public Builder setPackLength(int packLength) {
            entity.packLength = packLength;
            return this;
        }

        public Builder setDelay(long delay) {
            entity.delay = delay;
            return this;
        }

        public Builder setLastPackComplete(boolean lastPackComplete) {
            entity.lastPackComplete = lastPackComplete;
            return this;
        }

        public EntityData build() {
            return entity;
        }
    }
}
