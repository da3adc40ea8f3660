package com.qi.TFSystem.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Html;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.qi.StudyRoom.databinding.ActivityReciteWordsWebviewBinding;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;

/***
 * 背单词: the word page for the unit in "category_id", resumed from "saveGuid" when one is given.
 */
public class ReciteWordsWebviewActivity extends BaseActivity {

    private ActivityReciteWordsWebviewBinding binding;

    private String category_id, catagoryName, bookid, bookname, course_id, grade_id, saveGuid;
    private int en_Type, module_id, category_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReciteWordsWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvMainTitle.setText(Html.fromHtml("<font color='#020304'>背</font><font color='#0A73F4'>单词</font>"));
        category_id = getIntent().getStringExtra("category_id");
        catagoryName = getIntent().getStringExtra("catagoryName");
        bookid = getIntent().getStringExtra("bookid");
        bookname = getIntent().getStringExtra("bookname");
        course_id = getIntent().getStringExtra("course_id");
        grade_id = getIntent().getStringExtra("grade_id");
        saveGuid = getIntent().getStringExtra("saveGuid");
        en_Type = getIntent().getIntExtra("en_Type", 0);
        module_id = getIntent().getIntExtra("module_id", 15);
        category_num = getIntent().getIntExtra("category_num", 0);

        initWebView();
        webViewLoadUrl();
        binding.rlBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Same rules as the word book screen: 0 and 1 close, 2 to 4 ask the page to confirm giving
     * up, any other type goes back in the page.
     */
    @Override
    public void onBackPressed() {
        if (webViewType == 0 || webViewType == 1) {
            finish();
        } else if (webViewType == 2 || webViewType == 3 || webViewType == 4) {
            binding.webview.loadUrl("javascript:showGiveUp()");
        } else {
            binding.webview.goBack();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WebViewUtils.destroyWebView(binding.webview);
    }

    /**
     * Also called by pract_back to restart the page.
     */
    private void webViewLoadUrl() {
        binding.webview.loadUrl("https://app.example/K12Airoom2/enNewWord.html?" +
                "bookId=" + bookid +
                "&bookName=" + Uri.encode(bookname) +
                "&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) +
                "&courseId=" + course_id +
                "&gradesId=" + grade_id +
                "&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) +
                "&module_id=" + module_id + "&catagoryName=" + Uri.encode(catagoryName) + "&categoryId=" + Uri.encode(category_id) +
                "&category_num=" + category_num + "&en_Type=" + en_Type +
                (saveGuid != null ? "&saveGuid=" + saveGuid : ""));
        Utils.log(binding.webview.getUrl());
    }

    private void initWebView() {
        binding.webview.setBackgroundColor(0);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.elState.showTestLoading("数据加载中...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.elState.hide();
            }
        });
        WebSettings webSettings = binding.webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(false);
        binding.webview.setHorizontalScrollBarEnabled(false);
        binding.webview.setVerticalScrollBarEnabled(false);
        binding.webview.addJavascriptInterface(new AndroidtoJs(), "androidJs");
    }

    /**
     * Screen type reported by the page; it drives the title and what back does.
     */
    private int webViewType = 0;
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 2://背单词-背
                    binding.tvMainTitle.setText(Html.fromHtml("<font color='#020304'>背单词-</font><font color='#0A73F4'>背</font>"));
                    break;
                case 3://背单词-练
                    binding.tvMainTitle.setText(Html.fromHtml("<font color='#020304'>背单词-</font><font color='#0A73F4'>练</font>"));
                    break;
                case 4://背单词-测
                    binding.tvMainTitle.setText(Html.fromHtml("<font color='#020304'>背单词-</font><font color='#0A73F4'>测</font>"));
                    break;
                case 6: //报告
                    binding.tvMainTitle.setText(Html.fromHtml("<font color='#0A73F4'>英语</font><font color='#020304'>报告</font>"));
                    break;
            }
        }
    };

    public class AndroidtoJs {
        /**
         * 重新加载背单词页面
         */
        @JavascriptInterface
        public void pract_back() {
            binding.webview.post(() -> webViewLoadUrl());
        }

        @JavascriptInterface
        public void notification(final int type) {
            // Bridge calls do not arrive on the main thread, so the title change goes through
            // handler.
            webViewType = type;
            handler.sendEmptyMessage(type);
            Utils.log(webViewType + ":::::::::::" + "notification");
        }
    }
}
