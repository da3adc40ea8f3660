/*
 * Runs the study screen for one subject. It loads the textbook binding stored locally for that
 * subject, asks the server whether the book's press uses a chapter-level catalog, and then either
 * fetches chapters and units for two pickers or goes straight to the book. The chosen chapter and
 * unit ids sit in fields shared by the pickers, the fragment callbacks and saveHistory, which
 * writes them back into the local binding row. SectionFragment reports a catalog pick through
 * adapterClick, which swaps in JzxFragment. JzxFragment's actions (cxl, mrbg, bulouxue) then
 * launch other activities with the current ids. initView must run before any request, since every
 * request reads mBindingBean.
 */
package com.qi.TFSystem.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.CateGoryRecyclerContentNewAdapter;
import com.qi.TFSystem.adapter.CateGoryRecyclerNewAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.BaseBean;
import com.qi.TFSystem.bean.ByidStatusBean;
import com.qi.TFSystem.bean.CategoryNew;
import com.qi.TFSystem.bean.CxlGuidBean;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EbSectionBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.SaveCxlBean;
import com.qi.TFSystem.bean.SectionBean;
import com.qi.TFSystem.bean.StudentInfoBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.fragment_aijzx.JzxFragment;
import com.qi.TFSystem.fragment_aijzx.SectionFragment;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.FragmentUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.MarqueeTextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both fragment callback interfaces, so SectionFragment and JzxFragment report back
 * into the same selection fields of this activity.
 */
public class PreciseLearnActivity extends BaseActivity implements SectionFragment.SectionCallBack, JzxFragment.JzxClickCallBack {


    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.tv_English)
    TextView tvEnglish;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_JieTitle)
    TextView tvJieTitle;
    @BindView(R.id.tv_MainTitle)
    TextView tvMainTitle;
    @BindView(R.id.fl_content_ceping)
    FrameLayout flContent;
    @BindView(R.id.iv_subject)
    TextView ivSubject;
    @BindView(R.id.tv_book)
    MarqueeTextView tvBook;
    @BindView(R.id.tv_chapter)
    TextView tvChapter;
    @BindView(R.id.ll_chapter)
    LinearLayout llChapter;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.ll_test)
    LinearLayout llTest;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.layout_Zhang)
    LinearLayout layoutZhang;
    @BindView(R.id.ll_jie)
    LinearLayout llJie;


    private Gson gson = new Gson();
    private String mSubject;//科目
    /**
     * Local binding row for mSubject, the first match in the DbBean table. It stays null when the
     * subject has no bound book, and onCreate then stops before any request.
     */
    private DbBean mBindingBean;
    /**
     * Catalog id of the selected chapter, kept as text. An empty string makes initChapterData
     * reset the unit id to "0" and save that pair.
     */
    private String chapterId = "";//章节id
    /**
     * Id of the selected unit. "0" goes with the "全部" label when a chapter has no units. Without a
     * chapter catalog it holds the book id instead.
     */
    private String testContentId = "";//节id
    /**
     * Position of the last unit tapped in the unit picker. It is only written and logged here.
     */
    private int contentIdPos = 0;
    private String path;
    /**
     * Set in onCreate so finishActivity can close the running screen from elsewhere without a
     * strong reference keeping the activity alive.
     */
    public static WeakReference<PreciseLearnActivity> preciseLearnActivityWeakReference;
    private SectionFragment sectionFragment;//章节
    private JzxFragment jzxFragment;
    private SectionBean.DataBean.MDataBean sectionBean;//节bean
    private String catalogName = "";
    private String moduleid;
    private int navigation_bar_height = 0;
    /**
     * Reply of getUnitStateByVersionId. It is null until that reply arrives, and any value other
     * than 1 takes the same path as null.
     */
    private Integer status;//是否有节目录，1为有节目录
    /**
     * Parsed from the binding's grade id in onCreate. adapterClick reads it to decide whether the
     * picked id also becomes chapterId.
     */
    private Integer grade;//学年级

    private Dialog bigDatadialog;
    private boolean isloadurl = false;
    /**
     * Assigned only in initFragment, so hideAllFragment and the back handler rely on initFragment
     * having run.
     */
    private FragmentManager fragmentManager;

    @Override
    protected void onStart() {
        super.onStart();
        // Called on every start, so it runs again each time the user returns from one of the
        // launched activities.
        Utils.setActionId("100010", "");

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Finishes the instance held by the weak reference. It does nothing when no instance was
     * created or the reference has been cleared.
     */
    public static void finishActivity() {
        if (null != preciseLearnActivityWeakReference && null != preciseLearnActivityWeakReference.get()) {
            preciseLearnActivityWeakReference.get().finish();

        }

    }

    /**
     * Chapters from getCategoryNew. It is null until that reply arrives, and
     * ShowCategorySelecWindow iterates it directly, so it expects the list to be loaded.
     */
    private List<CategoryNew.DataDTO> chapterList;
    /**
     * Units of the selected chapter. It starts as an empty list in initView and is replaced
     * whenever a chapter is chosen.
     */
    private List<CategoryNew.DataDTO.UnitListDTO> testContentList;
    /**
     * Filled from the saved-progress reply in cxl, before the resume dialog is shown. save_type 1
     * resumes by passing saveGuid to CXLActivity. Any other value resumes through getGuid, and 2
     * also makes the close icon call setCxlSaveInfo first.
     */
    private String saveGuid;
    private Integer save_type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preciselearn);
        ButterKnife.bind(this);
        preciseLearnActivityWeakReference = new WeakReference<>(this);

        initView();
        String student_info = SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO());
        StudentInfoBean.DataBean data = new Gson().fromJson(student_info, StudentInfoBean.DataBean.class);
        // Html.fromHtml turns the two font tags into two differently coloured spans within one
        // title.
        tvMainTitle.setText(Html.fromHtml("<font color='#0A73F4'>测学练</font><font color='#020304'>督学室</font>"));//标题
        // initView leaves mBindingBean null when no book is bound for the subject. Returning here
        // skips every request that reads it.
        if (null == mBindingBean) {
            return;
        }
        grade = Integer.valueOf(mBindingBean.getGradeid());
        Utils.log("这个学生几年级：" + grade);
            // The reply decides the layout. Status 1 shows the chapter row and loads chapters,
            // whose handler then calls initFragment. Anything else hides both picker rows, uses
            // the book id as the unit id and builds the fragments at once.
            ProgressObserver.ObserverOnNextListener observerOnNextListener = new ProgressObserver.ObserverOnNextListener<ByidStatusBean>() {
                @Override
                public void onNext(ByidStatusBean bean) {
                    status = bean.getData();
                    if (status != null && status == 1){
                        initChapterData();
                        layoutZhang.setVisibility(View.VISIBLE);
                        tvJieTitle.setText("节");
                    }else {
                        //小学
                        Utils.log("小学的");
                        layoutZhang.setVisibility(View.GONE);
                        llJie.setVisibility(View.GONE);
                        // With no chapter catalog the book itself is the content, so later
                        // launches and saveHistory pass the book id as the unit id.
                        testContentId=mBindingBean.getBookid();
                        tvJieTitle.setText("章");
                        initFragment();

                    }

                }

                @Override
                public void onErrot(Throwable e) {
                }
            };
            // The lookup is keyed by press id, so whether chapters are shown depends on the press
            // rather than on the individual book.
            ApiMethods.getUnitStateByVersionId(new ProgressObserver<ByidStatusBean>(this, observerOnNextListener), Integer.valueOf(mBindingBean.getPressId()));


    }

    /**
     * Creates both fragments and the fragment manager, wires their callbacks back to this
     * activity, and adds and shows only the section list. JzxFragment is created here but added
     * later in adapterClick. For example, with status 1 and chapterId "12", SectionFragment
     * receives category_id "12"; otherwise it receives the book id.
     */
    private void initFragment() {
        sectionFragment = new SectionFragment();
        jzxFragment = new JzxFragment();
        fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        // Only reached from the two response handlers after status has been assigned; a null
        // status takes the book-id branch.
        if (status != null && status == 1){
            bundle.putString("category_id", chapterId);
        }else{
            bundle.putString("category_id", mBindingBean.getBookid());
        }

        // course and grade ids come from the binding row, so SectionFragment lists content for the
        // bound book's phase and grade.
        bundle.putString("course_id", mBindingBean.getPhasesid());
        bundle.putString("grade_id", mBindingBean.getGradeid());
        Utils.log("initFragment-----" + chapterId);
        sectionFragment.setArguments(bundle);
        sectionFragment.setSectionCallBack(this);
        jzxFragment.setJzxClickCallBack(this);
        FragmentUtils.addFragment(fragmentManager, sectionFragment, R.id.fl_content_ceping, "TAG_SELECT");

        FragmentUtils.showFragment(fragmentManager, sectionFragment);

    }


    private void initView() {
        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        // onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The subject extra is the key for the local binding query below and is also shown as the
        // subject label.
        mSubject = getIntent().getStringExtra("subject");
        Utils.log("PreciseLearnActivity-------->mSubject:" + mSubject);
        moduleid = getIntent().getStringExtra("moduleid");
        ivSubject.setText(mSubject);
        // Only the first row with this subject is used. Later updates come from saveHistory
        // writing back to this table.
        List<DbBean> dbList = MyApplication.getDaoSession().getDbBeanDao()
                .queryBuilder()
                .where(DbBeanDao.Properties.Subject.eq(mSubject))
                .list();
        if (null != dbList && dbList.size() > 0) {
            mBindingBean = dbList.get(0);
            Utils.log("mBindingBean---->getSubject:" + mBindingBean.toString());
        } else {
            // On no match the method returns before setting the book label or the unit list, and
            // onCreate sees the null binding.
            Utils.showToast(this, "该科目未绑定课本");
            return;
        }

        tvBook.setText(mBindingBean.getGrade());
        // The unit list starts empty so the unit picker and the logging in initChapterData have a
        // list before any chapter reply.
        testContentList = new ArrayList<>();


    }


    @Override
    public void adapterClick(String testId, String CatalogName, SectionBean.DataBean.MDataBean sectionBeans) {
        Utils.log("点击了适配器");
        this.testContentId = testId;
        if (grade == 0) {
            chapterId = testContentId;
        }
        this.catalogName = CatalogName;
        saveHistory();
        Utils.log("testContentId:" + testId);
        // Both fragments are hidden first so that only JzxFragment is visible once it is shown.
        hideAllFragment(fragmentManager);
        sectionBean = sectionBeans;
        Bundle bundle = new Bundle();
        bundle.putInt("related", sectionBean.getIs_related() != null ? sectionBean.getIs_related() : 0);
        jzxFragment.setArguments(bundle);
        FragmentUtils.addFragment(fragmentManager, jzxFragment, R.id.fl_content_ceping, "TAG_SELECT1");
        FragmentUtils.showFragment(fragmentManager, jzxFragment);

        llSelect.setVisibility(View.GONE);
    }

    /**
     * Hides whichever fragments are showing in a single transaction. It needs both fragments from
     * initFragment. commitAllowingStateLoss lets the commit run even after state has been saved,
     * at the cost of the change being lost if the activity is later restored.
     */
    private void hideAllFragment(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!sectionFragment.isHidden()) {
            transaction.hide(sectionFragment);
        }
        if (!jzxFragment.isHidden()) {
            transaction.hide(jzxFragment);
        }

        transaction.commitAllowingStateLoss();
    }


    @Override
    public void cxl() {
        Observer<BaseBean> saveStudentInfo = new Observer<BaseBean>() {
            public void onSubscribe(Disposable disposable) {
            }

            public void onNext(BaseBean bookData) {

            }

            public void onError(Throwable throwable) {

            }

            public void onComplete() {

            }
        };
        ApiMethods.insertStudentCategory(saveStudentInfo, chapterId, catalogName, mBindingBean.getSubjectId(), mBindingBean.getGradeid());
        ProgressObserver.ObserverOnNextListener observerOnNextListener = new ProgressObserver.ObserverOnNextListener<SaveCxlBean>() {
            @Override
            public void onNext(SaveCxlBean bean) {
                Utils.log(bean.getCode() + "是否有保存");
                if (bean.getCode() == 0) {
                    Utils.log("有保存");
                    // The type and guid are stored in fields before the dialog opens, because the
                    // dialog's click handlers read them later.
                    save_type = bean.getData().getSave_type();
                    saveGuid = bean.getData().getGuid();
                    showSaveDialog(bean.getData().getGuid());

                } else if (bean.getCode() == 103) {
                    Utils.showToast(PreciseLearnActivity.this, "知识点已学习并掌握，无需继续学习！");
                } else {
                    Utils.log("无保存");
                    Intent it1 = new Intent(PreciseLearnActivity.this, CXLActivity.class);
                    it1.putExtra("testContentId", testContentId);
                    it1.putExtra("testContentName", catalogName);
                    Utils.log("getCatalogName()------" + catalogName);
                    startActivity(it1);
                }

            }

            @Override
            public void onErrot(Throwable e) {

            }
        };
        ApiMethods.getCxlSaveInfo(new ProgressObserver<SaveCxlBean>(this, observerOnNextListener), testContentId);

    }

    /**
     * Shows a non-cancelable message dialog whose three controls, close, cancel and confirm, all
     * simply dismiss it.
     */
    private void showMessageDialog(String message) {
        Utils.log("弹出对话框");
        final Dialog dialog = new Dialog(PreciseLearnActivity.this, R.style.CustomMyDialog);
        dialog.setContentView(R.layout.dialog_savepath);
        dialog.setCancelable(false);
        TextView tvTip = (TextView) dialog.findViewById(R.id.tv_tip);
        Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btnSure = (Button) dialog.findViewById(R.id.btn_sure);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_Close);
        tvTip.setText(message);
        btnCancel.setText("取消");
        btnSure.setText("确定");
        ivClose.setOnClickListener(view -> dialog.dismiss());
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Asks whether to resume the last session. Continue dismisses the dialog and either opens
     * CXLActivity with saveGuid when save_type is 1, or looks up the saved point with getGuid.
     * Restart opens CXLActivity without any saved id. The close icon dismisses at once, or after a
     * successful setCxlSaveInfo call when save_type is 2.
     */
    private void showSaveDialog(String guid) {
        Utils.log("弹出对话框");
        final Dialog dialog = new Dialog(PreciseLearnActivity.this, R.style.CustomMyDialog);
        dialog.setContentView(R.layout.dialog_savecxl);
        // Back presses and outside taps cannot close it, so one of the three controls must be
        // used.
        dialog.setCancelable(false);
        TextView tvTip = (TextView) dialog.findViewById(R.id.tv_tip);
        Button btnCancel = (Button) dialog.findViewById(R.id.btn_cancel);
        Button btnSure = (Button) dialog.findViewById(R.id.btn_sure);
        ImageView ivClose = (ImageView) dialog.findViewById(R.id.iv_Close);
        tvTip.setText("是否继续上一次的学习？");
        btnCancel.setText("重新学习");
        btnSure.setText("继续学习");
        ivClose.setOnClickListener(view -> {
            if (save_type == 2) {
                ProgressObserver.ObserverOnNextListener observerOnNextListener = new ProgressObserver.ObserverOnNextListener<BaseBean>() {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The dialog stays open when the reply is null or its code is not 0.
                        if (null != baseBean && baseBean.getCode() == 0) {
                            dialog.dismiss();
                        }
                    }

                    @Override
                    public void onErrot(Throwable e) {
                    }
                };
                // A lambda does not rebind this, so this here is the activity and serves as the
                // observer's context.
                ApiMethods.setCxlSaveInfo(new ProgressObserver<BaseBean>(this, observerOnNextListener), guid);
            } else {
                dialog.dismiss();
            }

        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (save_type == 1) {
                    Intent it1 = new Intent(PreciseLearnActivity.this, CXLActivity.class);
                    it1.putExtra("testContentId", testContentId);
                    it1.putExtra("testContentName", catalogName);
                    it1.putExtra("saveGuid", saveGuid);
                    startActivity(it1);
                } else {
                    getGuid(guid);
                }

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it1 = new Intent(PreciseLearnActivity.this, CXLActivity.class);
                it1.putExtra("testContentId", testContentId);
                it1.putExtra("testContentName", catalogName);
                Utils.log("getCatalogName()------" + catalogName);
                startActivity(it1);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Fetches the saved knowledge point for guid. On code 0 it opens CXLActivity with the guid,
     * the point's name and id, the current unit and the type. Any other code does nothing.
     */
    private void getGuid(String guid) {
        ProgressObserver.ObserverOnNextListener observerOnNextListener = new ProgressObserver.ObserverOnNextListener<CxlGuidBean>() {
            @Override
            public void onNext(CxlGuidBean bean) {
                if (bean.getCode() == 0) {
                    Utils.log("获取到保存的章节");
                    Utils.log("type：" + bean.getData().getType());
                    Intent it1 = new Intent(PreciseLearnActivity.this, CXLActivity.class);
                    it1.putExtra("guid", guid);
                    it1.putExtra("KpointName", bean.getData().getKpointName());
                    it1.putExtra("KpointId", bean.getData().getKpointId());
                    it1.putExtra("testContentId", testContentId);
                    it1.putExtra("testContentName", catalogName);
                    // Appending "" turns the type into a String extra, so the receiver reads it as
                    // text.
                    it1.putExtra("type", bean.getData().getType() + "");
                    startActivity(it1);
                }
            }

            @Override
            public void onErrot(Throwable e) {

            }
        };
        ApiMethods.getGuidInfo(new ProgressObserver<CxlGuidBean>(this, observerOnNextListener), guid);
    }

    @Override
    public void mrbg() {
        Intent it1 = new Intent(this, MrbgActivity.class);
        it1.putExtra("testContentId", testContentId);
        it1.putExtra("testContentName", catalogName);
        Utils.log("getCatalogName()------" + catalogName);
        startActivity(it1);


    }

    @Override
    public void bulouxue() {
        Intent intent = new Intent(PreciseLearnActivity.this, BulouxueActivity.class);
        intent.putExtra("category_id", testContentId);
        intent.putExtra("catagory_name", catalogName);
        intent.putExtra("subject_id", mBindingBean.getSubjectId());
        startActivity(intent);
    }

    /**
     * Loads chapters for the bound book and chooses what to show. By default it takes the first
     * chapter and that chapter's first unit. If the binding stores a chapter id, that id wins, and
     * the matching chapter's label, units and stored unit id are applied. initFragment runs
     * whatever the reply code is. An exception inside the handler is printed and swallowed, which
     * also skips initFragment.
     */
    private void initChapterData() {
        ProgressObserver.ObserverOnNextListener observerOnNextListener = new ProgressObserver.ObserverOnNextListener<CategoryNew>() {
            @Override
            public void onNext(CategoryNew bean) {
                try {
                    if (bean.getCode() == 0) {
                        Utils.log("获取章节信息--->" + bean.toString());
                        if ((null != bean.getData() && bean.getData().size() > 0)) {
                            chapterList = bean.getData();
                            tvChapter.setText(chapterList.get(0).getCatalogName());
                            chapterId = chapterList.get(0).getCatalogId() + "";
                            Utils.log("------" + mBindingBean.toString());
                            //获取到章节id去展示节目录；
                            if (bean.getData().get(0).getUnitList() == null || bean.getData().get(0).getUnitList().size() == 0) {
                                testContentList.clear();
                                tvTest.setText("全部");
                                testContentId = "0";
                            } else {
                                testContentList = bean.getData().get(0).getUnitList();
                                tvTest.setText(testContentList.get(0).getCatalogName());
                                testContentId = testContentList.get(0).getCatalogId() + "";
                            }
                            //判断是否有绑定；
                            if (mBindingBean.getChapterid() == null || "".equals(mBindingBean.getChapterid())) {
                                //没有绑定信息
                                if (chapterList.size() == 0) {
                                    chapterId = "";
                                    tvChapter.setText("全部");
                                } else {
                                    chapterId = chapterList.get(0).getCatalogId() + "";
                                    Utils.log("新获取到的：：：：" + chapterId);
                                    tvChapter.setText(chapterList.get(0).getCatalogName());
                                }

                            } else {
                                //有绑定信息
                                chapterId = mBindingBean.getChapterid();
                                Utils.log("chapterId===>" + chapterId);
                                for (int i = 0; i < chapterList.size(); i++) {//判断有无绑定的章节
                                    if (chapterId.equals(chapterList.get(i).getCatalogId() + "")) {
                                        tvChapter.setText(chapterList.get(i).getCatalogName());
                                        if (bean.getData().get(i).getUnitList() == null || bean.getData().get(i).getUnitList().size() == 0) {
                                            testContentList = new ArrayList<>();
                                            tvTest.setText("全部");
                                            testContentId = "0";
                                        } else {
                                            testContentList = bean.getData().get(i).getUnitList();
                                        }
                                        //判断有无绑定的节：mBindingBean.getContentid()
                                        if (testContentList != null && (mBindingBean.getContentid() != null && !"".equals(mBindingBean.getContentid()))) {
                                            testContentId = mBindingBean.getContentid();
                                            for (int j = 0; j < testContentList.size(); j++) {
                                                if (testContentId.equals(testContentList.get(j).getCatalogId() + "")) {
                                                    tvTest.setText(testContentList.get(j).getCatalogName());
                                                }
                                            }
                                        }
                                        // Stops at the first matching chapter, so duplicate ids
                                        // use the earliest entry.
                                        break;
                                    }

                                }

                            }
                            // An empty chapter id resets the unit to "0" and writes that pair back
                            // to the local row.
                            if (chapterId.equals("")) {
                                testContentId = "0";
                                saveHistory();
                            }

                        }
                        Utils.log("testContentList---->" + testContentList.toString());
                    }
                    initFragment();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrot(Throwable e) {

            }
        };
        // The book id is parsed to a number for the request, and the reply is handled above.
        ApiMethods.getCategoryNew(new ProgressObserver<CategoryNew>(this, observerOnNextListener), Integer.valueOf(mBindingBean.getBookid()));


    }

    /**
     * Opens a chapter popup laid over llSelect at its on-screen position and width. Its height is
     * reduced by the navigation bar height when that bar is showing. Tapping a chapter sets
     * chapterId. A chapter without units sets unit "0" and disables the unit picker. Otherwise the
     * picker is re-enabled, its first unit is selected and a sticky EbSectionBean is posted. In
     * every case the label is updated and the choice is saved.
     */
    private void ShowCategorySelecWindow(String title, TextView tvChapter) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = View.inflate(this, R.layout.view_category_select, null);
        PopupWindow popWindow = new PopupWindow(popupView,
                llSelect.getWidth(), Utils.isNavigationBarShow(getWindowManager())?llSelect.getHeight()-Utils.getNavigationHeight(this):llSelect.getHeight());
        // 需要设置一下此参数，点击外边可消失
        popWindow.setFocusable(true);
        // getLocationOnScreen gives absolute coordinates, which showAtLocation with NO_GRAVITY
        // uses as the top-left corner. If llSelect sits at (0, 120), the popup opens at (0, 120)
        // and covers it.
        int[] location = new int[2];
        llSelect.getLocationOnScreen(location);

        popWindow.showAtLocation(llSelect, Gravity.NO_GRAVITY, location[0], location[1]);
        RecyclerView rvCategory = popupView.findViewById(R.id.rv_category);
        CateGoryRecyclerNewAdapter preClassCateGoryRecyclerAdapter =
                new CateGoryRecyclerNewAdapter(this,
                        chapterList);
        // Marks the current chapter. If ids repeat, the last match stays selected.
        if (null != chapterId) {
            for (int i = 0; i < chapterList.size(); i++) {
                if (chapterId.equals(chapterList.get(i).getCatalogId() + "")) {
                    preClassCateGoryRecyclerAdapter.setSeleted(i);
                }
            }
        }
        rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCategory.setAdapter(preClassCateGoryRecyclerAdapter);
        preClassCateGoryRecyclerAdapter.setOnItemCilckListener(new CateGoryRecyclerNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) throws ClassNotFoundException {
                preClassCateGoryRecyclerAdapter.setSeleted(position);
                chapterId = chapterList.get(position).getCatalogId() + "";
                if (chapterList.get(position).getUnitList() == null || chapterList.get(position).getUnitList().size() == 0) {
                    tvTest.setText("全部");
                    testContentId = "0";
                    // Turns the unit picker off and greys it out. Picking a chapter with units
                    // makes it clickable again.
                    setClickNoByUnit();
                } else {
                    testContentList = chapterList.get(position).getUnitList();
                    llTest.setClickable(true);
                    llTest.setBackgroundResource(R.drawable.ph_chooser);
                    tvTest.setTextColor(getResources().getColor(R.color.color_text));
                    tvTest.setText(testContentList.get(0).getCatalogName());
                    testContentId = testContentList.get(0).getCatalogId() + "";
                    // Sticky posting means a subscriber that registers later still receives the
                    // latest chapter id. It is only posted when the chapter has units.
                    EventBus.getDefault().postSticky(new EbSectionBean(chapterId));
                }


                tvChapter.setText(chapterList.get(position).getCatalogName());
                popWindow.dismiss();
                saveHistory();
            }
        });
        TextView cancel = popupView.findViewById(R.id.tv_sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dismiss();
            }
        });
    }


    /**
     * Opens the unit popup anchored at the bottom-left of the window, 5dp wider and 45dp shorter
     * than llSelect. The list shows unitList, but preselection and taps read the testContentList
     * field, which onViewClicked also passes as unitList.
     */
    private void ShowContentSelecWindow(String title1, String id, List<CategoryNew.DataDTO.UnitListDTO> unitList, TextView tvTest) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = View.inflate(this, R.layout.view_category_select, null);
        PopupWindow popWindow = new PopupWindow(popupView,
                llSelect.getWidth() + (int) getResources().getDimension(R.dimen.dp_5), llSelect.getHeight() - (int) getResources().getDimension(R.dimen.dp_45));
        // 需要设置一下此参数，点击外边可消失
        popWindow.setFocusable(true);
        popWindow.setAnimationStyle(R.style.catagory_pop_anim_style);
        popWindow.showAtLocation(llSelect, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        TextView tvTitle = popupView.findViewById(R.id.tv_title_category);
        tvTitle.setText(title1);
        RecyclerView rvCategory = popupView.findViewById(R.id.rv_category);
        CateGoryRecyclerContentNewAdapter preClassCateGoryRecyclerAdapter =
                new CateGoryRecyclerContentNewAdapter(this,
                        unitList);
        if (null != testContentId) {
            // "0" means no specific unit, so nothing is preselected.
            if (!"0".equals(testContentId)) {
                for (int i = 0; i < testContentList.size(); i++) {
                    if (this.testContentId.equals(testContentList.get(i).getCatalogId() + "")) {
                        preClassCateGoryRecyclerAdapter.setSeleted(i);
                    }
                }
            }

        }
        rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCategory.setAdapter(preClassCateGoryRecyclerAdapter);
        preClassCateGoryRecyclerAdapter.setOnItemCilckListener(new CateGoryRecyclerContentNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) throws ClassNotFoundException {
                preClassCateGoryRecyclerAdapter.setSeleted(position);
                contentIdPos = position;
                Utils.log("contentIdPos----->" + contentIdPos);
                // With no units loaded, a tap falls back to unit "0" and the "全部" label.
                if (testContentList == null || testContentList.size() == 0) {
                    testContentId = "0";
                    tvTest.setText("全部");
                } else {
                    testContentId = testContentList.get(position).getCatalogId() + "";
                    Utils.log("节的idtestContentId----->" + testContentId);
                    tvTest.setText(testContentList.get(position).getCatalogName());
                }

                popWindow.dismiss();
                saveHistory();
            }
        });
        TextView cancel = popupView.findViewById(R.id.tv_sure);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popWindow.dismiss();
            }
        });
    }


    /**
     * 保存记录
     */
    private void saveHistory() {
        Utils.log("保存：：：chapterId--->" + chapterId);
        Utils.log("保存：：：testContentId--->" + testContentId);
        MyApplication.getDaoSession().getDbBeanDao().insertOrReplace(new DbBean(mBindingBean.getImageUrl(), mBindingBean.getSubjectId(), mBindingBean.getSubject(), mBindingBean.getPress(), mBindingBean.getPressId(), mBindingBean.getGrade(), mBindingBean.getGradeid(), mBindingBean.getPhasesid(), mBindingBean.getBookid(), chapterId, testContentId));

    }


    /**
     * Dispatches the clicks bound here by view id. The two picker rows open their popups. Back
     * leaves JzxFragment before it leaves the screen. The English label opens ReciteWordsActivity
     * for the bound book.
     */
    @OnClick({2131297201, 2131297607, 2131296914, 2131296956, 2131297563})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_chapter:
                ShowCategorySelecWindow("选择章节", tvChapter);
                break;
            case R.id.ll_test:
                ShowContentSelecWindow("选择内容", testContentId, testContentList, tvTest);
                break;
            case R.id.rl_Back:
                // When JzxFragment is showing, back returns to the section list instead of
                // finishing. It hides both fragments, removes JzxFragment, re-adds the section
                // list and shows the picker bar again.
                if (jzxFragment != null && jzxFragment.isVisible()) {
                    hideAllFragment(fragmentManager);
                    FragmentUtils.removeFragment(fragmentManager, jzxFragment, "TAG_SELECT1");
                    FragmentUtils.addFragment(fragmentManager, sectionFragment, R.id.fl_content_ceping, "TAG_SELECT1");
                    llSelect.setVisibility(View.VISIBLE);
                    FragmentUtils.showFragment(fragmentManager, sectionFragment);

                } else {
                    finish();
                }
                break;

            case R.id.tv_English:
                Intent it = new Intent(this, ReciteWordsActivity.class);
                // The book id is sent as both category_id and bookid, and the grade text is sent
                // as the book name.
                it.putExtra("category_id", mBindingBean.getBookid());
                it.putExtra("bookid", mBindingBean.getBookid());
                it.putExtra("bookname", mBindingBean.getGrade());
                it.putExtra("course_id", mBindingBean.getPhasesid());
                it.putExtra("grade_id", mBindingBean.getGradeid());
                startActivity(it);
                break;
        }
    }

    /**
     * Empty override, so pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Handles the bind_book_flush action, delivered on the main thread so views can be updated. It
     * reloads the subject's binding from the database, clears both lists and reloads chapters,
     * which runs initFragment again. Other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean databean) {
        //bind_book_flush
        if (databean.getAction().equals("bind_book_flush")) {
            //更新数据;
            Utils.log("绑定成功刷新：：：个性化精准学习");
            List<DbBean> dbList = MyApplication.getDaoSession().getDbBeanDao()
                    .queryBuilder()
                    .where(DbBeanDao.Properties.Subject.eq(mSubject))
                    .list();
            mBindingBean = dbList.get(0);
            tvBook.setText(mBindingBean.getGrade());
            if (null != chapterList) {
                // The lists are cleared in place so no earlier chapter or unit is matched before
                // the new reply arrives.
                chapterList.clear();
            }
            if (null != testContentList) {
                testContentList.clear();
            }
            initChapterData();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration made in initView.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Disables and greys out the chapter picker. The isClickable check makes repeated calls do
     * nothing.
     */
    private void setClickNoByChapter() {
        if (llChapter.isClickable()) {
            llChapter.setClickable(false);
            llChapter.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
            tvChapter.setTextColor(getResources().getColor(R.color.font_color));
        }
    }

    /**
     * Disables and greys out the unit picker. The chapter popup restores its background, text
     * colour and clickability when a chapter with units is picked.
     */
    private void setClickNoByUnit() {
        if (llTest.isClickable()) {
            llTest.setClickable(false);
            llTest.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
            tvTest.setTextColor(getResources().getColor(R.color.font_color));
        }

    }
}
