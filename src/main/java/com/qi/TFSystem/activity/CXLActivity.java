/*
 * Hosts a web-based test and practice page in a WebView and bridges it to the app. onCreate reads
 * the intent extras and the first DbBean row whose Contentid matches testContentId. It then
 * registers a screen on/off receiver, configures the WebView, and loads one of three pages whose
 * query string comes from those extras, the row and stored preferences. The page reports back
 * through the androidJs interface: cxl_statu sets the title and timerType, which the screen
 * receiver reads to stop or start the page timer, and pract_back closes the activity. Back presses
 * go to the page's showGiveUp function unless the WebView has history.
 */
package com.qi.TFSystem.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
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
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.SoftKeyBoardListener;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;
import com.qi.TFSystem.widget.EmptyLayout;
import com.qi.agora.api.example.SwMoudle;

import java.util.List;

public class CXLActivity extends BaseActivity {
    @BindView(R.id.rl_Bg)
    RelativeLayout rlBg;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.cxl_Webview)
    WebView webView;
    @BindView(R.id.rl_Back)
    RelativeLayout ivBack;
    /**
     * All come from intent extras read in initView; a non-null kpointId selects the learn or
     * practice page, and type then chooses between them.
     */
    private String type, kpointName, kpointId, testContentId, testContentName, guid;
    /**
     * Becomes true when the page calls load_view.
     */
    private boolean isWebViewLoadEnd = false;
    /**
     * testType holds the status text from cxl_statu; saveGuid is appended to the test page URL
     * only when it is not null.
     */
    private String testType, saveGuid = "";

    /**
     * Set by the page through cxl_statu; only the value 1 makes screen off and on pause and resume
     * the page timer.
     */
    private int timerType;

    @BindView(R.id.el_state)
    EmptyLayout elState;
    @BindView(R.id.tv_MainTitle)
    TextView tvMainTitle;
    private boolean isloadurl;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it only receives while this
     * activity exists.
     */
    private ScrrenBroadcastReceiver scrrenBroadcastReceiver;
    /**
     * 全屏视频容器
     */

    @BindView(R.id.fLayout)
    FrameLayout fLayout;

    /**
     * Every row whose Contentid equals testContentId; at least one must match, because the first
     * row supplies most URL parameters.
     */
    private List<DbBean> list;

    private DbBean dbBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cxlactivity);
        // Binding must come before initView and the WebView setup, which all use the bound fields.
        ButterKnife.bind(this);
        initView();
        scrrenBroadcastReceiver = new ScrrenBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(scrrenBroadcastReceiver, intentFilter);
        // The WebView is configured before the first load so the clients and the androidJs object
        // are in place when the page starts; an added JavaScript interface only appears in pages
        // loaded after it is added.
        initWebView();
        webViewLoadUrl();
        initEvent();

    }

    private void initEvent() {
        // The header back button does not close the activity itself; it calls the page's
        // showGiveUp, and the page may then call pract_back to finish.
        ivBack.setOnClickListener((view) -> {
            webView.loadUrl("javascript:showGiveUp()");
        });
    }

    private void initView() {
        type = getIntent().getStringExtra("type");
        kpointName = getIntent().getStringExtra("KpointName");
        guid = getIntent().getStringExtra("guid");
        kpointId = getIntent().getStringExtra("KpointId");
        testContentId = getIntent().getStringExtra("testContentId");
        testContentName = getIntent().getStringExtra("testContentName");
        saveGuid = getIntent().getStringExtra("saveGuid");

        // Synchronous query on the calling thread; the result decides every URL parameter taken
        // from the row.
        list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder()
                .where(DbBeanDao.Properties.Contentid.eq(testContentId)).list();

        Utils.log("数据库list" + list.toString());
        dbBean = list.get(0);
        Utils.log("getDbBeanDao--->" + list.size());
        Utils.log("testContentName--->" + testContentName);
        // Hides the top bar while the soft keyboard is shown and restores it when the keyboard
        // closes, giving the page more height.
        SoftKeyBoardListener.setListener(this,
                new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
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

    /*初始化webview设置*/
    private void initWebView() {
        //透明
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation, including links and redirects, is loaded in this same WebView
                // and never handed to another app.
                view.loadUrl(url);
                return true;
            }

            /**
             * 开始加载网页时调用
             *
             * @param view
             * @param url
             * @param favicon
             */
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown at the start of each page load and hidden when it finishes, so each
                // redirect or in-page navigation shows the loading overlay again.
                elState.showTestLoading("数据加载中...");
            }

            /**
             * 结束加载网页时调用
             * @param view
             * @param url
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                elState.hide();
            }
        });
        /*初始化视频播放器*/
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                // Entering full-screen video: the player view is passed to SwMoudle, the screen is
                // forced landscape and full screen, and the view is placed in fLayout over the
                // content.
                SwMoudle.getInstance().changePlayView(true, view);
                Utils.log("onShowCustomView");
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                elState.setVisibility(View.GONE);
                fLayout.setVisibility(View.VISIBLE);
                fLayout.addView(view);
                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                // Undoes each step of onShowCustomView in turn, restoring orientation, window
                // flags and the layouts, and removes the player view.
                SwMoudle.getInstance().changePlayView(false, null);
                Utils.log("onHideCustomView");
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
                // The default handling of this overload forwards to the three-argument form below,
                // so page console output reaches the log.
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onConsoleMessage(String message, int lineNumber, String sourceID) {
                super.onConsoleMessage(message, lineNumber, sourceID);
                Log.d("TAG", "onConsoleMessage: " + lineNumber);
                Log.d("TAG", "onConsoleMessage: " + message);
            }
        });
        WebSettings settings = webView.getSettings();
        // JavaScript is needed for the javascript: calls to showGiveUp and the timer functions and
        // for the androidJs bridge; DOM storage lets the page keep state in local storage.
        settings.setJavaScriptEnabled(true);
        //选择默认编码格式
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setOnKeyListener(new View.OnKeyListener() {


            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Back is consumed on key-down and key-up, and only when page history exists; the
                // key-up goes back. Otherwise the event is left to other handlers.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && webView.canGoBack()) {
                    if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                        webView.goBack();
                    }
                    return true;
                }
                return false;
            }
        });
        // The page reaches these methods as window.androidJs; they are called on a WebView
        // background thread, so each posts its work to the UI thread.
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");
    }

    /*webView 页面加载*/
    private void webViewLoadUrl() {
        // Also requires dbBean from initView, since every branch reads the row.
        isloadurl = true;
        Utils.log("内容ID：---------->" + dbBean.getPhasesid());
        Utils.log("type：---------->" + type);
        // With a knowledge point the learn or practice page is loaded with module_id 14; without
        // one the test page is loaded with module_id 13.
        if (null != kpointId) {
            Utils.log("null != kpointId" + kpointId);
            // type must be present whenever kpointId is, because equals is called on it; "1" picks
            // the learn page and any other value the practice page.
            type = getIntent().getStringExtra("type");
            String aiLearn = "aiLearn";
            String aiPract = "aiPract";
            // Names are URL-encoded; a null extra becomes the text "null".
            // Example: type "1", guid "g", kpointId "5" gives
            // .../aiLearn.html?ce_guid=g&kpoint_id=5&...&count=10&module_id=14.
            webView.loadUrl("https://web.example/K12Airoom2/" + (type.equals("1") ? aiLearn : aiPract) + ".html?ce_guid=" +
                    guid + "&kpoint_id=" +
                    kpointId + "&kpointName=" +
                    Uri.encode(kpointName) + "&bookId=" +
                    dbBean.getBookid() + "&bookName=" +
                    Uri.encode(dbBean.getGrade()) + "&childId=" +
                    SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "&courseId=" +
                    dbBean.getPhasesid() + "&gradesId=" +
                    dbBean.getGradeid() + "&subjectId=" +
                    dbBean.getSubjectId() + "&sn=" +
                    SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&catagoryName=" +
                    Uri.encode(testContentName) + "&categoryId=" +
                    dbBean.getContentid() + "&count=10&module_id=14");
        } else {
            Utils.log("null == kpointId" + kpointId);
            // childId and sn come from shared preferences; names are URL-encoded, while ids are
            // appended as they are.
            webView.loadUrl("https://web.example/K12Airoom2/" + "aiTest.html?bookId=" +
                    dbBean.getBookid() + "&bookName=" +
                    Uri.encode(dbBean.getGrade()) + "&childId=" +
                    SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "&courseId=" +
                    dbBean.getPhasesid() + "&gradesId=" +
                    dbBean.getGradeid() + "&subjectId=" +
                    dbBean.getSubjectId() + "&sn=" +
                    SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&catagoryName=" +
                    Uri.encode(testContentName) + "&categoryId=" +
                    dbBean.getContentid() + "&count=10&module_id=13" +
                    (saveGuid != null ? "&saveGuid=" + saveGuid : ""));
        }

        Utils.log("url:::::::::" + webView.getUrl());

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back reaches here when the WebView has no history to go back through. It is always
        // consumed on key-up, and the page decides whether to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Calls the same page function as the header back button.
            webView.loadUrl("javascript:showGiveUp()");
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate.
        unregisterReceiver(scrrenBroadcastReceiver);
        CookieSyncManager.createInstance(MyApplication.getApplication());
        CookieManager cookieManager = CookieManager.getInstance();
        // CookieManager is process-wide, so this removes every WebView cookie in the app, not only
        // this page's.
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        // Clients and JavaScript are turned off and the cache cleared before the WebView is
        // destroyed, so no callback or bridge call reaches the closing activity.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.getSettings().setJavaScriptEnabled(false);
        webView.clearCache(true);
        WebViewUtils.destroyWebView(webView);


    }

    /**
     * 屏幕启动关闭监听
     */
    public class ScrrenBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.e("lt", intent.getAction());
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_OFF.equals(action)) { // 关闭灭屏
                Utils.log("CXL息屏");
                // Only when the page has set timerType to 1 through cxl_statu; other values leave
                // the timer alone.
                if (timerType == 1) {
                    webView.loadUrl("javascript:stopTimer()");
                    Utils.log("息屏暂停计时");
                }
            } else if (Intent.ACTION_SCREEN_ON.equals(action)) { //开启亮屏
                if (timerType == 1) {
                    webView.loadUrl("javascript:startTimer()");
                    Utils.log("亮屏开始计时");
                }
                Utils.log("CXL亮屏");
            }
        }
    }

    public class AndroidtoJs {

        @JavascriptInterface
        public void pract_back() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    Utils.log("webview执行了返回");
                    // finish runs on the UI thread, and onDestroy then performs the WebView and
                    // cookie teardown.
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
                    // Set when the page reports it has reached the scoring screen.
                    isWebViewLoadEnd = true;
                }
            });
        }

        /*测试练习状态*/
        @JavascriptInterface
        public void cxl_statu(String str, int time) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    testType = str;
                    // This value controls whether the screen receiver pauses and resumes the page
                    // timer.
                    timerType = time;
                    tvMainTitle.setText(Html.fromHtml("<font color='#020304'>测学练 · </font><font color='#0A73F4'>" + str + "</font>"));
                    Utils.log("webView:" + testType + "timerType" + timerType);
                }
            });
        }

        @JavascriptInterface
        public void statuFun(int state, int timeType) {

            webView.post(new Runnable() {
                @Override
                public void run() {
                    Utils.log("webview执行了返回-----------");
                }
            });

        }


    }


}
