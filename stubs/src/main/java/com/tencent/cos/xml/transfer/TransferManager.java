// Stand-in for the Tencent COS SDK's TransferManager (com.tencent.cos.xml.transfer.TransferManager):
// copy() starts a copy task over the stand-in CosXmlService.
package com.tencent.cos.xml.transfer;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.model.object.CopyObjectRequest;

public class TransferManager {
    private final CosXmlService service;

    public TransferManager(CosXmlService service, TransferConfig config) {
        this.service = service;
    }

    public COSXMLCopyTask copy(String bucket, String cosPath, CopyObjectRequest.CopySourceStruct source) {
        COSXMLCopyTask task = new COSXMLCopyTask(service, new CopyObjectRequest(bucket, cosPath, source));
        task.start();
        return task;
    }
}
