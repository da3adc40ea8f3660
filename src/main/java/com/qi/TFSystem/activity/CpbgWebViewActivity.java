package com.qi.TFSystem.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;
import com.qi.TFSystem.widget.EmptyLayout;

/**
 * 测评报告: the day report that CpbgActivity's toReportDay opens, loaded from the "url" extra.
 */
public class CpbgWebViewActivity extends BaseActivity {

    @BindView(R.id.rl_Bg)
    RelativeLayout rlBg;
    @BindView(R.id.mrng_Webview)
    WebView webView;
    @BindView(R.id.el_state)
    EmptyLayout elState;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_MainTitle)
    TextView tvMainTitle;
    @BindView(R.id.rl_Back)
    RelativeLayout rlBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mrbg);
        ButterKnife.bind(this);
        tvMainTitle.setText(Html.fromHtml("<font color='#020304'>测评</font><font color='#0A73F4'>报告</font>"));
        initWebView();
        rlBack.setOnClickListener(v -> finish());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebViewUtils.destroyWebView(webView);
    }

    private void initWebView() {
        WebViewUtils.initWebView(webView);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String weburl) {
                view.loadUrl(weburl);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                elState.showTestLoading("数据加载中...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                elState.hide();
            }
        });
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back steps through the page's own history first.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");
    }

    /**
     * Lets the page report its current view type, as on the other report screens.
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void notification(int type) {
            Utils.log(type + ":::::::::::notification");
        }
    }
}
