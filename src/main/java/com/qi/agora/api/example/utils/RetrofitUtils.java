/*
 * Builds the app's single Retrofit ApiService over OkHttp and declares its endpoints.
 * getApiService creates the service lazily. The constructor builds a client with 5-second
 * timeouts, BaseUrlInterceptor and a logging interceptor, then stores the service in the static
 * field as a side effect. Endpoints choose their server with a url_name header that
 * BaseUrlInterceptor reads; unmarked endpoints stay on the default lazy_b base.
 */
package com.qi.agora.api.example.utils;

import com.ihsanbal.logging.LoggingInterceptor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.qi.agora.api.example.bean.AgoraLicenseBean;
import com.qi.agora.api.example.bean.ResultData;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.internal.platform.Platform;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RetrofitUtils {
    public static final String BASE_URL_LAZY_APIS = "https://main.service.example/";
    public static final String BASE_URL_LAZY_KIDS = "http://kids.service.example/";
    public static final String BASE_URL_LAZY_B = "https://b.service.example/";
    public static final String BASE_URL_TEST = "http://192.168.0.77:8686/";
    public static final String BASE_URL_ZJAPI = "";
    public static final String BASE_H5_URL="https://web.service.example";
    public static final String LAZYB_WEB="https://b.service.example";
    public static final String URL_BY_XUEKE_HTTPS="https://web.service.example";
    public static final String URL_LAZY_APIS = "url_name:lazy";
    private static final String URL_ZJAPI="url_name:zjapi";
    public static final String URL_LAZY_KIDS = "url_name:lazy_kids";
    public static final String URL_LAZY_B = "url_name:lazy_b";
    public static final String URL_TEST = "url_name:test";

    private static Retrofit mRetrofit;
    public static volatile ApiService apiService;

    /**
     * Double-checked locking: the volatile field makes the constructor's assignment visible to
     * other threads, and the lock keeps concurrent first callers from building two clients.
     */
    public static ApiService getApiService() {
        if (apiService == null) {
            synchronized (ApiService.class) {
                if (apiService == null) {
                    new RetrofitUtils();
                }
            }
        }
        return apiService;
    }

    /**
     * Calling this directly replaces mRetrofit and apiService for every later getApiService
     * caller.
     */
    public RetrofitUtils() {
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor.Builder()//构建者模式
                .loggable(Utils.Debug) //是否开启日志打印
                .log(Platform.WARN) //打印的等级
                .request("Request") // 请求的Tag
                .response("Response")// 响应的Tag
                .build();
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(5, TimeUnit.SECONDS)
                .connectTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .addInterceptor(new BaseUrlInterceptor())
                .addInterceptor(loggingInterceptor)
                .build();
        mRetrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(BASE_URL_LAZY_B)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiService = mRetrofit.create(ApiService.class);
    }

    public interface ApiService{
        @Headers(URL_LAZY_APIS)
        @POST("/Study/token/getShengWangToken")
        Observable<ResultData<String>> getToken(@Query("channelName") String channelName);

        @Headers(URL_LAZY_B)
        @POST("WeChatCatWeb/ai/zxs/device/sn/mqtt/info/get")
        Observable<ResponseBody> mqttInfo(@Query("sn") String sn);

        @Headers(URL_LAZY_B)
        @POST("WeChatCatWeb/shengwang/license/activeLicense")
        Observable<ResultData<AgoraLicenseBean>> getLic(@Query("licenseKey")String key);

        @POST("WeChatCatWeb/call/status/update")
        Observable<ResponseBody> updatestatus(@Query("sn")String sn,@Query("usageStatus")String status);

        @GET("/WeChatCatWeb/service/request_mqtt_qq")
        Observable<ResponseBody> pushDeviceShadow(@Query("service_type")String service_type, @Query("sn") String sn, @Query("para_serial") String para_serial);
    }
}
