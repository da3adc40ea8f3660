/*
 * Lets the user choose a subject, exam type and year, then fetches matching papers page by page
 * and opens a chosen one in the exam screen. onCreate applies the saved theme, registers for
 * events, reads the subject from the intent and loads the first bound-textbook row for that
 * subject from the local database. If no row exists, it sends the user to bind a book. initData
 * fills three filter grids from a single network call and wires the paper grid and the load-more
 * footer. The search button hides the filters and calls getPaperList with the phase, subject,
 * grade, type and year fields; later pages reuse those fields with an increased page counter.
 */
package com.qi.TFSystem.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.PaperListRecyclerAdapter;
import com.qi.TFSystem.adapter.ScreenAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.PaperBean;
import com.qi.TFSystem.bean.SchoolScreenBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.JsonUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.EmptyLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KCPaperSelectActivity extends BaseActivity {

    @BindView(R.id.iv_back_main)
    ImageView ivBackMain;
    @BindView(R.id.rv_term)
    RecyclerView rvTerm;
    @BindView(R.id.rv_time)
    RecyclerView rvTime;
    @BindView(R.id.iv_searchpaper)
    TextView ivSearchpaper;
    @BindView(R.id.rv_paper)
    RecyclerView rvPaper;
    @BindView(R.id.sp_more)
    SpringView spMore;
    @BindView(R.id.el_state)
    EmptyLayout elState;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.rv_subject)
    RecyclerView rvSubject;

    /**
     * One adapter per filter grid. Position n in an adapter's list matches position n in the name
     * and id lists below, which the click listeners rely on.
     */
    private ScreenAdapter tiemAdapter;
    private ScreenAdapter termAdapter;
    private ScreenAdapter subjectAdapter;

    private PaperListRecyclerAdapter paperListRecyclerAdapter;

    private List<PaperBean.DataBean> beanList;

    private Gson gson;

    /**
     * Name and id lists are filled together in the schoolScreen callback, so they always stay the
     * same length and in step.
     */
    private List<String> subjectList = new ArrayList<>();
    private List<Integer> subjectIdList = new ArrayList<>();

    private List<String> termList = new ArrayList<>();
    private List<Integer> termIdList = new ArrayList<>();

    private List<String> timeList = new ArrayList<>();
    private List<Integer> timeIdList = new ArrayList<>();

    /**
     * Defaults used until a filter is clicked or a bound book overrides them. year, not timeId, is
     * what gets sent, and it stays 0 until a time item is clicked.
     */
    private String subject = "语文";
    private int subjectId = 1;
    private String term = "期中";
    private int termId = 5;
    private String time = "全部";
    private int timeId = 0;
    /**
     * 1-based page of results. Page 1 alone drives the loading view and the empty state;
     * onLoadmore raises it before each further request.
     */
    private int page = 1;
    private int year;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;

    private ThemeTypeEnum currentThemeType = ThemeTypeEnum.THEME_DEFAULT;

    /**
     * Set once a response is too short or a request fails. After that, pulling for more only
     * closes the footer.
     */
    private boolean noMoreData = false;

    private int province = 1;
    private int gradeid;
    private int phasesid;
    private String mModuleid;

    /**
     * First DbBean row stored for the current subject. Its ids feed the search, and it is passed
     * whole to the exam screen. phasesid left at 0 blocks searching.
     */
    private DbBean mBindingBean;
    private List<DbBean> list;

    /**
     * Lets finishActivity close the current instance from elsewhere without keeping it alive.
     */
    public static WeakReference<KCPaperSelectActivity> kcPaperSelectActivityWeakReference;

    @Override
    protected boolean CheckUpdate() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Does nothing when no instance was created yet or it has already been collected.
     */
    public static void finishActivity() {
        if (kcPaperSelectActivityWeakReference != null && kcPaperSelectActivityWeakReference.get() != null) {
            kcPaperSelectActivityWeakReference.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_kcpaperselect);
        ButterKnife.bind(this);

        // If the saved theme matches none of the three values, currentThemeType stays default and
        // the layout keeps its own styling.
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_DEFAULT;
            rlBg.setBackgroundColor(Color.parseColor("#f2f5f9"));
            rlTop.setVisibility(View.VISIBLE);
            ivSearchpaper.setBackgroundResource(R.drawable.alauncher_shape_blue);
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_LV;
            rlBg.setBackgroundResource(R.drawable.theme_lv_mxmj);
            rlTop.setVisibility(View.INVISIBLE);
            ivSearchpaper.setBackgroundResource(R.drawable.bg_print_lv);
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_HUANG;
            rlTop.setVisibility(View.INVISIBLE);
            rlBg.setBackgroundResource(R.drawable.theme_huang_mxmj);
            ivSearchpaper.setBackgroundResource(R.drawable.bg_print_huang);
        }

        // Guarded so a second registration is avoided; the matching unregister is in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        kcPaperSelectActivityWeakReference = new WeakReference<KCPaperSelectActivity>(this);

        // One particular intent value is mapped to the subject default, so the database lookup
        // below uses a single subject.
        if (getIntent().getStringExtra("subject") != null) {
            subject = getIntent().getStringExtra("subject");
            if (subject.equals("全部")) {
                subject = "语文";
            }
        }
        mModuleid = getIntent().getStringExtra("moduleid");

        // Integer.parseInt throws on non-numeric stored ids. A null stage leaves phasesid at its
        // current value, 0 on first launch.
        list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder()
                .where(DbBeanDao.Properties.Subject.eq(subject)).list();

        if (list != null && list.size() > 0) {
            mBindingBean = list.get(0);
            if (mBindingBean.getStages() != null) {
                phasesid = Integer.parseInt(mBindingBean.getStages());
            }
            subjectId = Integer.parseInt(mBindingBean.getSubjectId());
            gradeid = Integer.parseInt(mBindingBean.getGradeid());
        } else {
            // With no bound book, BindingBookActivity starts with request code 33333. initData
            // still runs below, so the filters load anyway.
            Utils.showToast(this, "请先绑定课本!");
            Intent intent = new Intent(this, BindingBookActivity.class);
            intent.putExtra("subject", subject);
            intent.putExtra("moduleid", mModuleid);
            startActivityForResult(intent, 33333);
        }

        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {
        if (idBean.getAction().equals("bind_book_flush")) {
            list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder()
                    .where(DbBeanDao.Properties.Subject.eq(subject)).list();
            if (list.size() > 0) {
                mBindingBean = list.get(0);
                if (mBindingBean.getStages() != null) {
                    phasesid = Integer.parseInt(mBindingBean.getStages());
                }
                subjectId = Integer.parseInt(mBindingBean.getSubjectId());
                gradeid = Integer.parseInt(mBindingBean.getGradeid());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the subject name changes here. phasesid, subjectId and gradeid keep their values
        // until onUpdateState or a subject click reloads them.
        if (requestCode == 33333 && resultCode == RESULT_OK) {
            subject = data.getStringExtra("subject");
        }
    }

    /**
     * Uses the bound views, so it must run after ButterKnife.bind in onCreate.
     */
    private void initData() {

        gson = new Gson();
        beanList = new ArrayList<>();

        // Adapters start with null data and receive their lists once the filter request answers.
        tiemAdapter = new ScreenAdapter(this, null, true);
        termAdapter = new ScreenAdapter(this, null, true);
        subjectAdapter = new ScreenAdapter(this, null, true);

        rvSubject.setLayoutManager(new GridLayoutManager(KCPaperSelectActivity.this, 3));
        rvSubject.setAdapter(subjectAdapter);
        subjectAdapter.setOnItemCilckListener(new ScreenAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int data, String tag) throws ClassNotFoundException {
                // subjectId first comes from the clicked position, then is replaced by the stored
                // book's id when one exists. A null stage resets phasesid to 0, which makes search
                // refuse until the book is bound again.
                subject = tag;
                subjectId = subjectIdList.get(data);
                list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder()
                        .where(DbBeanDao.Properties.Subject.eq(subject)).list();

                if (list.size() > 0) {
                    mBindingBean = list.get(0);
                    if (mBindingBean.getStages() != null) {
                        phasesid = Integer.parseInt(mBindingBean.getStages());
                    } else {
                        phasesid = 0;
                    }
                    subjectId = Integer.parseInt(mBindingBean.getSubjectId());
                    gradeid = Integer.parseInt(mBindingBean.getGradeid());
                } else {
                    Utils.showToast(KCPaperSelectActivity.this, "请先绑定课本!");
                    Intent intent = new Intent(KCPaperSelectActivity.this, BindingBookActivity.class);
                    intent.putExtra("subject", subject);
                    intent.putExtra("moduleid", mModuleid);
                    startActivityForResult(intent, 33333);
                }
            }
        });

        rvTerm.setLayoutManager(new GridLayoutManager(KCPaperSelectActivity.this, 3));
        rvTerm.setAdapter(termAdapter);
        termAdapter.setOnItemCilckListener(new ScreenAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int data, String tag) throws ClassNotFoundException {
                // Filter clicks only update fields; no request is sent until the search button is
                // pressed.
                term = tag;
                termId = termIdList.get(data);
            }
        });

        rvTime.setLayoutManager(new GridLayoutManager(KCPaperSelectActivity.this, 3));
        rvTime.setAdapter(tiemAdapter);
        tiemAdapter.setOnItemCilckListener(new ScreenAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int data, String tag) throws ClassNotFoundException {
                // timeId is copied into year, which is the value getPaperList sends; time itself
                // is not read elsewhere.
                time = tag;
                timeId = timeIdList.get(data);
                year = timeId;
            }
        });


        // Parses the filter response into the name and id lists, then appends an extra subject
        // with id 10 after the server's subjects. Any exception, such as a non-numeric id, is
        // caught and a toast is shown.
        ProgressObserver.ObserverOnNextListener schoolScreen = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object result) {
                try {
                    SchoolScreenBean datas = gson.fromJson(result.toString(), SchoolScreenBean.class);
                    Utils.log("SchoolScreenBean--->" + datas.toString());

                    for (SchoolScreenBean.SubjectBean bean : datas.getSubject()) {
                        subjectList.add(bean.getName());
                        subjectIdList.add(Integer.valueOf(bean.getId()));
                    }

                    subjectList.add("科学");
                    subjectIdList.add(10);

                    for (SchoolScreenBean.TypeBean bean : datas.getType()) {
                        termList.add(bean.getName());
                        termIdList.add(Integer.valueOf(bean.getId()));
                    }

                    for (SchoolScreenBean.YearBean bean : datas.getYear()) {
                        timeList.add(bean.getName());
                        timeIdList.add(Integer.valueOf(bean.getId()));
                    }

                    tiemAdapter.update(timeList);
                    termAdapter.update(termList);
                    subjectAdapter.update(subjectList);

                    // Preselects the incoming subject only when the server list contains it.
                    if (subjectList.indexOf(subject) != -1) {
                        subjectAdapter.setSeleted(subjectList.indexOf(subject));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.showToast(KCPaperSelectActivity.this, "筛选条件加载失败");
                }
            }

            @Override
            public void onErrot(Throwable throwable) {

            }
        };

        ProgressObserver<Object> progressObserver = new ProgressObserver<Object>(MyApplication.getApplication(), schoolScreen);
        ApiMethods.getMijuanParam(progressObserver);

        // The adapter gets beanList itself through upDate, so a clicked position indexes beanList
        // directly. Opening a paper also finishes this activity.
        paperListRecyclerAdapter = new PaperListRecyclerAdapter(this, null, currentThemeType);
        rvPaper.setLayoutManager(new GridLayoutManager(this, 2));
        rvPaper.setAdapter(paperListRecyclerAdapter);
        paperListRecyclerAdapter.setOnItemCilckListener(new PaperListRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) throws ClassNotFoundException {
                Intent intent = new Intent(KCPaperSelectActivity.this, KCStartExamActivity.class);
                intent.putExtra("mbindingdata", mBindingBean);
                intent.putExtra("typeid", beanList.get(position).getTypeid());
                intent.putExtra("papername", beanList.get(position).getTitle());
                intent.putExtra("moduleid", mModuleid);
                startActivity(intent);
                finish();
            }
        });

        spMore.setFooter(new DefaultFooter(this));
        spMore.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // The page advances only when another request is sent.
                if (!noMoreData) {
                    ++page;
                    getPaperList(phasesid, subjectId, gradeid, termId, year);
                } else {
                    spMore.onFinishFreshAndLoad();
                }
            }
        });

    }


    @OnClick({R.id.iv_back_main, R.id.iv_searchpaper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_main:
                finish();
                break;
            case R.id.iv_searchpaper:
                // No bound book for the current subject means the click is ignored and the filters
                // stay visible.
                if (list == null || list.size() == 0) {
                    return;
                }

                // The state layout replaces the filters before any request, so it stays visible
                // even when the phasesid check below stops the search.
                elState.setVisibility(View.VISIBLE);
                llSelect.setVisibility(View.GONE);

                if (phasesid == 0) {
                    Toast.makeText(KCPaperSelectActivity.this, "请重新绑定一下课本", Toast.LENGTH_LONG).show();
                } else {
                    getPaperList(phasesid, subjectId, gradeid, termId, year);
                }

                break;
        }
    }

    /**
     * Parameters shadow the fields of the same meaning. Each successful response is appended to
     * beanList, so pages accumulate in the grid.
     */
    private void getPaperList(int phasesId, int subject, int gradeida, int typeid, int year) {
        // Only the first page shows the full loading view; later pages rely on the footer.
        if (page == 1) {
            elState.showTestLoading("正在查找名校密卷..");
        }

        // Adjusts a local copy only. For example, gradeid 9 is sent as 9, 10 as 11 and 12 as 13,
        // and the field keeps its value for the next call.
        if (gradeida >= 10) {
            gradeida++;
        }

        Utils.log("获取试卷:::" + "phasesid-->" + phasesId + ":::" + "subjectid-->" + subject + ";" + "gradeid-->" + gradeida + "::" + "typeid-->" + typeid + ":::" + "year-->" + year);

        ProgressObserver.ObserverOnNextListener observerOnNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object result) {
                Utils.log("试卷:::" + result.toString());

                // A response whose text is 10 characters or fewer counts as no data and stops
                // paging. Otherwise the result is re-serialised with Gson and read as a list of
                // PaperBean, of which only the first element is used.
                if (result.toString().length() > 10) {
                    try {
                        List<PaperBean> paperBeans = JsonUtils.jsonToList(gson.toJson(result), PaperBean.class);
                        beanList.addAll(paperBeans.get(0).getData());
                        Utils.log("试卷数量:::" + beanList.size());

                        // A positive dataCount redraws the whole accumulated list; zero shows the
                        // empty state.
                        if (paperBeans.get(0).getDataCount() > 0) {
                            paperListRecyclerAdapter.upDate(beanList);
                            elState.hide();
                        } else {
                            elState.showEmpty();
                        }

                    } catch (Exception e) {
                        // A parse failure leaves noMoreData false, so the next pull requests the
                        // following page.
                        if (page == 1) {
                            elState.showEmpty();
                        }
                        e.printStackTrace();
                    }
                } else {
                    if (page == 1) {
                        elState.showEmpty();
                    }
                    noMoreData = true;
                }

                // Reached on every path of onNext, so the footer never stays spinning after a
                // response.
                spMore.onFinishFreshAndLoad();
            }

            @Override
            public void onErrot(Throwable throwable) {
                // Any request failure ends paging for this screen.
                noMoreData = true;
                spMore.onFinishFreshAndLoad();
                if (page == 1) {
                    elState.showEmpty();
                }
            }
        };

        // Both branches call the same endpoint; a year of 0 is sent as 0.
        if (year == 0) {
            ApiMethods.getPListWithYearNew(new ProgressObserver<>(MyApplication.getApplication(), observerOnNextListener), phasesId, subject, typeid, page, gradeida, 0);
        } else {
            ApiMethods.getPListWithYearNew(new ProgressObserver<>(MyApplication.getApplication(), observerOnNextListener), phasesId, subject, typeid, page, gradeida, year);
        }
    }
}
