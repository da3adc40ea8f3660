/*
 * Shows a daily summary report web page for the textbook bound to one subject, and lets the user
 * switch the chapter it covers. onCreate looks up the stored DbBean for the subject from the
 * intent and closes if there is none. It then runs a chain of requests: the press's catalog
 * status, then the book's chapter list, then either the report directly (status 0) or the
 * chapter's sections. Each path saves the chosen chapter and section back to the database and
 * loads a report URL built from the bound book's fields. The chapter popup and a "bind_book_flush"
 * event re-enter this chain, and report pages can call back through the androidJs bridge to open a
 * single day's report in CpbgWebViewActivity.
 */
package com.qi.TFSystem.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.CateGoryRecyclerNew1Adapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.ByidStatusBean;
import com.qi.TFSystem.bean.CategoryOrContentNew;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EbSectionBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.EmptyLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CpbgActivity extends BaseActivity {
    /**
     * Static weak reference so finishActivity can close the most recently created instance from
     * elsewhere without keeping it alive; each new instance overwrites it.
     */
    public static WeakReference<CpbgActivity> preciseLearnActivityWeakReference;
    @BindView(R.id.tv_MainTitle)
    TextView tvMainTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.tv_chapter)
    TextView tvChapter;
    @BindView(R.id.ll_chapter)
    LinearLayout llChapter;
    @BindView(R.id.rl_Contant)
    RelativeLayout rlContant;
    @BindView(R.id.el_state)
    EmptyLayout el_state;
    private Gson gson = new Gson();
    /**
     * status is 1 when the press has a catalog. It is null until the first response arrives, or
     * when the response carries none. When grade is 0, picking a chapter also sets testContentId
     * to that chapter's id.
     */
    private Integer status, grade;  //是否显示目录
    /**
     * Subject name from the "subject" intent extra; it is the database key used both at startup
     * and on a rebind event.
     */
    private String mSubject;
    private String path;
    /**
     * Every request parameter and report URL reads its fields from this bean; saveHistory writes a
     * new row but does not update this object, so getChapterid and getContentid keep their loaded
     * values until a rebind event re-reads them.
     */
    private DbBean mBindingBean;  //当前绑定书本对象
    /**
     * Sent as category_id only when status is 1; set from the bound bean, the first chapter, the
     * saved chapter id, or a popup pick.
     */
    private String chapterId = "";   //目录id
    /**
     * Section id persisted by saveHistory; set to "0" when the press status is 0.
     */
    private String testContentId = "";   //测评页面id
    private int contentIdPos = 0;
    private boolean isloadurl;

    //返回页面时刷新网页
    @Override
    protected void onResume() {
        super.onResume();

        // Reloads the current page each time the screen returns to the foreground, so the report
        // reflects work done elsewhere.
        if (webView != null)
            webView.reload();

    }

    private String moduleid;

    /**
     * Does nothing when no instance was created or the last one has already been collected.
     */
    public static void finishActivity() {
        if (preciseLearnActivityWeakReference != null && preciseLearnActivityWeakReference.get() != null) {
            preciseLearnActivityWeakReference.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpbg);
        ButterKnife.bind(this);
        preciseLearnActivityWeakReference = new WeakReference<>(CpbgActivity.this);
        initView();
        // initView leaves mBindingBean null (after a toast) when the subject has no bound book;
        // closing here keeps every later step from reading its fields.
        if (mBindingBean == null) {
            finish();
            return;
        }
        initWebView();
        // Parsed from the bean's gradeid string; a non-numeric value throws NumberFormatException
        // here.
        grade = Integer.valueOf(mBindingBean.getGradeid());
        Utils.log("这个学生几年级：" + grade);
        //根据出版社获取目录是否存在

        ProgressObserver.ObserverOnNextListener<ByidStatusBean> observer = new ProgressObserver.ObserverOnNextListener<ByidStatusBean>() {
            @Override
            public void onErrot(Throwable t) {
            }

            @Override
            public void onNext(ByidStatusBean da) {
                // status must be set before initChapterData, because that method's response
                // handler branches on it.
                status = da.getData();
                Utils.log("根据出版社显示状态:" + String.valueOf(status));
                // initChapterData's request is asynchronous, so the chapterId assignments below
                // run first and its response may later replace chapterId.
                initChapterData();

                // 1 有目录
                if (status != null && status == 1) {    //显示目录，默认显示数据第一个
                    llChapter.setVisibility(View.VISIBLE);
                    chapterId = mBindingBean.getChapterid();   //有目录 先获取目录章列表   再取保存的id获取测评节内容
                } else {
                    Utils.log("小学的");
                    llChapter.setVisibility(View.GONE);
                    chapterId = mBindingBean.getBookid();
                }
            }
        };
        ApiMethods.getUnitStateByVersionId(new ProgressObserver<>(CpbgActivity.this, observer), Integer.valueOf(mBindingBean.getPressId()));

    }

    /**
     * Registration is guarded because EventBus rejects registering the same subscriber twice.
     */
    private void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvMainTitle.setText(Html.fromHtml("<font color='#020304'>每日</font><font color='#0A73F4'>总结报告</font>"));
        mSubject = getIntent().getStringExtra("subject");
        Utils.log("PreciseLearnActivity-------->mSubject:" + mSubject);
        moduleid = getIntent().getStringExtra("moduleid");
        // Every stored DbBean whose subject equals mSubject; only the first one is used.
        List<DbBean> dbBeans = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject)).list();//根据学科名称查询数据库
        if (dbBeans != null && dbBeans.size() > 0) {
            mBindingBean = dbBeans.get(0);
            Utils.log("mBindingBean---->getSubject:" + mBindingBean.toString());
            testContentList = new ArrayList<>();
        } else {
            Utils.showToast(this, "该科目未绑定课本");
        }
    }

    private void initFragment() {

    }

    /**
     * Sets up a transparent web view that keeps navigation inside itself, shows a loading overlay
     * per page, walks back through page history on the back key and exposes the JavaScript bridge.
     */
    private void initWebView() {
        webView.setBackgroundColor(0); // 设置背景色
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps link clicks inside this web view
                // instead of handing them to another app.
                view.loadUrl(url);
                return true;
            }

            @Override //开始加载
            public void onPageStarted(WebView view, String url, Bitmap icon) {
                super.onPageStarted(view, url, icon);
                el_state.showTestLoading("数据加载中...");
            }

            @Override //结束加载
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                el_state.hide();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }
        });
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//解析支持网页中js脚本
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setAllowFileAccess(true);// 是否可访问文件
        webSettings.setDomStorageEnabled(false); //是否开启本地DOM存储
        webView.setHorizontalScrollBarEnabled(false);// 是否横向滚动
        webView.setVerticalScrollBarEnabled(false);// 是否纵向滚动
        webView.setOnKeyListener(new View.OnKeyListener() {// 物理键盘监听
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Back goes through the web view's history first; with no history it returns false
                // so the activity handles back as usual.
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (webView.canGoBack()) {  //是否能后退
                        webView.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
        // Page scripts reach AndroidtoJs as window.androidJs; only its @JavascriptInterface
        // methods are callable.
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs"); // js interface
    }

    /**
     * Builds the daily report URL from the child id in shared preferences, the phase id as
     * course_id and the grade id; category_id is chapterId when status is 1, otherwise the book
     * id. Example: status 1 with chapterId "12" sends category_id=12, while status null sends the
     * book id.
     */
    private void webViewLoadUrl() {
        isloadurl = true;
        webView.loadUrl("https://k12web.reports.example/K12Airoom2/aiReportDay.html?childId=" +
                SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) +
                "&course_id=" + mBindingBean.getPhasesid() +
                "&grade_id=" + mBindingBean.getGradeid() + //年级
                "&category_id=" + (status != null && status == 1 ? chapterId : mBindingBean.getBookid()));//目录id
        Utils.log(webView.getUrl());
    }

    //js到android的接口类
    public class AndroidtoJs {
        /**
         * Called by page scripts with a date string, which is appended to the URL unchanged.
         * Bridge calls do not arrive on the UI thread, so the activity start is posted to the web
         * view's thread.
         */
        @JavascriptInterface
        public void toReportDay(String cDate) {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(CpbgActivity.this, CpbgWebViewActivity.class);
                    // Uses the same category_id rule as webViewLoadUrl and overwrites the shared
                    // url field.
                    url = "https://z.reports.example/s/#/evaluationReport/reportDay?" +
                            "course_id=" + mBindingBean.getPhasesid() +
                            "&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) +
                            "&grade_id=" + mBindingBean.getGradeid() + //年级
                            "&category_id=" + (status != null && status == 1 ? chapterId : mBindingBean.getBookid()) + //目录id
                            "&cDate=" + cDate;
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    /**
     * 取目录(有目录)  或者  先查询节 再获取内容(无目录)
     */
    private String url;
    /**
     * Null until the first successful chapter response; the chapter click opens the picker only
     * once it is set.
     */
    private List<CategoryOrContentNew.DataBean> chapterList;   //目录章列表内容
    private String catalogName = "";    //当前目录名称
    private Integer type = 0;

    /**
     * Fetches the chapter list under the book id. With a successful, non-empty reply it starts
     * from the first chapter, then switches to the saved chapter id when there is one. Example:
     * ids [5, 7] with saved "7" give chapterId "7" and chapter 7's name; saved "9" gives chapterId
     * "9" while the label keeps chapter 5's name.
     */
    private void initChapterData() {
        ProgressObserver.ObserverOnNextListener<CategoryOrContentNew> observer = new ProgressObserver.ObserverOnNextListener<CategoryOrContentNew>() {
            @Override
            public void onErrot(Throwable t) {
            }

            @Override
            public void onNext(CategoryOrContentNew da) {
                if (da.getCode() == 0 && !da.getData().isEmpty()) {
                    Utils.log(da.toString());
                    chapterList = da.getData();
                    tvChapter.setText(chapterList.get(0).getCatalog_name());//TV显示名称
                    chapterId = chapterList.get(0).getCatalog_id() + ""; //id
                    if (mBindingBean.getChapterid() != null && !"".equals(mBindingBean.getChapterid())) {
                        chapterId = mBindingBean.getChapterid();
                        Utils.log("chapterId===>" + chapterId);
                        for (int i = 0; i < chapterList.size(); i++) {
                            //选中目录的id和从数据库查询下来的进行比较，相同则替换TV上的名称
                            if (chapterId.equals(chapterList.get(i).getCatalog_id() + "")) {
                                tvChapter.setText(chapterList.get(i).getCatalog_name());
                                break;
                            }
                        }
                    }
                }
                // Runs whether or not the reply above succeeded, using whatever chapterId holds.
                // Status 0 loads the report at once with section "0"; null and any other value
                // fetch sections first.
                if (status != null && status == 0) {
                    webViewLoadUrl();
                    testContentId = "0";
                    saveHistory();
                } else {
                    initSection(chapterId);
                }
            }
        };
        ApiMethods.getStudentCategoryInfo(new ProgressObserver<>(CpbgActivity.this, observer), mBindingBean.getPhasesid() + "",
                mBindingBean.getGradeid() + "", mBindingBean.getBookid());
    }

    private List<CategoryOrContentNew.DataBean> testContentList;   //测评列表内容
    /**
     * Fetches the sections under the given chapter id, defaults to the first section and prefers
     * the saved content id when one exists, then saves and loads the report. A non-zero code or
     * empty list saves and loads nothing.
     */
    private void initSection(String CategoryId) {
        ProgressObserver.ObserverOnNextListener<CategoryOrContentNew> observer = new ProgressObserver.ObserverOnNextListener<CategoryOrContentNew>() {
            @Override
            public void onErrot(Throwable t) {
            }

            @Override
            public void onNext(CategoryOrContentNew response) {
                if (response.getCode() == 0 && !response.getData().isEmpty()) {
                    testContentList = response.getData();
                    testContentId = testContentList.get(0).getCatalog_id() + ""; //id
                    if (mBindingBean.getContentid() != null && !"".equals(mBindingBean.getContentid())) {
                        testContentId = mBindingBean.getContentid();
                        for (int i = 0; i < testContentList.size(); i++) {
                            if (testContentId.equals(testContentList.get(i).getCatalog_id() + "")) {
                                break;
                            }
                        }
                    }
                    saveHistory();  //保存到数据库
                    webViewLoadUrl();   //加载响应的学习内容
                }
            }
        };
        ApiMethods.getStudentCategoryInfo(new ProgressObserver<>(CpbgActivity.this, observer), mBindingBean.getPhasesid() + "",
                mBindingBean.getGradeid() + "", CategoryId);
    }


    /**
     * 显示选择的目录
     */
    private void ShowCategorySelecWindow(String title, final TextView textView) {
        // Opens a focusable popup as wide as the chapter bar and as tall as the web view, directly
        // below the bar, listing chapterList with the current chapter highlighted.
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        final View tabView = View.inflate(this, R.layout.cp_view_category_select, null);
        final PopupWindow window = new PopupWindow(tabView, llChapter.getWidth(), webView.getHeight());
        window.setFocusable(true);
        window.showAsDropDown(llChapter);
        RecyclerView recyclerView = tabView.findViewById(R.id.rv_category);
        final CateGoryRecyclerNew1Adapter cateGoryRecyclerAdapter = new CateGoryRecyclerNew1Adapter(this, chapterList);
        if (chapterId != null) {
            // Marks every chapter whose id matches; with duplicate ids the last match ends up
            // selected.
            for (int i = 0; i < chapterList.size(); i++) {
                if (chapterId.equals(chapterList.get(i).getCatalog_id() + "")) {
                    cateGoryRecyclerAdapter.setSeleted(i);
                }
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(cateGoryRecyclerAdapter);
        // A pick updates chapterId and the label, saves and loads the report at once; the
        // initSection request it starts answers later and saves and loads again with the section
        // it chooses, replacing testContentId.
        cateGoryRecyclerAdapter.setOnItemCilckListener(new CateGoryRecyclerNew1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws ClassNotFoundException {
                cateGoryRecyclerAdapter.setSeleted(position);
                chapterId = chapterList.get(position).getCatalog_id() + "";
                initSection(chapterId);  //根据目录ID 查询 节
                // Posted sticky so subscribers registered later still receive the latest chosen
                // chapter id.
                EventBus.getDefault().postSticky(new EbSectionBean(chapterId));
                textView.setText(chapterList.get(position).getCatalog_name());
                // For grade 0 the chapter id also serves as the section id saved right below.
                if (grade == 0) {
                    testContentId = chapterList.get(position).getCatalog_id() + "";
                }
                window.dismiss();
                saveHistory();  //保存到数据库
                webViewLoadUrl();   //加载响应的学习内容
            }
        });
        tabView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
    }

    //存储目录和章节的选择
    private void saveHistory() {
        Utils.log("保存：：：chapterId--->" + chapterId);      //目录id
        Utils.log("保存：：：testContentId--->" + testContentId);  //节id
        // insertOrReplace writes a new DbBean copying the bound book's fields with the current
        // chapterId and testContentId, replacing any existing row with the same key.
        MyApplication.getDaoSession().getDbBeanDao().insertOrReplace(new DbBean(mBindingBean.getImageUrl(), mBindingBean.getSubjectId(), mBindingBean.getSubject(), mBindingBean.getPress(), mBindingBean.getPressId(), mBindingBean.getGrade(), mBindingBean.getGradeid(), mBindingBean.getPhasesid(), mBindingBean.getBookid(), chapterId, testContentId));
    }


    @OnClick({R.id.ll_chapter,  R.id.rl_Back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_chapter:   //目录选择
                // Ignored until the first chapter list has arrived.
                if (chapterList != null)
                    ShowCategorySelecWindow("选择章节", tvChapter);
                break;
            case R.id.rl_Back:  //返回
                finish();
                break;
        }
    }


    /**
     * Delivered on the main thread. On "bind_book_flush" it re-reads the first DbBean for the
     * subject (get(0) throws if none is stored), empties both lists and re-runs the chapter
     * request; status is not re-fetched, so the earlier value still picks the branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean databean) {
        if (databean.getAction().equals("bind_book_flush")) {
            Utils.log("绑定成功刷新：：：个性化精准学习");
            mBindingBean = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().
                    where(DbBeanDao.Properties.Subject.eq(mSubject)).list().get(0);

            if (chapterList != null)
                chapterList.clear();
            if (testContentList != null)
                testContentList.clear();
            initChapterData();
        }
    }


    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Unregisters from EventBus and clears and destroys the web view so no page keeps running
     * after the screen closes.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
            webView.clearFormData();
            webView.destroy();
        }
    }


}
