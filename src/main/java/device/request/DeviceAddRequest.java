package device.request;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.ixreno.callback.HttpClientCallBack;
import com.lzy.okgo.model.HttpParams;

import org.json.JSONException;
import org.json.JSONObject;

import app.printer.HttpHelper2;
import app.util.AppConstants;

public class DeviceAddRequest {
    /**
     * The mac argument is sent as "devId". There is no callback; the outcome is only written to
     * the stored "active" flag.
     */
    public static void addDevice(String devName,String mac,String devType){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("userId"), new boolean[0]);
        params.put("devId",mac,new boolean[0]);
        params.put("devName",devName,new boolean[0]);
        params.put("devType",devType,new boolean[0]);
        params.put("version", AppConstants.version, new boolean[0]);

        HttpHelper2.getInstance().postParams(AppConstants.baseUrl+"devInfo?act=addDevSdk", params, new HttpClientCallBack() {
            @Override
            public void onSuccess(Object result) {
                String string = result.toString();

                try {
                    JSONObject jsonObject = new JSONObject(string);
                    String str = jsonObject.getString("result");
                    Log.i("activeDevIDRequest",str);
                    if ("ok".equals(str)){
                        String obj = jsonObject.getString("code");
                        // Code "1" sets active to true and any other code sets it to false; a
                        // non-"ok" result or a parse error leaves the flag as it was.
                        if ("1".equals(obj)){
                            SPUtils.getInstance().put("active", true);
                        }else {
                            SPUtils.getInstance().put("active", false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
