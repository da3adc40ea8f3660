package com.qi.TFSystem.activity;

import android.content.Intent;
import android.os.Bundle;

import com.qi.StudyRoom.R;
import com.qi.StudyRoom.databinding.ActivitySchoolBinding;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.fragment_school.SchoolPaperFragment;
import com.qi.TFSystem.fragment_school.SchoolScreenFragment;
import com.qi.TFSystem.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 名校名卷: the filter panel (SchoolScreenFragment) and the paper list (SchoolPaperFragment) for the
 * "subject" extra. tv_search searches with the chosen filters and the bound book of that subject.
 */
public class SchoolActivity extends BaseActivity implements SchoolScreenFragment.OnSureClickListener, SchoolPaperFragment.OnScreenClickListener {

    public static WeakReference<SchoolActivity> schoolActivityWeakReference;
    private ActivitySchoolBinding binding;
    private SchoolScreenFragment schoolScreenFragment;
    private SchoolPaperFragment schoolPaperFragment;
    private String mSubject;
    /**
     * The filter panel's defaults until it reports a pick.
     */
    private int termId = 5, timeId = 0;

    /**
     * Does nothing if no instance was created yet or the last one has been collected.
     */
    public static void finishActivity() {
        if (schoolActivityWeakReference != null && schoolActivityWeakReference.get() != null) {
            schoolActivityWeakReference.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySchoolBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        schoolActivityWeakReference = new WeakReference<>(this);

        mSubject = getIntent().getStringExtra("subject");
        binding.tvSubject.setText(mSubject);

        binding.ivBackMain.setOnClickListener(v -> finish());
        binding.tvSearch.setOnClickListener(v -> searchPaper());

        if (savedInstanceState != null) {
            for (Object f : getSupportFragmentManager().getFragments()) {
                if (f instanceof SchoolScreenFragment) {
                    schoolScreenFragment = (SchoolScreenFragment) f;
                } else if (f instanceof SchoolPaperFragment) {
                    schoolPaperFragment = (SchoolPaperFragment) f;
                }
            }
            if (schoolScreenFragment != null && schoolPaperFragment != null) {
                schoolScreenFragment.setOnSureClickListener(this);
                schoolPaperFragment.setOnScreenClickListener(this);
                return;
            }
        }

        schoolScreenFragment = new SchoolScreenFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subject", mSubject);
        schoolScreenFragment.setArguments(bundle);
        schoolScreenFragment.setOnSureClickListener(this);
        schoolPaperFragment = new SchoolPaperFragment();
        schoolPaperFragment.setOnScreenClickListener(this);
        // Both are added at once, so the paper list is subscribed before the first search.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content_school, schoolScreenFragment)
                .add(R.id.fl_content_school, schoolPaperFragment)
                .hide(schoolPaperFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onsureClick(int subjectId, String subject, int termId, int timeId) {
        this.termId = termId;
        this.timeId = timeId;
        mSubject = subject;
        binding.tvSubject.setText(subject);
    }

    /**
     * The grade, stage and subject id come from the bound book of the chosen subject (as in
     * KCPaperSelectActivity); without one only a toast is shown.
     */
    private void searchPaper() {
        List<DbBean> list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
        if (list == null || list.size() == 0) {
            Utils.showToast(this, "请先绑定课本!");
            return;
        }
        DbBean mBindingBean = list.get(0);
        getSupportFragmentManager().beginTransaction().hide(schoolScreenFragment).show(schoolPaperFragment).commitAllowingStateLoss();
        EventBus.getDefault().post(new EventQuestionBean(EventQuestionBean.SEARCH_PAPER,
                mBindingBean.getStages() != null ? mBindingBean.getStages() : "0",
                mBindingBean.getSubjectId(), mBindingBean.getGradeid(), termId + "", 1, timeId));
    }

    @Override
    public void onScreenClick() {
        getSupportFragmentManager().beginTransaction().hide(schoolPaperFragment).show(schoolScreenFragment).commitAllowingStateLoss();
    }

    @Override
    public void onStartMiJuan(String subjectid, String typeid, String title) {
        Utils.log("名校名卷:::" + subjectid + ":::" + typeid);
        // As KCPaperSelectActivity starts a library paper: the subject's bound book, the paper's kind and name, on the paper path ("9").
        List<DbBean> list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.SubjectId.eq(subjectid)).list();
        if (list == null || list.size() == 0) {
            Utils.showToast(this, "请先绑定课本!");
            return;
        }
        Intent intent = new Intent(this, KCStartExamActivity.class);
        intent.putExtra("mbindingdata", list.get(0));
        intent.putExtra("typeid", typeid);
        intent.putExtra("papername", title);
        intent.putExtra("moduleid", "9");
        startActivity(intent);
    }
}
