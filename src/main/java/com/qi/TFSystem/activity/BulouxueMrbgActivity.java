/*
 * Shows the daily report web page for the chapter named by the intent extras testContentId,
 * testContentName and bookName. EmptyLayout covers the page while it loads. The page can call
 * androidJs.notification(type). After type 2, the on-screen back button reloads the page instead
 * of closing the screen.
 */
package com.qi.TFSystem.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;
import com.qi.TFSystem.widget.EmptyLayout;

/**
 * 补漏学每日报告
 */
public class BulouxueMrbgActivity extends BaseActivity {

    @BindView(R.id.rl_Bg)
    RelativeLayout rlBg;
    @BindView(R.id.rl_Back)
    RelativeLayout rlBack;
    @BindView(R.id.mrng_Webview)
    WebView webView;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.el_state)
    EmptyLayout elState;
    @BindView(R.id.tv_MainTitle)
    TextView tvMainTitle;

    private String testContentId;
    private String testContentName;
    private String bookName;

    /**
     * Set by notification. initEvent reloads when it is 2 and then resets it to 0, so the next
     * back tap finishes.
     */
    private int webViewType = 0;//2时返回键重新加载页面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mrbg);
        // initView must run before webViewLoadUrl, which builds the URL from the extras.
        // initWebView registers the clients and the JS interface before the first load.
        ButterKnife.bind(this);
        /**
         * 初始化
         */
        initView();
        /**
         * 初始化webview
         */
        initWebView();
        //点击事件
        initEvent();
        //渲染html
        webViewLoadUrl();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebViewUtils.destroyWebView(webView);
    }

    private void initView() {
        tvMainTitle.setText(Html.fromHtml("<font color='#020304'>每日</font><font color='#0A73F4'>报告</font>"));
        Intent intent = getIntent();
        testContentId = intent.getStringExtra("testContentId");
        testContentName = intent.getStringExtra("testContentName");
        bookName = intent.getStringExtra("bookName");
    }

    private void initWebView() {
        /**
         * 背景颜色透明
         */
        webView.setBackgroundColor(00000000);
        /**
         * 监听webview
         */
        webView.setWebViewClient(new WebViewClient() {
            // Opens every link inside this WebView rather than passing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // The overlay appears at each page start and hides when the page finishes, reloads
            // included.
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                //开始显示数据加载中;
                elState.showTestLoading("数据加载中...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //数据加载完成不显示;
                elState.hide();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        /**
         * 默认设置
         */
        WebSettings settings = webView.getSettings();
        // JavaScript must be on for the page to call the androidJs interface.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false);
        // Only ACTION_DOWN of the back key is handled, so each press moves back once in page
        // history. Returning false when there is no history leaves the key to the activity.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (webView.canGoBack()) {
                            webView.goBack(); //返回webView的上一页面
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        //js接口
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");
    }


    /**
     * webview渲染网址
     */
    private void webViewLoadUrl() {
        // bookName and testContentName are Uri-encoded so spaces or non-ASCII text cannot break
        // the query. The child id and testContentId are appended as they are.
        String url = "https://report.example/K12Airoom2/aiReport.html?" + "childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())
                + "&category_id=" + testContentId + "&bookName=" + Uri.encode(bookName) + "&neirtext=" + Uri.encode(testContentName) ;
        webView.loadUrl(url);
    }

    /**
     * js
     */
    public class AndroidtoJs {
        /**
         * Called by the page with a type value; a value of 2 changes the behaviour of the back
         * button.
         */
        @JavascriptInterface
        public void notification(int type) {
            webViewType = type;
            Utils.log(webViewType + ":::::::::::notification");
            // Removing the background reveals the web content that the waiting background covered
            // after a reload. JavascriptInterface methods are not called on the main thread, so the
            // view change is posted to it.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    elState.setBackgroundResource(0);
                }
            });
        }
    }

    private void initEvent() {
        /**
         * 返回
         */
        rlBack.setOnClickListener(v -> {
            //点击返回
            if (webViewType == 2) {
                //刷新
                webViewLoadUrl();
                //等待状态修改颜色
                elState.setBackgroundResource(R.drawable.cp_shape_bg);
                webViewType = 0;
            } else {
                finish();
            }
        });
    }

}
