/*
 * Shows a start screen and, on tap, opens a web-based test in a WebView, choosing page and query
 * values from the "type" extra of the hosting activity's intent. onActivityCreated reads the
 * extras, registers this fragment as the activity's back listener, wires the views and builds the
 * exit dialog. The page talks back through the "androidJs" bridge: it sets how back should behave,
 * and its return calls blank and hide the WebView and bring back the start screen. Showing and
 * hiding the WebView posts "hide_qianghua_left" and "show_qianghua_left" events.
 */
package com.qi.TFSystem.fragment_precise;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.KnowledgeVideoAndTestActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 *  精准测评
 */

public class PreciseTestMainFragment extends Fragment implements KnowledgeVideoAndTestActivity.OnBackListener {
    /**
     * 题目数量
     */
    private int testNum = 5;
    private RelativeLayout rlBg;
    private TextView tv_start_cp;
    private RelativeLayout rl_zhedan;
    private WebView webView;
    private String subjectId;
    private String bookId;
    private String categoryId;
    private String gradesId;
    private String unitId;
    private String courseId;
    private String kpoint_id;
    /**
     * Page id used by types 1, 3 and 4.
     */
    private String guid;
    /**
     * Taken from the activity intent, 0 when absent: 0 opens the personality page, 1 strengthen, 3
     * problemThree, 4 homework. Any other value loads nothing on start.
     */
    private int type;
    /**
     * Created with the fragment on the main thread. Bridge calls arrive on a WebView background
     * thread and post their view changes through it.
     */
    private Handler handler = new Handler();
    private String homework_id;
    private String shiti_id;
    private List<SelectBean.DataBean> selectbean;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_precisetest, container, false);
    }

    /**
     * The bundle stays empty; every value this fragment uses comes from the activity intent.
     */
    public static PreciseTestMainFragment newInstance() {
        PreciseTestMainFragment fragment = new PreciseTestMainFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Utils.log("kponid::::::::" + kpoint_id);
        Utils.log("type::::::::" + type);

        // onActivityCreated runs before onStart, so type already holds the intent value here.
        if (type == 0) {
            Utils.setActionId("100012", "");
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Intent intent = getActivity().getIntent();
        type = intent.getIntExtra("type", 0);
        Utils.log("type:::" + type);
        ((KnowledgeVideoAndTestActivity) getActivity()).setOnBackListener(this);
        if (type == 1) {
            Utils.log("onActivityCreated--->type:" + type);
            guid = intent.getStringExtra("guid");
            kpoint_id = intent.getStringExtra("kpoint_id");
        } else if (type == 3) {
            Utils.log("onActivityCreated--->type:" + type);
            shiti_id = intent.getStringExtra("shiti_id");
            guid = intent.getStringExtra("guid");
            kpoint_id = intent.getStringExtra("kpoint_id");
        } else if (type == 4) {//作业题进入
            guid = intent.getStringExtra("guid");
            kpoint_id = intent.getStringExtra("kpoint_id");
            homework_id = intent.getStringExtra("homework_id");
        } else {
            Utils.log("onActivityCreated--->type:" + type);
            bookId = intent.getStringExtra("bookId");
            categoryId = intent.getStringExtra("categoryId");
            courseId = intent.getStringExtra("courseId");
            gradesId = intent.getStringExtra("gradesId");
            kpoint_id = intent.getStringExtra("kpoint_id");
            subjectId = intent.getStringExtra("subjectId");
            unitId = intent.getStringExtra("unitId");
        }

        // getView is available here because onCreateView has already returned the layout.
        initView();
        initBackDialog();
    }

    private void initView() {
        rlBg = (RelativeLayout) getView().findViewById(R.id.rl_bg);
        tv_start_cp = (TextView) getView().findViewById(R.id.tv_start_cp);
        rl_zhedan = (RelativeLayout) getView().findViewById(R.id.rl_zhedan);
        webView = (WebView) getView().findViewById(R.id.webview);
        initWebView();
        tv_start_cp.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventQuestionBean("hide_qianghua_left"));
            rl_zhedan.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            // For types other than 0, 1, 3 and 4 the overlay still hides and an empty WebView
            // appears.
            switch (type) {
                case 0:
                    webViewLoadUrl();
                    break;
                case 1:
                    webViewLoadUrl(guid, kpoint_id);
                    break;
                case 3:
                    webViewLoadUrl_jyfs();
                    break;
                case 4:
                    webViewLoadUrl_HomeWork();
                    break;
            }
        });
    }

    /**
     * Set by the page through notification. A value of 1 makes back step to the previous web page
     * instead of asking to exit.
     */
    private int webViewtype = 0;

    private void initWebView() {
        WebViewUtils.initWebView(webView);
        // The page's script reaches the AndroidtoJs methods through the name "androidJs".
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");
    }

    @Override
    public void onBack() {
        if (webView.isShown()) {//个性化测评过程中，点击事件不同
            // After one in-page step back the flag returns to 0, so the next back opens the exit
            // dialog unless the page sets it again.
            if (webViewtype == 1) {
                webView.goBack();
                webViewtype = 0;
            } else {
                backDialog.show();
            }
        } else {
            // With the test not showing, back asks listeners to close the training screen.
            EventBus.getDefault().post(new EventQuestionBean("finish_qianghua_xunliang"));
        }
    }

    private Dialog backDialog;

    /**
     * 返回键弹出的dialog
     */
    private void initBackDialog() {
        backDialog = new Dialog(getActivity(), R.style.CustomMyDialog);
        backDialog.setContentView(R.layout.dialog_savepath);
        // Not cancelable, so only the close, cancel and confirm controls dismiss it.
        backDialog.setCancelable(false);
        TextView tipView = (TextView) backDialog.findViewById(R.id.tv_tip);
        Button cancelButton = (Button) backDialog.findViewById(R.id.btn_cancel);
        Button sureButton = (Button) backDialog.findViewById(R.id.btn_sure);
        ImageView closeView = (ImageView) backDialog.findViewById(R.id.iv_Close);
        tipView.setText("是否退出训练？");
        cancelButton.setText("取消");
        sureButton.setText("确认");
        closeView.setOnClickListener(view -> {
            backDialog.dismiss();
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventQuestionBean("show_qianghua_left"));
                rl_zhedan.setVisibility(View.VISIBLE);
                // Loading a blank page stops the test page before the WebView is hidden.
                webView.loadUrl("about:blank");
                webView.setVisibility(View.GONE);
                backDialog.dismiss();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.dismiss();
            }
        });
    }

    private void webViewLoadUrl() {
        Utils.log("PreciseTestMainFragment----->webViewLoadUrl--->courseId:" + courseId);
        // Values are joined without encoding, so a missing extra appears as the text "null", e.g.
        // "&unitId=null". count is testNum, 5.
        webView.loadUrl("https://study.example/K12Airoom2/personality.html?" +
                "bookId=" + bookId +
                "&bookName=" +
                "&catagoryName=" +
                "&categoryId=" + categoryId +
                "&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) +
                "&count=" + testNum +
                "&courseId=" + courseId +
                "&gradesId=" + gradesId +
                "&kpoint_id=" + kpoint_id +
                "&module_id=11" +
                "&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) +
                "&subjectId=" + subjectId +
                "&unitId=" + unitId);
    }

    /**
     * The kpointId query value comes from the kpoint_id field; knids is only logged.
     */
    private void webViewLoadUrl(String guid, String knids) {
        Utils.log("webViewLoadUrl-------------->" + knids);
        Utils.log("webViewLoadUrl-------------->" + kpoint_id);
        webView.loadUrl("https://study.example/K12Airoom2/strengthen.html?" +
                "guid=" + guid +
                "&kpointId=" + kpoint_id +
                "&model_id=6" +
                "&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
    }

    private void webViewLoadUrl_jyfs() {
        // Type 3 sends the question id and no child id.
        webView.loadUrl("https://study.example/K12Airoom2/problemThree.html?" +
                "guid=" + guid +
                "&kpointId=" + kpoint_id +
                "&shiti_id=" + shiti_id +
                "&model_id=8");
    }

    private void webViewLoadUrl_HomeWork() {
        // Type 4 sends the homework id.
        webView.loadUrl("https://study.example/K12Airoom2/workStrengTopic.html?" +
                "guid=" + guid +
                "&kpointId=" + kpoint_id +
                "&homework_id=" + homework_id +
                "&model_id=6");
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.log("暂停");
    }

    /**
     * Methods here run on a WebView background thread, so view changes go through handler.post.
     */
    public class AndroidtoJs {
        String TAG = "AndroidtoJs";

        @JavascriptInterface
        public void notification(int type) {
            // Written here and read by onBack on the main thread.
            webViewtype = type;
            Utils.log(webViewtype + "" + ":::::::::::notification");
        }

        //测评页面返回
        @JavascriptInterface
        public void personality_back() {
            Utils.log("personality_back::::::::");
            handler.post(() -> {
                EventBus.getDefault().post(new EventQuestionBean("show_qianghua_left"));
                rl_zhedan.setVisibility(View.VISIBLE);
                webView.loadUrl("about:blank");
                webView.setVisibility(View.GONE);
            });
            // Type 0 records the same action id as onStart when the test returns.
            if (type == 0) {
                Utils.setActionId("100012", "");
            }
        }

        //错题页面返回
        @JavascriptInterface
        public void cuoti_back() {
            Utils.log("cuoti_back::::::::");
            handler.post(() -> {
                EventBus.getDefault().post(new EventQuestionBean("show_qianghua_left"));
                rl_zhedan.setVisibility(View.VISIBLE);
                webView.loadUrl("about:blank");
                webView.setVisibility(View.GONE);
            });
        }

        //进阶页面返回
        @JavascriptInterface
        public void jinjie_back() {
            Utils.log("jinjie_back::::::::");
            handler.post(() -> {
                EventBus.getDefault().post(new EventQuestionBean("show_qianghua_left"));
                rl_zhedan.setVisibility(View.VISIBLE);
                webView.loadUrl("about:blank");
                webView.setVisibility(View.GONE);
            });
        }

        //强化页面返回
        @JavascriptInterface
        public void qianghua_back() {
            Utils.log("qianghua_back::::::::");
            handler.post(() -> {
                EventBus.getDefault().post(new EventQuestionBean("show_qianghua_left"));
                rl_zhedan.setVisibility(View.VISIBLE);
                webView.loadUrl("about:blank");
                webView.setVisibility(View.GONE);
            });
        }
    }

    @Override
    public void onDestroy() {
        // Pending posts are removed first so a queued restore does not touch the WebView after it
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        super.onDestroy();
    }
}
