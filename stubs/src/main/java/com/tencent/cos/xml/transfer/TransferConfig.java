// Stand-in for the Tencent COS SDK's transfer settings (com.tencent.cos.xml.transfer.TransferConfig);
// the stand-in has none.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
