/*
 * Shows a daily report page in a WebView, choosing between a word report and a general report. A
 * non-empty "bookid" extra keys the page by that book. Otherwise the first local DbBean whose
 * content id matches "testContentId" supplies the grade passed to the page. The page reports a
 * type through the "androidJs" bridge, and the top back button uses it to decide whether to reload
 * the starting report or close. Page loading is mirrored by the EmptyLayout overlay.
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
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;
import com.qi.TFSystem.widget.EmptyLayout;

import java.util.List;

/**
 * @Description: 每日报告用
 */

public class MrbgActivity extends BaseActivity {

    private List<DbBean> list;
    private String testContentId;
    private String bookId;
    private String testContentName;
    private DbBean dbBean;

    /**
     * Last type reported by the page. A value of 2 makes the back button reload the starting
     * report; any other value closes the activity.
     */
    private int webViewType = 0;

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
        initView();
        initWebView();
        initEvent();
        webViewLoadUrl();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebViewUtils.destroyWebView(webView);
    }

    private void initView() {
        Intent intent = getIntent();
        testContentId = intent.getStringExtra("testContentId");
        bookId = intent.getStringExtra("bookid");
        testContentName = intent.getStringExtra("testContentName");
        // A non-null, non-empty bookId selects the word report; webViewLoadUrl repeats the same
        // test, so the two checks must stay in step.
        if (bookId != null && bookId.length() > 0) {
            tvMainTitle.setText(Html.fromHtml("<font color='#020304'>单词</font><font color='#0A73F4'>每日报告</font>"));
        } else {
            tvMainTitle.setText(Html.fromHtml("<font color='#020304'>每日</font><font color='#0A73F4'>报告</font>"));
            // Only the general report needs a database row; list and dbBean stay null in the
            // word-report branch.
            list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Contentid.eq(testContentId)).list();
            dbBean = list.get(0);
        }
    }


    private void initWebView() {
        // A transparent background lets the layout behind the page show through.
        webView.setBackgroundColor(0);
        webView.setWebViewClient(new WebViewClient() {
            //重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String weburl) {
                // Every link is loaded in this WebView, and returning true keeps the system from
                // handing it to a browser.
                view.loadUrl(weburl);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each navigation shows the loading overlay; onPageFinished hides it again.
                elState.showTestLoading("数据加载中...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                elState.hide();
            }

        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");   //设置文字编码
        settings.setAllowFileAccess(true);   //允许webview对文件的操作
        settings.setDomStorageEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // The hardware back key walks the page history first; returning false on an empty history
        // lets the activity handle back normally.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (webView.canGoBack()) {
                            webView.goBack();//返回上一页面
                            return true;
                        }
                    }
                }
                return false;
            }

        });
        // Exposes an AndroidtoJs instance to page scripts under the name androidJs.
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");    //与js交互
    }

    private void webViewLoadUrl() {

        if (bookId != null && bookId.length() > 0) {
            // The child id comes from shared preferences, and the book id is sent both as
            // category_id and as bookId.
            String url = "https://web.example/K12Airoom2/enReport.html?childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "&category_id=" + bookId + "&bookId=" + bookId;
            webView.loadUrl(url);
        } else {
            // The grade and content name are URI-encoded so spaces or non-ASCII text survive in
            // the query string; testContentId is appended unchanged.
            String url = "https://web.example/K12Airoom2/aiReport.html?childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "&category_id=" + testContentId + "&bookName=" + Uri.encode(dbBean.getGrade()) + "&neirtext=" + Uri.encode(testContentName);
            webView.loadUrl(url);
        }
    }


    private void initEvent() {
        rlBack.setOnClickListener(v -> {
            // When the page has reported type 2, back reloads the starting report, restores the
            // overlay background and resets the type to 0, so the next back press closes the
            // activity.
            if (webViewType == 2) {
                webViewLoadUrl();
                elState.setBackgroundResource(R.drawable.cp_shape_bg);
                webViewType = 0;
            } else {
                finish();
            }
        });
    }


    /**
     * Methods annotated with JavascriptInterface are callable from page script through the bridge
     * name.
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void notification(int type) {
            // Stores the type for the back button; this write happens on the bridge thread and is
            // read later on the main thread.
            webViewType = type;
            Utils.log(webViewType + ":::::::::::notification");
            // Bridge calls arrive on a background thread rather than the main thread, so the view
            // change is posted to the WebView's UI thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Clears the overlay background; it is restored to cp_shape_bg when back
                    // returns to the starting report.
                    elState.setBackgroundResource(0);
                }
            });
        }
    }

}
