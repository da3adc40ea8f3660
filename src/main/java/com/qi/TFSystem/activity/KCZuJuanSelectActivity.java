/*
 * Builds a paper-setup screen for a subject: the user multi-selects textbook units and picks
 * question count, difficulty and question type, then the choices are handed to
 * KCStartExamActivity. onCreate styles the views from the saved theme and loads the stored DbBean
 * for the subject. initData wires the option grids and starts two requests: one for the unit
 * catalog of that bean's book, and one for a switch that shows or hides the question-type row. The
 * selections live in fields and in the select flags of chapterList entries until the search button
 * joins the selected units and starts the exam screen. The static weak reference lets
 * finishActivity close the current instance from elsewhere.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.hz.android.easyadapter.EasyAdapter;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.EasyScreenAdapter;
import com.qi.TFSystem.adapter.PaperListRecyclerAdapter;
import com.qi.TFSystem.adapter.ScreenAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.CategoryNew;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.FillBlanSwitchkBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 知识章节组卷页面
 */
public class KCZuJuanSelectActivity extends BaseActivity {
    //设置皮肤颜色
    private ThemeTypeEnum currentThemeType = ThemeTypeEnum.THEME_DEFAULT;
    //当前页面的静态弱引用，供外部关闭页面
    public static WeakReference<KCZuJuanSelectActivity> kcZuJuanSelectActivityWeakReference;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_back_main)
    ImageView ivBackMain;
    @BindView(R.id.rv_difflevel)
    RecyclerView rvDifflevel;
    @BindView(R.id.rv_questype)
    RecyclerView rvQuestype;
    @BindView(R.id.iv_searchpaper)
    TextView ivSearchpaper;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_topictype)
    LinearLayout llTopictype;
    @BindView(R.id.rv_unit)
    RecyclerView rvUnit;
    @BindView(R.id.rv_num)
    RecyclerView rvNum;
    //科目和班级
    private List<String> subjectList = new ArrayList<>();
    private List<Integer> subjectIdList = new ArrayList<>();
    private List<String> termList = new ArrayList<>();
    private List<Integer> termIdList = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();
    private List<Integer> timeIdList = new ArrayList<>();
    //页面传值
    private String subject = "语文";
    /**
     * Default only; onCreate overwrites it from the stored bean's subject id.
     */
    private int subjectId = 1;
    private int timeId = 0;
    //了解章节
    private DbBean mBindingBean;
    /**
     * Unit catalog entries whose select flags are the unit selection state read when searching;
     * adapter positions index straight into this list.
     */
    private List<CategoryNew.DataDTO> chapterList;
    private List<String> unitList = new ArrayList<>();
    private EasyScreenAdapter unitAdapter;
    //组卷策略
    private ScreenAdapter difftypeAdapter, questypeAdapter, numAdapter;
    private List<String> numList = new ArrayList<>(Arrays.asList("10", "20", "30"));
    private List<String> difftypeList = new ArrayList<>(Arrays.asList("容易", "适中", "较难"));
    private List<String> quetypeList = new ArrayList<>(Arrays.asList("选择题", "填空题", "全部"));
    //Data
    private PaperListRecyclerAdapter paperListRecyclerAdapter;
    private List<DbBean> list;
    /**
     * Comma-joined ids and names of the selected units, built on the search click and cleared
     * after the exam screen is started.
     */
    private String unitIds, unitName;
    private Gson gson;
    //出题数量，难度类型，题目类型
    private int topicNum = 10;
    /**
     * The defaults (10 questions, difficulty 1, type "1") correspond to the first option of each
     * list, so they apply when the user taps nothing.
     */
    private int diffType = 1;
    private String topicType = "1";

    @Override
    protected boolean CheckUpdate() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Does nothing when no instance has been stored yet or the referenced activity has already
     * been collected.
     */
    public static void finishActivity() {
        if (kcZuJuanSelectActivityWeakReference != null && kcZuJuanSelectActivityWeakReference.get() != null) {
            kcZuJuanSelectActivityWeakReference.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kczujuanselect);
        ButterKnife.bind(this);
        // Stored theme strings are compared with the enum names; if none matches, currentThemeType
        // stays THEME_DEFAULT and the layout's own styling is kept. The two coloured themes hide
        // the top bar with INVISIBLE, so its space stays reserved, and use drawable backgrounds.
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_DEFAULT;
            rlTop.setVisibility(View.VISIBLE);
            rlBg.setBackgroundColor(Color.parseColor("#f2f5f9"));
            ivSearchpaper.setBackgroundResource(R.drawable.alauncher_shape_blue);
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_LV;
            rlTop.setVisibility(View.INVISIBLE);
            rlBg.setBackgroundResource(R.drawable.theme_lv_znzj);
            ivSearchpaper.setBackgroundResource(R.drawable.theme_lv_btn_radius99999dp);
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_HUANG;
            rlTop.setVisibility(View.INVISIBLE);
            rlBg.setBackgroundResource(R.drawable.theme_huang_znzj);
            ivSearchpaper.setBackgroundResource(R.drawable.theme_huang_btn_radius99999dp);
        }
        // Stored here so finishActivity can close this instance.
        kcZuJuanSelectActivityWeakReference = new WeakReference<>(this);
        // "全部" is not a single subject, so it falls back to 语文 before the database lookup.
        if (getIntent().getStringExtra("subject")!=null){
            subject = getIntent().getStringExtra("subject");
            if(subject.equals("全部")){
                subject = "语文";
            }
        }
        // At least one stored row must exist for the subject, because the first row is read
        // without a check; it supplies the subject id here and the book id for the catalog
        // request.
        list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(subject)).list();
        mBindingBean = list.get(0);
        subjectId = Integer.parseInt(mBindingBean.getSubjectId());
        // Must come after mBindingBean is set, since initChapterData reads its book id.
        initData();
    }

    private void initData() {
        gson = new Gson();
        chapterList = new ArrayList<>();
        //单元，数量，难度级别，题目类型
        unitAdapter = new EasyScreenAdapter(this, null, true, currentThemeType);
        numAdapter = new ScreenAdapter(this, numList, true);
        difftypeAdapter = new ScreenAdapter(this, difftypeList, true);
        questypeAdapter = new ScreenAdapter(this, quetypeList, true);
        rvUnit.setLayoutManager(new GridLayoutManager(this, 3));
        rvUnit.setAdapter(unitAdapter);
        unitAdapter.setSelectMode(EasyAdapter.SelectMode.MULTI_SELECT);
        // Each tap flips the select flag of the entry at that position and pushes the whole list
        // back, so the grid redraws with the new flags.
        unitAdapter.setOnItemMultiSelectListener(new EasyAdapter.OnItemMultiSelectListener() {
            @Override
            public void onMultiSelected(int itemPosition) {
                Utils.log("点击了:::::::::::::::" + itemPosition);
                if (chapterList.get(itemPosition).isSelect()) {
                    chapterList.get(itemPosition).setSelect(false);
                } else {
                    chapterList.get(itemPosition).setSelect(true);
                }
                unitAdapter.update(chapterList);
            }
        });
        rvNum.setLayoutManager(new GridLayoutManager(this, 3));
        rvNum.setAdapter(numAdapter);
        numAdapter.setOnItemCilckListener(new ScreenAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String data) throws ClassNotFoundException {
                // Labels are "10", "20" or "30", so parsing succeeds; tapping "20" sets topicNum
                // to 20.
                topicNum = Integer.parseInt(data);
            }
        });
        rvDifflevel.setLayoutManager(new GridLayoutManager(this, 3));
        rvDifflevel.setAdapter(difftypeAdapter);
        difftypeAdapter.setOnItemCilckListener(new ScreenAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String data) throws ClassNotFoundException {
                // Any label other than the first two maps to 3, so "较难" gives diffType 3.
                if (data.equals("容易")) {
                    diffType = 1;
                } else if (data.equals("适中")) {
                    diffType = 2;
                } else {
                    diffType = 3;
                }
            }
        });
        rvQuestype.setLayoutManager(new GridLayoutManager(this, 3));
        rvQuestype.setAdapter(questypeAdapter);
        questypeAdapter.setOnItemCilckListener(new ScreenAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String data) throws ClassNotFoundException {
                // Same pattern: "选择题" gives "1", "填空题" gives "2", and anything else, including
                // "全部", gives "3".
                if (data.equals("选择题")) {
                    topicType = "1";
                } else if (data.equals("填空题")) {
                    topicType = "2";
                } else {
                    topicType = "3";
                }
            }
        });
        // The two requests are independent and may complete in either order; each only touches its
        // own views.
        initChapterData();
        getTianKongSwitch();
    }

    /**
     * Parses the raw response text as FillBlanSwitchkBean. The question-type row is shown only
     * when data equals "1". A parse failure or a null data value, which throws inside the try,
     * hides the row, and so does a request error.
     */
    private void getTianKongSwitch() {
        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object resultBeanBase) {
                try {
                    Utils.log("ssssss;;;---;;;+" + resultBeanBase.toString());
                    FillBlanSwitchkBean fillBlanSwitchkBean = gson.fromJson(resultBeanBase.toString(), FillBlanSwitchkBean.class);
                    if (fillBlanSwitchkBean.getData().equals("1")) {
                        llTopictype.setVisibility(View.VISIBLE);
                    } else {
                        llTopictype.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    llTopictype.setVisibility(View.GONE);
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrot(Throwable e) {
                llTopictype.setVisibility(View.GONE);
            }
        };
        ApiMethods.getTianKongSwitch(new ProgressObserver(KCZuJuanSelectActivity.this, onNextListener));
    }

    /**
     * Requests the unit catalog for the bound book. When the code is 0 and units exist,
     * chapterList is replaced by the server list so adapter positions match it. An empty list
     * instead gets one whole-book entry. A non-zero code leaves the grid empty, and request errors
     * are ignored.
     */
    private void initChapterData() {
        ProgressObserver.ObserverOnNextListener<CategoryNew> onNextListener = new ProgressObserver.ObserverOnNextListener<CategoryNew>() {
            @Override
            public void onNext(CategoryNew categoryNew) {
                try {
                    if (categoryNew.getCode() == 0) {
                        // A null or empty data list counts as "no units".
                        if (categoryNew.getData() != null && categoryNew.getData().size() != 0) {
                            chapterList = categoryNew.getData();
                            for (int i = 0; i < chapterList.size(); i++) {
                                // Collects unit names alongside the entries; the selection itself
                                // still comes from chapterList.
                                unitList.add(chapterList.get(i).getCatalogName());
                            }
                            unitAdapter.update(chapterList);
                        } else {
                            //没有单元时，按当前教材的BOOKID整书出题
                            chapterList.add(new CategoryNew.DataDTO("整书出题", 0, 0, Integer.valueOf(mBindingBean.getBookid())));
                            unitAdapter.update(chapterList);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrot(Throwable e) {
            }
        };
        ProgressObserver<CategoryNew> progressSubscriber = new ProgressObserver<CategoryNew>(KCZuJuanSelectActivity.this, onNextListener);
        ApiMethods.getCategoryNew(progressSubscriber, Integer.valueOf(mBindingBean.getBookid()));
    }

    /**
     * Back closes the screen; search builds the paper request from the current selections.
     */
    @OnClick({R.id.iv_back_main, R.id.iv_searchpaper})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_main:
                finish();
                break;
            case R.id.iv_searchpaper:
                // Builds the comma-joined strings from selected entries in list order. For
                // example, with entries 0 and 2 selected and catalog ids 5 and 9, entry 0 sets
                // unitIds to "5" and entry 2 appends ",9", giving "5,9"; names are joined the same
                // way. An entry selected at index 0 always starts fresh, and later ones append
                // unless the string is still null or empty.
                for (int i = 0; i < chapterList.size(); i++) {
                    if (chapterList.get(i).isSelect()) {
                        if (i == 0) {
                            unitIds = "" + chapterList.get(i).getCatalogId();
                            unitName = chapterList.get(i).getCatalogName();
                        } else {
                            if (unitIds == null || unitIds.equals("")) {
                                unitIds = "" + chapterList.get(i).getCatalogId();
                            } else {
                                unitIds = unitIds + "," + chapterList.get(i).getCatalogId();
                            }
                            if (unitName == null || unitName.equals("")) {
                                unitName = chapterList.get(i).getCatalogName();
                            } else {
                                unitName = unitName + "," + chapterList.get(i).getCatalogName();
                            }
                        }
                    }
                }
                Utils.log(unitName + ":::::::" + unitIds);
                // With nothing selected, unitName stays null or empty, so a toast asks for a unit
                // and the screen stays open.
                if (unitName != null && !unitName.equals("")) {
                    // Sends the joined ids, count, type, the joined names as the paper name,
                    // module id "10", the bound bean and difficulty; the bean is passed as an
                    // extra, so DbBean must be Serializable or Parcelable.
                    Intent intent = new Intent(this, KCStartExamActivity.class);
                    intent.putExtra("categoryids", unitIds);
                    intent.putExtra("topicnum", topicNum);
                    intent.putExtra("topictype", topicType);
                    intent.putExtra("papername", unitName);
                    intent.putExtra("moduleid", "10");
                    intent.putExtra("mbindingdata", mBindingBean);
                    intent.putExtra("difftype", diffType);
                    startActivity(intent);
                    // Clears the joined strings so a later search does not append to them.
                    unitName = "";
                    unitIds = "";
                    finish();
                } else {
                    Utils.showToast(this, "请先选择单元!");
                }
                break;
        }
    }
}
