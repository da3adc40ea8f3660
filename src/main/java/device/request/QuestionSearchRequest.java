package device.request;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixreno.bean.SearchQuestionBean;
import com.ixreno.callback.HttpClientCallBack;
import com.ixreno.callback.SearchQuestionCallBack;
import com.lzy.okgo.model.HttpParams;

import app.printer.HttpHelper2;
import app.util.AppConstants;
import app.util.StringUtils2;

public class QuestionSearchRequest {
    public static void searchQuestion(String devId, String devType, String picPath, SearchQuestionCallBack callBack){
        HttpParams params = new HttpParams();
        params.put("user_id", SPUtils.getInstance().getString("userId"), new boolean[0]);
        params.put("picPath",picPath,new boolean[0]);

        params.put("dev_id", devId,new boolean[0]);
        params.put("dev_type", devType,new boolean[0]);
        // The base URL is read from stored preferences, so it must have been saved under
        // soutiHttpModule before this call.
        HttpHelper2.getInstance().postParams(SPUtils.getInstance().getString(AppConstants.soutiHttpModule)+"/aiSchool?act=appGetTiByPic", params, new HttpClientCallBack() {
            @Override
            public void onError(Object ex) {
                super.onError(ex);
                callBack.onError("The request failed");
            }

            @Override
            public void onSuccess(Object result) {
                SearchQuestionBean bean = GsonUtils.fromJson(result.toString(),SearchQuestionBean.class);
                // Success requires result "ok" and a non-empty response body; anything else goes
                // to onError.
                if ("ok".equals(bean.getResult()) && !StringUtils2.isEmpty(result.toString())){
                    callBack.onSuccess(bean);
                }else {
                    callBack.onError("The request failed");
                }
            }
        });
    }
}
