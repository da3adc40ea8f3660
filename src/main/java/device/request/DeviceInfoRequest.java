package device.request;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.ixreno.callback.HttpClientCallBack;
import com.ixreno.callback.initCallBack;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

import app.printer.HttpHelper2;
import app.util.AppConstants;

/**
 * Fetches device info for the stored user and caches the raw devInfoList JSON text under the
 * frogToSeaKey plus devInfoKey preference key.
 */
public class DeviceInfoRequest {
    public static void fetchDevInfo(initCallBack callBack){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("userId"), new boolean[0]);
        params.put("appType","1",new boolean[0]);
        HttpHelper2.getInstance().postParams(AppConstants.baseUrlHttp+"devInfo?act=getDevInfo", params, new HttpClientCallBack() {
            @Override
            public void onSuccess(Object result) {
                String string = result.toString();

                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String str = jsonObject.getString("result");
                    Log.i("DevInfoRequest",str);
                    // Only a result of "ok" caches the list and signals success; any other result
                    // calls neither callback.
                    if ("ok".equals(str)){
                        String obj = jsonObject.getString("devInfoList");
                        SPUtils.getInstance().put(AppConstants.frogToSeaKey+ AppConstants.devInfoKey,obj);
                        callBack.onSuccess();

                    }
                } catch (JSONException e) {
                    // A parse failure, including a missing "result" or "devInfoList" field,
                    // reports the exception message through onError.
                    callBack.onError(e.getMessage());
                    e.printStackTrace();
                }
            }
        });
    }
}
