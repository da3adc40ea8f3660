/*
 * Subject home screen: it keeps a current subject string and the DbBean rows stored for that
 * subject, and sends each tile click to another screen with the subject and a module id as extras.
 * The subject is set from the launching intent, from the spinner, or from a result returned with
 * request code 33333, and it is re-queried after each change so list.size() shows whether rows
 * exist for it. Three tiles need such rows and, when there are none, open InfoActivity with a
 * toast instead. onCreate also records activation data and closes a fixed set of other activities
 * through their static finishActivity helpers.
 */
package com.qi.TFSystem.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.moduleupdate.ActivateTool;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExRoomActivity extends BaseActivity {
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.rl_subject)
    RelativeLayout rlSubject;
    @BindView(R.id.iv_mxmj)
    ImageView ivMxmj;
    @BindView(R.id.iv_znzj)
    ImageView ivZnzj;
    @BindView(R.id.iv_mybook)
    ImageView ivMybook;
    @BindView(R.id.iv_wrongtopic)
    ImageView ivWrongtopic;
    @BindView(R.id.iv_history)
    ImageView ivHistory;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.sp_subject)
    AppCompatSpinner spSubject;
    /**
     * Spinner entries; their order fixes the positions used by setSelection and onItemSelected,
     * and each entry is the exact string compared with the DbBean subject column.
     */
    private List<String> mSubjectList = new ArrayList<>(Arrays.asList("语文", "数学", "英语", "物理","化学", "生物", "政治", "历史","地理", "科学"));
    private ArrayAdapter<String> mSubjectAdapter;
    /**
     * Used when no "subject" extra is given; it equals the first entry of mSubjectList.
     */
    private String subject = "语文";
    /**
     * Rows for the current subject. onCreate fills it through initData, and it is re-queried
     * whenever subject changes; onViewClicked reads only its size.
     */
    private List<DbBean> list;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries on every return to the foreground, so rows added or removed while this screen
        // was in the background are counted by the next click.
        list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder()
                .where(DbBeanDao.Properties.Subject.eq(subject))
                .list();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed because getIntent would otherwise keep returning the first intent,
        // and initData reads its extras from getIntent.
        setIntent(intent);
        initData();
    }

    //用static保存ExRoomActivity的实例
    public static WeakReference<ExRoomActivity> exRoomActivityWeakReference;
    //公用方法，用于结束ExRoomActivity
    public static void finishActivity(){
        // Both checks are needed: the static reference is null before any onCreate, and get()
        // returns null once the activity has been collected.
        if (exRoomActivityWeakReference != null && exRoomActivityWeakReference.get() != null){
            exRoomActivityWeakReference.get().finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exroom);
        // Binding must come before initData, because initData fills spSubject through
        // setmSubjectSpinnerSpinnerAdapter.
        ButterKnife.bind(this);
        //创建ExRoomActivity的弱引用
        exRoomActivityWeakReference = new WeakReference<>(ExRoomActivity.this);

        String act_type=getIntent().getStringExtra("ActType");
        // The "ActType" extra goes to ActivateTool only when present; without it this screen does
        // not touch the tool's type.
        if(act_type!=null){
            ActivateTool.getmInstance().setActType(act_type);
        }
        String data_string=getIntent().getStringExtra(Constants.INSTANCE.getACT_PHONE());
        // The SN_BY_PHONE key is written on every create: the phone extra when it is present,
        // otherwise ActivateTool's unique id.
        if(data_string!=null) {
            SharedPreUtil.setValue(Constants.INSTANCE.getSN_BY_PHONE(),data_string);
        }else{
            SharedPreUtil.setValue(Constants.INSTANCE.getSN_BY_PHONE(), ActivateTool.getmInstance().getUniqueId());
        }
        initData();
        // Runs after this screen's own setup and calls the static finishActivity helper of
        // nineteen other activities, MainActivity among them.
        finishOtherAct();
    }
    /**
     * This list differs from the one in onViewClicked: it also covers FeedBackActivity,
     * MainActivity and PreciseTestActivity.
     */
    private void finishOtherAct() {
        AdvanceActivity.finishActivity();
        AICePingActivity.finishActivity();
        BeiKaoActivity.finishActivity();
        BindingBookActivity.finishActivity();
        FeedBackActivity.finishActivity();
        InfoActivity.finishActivity();
        KCHistoryActivity.finishActivity();
        KCHistoryAnalysisActivity.finishActivity();
        KCPaperCollectionActivity.finishActivity();
        KCPaperSelectActivity.finishActivity();
        KCStartExamActivity.finishActivity();
        KCZuJuanSelectActivity.finishActivity();
        KCZutiCollectionActivity.finishActivity();
        MainActivity.finishActivity();
        PreciseLearnActivity.finishActivity();
        PreciseTestActivity.finishActivity();
        SchoolActivity.finishActivity();
        StartTestActivity.finishActivity();
        WrongTopicActivity.finishActivity();
    }

    private void initData() {
        // A "subject" extra overrides the current subject. Without one, the previous value stays:
        // the default on the first create, or the last choice when the screen is reached through
        // onNewIntent.
        if(getIntent().getStringExtra("subject")!=null){
            subject = getIntent().getStringExtra("subject");
        }
        list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder()
                .where(DbBeanDao.Properties.Subject.eq(subject))
                .list();
        // Rebuilds the spinner so its selection matches the subject that was just set.
        setmSubjectSpinnerSpinnerAdapter();
    }
    /**
     * One handler serves all seven ids; it is reached through the debounced listeners set up in
     * ExRoomActivity_ViewBinding.
     */
    @OnClick({R.id.rl_subject, R.id.iv_mxmj, R.id.iv_znzj, R.id.iv_mybook, R.id.iv_wrongtopic, R.id.iv_history, R.id.iv_back})
    public void onViewClicked(View view) {
        // Every click except back first finishes sixteen other activities before the next screen
        // starts. rl_subject has no case in the switch below, so clicking it performs only these
        // finishes.
        if(view.getId() != R.id.iv_back){
            KCHistoryActivity.finishActivity();
            StartTestActivity.finishActivity();
            BindingBookActivity.finishActivity();
            SchoolActivity.finishActivity();
            AICePingActivity.finishActivity();
            AdvanceActivity.finishActivity();
            WrongTopicActivity.finishActivity();
            BeiKaoActivity.finishActivity();
            InfoActivity.finishActivity();
            KCPaperCollectionActivity.finishActivity();
            KCZutiCollectionActivity.finishActivity();
            KCPaperSelectActivity.finishActivity();
            KCZuJuanSelectActivity.finishActivity();
            KCStartExamActivity.finishActivity();
            KCHistoryAnalysisActivity.finishActivity();
            PreciseLearnActivity.finishActivity();
        }
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_mxmj:
                // If there is no DbBean row for the current subject, size is 0, so a toast is
                // shown and InfoActivity opens instead, still carrying subject and module id "9".
                if (list.size() > 0) {
                    intent = new Intent(this, KCPaperCollectionActivity.class);
                } else {
                    Utils.showToast(this, "请先绑定课本!");
                    intent = new Intent(this, InfoActivity.class);
                }
                intent.putExtra("subject", subject);
                intent.putExtra("moduleid", "9");
                // Request code 33333 lets onActivityResult pick up a subject that the opened
                // screen sends back.
                startActivityForResult(intent, 33333);
                break;
            case R.id.iv_znzj:
                if (list.size() > 0) {
                    intent = new Intent(this, KCZutiCollectionActivity.class);
                } else {
                    Utils.showToast(this, "请先绑定课本!");
                    intent = new Intent(this, InfoActivity.class);
                }
                intent.putExtra("subject", subject);
                intent.putExtra("moduleid", "10");
                startActivityForResult(intent, 33333);
                break;
            // This tile always opens InfoActivity, whatever the row count, and flags it with isKC.
            case R.id.iv_mybook:
                intent = new Intent(this, InfoActivity.class);
                intent.putExtra("subject", subject);
                intent.putExtra("moduleid", "7");
                intent.putExtra("isKC", true);
                startActivity(intent);
                break;
            case R.id.iv_wrongtopic:
                if (list.size() > 0) {
                    intent = new Intent(this, WrongTopicActivity.class);
                } else {
                    Utils.showToast(this, "请先绑定课本!");
                    intent = new Intent(this, InfoActivity.class);
                }
                intent.putExtra("isKC", true);
                intent.putExtra("subject", subject);
                intent.putExtra("moduleid", "3");
                startActivityForResult(intent, 33333);
                break;
            // Started without a request code, so whatever this screen returns cannot change
            // subject here.
            case R.id.iv_history:
                intent = new Intent(this, KCHistoryActivity.class);
                intent.putExtra("subject", subject);
                intent.putExtra("moduleid", "9");
                startActivity(intent);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }
    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK reply to a 33333 request changes state. It reloads the rows for the returned
        // subject, while the spinner selection and tvSubject keep their previous values.
        if (requestCode == 33333 && resultCode == RESULT_OK) {
            subject = data.getStringExtra("subject");
            list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder()
                    .where(DbBeanDao.Properties.Subject.eq(subject))
                    .list();
        }
    }

    /**
     * 科目选择
     */
    private void setmSubjectSpinnerSpinnerAdapter() {
        // A new adapter is built on each initData call, that is, on create and on every new
        // intent.
        mSubjectAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, mSubjectList);
        mSubjectAdapter.setDropDownViewResource(R.layout.spinner_drop_down_item);
        spSubject.setAdapter(mSubjectAdapter);
        // Picks the position whose entry equals subject; for example, subject "英语" gives position
        // 2. If subject is not in the list, no setSelection call is made.
        for(int i=0;i<mSubjectList.size();i++){
            if(mSubjectList.get(i).equals(subject)){
                spSubject.setSelection(i);
            }
        }
        // The listener is attached after setSelection, and it is the only place besides initData
        // and onActivityResult that changes subject.
        spSubject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes mSubjectList directly, so the title text and the stored rows
                // follow the chosen entry.
                subject = mSubjectList.get(i);
                tvSubject.setText(subject);
                list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder()
                        .where(DbBeanDao.Properties.Subject.eq(subject))
                        .list();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
