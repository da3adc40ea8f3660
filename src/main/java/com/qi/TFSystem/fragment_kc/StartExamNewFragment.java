/*
 * Shows an exam page in a WebView and links it to the rest of the app through EventBus.
 * onCreateView inflates the layout once, binds the WebView and reads the stored theme.
 * onActivityCreated then reads the arguments, sets up the WebView in initData and loads one of two
 * exam pages chosen by moduleid. The theme only picks the page's path. The page calls back through
 * the androidJs object: it reports the question count (stored in number and posted), submits
 * answers (posted as "stop_time" together with number) or asks to leave, which finishes the
 * activity.
 */
package com.qi.TFSystem.fragment_kc;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.LazyCePingBean;
import com.qi.TFSystem.bean.LazyQListidBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.bean.ZutiBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartExamNewFragment extends Fragment {

    private Gson gson;
    private String mModuleid;
    private String guid;
    private boolean isCollection;

    private View view;
    /**
     * Last question count the page reported through exam_number. exam_submit sends it with the
     * answers, so it stays 0 if the page never reported a count.
     */
    private int number;

    //多个主题切换
    private ThemeTypeEnum currentThemeType = ThemeTypeEnum.THEME_DEFAULT;

    /**
     * Bound by ButterKnife in onCreateView, so it is null until then. initData and both load
     * methods rely on onCreateView having run first.
     */
    @BindView(R.id.webview)
    WebView webView;
    private LazyCePingBean lazyCePingBean;
    private ZutiBean zutiBean;
    private LazyQListidBean lazyQListidBean;
    private List<SelectBean.DataBean> Selectbean;
    private int correctNum = 0;

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    private OnChangeListener onChangeListener;

    public interface OnChangeListener {
        void onCollectionClick(boolean isCollection, String guid);

        void onNumChange(int num);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only on the first call, and later calls return the cached view.
        // The same WebView instance and its loaded page therefore carry over when the fragment's
        // view is recreated.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_kc_new, null);
        }
        ButterKnife.bind(this, view);


        // The stored string is compared with each enum constant's toString. For example, the
        // THEME_LV string selects the green page path. A value that matches none leaves the field
        // as it was, which is THEME_DEFAULT on first creation.
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_DEFAULT;
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_LV;
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_HUANG;
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments must hold "moduleid", "guid", "isCollection" and a Serializable "data"
        // whose type matches the chosen branch. A LazyCePingBean goes with moduleid "9" and a
        // ZutiBean with any other id.
        mModuleid = getArguments().getString("moduleid");
        isCollection = getArguments().getBoolean("isCollection");
        guid = getArguments().getString("guid");
        // Runs before either load, so the client, settings and androidJs bridge are in place for
        // the first page. Loading first would start the page without JavaScript and without the
        // bridge.
        initData();

        if (mModuleid.equals("9")) {
            lazyCePingBean = (LazyCePingBean) getArguments().getSerializable("data");
            webViewLoadUrlByMXMJ();
        } else {
            zutiBean = (ZutiBean) getArguments().getSerializable("data");
            webViewLoadUrlByZNZJ();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so this checks before
        // registering. The fragment receives events only between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the WebView before the fragment itself is torn down.
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }


    private void initData() {
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation is loaded in this same WebView, and returning true tells the
                // WebView the app handled it. If loadUrl throws, false is returned and the WebView
                // handles the URL its default way.
                boolean ret = true;
                try {
                    view.loadUrl(url);
                } catch (Exception e) {
                    ret = false;
                }
                return ret;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Utils.log(":::::::::" + url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                Utils.log("::::::::::::" + newProgress);
            }
        });
        //WebSetting
        WebSettings settings = webView.getSettings();
        // The exam pages and the androidJs bridge both need JavaScript enabled.
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content is allowed only on API 21 and above, because the setting does not
            // exist on older versions.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(false);
        // Resources are never taken from the cache, so each opening fetches the exam page fresh.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //滚动条
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        //按键监听
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only the key-down event of Back is checked, so a single press steps back once in
                // the page history and is consumed. When there is no history, it returns false and
                // the activity handles Back as usual.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {
                        webView.goBack();//后退
                        return true;
                    }
                }
                return false;
            }
        });
        //JS交互
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");

    }

    /**
     * The page's JavaScript calls these methods off the main thread. exam_submit and exam_back
     * hand their work to the main thread with webView.post.
     */
    public class AndroidtoJs {

        @JavascriptInterface
        public void exam_submit(String answer_list) {//提交试卷
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // Sends the answer list exactly as the page passed it, together with the
                    // latest count in number.
                    EventBus.getDefault().post(new EventQuestionBean("stop_time", number, answer_list));
                }
            });
        }

        @JavascriptInterface
        public void exam_back() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    getActivity().finish();
                }
            });
        }

        @JavascriptInterface
        public void exam_number(int num) {
            // Stores the count without switching threads. EventBus then delivers the "kc_number"
            // event to MAIN-mode subscribers on the main thread.
            number = num;
            EventBus.getDefault().post(new EventQuestionBean("kc_number", num));
        }
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {
        Utils.log("收到消息::" + idBean.getAction());
    }

    /**
     * 名校密卷webView加载
     */
    private void webViewLoadUrlByMXMJ() {
        // Builds the query from lazyCePingBean plus the child id and SN kept in SharedPreUtil,
        // with count fixed at 30, module_id 5 and categoryId 0. Only the book name is passed
        // through Uri.encode; the other values are joined as they are. For example, book id 12
        // yields a URL starting "exam.html?bookId=12&bookName=".
        switch (currentThemeType) {
            case THEME_DEFAULT:
                webView.loadUrl("https://exam-web.example/K12Airoom2/exam.html?bookId=" + lazyCePingBean.getBookid()
                        + "&bookName=" + Uri.encode(lazyCePingBean.getBookname()) + "&categoryId=0&catagoryName=&cepingType=2&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())
                        + "&count=30&courseId=" + lazyCePingBean.getPhasesid() + "&gradesId=" + lazyCePingBean.getGradeid()
                        + "&module_id=5&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&subjectId=" + lazyCePingBean.getSubjectid() + "&unitId=0&unitName=名校密卷");
                break;
            case THEME_LV:
                webView.loadUrl("https://exam-web.example/K12Airoom2/theme/green/exam.html?bookId=" + lazyCePingBean.getBookid()
                        + "&bookName=" + Uri.encode(lazyCePingBean.getBookname()) + "&categoryId=0&catagoryName=&cepingType=2&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())
                        + "&count=30&courseId=" + lazyCePingBean.getPhasesid() + "&gradesId=" + lazyCePingBean.getGradeid()
                        + "&module_id=5&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&subjectId=" + lazyCePingBean.getSubjectid() + "&unitId=0&unitName=名校密卷");
                break;
            case THEME_HUANG:
                webView.loadUrl("https://exam-web.example/K12Airoom2/theme/yellow/exam.html?bookId=" + lazyCePingBean.getBookid()
                        + "&bookName=" + Uri.encode(lazyCePingBean.getBookname()) + "&categoryId=0&catagoryName=&cepingType=2&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())
                        + "&count=30&courseId=" + lazyCePingBean.getPhasesid() + "&gradesId=" + lazyCePingBean.getGradeid()
                        + "&module_id=5&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&subjectId=" + lazyCePingBean.getSubjectid() + "&unitId=0&unitName=名校密卷");
                break;
        }
    }

    /**
     * 智能组卷webView加载
     */
    private void webViewLoadUrlByZNZJ() {
        // Differs from the other loader in taking categoryId and count from zutiBean and sending
        // module_id 10. A ZutiBean whose getNumber returns 20 yields "&count=20". Again only the
        // book name is encoded.
        switch (currentThemeType) {
            case THEME_DEFAULT:
                webView.loadUrl("https://exam-web.example/K12Airoom2/examind.html?bookId=" + zutiBean.getBookid() + "&bookName=" + Uri.encode(zutiBean.getBookname()) + "&categoryId=" + zutiBean.getCategoryid()
                        + "&catagoryName=&cepingType=2&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "&count=" + zutiBean.getNumber() + "&courseId=" + zutiBean.getPhasesid()
                        + "&gradesId=" + zutiBean.getGradeid() + "&module_id=10&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&subjectId=" + zutiBean.getSubjectid()
                        + "&unitId=0&catagoryName=智能组卷");
                break;
            case THEME_LV:
                webView.loadUrl("https://exam-web.example/K12Airoom2/theme/green/examind.html?bookId=" + zutiBean.getBookid() + "&bookName=" + Uri.encode(zutiBean.getBookname()) + "&categoryId=" + zutiBean.getCategoryid()
                        + "&catagoryName=&cepingType=2&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "&count=" + zutiBean.getNumber() + "&courseId=" + zutiBean.getPhasesid()
                        + "&gradesId=" + zutiBean.getGradeid() + "&module_id=10&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&subjectId=" + zutiBean.getSubjectid()
                        + "&unitId=0&catagoryName=智能组卷");
                break;
            case THEME_HUANG:
                webView.loadUrl("https://exam-web.example/K12Airoom2/theme/yellow/examind.html?bookId=" + zutiBean.getBookid() + "&bookName=" + Uri.encode(zutiBean.getBookname()) + "&categoryId=" + zutiBean.getCategoryid()
                        + "&catagoryName=&cepingType=2&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "&count=" + zutiBean.getNumber() + "&courseId=" + zutiBean.getPhasesid()
                        + "&gradesId=" + zutiBean.getGradeid() + "&module_id=10&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&subjectId=" + zutiBean.getSubjectid()
                        + "&unitId=0&catagoryName=智能组卷");
                break;
        }
    }
}
