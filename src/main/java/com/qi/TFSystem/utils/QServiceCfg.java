package com.qi.TFSystem.utils;

import android.content.Context;

import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.common.Region;

import okhttp3.HttpUrl;

/**
 * The COS service the app uploads its pictures to. With the studyroom.server setting the objects
 * go to that server instead of the bucket's COS host.
 */
public class QServiceCfg {
    private static final String BUCKET = "studyroom-1250000000";
    private static QServiceCfg instance;
    public CosXmlService cosXmlService;

    private QServiceCfg(Context context) {
        CosXmlServiceConfig.Builder builder = new CosXmlServiceConfig.Builder().setRegion(Region.AP_Shanghai.getRegion()).isHttps(true);
        String server = System.getProperty("studyroom.server");
        if (server != null) {
            HttpUrl url = HttpUrl.parse(server);
            builder.setHost(url.host() + ":" + url.port()).isHttps(url.isHttps());
        }
        cosXmlService = new CosXmlService(context, builder.builder());
    }

    public static QServiceCfg instance(Context context) {
        if (instance == null) {
            instance = new QServiceCfg(context);
        }
        return instance;
    }

    public String getBucketForObjectAPITest() {
        return BUCKET;
    }
}
