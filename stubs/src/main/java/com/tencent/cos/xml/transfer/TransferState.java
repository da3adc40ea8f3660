// Stand-in for the Tencent COS SDK's task states (com.tencent.cos.xml.transfer.TransferState).
package com.tencent.cos.xml.transfer;

public enum TransferState {
    IN_PROGRESS, COMPLETED, FAILED
}
