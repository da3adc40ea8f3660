/*
 * Builds one shared Retrofit client and declares every HTTP endpoint the app calls, each returning
 * an RxJava 2 Observable. The constructor assembles an OkHttp client with timeouts and
 * interceptors, a lenient Gson, two converter factories and the RxJava adapter, then creates the
 * ApiService proxy and stores it in a static field. getApiService runs that constructor lazily
 * under double-checked locking, so callers normally get the same proxy. Each endpoint is tagged
 * with a url_name header taken from the marker constants, which the client's interceptors receive
 * with the request. Nothing is sent until a caller subscribes to the returned Observable.
 */
package com.qi.TFSystem.net;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ihsanbal.logging.LoggingInterceptor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.ActionBean;
import com.qi.TFSystem.bean.AddChildNewBean;
import com.qi.TFSystem.bean.AibooksNew;
import com.qi.TFSystem.bean.BaseBean;
import com.qi.TFSystem.bean.BindBookBean;
import com.qi.TFSystem.bean.BookImgAndInfoBean;
import com.qi.TFSystem.bean.BookInfoNewBean;
import com.qi.TFSystem.bean.BulouxueByUserBean;
import com.qi.TFSystem.bean.ByidStatusBean;
import com.qi.TFSystem.bean.CategoryNew;
import com.qi.TFSystem.bean.CategoryOrContentNew;
import com.qi.TFSystem.bean.ChildBindBookNewBean;
import com.qi.TFSystem.bean.ChildInfoNewBean;
import com.qi.TFSystem.bean.ChildListNewBean;
import com.qi.TFSystem.bean.CpGuidBean;
import com.qi.TFSystem.bean.CxlGuidBean;
import com.qi.TFSystem.bean.ExaminationDownloadBean;
import com.qi.TFSystem.bean.ExaminationGrade;
import com.qi.TFSystem.bean.ExaminationPagerBean;
import com.qi.TFSystem.bean.ExaminationType;
import com.qi.TFSystem.bean.ExaminationYear;
import com.qi.TFSystem.bean.GetCourseBystageIdBean;
import com.qi.TFSystem.bean.GetGuidByModuleIdBean;
import com.qi.TFSystem.bean.GuidListNewBean;
import com.qi.TFSystem.bean.GuidShijuanListBean;
import com.qi.TFSystem.bean.H5GetAiCePingListBean;
import com.qi.TFSystem.bean.HomeworkNumBean;
import com.qi.TFSystem.bean.InsertWrongPictureBean;
import com.qi.TFSystem.bean.InsertWrongShitiByImgBean;
import com.qi.TFSystem.bean.IsShowPrintBean;
import com.qi.TFSystem.bean.JifenBean;
import com.qi.TFSystem.bean.JifenKtBean;
import com.qi.TFSystem.bean.KnowBean;
import com.qi.TFSystem.bean.KnowledgeNewBean;
import com.qi.TFSystem.bean.KnowledgePointXKWBean;
import com.qi.TFSystem.bean.LazyCePingBean;
import com.qi.TFSystem.bean.LazyUpResultBean;
import com.qi.TFSystem.bean.LoginNewBean;
import com.qi.TFSystem.bean.PagerResultBean;
import com.qi.TFSystem.bean.PinDuTypeBean;
import com.qi.TFSystem.bean.PinduVideoListBean;
import com.qi.TFSystem.bean.RegisterBean;
import com.qi.TFSystem.bean.ResultBean;
import com.qi.TFSystem.bean.SaveCxlBean;
import com.qi.TFSystem.bean.SectionBean;
import com.qi.TFSystem.bean.StudentInfoBean;
import com.qi.TFSystem.bean.TbVideoBean;
import com.qi.TFSystem.bean.TbttlSectionBean;
import com.qi.TFSystem.bean.TokenBean;
import com.qi.TFSystem.bean.UserGetQListBean;
import com.qi.TFSystem.bean.VideoKnowlegeBean;
import com.qi.TFSystem.bean.WordListBean;
import com.qi.TFSystem.bean.WordSaveGuidBean;
import com.qi.TFSystem.bean.YinbiaoListBean;
import com.qi.TFSystem.bean.YundianboBean;
import com.qi.TFSystem.bean.ZutiBean;
import com.qi.TFSystem.utils.Utils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Holder for the shared Retrofit setup; an instance exists only to run the constructor, whose real
 * output is the static apiService.
 */
public class RetorfitUtils {
    /**
     * Static, so it is overwritten each time the constructor runs; the latest Retrofit instance is
     * the one whose proxy sits in apiService.
     */
    private static Retrofit mRetrofit;
    /**
     * Null until the constructor first finishes. Volatile lets the unlocked check in getApiService
     * see a proxy only after it has been fully assigned. Being public and non-final, it can also
     * be read directly, which skips the lazy setup.
     */
    public static volatile ApiService apiService;
    /**
     * Used as the Retrofit base URL, so it must end in a slash, as Retrofit requires. Its path is
     * just "/", so endpoint paths with or without a leading slash both resolve from the host root.
     */
    public static final String BASE_URL_LAZY_APIS = "https://www.service.example/";   //  对外接口
    /**
     * Holds the same string as BASE_URL_LAZY_APIS, so both markers start from the same host in
     * this file.
     */
    public static final String BASE_URL_LAZY_KIDS = "https://www.service.example/";  //  教辅接口
    public static final String URL_BY_DEV = "http://192.168.0.202:8585/";
    public static final String URL_BY_XUEKE = "https://k12web.service.example";

    // 请求头中用于选择服务器地址的标记
    public static final String URL_LAZY_APIS = "url_name:lazy";
    public static final String URL_LAZY_KIDS = "url_name:lazy_kids";
    /**
     * Final and set once per constructor call. The instance is discarded after construction, but
     * the Gson it holds stays in use through the converter factory.
     */
    private final Gson gson;
    /**
     * The built client, kept alive after the instance is dropped because the Retrofit instance
     * holds it and runs every request through it.
     */
    private final OkHttpClient client;
    /**
     * 10 * 1024L is long arithmetic, giving 10240.
     */
    private final long MAX_CACHE_SIZE = 10 * 1024L;

    /**
     * Kept after build(). OkHttp copies the builder's settings into the client, so later changes
     * to this builder do not affect the client already built.
     */
    private OkHttpClient.Builder httpBuilder;

    /**
     * Each step depends on the one before it: interceptors, then the client, then Gson, then
     * Retrofit, and only then the proxy. apiService is assigned last, so a reader never sees a
     * proxy backed by a half-built client. The constructor is public, so calling it again rebuilds
     * everything and replaces both static fields. It runs when getApiService first finds the field
     * null, so MyApplication.getApplication() must be ready by then.
     */
    public RetorfitUtils() {
        //rewrite the cache-control
        RewriteCacheControlInterceptor cacheInterceptor = new RewriteCacheControlInterceptor(MyApplication.getApplication());

        // Utils.Debug is read once, here. Changing it later does not turn logging on or off for
        // this client. Output goes at WARN level under the Request and Response labels.
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor.Builder()
                .loggable(Utils.Debug) // true打印日志   否则不打印日志
                .log(Log.WARN)
                .request("Request")
                .response("Response")
                .build();
        // A fresh builder per construction, so clients built by separate constructor calls share
        // no interceptors or connection settings.
        httpBuilder = new OkHttpClient.Builder();
        // Each timeout is 30 seconds. A stalled read, connect or write fails the call, and the
        // error reaches the subscriber's onError. The network interceptor runs only when a request
        // actually goes to the network, closest to the wire. The three application interceptors
        // run once per call, in the order added. The logger is added last, so it sees the request
        // after the base-URL and common-parameter interceptors have handled it.
        client = httpBuilder
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addNetworkInterceptor(cacheInterceptor)
                .addInterceptor(new BaseUrlInterceptor())
                .addInterceptor(new CommonParamInterceptor())
                .addInterceptor(loggingInterceptor)
                .build();


        // Lenient mode accepts JSON that strict parsing rejects, such as unquoted names or
        // single-quoted strings. It applies both when endpoints parse responses into beans and
        // when @Body beans are serialized.
        gson = new GsonBuilder()
                .setLenient().create();//可以解析不规则的JSON

        // Retrofit asks converter factories in the order added. NullOnEmptyConverterFactory is
        // added before Gson so it gets the first chance at each type. The Gson factory accepts
        // every type, so any factory placed after it would never be reached. ResponseBody returns
        // are handled by Retrofit's built-in converter before either of these. With the plain
        // RxJava2 adapter, requests run synchronously on whatever thread subscribes.
        mRetrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(BASE_URL_LAZY_APIS)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        // Retrofit checks here that ApiService is an interface, but each method's annotations are
        // parsed on its first call. A malformed path or parameter combination therefore throws
        // when that method is first invoked, not during this setup.
        apiService = mRetrofit.create(ApiService.class);

    }

    /**
     * Returns the shared proxy, building it on first use. Concurrent first callers all receive the
     * same instance.
     */
    public static ApiService getApiService() {
        // The unlocked fast path. Once apiService is set, later calls return it without taking the
        // lock.
        if (apiService == null) {
            // The lock is the ApiService class object. Any other code that synchronizes on it will
            // contend with this setup.
            synchronized (ApiService.class) {
                // Checked again under the lock: a thread that waited here while another built the
                // service must not build a second one.
                if (apiService == null) {
                    // The new object is not kept. The constructor's own assignment to apiService
                    // is what this call relies on.
                    new RetorfitUtils();
                }
            }
        }
        // Re-reads the volatile field, which by now holds a proxy set either by this thread or by
        // the thread that won the lock.
        return apiService;
    }

    /**
     * Retrofit implements this interface at runtime. Each method maps its annotated parameters
     * onto the query string, form fields or JSON body of one request. Query keys come from the
     * annotation strings, not the Java parameter names. Retrofit leaves out a query parameter
     * whose value is null, while primitive int parameters are always sent, even as 0. Each
     * returned Observable is cold: every subscription performs a new request.
     */
    public interface ApiService {

        @GET("/Study/peripheral/checkPeripheral")
        @Headers({URL_LAZY_KIDS})
        Observable<Object> checkPeripheral(@Query("sn") String sn, @Query("model") String model, @Query("mac") String mac);

        @POST("Api/tools/apk/getApkUpdate")
        @Headers({URL_LAZY_APIS})
        Observable<Object> checkUpdate(@Query("rcId") String rcId);

        /**
         * The bean is serialized as the JSON request body. A ResponseBody result is passed through
         * raw, skipping both NullOnEmptyConverterFactory and Gson. The subscriber must read or
         * close it to release the connection.
         */
        @POST("Study/service/updateTiMuByGidAndSn")
        @Headers({URL_LAZY_KIDS})
        Observable<ResponseBody> postLazyTestResult(@Body LazyUpResultBean resultBean);

        /**
         * 更新学习记录考试完成设置
         */
        @GET("/Study/xkwCeping/delectShiJuanById")
        @Headers({URL_LAZY_KIDS})
        Observable<ResponseBody> updateCompleteTimeByGuidNew(
                @Query("id") int guid
        );

        /**
         * 更新测评接口
         */
        @POST("Study/service/updateTiMuShitiByGid")
        @Headers({URL_LAZY_KIDS})
        Observable<ResponseBody> updateTiMuShitiByGid(@Body LazyUpResultBean resultBean);

        /**
         * 更新单题
         */
        @POST("Study/service/updateAiShitiIsTure")
        @Headers({URL_LAZY_KIDS})
        Observable<ResponseBody> updateAiShitiIsTure(
                @Query("guid") String guid,
                @Query("shiti_id") String shiti_id,
                @Query("is_ture") String is_ture,
                @Query("sn") String sn,
                @Query("score") int score,
                @Query("knowledge") String knowledge,
                @Query("answer") String answer,
                @Query("wrong_answer") String wrong_answer);

        /**
         * 获取鉴权
         *
         * @param sn
         */
        @POST("Api/sn/h5/checkH5Sn")
        @Headers({URL_LAZY_APIS})
        Observable<String> checkH5SN(@Query("sn") String sn);

        /**
         * 根据手机号获取注册信息
         */
        @Headers({URL_LAZY_APIS})
        @POST("/Api/lazy/phone/getPhoneInfoByPhone")
        Observable<ResultBean<RegisterBean>> getPhoneInfoByPhone(@Query("phone") String phone);

        /**
         * 手机号加验证码登录
         */
        @Headers({URL_LAZY_APIS})
        @POST("/Api/lazy/phone/loginByPhoneAndCode")
        Observable<ResultBean<RegisterBean>> loginByPhoneAndCode(
                @Query("phone") String phone,
                @Query("code") String code,
                @Query("sn") String sn);

        /**
         * 手机号加验证码和密码登录
         */
        @FormUrlEncoded
        @Headers({URL_LAZY_APIS})
        @POST("/Api/lazy/phone/loginByPhoneAndCodeAndPassword")
        Observable<ResultBean<RegisterBean>> loginByPhoneAndCodeAndPassword(
                @Query("phone") String phone,
                @Query("code") String code,
                @Query("sn") String sn,
                @Field("passWord") String passWord);

        /**
         * 手机号加密码登录
         */
        @FormUrlEncoded
        @Headers({URL_LAZY_APIS})
        @POST("/Api/lazy/phone/loginByPhoneAndPassWord")
        Observable<ResultBean<RegisterBean>> loginByPhoneAndPassword(
                @Query("phone") String phone,
                @Query("sn") String sn,
                @Field("passWord") String passWord);

        /**
         * 发送验证码
         */
        @Headers({URL_LAZY_APIS})
        @POST("/Api/h5/activation/sendH5K12Code")
        Observable<Object> sendH5K12Code(@Query("phone") String phone);

        /**
         * 根据旧密码修改密码
         */
        @FormUrlEncoded
        @Headers({URL_LAZY_APIS})
        @POST("/Api/lazy/phone/updatePassWordByOldPawwWord")
        Observable<ResultBean<Object>> updatePassWordByOldPawwWord(
                @Query("phone") String phone,
                @Field("passWord_old") String passWordOld,
                @Field("passWord_new") String passWordNew);

        /**
         * 根据手机号和验证码修改密码
         */
        @FormUrlEncoded
        @Headers({URL_LAZY_APIS})
        @POST("/Api/lazy/phone/updatePassWordByPhone")
        Observable<ResultBean<Object>> updatePasswordByPhone(
                @Query("phone") String phone,
                @Query("code") String code,
                @Query("sn") String sn,
                @Field("password") String password);

        @FormUrlEncoded
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/lazystudy/loginStudentBypc")
        Observable<LoginNewBean> getLoginUserMsg(
                @Query("phone") String phone,
                @Field("pass_word") String pass_word);

        /**
         * Same parameters and parsed type as getLoginUserMsg, but a different path. Both return a
         * LoginNewBean, so callers handle either login result the same way.
         */
        @FormUrlEncoded
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/lazystudy/loginStudent")
        Observable<LoginNewBean> getLoginMsg(
                @Query("phone") String phone,
                @Field("pass_word") String pass_word);

        /**
         * 激活学生账号
         */
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/lazystudy/activationAccount")
        Observable<BaseBean> postClassHour(@Query("student_id") String student_id);

        /**
         * 更新密码
         */
        @FormUrlEncoded
        @Headers({URL_LAZY_KIDS})
        @POST("Study/lazystudy/updatePassWord")
        Observable<LoginNewBean> updatePassWord(
                @Query("phone") String phone,
                @Field("old_passWord") String old_passWord,
                @Field("new_passWord") String new_passWord);

        /**
         * The boxed Integer parameters let callers pass null, which drops that key from the URL
         * entirely. For example, moduleId = null and type_id = 3 produce a URL with type_id=3 and
         * no moduleId.
         */
        @GET("/Study/xkwCeping/getCePingSaveGuid")
        @Headers({URL_LAZY_KIDS})
        Observable<CpGuidBean> getCePingSaveGuid(@Query("childId") String childId, @Query("moduleId") Integer moduleId, @Query("type_id") Integer type_id, @Query("subject_id") String subject_id);

        /**
         * Takes the same four parameters as getCePingSaveGuid and yields the same CpGuidBean type,
         * differing only in the path.
         */
        @GET("/Study/xkwCeping/delectCePingSaveGuid")
        @Headers({URL_LAZY_KIDS})
        Observable<CpGuidBean> delectCePingSaveGuid(@Query("childId") String childId, @Query("moduleId") Integer moduleId, @Query("type_id") Integer type_id, @Query("subject_id") String subject_id);

        /**
         * All nine ints are primitives, so each is always sent. For example, page = 1 and limit =
         * 10 put page=1&limit=10 in the URL, and a value left at 0 is sent as 0 rather than
         * omitted. Keys appear in declaration order, after action.
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/service/getPList")
        Observable<Object> getPList(@Query("action") String action, @Query("courseId") int courseId, @Query("subjectid") int subjectid, @Query("typeid") int typeid
                , @Query("page") int page, @Query("limit") int limit, @Query("provinceid") int provinceid, @Query("gradeid") int gradeid
                , @Query("versionCode") int versionCode);

        /**
         * 新接口
         * 根据模块id获取试卷列表
         *
         * @param subjectId
         * @param modelId
         */
        @GET("Study/xkwCeping/getShijuanByModelId")
        @Headers({URL_LAZY_KIDS})
        Observable<GetGuidByModuleIdBean> getGuidBymoduleIdNew(@Query("subjectId") int subjectId
                , @Query("modelId") String modelId
                , @Query("sn") String sn
                , @Query("childId") String childId);

        /**
         * This endpoint names the module key module_id, while neighbouring endpoints use moduleId.
         * The key must match this spelling exactly for the value to reach the request.
         */
        @GET("/Study/xkwCeping/getCePingShiJuanList")
        @Headers({URL_LAZY_KIDS})
        Observable<GuidShijuanListBean> getCePingShiJuanList(@Query("childId") String childId, @Query("module_id") Integer module_id, @Query("subject_id") String subject_id);

        /**
         * Same parameter shape as getCePingSaveGuid. A null Integer or String again drops its key
         * from the query.
         */
        @GET("/Study/xkwCeping/getCePingShiJuanGuid")
        @Headers({URL_LAZY_KIDS})
        Observable<CpGuidBean> getCePingShiJuanGuid(@Query("childId") String childId, @Query("moduleId") Integer moduleId, @Query("type_id") Integer type_id, @Query("subject_id") String subject_id);

        /**
         * 需要guid删除的试卷
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/service/deleteByGuid")
        Observable<ResponseBody> deleteByGuid(
                @Query("guid") String guid
        );

        /**
         * 新接口
         * 根据模块id获取试卷guid列表
         *
         * @param moduleId
         * @param subjectid
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/tifenjinjie/getTimuGuid")
        Observable<GuidListNewBean> searchGuidBymoduleIdNew(
                @Query("moduleId") String moduleId,
                @Query("sn") String sn,
                @Query("subjectid") String subjectid,
                @Query("bookid") String bookid,
                @Query("childId") String childId
        );


        /**
         * The Java parameter shtiId is sent under the key shitiId, because the annotation, not the
         * variable name, sets the query key.
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/service/ErrorReturnThree")
        Observable<Object> getThreeExample(@Query("guid") String guid, @Query("shitiId") String shtiId, @Query("module_id") String moduleId, @Query("versionCode") int version);


        /**
         * 通过KnowledgeId查询题目详情
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/service/searchShiTiById")
        Observable<Object> searchShiTiById(@Query("guid") String guid, @Query("knowledgeid") String knowledgeid);

        /**
         * 更新题目状态
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/service/updateTiStatus")
        Observable<Object> updateTiStatus(@Query("guid") String guid, @Query("shitiId") String shitiId, @Query("status") String status);

        /**
         * 新接口
         * 根据guid获取全部考点详情
         *
         * @param guid
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/tifenjinjie/getTimuKpointInfoByGuid")
        Observable<KnowledgeNewBean> selectByknowledgeIdNew(
                @Query("guid") String guid
        );

        /**
         * 根据考点id获取同步题目
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/service/getQlistByknowledgeid")
        Observable<Object> getQlistByknowledgeid(
                @Query("guid") String guid,
                @Query("knidss") String knidss,
                @Query("module_id") String module_id,
                @Query("versionCode") int versionCode);

        /**
         * 根据sn查询用户下的孩子
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/xkwService/getUserList")
        Observable<ChildInfoNewBean> getChildListNew(
                @Query("sn") String sn
        );

        /**
         * 获取孩子绑定的书籍
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/xkwService/getXkwUserBooksH5")
        Observable<ChildBindBookNewBean> getChildNewBooks(
                @Query("sn") String sn,
                @Query("childId") String childId
        );


        /**
         * 绑定新用户接口
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/xkwService/addXkwUser")
        Observable<AddChildNewBean> addChildNew(
                @Query("btime") String btime,
                @Query("id") Object id,
                @Query("childId") String childId,
                @Query("childName") String childName,
                @Query("gradeid") String gradeid,
                @Query("phone") String phone,
                @Query("sn") String sn,
                @Query("gender") String gender
        );


        /**
         * 更名新用户接口
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/xkwService/updateXkwUser")
        Observable<BaseBean> updateChildNew(
                @Query("btime") String btime,
                @Query("id") Object id,
                @Query("childId") String childId,
                @Query("childName") String childName,
                @Query("phone") String phone,
                @Query("sn") String sn,
                @Query("gender") String gender
        );

        /**
         * 根据版本和年级获得教辅新接口
         */
        @FormUrlEncoded
        @Headers({URL_LAZY_KIDS})
        @POST("Study/xkwService/getBooksByVersion")
        Observable<BookInfoNewBean> getBookNew(
                @Field("versionId") int versionId,
                @Field("grades") int grades
        );

        /**
         * 根据学科和年级获得版
         */
        @FormUrlEncoded
        @Headers({URL_LAZY_KIDS})
        @POST("Study/xkwService/getVersionByStete")
        Observable<Object> getPressNew(
                @Field("subject") int subject,
                @Field("grades") int grades,
                @Field("divisions") String divisions
        );

        /**
         * 根据版本id获取单元状态
         */
        @GET("/Study/xkwService/getUnitStateByVersionId")
        @Headers({URL_LAZY_KIDS})
        Observable<ByidStatusBean> getUnitStateByVersionId(@Query("version_id") Integer versionId);

        /**
         * 根据SN查询学科
         */
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/service/selectBySnAndSubjectid")
        Observable<Object> getDakaHistory(@Query("sn") String s, @Query("monthFirstday") String monthFirstday, @Query("childId") String childId);

        /**
         * 绑定新用户学科版本接口
         */
        @POST("Study/xkwService/insertUserBook")
        @Headers({URL_LAZY_KIDS})
        Observable<BindBookBean> binDingNewBook(@Body AibooksNew aibooksNew);

        /**
         * 根据书籍集合获得书籍目录新接口
         */
        @GET("Study/aiRelated/getRelatedUnitByUser")
        @Headers({URL_LAZY_KIDS})
        Observable<BulouxueByUserBean> getRelatedUnitByUser(
                @Query("sn") String sn,
                @Query("childId") String childId,
                @Query("category_id") String category_id,
                @Query("catagory_name") String catagory_name,
                @Query("subject_id") String subject_id);

        /**
         * 根据电话查询用户下的孩子
         */
        @GET("Study/lazystudy/getStudentInfoByPhone")
        @Headers({URL_LAZY_KIDS})
        Observable<ChildListNewBean> getChildListNew1(
                @Query("phone") String phone
        );

        /**
         * 根据childid获取孩子信息
         */
        @GET("Study/lazystudy/getStudentInfoByStudentId")
        @Headers({URL_LAZY_KIDS})
        Observable<StudentInfoBean> getChildinfoNew(
                @Query("studentId") String studentId
        );

        /**
         * 根据sn和childid查询错题
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/service/searchErrorTi")
        Observable<Object> getLazyWrongTopic(
                @Query("sn") String sn,
                @Query("moduleId") String module_id,
                @Query("bookid") String bookid,
                @Query("status") String status,
                @Query("page") int page,
                @Query("childId") String childId);

        /**
         * 根据sn和childid随机获取错题
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/service/RandomErrorTi")
        Observable<Object> getLazyWrongTopicRandom(
                @Query("sn") String sn,
                @Query("moduleId") String module_id,
                @Query("bookid") String bookid,
                @Query("childId") String childId);

        /**
         * 根据sn更新孩子手机号
         */
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/service/updateChildPhoneBySn")
        Observable<Object> updateChildPhoneBySn(
                @Query("sn") String sn,
                @Query("phone") String phone);

        /**
         * Mixes a JSON body with a URL parameter: the UserGetQListBean goes in the body, and
         * versionCode is appended to the query string.
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/service/getQList")
        Observable<Object> getLazyQidList(@Body UserGetQListBean ql, @Query("versionCode") int version);

        /**
         * 根据知识点获取测评题目
         */
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/service/getCepingQlistByKnowledge")
        Observable<Object> getCepingQlistByKnowledge(@Body UserGetQListBean gl, @Query("knowledgeid") String knowledgeid);

        /**
         * 获取测评题目
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/service/getCepingQlist")
        Observable<Object> getCepingQlist(@Body LazyCePingBean gl, @Query("versionCode") int version);

        /**
         * 获取组题题目
         */
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/service/getZutiQlist")
        Observable<Object> getZutiQlist(@Body ZutiBean gl, @Query("versionCode") int version);

        /**
         * 根据测评结果获取成绩单
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/service/getmodiResultByGuidsn")
        Observable<Object> getmodiResultByGuidsn(@Query("guid") String guid, @Query("sn") String sn, @Query("type") String type, @Query("childId") String childId);

        /**
         * 获取二维码是否隐藏
         */
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/service/getIsHideQrBySn")
        Observable<Object> getIsHideQrBySn(@Query("sn") String sn);

        /**
         * 根据用户的sn查询用户的历史测评记录
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/service/getmodiSubjectHistoryBysn")
        Observable<Object> getmodiSubjectHistoryBysn(@Query("sn") String sn, @Query("childId") String childId);

        /**
         * 根据模块ID和答案套数
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/h5report/h5searchBySnAndSubjectid")
        Observable<Object> getLazyScroe(@Query("sn") String sn,
                                        @Query("moduleId") String module_id,
                                        @Query("gradeid") String gradeid,
                                        @Query("subjectid") String subjectid,
                                        @Query("childId") String childId);

        /**
         * 根据答案套数拿取解析
         */
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/service/getShitiByGuid")
        Observable<Object> getShitiByGuid(@Query("guid") String guid, @Query("versionCode") int code);


        /**
         * 插入题目反馈
         */
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/service/insertShitiErrorInfo")
        Observable<Object> insertShitiErrorInfo(
                @Query("analysis") String analysis,
                @Query("answer") String answer,
                @Query("feedback") String feedback,
                @Query("shitiId") String shitiId,
                @Query("sn") String sn,
                @Query("topic") String topic,
                @Query("type") String type
        );

        /**
         * 拿取题目反馈类型
         */
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/service/getShitiErrorType")
        Observable<Object> getShitiErrorType();

        /**
         * 查询外设是否显示
         */
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/peripheral/getPeripheralDisplayState")
        Observable<IsShowPrintBean> getPeripheralDisplayState(@Query("sn") String sn);

        /**
         * 获取密卷参数
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/service/getMijuanParam")
        Observable<Object> getMijuanParam();


        /**
         * 按周获取平均分
         */
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/h5report/h5getAvgScoreBySumWeek")
        Observable<Object> getAvgScoreBySumWeek(@Query("sn") String sn, @Query("subjectid") String subjectid, @Query("childId") String childId);

        /**
         * A GET whose only parameter, guid, goes in the query string. The path is sent exactly as
         * spelled here, and Gson maps the response into CxlGuidBean.
         */
        @GET("/Study/kpoint/getVideoUrlByKpoinrId")
        @Headers({URL_LAZY_KIDS})
        Observable<CxlGuidBean> getCxlGuidInfo(@Query("guid") String guid);

        /**
         * 根据知识点id获取视频信息
         *
         * @param kpointId
         */
        @GET("/Study/kpoint/getVideoUrlBykid")
        @Headers({URL_LAZY_KIDS})
        Observable<VideoKnowlegeBean> getDslVideoInfo(@Query("kpoint_id") String kpointId);

        /**
         * 根据知识点id获取视频信息
         *
         * @param kpointId
         */
        @GET("Study/kpoint/getVideoUrlBykidYunDainBo")
        @Headers({URL_LAZY_KIDS})
        Observable<YundianboBean> getVideoUrlBykidYunDainBo(@Query("kpoint_id") String kpointId);

        /**
         * 获取知识点信息
         *
         * @param knowledgeId
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/kpoint/getKnowledgeVideo")
        Observable<ResultBean<ArrayList<KnowledgePointXKWBean>>> getXKWKnowledge(@Query("knowledge_id") String knowledgeId);

        /**
         * 根据id获取视频信息
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/kpoint/getVideoUrlByVideoId")
        Observable<ResultBean<String>> getXKWKnowledgeUrlByID(@Query("videoId") String videoId);

        /**
         * 根据sn、childId和学科获取AI测评列表
         */
        @POST("/Study/h5report/h5getAiCePingListBySubject")
        @Headers({URL_LAZY_KIDS})
        Observable<H5GetAiCePingListBean> h5getAiCePingList(@Query("sn") String sn,@Query("childId") String childId,@Query("subject_id") String subjectId);

        /**
         * 获取学生token
         * @param studentId
         */
        @GET("/Study/aiXueLian/login/getTokenByStudentId")
        @Headers({URL_LAZY_KIDS})
        Observable<TokenBean> getStudentToken(@Query("student_id")String studentId);

        /**
         * kids得到结果次数
         *
         * @param sn
         * @param childId
         */
        @POST("Study/service/modiResult")
        @Headers({URL_LAZY_KIDS})
        Observable<Object> modiResult(@Query("sn") String sn, @Query("childId") String childId);

        /**
         * 根据guid查询ai学生本次测评结果
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/h5report/h5getTimuByGuid")
        Observable<Object> getAiReportByGuid(@Query("guid") String guid);

        /**
         * 获取本次测评知识点学习占比
         */
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/h5report/h5getAiCePingLearnPercent")
        Observable<Object> getAiCePingLearnKpointPercent(@Query("guid") String guid);

        /**
         * 获取本次测评知识点学习数据
         *
         * @param sn
         * @param subjectId
         * @param guid
         * @param childId
         */
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/h5report/h5getAiCePingLearnData")
        Observable<Object> getAiCePingKpointLearnData(@Query("sn") String sn, @Query("subjectid") String subjectId, @Query("guid") String guid, @Query("childId") String childId);

        /**
         * 获取填空开关
         */
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/service/selectTianKongSwitch")
        Observable<Object> getTianKongSwitch();

        /**
         * 根据教材id获取知识点
         */
        @GET("Study/kpoint/getKpointVideoListByUnit")
        @Headers({URL_LAZY_KIDS})
        Observable<KnowBean> getKpointVideoListByUnit(@Query("categoryid") String categoryId, @Query("unitId") String unitId);

        /**
         * 根据学生id获取老师布置的作业数量
         *
         * @param studentid
         */
        @GET("Study/teacher/getHomeworkCountByType")
        @Headers({URL_LAZY_KIDS})
        Observable<HomeworkNumBean> getHomeWorkNum(
                @Query("student_id") String studentid
        );

        /**
         * 根据书籍id获得教辅目录
         *
         * @param bookId
         */
        @GET("Study/xkwService/getAiZxsCategoryByBookId")
        @Headers({URL_LAZY_KIDS})
        Observable<CategoryNew> getCategoryNew(
                @Query("bookId") int bookId
        );

        /**
         * 根据按钮id获取教辅知识信息
         *
         * @param category_id
         */
        @GET("/Study/aiXueLian/getStudentCategoryInfo")
        @Headers({URL_LAZY_KIDS})
        Observable<SectionBean> getSectionInfo(
                @Query("childId") String studentid,
                @Query("category_id") String category_id,
                @Query("course_id") Integer course_id,
                @Query("grade_id") Integer grade_id
        );

        /**
         * 获取学生积分
         *
         * @param childId
         */
        @GET("/Study/aiXueLian/getStudentIntegration")
        @Headers({URL_LAZY_KIDS})
        Observable<JifenBean> getStudentIntegration(
                @Query("childId") String childId
        );

        /**
         * 根据按钮id获取进阶业状态知识点
         *
         * @param course_id
         * @param grade_id
         * @param category_id
         */
        @GET("Study/aiRelated/getStudentCategoryInfoNew")
        @Headers({URL_LAZY_KIDS})
        Observable<JifenKtBean> getStudentCategoryInfoRelatedKT(
                @Query("childId") String childId,
                @Query("course_id") String course_id,
                @Query("grade_id") String grade_id,
                @Query("category_id") String category_id
        );

        /**
         * 根据按钮id获取知识点信息(关联书籍知识情况)
         *
         * @param category_id
         */
        @GET("Study/aiRelated/getStudentCategoryInfoNew")
        @Headers({URL_LAZY_KIDS})
        Observable<SectionBean> getStudentCategoryInfoRelated(
                @Query("childId") String childId,
                @Query("course_id") String course_id,
                @Query("grade_id") String grade_id,
                @Query("category_id") String category_id
        );

        /**
         * 获取学生目录信息
         *
         * @param course_id
         * @param grade_id
         * @param category_id
         */
        @GET("Study/aiXueLian/getStudentCategoryInfo")
        @Headers({URL_LAZY_KIDS})
        Observable<CategoryOrContentNew> getStudentCategoryInfo(
                @Query("childId") String childId,
                @Query("course_id") String course_id,
                @Query("grade_id") String grade_id,
                @Query("category_id") String category_id
        );

        /**
         * 插入错题图片
         */
        @POST("Study/wrongQuestion/insertWrongShitiPicture")
        @Headers({URL_LAZY_KIDS})
        Observable<InsertWrongPictureBean> insertWrongShitiPicture(
                @Query("sn") String sn,
                @Query("childId") String childId,
                @Query("picture") String picture,
                @Query("course_id") String course_id
        );


        /**
         * 根据图片插入错题
         */
        @POST("Study/wrongQuestion/insertWrongShitiByImg")
        @Headers({URL_LAZY_KIDS})
        Observable<InsertWrongShitiByImgBean> insertWrongShitiByImg(
                @Query("shiti_id") String shiti_id,
                @Query("picture_id") String picture_id,
                @Query("source") int source
        );

        /**
         * 保存学生目录
         *
         * @param category_id
         * @param category_name
         * @param grade_id
         */
        @GET("/Study/aiXueLian/insertStudentCategory")
        @Headers({URL_LAZY_KIDS})
        Observable<BaseBean> insertStudentCategory(
                @Query("sn") String sn,
                @Query("childId") String childId,
                @Query("category_id") String category_id,
                @Query("category_name") String category_name,
                @Query("subject_id") String subject_id,
                @Query("grade_id") String grade_id
        );

        /**
         * 根据学段获取科目
         */
        @GET("Study/wrongQuestion/getCourseBystageId")
        @Headers({URL_LAZY_KIDS})
        Observable<GetCourseBystageIdBean> getCourseBystageId(
                @Query("stage_id") int stageId
        );

        /**
         * 按年份获取试卷列表
         */
        @POST("Study/service/getPListWithYear")
        @Headers({URL_LAZY_KIDS})
        Observable<Object> getPListWithYear(@Query("action") String action, @Query("courseId") int courseId, @Query("subjectid") int subjectid, @Query("typeid") int typeid
                , @Query("page") int page, @Query("limit") int limit, @Query("provinceid") int provinceid, @Query("gradeid") int gradeid
                , @Query("year") int year, @Query("versionCode") int versionCode);

        /**
         * 按年份获取试卷列表(新接口)
         */
        @POST("Study/xkwCeping/getPListWithYear")
        @Headers({URL_LAZY_KIDS})
        Observable<Object> getPListWithYearNew(@Query("courseId") int courseId, @Query("subjectid") int subjectid, @Query("typeid") int typeid
                , @Query("page") int page, @Query("limit") int limit, @Query("gradeid") int gradeid
                , @Query("year") int year);

        /**
         * 根据学科和类型等拿取试卷
         */
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/xkwshijuan/getShijuanByBookId")
        Observable<ResultBean<PagerResultBean>> getExaminationPageListNew(
                @Query("gradeid") String gradeid,
                @Query("page") Integer page,
                @Query("courseId") String courseId,
                @Query("subjectid") String subjectid,
                @Query("typeid") String typeid,
                @Query("year") String year,
                @Query("bookid") String bookid);

        /**
         * 拿取试卷下载信息
         */
        @POST("/Study/xkwshijuan/getUserShijuanDownload")
        @Headers({URL_LAZY_KIDS})
        Observable<ResultBean<ExaminationDownloadBean>> getExaminationDownload(
                @Query("sn") String sn,
                @Query("childId") String childId,
                @Query("shijuan_id") String shijuanId,
                @Query("shijuan_type") String shijuan_type);

        /**
         * 上传试卷下载信息
         */
        @POST("/Study/xkwshijuan/insertShijuanDownload")
        @Headers({URL_LAZY_KIDS})
        Observable<ResultBean> UploadExaminationDownloadInfo(
                @Query("sn") String sn,
                @Query("childId") String childId,
                @Query("shijuan_id") String shijuanId,
                @Query("pdf_url") String pdf_url,
                @Query("shijuan_type") String shijuanType);

        /**
         * 拿取试卷类型
         */
        @Headers({URL_LAZY_KIDS})
        @POST("/Study/xkwshijuan/getShijuanKinds")
        Observable<ResultBean<ArrayList<ExaminationType>>> getExaminationType();

        /**
         * 拿取试卷年份
         */
        @GET("/Study/xkwshijuan/getYearList")
        @Headers({URL_LAZY_KIDS})
        Observable<ResultBean<ArrayList<ExaminationYear>>> getExaminationYear();


        /**
         * 拿取试卷年级
         */
        @GET("/Study/xkwshijuan/getGradeNameById")
        @Headers({URL_LAZY_KIDS})
        Observable<ResultBean<ArrayList<ExaminationGrade>>> getGradeList();

        /**
         * 获取收藏试卷
         */
        @POST("/Study/xkwshijuan/getUserShijuanBySubjectId")
        @Headers({URL_LAZY_KIDS})
        Observable<ResultBean<ArrayList<ExaminationPagerBean>>>
        getCollectionPagers(@Query("sn") String sn, @Query("childId") String childId, @Query("subjectid") String subjectid);


        /**
         * 收藏试卷
         */
        @POST("/Study/xkwshijuan/saveShijuanByUser")
        @Headers({URL_LAZY_KIDS})
        Observable<ResultBean> CollectionExamination(
                @Query("childId") String childId,
                @Query("gradeid") String gradeid,
                @Query("courseId") String courseId,
                @Query("shijuanId") String shijuanId,
                @Query("shijuanName") String shijuanName,
                @Query("sn") String sn,
                @Query("subjectid") String subjectid,
                @Query("typeid") String typeid,
                @Query("shijuanYear") String shijuanYear,
                @Query("shitiCount") String shitiCount
        );

        /**
         * 删除收藏试卷
         */
        @POST("/Study/xkwshijuan/delectShijuanById")
        @Headers({URL_LAZY_KIDS})
        Observable<ResultBean> DelCollectionExamination(
                @Query("id") String id
        );

        /**
         * 获取单词保存的guid
         *
         * @param childId
         * @param categoryId
         */
        @GET("/Study/aiWord/getWordSaveGuid")
        @Headers({URL_LAZY_KIDS})
        Observable<WordSaveGuidBean> getWordSaveGuid(
                @Query("sn") String sn,
                @Query("childId") String childId,
                @Query("category_id") String categoryId
        );

        /**
         * 删除保存的guid
         */
        @GET("/Study/aiWord/delectSaveGuid")
        @Headers({URL_LAZY_KIDS})
        Observable<BaseBean> delectSaveGuid(@Query("childId") String childId, @Query("category_id") String categoryId);

        /**
         * 获取拼读类型
         */
        @GET("/Study/aiWord/getWordPingDuType")
        @Headers({URL_LAZY_KIDS})
        Observable<PinDuTypeBean> getPinduType();

        /**
         * 根据类型获取音标
         *
         * @param type
         */
        @GET("/Study/aiWord/getYinBiaoInfoByType")
        @Headers({URL_LAZY_KIDS})
        Observable<YinbiaoListBean> getYinBiaoInfoByType(@Query("type") String type);

        /**
         * 根据id获取题目
         */
        @Headers({URL_LAZY_KIDS})
        @POST("Study/service/getQpShiTiByIds")
        Observable<Object> getQList(@Query("ids") String ids);


        /**
         * 获取书籍图片及信息
         *
         * @param bookId
         */
        @GET("/Study/aiWord/getBookImgAndInfo")
        @Headers({URL_LAZY_KIDS})
        Observable<BookImgAndInfoBean> getBookImgAndInfo(@Query("book_id") String bookId);

        /**
         * 根据类型获取拼读视频
         *
         * @param type
         */
        @GET("/Study/aiWord/getPingDuVideoByType")
        @Headers({URL_LAZY_KIDS})
        Observable<PinduVideoListBean> getPingDuVideoByType(@Query("type") String type);

        /**
         * 拿取课时是否保存
         *
         */
        @GET("/Study/aiXueLian/getIsSaveByUserNew")
        @Headers({URL_LAZY_KIDS})
        Observable<SaveCxlBean> SaveCxl(@Query("childId") String childId, @Query("categoryId") String categoryId);

        /**
         * 保存薄弱知识点
         *
         */
        @GET("/Study/aiXueLian/saveBadKpoint")
        @Headers({URL_LAZY_KIDS})
        Observable<BaseBean> setSaveCxl(@Query("guid") String guid);

        /**
         * 获取单词列表
         *
         * @param childId
         */
        @GET("Study/aiWord/getStudentWordInfo")
        @Headers({URL_LAZY_KIDS})
        Observable<WordListBean> getStudentWordInfo(@Query("childId") String childId,
                                                    @Query("course_id") String course_id,
                                                    @Query("grade_id") String grade_id,
                                                    @Query("category_id") String category_id);


        /**
         * 插入单词目录
         *
         * @param childId
         */
        @POST("/Study/aiWord/insertWordCategory")
        @Headers({URL_LAZY_KIDS})
        Observable<BaseBean> insertWordCategory(
                @Query("sn") String sn,
                @Query("childId") String childId,
                @Query("category_id") String category_id,
                @Query("category_name") String category_name,
                @Query("subject_id") String subject_id,
                @Query("grade_id") String grade_id
        );

        /**
         * 校验学生token
         *
         * @param childId
         * @param token
         */
        @GET("/Study/aiXueLian/login/validationTokenByStudentId")
        @Headers({URL_LAZY_KIDS})
        Observable<BaseBean> getVerificationToken(@Query("student_id") String childId
                , @Query("token") String token);

        /**
         * 推送学生求助通知
         *
         * @param childId
         */
        @POST("/Study/zoAction/student/resort/notify/push")
        @Headers({URL_LAZY_KIDS})
        Observable<BaseBean> pushStudentHelpNotify(@Query("studentId") String childId);

        /**
         * 发布动作消息
         *
         * @param actionId
         */
        @POST("/Study/zoAction/teacher/message/publish")
        @Headers({URL_LAZY_KIDS})
        Observable<ActionBean> setActionId(@Query("actionId") String actionId, @Query("studentId") String studentId, @Query("videoName") String videoName);


        /**
         * 更新学生在线状态
         *
         * @param onlineStatus
         */
        @POST("/Study/zoAction/student/online/status/update")
        @Headers({URL_LAZY_KIDS})
        Observable<ActionBean> setOnline(@Query("onlineStatus") String onlineStatus, @Query("actionId") String actionId, @Query("studentId") String studentId);

        /**
         * 获取书籍目录视频
         *
         * @param bookId
         * @param catalogId
         */
        @GET("/Study/glVideo/books/video/get")
        @Headers({URL_LAZY_KIDS})
        Observable<TbttlSectionBean> getTbttlSectionInfo(@Query("bookId") Integer bookId
                , @Query("catalogId") Integer catalogId
        );

        /**
         * 获取视频地址
         *
         * @param videoId
         * @param phone
         */
        @GET("/Study/glVideo/getGlVideoUrl")
        @Headers({URL_LAZY_KIDS})
        Observable<TbVideoBean> getTbVideoInfo(@Query("videoId") String videoId, @Query("phone") String phone);

    }
}
