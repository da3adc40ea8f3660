/*
 * Shows a themed web page for picking practice questions. onCreate reads the selection ids and the
 * theme from the launching Intent. initView then styles the background and top bar for that theme
 * and loads the matching page, whose query string carries those ids, the question count and two
 * values read through SharedPreUtil. The page can close the activity through the "androidJs"
 * bridge, and other code can close it through the static weak reference set in onCreate.
 */
package com.qi.TFSystem.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.WebViewUtils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.List;

public class PreciseTestActivity extends FragmentActivity {

    /*当前活动的弱引用*/
    public static WeakReference<PreciseTestActivity> preciseTestActivityWeakReference = null;

    /*布置作业传递过来的选择试卷的参数*/
    private String bookId;
    private String categoryId;
    private String courseId;
    private String gradesId;
    private String kpoint_id;
    private String subjectId;
    private String unitId;

    /*主题背景相关*/
    RelativeLayout rlBg;
    private ThemeTypeEnum currentThemeType = ThemeTypeEnum.THEME_DEFAULT;

    /*顶部导航栏相关*/
    RelativeLayout rlTop;

    /*WebView*/
    private WebView webView;

    /*选择的题目的数量*/
    private int testNum = 5;
    private List<SelectBean.DataBean> selectbean;


    /**
     * Closes the current instance from outside. It does nothing when no instance has been created
     * or the reference has already been cleared.
     */
    public static void finishActivity() {
        if (PreciseTestActivity.preciseTestActivityWeakReference != null && PreciseTestActivity.preciseTestActivityWeakReference.get() != null) {
            PreciseTestActivity.preciseTestActivityWeakReference.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_precisetest);

        /*activity 添加弱引用*/
        PreciseTestActivity.preciseTestActivityWeakReference = new WeakReference<>(this);

        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        categoryId = intent.getStringExtra("categoryId");
        courseId = intent.getStringExtra("courseId");
        gradesId = intent.getStringExtra("gradesId");
        kpoint_id = intent.getStringExtra("kpoint_id");
        subjectId = intent.getStringExtra("subjectId");
        unitId = intent.getStringExtra("unitId");

        /*活动上个页面 传来的要选择的主题*/
        Serializable currentThemeTypeSerializable = getIntent().getSerializableExtra("currentThemeType");
        // The theme chooses both the background and the page path in webViewLoadUrl, so the two
        // switches must handle the same enum values.
        currentThemeType = (ThemeTypeEnum) currentThemeTypeSerializable;

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView through the shared helper once the activity goes away.
        WebViewUtils.destroyWebView(webView);
    }

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /*背景与顶部导航栏*/
        rlBg = findViewById(R.id.rl_bg);
        rlTop = findViewById(R.id.rl_top);

        webView = (WebView) findViewById(R.id.webview);

        // The default theme uses a flat colour and keeps the top bar with its back button. The
        // green and yellow themes use a drawable and hide the bar; INVISIBLE still keeps the bar's
        // space in the layout. Any other value leaves the layout's own defaults.
        switch (currentThemeType) {
            case THEME_DEFAULT:
                rlBg.setBackgroundColor(Color.parseColor("#f2f5f9"));
                rlTop.setVisibility(View.VISIBLE);


                break;
            case THEME_LV:
                rlBg.setBackgroundResource(R.drawable.theme_lv_gxhjzxx);
                rlTop.setVisibility(View.INVISIBLE);

                break;
            case THEME_HUANG:
                rlBg.setBackgroundResource(R.drawable.theme_huang_gxhjzxx);
                rlTop.setVisibility(View.INVISIBLE);

                break;
            default:
                break;
        }

        // initWebView must run before the load so the bridge object is registered before the
        // page's scripts call it.
        initWebView();
        webViewLoadUrl();
    }

    private void initWebView() {
        WebViewUtils.initWebView(webView);
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");
    }

    private void webViewLoadUrl() {
        switch (currentThemeType) {
            case THEME_DEFAULT:
                // The three branches differ only in the page path. module_id is fixed at 11,
                // bookName and catagoryName are sent empty, and the other values are appended
                // without URL encoding.
                webView.loadUrl("https://exam.example/K12Airoom2/personality.html?bookId=" + bookId + "&bookName=&catagoryName=&categoryId=" + categoryId + "&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "&count=" + testNum + "&courseId=" + courseId + "&gradesId=" + gradesId + "&kpoint_id=" + kpoint_id + "&module_id=11&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&subjectId=" + subjectId + "&unitId=" + unitId);

                break;
            case THEME_LV:
                webView.loadUrl("https://exam.example/K12Airoom2/theme/green/personality.html?bookId=" + bookId + "&bookName=&catagoryName=&categoryId=" + categoryId + "&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "&count=" + testNum + "&courseId=" + courseId + "&gradesId=" + gradesId + "&kpoint_id=" + kpoint_id + "&module_id=11&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&subjectId=" + subjectId + "&unitId=" + unitId);

                break;
            case THEME_HUANG:
                webView.loadUrl("https://exam.example/K12Airoom2/theme/yellow/personality.html?bookId=" + bookId + "&bookName=&catagoryName=&categoryId=" + categoryId + "&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "&count=" + testNum + "&courseId=" + courseId + "&gradesId=" + gradesId + "&kpoint_id=" + kpoint_id + "&module_id=11&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&subjectId=" + subjectId + "&unitId=" + unitId);

                break;
            default:
                break;
        }
    }

    /**
     * Exposed to the page as the "androidJs" object. When the page calls personality_back, the
     * activity finishes. These methods are invoked on a WebView thread, not the main thread.
     */
    public class AndroidtoJs {

        @JavascriptInterface
        public void personality_back() {
            finish();
        }
    }
}
