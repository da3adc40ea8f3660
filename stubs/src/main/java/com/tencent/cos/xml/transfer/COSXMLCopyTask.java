// Stand-in for the Tencent COS SDK's copy task (com.tencent.cos.xml.transfer.COSXMLCopyTask): reads
// the source object and stores it under the target path on a worker thread, then reports the state
// and the result on the main thread to the listeners set by then.
package com.tencent.cos.xml.transfer;

import android.os.Handler;
import android.os.Looper;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.CopyObjectRequest;

import okhttp3.RequestBody;

public class COSXMLCopyTask {
    private final CosXmlService service;
    private final CopyObjectRequest request;
    private final Handler main = new Handler(Looper.getMainLooper());
    private CosXmlResultListener resultListener;
    private TransferStateListener stateListener;

    COSXMLCopyTask(CosXmlService service, CopyObjectRequest request) {
        this.service = service;
        this.request = request;
    }

    public void setCosXmlResultListener(CosXmlResultListener listener) {
        resultListener = listener;
    }

    public void setTransferStateListener(TransferStateListener listener) {
        stateListener = listener;
    }

    void start() {
        main.post(() -> state(TransferState.IN_PROGRESS));
        new Thread(() -> {
            CopyObjectRequest.CopySourceStruct src = request.source;
            CosXmlClientException clientError = null;
            CosXmlServiceException serviceError = null;
            COSXMLCopyTaskResult result = new COSXMLCopyTaskResult();
            try {
                byte[] bytes = service.get(service.objectUrl(src.bucket, src.region, src.cosPath));
                result.accessUrl = service.objectUrl(request.bucket, null, request.cosPath);
                result.httpCode = service.put(result.accessUrl, RequestBody.create(null, bytes));
            } catch (CosXmlClientException e) {
                clientError = e;
            } catch (CosXmlServiceException e) {
                serviceError = e;
            }
            final CosXmlClientException ce = clientError;
            final CosXmlServiceException se = serviceError;
            main.post(() -> {
                boolean ok = ce == null && se == null;
                state(ok ? TransferState.COMPLETED : TransferState.FAILED);
                if (resultListener == null) return;
                if (ok) {
                    resultListener.onSuccess(request, result);
                } else {
                    resultListener.onFail(request, ce, se);
                }
            });
        }).start();
    }

    private void state(TransferState state) {
        if (stateListener != null) stateListener.onStateChanged(state);
    }

    public static class COSXMLCopyTaskResult extends CosXmlResult {
    }
}
