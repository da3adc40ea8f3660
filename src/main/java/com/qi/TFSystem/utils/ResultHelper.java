package com.qi.TFSystem.utils;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.CosXmlResult;

/**
 * Outcome of one COS upload: its result, or the exception it failed with.
 */
public class ResultHelper {
    public CosXmlResult cosXmlResult;
    public CosXmlClientException qCloudException;
    public CosXmlServiceException qCloudServiceException;
}
