/*
 * Builds a device id of a chosen type, registers it with an activation server over HTTP through
 * OkGo, and checks that id for validity or duplication. The methods share state through
 * SharedPreUtil keys: the chosen type ("lastActType"), generated or saved ids ("fakeSn",
 * "randfakeSn", "randSn", HUAWEISN, BRANDDEVICESN) and done flags ("actLauncher", "CheckOnly",
 * "fac", "addsn") that make later calls return early. setActType picks which id getUniqueId
 * builds, and both server checks send that id. When checkWithRepeat finds the id is a duplicate,
 * it stores a replacement and addsn reports the old and new pair to a second endpoint. Results
 * arrive asynchronously through the listener interfaces.
 */
package com.qi.moduleupdate;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.qi.moduleupdate.bean.Result;
import com.qi.moduleupdate.utils.MD5;
import com.qi.moduleupdate.utils.SharedPreUtil;
import com.qi.moduleupdate.utils.Utils;

/**
 * Used as one shared instance from getmInstance. The instance holds only the hashing and JSON
 * helpers and the in-memory type; every other value is read and written through SharedPreUtil.
 */
public class ActivateTool {

    private static ActivateTool mInstance;
    private MD5 md5;
    private Gson gson;

    /**
     * Preference keys: getUniqueId caches the provider-supplied id under HUAWEISN, and SaveBrandSN
     * stores a manually supplied id under BRANDDEVICESN.
     */
    private static final String HUAWEISN = "HUAWEISN";
    private static final String BRANDDEVICESN = "BRANDDEVICESN";

    public static final String TYPE_PHONE = "phone";
    public static final String TYPE_MAC = "mac";
    public static final String TYPE_HUAWEI = "huawei";
    public static final String TYPE_BRANDDEVICESN = "branddevicesn";
    public static final String TYPE_SN = "sn";
    /**
     * In-memory type, TYPE_SN by default. getUniqueId, addsn and the duplicate branch of
     * checkWithRepeat use a non-empty stored "lastActType" in its place.
     */
    private String mActivatrType = TYPE_SN;


    private ActivateTool() {
        md5=new MD5();
        gson=new Gson();
    }

    /**
     * Double-checked locking, so concurrent first calls share one construction inside the class
     * lock.
     */
    public static ActivateTool getmInstance() {
        if (mInstance == null) {
            synchronized (ActivateTool.class) {
                if (mInstance == null) {
                    mInstance = new ActivateTool();
                }
            }
        }
        return mInstance;
    }

    /**
     * 设置sn类型
     */
    public void setActType(String actType){
        mActivatrType = actType;
        // Storing the type matters because setIntent reads only the stored value, not the field.
        SharedPreUtil.setValue("lastActType",actType);
    }

    /**
     * Returns the id for the effective type. For mac, a stored random replacement wins, then a
     * cached "fakeSn", otherwise one is computed. For huawei, the cached value is used, otherwise
     * the provider "SN" key, or "unknown" if that is empty. For branddevicesn, the saved id or
     * "unknown" is returned. Any other type returns Utils.getSerialNumberCustom().
     */
    public String getUniqueId(){
        String lastActType = mActivatrType;
        if(!SharedPreUtil.getValue("lastActType").equals("")){
            lastActType = SharedPreUtil.getValue("lastActType");
        }
        String para_serial = "unknown";
        if (lastActType.equals(TYPE_MAC)) {
            // Both tests come down to "randfakeSn" being empty. Once checkWithRepeat has stored a
            // replacement, it takes priority over the MAC-derived id.
            if (SharedPreUtil.getValue("randfakeSn").equals("") && SharedPreUtil.getValue("randfakeSn").length() <= 0) {
                if (SharedPreUtil.getValue("fakeSn").equals("")) {
                    String mac = Utils.getMacAddress();
                    MD5 md5 = new MD5();
                    // For MAC "AA:BB:CC:DD:EE:FF", the colons are stripped to "AABBCCDDEEFF" and
                    // the eMMC id is appended before hashing. Characters 8 to 19 of the hash (12
                    // characters) follow "fake", giving a 16-character id.
                    String fakeSn = "fake" + md5.str2MD5(mac.replace(":", "") + Utils.getEmmcId(LazyBaseModule.getModuleContext()), "utf-8").substring(8, 20);
                    // The id is cached only when a MAC was read. With "UnKnow" it is still
                    // returned, but it is recomputed on each call.
                    if (!mac.equals("UnKnow")) {
                        SharedPreUtil.setValue("fakeSn", fakeSn);
                        para_serial = fakeSn;
                        Utils.log("_____________________取值mac::" + SharedPreUtil.getValue("fakeSn"));
                    } else {
                        para_serial = fakeSn;
                    }
                } else {
                    para_serial = SharedPreUtil.getValue("fakeSn");
                }
            } else {
                para_serial = SharedPreUtil.getValue("randfakeSn");
                Utils.log("_____________________取值mac-rand::" + SharedPreUtil.getValue("fakeSn"));
            }
        } else if (lastActType.equals(TYPE_HUAWEI)) {
            if (SharedPreUtil.getValue(HUAWEISN).length() == 0) {
                // Cached only when the provider returns something non-empty, so a failed lookup is
                // retried on the next call instead of being stored.
                String key = getkey("SN");
                if (key.length() == 0) {
                    para_serial = "unknown";
                } else {
                    SharedPreUtil.setValue(HUAWEISN, key);
                    para_serial = key;
                }
            } else if (SharedPreUtil.getValue(HUAWEISN).length() > 0) {
                para_serial = SharedPreUtil.getValue(HUAWEISN);
            }
        } else if (lastActType.equals(TYPE_BRANDDEVICESN)){
            if (SharedPreUtil.getValue(BRANDDEVICESN).length() == 0) {
                para_serial = "unknown";
            } else if (SharedPreUtil.getValue(BRANDDEVICESN).length() > 0) {
                para_serial = SharedPreUtil.getValue(BRANDDEVICESN);
            }
        } else {
            Utils.log("_____________________取值sn::" + Utils.getSerialNumberCustom());
            para_serial = Utils.getSerialNumberCustom();
        }
        return para_serial;
    }

    /**
     * 通过内容提供者获取系统配置值，失败返回空串
     */
    public static String getkey(String key) {
        Cursor c;
        try {
            c = LazyBaseModule.getModuleContext().getContentResolver().query(
                    Uri.parse("content://com.qi.setting/configdata"), new String[]{key}, null, null, null);
            if (c != null) {
                c.moveToFirst();
                return c.getString(c.getColumnIndex("value"));
            }
        } catch (Exception e) {
        }
        return "";
    }


    /**
     * 联网激活
     */
    public void activateLauncher(Context context,String supplier,final ActLauncherListener actLauncherListener){
        String emmcId ="UnKnow" ;
        String serialNumber = "";
        String fakeSn = "";
        if(SharedPreUtil.getValue("actLauncher").equals("suc")){
            if(actLauncherListener!=null){
                actLauncherListener.onSuccess();
            }
            return;
        }
        // The phone supplier sends the device serial. Any other supplier sends the MAC-based fake
        // id, built the same way as in getUniqueId but with the eMMC id from the given context.
        if(supplier.equals(TYPE_PHONE)){
            serialNumber = Utils.getSerialNumberCustom();
        }else {
            if(SharedPreUtil.getValue("fakeSn").equals("")){
                MD5 md5=new MD5();
                String mac = Utils.getMacAddress();
                emmcId = Utils.getEmmcId(context);
                fakeSn = "fake" + md5.str2MD5(mac.replace(":","")+emmcId,"utf-8").substring(8,20);
                if(!mac.equals("UnKnow")){
                    SharedPreUtil.setValue("fakeSn",fakeSn);
                }
                serialNumber = fakeSn;
            }else {
                serialNumber=SharedPreUtil.getValue("fakeSn");
            }
        }
        // Captured as final so the anonymous callback can log the id that was sent.
        final String finalFakeSn=serialNumber;
        // The base URL can be overridden with the "studyroom.server" system property; the default
        // is used otherwise. The same id fills both "sn" and "imei".
        OkGo.<String>post(System.getProperty("studyroom.server", "http://sn.activation.example") + "/Api/sn/macAddSn")
                .tag(context)
                .cacheKey("activate")
                .params("sn",serialNumber)
                .params("emmcid",Utils.getEmmcId(context))
                .params("chipid", "UnKnow")
                .params("imei", serialNumber)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if(response.body()!=null){
                            // Only the three known bodies reach the listener. Any other body, or a
                            // null one, triggers no callback and is only logged below.
                            if(response.body().equals("addSuc")){
                                SharedPreUtil.setValue("actLauncher","suc");
                                if(actLauncherListener!=null){
                                    actLauncherListener.onSuccess();
                                }
                            }else if(response.body().equals("addfail")){
                                if(actLauncherListener!=null){
                                    actLauncherListener.onFail("添加失败");
                                }
                            }else if(response.body().equals("exit")){
                                if(actLauncherListener!=null){
                                    actLauncherListener.onExit();
                                }
                            }
                        }
                        Utils.log("伪sn上传成功:::"+response.body()+":::::"+finalFakeSn);
                    }
                    @Override
                    public void onError(Response<String> response) {
                        Utils.log("伪snonError:::"+response.body());
                        if(actLauncherListener!=null){
                            actLauncherListener.onNetError(response.body());
                        }
                    }
                });
    }

    /**
     * 检测是否有重复序列号
     */
    public void checkWithRepeat(final Context context, final CheckWithContralRepeatListener checkWithContralRepeatListener) {
        // A replacement id longer than 5 characters means a duplicate was found before. addsn is
        // retried here because it sets its own flag only after a successful upload.
        if((!SharedPreUtil.getValue("randSn").equals("") && SharedPreUtil.getValue("randSn").length()>5) || (!SharedPreUtil.getValue("randfakeSn").equals("")&&SharedPreUtil.getValue("randfakeSn").length()>5)){
            addsn(context);
        }

        // After "fac" is "success", the method returns with no request and no listener callback.
        if(SharedPreUtil.getValue("fac").equals("success")){
            return;
        }
        OkGo.<String>get(System.getProperty("studyroom.server", "http://sn.activation.example") + "/Api/sn/verifySn")
                .tag(context)
                .cacheKey("CheckSnWithRepeat")
                .params("sn", getUniqueId())
                .params("imei",Utils.getSerialNumberCustom())
                .params("emmcid",Utils.getEmmcId(context))
                .params("chipid",Utils.getCPUSerail())
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        Log.e("lttttttt", "CheckSnWithRepeat onStart ====== ");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String res = response.body();
                        Log.e("lttttttt", "CheckSnWithRepeat ====== " + res);
                        try {
                            Result result = gson.fromJson(res, Result.class);
                            if (result.getCode() == 40001) {//成功
                                SharedPreUtil.setValue("fac","success");

                                if (checkWithContralRepeatListener != null) {
                                    checkWithContralRepeatListener.suc();
                                }
                            } else if (result.getCode() == 40003) {//序列号不存在
                                if (checkWithContralRepeatListener != null) {
                                    checkWithContralRepeatListener.notExit();
                                }
                            } else if (result.getCode() == 40002) {//序列号重复，分配随机sn
                                // The flag is set before the replacement is generated, so later
                                // calls skip the check even if generation fails.
                                SharedPreUtil.setValue("fac","success");
                                String lastActType = mActivatrType;
                                if(!SharedPreUtil.getValue("lastActType").equals("")){
                                    lastActType = SharedPreUtil.getValue("lastActType");
                                }
                                if (lastActType.equals(TYPE_MAC)) {
                                    if (SharedPreUtil.getValue("randfakeSn").equals("")) {
                                        // The replacement swaps the eMMC id for the Android ID. It
                                        // has the same 16-character "fake" plus 12 form as the
                                        // original, but it comes from different input. It is
                                        // created only once.
                                        SharedPreUtil.setValue("randfakeSn", "fake" + md5.str2MD5(Utils.getMacAddress().replace(":", "") + Utils.getAndroidID(context), "utf-8").substring(8, 20));
                                        addsn(context);
                                        Utils.log("动态分配的" + SharedPreUtil.getValue("randfakeSn") + ":::" + Utils.getAndroidID(context));
                                    }
                                    if (checkWithContralRepeatListener != null) {
                                        checkWithContralRepeatListener.exit();
                                    }
                                } else {
                                    if (SharedPreUtil.getValue("randSn").equals("")) {
                                        final String sn = Utils.getSerialNumberCustom();
                                        String emmcId = Utils.getEmmcId(context);
                                        String fakePhoneSn = md5.str2MD5(sn + emmcId, "utf-8").substring(8, 20);
                                        // For a serial starting "ABCD", the replacement is "ABCD"
                                        // plus 12 hash characters. A serial shorter than 4
                                        // characters makes substring throw, which lands in the
                                        // catch below with no callback.
                                        SharedPreUtil.setValue("randSn", sn.substring(0, 4) + fakePhoneSn);
                                        addsn(context);
                                        Utils.log("动态分配的" + SharedPreUtil.getValue("randSn"));
                                    }
                                    if (checkWithContralRepeatListener != null) {
                                        checkWithContralRepeatListener.exit();
                                    }
                                }
                            } else {
                                // Any code not handled above counts as success and sets "fac".
                                SharedPreUtil.setValue("fac","success");
                                if (checkWithContralRepeatListener != null) {
                                    checkWithContralRepeatListener.suc();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        String res = response.body();
                        Log.e("lttttttt", "CheckSnWithRepeat Error ====== " + res);
                        if (checkWithContralRepeatListener != null) {
                            checkWithContralRepeatListener.netError(response.message());
                        }
                    }

                });
    }


    /**
     * 检测是否有合法序列号
     */
    public void CheckOnly(Context context,final CheckOnlyListener checkOnlyListener){
        if(SharedPreUtil.getValue("CheckOnly").equals("suc")){
            if(checkOnlyListener!=null){
                checkOnlyListener.success();
            }
            return;
        }
        String para_serial = getUniqueId();
        Utils.log("para_serial = " + para_serial);
        if(para_serial==null||para_serial.length()==0){
            return;
        }
        OkGo.<String>get(System.getProperty("studyroom.server", "http://sn.activation.example") + "/Api/sn/verifyLauncherSn")
                .tag(context)
                .cacheKey("CheckSnOnly")
                .params("sn", getUniqueId())
                .params("imei",Utils.getSerialNumberCustom())
                .params("emmcid",Utils.getEmmcId(context))
                .params("chipid",Utils.getCPUSerail())
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        Log.e("lttttttt", "CheckSnOnly onStart ====== ");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String res = response.body();
                        Log.e("lttttttt", "CheckSnOnly ====== " + res);
                        // "error" and "sn_notexit" both reach the listener as error with the raw
                        // body. Anything else, including "suc", is stored and reported as success.
                        if (res.equals("error")) {
                            if (checkOnlyListener!=null) {
                                checkOnlyListener.error(res);
                            }
                        } else if (res.equals("sn_notexit")) {
                            if (checkOnlyListener!=null) {
                                checkOnlyListener.error(res);
                            }
                        } else if (res.equals("suc")) {
                            SharedPreUtil.setValue("CheckOnly","suc");
                            if (checkOnlyListener!=null) {
                                checkOnlyListener.success();
                            }
                        } else {
                            SharedPreUtil.setValue("CheckOnly","suc");
                            if (checkOnlyListener!=null) {
                                checkOnlyListener.success();
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        String res = response.body();
                        Log.e("lttttttt", "CheckSnOnly Error ====== " + res);
                        if (checkOnlyListener!=null) {
                            checkOnlyListener.netError(response.message());
                        }
                    }

                });
    }



    /**
     * Posts the duplicate pair "replacement:original" to the second endpoint, using
     * randfakeSn:fakeSn for mac and randSn plus the normal serial otherwise. Only a success
     * response sets "addsn", so after a failure the next checkWithRepeat sends it again.
     */
    private void addsn(Context context){
        // Both tests come down to "addsn" not yet being set, so the pair is uploaded successfully
        // at most once.
        if(SharedPreUtil.getValue("addsn").equals("")&&SharedPreUtil.getValue("addsn").length()<=5){
            String key = "";
            String lastActType = mActivatrType;
            if(!SharedPreUtil.getValue("lastActType").equals("")){
                lastActType = SharedPreUtil.getValue("lastActType");
            }
            if(lastActType.equals(TYPE_MAC)){
                key = SharedPreUtil.getValue("randfakeSn")+":" + SharedPreUtil.getValue("fakeSn");
            }else{
                key = SharedPreUtil.getValue("randSn")+":" + Utils.getNormalSerialNumberCustom();
            }
            OkGo.<String>post(System.getProperty("studyroom.server", "http://wechat.activation.example") + "/WeChatCatWeb/service/request_SnService")
                    .tag(context)
                    .cacheKey("addsn")
                    .params("service_type", "addSn")
                    .params("para_serial", key)
                    .execute(new StringCallback() {

                        @Override
                        public void onSuccess(Response<String> response) {
                            Utils.log("上传重复sn成功");
                            SharedPreUtil.setValue("addsn","success");
                        }

                    });
        }
    }


    /**
     * 手动保存品牌设备sn
     */
    public void SaveBrandSN(String sn){
        SharedPreUtil.setValue(BRANDDEVICESN,sn);
    }

    /**
     * Takes the "SN" extra of the intent as the brand id, but only when the stored type is already
     * branddevicesn. Call setActType first, or the intent is ignored.
     */
    public void setIntent(Intent intent){
        String lastActType = SharedPreUtil.getValue("lastActType");
        Utils.log("---------->lastActType：" + lastActType);
        if(lastActType.equals(TYPE_BRANDDEVICESN)){
            String SN = intent.getStringExtra("SN");
            Utils.log("---------->" + SN);
            SaveBrandSN(SN);
        }
    }


    /**
     * Outcome callbacks of activateLauncher. onFail and onExit match the "addfail" and "exit"
     * bodies, and onNetError receives the error body.
     */
    public interface ActLauncherListener{
        public void onSuccess();
        public void onExit();
        public void onNetError(String msg);
        public void onFail(String msg);
    }

    /**
     * Outcome callbacks of CheckOnly. error carries the server body, and netError carries the HTTP
     * response message.
     */
    public interface CheckOnlyListener{
        public void success();
        public void error(String msg);
        public void netError(String msg);
    }

    /**
     * Outcome callbacks of checkWithRepeat. exit is called after a duplicate is found, whether or
     * not a new replacement was generated.
     */
    public interface CheckWithContralRepeatListener{
        public void suc();
        public void notExit();
        public void netError(String msg);
        public void exit();
    }


}
