package device.request;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.ixreno.callback.BindStatusCallBack;
import com.ixreno.callback.HttpClientCallBack;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

import app.printer.HttpHelper2;
import app.util.AppConstants;

public class DeviceUidActiveRequest {
    /**
     * obj is sent as "mac", and internationalType is always "1".
     */
    public static void activeDeviceUid(String devId, String obj,String type, BindStatusCallBack callBack){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("userId"), new boolean[0]);
        params.put("version", AppConstants.version,new boolean[0]);
        params.put("devId",devId,new boolean[0]);
        params.put("mac",obj,new boolean[0]);
        params.put("type",type,new boolean[0]);
        params.put("internationalType","1",new boolean[0]);

        HttpHelper2.getInstance().postParams(AppConstants.baseUrl+"devInfo?act=putDevUidActiveSdk", params, new HttpClientCallBack() {
            @Override
            public void onSuccess(Object result) {
                String string = result.toString();

                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String str = jsonObject.getString("result");
                    Log.i("putDevUidActiveRequest",str);
                    if ("ok".equals(str)){
                        // Success is read from "message", not "code" as in the other requests;
                        // only "1" marks the device active.
                        String obj = jsonObject.getString("message");
                        if ("1".equals(obj)){
                            SPUtils.getInstance().put(AppConstants.active, true);
                            callBack.bindStatus(true);
                        }else {
                            SPUtils.getInstance().put(AppConstants.active, false);
                            callBack.bindStatus(false);
                        }
                    }else if ("fail".equals(str)){
                        SPUtils.getInstance().put(AppConstants.active, false);
                        callBack.bindStatus(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    callBack.bindStatus(false);
                }
            }
        });
    }

}
