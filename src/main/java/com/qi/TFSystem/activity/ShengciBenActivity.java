/*
 * Hosts a vocabulary-notebook web page in a WebView and keeps the native title bar and back
 * handling in step with the page's state. onCreate reads the book and grade extras, sets up the
 * WebView and its JavaScript bridge, loads the page URL, and then wires the back button. The page
 * calls back through the bridge: notification stores a page type and posts it to a main-looper
 * Handler that swaps the title text, while pract_back reloads the starting URL. Back presses then
 * close the activity, ask the page to confirm giving up, or step back in history, depending on the
 * last type the page reported.
 */
package com.qi.TFSystem.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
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
import com.qi.TFSystem.utils.SoftKeyBoardListener;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;
import com.qi.TFSystem.widget.EmptyLayout;

/***
 * 生词本
 */
public class ShengciBenActivity extends BaseActivity {
    @BindView(R.id.rl_Back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_MainTitle)
    TextView tvMainTitle;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.el_state)
    EmptyLayout elState;

    private String bookname;
    private String bookid;
    private String grade_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shengci_ben);
        ButterKnife.bind(this);

        // initView must run before webViewLoadUrl, because it reads the intent extras that the URL
        // embeds; in the other order the book and grade fields would still be null when the URL is
        // built.
        initView();
        initWebView();
        webViewLoadUrl();

        initEvents();
    }

    private void initEvents() {
        // This branching mirrors onBackPressed, so the toolbar arrow and the system back key
        // behave the same; a change to one should be made in both.
        rlBack.setOnClickListener(view -> {
            // 0、1 关闭页面；2、3、4 询问是否放弃；其余页面后退
            if (webViewType == 0 || webViewType == 1) {
                finish();
            } else if (webViewType == 2 || webViewType == 3 || webViewType == 4) {
                webview.loadUrl("javascript:showGiveUp()");
            } else {
                webview.goBack();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // webViewType starts at 0, so until the page reports a state, back closes the activity.
        // Types 5, 6 and any unlisted value fall through to history navigation.
        if (webViewType == 0 || webViewType == 1) {
            finish();
        } else if (webViewType == 2 || webViewType == 3 || webViewType == 4) {
            webview.loadUrl("javascript:showGiveUp()");
        } else {
            webview.goBack();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebViewUtils.destroyWebView(webview);
    }

    /**
     * Only the book id, book name and grade are passed through Uri.encode. The child id and sn
     * values from SharedPreUtil are appended as stored.
     */
    private void webViewLoadUrl() {
        webview.loadUrl("https://app.example/K12Airoom2/enNewWord.html?" +
                "bookId=" + Uri.encode(bookid) +
                "&bookName=" + Uri.encode(bookname) +
                "&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) +
                "&gradesId=" + Uri.encode(grade_id) +
                "&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) +
                "&module_id=15" + "&catagoryName=生词本" + "&categoryId=123456789");

        Utils.log(webview.getUrl());
    }

    private void initWebView() {
        //设置背景透明
        webview.setBackgroundColor(0);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The overlay appears at the start of every page load, including reloads triggered
                // by pract_back. It is cleared in onPageFinished.
                elState.showTestLoading("数据加载中...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                elState.hide();
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                super.onConsoleMessage(message, lineNumber, sourceID);
                Log.d("TAG", "onConsoleMessage: " + lineNumber);
                Log.d("TAG", "onConsoleMessage: " + message);
            }
        });
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowFileAccess(true);
        // With DOM storage off, the page cannot keep state in localStorage between loads.
        webSettings.setDomStorageEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setVerticalScrollBarEnabled(false);
        // The page reaches the bridge as window.androidJs. Only methods annotated with
        // @JavascriptInterface are callable from script.
        webview.addJavascriptInterface(new AndroidtoJs(), "androidJs");
    }

    private void initView() {
        tvMainTitle.setText(Html.fromHtml("<font color='#0A73F4'>生</font><font color='#020304'>词本</font>"));

        bookname = getIntent().getStringExtra("bookname");
        bookid = getIntent().getStringExtra("bookid");
        grade_id = getIntent().getStringExtra("grade_id");

        SoftKeyBoardListener.setListener(this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // The title bar is hidden while the soft keyboard is open, which gives the page
                // more height. It is shown again when the keyboard closes.
                rlTop.setVisibility(View.GONE);
                Utils.log("键盘弹起");
            }

            @Override
            public void keyBoardHide(int height) {
                rlTop.setVisibility(View.VISIBLE);
                Utils.log("键盘huishou");
            }
        });
    }

    /**
     * This holds the last page type reported through notification, and it drives both back
     * handlers.
     */
    private int webViewType = 0;
    /**
     * The Handler is bound to the main looper because bridge methods are called off the UI thread,
     * and the title view may only be changed on the UI thread. Message codes without a case, such
     * as 5, leave the title unchanged.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    tvMainTitle.setText(Html.fromHtml("<font color='#0A73F4'>英语</font><font color='#020304'>专项</font>"));
                    break;
                case 1:
                    tvMainTitle.setText(Html.fromHtml("<font color='#0A73F4'>生词</font><font color='#020304'>列表</font>"));
                    break;
                case 2://背单词-背
                    tvMainTitle.setText(Html.fromHtml("<font color='#020304'>背单词-</font><font color='#0A73F4'>背</font>"));
                    break;
                case 3://背单词-练
                    tvMainTitle.setText(Html.fromHtml("<font color='#020304'>背单词-</font><font color='#0A73F4'>练</font>"));
                    break;
                case 4://背单词-测
                    tvMainTitle.setText(Html.fromHtml("<font color='#020304'>背单词-</font><font color='#0A73F4'>测</font>"));
                    break;
                case 6: //报告
                    tvMainTitle.setText(Html.fromHtml("<font color='#0A73F4'>英语</font><font color='#020304'>报告</font>"));
                    break;
            }
        }
    };


    public class AndroidtoJs {
        /**
         * 重新加载生词本页面
         */
        @JavascriptInterface
        public void pract_back() {
            // Posting to the WebView moves the reload onto the UI thread, where WebView calls must
            // happen.
            webview.post(new Runnable() {
                @Override
                public void run() {
                    webViewLoadUrl();
                }
            });
        }


        @JavascriptInterface
        public void notification(final int type) {
            // The type is stored at once, while the title change is queued on the Handler. For
            // example, notification(3) makes the next back press call showGiveUp(), and the title
            // becomes 背单词-练.
            webViewType = type;
            handler.sendEmptyMessage(type);
            Utils.log(webViewType + ":::::::::::" + "notification");
        }
    }

}
