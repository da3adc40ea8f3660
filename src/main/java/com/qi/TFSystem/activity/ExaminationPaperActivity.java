/*
 * Shows the collected exam papers for one subject at a time, with a horizontal row of subject tabs
 * above a five-column grid that starts with an add tile. onCreate stores the activation type and
 * the phone or device identity, then initdata caches the exam type, year and grade lists and
 * registers a broadcast receiver, and initview wires both adapters. Tapping a subject first checks
 * the local database for a bound entry, then clears the grid and refetches that subject's
 * collected papers, dropping stale replies by a sequence counter. A "com.qi.examinationchange"
 * broadcast records a subject id that onResume selects again.
 */
package com.qi.TFSystem.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.ExPagerSubjectAdapter;
import com.qi.TFSystem.adapter.ExaminationPageListAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.ExaminationGrade;
import com.qi.TFSystem.bean.ExaminationPagerBaseItem;
import com.qi.TFSystem.bean.ExaminationPagerBean;
import com.qi.TFSystem.bean.ExaminationPagerItem;
import com.qi.TFSystem.bean.ExaminationType;
import com.qi.TFSystem.bean.ExaminationYear;
import com.qi.TFSystem.bean.ResultBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.DialogUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.moduleupdate.ActivateTool;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExaminationPaperActivity extends BaseActivity {
    @BindView(R.id.imv_mep)
    ImageView imvMep;
    @BindView(R.id.rv_mep_subjects)
    RecyclerView rvMepSubjects;
    @BindView(R.id.tv_mep_del)
    TextView tvMepDel;
    @BindView(R.id.rv_mep_pageslist)
    RecyclerView rvMepPageslist;
    @BindView(R.id.tv_mep_ok)
    TextView tvMepOk;
    private ExaminationPageListAdapter examinationPageListAdapter;
    private List<ExaminationPagerBaseItem> examinationPagerBaseItems;
    private String subject;
    /**
     * The name list and the id list are parallel: index i of one pairs with index i of the other.
     * The ids are not in index order (positions 6 and 7 hold "8" and "7"), so any edit must keep
     * both lists aligned.
     */
    private List<String> mSubjectList = new ArrayList<>(Arrays.asList("语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理"));
    private List<String> mSubjectIdList = new ArrayList<>(Arrays.asList("1", "2", "3", "4", "5", "6", "8", "7", "9"));
    private ExPagerSubjectAdapter exPagerSubjectAdapter;
    /**
     * Defaults to "1", the id paired with the first subject name. It is overwritten on every
     * subject selection and by the change broadcast, and the add-paper launcher reads it.
     */
    private String subjectId = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.examinationpaperactivity);
        ButterKnife.bind(this);
        // The extra is forwarded only when present, so a value already set on the ActivateTool
        // instance survives a launch without it.
        String acttype = getIntent().getStringExtra("ActType");
        if (acttype != null) {
            ActivateTool.getmInstance().setActType(acttype);
        }
        // SN_BY_PHONE is written on every launch, from the phone extra when given or else from the
        // device unique id, and the collected-paper request later reads it back.
        String acttype2 = getIntent().getStringExtra(Constants.INSTANCE.getACT_PHONE());
        if (acttype2 != null) {
            SharedPreUtil.setValue(Constants.INSTANCE.getSN_BY_PHONE(), acttype2);
        } else {
            SharedPreUtil.setValue(Constants.INSTANCE.getSN_BY_PHONE(), ActivateTool.getmInstance().getUniqueId());
        }
        // initdata must run before initview, because it sets subject and creates
        // examinationPagerBaseItems, which initview passes to the grid adapter and uses to choose
        // the starting tab.
        initdata();
        initview();
    }

    private void initview() {
        exPagerSubjectAdapter = new ExPagerSubjectAdapter(this, mSubjectList, mSubjectIdList);
        rvMepSubjects.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        exPagerSubjectAdapter.setExPagerSubjectCallBack(new ExPagerSubjectAdapter.ExPagerSubjectCallBack() {
            @Override
            public boolean startClick(String subject,String subjectId) {
                boolean canclick = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().
                        where(DbBeanDao.Properties.Subject.eq(subject)).
                        list().size() > 0;
                if (!canclick) {
                    DialogUtils.openBindTipDialog(ExaminationPaperActivity.this, subject, "13", false);
                }
                return canclick;
            }

            @Override
            public void EndClick(String subject,String subjectId) {
                // Each selection increments pagerRequestSeq and captures the new value, and a
                // reply whose captured value no longer matches is discarded. Example: tapping A
                // sets seq to 3, then tapping B raises it to 4, so A's late reply sees 3 != 4 and
                // returns without adding its papers to B's grid.
                final int seq = ++pagerRequestSeq;
                // Covers a selection reported before the grid adapter exists (initview creates it
                // after the subject adapter); at that point the list already holds only the add
                // tile from initdata.
                if (examinationPageListAdapter != null) {
                    examinationPagerBaseItems.clear();
                    // The type-0 entry is restored first so the add tile stays at position 0 while
                    // the new papers are appended after it.
                    examinationPagerBaseItems.add(new ExaminationPagerBaseItem(0, "添加试卷"));
                    examinationPageListAdapter.notifyDataSetChanged();
                }
                // The request sends the stored serial, the stored child id and the tapped subject
                // id.
                ApiMethods.getCollectionPagers(new ProgressObserver<>(ExaminationPaperActivity.this, new ProgressObserver.ObserverOnNextListener<ArrayList<ExaminationPagerBean>>() {
                    @Override
                    public void onNext(ArrayList<ExaminationPagerBean> examinationPagerBeans) {
                        if (seq != pagerRequestSeq) {
                            return;
                        }
                        // Each returned bean is wrapped as a type-1 item titled with its paper
                        // name and keeps the bean for the preview and delete callbacks.
                        for (ExaminationPagerBean examinationPagerBean : examinationPagerBeans) {
                            Utils.log(new Gson().toJson(examinationPagerBean));
                            examinationPagerBaseItems.add(new ExaminationPagerItem(1, examinationPagerBean.getShijuanName(), examinationPagerBean));
                        }
                        examinationPageListAdapter.notifyDataSetChanged();
                        Utils.log("获取收藏的试卷" + examinationPagerBeans.size());
                    }

                    @Override
                    public void onErrot(Throwable throwable) {
                    }
                }),SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()),subjectId);
                // Set when the request is sent rather than when it answers, so the add tile opens
                // the search for the tapped subject even while the reply is pending or after it
                // fails.
                ExaminationPaperActivity.this.subjectId = subjectId;
            }
        });
        // Selects the subject passed in (the first one if it has no tab) when the screen opens.
        exPagerSubjectAdapter.initStartData(Math.max(0, mSubjectList.indexOf(subject)));
        rvMepSubjects.setAdapter(exPagerSubjectAdapter);
        examinationPageListAdapter = new ExaminationPageListAdapter(ExaminationPaperActivity.this, examinationPagerBaseItems);
        rvMepPageslist.setLayoutManager(new GridLayoutManager(ExaminationPaperActivity.this, 5, GridLayoutManager.VERTICAL, false));
        examinationPageListAdapter.setExaminationPageCallBack(new ExaminationPageListAdapter.ExaminationPageCallBack() {
            @Override
            public void AddExaminationPage() {
                // The search opens on the current subjectId with type "1" and year "0".
                Intent launcher = new Intent(ExaminationPaperActivity.this,SearchExaminationListActivity.class);
                launcher.putExtra("subjectId",subjectId);
                launcher.putExtra("typeid","1");
                launcher.putExtra("year","0");
                startActivity(launcher);
            }

            @Override
            public void ClickExaminationPage(ExaminationPagerItem item) {
                // Every field the preview screen needs is copied from the bean into extras.
                ExaminationPagerBean examinationPagerBean = item.getExaminationPagerBean();
                Intent launcher = new Intent(ExaminationPaperActivity.this, PreviewPagerActivity.class);
                launcher.putExtra("title", examinationPagerBean.getShijuanName());
                launcher.putExtra("id", examinationPagerBean.getShijuanId());
                launcher.putExtra("subjectid", examinationPagerBean.getSubjectid());
                launcher.putExtra("typeid", examinationPagerBean.getTypeid());
                launcher.putExtra("year", examinationPagerBean.getShijuanYear());
                launcher.putExtra("gradeid", examinationPagerBean.getGradeid());
                launcher.putExtra("phasesid", examinationPagerBean.getPhasesid());

                startActivity(launcher);
            }

            @Override
            public void DelExaminationPage(int position, ExaminationPagerItem item) {
                // The delete request is keyed by the bean's id turned into a string. The grid item
                // is removed only when the response is non-null and its message equals the success
                // literal; errors leave the grid as it is.
                ApiMethods.DelCollectionExamination(new Observer<ResultBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResultBean response) {
                        if (response != null) {
                            if (response.getMsg().equals("成功")) {
                                examinationPagerBaseItems.remove(item);
                                examinationPageListAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }, item.getExaminationPagerBean().getId() +"");
            }
        });
        rvMepPageslist.setAdapter(examinationPageListAdapter);
    }

    private void initdata() {
        // This local shadows the field. A null or empty extra falls back to the first subject
        // name, so the indexOf in initview resolves to tab 0.
        String subject = getIntent().getStringExtra("subject");
        if (subject != null && !subject.equals("")) {
            this.subject = subject;
        } else {
            this.subject = "语文";
        }
        // The grid adapter gets this same list instance, so later code changes it in place and
        // then calls notifyDataSetChanged instead of replacing it.
        examinationPagerBaseItems = new ArrayList<>();
        examinationPagerBaseItems.add(new ExaminationPagerBaseItem(0, "添加试卷"));
        // Exam types are fetched on every open and cached as JSON only when the list is non-empty,
        // so an empty reply never overwrites an earlier cache.
        ApiMethods.getExaminationType(new ProgressObserver<>(this, new ProgressObserver.ObserverOnNextListener<ArrayList<ExaminationType>>() {
            @Override
            public void onNext(ArrayList<ExaminationType> examinationTypes) {
                if(examinationTypes.size() > 0){
                    SharedPreUtil.setValue("ExaminationType", new Gson().toJson(examinationTypes));
                }
            }

            @Override
            public void onErrot(Throwable throwable) {

            }
        }));

        // Years and grades are fetched only while their cache key is empty; once stored, this
        // screen never refreshes them.
        if (SharedPreUtil.getValue("ExaminationYear").length() == 0) {
            ApiMethods.getExaminationYear(new ProgressObserver<>(this, new ProgressObserver.ObserverOnNextListener<ArrayList<ExaminationYear>>() {
                @Override
                public void onNext(ArrayList<ExaminationYear> examinationTypes) {
                    SharedPreUtil.setValue("ExaminationYear", new Gson().toJson(examinationTypes));
                }

                @Override
                public void onErrot(Throwable throwable) {

                }
            }));
        }


        if (SharedPreUtil.getValue("ExaminationGrades").length() == 0) {
            ApiMethods.getExaminationGrade(new ProgressObserver<>(this, new ProgressObserver.ObserverOnNextListener<ArrayList<ExaminationGrade>>() {
                @Override
                public void onNext(ArrayList<ExaminationGrade> examinationGrades) {
                    SharedPreUtil.setValue("ExaminationGrades", new Gson().toJson(examinationGrades));
                }

                @Override
                public void onErrot(Throwable throwable) {

                }
            }));
        }
        // Registered once per instance here and unregistered in onDestroy.
        dataBroadcastReceiver = new DataBroadcastReceiver();
        IntentFilter intentFilter =new IntentFilter();
        intentFilter.addAction("com.qi.examinationchange");
        registerReceiver(dataBroadcastReceiver, intentFilter);
    }

    @OnClick({R.id.imv_mep, R.id.tv_mep_del, R.id.tv_mep_ok})
    public void onClick(View view) {
        // The delete button shows delete icons on the grid and reveals the ok button; ok hides
        // both again.
        switch (view.getId()) {
            case R.id.imv_mep:
                finish();
                break;
            case R.id.tv_mep_del:
                examinationPageListAdapter.setShowDelIcon(true);
                tvMepOk.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_mep_ok:
                examinationPageListAdapter.setShowDelIcon(false);
                tvMepOk.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reselect the subject reported by the last change broadcast
        if(needUpdate){
            try {
                // Selects the tab whose id came from the broadcast, and any exception from the
                // adapter is swallowed.
                exPagerSubjectAdapter.setItemChoose(subjectId);
                Utils.log("刷新"+subjectId);
            }catch (Exception e){}
            // Cleared so that later resumes without a new broadcast leave the selection alone.
            needUpdate = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(dataBroadcastReceiver);
    }

    /**
     * Set by the receiver and consumed by the next onResume.
     */
    private boolean needUpdate = false;
    /**
     * Incremented on each subject selection; only the reply carrying the current value may fill
     * the grid.
     */
    private int pagerRequestSeq = 0;
    private ExaminationPaperActivity.DataBroadcastReceiver dataBroadcastReceiver;
    class DataBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()){
                case "com.qi.examinationchange":
                    needUpdate = true;
                    // The field changes at once, so the add tile already uses the broadcast
                    // subject before the next resume reselects its tab.
                    subjectId = intent.getStringExtra("subjectid");
                    Utils.log("接收到广播");
                    break;
                default:
                    break;
            }
        }
    }
}
