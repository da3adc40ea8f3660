/*
 * Hosts a WebView training page. The owning AdvanceActivity calls onStartXunlian with a guid and
 * knids, and the fragment loads one of three strengthen pages, chosen by the theme read in
 * onCreateView. The page calls back through the androidJs bridge, whose qianghua_back posts a
 * restart_test EventQuestionBean on EventBus. The WebView is only looked up and set up in
 * onActivityCreated, so onStartXunlian must come after that step; onDestroy tears it down.
 */
package com.qi.TFSystem.fragment_advance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.AdvanceActivity;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.test.BackHandlerHelper;
import com.qi.TFSystem.test.FragmentBackHandler;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartXunlianNewFragment extends Fragment implements FragmentBackHandler, ViewPager.OnPageChangeListener, AdvanceActivity.OnStartXunlianCliclListener {
    private WebView webView;
    private View view;
    private Gson gson;
    private List<SelectBean.DataBean> chinaSelectbean;
    /**
     * Starts as THEME_DEFAULT and stays that way if the stored theme string matches none of the
     * three checks in onCreateView, so the default page is loaded.
     */
    private ThemeTypeEnum themeTypeEnum = ThemeTypeEnum.THEME_DEFAULT;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field, so a later onCreateView call reuses it instead of
        // inflating again. The view is inflated with the application context and no parent, so no
        // container layout params apply.
        if (view == null) {
            view = View.inflate(MyApplication.getApplication(), R.layout.fragment_cp_starttest_new, null);
        }

        ButterKnife.bind(this, view);
        // Compares the stored theme string with each enum's toString in turn. For example, a
        // stored value equal to THEME_LV.toString() selects the green page in webViewLoadUrl.
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            themeTypeEnum = ThemeTypeEnum.THEME_DEFAULT;
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) {
            themeTypeEnum = ThemeTypeEnum.THEME_LV;
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) {
            themeTypeEnum = ThemeTypeEnum.THEME_HUANG;
        }
        return view;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard stops a second register call on an instance that is already
        // registered, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        ((AdvanceActivity) getActivity()).setOnStartXunlianCliclListener(this);


        initView();
    }

    private void initView() {
        webView = (WebView) view.findViewById(R.id.webview);
        initWebView();
    }

    @Override
    public boolean onBackPressed() {
        return BackHandlerHelper.handleBackPress(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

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
        // Removing the bridge and destroying the WebView before super.onDestroy releases the page
        // and its JavaScript access. Setting the field to null makes later null checks skip it.
        if (webView != null) {
            webView.stopLoading();
            webView.removeJavascriptInterface("androidJs");
            WebViewUtils.destroyWebView(webView);
            webView = null;
        }
        super.onDestroy();


    }

    @Override
    public void onStartXunlian(String guid, String knids) {
        Utils.log("提升进阶 guid--->" + guid + "kpointId--->" + knids);
        webViewLoadUrl(guid, knids);
    }

    private void initWebView() {
        WebViewUtils.initWebView(webView);
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");
    }

    /**
     * The body is empty, so EventQuestionBean events, including the restart_test one this fragment
     * posts, are ignored here. The annotated method is what lets EventBus accept this class as a
     * subscriber.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {


    }

    /**
     * The query carries guid, kpointId taken from knids, and a fixed model_id of 6. For example,
     * guid g1 and knids 5 under THEME_HUANG load the yellow page with
     * ?guid=g1&kpointId=5&model_id=6.
     */
    private void webViewLoadUrl(String guid, String knids) {
        switch (themeTypeEnum) {
            case THEME_DEFAULT:
                webView.loadUrl("https://web.example/K12Airoom2/strengthen.html?guid=" + guid + "&kpointId=" + knids + "&model_id=6");
                break;
            case THEME_LV:
                webView.loadUrl("https://web.example/K12Airoom2/theme/green/strengthen.html?guid=" + guid + "&kpointId=" + knids + "&model_id=6");
                break;
            case THEME_HUANG:
                webView.loadUrl("https://web.example/K12Airoom2/theme/yellow/strengthen.html?guid=" + guid + "&kpointId=" + knids + "&model_id=6");
                break;
        }

    }

    // Bridge exposed to the page's JavaScript as "androidJs"
    public class AndroidtoJs {
        /**
         * Page JavaScript calls this on the WebView bridge thread, not the main thread. It only
         * posts the event and leaves any handling to subscribers.
         */
        @JavascriptInterface
        public void qianghua_back() {
            EventBus.getDefault().post(new EventQuestionBean("restart_test"));
        }

    }
}
