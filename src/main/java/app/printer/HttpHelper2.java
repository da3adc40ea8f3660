/*
 * Sends HTTP requests for the app and hands the results to an HttpClientCallBack. postParams and
 * uploadFile go through OkGo. postParams passes the raw OkHttp response to handleResponse, which
 * reads the body on a new thread, checks the JSON "result" field and posts success back to the
 * main thread through mainHandler. uploadFile parses its own response and returns only the
 * "ossPathName" field. postForm opens an HttpsURLConnection on its own thread after installing the
 * platform's default TLS socket factory via useSystemTrust; response text elsewhere is decoded
 * with the Content-Type charset, falling back to UTF-8.
 */
package app.printer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ixreno.callback.HttpClientCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.IOUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import app.util.StringUtils2;
import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class HttpHelper2 {

    /**
     * Set in the static block below and used as the fallback in getCharset.
     */
    public static final Charset utf8;

    /**
     * Runs on the main thread. what 1 shows a network-unavailable toast and reports the same text
     * to the callback in msg.obj. what 3 only shows a toast. Any other code, including the default
     * 0 that handleResponse sends, passes the "data" string from the message's Bundle to
     * onSuccess.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                ToastUtils.showShort("网络不可用，请检查您的网络");
                HttpClientCallBack httpClientCallBack = (HttpClientCallBack) msg.obj;
                httpClientCallBack.onError("网络不可用，请检查您的网络");
            } else if (msg.what == 3) {
                ToastUtils.showShort("数据获取失败，请稍后重试");

            } else {
                HttpClientCallBack httpClientCallBack = (HttpClientCallBack) msg.obj;
                Bundle bundle = msg.getData();
                String result = bundle.getString("data");
                httpClientCallBack.onSuccess(result);

            }
        }
    };

    public static Charset getCharset(MediaType contentType) {
        // Takes the charset parameter of the Content-Type if it has one; a null content type and a
        // type without a charset both end up as UTF-8.
        Charset charset = contentType != null ? contentType.charset(utf8) : utf8;
        return charset == null ? utf8 : charset;
    }

    static {
        utf8 = Charset.forName("UTF-8");
    }

    private HttpHelper2() {

    }

    /**
     * Passing null key and trust managers picks the platform defaults. The resulting factory
     * becomes the default for every HttpsURLConnection created afterwards, across the whole
     * process. A failure is swallowed and leaves the previous default in place.
     */
    public static void useSystemTrust() {
        try {
            // 使用系统默认的证书校验
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            // 捕获异常并不处理
        }
    }


    /**
     * Static bridge that lets the anonymous callback in postParams reach the private instance
     * method on a given helper.
     */
    public static void dispatchResponse(HttpHelper2 httpHelper, Response response, HttpClientCallBack httpClientCallBack) {
        httpHelper.handleResponse(response, httpClientCallBack);
    }

    private void handleResponse(final Response<String> response, final HttpClientCallBack httpClientCallBack) {
        // Reading moves to a new thread so the caller isn't blocked. Only success returns to the
        // main thread via mainHandler; every onError call here runs on this worker thread.
        Thread thread = new Thread(new Runnable() {
            public void run() {
                ResponseBody e = response.getRawResponse().body();
                if (e != null) {
                    try {
                        // The raw body is read directly, because the StringCallback's
                        // convertResponse reads nothing and returns null.
                        byte[] responseBody = IOUtils.toByteArray(e.byteStream());
                        Charset charset = HttpHelper2.getCharset(e.contentType());
                        String result = new String(responseBody, charset);
                        String code = JsonUtils.getString(result, "result");
                        // Success needs both HTTP 200 and "result" equal to "ok"; an "ok" with
                        // another status code is reported as onError("ok").
                        if (response.code() == 200 && "ok".equals(code)) {
                            Message msg = new Message();
                            msg.obj = httpClientCallBack;
                            Bundle bundle = new Bundle();
                            bundle.putString("data", result);
                            msg.setData(bundle);
                            // The message keeps the default what of 0, which mainHandler routes to
                            // onSuccess.
                            HttpHelper2.this.mainHandler.sendMessage(msg);
                        } else {
                            // "fail" with the text "message" anywhere in the body reports that
                            // field's value. "fail" without it falls through to onError("fail").
                            // "failureCode" and "failureToken" return with no callback at all. Any
                            // other value is passed to onError as it is.
                            if ("fail".equals(code)) {
                                if (result.contains("message")) {
                                    String message = JsonUtils.getString(result, "message");
                                    httpClientCallBack.onError(message);
                                    return;
                                }
                            } else if (code.equals("failureCode")) {
                                return;
                            } else if (code.equals("failureToken")) {
                                return;
                            }
                            httpClientCallBack.onError(code);
                        }

                    } catch (IOException e1) {
                        // Read or parse failures are logged and reported as an empty error string.
                        e1.printStackTrace();
                        httpClientCallBack.onError("");
                    } catch (Exception e1) {
                        LogUtils.e(e1);
                        httpClientCallBack.onError("");
                    } finally {
                        // The body is closed on every path: success, each error route and both
                        // exception handlers.
                        e.close();
                    }
                } else {
                    // A response without a body is reported as an empty error string.
                    httpClientCallBack.onError("");

                }
            }
        });
        thread.start();
    }

    /**
     * The holder class, and with it the single instance, is initialised on first access.
     */
    public static HttpHelper2 getInstance() {
        return HttpHelper2.InstanceHolder.instance;
    }

    /**
     * Multipart POST of the given params with a fixed header. The response is handed on to
     * handleResponse through dispatchResponse.
     */
    public void postParams(String url, HttpParams params, final HttpClientCallBack httpClientCallBack) {
        ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(url)
                .params(params))
                .isMultipart(true))
                .headers("header1", "headerValue1")))
                .execute(new StringCallback() {
                    public void onSuccess(Response<String> response) {
                        try {
                            // Only exceptions raised before the worker thread starts are caught
                            // here; the response itself is read inside handleResponse's thread.
                            HttpHelper2.dispatchResponse(HttpHelper2.this, response, httpClientCallBack);
                        } catch (NullPointerException e) {
                            httpClientCallBack.onError("");
                        }

                    }

                    public void onCacheSuccess(Response<String> response) {
                        LogUtils.e("onCacheSuccess", response);
                    }

                    public void onError(Response<String> response) {
                        LogUtils.e("请求失败" + response.getException().getMessage());
                        // The callback receives response.body() rather than the exception message
                        // that is logged.
                        httpClientCallBack.onError(response.body());
                    }

                    // Reading nothing here leaves the raw OkHttp body unconsumed for
                    // handleResponse.
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return null;
                    }

                    public void onStart(Request<String, ? extends Request> request) {
                    }

                    public void onFinish() {
                    }

                    public void uploadProgress(Progress progress) {
                    }

                    public void downloadProgress(Progress progress) {
                    }
                });
    }

    /**
     * Posts the file as the "filename" field with the same fixed header, and parses the response
     * inside onSuccess rather than on a separate thread.
     */
    public static void uploadFile(final String url, final File fileStr, final HttpClientCallBack callBack) {
        ((PostRequest) ((PostRequest) OkGo.post(url)
                .headers("header1", "headerValue1"))
                .params("filename", fileStr))
                .execute(new Callback<String>() {
                    public void onStart(Request<String, ? extends Request> request) {
                    }

                    public void onCacheSuccess(Response<String> response) {
                    }

                    public void onSuccess(Response<String> response) {
                        ResponseBody e;
                        try {
                            // A null raw response throws here and is reported as an empty error; a
                            // missing body is reported as "http error".
                            e = response.getRawResponse().body();
                            if (e == null) {
                                callBack.onError("http error");
                                return;
                            }
                        } catch (NullPointerException ex) {
                            callBack.onError("");
                            return;
                        }
                        try {
                            byte[] result = IOUtils.toByteArray(e.byteStream());
                            Charset charset = HttpHelper2.getCharset(e.contentType());
                            String date = new String(result, charset);
                            String code = JsonUtils.getString(date, "result");
                            // Success requires HTTP 200 and "result" equal to "ok", and then only
                            // the "ossPathName" value is passed on. Any other result gives "http
                            // error", and exceptions give an empty string.
                            if (response.code() == 200 && "ok".equals(code) && !StringUtils2.isEmpty(code)) {
                                String ossPathName = JsonUtils.getString(date, "ossPathName");
                                callBack.onSuccess(ossPathName);
                                return;
                            }
                            callBack.onError("http error");
                        } catch (IOException ex) {
                            // Exceptions here are printed and reported as an empty error string.
                            ex.printStackTrace();
                            callBack.onError("");
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            callBack.onError("");
                        }

                    }

                    public void onError(Response<String> response) {
                        callBack.onError("");
                    }

                    public void onFinish() {
                    }

                    public void uploadProgress(Progress progress) {
                    }

                    public void downloadProgress(Progress progress) {
                    }

                    // Returning null leaves the body unread for onSuccess.
                    public String convertResponse(okhttp3.Response response) throws Throwable {
                        return null;
                    }
                });
    }

    /**
     * Holds the shared helper so it is created only when getInstance first touches this class.
     */
    public static class InstanceHolder {
        public static HttpHelper2 instance = new HttpHelper2();

        private InstanceHolder() {

        }
    }

    /**
     * Form-encoded POST over HTTPS on a new thread; both onSuccess and onError are called from
     * that thread, not the main thread.
     */
    public static void postForm(final String urlStr, final HashMap<String, String> dataForm, final HttpClientCallBack httpClientCallBack) {
        Thread thread = new Thread(new Runnable() {
            public void run() {
                // The default TLS factory is installed before the connection is opened, so this
                // connection picks it up.
                HttpHelper2.useSystemTrust();
                String result = "";
                BufferedReader reader;
                OutputStreamWriter out;
                HttpsURLConnection httpURLConnection = null;
                reader = null;
                String params = "";
                // Builds key=value pairs joined by '&' in the map's iteration order, URL-encoding
                // only the values: {"q":"a b"} becomes "q=a+b".
                Iterator iterator = dataForm.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, String> element = (Map.Entry<String, String>) iterator.next();
                    String key = element.getKey();
                    String value = element.getValue();
                    try {
                        params += key + "=" + URLEncoder.encode(value, "UTF-8");
                    } catch (Exception e) {
                    }
                    if (iterator.hasNext()) {
                        params += "&";
                    }
                }

                try {
                    URL url = new URL(urlStr);
                    // The cast means urlStr must be an https URL; the ten-second limits apply both
                    // to connecting and to each read.
                    httpURLConnection = (HttpsURLConnection) url.openConnection();
                    httpURLConnection.setDoInput(true);
                    httpURLConnection.setDoOutput(true);
                    httpURLConnection.setUseCaches(false);
                    httpURLConnection.setConnectTimeout(10000);
                    httpURLConnection.setReadTimeout(10000);
                    httpURLConnection.setRequestMethod("POST");
                    httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    httpURLConnection.connect();
                    out = new OutputStreamWriter(httpURLConnection.getOutputStream(), "utf-8");
                    out.write(params);
                    out.flush();
                    out.close();

                    // Any status other than 200 reports the server's status message, such as "Not
                    // Found", and skips the body.
                    if (httpURLConnection.getResponseCode() != 200) {
                        httpClientCallBack.onError(httpURLConnection.getResponseMessage());
                        return;
                    }
                    reader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                    String lines;
                    // readLine strips line breaks, so a multi-line body arrives as one joined
                    // string.
                    while ((lines = reader.readLine()) != null) {
                        result += lines;
                    }
                    reader.close();
                    httpClientCallBack.onSuccess(result);
                    return;
                } catch (SocketTimeoutException e) {
                    // Every I/O failure, timeouts included, reports the exception's message, which
                    // can be null.
                    e.printStackTrace();
                    Log.e("http", String.valueOf(e.getMessage()));
                    httpClientCallBack.onError(e.getMessage());
                } catch (ProtocolException e) {
                    e.printStackTrace();
                    httpClientCallBack.onError(e.getMessage());
                    Log.e("http", String.valueOf(e.getMessage()));
                } catch (IOException e) {
                    e.printStackTrace();
                    System.out.println("发送 POST 请求出现异常！" + e.getMessage() + "//URL=" + urlStr);
                    e.printStackTrace();
                    httpClientCallBack.onError(e.getMessage());
                    Log.e("http", String.valueOf(e.getMessage()));
                } finally {
                    // Disconnects and closes the reader whether the request succeeded, returned
                    // early or failed; a close failure is only printed.
                    try {
                        if (httpURLConnection != null) {
                            httpURLConnection.disconnect();
                        }
                        if (reader != null) {
                            reader.close();
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
        thread.start();
    }
}
