// Stand-in for the Tencent COS SDK's copy request (com.tencent.cos.xml.model.object.CopyObjectRequest):
// target bucket/path and the source object.
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlRequest;

public class CopyObjectRequest extends CosXmlRequest {
    public final CopySourceStruct source;

    public CopyObjectRequest(String bucket, String cosPath, CopySourceStruct source) {
        super(bucket, cosPath);
        this.source = source;
    }

    public static class CopySourceStruct {
        public final String appid;
        public final String bucket;
        public final String region;
        public final String cosPath;

        public CopySourceStruct(String appid, String bucket, String region, String cosPath) {
            this.appid = appid;
            this.bucket = bucket;
            this.region = region;
            this.cosPath = cosPath;
        }
    }
}
