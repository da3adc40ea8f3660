/*
 * Shows the photo-search result page in a WebView and handles the calls that page makes back into
 * the app. onCreate reads the picture and course ids and registers with EventBus. It then sets up
 * the WebView with the AndroidtoJs bridge and loads the page, passing the device sn, child id,
 * picture id and course id as query parameters. Through the bridge the page can add a question to
 * the wrong-question book, start another photo capture, or request knowledge-point lessons, which
 * open KnowledgeActivity. onDestroy posts a "ct_input_flush" event, unregisters from EventBus and
 * destroys the WebView.
 */
package com.qi.TFSystem.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.InsertWrongShitiByImgBean;
import com.qi.TFSystem.bean.KnowledgePointXKWBean;
import com.qi.TFSystem.bean.ResultBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;
import com.qi.TFSystem.widget.LoadDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 拍照搜题
 */

public class TakePhoneResultActivity extends FragmentActivity {
    private WebView webView;
    private String pictureId;
    private int course_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_phote_result);

        pictureId = getIntent().getStringExtra("pictureId");
        // Falls back to 0 when the launching intent has no course_id.
        course_id = getIntent().getIntExtra("course_id", 0);
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this); //订阅注册EventBus
        }
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Utils.log("TakePhoneResultActivity:::onDestroy");
        // Posted before unregister, so subscribers elsewhere are told when this result screen
        // closes.
        EventBus.getDefault().post(new EventQuestionBean("ct_input_flush"));
        EventBus.getDefault().unregister(this);
        // The WebView is destroyed last, after the event and the unregistration.
        WebViewUtils.destroyWebView(webView);
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TakePhoneResultActivity.this.finish();
            }
        });
        webView = (WebView) findViewById(R.id.webview);
        initWebView();
        webViewLoadUrl();
    }

    private void initWebView() {
        WebViewUtils.initWebView(webView);
        // The page's script reaches the public @JavascriptInterface methods of AndroidtoJs under
        // the name androidJs.
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");
    }


    private void webViewLoadUrl() {
//        设备ID
        String sn = SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE());
//        儿童id
        String childId = SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID());
        // Values are concatenated without URL encoding, so a missing stored value or extra appears
        // as the text "null" in the query.
        webView.loadUrl("https://app.example/K12Airoom2/photoSearch.html?" +
                "sn=" + sn +
                "&childId=" + childId
                + "&picture_id=" + pictureId
                + "&course_id=" + course_id
        );
    }


    /**
     * h5调用安卓的方法
     */
    public class AndroidtoJs {

        // 供JS调用的方法,必须加@JavascriptInterface
        @JavascriptInterface
        public void photojrct(String picture_id, String shiti_id) {
            // WebView calls bridge methods on a background thread, not the main thread. The page
            // passes the picture id first, matching addCuoti's parameter order.
            addCuoti(picture_id, shiti_id);//加入错题本
        }

        @JavascriptInterface
        public void photozpyt() {
            //再拍一题
            Intent intent = new Intent(TakePhoneResultActivity.this, TakePhoteActivity.class);
            // Opens a new capture screen and finishes this one, so going back does not return to
            // the old result.
            startActivity(intent);
            finish();
        }

        @JavascriptInterface
        public void zsdidclick(String id) {
            Utils.log("知识点微课-->" + id);
            ProgressObserver.ObserverOnNextListener<ResultBean<ArrayList<KnowledgePointXKWBean>>> observerOnNextListener = new ProgressObserver.ObserverOnNextListener<ResultBean<ArrayList<KnowledgePointXKWBean>>>() {
                @Override
                public void onNext(ResultBean<ArrayList<KnowledgePointXKWBean>> geLingCategoryResultBean) {
                    // A null or empty list shows a toast instead of opening an empty lesson
                    // screen.
                    if (geLingCategoryResultBean.getData() != null && geLingCategoryResultBean.getData().size() > 0) {
                        Intent intent = new Intent(TakePhoneResultActivity.this, KnowledgeActivity.class);
                        // The list is passed as a Parcelable extra, so KnowledgePointXKWBean must
                        // be Parcelable.
                        intent.putParcelableArrayListExtra("xkwcategory", geLingCategoryResultBean.getData());
                        startActivity(intent);
                    } else {
                        Toast.makeText(TakePhoneResultActivity.this, "暂无数据", Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onErrot(Throwable e) {
                }
            };
            ApiMethods.getXWKKnowledge(new ProgressObserver<ResultBean<ArrayList<KnowledgePointXKWBean>>>(TakePhoneResultActivity.this, observerOnNextListener), id);
        }
    }


    /**
     * 加入错题本
     *
     * @param picture_id
     * @param shiti_id
     */
    private void addCuoti(String picture_id, String shiti_id) {

        ProgressObserver.ObserverOnNextListener<InsertWrongShitiByImgBean> ObserverOnNextListener = new ProgressObserver.ObserverOnNextListener<InsertWrongShitiByImgBean>() {
            @Override
            public void onNext(InsertWrongShitiByImgBean insertWrongShitiByImgBean) {
                // Unlike the subject-picker screen, success only shows a toast and stays on the
                // result page.
                if (insertWrongShitiByImgBean.getCode() == 0) {
                    Toast.makeText(TakePhoneResultActivity.this, "加入成功", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(TakePhoneResultActivity.this, "" + insertWrongShitiByImgBean.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onErrot(Throwable e) {
                LoadDialog.dimiss();
            }
        };
        // The request receives shiti_id before picture_id, the reverse of this method's parameter
        // order.
        ApiMethods.insertWrongShitiByImg(new ProgressObserver<InsertWrongShitiByImgBean>(MyApplication.getApplication(), ObserverOnNextListener), shiti_id, picture_id);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {

    }
}
