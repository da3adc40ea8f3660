/*
 * Shows the analysis page for one history record in a WebView. The theme stored in SharedPreUtil
 * picks which page variant to load, and the record's guid from the intent is added to the query
 * string. A JavaScript bridge named androidJs lets the page close the screen. onDestroy releases
 * the WebView through WebViewUtils, and a static weak reference lets other code finish the current
 * instance.
 */
package com.qi.TFSystem.activity;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.WebViewUtils;

import java.lang.ref.WeakReference;

/**
 * 历史记录分析
 */

public class KCHistoryAnalysisActivity extends BaseActivity {
    @BindView(R.id.webview)
    WebView webView;

    public static WeakReference<KCHistoryAnalysisActivity> kcHistoryAnalysisActivityWeakReference;
    private ThemeTypeEnum currentThemeType = ThemeTypeEnum.THEME_DEFAULT;

    public static void finishActivity() {
        if (kcHistoryAnalysisActivityWeakReference != null && kcHistoryAnalysisActivityWeakReference.get() != null) {
            kcHistoryAnalysisActivityWeakReference.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kchistory_analysis);
        ButterKnife.bind(this);
        // Falls back to THEME_DEFAULT when the stored value matches none of the three themes.
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())){
            currentThemeType = ThemeTypeEnum.THEME_DEFAULT;
        }else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())){
            currentThemeType = ThemeTypeEnum.THEME_LV;
        }else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())){
            currentThemeType = ThemeTypeEnum.THEME_HUANG;
        }
        kcHistoryAnalysisActivityWeakReference = new WeakReference<>(this);
        WebViewUtils.initWebView(webView);
        // The bridge is registered before loadWebviewUrl, so the page can reach androidJs from its
        // first load.
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");
        loadWebviewUrl();
        getWindow();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebViewUtils.destroyWebView(webView);
    }

    private void loadWebviewUrl() {
        // Each theme loads its own page path with the same query. A missing "guid" extra is
        // concatenated as the text "null".
        switch (currentThemeType) {
            case THEME_DEFAULT:
                webView.loadUrl("https://exam.example/K12Airoom2/examParse.html?guid=" + getIntent().getStringExtra("guid") + "&num=1");
                break;
            case THEME_LV:
                webView.loadUrl("https://exam.example/K12Airoom2/theme/green/examParse.html?guid=" + getIntent().getStringExtra("guid") + "&num=1");
                break;
            case THEME_HUANG:
                webView.loadUrl("https://exam.example/K12Airoom2/theme/yellow/examParse.html?guid=" + getIntent().getStringExtra("guid") + "&num=1");
                break;
        }
    }

    public class AndroidtoJs {
        //让JS调用，关闭界面
        @JavascriptInterface
        public void exam_back() {
            // JavascriptInterface methods are called off the main thread, so finishing the screen
            // is posted to the WebView's UI thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    mActivity.finish();
                }
            });
        }
    }

    @Override
    protected boolean CheckUpdate() {
        return false;
    }
}
