// Stand-in for the Tencent COS SDK's service (com.tencent.cos.xml.CosXmlService): cloud storage that
// can't be had. putObject really PUTs the file with OkHttp 3 to the object's URL on the configured
// host and returns that URL as accessUrl; the host must accept PUT and serve the bytes back on GET.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class CosXmlService {
    private final CosXmlServiceConfig config;
    private final OkHttpClient client = new OkHttpClient();

    public CosXmlService(Context context, CosXmlServiceConfig config) {
        this.config = config;
    }

    /** scheme://host/cosPath of an object; a null region is the configured one. */
    public String objectUrl(String bucket, String region, String cosPath) {
        String host = config.host != null ? config.host
                : bucket + ".cos." + (region != null ? region : config.region) + ".myqcloud.com";
        return (config.https ? "https://" : "http://") + host + (cosPath.startsWith("/") ? "" : "/") + cosPath;
    }

    public PutObjectResult putObject(PutObjectRequest request) throws CosXmlClientException, CosXmlServiceException {
        File file = new File(request.srcPath);
        String url = objectUrl(request.bucket, null, request.cosPath);
        if (!file.isFile()) {
            throw new CosXmlClientException("no such file: " + request.srcPath);
        }
        int code = put(url, RequestBody.create(null, file));
        request.reportProgress(file.length(), file.length());
        PutObjectResult result = new PutObjectResult();
        result.httpCode = code;
        result.accessUrl = url;
        return result;
    }

    /** Sends body to url with PUT; the HTTP status on success. */
    public int put(String url, RequestBody body) throws CosXmlClientException, CosXmlServiceException {
        try (Response response = client.newCall(new Request.Builder().url(url).put(body).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new CosXmlServiceException("HTTP " + response.code() + " for PUT " + url);
            }
            return response.code();
        } catch (IOException | IllegalArgumentException e) {
            throw new CosXmlClientException(e.getMessage());
        }
    }

    /** The bytes stored at url. */
    public byte[] get(String url) throws CosXmlClientException, CosXmlServiceException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new CosXmlServiceException("HTTP " + response.code() + " for GET " + url);
            }
            return response.body().bytes();
        } catch (IOException | IllegalArgumentException e) {
            throw new CosXmlClientException(e.getMessage());
        }
    }
}
