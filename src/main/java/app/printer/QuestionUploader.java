/*
 * Uploads a picture to the base URL stored under AppConstants.soutiHttpModule plus "/uploadImage",
 * then runs a search. The stored path that uploadFile returns on success is passed with school and
 * grade to QuestionSearchRequest.searchQuestion.
 */
package app.printer;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.ixreno.callback.HttpClientCallBack;
import com.ixreno.callback.SearchQuestionCallBack;

import java.io.File;

import device.request.QuestionSearchRequest;
import app.util.AppConstants;
import app.util.StringUtils2;

public class QuestionUploader {
    public static void uploadAndSearch(String school, String grade, File file, final SearchQuestionCallBack callBack) {
        String searchHttpModule = SPUtils.getInstance().getString(AppConstants.soutiHttpModule);
        String httpUrl = searchHttpModule + "/uploadImage";
        HttpHelper2.uploadFile(httpUrl, file, new HttpClientCallBack() {
            @Override
            public void onSuccess(Object o) {
                Log.e("searchQuestionRequest", o.toString());
                // An empty path counts as a failed upload and goes to callBack.onError without a
                // search.
                if (StringUtils2.isEmpty(o.toString())) {
                    callBack.onError("Failed to upload pictures");
                } else {
                    QuestionSearchRequest.searchQuestion(school, grade, o.toString(), callBack);
                }
            }

        });
    }
}
