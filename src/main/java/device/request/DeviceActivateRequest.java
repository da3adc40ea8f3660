package device.request;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.ixreno.callback.BindStatusCallBack;
import com.ixreno.callback.HttpClientCallBack;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

import app.printer.HttpHelper2;
import app.util.AppConstants;

public class DeviceActivateRequest {
    /**
     * addStr is sent as "mac" and str as "devName"; the user id comes from stored preferences, not
     * from a parameter.
     */
    public static void activeDevice(String devId,String addStr ,String str,String devTypes,BindStatusCallBack callBack){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("userId"), new boolean[0]);
        params.put("devId",devId,new boolean[0]);
        params.put("devName",str,new boolean[0]);
        params.put("devType",devTypes,new boolean[0]);
        params.put("mac",addStr,new boolean[0]);
        params.put("version", AppConstants.version,new boolean[0]);
        HttpHelper2.getInstance().postParams(AppConstants.baseUrl+"devInfo?act=activeDevSdk", params, new HttpClientCallBack() {
            @Override
            public void onSuccess(Object result) {
                String string = result.toString();

                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String str = jsonObject.getString("result");
                    Log.i("activeDevIDRequest",str);
                    // A result other than "ok", or a JSON error, leaves the stored active flag
                    // unchanged and calls no callback.
                    if ("ok".equals(str)){
                        String obj = jsonObject.getString("code");
                        // Only code "1" counts as activated; any other code stores active as false
                        // and reports false.
                        if ("1".equals(obj)){
                            String printValue = jsonObject.getString("printValue");
                            if(!StringUtils.isEmpty(printValue)){
                                // printValue is parsed as a decimal integer and stored per device,
                                // keyed by devCon plus the saved default device address.
                                int printVauleInt = Integer.valueOf(printValue);
                                SPUtils.getInstance().put(AppConstants.devCon+SPUtils.getInstance().getString(AppConstants.defDeviceAddress),printVauleInt);
                            }
                            SPUtils.getInstance().put("active", true);
                            callBack.bindStatus(true);
                        }else {
                            SPUtils.getInstance().put("active", false);
                            callBack.bindStatus(false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
