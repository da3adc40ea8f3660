/*
 * Shows a subject's bound textbook, lets the user pick a chapter and a section, and switches one
 * screen between three views: a knowledge-point list, an inline video player and a WebView
 * exercise page. Setup is a chain of asynchronous calls: initView reads the locally stored book
 * record and asks the server for the publisher's unit status, whose callback runs initChapterData,
 * which then runs initSection or initKnowledge. The fields chapterId, testContentId, status and
 * mBindingBean are shared by every request and by the web page URL. Each selection writes them
 * back through saveHistory. The page's script bridge sets webViewtype, which changes what the back
 * button does. A "bind_book_flush" EventBus event reruns the chain from the database.
 */
package com.qi.TFSystem.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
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

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.CateGoryRecyclerContentNew1Adapter;
import com.qi.TFSystem.adapter.CateGoryRecyclerNew1Adapter;
import com.qi.TFSystem.adapter.TbttlSectionAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.base_fragment.BaseResultFragment;
import com.qi.TFSystem.bean.ByidStatusBean;
import com.qi.TFSystem.bean.CategoryOrContentNew;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.KnowBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.bean.YundianboBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.fragment_ttl.AnalysisFragment;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.utils.WebViewUtils;
import com.qi.TFSystem.widget.GelingKnowledgePlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 初始化界面--->预习空间
 */
public class StartTestActivity extends BaseActivity implements BaseResultFragment.OnBtnClickListener, AnalysisFragment.OnCloseClickListener {
    /**
     * Overwritten in every onCreate, so finishActivity reaches the most recent instance. The weak
     * reference lets that instance be collected once it is gone.
     */
    public static WeakReference<StartTestActivity> startActivityRef;
    @BindView(R.id.iv_subject)
    TextView ivSubject;
    @BindView(R.id.layout_Zhang)
    LinearLayout layoutZhang;
    @BindView(R.id.ll_jie)
    LinearLayout llJie;
    /**
     * Created with the activity on the main thread, so posted runnables run there. It delays the
     * reload after a book rebind.
     */
    private Handler mHandler = new Handler();
    /**
     * Built only in initView's bound-book branch. It asks for confirmation before leaving the web
     * exercise.
     */
    private Dialog backDialog;
    private boolean isAllContent;
    /**
     * Top-level catalog entries from initChapterData. They feed the chapter picker and the default
     * chapter choice.
     */
    private List<CategoryOrContentNew.DataBean> chapterList;
    /**
     * Starts as an empty list in initView and is replaced by the section catalog in initSection.
     * The section picker reads it both for its rows and for the highlight.
     */
    private List<CategoryOrContentNew.DataBean> testContentList;
    private List<SelectBean.DataBean> selectbean;
    /**
     * First database row whose subject matches mSubject. It supplies the book, grade, phase and
     * press ids for every request, and it is the template saveHistory copies.
     */
    private DbBean mBindingBean;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.tv_MainTitle)
    TextView tvMainTitle;

    @BindView(R.id.rv_Section)
    RecyclerView rlSection;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.tv_chapter)
    TextView tvChapter;
    private int seletNum;
    private OnStartTestListener onStartTestListener;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_chapter)
    LinearLayout llChapter;
    @BindView(R.id.tv_VideoTitle)
    TextView tvVideoTitle;
    @BindView(R.id.ll_test)
    LinearLayout llTest;
    @BindView(R.id.lv_Video)
    RelativeLayout lvVideo;
    private String mSubject;
    private Gson gson = new Gson();
    /**
     * Catalog id of the current chapter, sent as the chapter parameter of the knowledge request
     * and as categoryId to the web page. It is empty until the server answers.
     */
    private String chapterId = "";
    /**
     * Id of the current section. It is "0" in status-0 mode, and empty right after a chapter pick
     * in the other mode until initSection fills it.
     */
    private String testContentId = "";
    /**
     * Name of the current chapter, URL-encoded into the web page's catalog name parameter.
     */
    private String mCategoryName;
    private TbttlSectionAdapter tbttlSectionAdapter = null;
    private String videoName = "";
    private String moduleid;
    @BindView(R.id.tb_VideoPlayer)
    GelingKnowledgePlayer tbVideoPlayer;
    @BindView(R.id.tv_JieTitle)
    TextView tvJieTitle;
    /**
     * Server answer for the book's publisher. initView shows both picker rows only for 1. The
     * later checks single out 0, which skips the section level, so null or another value still
     * fetches sections.
     */
    private Integer status;
    /**
     * Written from the page by notification. While it is 1, the next back press calls the page's
     * showGiveUp and resets it to 0.
     */
    private int webViewtype = 0;//  0  关闭作业  1  放弃本次作业
    @BindView(R.id.webview)
    WebView webView;

    public void setOnStartTestListener(OnStartTestListener onStartTestListener) {
        this.onStartTestListener = onStartTestListener;
    }

    /**
     * Resumes the video player that onPause paused.
     */
    @Override
    protected void onResume() {
        Jzvd.goOnPlayOnResume();
        super.onResume();

    }

    /**
     * Does nothing if no instance was created or the instance has been collected.
     */
    public static void finishActivity() {
        if (startActivityRef != null && startActivityRef.get() != null) {
            startActivityRef.get().finish();
        }
    }

    /**
     * Views must be bound before initView, because initView writes to them immediately.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starttest);
        ButterKnife.bind(this);
        startActivityRef = new WeakReference<>(this);
        initView();
        initWebView();

    }

    /**
     * Fixed question count passed to the web page as the count parameter.
     */
    private int testNum = 5;

    private void initView() {
        // EventBus rejects registering the same subscriber twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvMainTitle.setText(Html.fromHtml("<font color='#0A73F4'>预习</font><font color='#020304'>空间</font>"));
        mSubject = getIntent().getStringExtra("subject");
        moduleid = getIntent().getStringExtra("moduleid");
        ivSubject.setText(mSubject);
        // Only the first matching record is used. An empty result leaves mBindingBean null.
        List<DbBean> list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
        if (list != null && list.size() > 0) {
            mBindingBean = list.get(0);
            // Chooses the picker layout from the status. For 1, the chapter and section ids come
            // from the stored chapterid and contentid. Otherwise the stored contentid becomes the
            // chapter and the unit is "0".
            ProgressObserver.ObserverOnNextListener<ByidStatusBean> observerOnNextListener = new ProgressObserver.ObserverOnNextListener<ByidStatusBean>() {
                @Override
                public void onNext(ByidStatusBean byidStatusBean) {
                    status = byidStatusBean.getData();
                    Utils.log("根据出版社显示状态:" + status + "");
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
                        testContentId = "0";
                        tvJieTitle.setText("章");
                    }
                    // Runs only after status is known, because initChapterData branches on it.
                    initChapterData();
                }

                @Override
                public void onErrot(Throwable throwable) {

                }
            };
            // The stored press id is parsed to an Integer for the status request.
            ApiMethods.getUnitStateByVersionId(new ProgressObserver<ByidStatusBean>(StartTestActivity.this, observerOnNextListener), Integer.valueOf(mBindingBean.getPressId()));
            tvBook.setText(mBindingBean.getGrade());
            // Gives the section picker a non-null list before initSection replaces it.
            testContentList = new ArrayList<>();
            initBackDialog();
        } else {
            // With no bound book, no request is made and no back dialog is built. The preview and
            // video buttons then do nothing because mBindingBean stays null.
            Utils.showToast(StartTestActivity.this, "该科目未绑定课本");
        }
    }

    /**
     * Fetches the chapter catalog by phase, grade and book id, and defaults to the first entry. A
     * non-empty stored chapter id then replaces chapterId before the search. Example: stored "12"
     * with ids [10, 12, 15] sets the label and name to the second entry. If nothing matches,
     * chapterId keeps "12" while the label stays on the first entry.
     */
    private void initChapterData() {
        ProgressObserver.ObserverOnNextListener<CategoryOrContentNew> observerOnNextListener = new ProgressObserver.ObserverOnNextListener<CategoryOrContentNew>() {
            @Override
            public void onNext(CategoryOrContentNew categoryOrContentNew) {
                if (categoryOrContentNew.getCode() == 0) {
                    Utils.log(categoryOrContentNew.toString());
                    chapterList = categoryOrContentNew.getData();
                    tvChapter.setText(chapterList.get(0).getCatalog_name());
                    chapterId = chapterList.get(0).getCatalog_id() + "";
                    mCategoryName = chapterList.get(0).getCatalog_name();
                    if (mBindingBean.getChapterid() != null && !"".equals(mBindingBean.getChapterid())) {
                        chapterId = mBindingBean.getChapterid();
                        Utils.log("chapterId===>" + chapterId);
                        for (int i = 0; i < chapterList.size(); i++) {
                            if (chapterId.equals(chapterList.get(i).getCatalog_id() + "")) {
                                tvChapter.setText(chapterList.get(i).getCatalog_name());
                                mCategoryName = chapterList.get(i).getCatalog_name();
                                break;
                            }
                        }
                    }
                }

                // Runs whatever the response code was. In status-0 mode there is no section level,
                // so the unit is "0", the choice is saved, and the knowledge list loads at once.
                // In the other mode the sections of chapterId are fetched.
                if (status != null && status == 0) {
                    testContentId = "0";
                    saveHistory();
                    initKnowledge();
                } else {
                    initSection(chapterId);
                }

            }

            @Override
            public void onErrot(Throwable throwable) {

            }
        };

        ApiMethods.getStudentCategoryInfo(new ProgressObserver<CategoryOrContentNew>(StartTestActivity.this, observerOnNextListener), mBindingBean.getPhasesid() + "", mBindingBean.getGradeid() + "", mBindingBean.getBookid());

    }

    /**
     * Builds a new record from the bound book's fields with the current chapterId and
     * testContentId. insertOrReplace overwrites a row with the same key. mBindingBean itself is
     * left unchanged.
     */
    private void saveHistory() {
        Utils.log("保存：：：chapterId--->" + chapterId);
        Utils.log("保存：：：testContentId--->" + testContentId);
        MyApplication.getDaoSession().getDbBeanDao().insertOrReplace(new DbBean(mBindingBean.getImageUrl(), mBindingBean.getSubjectId(), mBindingBean.getSubject(), mBindingBean.getPress(), mBindingBean.getPressId(), mBindingBean.getGrade(), mBindingBean.getGradeid(), mBindingBean.getPhasesid(), mBindingBean.getBookid(), chapterId, testContentId));
    }

    /**
     * Uses the same catalog endpoint, passing the chapter id where the book id normally goes. This
     * lists that chapter's sections.
     */
    private void initSection(String sectionId) {
        ProgressObserver.ObserverOnNextListener<CategoryOrContentNew> observerOnNextListener = new ProgressObserver.ObserverOnNextListener<CategoryOrContentNew>() {
            @Override
            public void onNext(CategoryOrContentNew categoryOrContentNew) {
                if (categoryOrContentNew.getCode() == 0) {
                    testContentList = categoryOrContentNew.getData();
                    tvTest.setText(testContentList.get(0).getCatalog_name());

                    testContentId = testContentList.get(0).getCatalog_id() + "";
                    // A stored content id overrides the first entry, but only if the id is found
                    // in the list.
                    if (mBindingBean.getContentid() != null && !"".equals(mBindingBean.getContentid())) {
                        for (int i = 0; i < testContentList.size(); i++) {
                            if (mBindingBean.getContentid().equals(testContentList.get(i).getCatalog_id() + "")) {
                                testContentId = mBindingBean.getContentid();
                                tvTest.setText(testContentList.get(i).getCatalog_name());
                                initKnowledge();
                                break;
                            }
                        }
                    }
                    // Saves and loads knowledge for the resulting section, whether it is the first
                    // entry or the matched stored one.
                    saveHistory();
                    initKnowledge();
                }
            }

            @Override
            public void onErrot(Throwable throwable) {

            }
        };
        ApiMethods.getStudentCategoryInfo(new ProgressObserver<CategoryOrContentNew>(StartTestActivity.this, observerOnNextListener), mBindingBean.getPhasesid() + "", mBindingBean.getGradeid() + "", sectionId);
    }


    /**
     * The popup takes llSelect's width and its height minus the dp_45 dimension. It is drawn at
     * llSelect's on-screen position, so it covers that bar.
     */
    private void ShowCategorySelecWindow(String tilte, String id, TextView textView) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = View.inflate(this, R.layout.view_category_select, null);
        PopupWindow popupWindow = new PopupWindow(contentView, llSelect.getWidth(), llSelect.getHeight() - (int) getResources().getDimension(R.dimen.dp_45));
        popupWindow.setFocusable(true);
        int[] a = new int[2];
        llSelect.getLocationOnScreen(a);
        popupWindow.showAtLocation(llSelect, Gravity.NO_GRAVITY, a[0], a[1]);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_category);
        CateGoryRecyclerNew1Adapter cateGoryRecyclerAdapter = new CateGoryRecyclerNew1Adapter(StartTestActivity.this, chapterList);
        // There is no break, so if several entries share the id, the last one stays highlighted.
        if (chapterId != null) {
            for (int i = 0; i < chapterList.size(); i++) {
                if (chapterId.equals(chapterList.get(i).getCatalog_id() + "")) {
                    cateGoryRecyclerAdapter.setSeleted(i);
                }
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(StartTestActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(cateGoryRecyclerAdapter);
        cateGoryRecyclerAdapter.setOnItemCilckListener(new CateGoryRecyclerNew1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws ClassNotFoundException {
                // initSection is asynchronous, so the saveHistory and initKnowledge calls below
                // run first with the interim section id. The section callback later overwrites
                // testContentId and saves again. In status-0 mode the chapter id itself serves as
                // the unit.
                cateGoryRecyclerAdapter.setSeleted(position);
                chapterId = chapterList.get(position).getCatalog_id() + "";
                initSection(chapterId);
                mCategoryName = chapterList.get(position).getCatalog_name();
                textView.setText(chapterList.get(position).getCatalog_name());
                if (status != null && status == 0) {
                    testContentId = chapterList.get(position).getCatalog_id() + "";
                } else {
                    testContentId = "";
                }
                popupWindow.dismiss();
                saveHistory();
                initKnowledge();
            }
        });
        TextView mSureBtn = contentView.findViewById(R.id.tv_sure);
        mSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Same popup as the chapter picker, listing the sections. The highlight loop reads
     * testContentList, which is the list onViewClicked passes in as dataList.
     */
    private void ShowContentSelecWindow(String tilte, String id, List<CategoryOrContentNew.DataBean> dataList, TextView textView) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View contentView = View.inflate(this, R.layout.view_category_select, null);
        PopupWindow popupWindow = new PopupWindow(contentView, llSelect.getWidth(), llSelect.getHeight() - (int) getResources().getDimension(R.dimen.dp_45));
        popupWindow.setFocusable(true);
        int[] a = new int[2];
        llSelect.getLocationOnScreen(a);
        popupWindow.showAtLocation(llSelect, Gravity.NO_GRAVITY, a[0], a[1]);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_category);
        CateGoryRecyclerContentNew1Adapter cateGoryRecyclerAdapter = new CateGoryRecyclerContentNew1Adapter(StartTestActivity.this, dataList);
        if (testContentId != null) {
            for (int i = 0; i < testContentList.size(); i++) {
                if (testContentId.equals(testContentList.get(i).getCatalog_id() + "")) {
                    cateGoryRecyclerAdapter.setSeleted(i);
                }
            }
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(StartTestActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(cateGoryRecyclerAdapter);
        cateGoryRecyclerAdapter.setOnItemCilckListener(new CateGoryRecyclerContentNew1Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws ClassNotFoundException {
                cateGoryRecyclerAdapter.setSeleted(position);
                // With no sections, the choice becomes unit "0" and is labelled with the
                // all-content text.
                if (testContentList == null || testContentList.size() == 0) {
                    testContentId = "0";
                    textView.setText("全部");
                } else {
                    testContentId = testContentList.get(position).getCatalog_id() + "";
                    Utils.log("节的idtestContentId----->" + testContentId);
                    textView.setText(testContentList.get(position).getCatalog_name());
                }
                popupWindow.dismiss();
                saveHistory();
                initKnowledge();
            }
        });
        TextView mSureBtn = contentView.findViewById(R.id.tv_sure);
        mSureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 实评讲义
     */
    private void showShiPingjiangyi() {
        // Returns to the knowledge list. Loading a blank page ends the exercise page, all videos
        // are reset, and the list is requested again for the current ids.
        webView.loadUrl("about:blank");
        tvMainTitle.setText(Html.fromHtml("<font color='#0A73F4'>预习</font><font color='#020304'>空间</font>"));
        lvVideo.setVisibility(View.GONE);
        webView.setVisibility(View.GONE);
        tbVideoPlayer.setVisibility(View.GONE);
        Jzvd.resetAllVideos();
        rlSection.setVisibility(View.VISIBLE);
        llSelect.setVisibility(View.VISIBLE);
        initKnowledge();
    }

    /**
     * Videos are not reset here, because the caller sets a new source on the player right after
     * this.
     */
    private void showVideo() {
        webView.loadUrl("about:blank");
        tvMainTitle.setText(Html.fromHtml("<font color='#0A73F4'>视频</font><font color='#020304'>讲义</font>"));
        llSelect.setVisibility(View.GONE);
        lvVideo.setVisibility(View.VISIBLE);
        rlSection.setVisibility(View.GONE);
        tbVideoPlayer.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    /**
     * Blanks the page first, then stops videos and loads the exercise page built from the current
     * selection.
     */
    private void showTest() {
        webView.loadUrl("about:blank");
        tvMainTitle.setText(Html.fromHtml("<font color='#0A73F4'>课前</font><font color='#020304'>预习</font>"));
        llSelect.setVisibility(View.GONE);
        lvVideo.setVisibility(View.GONE);
        rlSection.setVisibility(View.GONE);
        tbVideoPlayer.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
        Jzvd.resetAllVideos();
        webViewLoadUrl();
    }

    /**
     * Back press, traced: with neither player nor page shown, the activity finishes. On the page
     * with webViewtype 1, it calls showGiveUp and resets the type to 0, so a second press opens
     * the confirm dialog. On the player, it returns to the list.
     */
    @OnClick({R.id.rl_Back, R.id.tv_video, R.id.tv_Yuxi, R.id.ll_chapter, R.id.ll_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_Back:
                if (!tbVideoPlayer.isShown() && !webView.isShown()) {
                    finish();
                    return;
                }
                if (webView.isShown()) {
                    if (webViewtype == 1) {
                        webViewtype = 0;
                        webView.loadUrl("javascript:showGiveUp()");
                    } else {
                        backDialog.show();
                    }
                    return;
                }
                // Records the same action id as onStart and the confirm dialog, then returns to
                // the list view.
                Utils.setActionId("100011", "");
                showShiPingjiangyi();
                break;

            case R.id.tv_Yuxi:
                if (mBindingBean == null) {
                    break;
                }
                showTest();
                break;
            case R.id.tv_video:
                if (mBindingBean == null) {
                    break;
                }
                // The video button opens PlayActivity with the book's id, combined press and grade
                // name, image and subject, instead of using the inline player.
                Intent intent = new Intent(this, PlayActivity.class);
                intent.putExtra("bookid", mBindingBean.getBookid());
                intent.putExtra("bookname", mBindingBean.getPress() + mBindingBean.getGrade());
                intent.putExtra("bookimg", mBindingBean.getImageUrl());
                intent.putExtra("subject", mSubject);
                startActivity(intent);
                break;
            case R.id.ll_chapter:
                ShowCategorySelecWindow("选择章节", chapterId, tvChapter);
                break;
            case R.id.ll_test:
                ShowContentSelecWindow("选择内容", testContentId, testContentList, tvTest);
                break;
        }
    }

    @Override
    public void onKeepOrBackClick() {

    }

    @Override
    public void onAnalysisClick(int position, boolean alluse) {

    }

    @Override
    public void onCloseCLick() {

    }

    /**
     * Not cancelable, so only its close icon and two buttons dismiss it. Confirm records the
     * action id and returns to the knowledge list.
     */
    private void initBackDialog() {
        backDialog = new Dialog(StartTestActivity.this, R.style.CustomMyDialog);
        backDialog.setContentView(R.layout.dialog_savepath);
        backDialog.setCancelable(false);
        TextView tipTextView = backDialog.findViewById(R.id.tv_tip);
        Button btnCancel = backDialog.findViewById(R.id.btn_cancel);
        Button btnSure = backDialog.findViewById(R.id.btn_sure);
        ImageView iv_Close = backDialog.findViewById(R.id.iv_Close);
        tipTextView.setText("是否退出课前预习？");
        btnCancel.setText("取消");
        btnSure.setText("确认");
        iv_Close.setOnClickListener(v -> backDialog.dismiss());
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.setActionId("100011", "");
                showShiPingjiangyi();
                backDialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.dismiss();
            }
        });
    }


    /**
     * Each call installs a fresh adapter with no data, then fills it when the response arrives.
     * The request uses chapterId and testContentId as they are at call time.
     */
    private void initKnowledge() {
        rlSection.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        tbttlSectionAdapter = new TbttlSectionAdapter(StartTestActivity.this, null);
        rlSection.setAdapter(tbttlSectionAdapter);
        ProgressObserver.ObserverOnNextListener<KnowBean> s = new ProgressObserver.ObserverOnNextListener<KnowBean>() {
            @Override
            public void onNext(KnowBean knowBean) {
                Utils.log("getKpointVideoListByUnit-------------------");
                // Success is detected by comparing the message text, not a code.
                if (knowBean.getMsg().equals("成功")) {
                    tbttlSectionAdapter.setDataBeans(knowBean.getData());
                } else {
                    Utils.showToast(StartTestActivity.this, "暂无知识点视频讲义");
                }
            }

            @Override
            public void onErrot(Throwable e) {

            }
        };
        ApiMethods.getKpointVideoListByUnit(new ProgressObserver<KnowBean>(StartTestActivity.this, s), chapterId, testContentId);
        Utils.log("initSection:::chapterid" + chapterId);
        // Item callbacks: click resolves a knowledge id to a video address, and Test opens the
        // exercise page.
        tbttlSectionAdapter.setOnClickItemCallBack(new TbttlSectionAdapter.OnClickItemCallBack() {
            @Override
            public void click(String kpointId, String kpointName) {
                ProgressObserver.ObserverOnNextListener<YundianboBean> videoObserverNext = new ProgressObserver.ObserverOnNextListener<YundianboBean>() {
                    @Override
                    public void onNext(YundianboBean yundianboBean) {
                        // An empty address shows a toast. Otherwise the view switches to the
                        // player, the source is set, and the video name is shown and recorded with
                        // an action id.
                        if (!yundianboBean.getData().getVideoUrl().isEmpty()) {
                            showVideo();
                            JZDataSource jzDataSource = new JZDataSource(yundianboBean.getData().getVideoUrl(), yundianboBean.getData().getVideoName());
                            tbVideoPlayer.setPlay(jzDataSource);
                            videoName = yundianboBean.getData().getVideoName();
                            tvVideoTitle.setText(videoName);
                            Utils.setActionId("100006", videoName);
                        } else {
                            Utils.showToast(StartTestActivity.this, "暂无数据");
                        }
                    }

                    @Override
                    public void onErrot(Throwable throwable) {

                    }
                };
                ApiMethods.getVideoUrlBykidYunDainBo(new ProgressObserver<YundianboBean>(StartTestActivity.this, videoObserverNext), kpointId);
            }

            @Override
            public void Test() {
                showTest();
            }
        });
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Only "bind_book_flush" does anything. After 1000 ms it rereads the first record for the
     * subject, clears both lists and reruns initChapterData. It does not request the status again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean databean) {
        String action = databean.getAction();
        if (action.equals("starting_test")) {
        } else if (action.equals("bind_book_flush")) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Utils.log("绑定成功刷新：：：天天练");
                    List<DbBean> list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
                    mBindingBean = list.get(0);
                    tvBook.setText(mBindingBean.getGrade());

                    if (chapterList != null) {
                        chapterList.clear();
                    }
                    if (testContentList != null) {
                        testContentList.clear();
                    }
                    initChapterData();
                }
            }, 1000);
        }
    }

    /**
     * For that request code with an OK result, only the subject text and field change. The bound
     * book and lists are not reloaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 33333 && resultCode == RESULT_OK) {
            Utils.log("onActivityResult");
            mSubject = data.getStringExtra("subject");
            ivSubject.setText(mSubject);
        }
    }

    /**
     * Unregisters from EventBus, stops all videos and destroys the WebView through WebViewUtils.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(StartTestActivity.this);
        Jzvd.resetAllVideos();
        WebViewUtils.destroyWebView(webView);
    }

    /**
     * Records the action id each time the activity becomes visible.
     */
    @Override
    protected void onStart() {
        Utils.log("onStartonStartonStart");
        Utils.setActionId("100011", "");
        super.onStart();
    }

    /**
     * Pauses the video player, which onResume resumes.
     */
    @Override
    protected void onPause() {
        Utils.log("onPauseonPauseonPause");
        Jzvd.goOnPlayOnPause();
        super.onPause();
    }

    public interface OnStartTestListener {
        void onStart(EventQuestionBean databean);
    }

    /**
     * Exposes AndroidtoJs to page scripts under the name "androidJs".
     */
    private void initWebView() {
        WebViewUtils.initWebView(webView);
        webView.addJavascriptInterface(new AndroidtoJs(), "androidJs");

    }

    /**
     * Free-text names go through Uri.encode, while ids are appended raw. unitId is forced to "0"
     * in status-0 mode. childId and sn come from shared preferences.
     */
    private void webViewLoadUrl() {
        String sb = "https://preview.example/K12Airoom2/index.html?" +
                "bookId=" + mBindingBean.getBookid() +
                "&bookName=" + Uri.encode(mBindingBean.getGrade()) +
                "&categoryId=" + chapterId +
                "&childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) +
                "&count=" + testNum +
                "&courseId=" + mBindingBean.getPhasesid() +
                "&gradesId=" + mBindingBean.getGradeid() +
                "&module_id=" + moduleid +
                "&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) +
                "&subjectId=" + mBindingBean.getSubjectId() +
                "&unitId=" + (status != null && status == 0 ? "0" : testContentId) +
                "&catagoryName=" + Uri.encode(mCategoryName);
        webView.loadUrl(sb);
    }

    /**
     * Starting page that needs only the child id, sn and subject id.
     */
    private void webViewLoadUrlFirst() {
        String str = "https://preview.example/K12Airoom2/star.html?" +
                "childId=" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()) +
                "&sn=" + SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()) +
                "&subjectId=" + mBindingBean.getSubjectId();
        webView.loadUrl(str);
    }


    @OnClick(R.id.ll_select)
    public void onViewClicked() {
    }

    /**
     * js向android传递数据
     */

    public class AndroidtoJs {

        // 定义JS需要调用的方法
        // 被JS调用的方法必须加入@JavascriptInterface注解
        @JavascriptInterface
        public void lianxigoon_back() {
            // Bridge methods are invoked on a WebView background thread, so work is posted to the
            // view's UI thread.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    Utils.log("webview执行了返回");
                }
            });
        }

        @JavascriptInterface
        public void lianxi_back() {
            webView.post(new Runnable() {
                @Override
                public void run() {
                    //提交本次作业
                    Utils.log("点击了提交答案");
                }
            });
        }

        /**
         * Called from the page's thread. The stored type is read later by the back-button handler
         * on the main thread.
         */
        @JavascriptInterface
        public void notification(int type) {
            webViewtype = type;
            Utils.log(webViewtype + ":::::::::::notification");

        }

    }
}
