// Stand-in for the Tencent COS SDK's result base (com.tencent.cos.xml.model.CosXmlResult): the HTTP
// status and the object's URL.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public int httpCode;
    public String accessUrl;
}
