/*
 * Hosts the advancement screen, which switches one container among a unit list, a knowledge-point
 * list, a training fragment and an analysis fragment. onCreate reads the subject and optional
 * guid/score from the intent, and init looks up the subject's bound book row through the greenDAO
 * session; the fragments are built only when such a row exists. After that, EventBus events
 * delivered to onUpdateState, the back view and the back key drive navigation. Each of these calls
 * hideAllFragment before showing exactly one fragment. Fragments register through the three
 * setters to receive unit, book-binding and training selections, and a static weak reference lets
 * other screens finish the current instance.
 */
package com.qi.TFSystem.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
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

import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.StringRecyclerAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.GuidListNewBean;
import com.qi.TFSystem.bean.GuidShijuanListBean;
import com.qi.TFSystem.bean.KnowledgeNewBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.fragment_advance.AdvanceAnalysisNewFragment;
import com.qi.TFSystem.fragment_advance.GuidListFragment;
import com.qi.TFSystem.fragment_advance.KnowledgeListFragment;
import com.qi.TFSystem.fragment_advance.StartXunlianNewFragment;
import com.qi.TFSystem.utils.FragmentUtils;
import com.qi.TFSystem.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description  : 提升进阶
 */
public class AdvanceActivity extends BaseActivity implements AdvanceAnalysisNewFragment.OnCloseClickListener {
    /**
     * Views injected by ButterKnife.bind in onCreate; they are null until that call has run.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.fl_advance)
    FrameLayout flAdvance;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.ll_book)
    LinearLayout llBook;
    /**
     * These fragments share the fl_advance container and are hidden and shown rather than
     * replaced. The list and training fragments are created only in init when a binding row
     * exists, and hideAllFragment reads them, so every navigation path relies on init having found
     * a row.
     */
    private GuidListFragment guidListFragment;
    private KnowledgeListFragment knowledgeListFragment;
    private StartXunlianNewFragment startXunlianFragment;
    /**
     * Reassigned to a fresh instance on each advance_send_adanalysis event, so close and back
     * handling always act on the newest analysis fragment.
     */
    private AdvanceAnalysisNewFragment advanceAnalysisFragment;

    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.tv_ceping)
    TextView tvCeping;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.rl_Back)
    RelativeLayout rlBack;

    /**
     * First DbBean row whose subject equals mSubject; it supplies subjectId and bookid to the unit
     * list arguments and to OnBindingChangeListener.
     */
    private DbBean mBindingBean;

    private String moduleid;
    /**
     * guid and score come from the intent; init opens on the knowledge list only when both are
     * non-empty.
     */
    private String guid;
    private String score;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    private String mSubject;
    private KnowledgeNewBean.DataDTO knowledgeNewBean;
    @BindView(R.id.tv_Title)
    TextView tvTitle;

    /**
     * Tags under which FragmentUtils adds fragments to fl_advance; the analysis fragment is
     * removed again by TAG_ADANALYSIS.
     */
    private final String TAG_GUIDLSIT = "guidlist";
    private final String TAG_KNOWLEDGELSIT = "knowledgelist";
    private final String TAG_STARTXUNLIAN = "startxunlian";
    private final String TAG_RESULT = "result";
    private final String TAG_ANALYSIS = "analysis";
    private final String TAG_ADANALYSIS = "adanalysis";
    private FragmentManager fragmentManager;

    /**
     * Labels for the subject picker. The clicked index becomes mSubject directly, so a subject
     * matches a binding only if DbBean rows store exactly these strings.
     */
    private List<String> mSubjectList = new ArrayList<>(Arrays.asList("数学", "英语", "语文",
            "物理", "化学", "生物", "政治", "历史", "地理", "科学"));

    private List<SelectBean.DataBean> selectbean;
    private String mCategoryName;
    /**
     * Binding rows for the current subject, refreshed by the picker; tv_ceping uses its size to
     * choose between the AI evaluation screen and the book-binding screen.
     */
    private List<DbBean> list;

    /**
     * Callbacks registered by fragments; each stays null until set, and every use is null-checked.
     */
    private OnBindingChangeListener onBindingChangeListener;
    private OnGuidSelectListener onGuidSelectListener;
    private OnStartXunlianCliclListener onStartXunlianCliclListener;
    /**
     * Weak so that this static holder does not keep a destroyed activity alive; each onCreate
     * overwrites it, so it refers to the latest instance.
     */
    public static WeakReference<AdvanceActivity> advanceActivityWeakReference;


    /**
     * The listener receives the new subjectId and bookid whenever the picker switches to a subject
     * that has a binding row.
     */
    public void setOnBindingChangeListener(OnBindingChangeListener onBindingChangeListener) {
        this.onBindingChangeListener = onBindingChangeListener;
    }

    /**
     * The listener receives unit choices from the advance_send_guid, advance_send_sj_guid and
     * restart_test events.
     */
    public void setOnGuidSelectListener(OnGuidSelectListener onGuidSelectListener) {
        this.onGuidSelectListener = onGuidSelectListener;
    }

    /**
     * Without this listener the advance_send_startxl event does nothing at all, not even the
     * fragment switch.
     */
    public void setOnStartXunlianCliclListener(OnStartXunlianCliclListener onStartXunlianCliclListener) {
        this.onStartXunlianCliclListener = onStartXunlianCliclListener;
    }

    /**
     * Close callback of the analysis fragment built in init: returns to the knowledge list and
     * removes that analysis fragment by its tag.
     */
    @Override
    public void onCloseCLick() {//提升进阶：：：解析返回
        Utils.log("提升进阶：：：解析返回");
        hideAllFragment(fragmentManager);
        FragmentUtils.showFragment(fragmentManager, knowledgeListFragment);
        FragmentUtils.removeFragment(fragmentManager, advanceAnalysisFragment, TAG_ADANALYSIS);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * No-op when no instance was created or the instance has already been collected.
     */
    public static void finishActivity() {
        if (advanceActivityWeakReference != null && advanceActivityWeakReference.get() != null) {
            advanceActivityWeakReference.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advance);
        ButterKnife.bind(this);
        // Set before init so finishActivity can reach this instance as soon as it exists.
        advanceActivityWeakReference = new WeakReference<>(AdvanceActivity.this);
        // EventBus throws if a subscriber registers twice, so registration is guarded; it is
        // paired with the unregister call in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvTitle.setText(Html.fromHtml("<font color='#020304'>提升</font>" +
                "<font color='#0A73F4'>进阶</font>"));
        // Any of these extras may be absent. A missing or empty guid or score makes init start on
        // the unit list.
        mSubject = getIntent().getStringExtra("subject");
        moduleid = getIntent().getStringExtra("moduleid");
        guid = getIntent().getStringExtra("guid");
        score = getIntent().getStringExtra("score");
        mCategoryName = getIntent().getStringExtra("categoryName");
        Utils.log("AdvanceActivity--->score::" + score + "::module::" + moduleid + "::subject::" + mSubject + "::guid::" + guid);
        // Runs after the extras are read, because init depends on mSubject, guid, score and
        // mCategoryName.
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops event delivery to this instance after destruction, balancing the register call in
        // onCreate.
        EventBus.getDefault().unregister(this);
    }

    private void init() {
        Utils.log("::::::::::::::" + mSubject);
        tvBook.setText(mSubject);
        DbBeanDao dao = MyApplication.getDaoSession().getDbBeanDao();
        // Queries for the subject's bound book; the first matching row is used as the binding.
        list = dao.queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject))
                .list();
        guidListFragment = new GuidListFragment();
        if (list != null && list.size() > 0) {
            mBindingBean = list.get(0);
            Bundle bundle = new Bundle();
            bundle.putString("subject", mSubject);
            bundle.putString("subjectid", mBindingBean.getSubjectId());
            bundle.putString("bookid", mBindingBean.getBookid());
            guidListFragment.setArguments(bundle);
            knowledgeListFragment = new KnowledgeListFragment();


            startXunlianFragment = new StartXunlianNewFragment();
            advanceAnalysisFragment = new AdvanceAnalysisNewFragment();
            advanceAnalysisFragment.setOnCloseClickListener(this);

            fragmentManager = getSupportFragmentManager();
            // The training fragment is added first and the unit list second; both remain in the
            // container for the life of the screen.
            FragmentUtils.addFragment(fragmentManager, startXunlianFragment, R.id.fl_advance, TAG_STARTXUNLIAN);

            FragmentUtils.addFragment(fragmentManager, guidListFragment, R.id.fl_advance, TAG_GUIDLSIT);
            //有guid和score时直接进入知识点列表，否则显示单元列表
            if (guid == null || guid.equals("") || score == null || score.equals("")) {
                FragmentUtils.addFragment(fragmentManager, knowledgeListFragment, R.id.fl_advance, TAG_KNOWLEDGELSIT);
                // Hides after adding, so that only the unit list stays visible.
                hideAllFragment(fragmentManager);
                FragmentUtils.showFragment(fragmentManager, guidListFragment);
            } else {
                Utils.log("----------------" + guid + "::::" + score);
                hideAllFragment(fragmentManager);
                // The knowledge list gets guid, score, subject and categoryName before it is
                // added, so it can open directly on that unit's points.
                Bundle bundle1 = new Bundle();
                bundle1.putString("guid", guid);
                bundle1.putString("score", score);
                bundle1.putString("subject", mSubject);
                bundle1.putString("categoryName", mCategoryName);
                knowledgeListFragment.setArguments(bundle1);
                FragmentUtils.addFragment(fragmentManager, knowledgeListFragment, R.id.fl_advance, TAG_KNOWLEDGELSIT);
                FragmentUtils.showFragment(fragmentManager, knowledgeListFragment);
            }
        } else {
            // With no binding row, no fragments are created and fragmentManager stays null;
            // choosing a bound subject in the picker later calls init.
            Utils.showToast(this, "该科目未绑定课本");
        }


    }

    /**
     * Delivered on the main thread so the fragment transactions and view updates run on the UI
     * thread. The handler dispatches on the action string, which must be non-null, and ignores
     * actions it does not recognize.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean updateResultBean) {
        String action = updateResultBean.getAction();
        // A unit was chosen: show the knowledge list, then hand the unit bean and its knids to the
        // registered fragment.
        if (action.equals("advance_send_guid")) { //单元选择后 显示知识点列表
            Utils.log("AdvanceActivity--->ADVANCE_SEND_GUID:::");
            hideAllFragment(fragmentManager);
            FragmentUtils.addFragment(fragmentManager, knowledgeListFragment, R.id.fl_advance, TAG_KNOWLEDGELSIT);
            FragmentUtils.showFragment(fragmentManager, knowledgeListFragment);
            if (onGuidSelectListener != null) {
                onGuidSelectListener.onGuidSelect(updateResultBean.getGuidListNewBean(), updateResultBean.getKnids());
            }
        } else if (action.equals("advance_send_sj_guid")) {
            hideAllFragment(fragmentManager);
            FragmentUtils.addFragment(fragmentManager, knowledgeListFragment, R.id.fl_advance, TAG_KNOWLEDGELSIT);
            FragmentUtils.showFragment(fragmentManager, knowledgeListFragment);
            if (onGuidSelectListener != null) {
                onGuidSelectListener.onGuidSJSelect(updateResultBean.getGuidShijuanListBean(), updateResultBean.getKnids());
            }
        } else if (action.equals("advance_send_close")) { //返回单元列表
            Utils.log("AdvanceActivity--->ADVANCE_SEND_CLOSE:::");
            hideAllFragment(fragmentManager);
            FragmentUtils.addFragment(fragmentManager, guidListFragment, R.id.fl_advance, TAG_GUIDLSIT);
            FragmentUtils.showFragment(fragmentManager, guidListFragment);
        } else if (action.equals("advance_send_startxl")) { //开始训练
            Utils.log("AdvanceActivity--->ADVANCE_SEND_STARTXL:::");
            // The fragment switch and the greyed, unclickable tv_ceping happen only when a
            // training listener is registered.
            if (onStartXunlianCliclListener != null) {
                knowledgeNewBean = updateResultBean.getKnowledgeNewBean();
                Utils.log("AdvanceActivity   guid--->" + knowledgeNewBean.getGuid() + "::: kpointId--->"
                        + knowledgeNewBean.getKpoint_id());
                Bundle bundle = new Bundle();
                // The chosen knowledge point's guid and kpoint id become the training fragment's
                // arguments and are also passed to the listener.
                bundle.putString("guid", knowledgeNewBean.getGuid());
                bundle.putString("kpointId", knowledgeNewBean.getKpoint_id());
                startXunlianFragment.setArguments(bundle);
                hideAllFragment(fragmentManager);
                FragmentUtils.addFragment(fragmentManager, startXunlianFragment, R.id.fl_advance, TAG_STARTXUNLIAN);
                FragmentUtils.showFragment(fragmentManager, startXunlianFragment);


                onStartXunlianCliclListener.onStartXunlian(knowledgeNewBean.getGuid(), knowledgeNewBean.getKpoint_id());
                tvCeping.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
                tvCeping.setTextColor(getResources().getColor(R.color.color_text_gray));
                tvCeping.setClickable(false);
            }
        } else if (action.equals("advance_send_adanalysis")) { //训练解析
            Utils.log("AdvanceActivity--->ADVANCE_SEND_ADANALYSIS:::");
            // Builds a new analysis fragment for each event. Its inline close listener does the
            // same as onCloseCLick, but acts on whatever instance the field holds when it fires.
            advanceAnalysisFragment = new AdvanceAnalysisNewFragment();
            knowledgeNewBean = updateResultBean.getKnowledgeNewBean();
            Utils.log("AdvanceActivity   guid--->" + knowledgeNewBean.getGuid() + "::: kpointId--->" + knowledgeNewBean.getKpoint_id());
            Bundle bundle = new Bundle();
            bundle.putString("guid", knowledgeNewBean.getGuid());
            bundle.putString("kpointId", knowledgeNewBean.getKpoint_id());
            advanceAnalysisFragment.setArguments(bundle);
            advanceAnalysisFragment.setOnCloseClickListener(new AdvanceAnalysisNewFragment.OnCloseClickListener() {
                @Override
                public void onCloseCLick() {
                    hideAllFragment(fragmentManager);
                    FragmentUtils.showFragment(fragmentManager, knowledgeListFragment);
                    FragmentUtils.removeFragment(fragmentManager, advanceAnalysisFragment, TAG_ADANALYSIS);
                }
            });
            hideAllFragment(fragmentManager);
            FragmentUtils.addFragment(fragmentManager, advanceAnalysisFragment, R.id.fl_advance, TAG_ADANALYSIS);
            FragmentUtils.showFragment(fragmentManager, advanceAnalysisFragment);
        } else if (action.equals("starting_test")) { //测评开始 测评按钮置灰
            Utils.log("AdvanceActivity--->STARTING_TEST:::");
            tvCeping.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
            tvCeping.setTextColor(getResources().getColor(R.color.color_text_gray));
            tvCeping.setClickable(false);
        } else if (action.equals("restart_test")) { //重新测评 显示知识点列表
            Utils.log("AdvanceActivity--->RESTART_TEST:::");
            hideAllFragment(fragmentManager);
            FragmentUtils.addFragment(fragmentManager, knowledgeListFragment, R.id.fl_advance, TAG_KNOWLEDGELSIT);
            FragmentUtils.showFragment(fragmentManager, knowledgeListFragment);
            if (onGuidSelectListener != null) {
                onGuidSelectListener.onGuidSelect(updateResultBean.getGuidListNewBean(), mSubject);
            }
        }
    }

    @OnClick({R.id.tv_ceping, R.id.ll_book, R.id.rl_Back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ceping:
                Intent intent;
                // Example: list has one row, so AICePingActivity opens; with zero rows
                // BindingBookActivity opens. Both receive the subject and moduleid "2".
                if (list.size() > 0) {
                    intent = new Intent(AdvanceActivity.this, AICePingActivity.class);
                } else {
                    intent = new Intent(AdvanceActivity.this, BindingBookActivity.class);
                }
                intent.putExtra("subject", mSubject);
                intent.putExtra("moduleid", "2");
                startActivity(intent);
                break;
            case R.id.ll_book:
                ShowCategoryOrContentSelecWindow("科目选择", mSubject, mSubjectList, tvBook);
                break;
            case R.id.rl_Back:
                // The same ladder as onBackPressed. With the unit list visible, the screen closes.
                // If an analysis fragment exists but is hidden, or the knowledge list is visible,
                // the unit list is shown. Otherwise, with analysis visible or never created, the
                // knowledge list is shown and the analysis fragment is removed.
                if (!guidListFragment.isHidden()) {
                    finish();
                } else {
                    if (advanceAnalysisFragment != null && advanceAnalysisFragment.isHidden()) {
                        hideAllFragment(fragmentManager);
                        FragmentUtils.addFragment(fragmentManager, guidListFragment, R.id.fl_advance, TAG_GUIDLSIT);
                        FragmentUtils.showFragment(fragmentManager, guidListFragment);
                    } else if (!knowledgeListFragment.isHidden()) {
                        hideAllFragment(fragmentManager);
                        FragmentUtils.addFragment(fragmentManager, guidListFragment, R.id.fl_advance, TAG_GUIDLSIT);
                        FragmentUtils.showFragment(fragmentManager, guidListFragment);
                    } else {
                        hideAllFragment(fragmentManager);
                        FragmentUtils.showFragment(fragmentManager, knowledgeListFragment);
                        FragmentUtils.removeFragment(fragmentManager, advanceAnalysisFragment, TAG_ADANALYSIS);
                    }
                }
                break;
        }
    }

    /**
     * Picker popup for subjects. It is sized to llSelect and anchored at the bottom-left of the
     * window, and a choice takes effect as soon as an item is tapped.
     */
    private void ShowCategoryOrContentSelecWindow(String title, String subject, final List<String> datalist,
                                                  final TextView textView) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.view_category_select, null);

        final PopupWindow popupWindow = new PopupWindow(view, llSelect.getWidth(),
                llSelect.getHeight());

        // The popup is focusable, so it takes input focus while it is shown.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.catagory_pop_anim_style);
        popupWindow.showAtLocation(llSelect, Gravity.BOTTOM | Gravity.LEFT, 0, 0);

        final RecyclerView rvCategory = (RecyclerView) view.findViewById(R.id.rv_category);
        final StringRecyclerAdapter cateGoryRecyclerAdapter = new StringRecyclerAdapter(this, datalist);
        // Preselects the row whose text equals the current subject.
        cateGoryRecyclerAdapter.setSeletedByStr(subject);
        rvCategory.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvCategory.setAdapter(cateGoryRecyclerAdapter);

        cateGoryRecyclerAdapter.setOnItemCilckListener(new StringRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws ClassNotFoundException {
                cateGoryRecyclerAdapter.setSeleted(position);
                mSubject = mSubjectList.get(position);
                textView.setText(datalist.get(position));
                DbBeanDao dao = MyApplication.getDaoSession().getDbBeanDao();
                list = dao.queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject))
                        .list();
                // mSubject and the label are already updated at this point. An unbound choice
                // therefore still changes the subject that tv_ceping sends on (list is now empty,
                // so BindingBookActivity opens), while the unit list shows its empty state.
                if (list.size() == 0) {
                    guidListFragment.showEmpty();
                    return;
                }
                // A null fragmentManager means the first init found no binding; init now builds
                // everything for the newly chosen subject.
                if (fragmentManager == null) {
                    init();
                    return;
                }
                mBindingBean = list.get(0);
                tvBook.setText(mSubject);
                hideAllFragment(fragmentManager);
                FragmentUtils.addFragment(fragmentManager, guidListFragment, R.id.fl_advance, TAG_GUIDLSIT);
                FragmentUtils.showFragment(fragmentManager, guidListFragment);
                if (onBindingChangeListener != null) {
                    // Lets the unit list reload for the new book. The unit list is shown before
                    // this call, so the reload happens in the visible fragment.
                    onBindingChangeListener.onBindingChange(mBindingBean.getSubjectId(), mBindingBean.getBookid());
                }
            }
        });

        // Only dismisses the popup; the selection was already applied on item click.
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


    }


    /**
     * Callback for a change of bound book, carrying the binding row's subjectId and bookid.
     */
    public interface OnBindingChangeListener {
        void onBindingChange(String subjectId, String bookid);
    }

    /**
     * Callbacks that open the knowledge list for a selected unit, in either bean form.
     */
    public interface OnGuidSelectListener {
        void onGuidSelect(GuidListNewBean.DataDTO guidListNewBean, String knids);

        void onGuidSJSelect(GuidShijuanListBean.DataBean guidShijuanListBean, String knids);


        void onAiReportToKnowledgeList(String guid, String kpointId, String subject);
    }

    /**
     * Callback that starts training on one knowledge point.
     */
    public interface OnStartXunlianCliclListener {
        void onStartXunlian(String guid, String kpointId);
    }

    /**
     * Batches all hides into one transaction and touches only fragments not already hidden.
     * commitAllowingStateLoss avoids an exception after onSaveInstanceState, at the cost that this
     * hide can be lost if state is restored.
     */
    private void hideAllFragment(FragmentManager fm) {
        FragmentTransaction ft = fm.beginTransaction();
        if (!knowledgeListFragment.isHidden()) {
            ft.hide(knowledgeListFragment);
        }
        if (!guidListFragment.isHidden()) {
            ft.hide(guidListFragment);
        }
        if (!startXunlianFragment.isHidden()) {
            ft.hide(startXunlianFragment);
        }
        if (advanceAnalysisFragment != null && !advanceAnalysisFragment.isHidden()) {
            ft.hide(advanceAnalysisFragment);
        }
        ft.commitAllowingStateLoss();

    }

    /**
     * Restores the enabled background, white text and clickability of tv_ceping that the training
     * and starting_test branches turn off.
     */
    private void setBtnClickble(ThemeTypeEnum typeEnum) {
        tvCeping.setBackgroundResource(R.drawable.icon_new_btn_bg);
        tvCeping.setTextColor(getResources().getColor(R.color.white));
        tvCeping.setClickable(true);
    }

    /**
     * Never calls super, so the system back action is replaced entirely; the activity finishes
     * only while the unit list is visible, and otherwise steps back one level.
     */
    @Override
    public void onBackPressed() {
        if (!guidListFragment.isHidden()) {
            finish();
        } else {
            if (advanceAnalysisFragment != null && advanceAnalysisFragment.isHidden()) {
                hideAllFragment(fragmentManager);
                FragmentUtils.addFragment(fragmentManager, guidListFragment, R.id.fl_advance, TAG_GUIDLSIT);
                FragmentUtils.showFragment(fragmentManager, guidListFragment);
            } else if (!knowledgeListFragment.isHidden()) {
                hideAllFragment(fragmentManager);
                FragmentUtils.addFragment(fragmentManager, guidListFragment, R.id.fl_advance, TAG_GUIDLSIT);
                FragmentUtils.showFragment(fragmentManager, guidListFragment);
            } else {
                hideAllFragment(fragmentManager);
                FragmentUtils.showFragment(fragmentManager, knowledgeListFragment);
                FragmentUtils.removeFragment(fragmentManager, advanceAnalysisFragment, TAG_ADANALYSIS);
            }
        }
    }

}
