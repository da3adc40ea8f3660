/*
 * Shows a themed knowledge-map web page for the currently bound textbook in a WebView, can switch
 * it to a themed midterm or final assessment page, and shows a bind-a-book prompt when none is
 * bound. The host BeiKaoActivity drives it through OnBindingChangeListener: onBindingChange swaps
 * the bound DbBean and reloads the map, and onStartClick opens the assessment. A "bind_book_flush"
 * EventBus event and the page's "androidJs" bridge also feed the map load path: the event rereads
 * the bound book from the database, and beikao_back returns from the assessment to the map. Both
 * URL builders read mBindingBean and themeTypeEnum, so initView must have run before any load.
 * isloadurl marks a pending reload that the chrome client issues once when page progress reaches
 * 100.
 */
package com.qi.TFSystem.fragment_beikao;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.BeiKaoActivity;
import com.qi.TFSystem.activity.BindingBookActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.LazyQListidBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers itself with the host as its binding listener in onActivityCreated, so the host must be
 * a BeiKaoActivity.
 */
public class BeikaoFragment extends Fragment implements BeiKaoActivity.OnBindingChangeListener {


    /**
     * Set to "4" in onActivityCreated and sent as the module_id query parameter of the assessment
     * URL.
     */
    private String moduleid;
    /**
     * Subject given to showEmpty and forwarded to BindingBookActivity when the bind button is
     * clicked; it stays null if showEmpty was never called.
     */
    private String emptySubject;
    private View view;
    private Handler handler;
    /**
     * Question count sent as the count parameter of the assessment URL.
     */
    private int testNum = 20;
    private ViewPager vpContent;
    private WebView mWeb;
    private Gson gson;

    private List<String> idsList;
    private List<SelectBean.DataBean> Selectbean;

    private String cepingtype;

    private Map<String, String> answerMap; //总Map

    private Map<String, String> childanswerMap = new HashMap();      //答案map

    private LazyQListidBean lazyQListidBean;
    private DbBean mBindingBean;
    /**
     * Bean from the previous onBindingChange; it is compared by reference, so only passing the
     * very same object again skips the reload.
     */
    private DbBean lastBindingBean;

    private int finishNum = 0;
    private int correctNum = 0;
    private String mCategoryName = "";
    private int vpPosition;
    /**
     * Subject used to look up the bound book on "bind_book_flush"; it is replaced by the subject
     * that BindingBookActivity returns.
     */
    private String mSubject = "语文";

    @BindView(R.id.tv_bd)
    TextView tvBd;
    @BindView(R.id.rl_bd)
    RelativeLayout rlBd;
    @BindView(R.id.rl_bg)
    EmptyLayout rlBg;
    @BindView(R.id.tv_tupu)
    TextView tvTupu;
    /**
     * Set before a map reload is requested; the chrome client loads the map once more when
     * progress reaches 100, then clears it.
     */
    private boolean isloadurl;
    /**
     * Chooses which of the three per-theme URL prefixes both loaders use; it is set only in
     * initView.
     */
    private ThemeTypeEnum themeTypeEnum;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated tree is kept across onCreateView calls, so a recreated fragment view reuses
        // the same views, including the WebView and its page, and ButterKnife rebinds the fields
        // to them.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_bk_startbk, null);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);//绑定事件
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must carry the bound book under "mBindingBean", because the map load below
        // dereferences it straight away.
        mBindingBean = (DbBean) getArguments().getSerializable("mBindingBean");
        handler = new Handler();
        ((BeiKaoActivity) getActivity()).setOnBindingChangeListener(this);
        gson = new Gson();
        // Order matters: initView assigns mWeb and themeTypeEnum, initWebView configures mWeb, and
        // moduleid is set before the first map load.
        initView();
        initWebView();
        moduleid = "4";
        webViewloadUrlAI();

    }

    private void initView() {
        idsList = new ArrayList<>();
        Selectbean = new ArrayList<>();
        answerMap = new HashMap();


        mWeb = view.findViewById(R.id.wv_bg);
        vpContent = view.findViewById(R.id.vp_content);
        // The stored theme string is matched against the enum names, and each branch also styles
        // the loading layout and the bind button. If no name matches, themeTypeEnum keeps its
        // previous value.
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            themeTypeEnum = ThemeTypeEnum.THEME_DEFAULT;
            rlBg.setBackgroundResource(R.drawable.alauncher_bold);
            tvBd.setBackgroundColor(Color.parseColor("#1ECBAF"));
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) {
            themeTypeEnum = ThemeTypeEnum.THEME_LV;
            rlBg.setBackgroundColor(Color.parseColor("#BBD6AB"));
            tvBd.setBackgroundResource(R.drawable.bg_print_lv);
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) {
            themeTypeEnum = ThemeTypeEnum.THEME_HUANG;
            rlBg.setBackgroundColor(Color.parseColor("#efebbe"));
            tvBd.setBackgroundResource(R.drawable.bg_print_lv);
        }

    }

    private void initWebView() {
        mWeb.setBackgroundColor(0);
        // The loading overlay rlBg is shown when a page starts and hidden when it finishes.
        mWeb.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                rlBg.showTestLoading("知识图谱加载中..");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                rlBg.hide();
                Utils.log(":::::::::" + url);

            }

            // Returning false lets the WebView load every navigated URL itself instead of handing
            // it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
        mWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // A reload requested by setting isloadurl is issued after the current load
                // completes. The flag is cleared right after loadUrl returns, before the new page
                // makes progress, so the next 100 finds it false and the repeat happens only once.
                if (newProgress == 100) {
                    if (isloadurl) {
                        webViewloadUrlAI();
                        isloadurl = false;
                    }
                }
            }
        });
        WebSettings webSettings = mWeb.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(false);
        // Pages are never served from cache, so each load fetches fresh content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWeb.setHorizontalScrollBarEnabled(false);
        mWeb.setVerticalScrollBarEnabled(false);

        // Back is consumed only on key down and only while the WebView has history to go back to;
        // otherwise false lets the activity handle it.
        mWeb.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (mWeb.canGoBack()) {
                            mWeb.goBack(); //返回上一页面
                            return true;
                        }
                    }
                }
                return false;
            }
        });

        // Exposes AndroidtoJs to page scripts as window.androidJs; only its @JavascriptInterface
        // methods are callable.
        mWeb.addJavascriptInterface(new BeikaoFragment.AndroidtoJs(), "androidJs");
    }

    @Override
    public void onStop() {
        super.onStop();
        // With registration in onStart and removal here, events are received only while the
        // fragment is started, so a "bind_book_flush" posted while it is stopped is never seen.
        if (EventBus.getDefault().isRegistered(this)) {
            //解除订阅
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed here, so mWeb must not be used after onDestroy even though the
        // cached view tree still holds it.
        mWeb.clearCache(true);
        mWeb.clearHistory();
        mWeb.clearFormData();
        mWeb.destroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {
        // Only "bind_book_flush" is handled. The first stored book for mSubject becomes the
        // binding, the prompt is hidden and the map reloads; an empty query result changes
        // nothing.
        if (idBean.getAction().equals("bind_book_flush")) {
            List<DbBean> list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
            if (list != null && list.size() > 0) {
                mBindingBean = list.get(0);
                rlBd.setVisibility(View.GONE);
                rlBg.setVisibility(View.VISIBLE);
                isloadurl = true;
                webViewloadUrlAI();
            }
        }
    }

    /**
     * Shows the bind prompt in place of the map and remembers the subject for the bind button.
     */
    public void showEmpty(String subject) {
        emptySubject = subject;
        rlBd.setVisibility(View.VISIBLE);
        rlBg.setVisibility(View.GONE);
    }

    public void showNormal() {
        rlBg.setVisibility(View.GONE);
        rlBd.setVisibility(View.GONE);
    }

    @Override
    public void onBindingChange(DbBean dbBean) {
        mBindingBean = dbBean;
        // Before onActivityCreated mWeb is null, so the bean is only stored. A different object
        // triggers a reload even if it holds the same book.
        if (mWeb != null && dbBean != lastBindingBean) {
            isloadurl = true;
            webViewloadUrlAI();
        }
        // Updated whether or not a reload happened, so the next call compares against this bean.
        lastBindingBean = mBindingBean;
        rlBg.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStartClick(String bk) {
        // "期中备考" maps to cepingtype "1" and "期末备考" to "2"; any other label loads nothing.
        switch (bk) {
            case "期中备考":// 1
                cepingtype = "1";
                webViewLoadUrl();
                break;
            case "期末备考":// 2
                cepingtype = "2";
                webViewLoadUrl();
                break;
        }
    }

    @OnClick(R.id.tv_bd)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bd:
                Intent intent = new Intent(getContext(), BindingBookActivity.class);
                intent.putExtra("subject", emptySubject);
                intent.putExtra("moduleid", "4");
                // Request code 33333 is matched in onActivityResult.
                startActivityForResult(intent, 33333);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 33333:
                // Only RESULT_OK is handled, and the returned Intent is read without a null check.
                // The posted "beikao_ben_show" is not handled by this fragment, only by other
                // subscribers.
                if (getActivity().RESULT_OK == resultCode) {
                    Utils.log("fragment裏面的onActivityResult");
                    mSubject = data.getStringExtra("subject");
                    EventBus.getDefault().post(new EventQuestionBean("beikao_ben_show"));
                }
                break;
        }
    }

    /**
     * Builds the assessment query from the bound book, the stored child id and sn, testNum,
     * moduleid and cepingtype. Only bookName and catagoryName go through Uri.encode; the ids are
     * concatenated raw. For example, cepingtype "2" gives
     * "...&count=20&...&cepingType=2&catagoryName=" followed by the encoded "期末测评". Any other
     * cepingtype leaves mCategoryName at its previous value.
     */
    private void webViewLoadUrl() {
        tvTupu.setVisibility(View.GONE);
        if ("1".equals(cepingtype)) {
            mCategoryName ="期中测评";
        }
        if ("2".equals(cepingtype)) {
            mCategoryName ="期末测评";
        }
        // The three branches differ only in the page path prefix.
        switch (themeTypeEnum) {
            case THEME_DEFAULT:
                mWeb.loadUrl("https://learning.example/K12Airoom2/assessbeikao.html" + "?bookId=" + mBindingBean.getBookid() +
                        "&bookName=" + Uri.encode(mBindingBean.getGrade()) +
                        "&categoryId=0&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "&count=" + testNum +
                        "&courseId=" + mBindingBean.getPhasesid() +
                        "&gradesId=" + mBindingBean.getGradeid() +
                        "&module_id=" + moduleid +
                        "&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) +
                        "&subjectId=" + mBindingBean.getSubjectId() +
                        "&cepingType=" + cepingtype +
                        "&catagoryName=" + Uri.encode(mCategoryName));
                break;
            case THEME_LV:
                mWeb.loadUrl("https://learning.example/K12Airoom2/theme/green/assessbeikao.html" + "?bookId=" + mBindingBean.getBookid() +
                        "&bookName=" + Uri.encode(mBindingBean.getGrade()) +
                        "&categoryId=0&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "&count=" + testNum +
                        "&courseId=" + mBindingBean.getPhasesid() +
                        "&gradesId=" + mBindingBean.getGradeid() +
                        "&module_id=" + moduleid +
                        "&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) +
                        "&subjectId=" + mBindingBean.getSubjectId() +
                        "&cepingType=" + cepingtype +
                        "&catagoryName=" + Uri.encode(mCategoryName));
                break;
            case THEME_HUANG:
                mWeb.loadUrl("https://learning.example/K12Airoom2/theme/yellow/assessbeikao.html" + "?bookId=" + mBindingBean.getBookid() +
                        "&bookName=" + Uri.encode(mBindingBean.getGrade()) +
                        "&categoryId=0&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "&count=" + testNum +
                        "&courseId=" + mBindingBean.getPhasesid() +
                        "&gradesId=" + mBindingBean.getGradeid() +
                        "&module_id=" + moduleid +
                        "&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) +
                        "&subjectId=" + mBindingBean.getSubjectId() +
                        "&cepingType=" + cepingtype +
                        "&catagoryName=" + Uri.encode(mCategoryName));
                break;
        }

    }

    /**
     * For example, book id 12, sn "A1" and child id "7" in the default theme give
     * ".../AI/#/12/A1/7". The values go into the hash route without encoding.
     */
    private void webViewloadUrlAI() {
        // Like webViewLoadUrl, this path varies with themeTypeEnum: bookid/sn/childId under a
        // per-theme prefix.
        switch (themeTypeEnum) {
            case THEME_DEFAULT:
                mWeb.loadUrl("https://learning.example/K12Airoom2/AI/#/" + mBindingBean.getBookid() + "/" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "/" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
                break;
            case THEME_LV:
                mWeb.loadUrl("https://learning.example/K12Airoom2/theme/green/AI/#/" + mBindingBean.getBookid() + "/" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "/" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
                break;
            case THEME_HUANG:
                mWeb.loadUrl("https://learning.example/K12Airoom2/theme/yellow/AI/#/" + mBindingBean.getBookid() + "/" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "/" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
                break;
        }
    }


    /**
     * Inner class so that bridge calls can reach the fragment's views and fields.
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void beikao_back() {
            Utils.log("beikao_back");
            // Bridge methods run on a WebView background thread, so the view change and reload are
            // posted to the UI thread. The EventBus post below runs at once on the calling thread,
            // so subscribers can see it before the map reloads.
            mWeb.post(new Runnable() {
                @Override
                public void run() {
                    tvTupu.setVisibility(View.VISIBLE);
                    // Requests the extra map load after the first one completes, as in
                    // onBindingChange.
                    isloadurl = true;
                    webViewloadUrlAI();
                }
            });
            EventBus.getDefault().post(new EventQuestionBean("beikao_ben_show"));
        }
    }



}
