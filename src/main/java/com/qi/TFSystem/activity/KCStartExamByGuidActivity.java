/*
 * Hosts an exam page in a WebView and overlays a themed header that shows elapsed time, the number
 * of questions answered and the difficulty. onCreate picks one of three themes from saved
 * preferences, reads exam parameters from the launching Intent, sets up the WebView in initView
 * and then loads that theme's exam page for the given guid. The page calls back through the
 * androidJs bridge. The first exam_number starts a one-second timer that updates the elapsed time,
 * exam_submit stops it and exam_back closes the screen. Timer state lives in mHandler, timeRun,
 * usetime and timerStarted, and every change to it is posted to the main thread.
 */
package com.qi.TFSystem.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

/**
 * Keeps a static weak reference to its newest instance so that finishActivity can close it from
 * elsewhere without keeping a finished screen alive.
 */
public class KCStartExamByGuidActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_sjmc)
    TextView tvSjmc;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.iv_time)
    ImageView ivTime;
    @BindView(R.id.tv_usetime)
    TextView tvUsetime;
    @BindView(R.id.iv_num)
    ImageView ivNum;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_degree)
    TextView tvDegree;
    @BindView(R.id.tv_mjname)
    TextView tvMjname;
    @BindView(R.id.ll_subjectlist)
    LinearLayout llSubjectlist;
    private String categoryids;
    private String unitTopicType;
    private int difftype;//难易程度：1：容易 2：适中 其他：较难
    /**
     * Elapsed exam time in milliseconds. It starts at 0, grows by 1000 on each timer tick and is
     * never reset, so a restarted timer continues from the previous total.
     */
    private long usetime;
    private int unitTopicNum;
    private boolean isCollection = false;//是否有收藏
    private final String TAG_STARTEXAM = "startexam";
    private DbBean mBindingBean;

    private String moduleid;
    private String paperName;//试卷名称
    private String cepingtype;//测评类型
    private String termid;
    private Handler mHandler;
    private String guid = "";
    /**
     * Stops timeRun from being posted twice. It is set by the first exam_number and cleared by
     * exam_submit, so a later exam_number starts counting again.
     */
    private boolean timerStarted = false;
    //当前主题
    private ThemeTypeEnum currentThemeType = ThemeTypeEnum.THEME_DEFAULT;
    /**
     * Overwritten in every onCreate, so it points at the most recently created instance.
     */
    public static WeakReference<KCStartExamByGuidActivity> kcStartExamActivityWeakReference;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kc_startexam_by_guid);
        ButterKnife.bind(this);
        //根据主题获取颜色
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_DEFAULT;
            rlTop.setVisibility(View.VISIBLE);
            rlBg.setBackgroundResource(R.drawable.alauncher_bold);
            llSubjectlist.setBackgroundColor(Color.parseColor("#10C2FF"));
            ivTime.setBackgroundResource(R.drawable.icon_time);
            ivNum.setBackgroundResource(R.drawable.icon_num);
            tvUsetime.setTextColor(Color.parseColor("#ffffff"));
            tvNum.setTextColor(Color.parseColor("#ffffff"));
            tvDegree.setTextColor(Color.parseColor("#ffffff"));
            tvSjmc.setTextColor(Color.parseColor("#ffffff"));
            tvMjname.setTextColor(Color.parseColor("#ffffff"));

        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_LV;
            rlTop.setVisibility(View.INVISIBLE);
            rlBg.setBackgroundResource(R.drawable.theme_lv_mxmj);
            llSubjectlist.setBackgroundResource(R.drawable.img_bg_top_kc_black);
            setFontBlack();
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_HUANG;
            rlTop.setVisibility(View.INVISIBLE);
            rlBg.setBackgroundResource(R.drawable.theme_huang_mxmj);
            llSubjectlist.setBackgroundResource(R.drawable.img_bg_top_kc_black);
            setFontBlack();
        }
        // Set before initView, so finishActivity can reach this instance as soon as creation is
        // under way.
        kcStartExamActivityWeakReference = new WeakReference<KCStartExamByGuidActivity>(this);
        moduleid = getIntent().getStringExtra("moduleid");
        paperName = getIntent().getStringExtra("papername");
        termid = getIntent().getStringExtra("typeid");
        categoryids = getIntent().getStringExtra("categoryids");
        // Missing extras fall back to 10 questions and difficulty 1.
        unitTopicNum = getIntent().getIntExtra("topicnum", 10);
        unitTopicType = getIntent().getStringExtra("topictype");
        difftype = getIntent().getIntExtra("difftype", 1);

        // If the guid extra is absent this is null, and string concatenation in webViewLoadUrl
        // then puts the text "null" into the URL.
        guid = getIntent().getStringExtra("guid");
        initView();
        webViewLoadUrl();
    }

    @Override
    protected void onDestroy() {
        // Removing timeRun here stops it from re-posting after the views are gone. The null check
        // covers the case where initView never ran.
        if (mHandler != null) {
            mHandler.removeCallbacks(timeRun);
        }
        WebViewUtils.destroyWebView(webView);
        super.onDestroy();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        // The back icon does not close the screen directly; the user must confirm in a dialog
        // first.
        openDialog();
    }
    /**
     * 关闭当前activity
     */
    public static void finishActivity() {
        // Does nothing if no instance has been created yet or the last one has already been
        // collected.
        if (kcStartExamActivityWeakReference != null && kcStartExamActivityWeakReference.get() != null) {
            kcStartExamActivityWeakReference.get().finish();
        }
    }

    private void initView() {
        // Requires the moduleid extra, because calling equals on a null value throws. Module "9"
        // hides the difficulty line. Any other module maps difftype to a label, so 3 or 0 both
        // show the hardest label.
        if (moduleid.equals("9")) {
            tvTitle.setText("名校密卷");
            tvDegree.setVisibility(View.GONE);
        } else {
            tvTitle.setText("智能组卷");
            if (difftype == 1) {
                tvDegree.setText("难易程度:容易");
            } else if (difftype == 2) {
                tvDegree.setText("难易程度:适中");
            } else {
                tvDegree.setText("难易程度:较难");
            }
        }
        // UTC makes a duration format as a clock time: usetime 65000 shows "00:01:05", whereas
        // GMT+8 would show "08:01:05". HH wraps after 24 hours.
        df.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        mHandler = new Handler();
        tvMjname.setText(paperName);
        // Records the wall-clock start of this exam in preferences under a fixed key.
        SharedPreUtil.setLong("startKcMiJuanTime", System.currentTimeMillis());
        //web
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps every link inside this WebView. If loadUrl throws, returning false hands
                // the URL back to the WebView's default handling.
                try {
                    view.loadUrl(url);
                } catch (Exception e) {
                    return false;
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            // 在页面加载结束时调用。
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Utils.log(":::::::::" + url);
            }
        });


        // Colour 0 is fully transparent ARGB, so whatever lies behind the WebView shows through.
        webView.setBackgroundColor(0); //webview背景透明
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Utils.log("::::::::::::" + newProgress);
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, lets the HTTPS page load HTTP resources. Earlier versions do not
            // have this setting.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(false);
        // Fetches the exam page from the network each time instead of from cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // The hardware back key first steps back through the page history. With no history it
        // returns false, so the activity handles back as usual.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });

        // Exposes AndroidtoJs to page scripts as androidJs. Only methods marked
        // @JavascriptInterface can be called from JavaScript.
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");
    }

    private void webViewLoadUrl() {
        // Each theme loads its own copy of the exam page with the same guid and num query values.
        switch (currentThemeType) {
            case THEME_DEFAULT:
                webView.loadUrl("https://exam-host.example/K12Airoom2/examNext.html?guid=" + guid + "&num=1");
                break;
            case THEME_LV:
                webView.loadUrl("https://exam-host.example/K12Airoom2/theme/green/examNext.html?guid=" + guid + "&num=1");
                break;
            case THEME_HUANG:
                webView.loadUrl("https://exam-host.example/K12Airoom2/theme/yellow/examNext.html?guid=" + guid + "&num=1");
                break;
        }
    }


    //直接点击返回
    private void openDialog() {
        // "Continue" only closes the dialog. "Give up" closes it and then finishes the activity.
        final Dialog dialog = new Dialog(this, R.style.tipDialog);
        dialog.setContentView(R.layout.dialog_kc);
        RelativeLayout rl_dialog = (RelativeLayout) dialog.findViewById(R.id.rl_dialog);
        dialog.findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_giveup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Shared by the two non-default themes: black icons and dark grey (#3c3c3c) text in place of
     * the default white.
     */
    private void setFontBlack() {
        ivTime.setBackgroundResource(R.drawable.icon_time_black);
        ivNum.setBackgroundResource(R.drawable.icon_num_black);
        tvUsetime.setTextColor(Color.parseColor("#3c3c3c"));
        tvNum.setTextColor(Color.parseColor("#3c3c3c"));
        tvDegree.setTextColor(Color.parseColor("#3c3c3c"));
        tvSjmc.setTextColor(Color.parseColor("#3c3c3c"));
        tvMjname.setTextColor(Color.parseColor("#3c3c3c"));
    }


    Runnable timeRun = new Runnable() {
        @Override
        public void run() {
            // usetime is increased before it is formatted, so the first tick, one second after the
            // start, shows 00:00:01.
            tvUsetime.setText(df.format(usetime += 1000L));
            // Re-posts itself every second until exam_submit or onDestroy removes it from mHandler.
            mHandler.postDelayed(timeRun, 1000L);
        }
    };

    /**
     * A field initializer runs at construction, before onCreate, so df already exists when
     * initView sets its time zone. It is only used on the main thread.
     */
    SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");//设置日期格式

    /**
     * Bridge methods run on a WebView background thread, so each one hands its work to the main
     * thread with webView.post before touching views or the timer.
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void exam_submit(String guid) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    mHandler.removeCallbacks(timeRun);
                    timerStarted = false;
                }
            });

        }
        @JavascriptInterface
        public void exam_back() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void exam_number(int number) {
            Utils.log("number-->" + number);
            webView.post(new Runnable() {
                @Override
                public void run() {
                    if (!timerStarted) {
                        timerStarted = true;
                        mHandler.postDelayed(timeRun, 1000L);
                    }
                    tvNum.setText("答题数量:" + number);
                }
            });
        }
    }

}
