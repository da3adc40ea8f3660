package device.request;

import com.blankj.utilcode.util.DeviceUtils;
import com.ixreno.callback.HttpClientCallBack;
import com.lzy.okgo.model.HttpParams;

import app.printer.HttpHelper2;
import app.util.AppConstants;

public class SdkCheckRequest {
    /**
     * Sends the user id, this device's Android ID and the app version; the raw response goes
     * straight to the caller's callback.
     */
    public static void checkSdk(String userId, HttpClientCallBack callback){
        HttpParams params = new HttpParams();
        params.put("user_id", userId, new boolean[0]);
        params.put("devId", DeviceUtils.getAndroidID(), new boolean[0]);
        params.put("version", AppConstants.version, new boolean[0]);
        HttpHelper2.getInstance().postParams(AppConstants.baseUrl+"devInfo?act=checkSdk",params,callback);
    }
}
