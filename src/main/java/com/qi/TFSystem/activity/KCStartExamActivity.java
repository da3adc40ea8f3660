/*
 * Runs one timed exam session in two modes chosen by the "moduleid" extra: mode "9" loads a
 * ready-made paper described by a LazyCePingBean, and any other value builds a generated paper
 * from a ZutiBean. onCreate applies the saved theme, reads the intent extras and checks the local
 * database for an existing collection record. It then hands everything to initView, which puts
 * StartExamNewFragment into the fl_kc container. The fragments report back through EventBus events
 * handled in onUpdateState, which drive a one-second elapsed-time counter, store collection
 * records and swap in KCResultFragment; from the result screen KCAnalysisFragment is opened and
 * closed through the listener callbacks.
 */
package com.qi.TFSystem.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.CollectionMiJuanBean;
import com.qi.TFSystem.bean.CollectionZutiBean;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.LazyCePingBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.bean.ZutiBean;
import com.qi.TFSystem.db.CollectionMiJuanBeanDao;
import com.qi.TFSystem.db.CollectionZutiBeanDao;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.fragment_kc.KCAnalysisFragment;
import com.qi.TFSystem.fragment_kc.KCResultFragment;
import com.qi.TFSystem.fragment_kc.StartExamFragment;
import com.qi.TFSystem.fragment_kc.StartExamNewFragment;
import com.qi.TFSystem.utils.FragmentUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开始考试
 */
public class KCStartExamActivity extends BaseActivity implements KCResultFragment.OnBtnClickListener, KCAnalysisFragment.OnCloseClickListener {
    /**
     * Static weak handle that lets finishActivity close the running instance from elsewhere
     * without keeping it alive after it is gone; assigned in onCreate.
     */
    public static WeakReference<KCStartExamActivity> kcStartExamActivityWeakReference;
    @BindView(R.id.fl_kc)
    FrameLayout flKc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.ll_subjectlist)
    LinearLayout llSubjectlist;

    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Records which theme branch onCreate took; stays THEME_DEFAULT when the stored theme matches
     * none of the three checked values.
     */
    private ThemeTypeEnum currentThemeType = ThemeTypeEnum.THEME_DEFAULT;

    private String moduleid;//分类ID
    private DbBean mBindingBean;
    private String paperName;//试卷名称
    private String termid;
    private String categoryids; //小类 专题ID
    /**
     * Question count; defaults to 10 when the intent lacks "topicnum" and is overwritten by each
     * "kc_number" event.
     */
    private int unitTopicNum;
    /**
     * Difficulty code read with a default of 1: in initView, 1 shows easy, 2 shows medium and any
     * other value, e.g. 3 or 0, shows hard.
     */
    private int difftype;
    private String unitTopicType;
    private FragmentManager fragmentManager;
    private StartExamNewFragment startExamFragment;
    private KCResultFragment kcResultFragment;
    private KCAnalysisFragment analysisFragment;
    private Handler mHandler;
    /**
     * Guards against posting timeRun twice: set when a "kc_number" event starts the counter,
     * cleared whenever the counter is stopped, so a later "kc_number" can start it again.
     */
    private boolean timerStarted = false;
    /**
     * Elapsed milliseconds shown in tvUsetime; grows by 1000 per tick and is never reset, so a
     * restarted counter continues from the previous total.
     */
    private long usetime;

    @BindView(R.id.iv_time)
    ImageView ivTime;

    @BindView(R.id.iv_num)
    ImageView ivNum;

    @BindView(R.id.tv_usetime)
    TextView tvUsetime;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.tv_degree)
    TextView tvDegree;

    @BindView(R.id.tv_sjmc)
    TextView tvSjmc;

    @BindView(R.id.tv_mjname)
    TextView tvMjname;

    /**
     * Formats usetime as a duration once initView sets its zone to GMT, e.g. 65000 ms prints as
     * 00:01:05.
     */
    SimpleDateFormat df = new SimpleDateFormat("HH:mm:ss");

    /**
     * Answered questions received with the "fragment_result" event and passed to the analysis
     * screen; empty until that event arrives.
     */
    private List<SelectBean.DataBean> selectbean;//选择的题满足答案

    private final String TAG_STARTEXAM = "startexam";
    private final String TAG_RESULT = "result";
    private final String TAG_ANALYSIS = "analysis";

    /**
     * True when a collection record already exists for this paper and the current child; passed to
     * the exam fragment as "isCollection".
     */
    private boolean isCollection = false;

    /**
     * Identifier of the current attempt; replaced by the intent extra, then by the guid carried in
     * the "fragment_result" event, and forwarded to the exam and analysis fragments.
     */
    private String guid = "";

    /**
     * Assigned only for mode "9" in initView ("1" when termid is "5", otherwise "2"); stays null
     * in the other mode.
     */
    private String cepingtype;


    /**
     * The back arrow goes through openDialog, which may ask for confirmation before leaving.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        openDialog();
    }

    /**
     * Back button on the result screen: hides the exam and result fragments, then closes the
     * activity.
     */
    @Override
    public void onKeepOrBackClick() {
        hideAllFragment(fragmentManager);
        finish();
    }

    /**
     * 解析
     */
    @Override
    public void onAnalysisClick(int position, boolean all) {
        // A fresh analysis fragment replaces the one created in initView on every call, so its
        // arguments carry the current selectbean, position and guid.
        analysisFragment = new KCAnalysisFragment();
        analysisFragment.setOnCloseClickListener(this::onCloseCLick);
        Bundle bundle = new Bundle();
        bundle.putSerializable("selectData", (Serializable) selectbean);
        bundle.putInt("position", position);
        bundle.putBoolean("all", all);
        bundle.putString("guid",guid);
        bundle.putBoolean("isShowAnalysis",true);
        analysisFragment.setArguments(bundle);
        // hideAllFragment does not touch analysis fragments; the exam and result fragments are
        // hidden before the new analysis fragment is added and shown.
        hideAllFragment(fragmentManager);
        FragmentUtils.addFragment(fragmentManager, analysisFragment, R.id.fl_kc, TAG_ANALYSIS);
        FragmentUtils.showFragment(fragmentManager, analysisFragment);
    }

    /**
     * Hides exam and result fragments, re-adds and shows the result fragment, then removes the
     * analysis fragment so it does not stay in the container.
     */
    @Override
    public void onCloseCLick() {//关闭解析
        hideAllFragment(fragmentManager);
        FragmentUtils.addFragment(fragmentManager, kcResultFragment, R.id.fl_kc, TAG_RESULT);
        FragmentUtils.showFragment(fragmentManager, kcResultFragment);
        FragmentUtils.removeFragment(fragmentManager, analysisFragment, TAG_ANALYSIS);
    }

    @Override
    protected boolean CheckUpdate() {
        return false;
    }

    /**
     * 弱引用finishActivity
     */
    public static void finishActivity() {
        // Both checks are needed: the reference is null before any onCreate, and get() returns
        // null once the referenced activity has been collected.
        if (kcStartExamActivityWeakReference != null) {
            if (kcStartExamActivityWeakReference.get() != null) {
                kcStartExamActivityWeakReference.get().finish();
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kc_startexam);
        ButterKnife.bind(this);

        // The stored theme picks colours and backgrounds; the default theme shows the top bar with
        // white text, while the two other themes hide it and switch to dark text through
        // setFontBlack.
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_DEFAULT;
            rlTop.setVisibility(View.VISIBLE);
            rlBg.setBackgroundResource(R.drawable.alauncher_bold);
            llSubjectlist.setBackgroundColor(Color.parseColor("#10C2FF"));
            ivTime.setBackgroundResource(R.drawable.icon_time);
            ivNum.setBackgroundResource(R.drawable.icon_num);
            tvUsetime.setTextColor(Color.parseColor("#ffffff"));
            tvNum.setTextColor(Color.parseColor("#ffffff"));
            tvDegree.setTextColor(Color.parseColor("#ffffff"));
            tvSjmc.setTextColor(Color.parseColor("#ffffff"));
            tvMjname.setTextColor(Color.parseColor("#ffffff"));
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_LV;
            rlTop.setVisibility(View.INVISIBLE);
            rlBg.setBackgroundResource(R.drawable.theme_lv_mxmj);
            llSubjectlist.setBackgroundResource(R.drawable.img_bg_top_kc_black);
            setFontBlack();
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_HUANG;
            rlTop.setVisibility(View.INVISIBLE);
            rlBg.setBackgroundResource(R.drawable.theme_huang_mxmj);
            llSubjectlist.setBackgroundResource(R.drawable.img_bg_top_kc_black);
            setFontBlack();
        }

        kcStartExamActivityWeakReference = new WeakReference<>(this);

        // moduleid must be present: it is compared with equals here and in initView, so a missing
        // extra throws NullPointerException.
        moduleid = getIntent().getStringExtra("moduleid");
        mBindingBean = (DbBean) getIntent().getSerializableExtra("mbindingdata");
        paperName = getIntent().getStringExtra("papername");
        termid = getIntent().getStringExtra("typeid");
        categoryids = getIntent().getStringExtra("categoryids");
        unitTopicNum = getIntent().getIntExtra("topicnum", 10);
        unitTopicType = getIntent().getStringExtra("topictype");
        difftype = getIntent().getIntExtra("difftype", 1);
        guid = getIntent().getStringExtra("guid");

        // Checks whether this paper is already collected for the current child: mode "9" matches
        // by paper name, the other mode by category ids; any match sets isCollection.
        if (moduleid.equals("9")) {
            List<CollectionMiJuanBean> collectionMiJuanBeans = MyApplication.getDaoSession().getCollectionMiJuanBeanDao().queryBuilder()
                    .where(CollectionMiJuanBeanDao.Properties.Bookname.eq(paperName), CollectionMiJuanBeanDao.Properties.ChildId.eq(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())))
                    .list();
            if (collectionMiJuanBeans.size() > 0) {
                isCollection = true;
            }
        } else {
            List<CollectionZutiBean> collectionZutiBeans = MyApplication.getDaoSession().getCollectionZutiBeanDao().queryBuilder()
                    .where(CollectionZutiBeanDao.Properties.Categoryid.eq(categoryids), CollectionZutiBeanDao.Properties.ChildId.eq(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())))
                    .list();
            if (collectionZutiBeans.size() > 0) {
                isCollection = true;
            }
            // Only the generated mode shows a question count at start; mode "9" fills tvNum when a
            // "kc_number" event arrives.
            tvNum.setText("答题数量:" + unitTopicNum);
        }

        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is checked because onStart runs again each time the activity returns to the
        // foreground; events are received only between onStart and onStop.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void initView() {
        if (moduleid.equals("9")) {
            tvTitle.setText("名校密卷");
            tvDegree.setVisibility(View.GONE);
        } else {
            tvTitle.setText("智能组卷");
            if (difftype == 1) {
                tvDegree.setText("难易程度:容易");
            } else if (difftype == 2) {
                tvDegree.setText("难易程度:适中");
            } else {
                tvDegree.setText("难易程度:较难");
            }
        }
        // Relies on the fields read from the intent in onCreate, so initView must run after them.
        fragmentManager = getSupportFragmentManager();
        startExamFragment = new StartExamNewFragment();

        // Collection toggles from the exam fragment: true inserts or replaces a full record for
        // the current paper and child, false looks the record up by the fragment's guid and child
        // id and deletes the first match, doing nothing when none exists.
        startExamFragment.setOnChangeListener(new StartExamNewFragment.OnChangeListener() {
            @Override
            public void onCollectionClick(boolean isCollection,String guid) {
                if (isCollection) {
                    if ((moduleid.equals("9"))) {
                        MyApplication.getDaoSession().getCollectionMiJuanBeanDao().insertOrReplace(new CollectionMiJuanBean(moduleid, mBindingBean.getSubject(),
                                "1", cepingtype, mBindingBean.getBookid(),
                                mBindingBean.getGradeid(), mBindingBean.getPhasesid(), mBindingBean.getSubjectId(), moduleid, mBindingBean.getBookid(), paperName,guid,SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())));
                    } else {
                        MyApplication.getDaoSession().getCollectionZutiBeanDao().insertOrReplace(new CollectionZutiBean(mBindingBean.getBookid(), paperName,
                                categoryids, "0", mBindingBean.getGradeid(), moduleid,
                                unitTopicNum, mBindingBean.getPhasesid(), SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),
                                mBindingBean.getSubjectId(), mBindingBean.getSubject(), unitTopicType, difftype,guid,SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())));
                    }
                } else {
                    if (moduleid.equals("9")) {
                        List<CollectionMiJuanBean> collectionMiJuanBeans = MyApplication.getDaoSession().getCollectionMiJuanBeanDao().queryBuilder()
                                .where(CollectionMiJuanBeanDao.Properties.Guid.eq(guid), CollectionMiJuanBeanDao.Properties.ChildId.eq(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())))
                                .list();
                        if (collectionMiJuanBeans.size() > 0) {
                            MyApplication.getDaoSession().getCollectionMiJuanBeanDao().delete(collectionMiJuanBeans.get(0));
                        }
                    } else {
                        List<CollectionZutiBean> collectionZutiBeans = MyApplication.getDaoSession().getCollectionZutiBeanDao().queryBuilder()
                                .where(CollectionZutiBeanDao.Properties.Guid.eq(guid), CollectionZutiBeanDao.Properties.ChildId.eq(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())))
                                .list();
                        if (collectionZutiBeans.size() > 0) {
                            MyApplication.getDaoSession().getCollectionZutiBeanDao().delete(collectionZutiBeans.get(0));
                        }
                    }
                }
            }

            @Override
            public void onNumChange(int num) {
            }
        });

        kcResultFragment = new KCResultFragment();
        kcResultFragment.setOnBtnClickListener(this);
        analysisFragment = new KCAnalysisFragment();
        analysisFragment.setOnCloseClickListener(this);
        selectbean = new ArrayList<>();
        Bundle bundle = new Bundle();
        // Mode "9" describes the paper as a LazyCePingBean and derives cepingtype from termid; the
        // other mode passes a ZutiBean built from the category ids, question count, question type
        // and difficulty.
        if (moduleid.equals("9")) {
            if (termid.equals("5")) {
                cepingtype = "1";
            } else {
                cepingtype = "2";
            }
            bundle.putSerializable("data", new LazyCePingBean("1", cepingtype, mBindingBean.getBookid(),
                    mBindingBean.getGradeid(), mBindingBean.getPhasesid(), mBindingBean.getSubjectId(), moduleid, SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), mBindingBean.getBookid(), paperName));
        } else {
            bundle.putSerializable("data", new ZutiBean(mBindingBean.getBookid(), paperName,
                    categoryids, "0", mBindingBean.getGradeid(), moduleid, unitTopicNum,
                    mBindingBean.getPhasesid(), SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), mBindingBean.getSubjectId(), unitTopicType, difftype));
        }
        bundle.putString("moduleid", moduleid);
        bundle.putString("guid", guid);
        bundle.putBoolean("isCollection", isCollection);
        startExamFragment.setArguments(bundle);
        FragmentUtils.addFragment(fragmentManager, startExamFragment, R.id.fl_kc, TAG_STARTEXAM);
        FragmentUtils.showFragment(fragmentManager, startExamFragment);
        // GMT keeps the device's zone offset out of the formatted elapsed time.
        df.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));

        mHandler = new Handler();
        tvMjname.setText(paperName);

        // Stores the session start timestamp in shared preferences under "startKcMiJuanTime".
        SharedPreUtil.setLong("startKcMiJuanTime", System.currentTimeMillis());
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
        super.onDestroy();
        // Removes any pending tick so timeRun cannot keep reposting itself after the activity is
        // destroyed.
        mHandler.removeCallbacks(timeRun);
        EventBus.getDefault().unregister(this);
    }

    /**
     * 跟新状态回调
     *
     * @param idBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {
        // Dispatches on the event's action string; actions other than the three handled here are
        // ignored.
        String action = idBean.getAction();
        // Submission: keeps the answers and guid for the analysis screen, shows the result
        // fragment with the answers and stops the counter.
        if (action.equals("fragment_result")) {//交卷了，显示结果
            selectbean = idBean.getSelectbean();
            guid = idBean.getGuid();
            Utils.log("这里提交答案了结果");

            Bundle bundle = new Bundle();
            bundle.putSerializable("selectData", (Serializable) idBean.getSelectbean());
            bundle.putString("moduleid", moduleid);
            bundle.putString("keepOrback", "back");
            kcResultFragment.setArguments(bundle);
            hideAllFragment(fragmentManager);
            FragmentUtils.addFragment(fragmentManager, kcResultFragment, R.id.fl_kc, TAG_RESULT);
            FragmentUtils.showFragment(fragmentManager, kcResultFragment);
            mHandler.removeCallbacks(timeRun);
            timerStarted = false;
        } else if (action.equals("stop_time")) {//停止累计
            mHandler.removeCallbacks(timeRun);
            timerStarted = false;
            if ((moduleid.equals("9"))) {
                MyApplication.getDaoSession().getCollectionMiJuanBeanDao().insertOrReplace(new CollectionMiJuanBean(moduleid, mBindingBean.getSubject(),
                        "1", cepingtype, mBindingBean.getBookid(),
                        mBindingBean.getGradeid(), mBindingBean.getPhasesid(), mBindingBean.getSubjectId(), moduleid, mBindingBean.getBookid(), paperName,idBean.getGuid(),SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())));

            } else {
                MyApplication.getDaoSession().getCollectionZutiBeanDao().insertOrReplace(new CollectionZutiBean(mBindingBean.getBookid(), paperName,
                        categoryids, "0", mBindingBean.getGradeid(), moduleid,
                        idBean.getNumber(), mBindingBean.getPhasesid(), SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),
                        mBindingBean.getSubjectId(), mBindingBean.getSubject(), unitTopicType, difftype,idBean.getGuid(),SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID())));
            }
        } else if (action.equals("kc_number")) {//组卷数量
            Utils.log("答题数量--->" + idBean.getNumber());
            unitTopicNum = idBean.getNumber();
            if (!timerStarted) {
                timerStarted = true;
                mHandler.postDelayed(timeRun, 1000);
            }
            tvNum.setText("答题数量:" + idBean.getNumber());
        }
    }

    @SuppressLint("SimpleDateFormat")
    Runnable timeRun = new Runnable() { //定时器
        @Override
        public void run() {
            tvUsetime.setText(df.format(usetime += 1000));
            mHandler.postDelayed(timeRun, 1000);
        }
    };

    /**
     * Hides the exam and result fragments only if they are visible; commitAllowingStateLoss lets
     * the transaction commit even after the activity state has been saved.
     */
    private void hideAllFragment(FragmentManager fm) {
        FragmentTransaction transaction = fm.beginTransaction();
        if (!kcResultFragment.isHidden()) {
            transaction.hide(kcResultFragment);
        }
        if (!startExamFragment.isHidden()) {
            transaction.hide(startExamFragment);
        }
        transaction.commitAllowingStateLoss();
    }

    private void openDialog() {
        // If the fragment found in fl_kc is not a StartExamFragment the activity closes at once;
        // otherwise a dialog offers continuing, which just dismisses it, or giving up, which also
        // finishes.
        Fragment fragment = fragmentManager.findFragmentById(R.id.fl_kc);
        if (!(fragment instanceof StartExamFragment)) {
            finish();
            return;
        }
        final Dialog dialog = new Dialog(this, R.style.tipDialog);
        dialog.setContentView(R.layout.dialog_kc);
        RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.rl_dialog);
        dialog.findViewById(R.id.btn_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_giveup).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Dark icons and text colour for the two non-default themes.
     */
    private void setFontBlack() {
        ivTime.setBackgroundResource(R.drawable.icon_time_black);
        ivNum.setBackgroundResource(R.drawable.icon_num_black);
        tvUsetime.setTextColor(Color.parseColor("#3c3c3c"));
        tvNum.setTextColor(Color.parseColor("#3c3c3c"));
        tvDegree.setTextColor(Color.parseColor("#3c3c3c"));
        tvSjmc.setTextColor(Color.parseColor("#3c3c3c"));
        tvMjname.setTextColor(Color.parseColor("#3c3c3c"));
    }

}
