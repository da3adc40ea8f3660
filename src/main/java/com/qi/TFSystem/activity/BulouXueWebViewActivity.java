/*
 * Hosts a web page in a WebView and links it to the native screen around it. onCreate reads the
 * launch extras into fields, sets up the WebView, registers a screen on/off receiver, then builds
 * one of two page URLs from those fields and loads it, so the extras must be read before the URL
 * is built. The page calls back through the object registered as "androidJs" to set the title and
 * timerType or to close the screen. The back button, back key and screen receiver call page
 * functions (showGiveUp, stopTimer, startTimer) by loading javascript: URLs. onDestroy unregisters
 * the receiver and tears down the WebView.
 */
package com.qi.TFSystem.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.SoftKeyBoardListener;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;
import com.qi.TFSystem.widget.EmptyLayout;

import java.util.List;

public class BulouXueWebViewActivity extends BaseActivity {

    @BindView(R.id.rl_Back)
    RelativeLayout ivBack;
    @BindView(R.id.rl_Bg)
    RelativeLayout rlBg;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.cxl_Webview)
    WebView webView;
    private boolean isloadurl;
    private boolean isWebViewLoadEnd = false;
    @BindView(R.id.el_state)
    EmptyLayout elState;
    private String type;
    private String kpointId;
    private BulouXueWebViewActivity.ScrrenBroadcastReceiver scrrenBroadcastReceiver;
    private int timerType;
    @BindView(R.id.tv_MainTitle)
    TextView tvMainTitle;
    private String testType;
    @BindView(R.id.fLayout)
    FrameLayout fLayout;
    private String kpointName;
    private String guid;//访问标识id
    private String gradesId;//年级
    private String courseId;//学期
    private String subjectId;//科目id
    private String bookId;//教材id
    private String bookName;//教材
    private String testContentId; //试卷id
    private String testContentName;//试卷名
    private String saveGuid="";

    private List<DbBean> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cxlactivity);
        // Binding must come before initView and initWebView, because both touch the bound views,
        // and initWebView uses webView directly.
        ButterKnife.bind(this);
        initView();
        // Registered here and unregistered in onDestroy. The receiver reads timerType, which stays
        // 0 until the page calls cxl_statu, so screen events have no effect before then.
        scrrenBroadcastReceiver = new BulouXueWebViewActivity.ScrrenBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.SCREEN_ON");
        registerReceiver(scrrenBroadcastReceiver, filter);

        // The clients, settings and androidJs bridge are all installed before the first loadUrl,
        // so the first page already has JavaScript and the bridge.
        initWebView();
        webViewLoadUrl();
        initEvent();

    }

    private void initEvent() {
        // The back button only asks the page to run showGiveUp. The activity closes when the page
        // answers by calling pract_back.
        ivBack.setOnClickListener(v -> webView.loadUrl("javascript:showGiveUp()"));
    }

    private void initView() {
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        kpointName = intent.getStringExtra("KpointName");
        guid = intent.getStringExtra("guid");
        kpointId = intent.getStringExtra("KpointId");
        testContentId = intent.getStringExtra("testContentId");
        testContentName = intent.getStringExtra("testContentName");
        saveGuid = intent.getStringExtra("saveGuid");
        bookName = intent.getStringExtra("bookName");
        courseId = intent.getStringExtra("courseId");
        gradesId = intent.getStringExtra("gradesId");
        subjectId = intent.getStringExtra("subjectId");
        bookId = intent.getStringExtra("bookId");
        // Hides the top bar while the soft keyboard is open and shows it again when the keyboard
        // closes.
        SoftKeyBoardListener.setListener(BulouXueWebViewActivity.this, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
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

    private void initWebView() {
        // Colour 0 is fully transparent, so the layout background shows behind the page.
        webView.setBackgroundColor(0);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Each page start, including links followed through shouldOverrideUrlLoading,
                // shows the loading overlay, and onPageFinished hides it again.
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
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // For full-screen page content, the supplied view goes into fLayout and the window
                // is forced to landscape and fullscreen. onHideCustomView reverses each step and
                // removes the view.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                elState.setVisibility(View.GONE);
                fLayout.setVisibility(View.VISIBLE);
                fLayout.addView(view);
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                elState.setVisibility(View.VISIBLE);
                fLayout.setVisibility(View.GONE);
                fLayout.removeAllViews();
                super.onHideCustomView();
            }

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
                // The older three-argument overload logs the line number and message under the tag
                // "TAG". The ConsoleMessage overload above only defers to the default.
                super.onConsoleMessage(message, lineNumber, sourceID);
                Log.d("TAG", "onConsoleMessage: " + lineNumber);
                Log.d("TAG", "onConsoleMessage: " + message);
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        // The page is allowed file access and DOM storage (local and session storage).
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                //返回键优先在网页历史中后退
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                    // While history exists, both the down and up back events are consumed, so the
                    // activity's onKeyUp never sees them. goBack runs only on the up event, so one
                    // press steps back one page.
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        webView.goBack();
                    }
                    return true;
                }
                return false;
            }
        });
        webView.addJavascriptInterface(new BulouXueWebViewActivity.AndroidtoJs(), "androidJs");//让JavaScript可以调用java里面的方法
    }

    private void webViewLoadUrl() {
        isloadurl = true;
        Utils.log("type：---------->" + type);

        // A KpointId extra selects the aiLearnBu page (type "1") or the aiPractBu page (any other
        // type), with module_id=14. Without that extra, the aiTestBu page is loaded with
        // module_id=13, and saveGuid is appended only when that extra was given. Names are passed
        // through Uri.encode while ids are joined as they are, and childId and sn come from
        // SharedPreUtil.
        if (null != kpointId) {//补漏学
            Utils.log("null != kpointId" + kpointId);
            type = getIntent().getStringExtra("type");
            // A missing extra becomes the text "null" in the query.
            webView.loadUrl("https://learning.example/K12Airoom2/" + (type.equals("1") ? "aiLearnBu" : "aiPractBu") + ".html?ce_guid=" + guid +
                    "&kpoint_id=" + kpointId  + "&kpointName=" + Uri.encode(kpointName) + "&bookId=" + bookId + "&bookName=" + Uri.encode(bookName) + "&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "&courseId=" + courseId + "&gradesId=" + gradesId + "&subjectId=" +
                    subjectId + "&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&catagoryName=" +  Uri.encode(testContentName) + "&categoryId=" + testContentId + "&count=10&module_id=14"
                   );
        } else {
            Utils.log("null == kpointId" + kpointId);
            webView.loadUrl("https://learning.example/K12Airoom2/aiTestBu.html?bookId=" + bookId + "&bookName=" + Uri.encode(bookName) + "&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())
                    + "&courseId=" + courseId + "&gradesId=" + gradesId + "&subjectId=" + subjectId + "&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&catagoryName=" + Uri.encode(testContentName) +
                    "&categoryId=" + testContentId + "&count=10&module_id=13"+(saveGuid!=null ?  "&saveGuid="+saveGuid:""));
        }

        Utils.log("url:::::::::" + webView.getUrl());
    }


    @Override
    protected void onStart() {
        super.onStart();
    }


    /**
     * This key-up reaches here when the WebView's key listener does not consume it, which is
     * when the WebView has no history to go back through. The page decides whether to leave and
     * calls pract_back to finish.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            webView.loadUrl("javascript:showGiveUp()");
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The page's JavaScript calls these methods on a WebView background thread, not the UI thread.
     * Each one posts its work to webView, so finish, field writes and view changes happen on the
     * main thread.
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void pract_back() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    Utils.log("webview执行了返回");
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void load_view() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    Utils.log("webview进入了评分界面");
                    // Records the page's signal in isWebViewLoadEnd.
                    isWebViewLoadEnd = true;
                }
            });
        }


        @JavascriptInterface
        public void cxl_statu(String testType, int timerType) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Stores the values the page reports. timerType 1 is the value the screen
                    // receiver checks before pausing or resuming the page timer. The title is
                    // built with Html.fromHtml so the fixed prefix and testType get different
                    // colours.
                    BulouXueWebViewActivity.this.testType = testType;
                    BulouXueWebViewActivity.this.timerType = timerType;
                    tvMainTitle.setText(Html.fromHtml("<font color='#020304'>补漏学 · </font><font color='#0A73F4'>" + testType + "</font>"));
                    Utils.log("webView:" + BulouXueWebViewActivity.this.testType + "timerType" + BulouXueWebViewActivity.this.timerType);

                }
            });

        }

        @JavascriptInterface
        public void statuFun(int first, int second) {
            // The first and second arguments are ignored, and the call only logs.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    Utils.log("webview执行了返回-----------");
                }
            });
        }

    }

    public class ScrrenBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("lt", intent.getAction());
            String action = intent.getAction();
            // With timerType 1, screen off calls the page's stopTimer and screen on calls
            // startTimer. Any other timerType ignores both events. The receiver runs on the main
            // thread, so these loadUrl calls are made from there.
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                if (timerType == 1) {
                    webView.loadUrl("javascript:stopTimer()");
                    Utils.log("息屏暂停计时");
                }

            } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
                if (timerType == 1) {
                    webView.loadUrl("javascript:startTimer()");
                    Utils.log("亮屏开始计时");
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in onCreate. The WebView is destroyed only after
        // that.
        unregisterReceiver(scrrenBroadcastReceiver);
        WebViewUtils.destroyWebView(webView);
    }

}
