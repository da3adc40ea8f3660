// Stand-in for the Tencent COS SDK's client-side failure (com.tencent.cos.xml.exception.CosXmlClientException).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(String message) {
        super(message);
    }
}
