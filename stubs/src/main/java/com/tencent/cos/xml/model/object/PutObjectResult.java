// Stand-in for the Tencent COS SDK's upload result (com.tencent.cos.xml.model.object.PutObjectResult).
package com.tencent.cos.xml.model.object;

import com.tencent.cos.xml.model.CosXmlResult;

public class PutObjectResult extends CosXmlResult {
}
