/*
 * Turns calls on the service from RetorfitUtils.getApiService() into static void helpers: each one
 * builds the request Observable and hands it, with the caller's Observer, to ApiSubscribe.
 * ApiSubscribe does the threading, so results, errors and completion reach the observer only
 * through its callbacks. Many helpers do not take the child id or the SN_BY_PHONE value as
 * arguments; they read them from SharedPreUtil at the moment of the call, so a helper sends
 * whatever is stored under those keys then. A few helpers map a ResultBean wrapper to its data
 * before subscribing, so their observers receive the bare payload.
 */
package com.qi.TFSystem.net;

import com.qi.TFSystem.base.Constants;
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
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import okhttp3.ResponseBody;

/**
 * Holds no fields or instance state: every member is static, and shared context comes only from
 * SharedPreUtil storage and the application object read inside each call.
 */
public class ApiMethods {

    /**
     * Sends the stored SN and the stored child id first, followed by the four caller values in
     * their given order, so callers supply only the category and its subject and grade.
     */
    public static void insertStudentCategory(Observer<BaseBean> observer,String category_id,String category_name,String subject_id,String grade_id){
        ApiSubscribe(RetorfitUtils.getApiService().insertStudentCategory(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),
                SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),category_id,category_name,subject_id,grade_id),observer
        );
    }
    /**
     * The type string goes through unchanged; the observer receives the parsed PinduVideoListBean
     * on the main thread.
     */
    public static void getPingDuVideoByType(Observer<PinduVideoListBean> observer,String type){
        ApiSubscribe(RetorfitUtils.getApiService().getPingDuVideoByType(type),observer);
    }
    /**
     * Takes no request arguments at all; the only thing the caller controls is the observer that
     * receives the PinDuTypeBean.
     */
    public static void getPinduType(Observer<PinDuTypeBean> observer){
        ApiSubscribe(RetorfitUtils.getApiService().getPinduType(),observer);
    }
    /**
     * versionId is a boxed Integer handed on as is, so a null from the caller reaches the service
     * call unchanged.
     */
    public static void getUnitStateByVersionId(Observer<ByidStatusBean> observer,Integer versionId){
        ApiSubscribe(RetorfitUtils.getApiService().getUnitStateByVersionId(versionId),observer);
    }
    /**
     * The argument order matters: actionId comes first, the stored child id sits in the middle and
     * videoName comes last, matching the service method's parameter order.
     */
    public static void setActionId(Observer<ActionBean> observer,String actionId,String videoName){
        ApiSubscribe(RetorfitUtils.getApiService().setActionId(actionId,
                SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),videoName),observer);
    }
    /**
     * onlineStatus goes before actionId, and the stored child id is appended last.
     */
    public static void setOnline(Observer<ActionBean> observer,String onlineStatus,String actionId){
        ApiSubscribe(RetorfitUtils.getApiService().setOnline(onlineStatus,actionId,SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())),observer);
    }

    /**
     * Unlike most helpers here, this one reads the LOGIN_Phone value from storage rather than the
     * child id, and passes it after the caller's videoId.
     */
    public static void getTbVideoInfo(Observer<TbVideoBean> observer,String videoId){
        ApiSubscribe(RetorfitUtils.getApiService().getTbVideoInfo(videoId,SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone())),observer);
    }
    /**
     * Both ids are boxed Integers passed unchanged, book id first and catalog id second.
     */
    public static void getTbttlSectionInfo(Observer<TbttlSectionBean> observer, Integer bookId, Integer catalogId){
        ApiSubscribe(RetorfitUtils.getApiService().getTbttlSectionInfo(bookId,catalogId),observer);
    }
    /**
     * The stored child id leads, followed by categoryid, course_id and grade_id in the caller's
     * order.
     */
    public static void getSectionInfo(Observer<SectionBean> observer,String categoryid,Integer course_id,Integer grade_id){
        ApiSubscribe(RetorfitUtils.getApiService().getSectionInfo(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),categoryid,course_id,grade_id),observer);
    }
    /*
    获取作业数
     */
    public static void getHomeWorkNum(Observer<HomeworkNumBean> observer){
        // The request depends only on the stored child id, so its result changes when a different
        // child id is stored.
        ApiSubscribe(RetorfitUtils.getApiService()
                .getHomeWorkNum(
                        SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())
                ),observer);
    }
    /*
    更新子账号
     */
    public static void updateChildNew1(Observer<BaseBean> observer,String childid,String childname,String phone,String gender){
        // The first two service arguments are always an empty string and null; the caller's
        // childid, childname and phone follow, and the stored SN is inserted between phone and
        // gender.
        ApiSubscribe(RetorfitUtils.getApiService().updateChildNew("",null,childid,childname,phone,SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),gender),observer);
    }
    /*
    上课次数
     */
    public static void postClassHour(Observer<BaseBean> observer){
        // Sends only the stored child id; the observer receives a BaseBean.
        ApiSubscribe(RetorfitUtils.getApiService().postClassHour(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())),observer
        );
    }
    /*
    获取子账号信息
     */
    public static void getChildinfoNew(Observer<StudentInfoBean> observer,String childId){
        // The child id comes from the parameter, not from storage, so this can query any child,
        // not only the one currently stored.
        ApiSubscribe(RetorfitUtils.getApiService().getChildinfoNew(childId),observer);
    }
    /*
    账号登录
     */
    public static void loginNew(Observer<LoginNewBean> observer,String phone,String password){
        // Delegates to getLoginMsg; phone and password go through as given, and nothing is written
        // to storage here.
        ApiSubscribe(RetorfitUtils.getApiService().getLoginMsg(phone,password),observer);
    }
    /*
    新用户登录
     */
    public static void loginUserNew(Observer<LoginNewBean> observer,String phone,String password){
        // Delegates to getLoginUserMsg with the same two arguments and the same result type as
        // loginNew.
        ApiSubscribe(RetorfitUtils.getApiService().getLoginUserMsg(phone,password),observer);
    }
    /*
    修改密码
     */
    public static void updatePassWord(Observer<LoginNewBean> observer,String phone,String passWord_old,String passWord_new){
        // Old and new passwords go through unchanged, and the reply is parsed as a LoginNewBean,
        // the same type the login helpers use.
        ApiSubscribe(RetorfitUtils.getApiService().updatePassWord(phone,passWord_old,passWord_new),observer);
    }
    /*
    重置密码  原密码
     */
    public static void updatePassWordByOldPawwWord(Observer<ResultBean<Object>> observer,String phone,String passWord_old,String passWord_new){
        // Same three arguments as updatePassWord, but the reply is a ResultBean<Object>, so the
        // observer must inspect the data itself.
        ApiSubscribe(RetorfitUtils.getApiService().updatePassWordByOldPawwWord(phone,passWord_old,passWord_new),observer);
    }
    /*
   重置密码  验证码
    */
    public static void updatePasswordByPhone(Observer<ResultBean<Object>> observer, String phone, String code, String sn, String passWord){
        // sn is supplied by the caller here rather than read from storage, and it goes between
        // code and passWord.
        ApiSubscribe(RetorfitUtils.getApiService().updatePasswordByPhone(phone,code,sn,passWord),observer);
    }
    /*
    获取手机号
     */
    public static void getPhoneInfoByPhone(Observer<ResultBean<RegisterBean>> observer, String phone){
        // The reply is wrapped in ResultBean<RegisterBean>; the observer unwraps it itself.
        ApiSubscribe(RetorfitUtils.getApiService().getPhoneInfoByPhone(phone),observer);
    }
    /*
    验证码登录
     */
    public static void loginByPhoneAndCode(Observer<ResultBean<RegisterBean>> observer, String phone, String code, String sn){
        // The caller passes phone, code and sn in the order the service expects; storage is not
        // consulted.
        ApiSubscribe(RetorfitUtils.getApiService().loginByPhoneAndCode(phone,code,sn),observer);
    }
    /*
    密码登录
     */
    public static void loginByPhoneAndPassword(Observer<ResultBean<RegisterBean>> observer, String phone, String sn,String passWord){
        // In this variant sn comes before passWord, unlike the combined entry point, where code
        // and sn precede passWord.
        ApiSubscribe(RetorfitUtils.getApiService().loginByPhoneAndPassword(phone,sn,passWord),observer);
    }
    /*
    密码 验证码 登录统一入口
     */
    public static void loginByPhoneAndCodeAndPassword(Observer<ResultBean<RegisterBean>> observer, String phone, String code,String sn, String passWord){
        // Sends all four credentials at once, so one observer type serves both the code and the
        // password path.
        ApiSubscribe(RetorfitUtils.getApiService().loginByPhoneAndCodeAndPassword(phone,code,sn,passWord),observer);
    }
    /*
    获取验证码
     */
    public static void sendH5K12Code(Observer<Object> observer, String phone){
        // The observer is typed Object, so whatever the service call emits arrives without a more
        // specific type.
        ApiSubscribe(RetorfitUtils.getApiService().sendH5K12Code(phone),observer);
    }

    /*
    查询知识点  用于视频  后台返回url地址
     */
    public static void getXWKKnowledgeUrlByID(Observer<ResultBean<String>> observer, String videoId){
        // Delegates to getXKWKnowledgeUrlByID; the observer receives a ResultBean holding a
        // String.
        ApiSubscribe(RetorfitUtils.getApiService().getXKWKnowledgeUrlByID(videoId),observer);
    }
    /*
    查询知识点  视频
     */
    public static void getXWKKnowledge(Observer<ResultBean<ArrayList<KnowledgePointXKWBean>>> observer, String xkw_id){
        // The xkw_id goes through unchanged; the result is a ResultBean wrapping a list of
        // KnowledgePointXKWBean.
        ApiSubscribe(RetorfitUtils.getApiService().getXKWKnowledge(xkw_id),observer);
    }
    /*
   通过底装作业 获取教材
    */
    public static void getPressNew(Observer<Object> observer, int subjectid, int gradeid,String divisionid){
        // subjectid and gradeid are ints while divisionid is a String; all three go through in the
        // caller's order.
        ApiSubscribe(RetorfitUtils.getApiService().getPressNew(subjectid,gradeid,divisionid),observer);
    }
    /*
    通过底装作业 获取书籍
     */
    public static void getBookNew(Observer<BookInfoNewBean> observer, int versionId, int grades){
        // versionId and grades are plain ints, so callers cannot pass null here.
        ApiSubscribe(RetorfitUtils.getApiService().getBookNew(versionId,grades),observer);
    }
    /*
    通过底装作业 获取章
     */
    public static void getCategoryNew(Observer<CategoryNew> observer, int bookId){
        // Takes only the book id; the observer receives the CategoryNew for it.
        ApiSubscribe(RetorfitUtils.getApiService().getCategoryNew(bookId),observer);
    }
    /*
    通过底装作业  获取栏目
     */
    public static void getStudentCategoryInfo(Observer<CategoryOrContentNew> observer, String courseId,String gradeId,String categoryId){
        // Prepends the stored child id to the three caller values.
        ApiSubscribe(RetorfitUtils.getApiService().getStudentCategoryInfo(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),courseId,gradeId,categoryId),observer);
    }

    /*
    绑定书籍
     */
    public static void binDingNewBook(Observer<BindBookBean> observer, AibooksNew aibooks){
        // The whole AibooksNew object is handed to binDingNewBook unchanged; building it fully is
        // the caller's job.
        ApiSubscribe(RetorfitUtils.getApiService().binDingNewBook(aibooks),observer);
    }
    /*
    添加孩子账号
     */
    public static void addChildNew(final ProgressObserver<AddChildNewBean> observer, String childid, String childname, String gradeid, String phone, String gender){
        // Fixes the first two service arguments to an empty string and null, as updateChildNew1
        // does, but also passes gradeid, and inserts the stored SN before gender; the observer
        // must be a ProgressObserver.
        ApiSubscribe(RetorfitUtils.getApiService().addChildNew("",null,childid,childname,gradeid,phone,SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),gender),observer);
    }
    /*
    获取孩子账号列表
     */
    public static void getChildListNew(final ProgressObserver<ChildInfoNewBean> observer){
        // Lists children by the stored SN only, so the result follows whatever SN is stored when
        // the call starts.
        ApiSubscribe(RetorfitUtils.getApiService().getChildListNew(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE())),observer);
    }
    /*
    获取孩子目前书籍列表
     */
    public static void getChildNewBooks(final ProgressObserver<ChildBindBookNewBean> observer, String childid){
        // Combines the stored SN with the caller's childid.
        ApiSubscribe(RetorfitUtils.getApiService().getChildNewBooks(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),childid),observer);
    }


    /**
     * Runs the upstream work on the io scheduler, disposes upstream on io as well, and switches
     * every observer callback to the Android main thread, so observers may touch views directly.
     * The raw Observable and Observer types let every typed wrapper share this one method without
     * casts, which also means the compiler does not check that the emitted type matches the
     * observer.
     */
    public static void ApiSubscribe(Observable observable, Observer observer){
        observable.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }
    /*
    通过题号查题
     */
    public static void getQList(Observer<Object> observer,String ids){
        // The ids argument goes through as one String.
        ApiSubscribe(RetorfitUtils.getApiService().getQList(ids),observer);
    }
    /*
    自主学习通过传过来的知识点查题
     */
    public static void getLazyQidList(Observer<Object> observer, UserGetQListBean userGetQListBean){
        // Appends the value Utils.getVersionCode returns for the application after the query bean;
        // the same pattern recurs in the other question-list helpers.
        ApiSubscribe(RetorfitUtils.getApiService().getLazyQidList(userGetQListBean,Utils.getVersionCode(MyApplication.getApplication())),observer);

    }
    /*
    通过传过来的 次数 分布 年份等条件查询题目
     */
    public static void getCepingQlist(Observer<Object> observer, LazyCePingBean lazyCePingBean){
        // The LazyCePingBean carries all the filter conditions; only the version code is added
        // here.
        ApiSubscribe(RetorfitUtils.getApiService().getCepingQlist(lazyCePingBean,Utils.getVersionCode(MyApplication.getApplication())),observer);
    }
    /*
    通过传过来的条件查询题目  组题
     */
    public static void getZutiQlist(Observer<Object> observer, ZutiBean zutiBean){
        // Same shape as getCepingQlist, but with a ZutiBean as the query.
        ApiSubscribe(RetorfitUtils.getApiService().getZutiQlist(zutiBean,Utils.getVersionCode(MyApplication.getApplication())),observer);
    }
    /*
    通过guid集合 返回题目和状态 用于组卷
     */
    public static void getShitiByGuid(Observer<Object> observer,String guid){
        // Passes the guid string as given, plus the version code.
        ApiSubscribe(RetorfitUtils.getApiService().getShitiByGuid(guid,Utils.getVersionCode(MyApplication.getApplication())),observer);
    }
    /*
    查询试卷
     */
    public static void getGuidBymoduleIdNew(Observer<GetGuidByModuleIdBean> observer,int subjectId,String moduleId){
        // subjectId is an int and moduleId a String; the stored SN and the stored child id are
        // appended after them in that order.
        ApiSubscribe(RetorfitUtils.getApiService().getGuidBymoduleIdNew(subjectId,moduleId,SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),
                SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())),observer);

    }
    /*
    自主学习 判断试卷题目  三个题目
     */
    public static void getThreeExample(Observer<Object> observer,String guid,String shitiId,String module_id){
        // Sends guid, shitiId and module_id, then the version code.
        ApiSubscribe(RetorfitUtils.getApiService().getThreeExample(guid,shitiId,module_id,Utils.getVersionCode(MyApplication.getApplication())),observer);
    }
    /*
    单独查询一道题目
     */
    public static void searchShiTiById(Observer<Object> observer,String guid, String knowledgeid){
        // Takes guid and knowledgeid only; no stored values and no version code are added.
        ApiSubscribe(RetorfitUtils.getApiService().searchShiTiById(guid,knowledgeid),observer);
    }
    /**
     * The observer receives a raw OkHttp ResponseBody, so parsing is left to it; OkHttp bodies
     * should be closed once read.
     */
    public static void getCepingQlistByKnowledge(Observer<ResponseBody> observer, UserGetQListBean userGetQListBean, String zid){
        ApiSubscribe(RetorfitUtils.getApiService().getCepingQlistByKnowledge(userGetQListBean,zid),observer);
    }
    /*
    获取ai报告
     */
    public static void getAiReportByGuid(Observer<Object> observer, String guid){
        // Takes only the guid; the report arrives untyped as Object.
        ApiSubscribe(RetorfitUtils.getApiService().getAiReportByGuid(guid),observer);
    }
    /*
    自主学习提交设计组卷方式
     */
    public static void postLazyTestResult(Observer<ResponseBody> observer, LazyUpResultBean lazyUpResultBean){
        // Posts the LazyUpResultBean and hands back the raw ResponseBody.
        ApiSubscribe(RetorfitUtils.getApiService().postLazyTestResult(lazyUpResultBean),observer
        );
    }
    /*
    本地组题上传
     */
    public static void updateTiMuShitiByGid(Observer<ResponseBody> observer, LazyUpResultBean lazyUpResultBean){
        // Takes the same bean type as postLazyTestResult but sends it to updateTiMuShitiByGid.
        ApiSubscribe(RetorfitUtils.getApiService().updateTiMuShitiByGid(lazyUpResultBean),observer
        );
    }
    /*
    自主学习得分
     */
    public static void getLazyScroe(Observer<Object> observer, String sn,String moduleId,String gradeid,String subjectid){
        // Mixes sources: sn comes from the caller while the child id comes from storage and is
        // appended last.
        ApiSubscribe(RetorfitUtils.getApiService().getLazyScroe(sn,moduleId,gradeid,subjectid,SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())),observer
        );
    }

    /**
     * page is an int and goes in just before the stored child id, so callers page through results
     * by changing only that value.
     */
    public static void getLazyWrongTopic(Observer<Object> observer, String sn,String moduleId,String bookid,String state,int page){
        ApiSubscribe(RetorfitUtils.getApiService().getLazyWrongTopic(sn,moduleId,bookid,state,page,SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())),observer
        );
    }

    /**
     * Same arguments as getLazyWrongTopic without state and page.
     */
    public static void getLazyWrongTopicRandom(Observer<Object> observer, String sn,String moduleId,String bookid){
        ApiSubscribe(RetorfitUtils.getApiService().getLazyWrongTopicRandom(sn,moduleId,bookid,SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())),observer
        );
    }

    /*
    改变题目状态  收藏，不收藏，掌握，不掌握
     */
    public static void updateTiStatus(Observer<Object> observer, String guid, String shitiId, String status){
        // All three values are Strings passed through in order; the observer receives Object.
        ApiSubscribe(RetorfitUtils.getApiService().updateTiStatus(guid,shitiId,status),observer
        );
    }
    /*
    做题和订正题掌握   不掌握
     */
    public static void updateAiShitiIsTure(Observer<Object> observer, String guid, String shitiId, String isture, int score, String knowledge,
                                           String answer, String wrong_answer){
        // The stored SN is inserted after isture; score is an int, and the remaining strings
        // follow in the caller's order.
        ApiSubscribe(RetorfitUtils.getApiService().updateAiShitiIsTure(guid,shitiId,isture,SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),score,knowledge,answer,wrong_answer),observer
        );
    }
    /*
    获取动态密钥
     */
    public static void getMijuanParam(Observer<Object> observer){
        // Takes no request arguments; the reply arrives as an untyped Object.
        ApiSubscribe(RetorfitUtils.getApiService().getMijuanParam(),observer
        );
    }
    /*
    通过guid 删除题目
     */
    public static void deleteByGuid(Observer<Object> observer, String guid){
        // Passes the guid String unchanged to deleteByGuid.
        ApiSubscribe(RetorfitUtils.getApiService().deleteByGuid(guid),observer
        );
    }
    /*
    完成做题 isstate to 1
     */
    public static void updateCompleteTimeByGuidNew(Observer<Object> observer, int guid){
        // The guid is an int here, while most other helpers take guid as a String, so callers
        // holding a String must convert it first.
        ApiSubscribe(RetorfitUtils.getApiService().updateCompleteTimeByGuidNew(guid),observer
        );
    }
    /*
    通过guid sn 获取试卷
     */
    public static void getmodiResultByGuidsn(Observer<Object> observer, String guid, String sn,String type){
        // Appends the stored child id after the caller's guid, sn and type.
        ApiSubscribe(RetorfitUtils.getApiService().getmodiResultByGuidsn(guid,sn,type,SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())),observer
        );
    }
    /*
    通过sn 查询做题记录
     */
    public static void  getmodiResultHistory(Observer<Object> observer, String sn){
        // Delegates to modiResult with the caller's sn and the stored child id.
        ApiSubscribe(RetorfitUtils.getApiService().modiResult(sn,SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())),observer
        );
    }
    /*
     查询模考历史记录  根据试卷生成
    */
    public static void getmodiSubjectHistoryBysn(Observer<Object> observer, String sn){
        // Same argument pattern as getmodiResultHistory: caller sn, then stored child id.
        ApiSubscribe(RetorfitUtils.getApiService().getmodiSubjectHistoryBysn(sn,SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())),observer
        );
    }
    /*
    获取模考列表
     */
    public static void searchGuidBymoduleIdNew(Observer<GuidListNewBean> observer, String moduleId, String sn,String subjectid,String bookid){
        // Four caller Strings come first, then the stored child id.
        ApiSubscribe(RetorfitUtils.getApiService().searchGuidBymoduleIdNew(moduleId,sn,subjectid,bookid,SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())),observer
        );
    }

    /*
    通过guid 知识点查询方式
     */
    public static void selectByknowledgeIdNew(Observer<KnowledgeNewBean> observer, String guid){
        // Takes only the guid; the observer receives a typed KnowledgeNewBean.
        ApiSubscribe(RetorfitUtils.getApiService().selectByknowledgeIdNew(guid),observer
        );
    }
    /*
    通过guid 知识点  查询试题  模考
     */
    public static void getQlistByknowledgeid(Observer<Object> observer, String guid, String knids, String module_id){
        // Sends guid, knids and module_id, then the version code.
        ApiSubscribe(RetorfitUtils.getApiService().getQlistByknowledgeid(guid,knids,module_id,Utils.getVersionCode(MyApplication.getApplication())),observer
        );
    }
    /*
    查询试卷
     */
    public static void getPListWithYear(Observer<Object> observer,int phasesid,int subjectid,int gradeid,int typeid,int province, int year, int page){
        // Reorders the caller's arguments: the service gets the literal "getPList", phasesid,
        // subjectid, typeid, page, a fixed 50, province, gradeid, year and the version code. For
        // example, arguments 1, 2, 3, 4, 5, 7, 6 for phasesid through page become "getPList", 1,
        // 2, 4, 6, 50, 5, 3, 7.
        ApiSubscribe(RetorfitUtils.getApiService().getPListWithYear("getPList",phasesid,subjectid,typeid,page,50,province,gradeid,year,Utils.getVersionCode(MyApplication.getApplication())),observer
        );
    }

    /**
     * Same reordering as getPListWithYear without year: arguments 1, 2, 3, 4, 5, 6 become
     * "getPList", 1, 2, 4, 6, 50, 5, 3, followed by the version code.
     */
    public static void getPList(Observer<Object> observer,int phasesid,int subjectid,int gradeid,int typeid,int province, int page){
        ApiSubscribe(RetorfitUtils.getApiService().getPList("getPList",phasesid,subjectid,typeid,page,50,province,gradeid,Utils.getVersionCode(MyApplication.getApplication())), observer
        );
    }

    /**
     * Takes no request arguments; the observer must be a ProgressObserver.
     */
    public static void getShitiErrorType(final ProgressObserver<Object> observer){
        ApiSubscribe(RetorfitUtils.getApiService().getShitiErrorType(),observer
        );
    }

    /**
     * The stored SN is inserted between shitiId and topic; the other five caller Strings keep
     * their order around it.
     */
    public static void insertShitiErrorInfo(final ProgressObserver<Object> observer,String analysis, String answer, String feedback, String shitiId, String topic,String type){
        ApiSubscribe(RetorfitUtils.getApiService().insertShitiErrorInfo(analysis,answer,feedback,shitiId,SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),topic,type),observer
        );
    }

    /**
     * Only the new phone comes from the caller; the account is identified by the stored SN.
     */
    public static void updateChildPhoneBySn(final ProgressObserver<Object> observer,String phone){
        ApiSubscribe(RetorfitUtils.getApiService().updateChildPhoneBySn(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),phone),observer
        );
    }
    /**
     * Sends only the stored SN.
     */
    public static void getIsHideQrBySn(final ProgressObserver<Object> observer){
        ApiSubscribe(RetorfitUtils.getApiService().getIsHideQrBySn(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE())),observer
        );
    }
    /*
    填空题开关
     */
    public static void getTianKongSwitch(final ProgressObserver<Object> observer){
        // Takes no request arguments; the result arrives as Object.
        ApiSubscribe(RetorfitUtils.getApiService().getTianKongSwitch(),observer
        );
    }
    /*
    点读错题过来的图片上传
     */
    public static void  insertWrongShitiPicture(final ProgressObserver<InsertWrongPictureBean> observer, String sn, String childId, String picture,String course_id){
        // sn and childId are caller parameters here, not read from storage.
        ApiSubscribe(RetorfitUtils.getApiService().insertWrongShitiPicture(sn,childId,picture,course_id),observer
        );
    }
    /*
    图片查题
     */
    public static void insertWrongShitiByImg(final ProgressObserver<InsertWrongShitiByImgBean> observer,String shiti_id, String picture_id){
        // Always passes a fixed 1 as the third service argument after the two ids.
        ApiSubscribe(RetorfitUtils.getApiService().insertWrongShitiByImg(shiti_id,picture_id,1),observer
        );
    }
    /*
    学段获取学科
     */
    public static void getCourseBystageId(final ProgressObserver<GetCourseBystageIdBean>observer,int stage_id){
        // stage_id is a plain int passed unchanged.
        ApiSubscribe(RetorfitUtils.getApiService().getCourseBystageId(stage_id),observer
        );
    }
    /*
    获取试卷
     */
    public static void getPListWithYearNew(Observer<Object> observer,int phasesid,int subjectid,int typeid,int page,int gradeid, int year){
        // Unlike getPListWithYear, this sends no "getPList" literal, no province and no version
        // code; a fixed 50 follows page. For example, arguments 1, 2, 3, 4, 5, 7 become 1, 2, 3,
        // 4, 50, 5, 7.
        ApiSubscribe(RetorfitUtils.getApiService().getPListWithYearNew(phasesid,subjectid,typeid,page,50,gradeid,year),observer
        );
    }
    /**
     * The observer is typed String, so the service call must emit Strings for the callbacks to
     * match.
     */
    public static void checkH5SN(Observer<String> observer,String sn){
        ApiSubscribe(RetorfitUtils.getApiService().checkH5SN(sn),observer
        );
    }
    /*
    条件筛选
     */
    /*
    查询年级
     */
    public static void getExaminationGrade(Observer<ArrayList<ExaminationGrade> >  observer){
        // Unwraps ResultBean to its data before subscribing; if getData returns null, RxJava 2 map
        // fails with a NullPointerException and the observer gets onError instead of onNext.
        ApiSubscribe(RetorfitUtils.getApiService().getGradeList().map(new Function<ResultBean<ArrayList<ExaminationGrade>>, ArrayList<ExaminationGrade>>() {
            @Override
            public ArrayList<ExaminationGrade> apply(ResultBean<ArrayList<ExaminationGrade>> arrayListResultBean) throws Exception {
                return arrayListResultBean.getData();
            }
        }),observer);
    }
    /*
    下载地址
     */
    public static void UploadExaminationDownloadInfo(Observer<ResultBean>observer, String sn, String childId, String shijuan_id,String pdf_url, String shijuan_type){
        // The observer is a raw ResultBean, so the payload type is not checked; all five Strings
        // go through in order.
        ApiSubscribe(RetorfitUtils.getApiService().UploadExaminationDownloadInfo(sn,childId,shijuan_id,pdf_url,shijuan_type),observer
        );
    }
    public static void getExaminationDownload(Observer<ResultBean<ExaminationDownloadBean>>observer, String sn, String childId, String shijuan_id, String shijuan_type){
        // Same identifying arguments as the upload, without pdf_url; the reply is a ResultBean
        // wrapping an ExaminationDownloadBean.
        ApiSubscribe(RetorfitUtils.getApiService().getExaminationDownload(sn,childId,shijuan_id,shijuan_type),observer
        );
    }
    public static void DelCollectionExamination(Observer<ResultBean> observer,String id){
        // Takes only the record id.
        ApiSubscribe(RetorfitUtils.getApiService().DelCollectionExamination(id),observer);
    }
    public static void CollectionExamination(Observer<ResultBean>observer,String childId ,String gradeid, String phasesid ,String shijuanId, String shijuanName, String sn,String subjectid,String typeid, String shijuanYear, String shitiCount){
        // All ten String values are passed in exactly the parameter order; nothing is read from
        // storage.
        ApiSubscribe(RetorfitUtils.getApiService().CollectionExamination(childId,gradeid,phasesid,shijuanId,shijuanName,sn,subjectid,typeid,shijuanYear,shitiCount),observer);
    }
    /*
    pdf 试题  分页
     */
    public static void getExaminationPageListNew(Observer<PagerResultBean>observer,String gradeid,Integer page,String phasesid,String subjectid,String typeid,String year,String bookid){
        // page is a boxed Integer; as with the grade list, the map unwraps the data, and a null
        // data value ends in onError under RxJava 2.
        ApiSubscribe(RetorfitUtils.getApiService().getExaminationPageListNew(gradeid,page,phasesid,subjectid,typeid,year,bookid).map(new Function<ResultBean<PagerResultBean>, PagerResultBean>() {
            @Override
            public PagerResultBean apply(ResultBean<PagerResultBean> pagerResultBeanResultBean) throws Exception {
                return pagerResultBeanResultBean.getData();
            }
        }),observer);
    }
    public static void getExaminationYear(Observer<ArrayList<ExaminationYear>> observer){
        // Unwraps the year list from ResultBean; a null list turns into onError instead of an
        // item.
        ApiSubscribe(RetorfitUtils.getApiService().getExaminationYear().map(new Function<ResultBean<ArrayList<ExaminationYear>>, ArrayList<ExaminationYear>>() {
            @Override
            public ArrayList<ExaminationYear> apply(ResultBean<ArrayList<ExaminationYear>> arrayListResultBean) throws Exception {
                return arrayListResultBean.getData();
            }
        }),observer);
    }
    public static void getExaminationType(Observer<ArrayList<ExaminationType>> observer){
        // Same unwrapping as getExaminationYear, for ExaminationType.
        ApiSubscribe(RetorfitUtils.getApiService().getExaminationType().map(new Function<ResultBean<ArrayList<ExaminationType>>, ArrayList<ExaminationType>>() {
            @Override
            public ArrayList<ExaminationType> apply(ResultBean<ArrayList<ExaminationType>> arrayListResultBean) throws Exception {
                return arrayListResultBean.getData();
            }
        }),observer);
    }

    /**
     * Passes the guid only; the result is an untyped Object.
     */
    public static void getAiCePingLearnKpointPercent(final ProgressObserver<Object> observer, String guid){
        ApiSubscribe(RetorfitUtils.getApiService().getAiCePingLearnKpointPercent(guid),observer
        );
    }
    public static void getAiCePingKpointLearnData(final ProgressObserver<Object> observer, String guid,String subjectid){
        // The service receives the stored SN, subjectid, guid and then the stored child id, so
        // guid and subjectid are swapped relative to the parameter list.
        ApiSubscribe(RetorfitUtils.getApiService().getAiCePingKpointLearnData(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),subjectid,guid,
                SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())),observer
        );
    }
    public static void  getDakaHistory(final ProgressObserver<Object> observer, String monthFirstday){
        // monthFirstday sits between the stored SN and the stored child id.
        ApiSubscribe(RetorfitUtils.getApiService().getDakaHistory(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),monthFirstday,SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())),observer);
    }
    public static void getAvgScoreBySumWeek(final ProgressObserver<Object> observer,String subjectid){
        // subjectid sits between the stored SN and the stored child id.
        ApiSubscribe(RetorfitUtils.getApiService().getAvgScoreBySumWeek(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),subjectid,SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())),observer
        );
    }
    public static void checkPeripheral(final ProgressObserver<Object> observer,String model,String mac){
        // The stored SN is followed by the caller's model and mac.
        ApiSubscribe(RetorfitUtils.getApiService().checkPeripheral(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),model,mac),observer);
    }
    public static void getPeripheralDisplayState(Observer<IsShowPrintBean> observer ){
        // Sends only the stored SN; the observer receives an IsShowPrintBean.
        ApiSubscribe(RetorfitUtils.getApiService().getPeripheralDisplayState(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE())),observer);
    }
    /*
        获取用户测评列表
         */
    public static void h5getAiCePingList(Observer<H5GetAiCePingListBean> observer,String childId,String subject_id){
        // Sends the stored SN and the caller's childId, even though a stored child id exists.
        ApiSubscribe(RetorfitUtils.getApiService().h5getAiCePingList(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),childId,subject_id),observer
        );
    }
    /**
     * sn, childId and subjectid all come from the caller; the mapping below decides what the
     * observer receives.
     */
    public static void getCollectionPagers(Observer<ArrayList<ExaminationPagerBean>> observer, String sn, String childId, String subjectid){
        ApiSubscribe(RetorfitUtils.getApiService().getCollectionPagers(sn,childId,subjectid).map(new Function<ResultBean<ArrayList<ExaminationPagerBean>>, ArrayList<ExaminationPagerBean>>() {
            @Override
            public ArrayList<ExaminationPagerBean> apply(ResultBean<ArrayList<ExaminationPagerBean>> arrayListResultBean) throws Exception {
                // Code 101 is mapped to an empty list, because RxJava 2 does not allow null items.
                // The observer gets onNext with no papers. Any
                // other code passes getData through without a check.
                if (arrayListResultBean.getCode()==101){
                    return new ArrayList<ExaminationPagerBean>();
                }
                return arrayListResultBean.getData();
            }
        }),observer);
    }
    /*
    查询错题list
     */
    public static void getCxlSaveInfo(Observer<SaveCxlBean> observer,String catalogId){
        // Delegates to SaveCxl with the stored child id and the caller's catalogId, despite the
        // get prefix.
        ApiSubscribe(RetorfitUtils.getApiService().SaveCxl(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),catalogId),observer
        );
    }
    /*
    查询 错题详情
     */
    public static void getGuidInfo(Observer<CxlGuidBean> observer,String guid){
        // Delegates to getCxlGuidInfo with only the guid.
        ApiSubscribe(RetorfitUtils.getApiService().getCxlGuidInfo(guid),observer
        );
    }
    /*
    获取子账号列表
     */
    public static void getChildList1(Observer<ChildListNewBean> observer,String phone){
        // The phone comes from the caller and goes to getChildListNew1, unlike getChildListNew,
        // which uses the stored SN.
        ApiSubscribe(RetorfitUtils.getApiService().getChildListNew1(phone),observer);
    }
    /*
    同步课堂获取视频
     */
    public static void getReadabookVideo(Observer<VideoKnowlegeBean> observer,String kpoint_id){
        // Delegates to getDslVideoInfo with the kpoint_id unchanged.
        ApiSubscribe(RetorfitUtils.getApiService().getDslVideoInfo(kpoint_id),observer);
    }
    /*
    删除错题本
     */
    public static void setCxlSaveInfo(Observer<BaseBean> observer,String guid){
        // Delegates to setSaveCxl with only the guid.
        ApiSubscribe(RetorfitUtils.getApiService().setSaveCxl(guid),observer
        );
    }
    /*
    获取token
     */
    public static void getVerificationToken(Observer<BaseBean> observer){
        // Sends both the stored child id and the stored STUDENT_TOKEN value, so the check uses
        // whatever token is stored when the call starts.
        ApiSubscribe(RetorfitUtils.getApiService()
                .getVerificationToken(
                        SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                        SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_TOKEN())
                        ),observer
        );
    }
    /*
    获取子账号的token
     */
    public static void getToken(Observer<TokenBean> observer){
        // Requests a token by the stored child id; this helper does not store the returned token
        // anywhere.
        ApiSubscribe(RetorfitUtils.getApiService()
        .getStudentToken(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())),
        observer);
    }
    /*
    积分界面词库
     */
    public static void getStudentWordInfo(Observer<WordListBean> observer,String course_id,String grade_id,String category_id){
        // The stored child id precedes the caller's course, grade and category ids.
        ApiSubscribe(RetorfitUtils.getApiService().getStudentWordInfo(
                SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                course_id,
                grade_id,
                category_id
        ),observer);
    }
    /*
    获取单元类型获取知识点
     */
    public static void getKpointVideoListByUnit(Observer<KnowBean> observer,String categoryid,String unitId){
        // Passes categoryid and unitId unchanged; no stored values are added.
        ApiSubscribe(RetorfitUtils.getApiService().getKpointVideoListByUnit(categoryid,unitId),observer);
    }
    /*
    语数683接口获取视频
     */
    public static void getVideoUrlBykidYunDainBo(Observer<YundianboBean> observer,String kpoint_id){
        // The kpoint_id goes through unchanged to getVideoUrlBykidYunDainBo.
        ApiSubscribe(RetorfitUtils.getApiService().getVideoUrlBykidYunDainBo(kpoint_id),observer);
    }
    /*
    地区版本获取单元id
     */
    public static void getStudentCategoryInfoRelated(Observer<SectionBean> observer,String course_id,String grade_id,String category_id){
        // Same argument pattern as getStudentWordInfo, but the reply is parsed as a SectionBean.
        ApiSubscribe(RetorfitUtils.getApiService().getStudentCategoryInfoRelated(
                SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                course_id,
                grade_id,
                category_id
        ),observer);
    }
    /*
    地区版本获取知识点
     */
    public static void getStudentCategoryInfoRelatedKT(Observer<JifenKtBean> observer, String course_id, String grade_id, String category_id){
        // Same arguments as getStudentCategoryInfoRelated; only the endpoint and the JifenKtBean
        // result differ.
        ApiSubscribe(RetorfitUtils.getApiService().getStudentCategoryInfoRelatedKT(
                SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                course_id,
                grade_id,
                category_id
        ),observer);
    }
    /*
    通过月份 和 学科 获取上课时间
     */
    public static void getRelatedUnitByUser(Observer<BulouxueByUserBean> observer, String category_id, String catagory_name, String subject_id){
        // The stored SN and the stored child id both come first, then the three caller Strings.
        ApiSubscribe(RetorfitUtils.getApiService().getRelatedUnitByUser(
                SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),
                SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                category_id,
                catagory_name,
                subject_id

        ),observer);
    }
    /*
    推送学生求助通知
     */
    public static void PushStudentHelpNotify(final Observer<BaseBean> observer){
        // Sends only the stored child id; the observer is declared final but is used only here.
        ApiSubscribe(RetorfitUtils.getApiService().pushStudentHelpNotify(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())),observer);
    }
    /*
    获取总积分，昨日积分。总积分
     */
    public static void GetStudentIntegration(final Observer<JifenBean> observer){
        // Sends only the stored child id and receives a JifenBean.
        ApiSubscribe(RetorfitUtils.getApiService().getStudentIntegration(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())),observer);
    }
    /*
    获取音标
     */
    public static void getYinBiaoInfoByType(Observer<YinbiaoListBean> observer, String type){
        // The type string goes through unchanged.
        ApiSubscribe(RetorfitUtils.getApiService().getYinBiaoInfoByType(type),observer);
    }

    /*
    获取测评列表
     */
    public static void getCePingShiJuanGuid(Observer<CpGuidBean> observer, String type,String subject_id){
        // Integer.parseInt runs while the request is being built, so a non-numeric type throws
        // NumberFormatException to the caller before subscribing, and the observer is never
        // called; for "3", the service gets the child id, 31, 3 and subject_id.
        ApiSubscribe(RetorfitUtils.getApiService().getCePingShiJuanGuid(
                SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                31,Integer.parseInt(type),subject_id
        ),observer);
    }
    /*
    保存测评
     */
    public static void getCePingSaveGuid(Observer<CpGuidBean> observer, String type,String subject_id){
        // Uses a fixed 2 in place of the 31 of getCePingShiJuanGuid; the same parseInt rule
        // applies to type.
        ApiSubscribe(RetorfitUtils.getApiService().getCePingSaveGuid(
                SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                2,Integer.parseInt(type),subject_id
        ),observer

        );
    }
    /*
    删除测评
     */
    public static void delectCePingSaveGuid(Observer<CpGuidBean> observer, String type,String subject_id){
        // Same arguments as getCePingSaveGuid, including the fixed 2 and the synchronous parseInt
        // on type.
        ApiSubscribe(RetorfitUtils.getApiService().delectCePingSaveGuid(
                SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                2,Integer.parseInt(type),subject_id
                ),observer);
    }
    /*
    查询试卷
     */
    public static void getCePingShiJuanList(Observer<GuidShijuanListBean> observer, String subjectid){
        // Sends the stored child id, a fixed 31 and the caller's subjectid; there is no type
        // argument here, so nothing is parsed.
        ApiSubscribe(RetorfitUtils.getApiService().getCePingShiJuanList(
                SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                31,subjectid
                ),observer);
    }
    /*
    获取书籍图片
     */
    public static void getBookImgAndInfo(Observer<BookImgAndInfoBean> observer,String book_id){
        // Passes only the book_id.
        ApiSubscribe(RetorfitUtils.getApiService().getBookImgAndInfo(
                book_id),observer);
    }
    /*
    录入词库
     */
    public static void insertWordCategory(Observer<BaseBean> observer, String category_id,String category_name,String subject_id,String grade_id){
        // Sends exactly the arguments of insertStudentCategory in the same order; only the target
        // endpoint differs.
        ApiSubscribe(RetorfitUtils.getApiService().insertWordCategory(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),
                SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),category_id,category_name,subject_id,grade_id),observer
        );
    }
    /*
    根据 category_id 查询错题记录
     */
    public static void getWordSaveGuid(Observer<WordSaveGuidBean> observer,String category_id){
        // The stored SN and child id precede the caller's category_id.
        ApiSubscribe(RetorfitUtils.getApiService().getWordSaveGuid(
                SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),
                        SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                category_id),observer);
    }
    /*
    删除错题记录
     */
    public static void delectSaveGuid(Observer<BaseBean> observer,String category_id){
        // Unlike getWordSaveGuid, this sends no SN, only the stored child id and the caller's
        // category_id.
        ApiSubscribe(RetorfitUtils.getApiService().delectSaveGuid(
                SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                category_id),observer);
    }
}
