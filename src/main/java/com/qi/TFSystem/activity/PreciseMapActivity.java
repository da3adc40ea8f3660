/*
 * Shows a personalised knowledge map, or a word map when the intent's moduleid is "15", inside a
 * WebView for the textbook bound to one subject. onCreate binds the views, and initView loads the
 * first locally stored DbBean for the subject; without one the screen closes. Otherwise a status
 * lookup by press id starts initChapterData, which, depending on status, either loads the page at
 * once or goes through initSection first. The chapter and section popups, the report/chart toggle
 * and the sort controls all change the shared chapterId, testContentId, status and type fields.
 * They then call saveHistory and webViewLoadUrl, which rebuilds the page address from those
 * fields. Page scripts call back through AndroidtoJs.startTest, and a "bind_book_flush" EventBus
 * event reloads the binding and the chapters.
 */
package com.qi.TFSystem.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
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
import com.qi.TFSystem.adapter.CateGoryRecyclerContentNew1Adapter;
import com.qi.TFSystem.adapter.CateGoryRecyclerNew1Adapter;
import com.qi.TFSystem.adapter.StringRecyclerTsjjAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.ByidStatusBean;
import com.qi.TFSystem.bean.CategoryOrContentNew;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EbSectionBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.KnowledgePointXKWBean;
import com.qi.TFSystem.bean.ResultBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.EmptyLayout;
import com.qi.TFSystem.widget.MarqueeTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//个性化知识图谱与单词图谱
public class PreciseMapActivity extends BaseActivity {

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_MainTitle)
    TextView tvMainTitle;
    @BindView(R.id.iv_subject)
    TextView ivSubject;
    @BindView(R.id.tv_book)
    MarqueeTextView tvBook;
    @BindView(R.id.layout_Zhang)
    LinearLayout layoutZhang;

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.el_state)
    EmptyLayout el_state;

    @BindView(R.id.ll_jie)
    LinearLayout llJie;
    @BindView(R.id.iv_Change)
    ImageView ivChange;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_chapter)
    LinearLayout llChapter;
    @BindView(R.id.tv_chapter)
    TextView tvChapter;
    @BindView(R.id.ll_pens)
    LinearLayout llPens;
    @BindView(R.id.ll_test)
    LinearLayout llTest;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.ll_webview)
    LinearLayout llWebview;
    @BindView(R.id.iv_Jt)
    ImageView ivJt;
    @BindView(R.id.tv_JieTitle)
    TextView tvJieTitle;
    @BindView(R.id.rl_Paixu)
    RelativeLayout rlPaixu;
    @BindView(R.id.tv_Paixu)
    TextView tvPaixu;
    @BindView(R.id.tv_Beidanci)
    TextView tvBeidanci;
    @BindView(R.id.tv_Sel)
    TextView tvSel;
    @BindView(R.id.iv_Jt_Bottom)
    ImageView ivJtBottom;
    @BindView(R.id.rl_Sel)
    RelativeLayout rlSel;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Compared with the string "15" in initView, in the ivChange toggle and in webViewLoadUrl to
     * pick the titles, which sort control is shown and which of two URL families is loaded.
     */
    private String moduleid;                        //模块ID，15为单词图谱

    private ThemeTypeEnum currentThemeType;

    private String mSubject;
    /**
     * First DbBean row whose subject equals mSubject; it supplies the book, grade, phase, press
     * and stored chapter/section ids, and onCreate finishes the activity when it stays null.
     */
    private DbBean mBindingBean;

    private Gson gson = new Gson();
    /**
     * Catalog id of the selected chapter kept as a string; it goes into every page URL and into
     * saveHistory, and it starts empty until the status or chapter callbacks fill it.
     */
    private String chapterId = "";
    /**
     * Chapter list from the last successful initChapterData response; it backs the chapter popup
     * and is cleared when the binding is refreshed.
     */
    private List<CategoryOrContentNew.DataBean> chapterList;
    /**
     * Section list of the current chapter from initSection; initView creates it empty, so the
     * section popup has a list even before any sections arrive.
     */
    private List<CategoryOrContentNew.DataBean> testContentList;

    /**
     * Selected section id as a string; "0" stands for no specific section, as set by the status-0
     * path and by the section popup when its list is empty.
     */
    private String testContentId = "";
    private int contentIdPos = 0;

    private String catalogName = "";
    private String path;
    private boolean isloadurl;
    private Integer grade;//年级
    /**
     * Result of the press-id status request: 1 enables the two-level chapter plus section choice,
     * and any other value, including null before the reply, hides the section row and uses chapter
     * ids only.
     */
    private Integer status;
    /**
     * 0 shows the report page and 1 the chart page; ivChange flips it, and it chooses both the
     * loading text and the URL form.
     */
    private Integer type = 0;
    /**
     * Label currently picked in the word filter popup; its initial value equals the first entry
     * later added to selList, so that entry is highlighted on first open.
     */
    private String mSel = "全部";

    private List<String> selList = new ArrayList<>();

    /**
     * Static weak handle that lets finishActivity close the live instance from elsewhere without
     * keeping a destroyed activity in memory.
     */
    public static WeakReference<PreciseMapActivity> preciseLearnActivityWeakReference;

    /**
     * rl_Paixu has no case here because onCreate later calls setOnClickListener on rlPaixu, and a
     * View keeps only its most recent click listener, which replaces this binding.
     */
    @OnClick({R.id.rl_Sel, R.id.ll_chapter, R.id.ll_test, R.id.rl_Back, R.id.rl_Paixu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_Back:
                finish();
                break;
            case R.id.ll_chapter:
                ShowCategorySelecWindow("选择章节", tvChapter);
                break;
            case R.id.ll_test:
                ShowContentSelecWindow("选择内容", testContentId, testContentList, tvTest);
                break;
            case R.id.rl_Sel:
                showSel(mSel, selList, tvSel);
                break;
            default:
                break;
        }
    }

    private int selPosition = 0;

    /**
     * Drops a list of filter labels below rlSel, as tall as the WebView. When the navigation bar
     * is shown, its height is subtracted: for example, a 1000 px WebView with an 80 px bar gives a
     * 920 px popup. The chosen position is passed to the page's changeSort script. The arrow icons
     * and background swap while the popup is open and are restored in the dismiss listener.
     */
    private void showSel(String sel, List<String> datalist, TextView textView) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.view_tsjj_subject_select, null);
        PopupWindow popupWindow = new PopupWindow(contentView, (int) getResources().getDimension(R.dimen.dp_90), Utils.isNavigationBarShow(getWindowManager()) ? webView.getHeight() - Utils.getNavigationHeight(this) : webView.getHeight());
        popupWindow.setFocusable(true);//具备焦点才能控制其他view控制点击
        popupWindow.showAsDropDown(rlSel);
        RecyclerView rv_category = contentView.findViewById(R.id.rv_category);
        StringRecyclerTsjjAdapter cateGoryRecyclerAdapter = new StringRecyclerTsjjAdapter(this, datalist);
        // Preselects by label text rather than index, so reopening the popup highlights whatever
        // mSel currently holds.
        cateGoryRecyclerAdapter.setSeletedByStr(sel);
        rv_category.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_category.setAdapter(cateGoryRecyclerAdapter);
        cateGoryRecyclerAdapter.setOnItemCilckListener(new StringRecyclerTsjjAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws ClassNotFoundException {
                cateGoryRecyclerAdapter.setSeleted(position);


                mSel = datalist.get(position);
                textView.setText(datalist.get(position));

                // The index follows selList order, so the first label sends 0 and the fourth sends
                // 3 to the page script.
                webView.loadUrl("javascript:changeSort(" + position + ")");
                popupWindow.dismiss();

            }


        });
        // Restores the closed look whichever way the popup goes away: an item click, an outside
        // touch or the back key.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                rlSel.setBackgroundResource(R.drawable.tsjj_subject_bg_shape);
                ivJt.setVisibility(View.VISIBLE);
                ivJtBottom.setVisibility(View.GONE);
            }
        });
        // Opened look: the side arrow is hidden and the bottom arrow shown until onDismiss
        // reverses both.
        rlSel.setBackgroundResource(R.drawable.tsjj_subject_shape2);
        ivJt.setVisibility(View.INVISIBLE);
        ivJtBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Reads the intent extras and sets the title and word-recite button by module. It then queries
     * greenDAO for DbBean rows whose subject equals mSubject and keeps the first one. When no row
     * matches, it only shows a toast, leaving mBindingBean null so that onCreate closes the
     * screen.
     */
    private void initView() {

        // EventBus throws when the same subscriber registers twice, so registration is guarded
        // against a repeated initView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mSubject = getIntent().getStringExtra("subject");
        Utils.log("PreciseLearnActivity-------->mSubject:" + mSubject);
        moduleid = getIntent().getStringExtra("moduleid");
        if (moduleid.equals("15")) {
            tvMainTitle.setText(Html.fromHtml("<font color='#020304'>单词</font><font color='#0A73F4'>图谱</font>"));
            tvBeidanci.setVisibility(View.VISIBLE);
        } else {
            tvMainTitle.setText(Html.fromHtml("<font color='#020304'>个性化</font><font color='#0A73F4'>知识图谱</font>"));
            tvBeidanci.setVisibility(View.GONE);
        }
        ivSubject.setText(mSubject);
        // Several rows may share a subject; only index 0 is used, here and again in onUpdateState.
        List<DbBean> dbBeans = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
        if (dbBeans != null && dbBeans.size() > 0) {
            Utils.log("mBindingBean---->getSubject:" + dbBeans.get(0).toString());
            mBindingBean = dbBeans.get(0);
            Utils.log("mBindingBean---->getSubject:" + mBindingBean.toString());
            tvBook.setText(mBindingBean.getGrade());
            testContentList = new ArrayList<>();
        } else {
            Utils.showToast(PreciseMapActivity.this, "该科目未绑定课本");
        }

    }


    @Override
    protected void onStart() {
        super.onStart();
        // Half a second after every start, the screen reports a fixed action id through
        // Utils.setActionId; the delay runs on the main thread's Handler.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                Utils.setActionId("100012", "");
            }
        }, 500);


    }

    /**
     * Reloads whatever page the WebView currently holds on every return to the foreground, so the
     * map reflects progress made on screens started from here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.reload();

        }
    }

    /**
     * Does nothing when no instance was created or the referenced activity has already been
     * collected.
     */
    public static void finishActivity() {
        if (preciseLearnActivityWeakReference != null && preciseLearnActivityWeakReference.get() != null) {
            preciseLearnActivityWeakReference.get().finish();
        }
    }

    /**
     * Order matters here: views must be bound before initView writes to them. initWebView must
     * install the client and the JS bridge before any loadUrl. The null check must return before
     * mBindingBean is dereferenced for grade or press id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preciselearnmap);
        ButterKnife.bind(this);
        preciseLearnActivityWeakReference = new WeakReference<>(this);
        initView();
        initWebView();
        if (mBindingBean == null) {
            finish();
            return;
        }
        grade = Integer.valueOf(mBindingBean.getGradeid());
        Utils.log("这个学生几年级：" + grade);

        // Runs when the status reply arrives. It starts the chapter request and then sets up the
        // chapter/section layout and initial ids by status. Only after that does it attach the
        // report/chart toggle, so the toggle cannot load a page before status is known.
        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener<ByidStatusBean>() {
            @Override
            public void onNext(ByidStatusBean s) {
                status = s.getData();
                initChapterData();
                Utils.log("根据出版社显示状态:" + String.valueOf(status));
                // Status 1 restores the stored chapter and section ids and labels the second row
                // as section; any other status hides the section row and uses the stored content
                // id for both chapter and section.
                if (status != null && status == 1) {
                    layoutZhang.setVisibility(View.VISIBLE);
                    llJie.setVisibility(View.VISIBLE);
                    chapterId = mBindingBean.getChapterid();
                    testContentId = mBindingBean.getContentid();
                    tvJieTitle.setText("节");
                } else {
                    Utils.log("小学的");
                    layoutZhang.setVisibility(View.VISIBLE);
                    llJie.setVisibility(View.GONE);
                    chapterId = mBindingBean.getContentid();
                    testContentId = mBindingBean.getContentid();
                    tvJieTitle.setText("章");
                }
                // Each tap flips type between 0 and 1. In chart mode it shows rlSel for module
                // "15" and rlPaixu for other modules, and hides them again in report mode. It then
                // reloads the page in the new form.
                ivChange.setOnClickListener(view -> {
                    if (type == 0) {
                        type = 1;
                        if (moduleid.equals("15")){
                            rlSel.setVisibility(View.VISIBLE);
                        }else {
                            rlPaixu.setVisibility(View.VISIBLE);
                        }
                    } else {
                        type = 0;
                        if (moduleid.equals("15")){
                            rlSel.setVisibility(View.GONE);
                        }else {
                            rlPaixu.setVisibility(View.GONE);
                        }
                    }
                    webViewLoadUrl();
                });
            }

            @Override
            public void onErrot(Throwable e) {

            }
        };
        ProgressObserver<ByidStatusBean> dialogSubscriber = new ProgressObserver<>(PreciseMapActivity.this, onNextListener);
        // The press id is stored as a string and is parsed to Integer for the request; a
        // non-numeric value would throw NumberFormatException here.
        ApiMethods.getUnitStateByVersionId(dialogSubscriber, Integer.valueOf(mBindingBean.getPressId()));

        // The label text itself holds the sort state. With "顺序" showing, tapping sends
        // changeSort(1) and relabels to "逆序"; the next tap sends changeSort(0) and restores "顺序".
        rlPaixu.setOnClickListener(view -> {
            if (tvPaixu.getText().toString().equals("顺序")) {
                webView.loadUrl("javascript:changeSort(1)");
                tvPaixu.setText("逆序");
            } else {
                webView.loadUrl("javascript:changeSort(0)");
                tvPaixu.setText("顺序");
            }

        });
        // Opens word reciting for the current chapter, using chapterId and the chapter name on
        // screen, together with book, phase and grade from the binding. The module and type extras
        // are fixed values.
        tvBeidanci.setOnClickListener(view -> {
            Intent intent = new Intent(this, ReciteWordsWebviewActivity.class);
            intent.putExtra("category_id", chapterId);
            intent.putExtra("catagoryName", tvChapter.getText().toString());
            intent.putExtra("bookid", mBindingBean.getBookid() );
            intent.putExtra("bookname", mBindingBean.getGrade());
            intent.putExtra("course_id", mBindingBean.getPhasesid());
            intent.putExtra("grade_id", mBindingBean.getGradeid());
            intent.putExtra("en_Type", 1);
            intent.putExtra("module_id", 15);
            startActivity(intent);
        });
        // Filled here, after the popup handler is attached, and never changed; its order defines
        // the index sent to changeSort in showSel.
        selList.add("全部");
        selList.add("陌生词");
        selList.add("夹生词");
        selList.add("熟词");

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sets up the WebView once. Every link is loaded inside it by returning true after loadUrl,
     * and a loading overlay covers each page from start to finish. JavaScript and file access are
     * on and DOM storage is off. The back key walks the web history first, and the androidJs
     * bridge is exposed to page scripts.
     */
    private void initWebView() {
        webView.setDrawingCacheEnabled(true);

        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Utils.log("webview::::::setWebViewClient");

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);


                // The overlay text depends on type at the moment the page starts, so a toggle that
                // reloads the page also changes the message shown.
                if (type == 0) {
                    el_state.showTestLoading("数据加载中..");
                } else {
                    el_state.showTestLoading("个性化图谱加载中..");
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                el_state.hide();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setDomStorageEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
        webView.setVerticalScrollBarEnabled(false); //垂直不显示滚动条
        // Only key-down of back is handled; it is consumed when the WebView has history, and
        // otherwise false lets the activity process the key and close.
        webView.setOnKeyListener(new View.OnKeyListener() {
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {//表示按返回键
                        if (webView.canGoBack()) {
                            webView.goBack(); //后退
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        // Page scripts reach startTest as androidJs.startTest, because only methods annotated with
        // @JavascriptInterface are visible to them.
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");//AndroidtoJS类对象映射到js的androidJs对象
    }

    /**
     * Builds one of four addresses from moduleid and type; every form carries the device sn and
     * child id read from SharedPreUtil. In the non-word report form the section segment is
     * testContentId only when status is 1, and "0" otherwise. For example, chapterId "12",
     * testContentId "34" and status 1 yield the segments 12/34/sn/child/book, while status 0
     * yields 12/0/sn/child/book. The non-word chart form passes chapterId unless status is 1, in
     * which case it passes testContentId.
     */
    private void webViewLoadUrl() {
        isloadurl = true;
        if (moduleid.equals("15")) {
            Utils.log("单词图谱");
            if (type == 0) {
                webView.loadUrl("https://app.example/K12Airoom2/Personality/#/enReport/" + chapterId + "/" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "/" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
            } else {
                webView.loadUrl("https://app.example/K12Airoom2/enChartLi.html?sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "&category_id=" + chapterId);
            }
        } else {
            Utils.log("不是单词图谱");

            if (type == 0) {
                webView.loadUrl("https://app.example/K12Airoom2/Personality/#/" + chapterId + "/" + (status != null && status == 1 ? testContentId : "0") + "/" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "/" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "/" + mBindingBean.getBookid());
            } else {
                webView.loadUrl("https://app.example/K12Airoom2/chartList.html?sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) + "&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) + "&book_id=" + mBindingBean.getBookid() + "&categoryid=" + (((status == null || status != 1) ? chapterId : testContentId)));
            }
        }


        Utils.log("webviewUrl:" + webView.getUrl());

    }

    /**
     * js调用安卓的类
     */
    public class AndroidtoJs {
        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void startTest(String kpoint_id) {
            // Fetches the items for the knowledge point the page passed in. On success it opens
            // KnowledgeVideoAndTestActivity with that list, the binding's ids and the current
            // testContentId as unitId. The categoryId extra comes from the stored binding, not
            // from the chapter currently selected.
            Utils.log("知识点微课-->" + kpoint_id);
            ProgressObserver.ObserverOnNextListener<ResultBean<ArrayList<KnowledgePointXKWBean>>> onNextListener = new ProgressObserver.ObserverOnNextListener<ResultBean<ArrayList<KnowledgePointXKWBean>>>() {
                @Override
                public void onNext(ResultBean<ArrayList<KnowledgePointXKWBean>> geLingCategoryResultBean) {

                    Intent intent = new Intent(PreciseMapActivity.this, KnowledgeVideoAndTestActivity.class);
                    intent.putParcelableArrayListExtra("xkwcategory", geLingCategoryResultBean.getData());
                    Utils.log("getXWKKnowledge-->" + kpoint_id);

                    intent.putExtra("bookId", mBindingBean.getBookid());
                    intent.putExtra("categoryId", mBindingBean.getChapterid());
                    intent.putExtra("courseId", mBindingBean.getPhasesid());
                    Utils.log("courseId------->" + mBindingBean.getPhasesid());
                    intent.putExtra("gradesId", mBindingBean.getGradeid());
                    intent.putExtra("kpoint_id", kpoint_id);
                    intent.putExtra("subjectId", mBindingBean.getSubjectId());
                    intent.putExtra("unitId", testContentId);

                    intent.putExtra("currentThemeType", currentThemeType);
                    startActivity(intent);
                }

                @Override
                public void onErrot(Throwable e) {

                }
            };
            ApiMethods.getXWKKnowledge(new ProgressObserver<>(PreciseMapActivity.this, onNextListener), kpoint_id);

        }
    }

    /**
     * Requests the chapters for the bound phase, grade and book. On code 0 it defaults to the
     * first chapter, then switches to the stored chapter id when one is set. The name shown is
     * replaced only if that id is found in the list; otherwise the first chapter's name stays
     * while the stored id is kept. The status branch below runs whether or not the code was 0.
     */
    private void initChapterData() {
        ProgressObserver.ObserverOnNextListener<CategoryOrContentNew> onNextListener = new ProgressObserver.ObserverOnNextListener<CategoryOrContentNew>() {
            @Override
            public void onNext(CategoryOrContentNew categoryOrContentNew) {
                if (categoryOrContentNew.getCode() == 0) {
                    Utils.log(categoryOrContentNew.toString());

                    chapterList = categoryOrContentNew.getData();

                    tvChapter.setText(chapterList.get(0).getCatalog_name());
                    chapterId = "" + chapterList.get(0).getCatalog_id();
                    if (mBindingBean.getChapterid() != null && !"".equals(mBindingBean.getChapterid())) {
                        chapterId = mBindingBean.getChapterid();
                        Utils.log("chapterId===>" + chapterId);
                        for (int i = 0; i < chapterList.size(); i++) {
                            if (chapterId.equals("" + chapterList.get(i).getCatalog_id())) {
                                tvChapter.setText(chapterList.get(i).getCatalog_name());
                                break;
                            }
                        }
                    }

                }
                // Status 0 has no section level, so the page loads straight away with a
                // chapter-only title and the section id is saved as "0". Any other status fetches
                // sections first, and initSection loads the page later.
                if (status != null && status == 0) {
                    tvTitle.setText(Html.fromHtml(tvChapter.getText().toString()));
                    webViewLoadUrl();
                    testContentId = "0";
                    saveHistory();
                } else {
                    initSection(chapterId);
                    // This title uses whatever section label was already on screen; initSection
                    // rewrites it once the real sections arrive.
                    tvTitle.setText(Html.fromHtml(tvChapter.getText().toString() + "<b><tt>·</tt></b>" + tvTest.getText().toString()));

                }
            }

            @Override
            public void onErrot(Throwable e) {

            }
        };
        ProgressObserver<CategoryOrContentNew> dialogSubscriber = new ProgressObserver<>(this, onNextListener);
        ApiMethods.getStudentCategoryInfo(dialogSubscriber, mBindingBean.getPhasesid() + "", mBindingBean.getGradeid() + "", mBindingBean.getBookid());
    }

    /**
     * Uses the same catalog endpoint with a chapter id in place of the book id to get that
     * chapter's sections. It defaults to the first section, and a non-empty stored content id
     * overrides it. The label changes only on a match. It then saves, loads the page and rewrites
     * the title according to status.
     */
    private void initSection(String section) {
        ProgressObserver.ObserverOnNextListener<CategoryOrContentNew> onNextListener1 = new ProgressObserver.ObserverOnNextListener<CategoryOrContentNew>() {
            @Override
            public void onNext(CategoryOrContentNew categoryOrContentNew) {
                if (categoryOrContentNew.getCode() == 0) {
                    testContentList = categoryOrContentNew.getData();

                    tvTest.setText(testContentList.get(0).getCatalog_name());
                    testContentId = "" + testContentList.get(0).getCatalog_id();
                    if (mBindingBean.getContentid() != null && !"".equals(mBindingBean.getContentid())) {
                        testContentId = mBindingBean.getContentid();
                        for (int i = 0; i < testContentList.size(); i++) {
                            if (testContentId.equals("" + testContentList.get(i).getCatalog_id())) {
                                tvTest.setText(testContentList.get(i).getCatalog_name());
                                break;
                            }
                        }
                    }
                    saveHistory();
                    webViewLoadUrl();

                    if (status != null && status == 0) {
                        tvTitle.setText(tvChapter.getText().toString());
                    } else {
                        tvTitle.setText(Html.fromHtml(tvChapter.getText().toString() + "<b><tt>·</tt></b>" + tvTest.getText().toString()));
                    }
                }


            }

            @Override
            public void onErrot(Throwable e) {

            }
        };
        ProgressObserver<CategoryOrContentNew> dialogSubscriber1 = new ProgressObserver<>(this, onNextListener1);
        ApiMethods.getStudentCategoryInfo(dialogSubscriber1, mBindingBean.getPhasesid() + "", mBindingBean.getGradeid() + "", section);
    }


    /**
     * Covers llSelect with a popup at the same screen position, its height reduced by dp_30, and
     * highlights each chapter whose id equals chapterId. Picking a chapter updates chapterId and
     * starts a section request. It also posts a sticky EbSectionBean, which EventBus keeps for
     * subscribers that register later. Finally it saves and loads the page at once; initSection's
     * callback then loads it again with the new section.
     */
    private void ShowCategorySelecWindow(String title, TextView textView) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = View.inflate(this, R.layout.view_category_select, null);
        TextView tv_title_category = (TextView) contentView.findViewById(R.id.tv_title_category);
        tv_title_category.setTextColor(Color.parseColor("#ffffff"));

        PopupWindow popupWindow = new PopupWindow(contentView, llSelect.getWidth(), (int) (llSelect.getHeight() - getResources().getDimension(R.dimen.dp_30)));
        popupWindow.setFocusable(true);//具备焦点才能控制其他view控制点击
        int[] location = new int[2];
        llSelect.getLocationOnScreen(location);
        popupWindow.showAtLocation(llSelect, Gravity.NO_GRAVITY, location[0], location[1]);
        tv_title_category.setText(title);

        RecyclerView rv_category = contentView.findViewById(R.id.rv_category);
        CateGoryRecyclerNew1Adapter cateGoryRecyclerAdapter = new CateGoryRecyclerNew1Adapter(this, chapterList);
        if (chapterId != null && chapterList != null && chapterList.size() != 0) {
            for (int i = 0; i < chapterList.size(); i++) {
                if (chapterId.equals("" + chapterList.get(i).getCatalog_id())) {
                    cateGoryRecyclerAdapter.setSeleted(i);
                }
            }
        }

        rv_category.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_category.setAdapter(cateGoryRecyclerAdapter);
        cateGoryRecyclerAdapter.setOnItemCilckListener(new CateGoryRecyclerNew1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws ClassNotFoundException {
                cateGoryRecyclerAdapter.setSeleted(position);
                chapterId = "" + chapterList.get(position).getCatalog_id();
                initSection(chapterId);
                EventBus.getDefault().postSticky(new EbSectionBean(chapterId));
                textView.setText(chapterList.get(position).getCatalog_name());
                // In status 0 the section bar is hidden, so the title carries only the chapter
                // name, and the section id is set to the chapter id.
                if (status != null && status == 0) {
                    tvTitle.setText(Html.fromHtml(tvChapter.getText().toString()));
                } else {
                    tvTitle.setText(Html.fromHtml(tvChapter.getText().toString() + "<b><tt>·</tt></b>" + tvTest.getText().toString()));
                }
                if (status != null && status == 0) {
                    testContentId = "" + chapterList.get(position).getCatalog_id();
                }

                popupWindow.dismiss();
                saveHistory();

                webViewLoadUrl();
            }
        });

        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Same placement as the chapter popup, but listing testContentList. Preselection is skipped
     * when testContentId is "0". A pick stores the section id and label, or "0" and "全部" when the
     * list is empty. The choice is written to the database, the page is reloaded and the history
     * is saved again.
     */
    private void ShowContentSelecWindow(String title, String contentId, List<CategoryOrContentNew.DataBean> datalist, TextView textView) {

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = View.inflate(this, R.layout.view_category_select, null);
        TextView tv_title_category = (TextView) contentView.findViewById(R.id.tv_title_category);
        tv_title_category.setTextColor(Color.parseColor("#ffffff"));
        PopupWindow popupWindow = new PopupWindow(contentView, llSelect.getWidth(), (int) (llSelect.getHeight() - getResources().getDimension(R.dimen.dp_30)));
        popupWindow.setFocusable(true);//具备焦点才能控制其他view控制点击
        int[] location = new int[2];
        llSelect.getLocationOnScreen(location);
        popupWindow.showAtLocation(llSelect, Gravity.NO_GRAVITY, location[0], location[1]);
        tv_title_category.setText(title);
        RecyclerView rv_category = contentView.findViewById(R.id.rv_category);
        CateGoryRecyclerContentNew1Adapter cateGoryRecyclerAdapter = new CateGoryRecyclerContentNew1Adapter(this, datalist);
        if (testContentId != null && !"0".equals(testContentId)) {
            for (int i = 0; i < testContentList.size(); i++) {
                if (testContentId.equals("" + testContentList.get(i).getCatalog_id())) {
                    cateGoryRecyclerAdapter.setSeleted(i);
                }
            }
        }

        rv_category.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_category.setAdapter(cateGoryRecyclerAdapter);
        cateGoryRecyclerAdapter.setOnItemCilckListener(new CateGoryRecyclerContentNew1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws ClassNotFoundException {
                cateGoryRecyclerAdapter.setSeleted(position);


                if (testContentList != null && testContentList.size() != 0) {
                    testContentId = "" + testContentList.get(position).getCatalog_id();
                    Utils.log("节的idtestContentId----->" + testContentId);
                    textView.setText(testContentList.get(position).getCatalog_name());
                    tvTitle.setText(Html.fromHtml(tvChapter.getText().toString() + "<b><tt>·</tt></b>" + tvTest.getText().toString()));

                } else {
                    testContentId = "0";
                    textView.setText("全部");
                }

                // Builds a fresh DbBean from the binding's fields plus the current chapter and
                // section ids, the same record that saveHistory writes right after.
                MyApplication.getDaoSession().getDbBeanDao().insertOrReplace(new DbBean(mBindingBean.getImageUrl(), mBindingBean.getSubjectId(), mBindingBean.getSubject(), mBindingBean.getPress(), mBindingBean.getPressId(), mBindingBean.getGrade(),
                        mBindingBean.getGradeid(), mBindingBean.getPhasesid(),
                        mBindingBean.getBookid(), chapterId, testContentId));
                popupWindow.dismiss();
                webViewLoadUrl();

                saveHistory();
            }

        });
        contentView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Persists the current chapter and section as a new DbBean copied from the binding;
     * insertOrReplace overwrites an existing row with the same key. mBindingBean itself keeps the
     * ids it was loaded with.
     */
    private void saveHistory() {
        Utils.log("保存：：：：chapterId--->" + chapterId);
        Utils.log("保存：：：：testContentId--->" + testContentId);

        MyApplication.getDaoSession().getDbBeanDao().insertOrReplace(new DbBean(mBindingBean.getImageUrl(), mBindingBean.getSubjectId(), mBindingBean.getSubject(), mBindingBean.getPress(), mBindingBean.getPressId(), mBindingBean.getGrade(),
                mBindingBean.getGradeid(), mBindingBean.getPhasesid(),
                mBindingBean.getBookid(), chapterId, testContentId));
    }

    /**
     * Delivered on the main thread so the views can be updated directly. Only the
     * "bind_book_flush" action is handled: the binding is re-read for the subject, the cached
     * chapter and section lists are emptied, and the chapter chain is restarted with the current
     * status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean databean) {
        if (databean.getAction().equals("bind_book_flush")) {
            Utils.log("绑定成功刷新：：：：个性化精准学习");
            List<DbBean> dbBeans = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
            mBindingBean = dbBeans.get(0);
            tvBook.setText(mBindingBean.getGrade());
            if (chapterList != null) {
                chapterList.clear();
            }
            if (testContentList != null) {
                testContentList.clear();
            }
            initChapterData();
        }
    }

    /**
     * Unregisters from EventBus and wipes the WebView's cache, history and form data before
     * destroying it, so the view is not used after this point.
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
