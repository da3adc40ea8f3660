/*
 * Hosts a WebView that shows a child's wrong-question pages and keeps two native buttons, filter
 * and batch print, in step with it. The bundle arguments give the subject, book and module, and
 * webViewLoadUrl combines them with the stored SN, the child id and the current status to choose
 * and load a page. That load runs again when the host activity reports a new status or source,
 * when the page calls cuoti_back, and when a flush event arrives in status 3. The page calls back
 * through the androidJs bridge, whose methods post EventBus events; this fragment receives them
 * only between onStart and onStop and shows or hides the buttons in onUpdateState.
 */
package com.qi.TFSystem.fragment_aiwrongtopic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.KnowledgeVideoAndTestActivity;
import com.qi.TFSystem.activity.PrePrintActivity;
import com.qi.TFSystem.activity.WrongTopicActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.IsShowPrintBean;
import com.qi.TFSystem.bean.KnowledgePointXKWBean;
import com.qi.TFSystem.bean.ResultBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.bean.WrongTopicBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Needs a WebHost of type WrongTopicActivity, because onActivityCreated casts getActivity() to it
 * to receive status and source changes.
 */
public class WrongTopicNewFragment extends Fragment implements View.OnClickListener {


    private View view;
    RelativeLayout rlScreen;
    RelativeLayout rlPrint;
    private TextView tvShaixuan;
    private Gson gson;
    /**
     * dataList, selectbean and wrongTopicIdList are created in initView and only cleared here,
     * each time the status or source changes.
     */
    private List<SelectBean.DataBean> dataList;
    private List<SelectBean.DataBean> selectbean;
    private List<WrongTopicBean> wrongTopicIdList;
    /**
     * Stays null if the stored theme matches none of the three known themes; it is passed
     * unchanged to the knowledge video screen.
     */
    private ThemeTypeEnum currentThemeType;
    RelativeLayout rl_webview;
    WebView webView;
    RecyclerView rvWrongtopic;
    private String subjectId;
    /**
     * Read from the arguments; nothing else in this class reads it.
     */
    private int time;
    private String bookid;
    /**
     * True while batch print mode is on; it drives the print button label and is reset to false on
     * every reload triggered by the host or by a filter-show event.
     */
    private boolean isShowPrint = false;
    private TextView tvPrintTxt;
    private String moduleId = "0"; //单元id
    /**
     * Page status as a decimal string; "2" and "3" pick special pages in webViewLoadUrl, and any
     * other value, including the default "0", uses the general page.
     */
    private String state = "0";
    /**
     * Set by the host and told the current status when the filter button is tapped; a null
     * listener makes that tap do nothing.
     */
    private OnScreenClickListener onScreenClickListener;
    private StringBuilder ids;


    /**
     * Callback the filter button uses to pass the current status string to its owner.
     */
    public interface OnScreenClickListener {
        void onScreenClick(String position);
    }

    public void setOnScreenClickListener(OnScreenClickListener onScreenClickListener) {
        this.onScreenClickListener = onScreenClickListener;
    }

    /**
     * Inflates the layout only once and returns the cached view afterwards, so a recreated view
     * hierarchy keeps the same widgets and WebView.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_wt_wrongtopic_new, null);
        }

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // getArguments() must be non-null and hold these keys; bookid and moduleid must be decimal
        // strings, because Integer.valueOf throws NumberFormatException on them otherwise.
        subjectId = getArguments().getString("subjectid");
        bookid = getArguments().getString("bookid");
        moduleId = getArguments().getString("moduleid");
        time = getArguments().getInt("time");

        // Order matters: initView finds webView and the print label, initWebView configures the
        // WebView, and only then can the first page be loaded.
        initView();
        initWebView();
        webViewLoadUrl(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),
                SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                Integer.valueOf(bookid),
                Integer.valueOf(moduleId),
                Integer.valueOf(state));


        ((WrongTopicActivity) getActivity()).setOnStatusTitleClickListener(new WrongTopicActivity.OnStatusTitleClickListener() {
            @Override
            public void ontitleClick(String status) {
                // A new status resets print mode and the cached lists before reloading, so the
                // page and the print label start out consistent.
                state = status;
                isShowPrint = false;
                tvPrintTxt.setText("批量打印");
                //清空缓存
                dataList.clear();
                selectbean.clear();
                wrongTopicIdList.clear();
                webViewLoadUrl(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),
                        SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                        Integer.valueOf(bookid),
                        Integer.valueOf(moduleId),
                        Integer.valueOf(state));

            }

            @Override
            public void onTimeAndSourceChange(int time, String module, String subject) {

                // Looks up stored books for the chosen subject; if none exist the method returns
                // early and the fragment keeps its previous book, module and page.
                List<DbBean> list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder()
                        .where(DbBeanDao.Properties.Subject.eq(subject))
                        .list();

                if (list.size() == 0) return;

                //取第一本书
                DbBean dbBean = list.get(0);

                // Example: subject rows [A, B] take A's book and subject ids; the new module then
                // goes into the URL alongside the unchanged status.
                bookid = dbBean.getBookid();
                subjectId = dbBean.getSubjectId();
                isShowPrint = false;
                tvPrintTxt.setText("批量打印");

                //清空缓存
                dataList.clear();
                selectbean.clear();
                wrongTopicIdList.clear();

                moduleId = module;


                Utils.log("这重新请求::moduleId-->" + moduleId + "::::bookid-->" + bookid + ":::state-->" + state + "::::");

                webViewLoadUrl(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),
                        SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                        Integer.valueOf(bookid),
                        Integer.valueOf(moduleId),
                        Integer.valueOf(state));


            }
        });

    }

    /**
     * Creates the lists, binds the views, applies the stored theme and starts the print visibility
     * query; the WebView isn't configured yet at this point.
     */
    private void initView() {

        gson = new Gson();
        dataList = new ArrayList<>();
        selectbean = new ArrayList<>();
        wrongTopicIdList = new ArrayList<>();
        rl_webview = view.findViewById(R.id.rl_webview);
        tvShaixuan = view.findViewById(R.id.tv_shaixuan);
        rlScreen = view.findViewById(R.id.rl_screen);
        rlPrint = view.findViewById(R.id.rl_print);
        webView = view.findViewById(R.id.webview);
        tvPrintTxt = view.findViewById(R.id.tv_print_txt);

        rlScreen.setOnClickListener(this);
        rlPrint.setOnClickListener(this);
        /**
         * 设置主题
         */
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_DEFAULT;
            tvShaixuan.setBackgroundResource(R.drawable.alauncher_bold);
            tvShaixuan.setTextColor(Color.parseColor("#373737"));
            rl_webview.setPadding(0, 0, 0, 0);
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_LV;
            tvShaixuan.setBackgroundResource(R.drawable.bg_print_lv);
            tvShaixuan.setTextColor(Color.parseColor("#ffffff"));
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_HUANG;
            tvShaixuan.setBackgroundResource(R.drawable.bg_print_huang);
            tvShaixuan.setTextColor(Color.parseColor("#ffffff"));
        }

        //加载打印机接口
        loadIsShowPrint();
    }

    /**
     * 更新试题状态
     */
    private void updateTiStatus(String id, String examId, String status) {
        // The server result is only logged, and failures are dropped without any user feedback.
        ProgressObserver.ObserverOnNextListener observerOnNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                Utils.log("错题删除成功");
            }

            @Override
            public void onErrot(Throwable t) {
            }
        };
        ProgressObserver<Object> objectProgressObserver = new ProgressObserver<>(MyApplication.getApplication(),
                observerOnNextListener);
        ApiMethods.updateTiStatus(objectProgressObserver, id, examId, status);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //筛选展示
            case R.id.rl_screen:
                if (onScreenClickListener != null) {
                    onScreenClickListener.onScreenClick(state);
                }
                break;

            //开始/取消打印
            case R.id.rl_print:
                // Flips the mode and its label, then calls the page's printing() in both
                // directions, so the page itself must toggle its own selection state.
                if (!isShowPrint) {
                    isShowPrint = true;
                    tvPrintTxt.setText("取消打印");
                } else {
                    isShowPrint = false;
                    tvPrintTxt.setText("批量打印");
                }

                printing();

                break;
        }
    }

    /**
     * Registers once per start; the isRegistered check avoids the exception EventBus throws on a
     * double register.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering on stop means events posted while the fragment is hidden, including those
        // from the bridge, are lost to it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView; after this no reload or JavaScript call may run on it.
        webView.destroy();
    }


    /**
     * Delivered on the main thread, so the view changes below are safe even when the event was
     * posted from the JavaScript bridge thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {
        String action = idBean.getAction();
        Utils.log(":::::::::看看onUpdateState：：：：：：：：" + action);
        // Showing the filter also leaves print mode and resets its label, but the print button is
        // shown only if the stored print flag allows it.
        if (action.equals("ct_shaixuan_show")) {
            Utils.log("显示筛选");
            rlScreen.setVisibility(View.VISIBLE);

            if (SharedPreUtil.getIsShowPrint()) {
                isShowPrint = false;
                tvPrintTxt.setText("批量打印");
                rlPrint.setVisibility(View.VISIBLE);
            }


        } else if (action.equals("ct_shaixuan_showno")) {
            rlScreen.setVisibility(View.GONE);
            if (SharedPreUtil.getIsShowPrint()) {
                rlPrint.setVisibility(View.GONE);
            }
        } else if (action.equals("wrongtopic_canstart")) {
            rlScreen.setVisibility(View.VISIBLE);
            if (SharedPreUtil.getIsShowPrint()) {
                rlPrint.setVisibility(View.GONE);
            }
        } else if (action.equals("starting_test")) {
            rlScreen.setVisibility(View.GONE);
            if (SharedPreUtil.getIsShowPrint()) {
                rlPrint.setVisibility(View.GONE);
            }
        } else if (action.equals("ct_input_flush")) {
            //状态为3时重新加载页面
            if ("3".equals(state)) {
                webViewLoadUrl(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),
                        SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                        Integer.valueOf(bookid),
                        Integer.valueOf(moduleId),
                        Integer.valueOf(state));
            }


        } else if (action.equals("ct_shaixuan_show_only")) {
            rlScreen.setVisibility(View.VISIBLE);

            rlPrint.setVisibility(View.GONE);
        }

    }

    private void initWebView() {

        // Returning false from shouldOverrideUrlLoading keeps every link inside this WebView
        // instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            //页面开始加载 url：加载页面的链接地址
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            //页面加载完成
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Utils.log(":::::::::" + url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            // newProgress：进度条的进度值 0 - 100
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                Utils.log("::::::::::::" + newProgress);
            }
        });

        // JavaScript must be on for the androidJs bridge and for the printing() call to work;
        // caching is off so each reload fetches fresh data.
        WebSettings webSettings = webView.getSettings();
        // 设置支持webview调用js方法，需要和js代码结合使用
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptEnabled(true);//开启javascript支持
        webSettings.setBlockNetworkImage(false);//解决图片不显示：<imgsrc="xxx">
        // Mixed content mode exists only from Lollipop on; older versions keep their default
        // behaviour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // 允许https页面加载http图片等被动内容，不加载http脚本
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setDefaultTextEncodingName("UTF-8");//设置编码格式
        //设置支持webview访问本地文件
        webSettings.setAllowFileAccess(true);
        webSettings.setDomStorageEnabled(false);

        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setHorizontalScrollBarEnabled(false);//隐藏水平滚动条
        webView.setVerticalScrollBarEnabled(false);//隐藏垂直滚动条


        // 添加一个名称为androidJs的 js接口
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");

    }

    /**
     * JS接口类
     */
    public class AndroidtoJs {

        // 定义JS需要调用的方法

        /**
         * 显示开始与导航按钮，并刷新页面
         */
        @JavascriptInterface
        public void cuoti_back() {
            Utils.log("AndroidJS ---->cuoti_back");
            // This fragment's onUpdateState handles wrongtopic_canstart by showing the filter and
            // hiding print; the navigation event is not handled in this class.
            EventBus.getDefault().post(new EventQuestionBean("wrongtopic_canstart"));
            //显示导航按钮
            EventBus.getDefault().post(new EventQuestionBean("ct_daohan_show"));
            // Reloads through webView.post, since loadUrl must run on the UI thread and this
            // callback doesn't.
            fulshWebView();

        }

        /****
         * 隐藏筛选与导航按钮
         */
        @JavascriptInterface
        public void proThree_back() {
            Utils.log("AndroidJS ---->proThree_back");
            // starting_test hides both the filter and, if allowed, the print button in
            // onUpdateState.
            EventBus.getDefault().post(new EventQuestionBean("starting_test"));
            //导航按钮要消失掉
            EventBus.getDefault().post(new EventQuestionBean("ct_daohan_showno"));

        }


        /**
         * 隐藏筛选与导航按钮
         */
        @JavascriptInterface
        public void problem_check() {
            Utils.log("AndroidJS ---->problem_check");
            //隐藏筛选按钮
            EventBus.getDefault().post(new EventQuestionBean("ct_shaixuan_showno"));
            EventBus.getDefault().post(new EventQuestionBean("ct_daohan_showno"));

        }

        /**
         * 显示筛选按钮
         */
        @JavascriptInterface
        public void problemCheck_back() {
            Utils.log("AndroidJS ---->problemCheck_back");
            // Brings the filter back and also leaves print mode, as handled in onUpdateState.
            EventBus.getDefault().post(new EventQuestionBean("ct_shaixuan_show"));
        }

        /**
         * 打开打印预览页面
         */
        @JavascriptInterface
        public void printandjs(String previewUrl) {
            Utils.log("AndroidJS ---->previewUrl:::" + previewUrl);

            // Passes the page-supplied preview address to the print preview screen under the "url"
            // extra.
            Intent i = new Intent(getContext(), PrePrintActivity.class);
            i.putExtra("url", previewUrl);
            startActivity(i);

        }

        @JavascriptInterface
        public void zsdidclick(String kpoint_id, String shitiid, String shitiguiid) {
            Utils.log("知识点微课-->" + kpoint_id);

            // Fetches the resources for the knowledge point first and opens the video and test
            // screen only when the request succeeds; on failure nothing happens.
            ApiMethods.getXWKKnowledge(new ProgressObserver<ResultBean<ArrayList<KnowledgePointXKWBean>>>(
                    getActivity(), new ProgressObserver.ObserverOnNextListener<ResultBean<ArrayList<KnowledgePointXKWBean>>>() {


                @Override
                public void onNext(ResultBean<ArrayList<KnowledgePointXKWBean>> geLingCategoryResultBean) {
                    // type is fixed at 3 here, and the question guid, question id and knowledge
                    // point id come straight from the page's arguments.
                    Intent intent = new Intent(getActivity(), KnowledgeVideoAndTestActivity.class);
                    intent.putParcelableArrayListExtra("xkwcategory", geLingCategoryResultBean.getData());
                    intent.putExtra("guid", shitiguiid);
                    intent.putExtra("shiti_id", shitiid);
                    intent.putExtra("kpoint_id", kpoint_id);
                    intent.putExtra("type", 3);
                    intent.putExtra("currentThemeType", currentThemeType);
                    startActivity(intent);

                }

                @Override
                public void onErrot(Throwable t) {

                }
            }), kpoint_id);

        }

    }

    /**
     * webview加载url
     */
    private void webViewLoadUrl(String sn, String child_id, int book_id, int moduleid, int state) {
        // Loading a blank page first clears the previous content, so stale questions don't show
        // while the next page loads.
        webView.loadUrl("about:blank");
        // Uses the parameter state, not the field. Example: status 3 loads the picture page with
        // the subject id only, status 2 the second page with book, module and status, and any
        // other value the general page with the same query.
        if (state == 3) {
            webView.loadUrl("https://app.example/K12Airoom2/problemPic.html" + "?sn=" + sn +
                    "&childId=" + child_id + "&subject_id=" + subjectId);
        } else if (state == 2) {
            webView.loadUrl("https://app.example/K12Airoom2/problemRenew.html" + "?sn=" + sn +
                    "&childId=" + child_id + "&book_id=" + book_id + "&model_id=" + moduleid + "&status=" + state);
        } else {
            webView.loadUrl("https://app.example/K12Airoom2/problem.html" + "?sn=" + sn + "&childId=" + child_id +
                    "&book_id=" + book_id + "&model_id=" + moduleid + "&status=" + state);
        }
    }

    /**
     * 刷新webView
     */
    private void fulshWebView() {
        // Posting defers the reload to the WebView's UI thread and reads the current book, module
        // and status fields when it runs.
        webView.post(new Runnable() {
            @Override
            public void run() {
                webViewLoadUrl(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),
                        SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),
                        Integer.valueOf(bookid),
                        Integer.valueOf(moduleId),
                        Integer.valueOf(state));
            }
        });
    }

    /**
     * 开始打印
     */
    public void printing() {
        // Calls a page-defined printing() function; it has an effect only once a page that defines
        // it has loaded.
        webView.loadUrl("javascript:printing()");
    }

    /**
     * 加载打印机接口状态
     */
    private void loadIsShowPrint() {

        //手机设备不显示打印
        if (SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()).startsWith("Phone")) {
            rlPrint.setVisibility(View.GONE);
            SharedPreUtil.setIsShowPrint(false);
            return;
        }

        ProgressObserver.ObserverOnNextListener<IsShowPrintBean> observerOnNextListener = new ProgressObserver.ObserverOnNextListener<IsShowPrintBean>() {
            @Override
            public void onNext(IsShowPrintBean isShowPrintBean) {
                Utils.log("获取打印机是否显示状态--->" + isShowPrintBean.toString());
                // The button is shown only for code 20000 with data 1; another code leaves the
                // visibility as the layout set it, and errors are ignored.
                if (isShowPrintBean.getCode() == 20000) {
                    if (isShowPrintBean.getData() == 1) {
                        rlPrint.setVisibility(View.VISIBLE);
                    } else {
                        rlPrint.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onErrot(Throwable t) {

            }
        };
        ProgressObserver<IsShowPrintBean> isShowPrintBeanProgressObserver = new ProgressObserver<>(MyApplication.getApplication(), observerOnNextListener);
        ApiMethods.getPeripheralDisplayState(isShowPrintBeanProgressObserver);
    }
}
