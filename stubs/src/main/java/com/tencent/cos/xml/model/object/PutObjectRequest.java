// Stand-in for the Tencent COS SDK's upload request (com.tencent.cos.xml.model.object.PutObjectRequest):
// a local file to store under bucket/cosPath.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.qcloud.core.common.QCloudTaskStateListener;

import java.util.Set;

public class PutObjectRequest extends CosXmlRequest {
    public final String srcPath;
    private CosXmlProgressListener progressListener;

    public PutObjectRequest(String bucket, String cosPath, String srcPath) {
        super(bucket, cosPath);
        this.srcPath = srcPath;
    }

    public void setProgressListener(CosXmlProgressListener listener) {
        progressListener = listener;
    }

    /** No task states are reported by the stand-in. */
    public void setTaskStateListener(QCloudTaskStateListener listener) {
    }

    /** The stand-in's requests carry no signature. */
    public void setSign(long signDuration, Set<String> headerKeys, Set<String> queryParameterKeys) {
    }

    public void reportProgress(long complete, long target) {
        if (progressListener != null) {
            progressListener.onProgress(complete, target);
        }
    }
}
