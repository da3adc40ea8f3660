/*
 * Shows the English subject menu: it looks up the textbook record bound to the subject passed in
 * the intent, then opens the practice screen for the tapped image with subject, module or textbook
 * fields as extras. onCreate binds the views and initView loads the record and sets the cloze
 * button's visibility; onViewClicked reads that record, so word recital works only when one was
 * found.
 */
package com.qi.TFSystem.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.utils.Utils;

import java.util.List;

public class EnglishHomeActivity extends BaseActivity {

    @BindView(R.id.tv_MainTitle)
    TextView tvMainTitle;
    private String mSubject;
    private DbBean mBindingBean;
    private String moduleid;
    @BindView(R.id.iv_Tingli)
    ImageView ivTingli;
    @BindView(R.id.iv_Beidanci)
    ImageView ivBeidanci;
    @BindView(R.id.iv_Yflx)
    ImageView ivYflx;
    @BindView(R.id.iv_Pindu)
    ImageView ivPindu;
    @BindView(R.id.iv_Wanxing)
    ImageView ivWanxing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_english_home);
        // Binding must follow setContentView because the annotated views are looked up in that
        // layout, and initView already uses them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The title is two coloured spans built from HTML.
        tvMainTitle.setText(Html.fromHtml("<font color='#0A73F4'>英语</font>" + "<font color='#020304'>专项</font>"));
        mSubject = getIntent().getStringExtra("subject");
        moduleid = getIntent().getStringExtra("moduleid");

        // The first record whose Subject equals the passed subject is used; with no match a toast
        // is shown and mBindingBean stays null.
        List<DbBean> list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
        if (list != null && list.size() > 0) {//数据库存在记录
            mBindingBean = list.get(0);
            Utils.log("mBindingBean---->getSubject:" + mBindingBean.toString());

        } else {
            Utils.showToast(this,"该科目未绑定课本");

        }

        //小学年级隐藏完形训练
        if (mBindingBean != null && mBindingBean.getGradeid() != null && (Integer.parseInt(mBindingBean.getGradeid()) <=6)){
            ivWanxing.setVisibility(View.GONE);
        }else {
            ivWanxing.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void onResume() {
        Utils.setActionId("100015","");
        super.onResume();
    }

    @OnClick({R.id.rl_Back, R.id.iv_Tingli, R.id.iv_Beidanci, R.id.iv_Yflx, R.id.iv_Pindu,R.id.iv_Yinbiao,R.id.iv_Wanxing})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_Back:
                finish();
                break;
            case R.id.iv_Tingli://听力自习
                // Listening and cloze open the same activity, told apart only by the fixed
                // moduleid extra ("19" or "20"), while the pre-study button forwards the moduleid
                // this screen received.
                intent = new Intent(this, TingliWanxingActivity.class);
                intent.putExtra("subject", mSubject);
                intent.putExtra("moduleid", "19");
                startActivity(intent);
                break;
            case R.id.iv_Wanxing://完形训练
                intent = new Intent(this, TingliWanxingActivity.class);
                intent.putExtra("subject", mSubject);
                intent.putExtra("moduleid", "20");
                startActivity(intent);
                break;
            case R.id.iv_Beidanci://牢记背单词
                // Word recital needs the bound record for its book, phase and grade extras, so
                // without one only the toast is shown.
                if (mBindingBean == null) {
                    Utils.showToast(this,"该科目未绑定课本");
                    break;
                }
                intent = new Intent(this, ReciteWordsActivity.class);
                // This needs a bound record; without one a toast is shown instead. bookid is
                // sent as both category_id and bookid, and the grade is sent as bookname.
                intent.putExtra("category_id", mBindingBean.getBookid());
                intent.putExtra("bookid",mBindingBean.getBookid());
                intent.putExtra("bookname",mBindingBean.getGrade());
                intent.putExtra("course_id", mBindingBean.getPhasesid());
                intent.putExtra("grade_id", mBindingBean.getGradeid());
                startActivity(intent);
                break;
            case R.id.iv_Pindu://品读课文
                // Reading and phonetics screens are opened without extras.
                startActivity(new Intent(this, PinDuActivity.class));
                break;
            case R.id.iv_Yflx://预发练习
                intent = new Intent(this, PreciseLearnActivity.class);
                intent.putExtra("subject", mSubject);
                intent.putExtra("moduleid", moduleid);
                startActivity(intent);
                break;
            case R.id.iv_Yinbiao://英语音标
                startActivity(new Intent(this, YinbiaoActivity.class));
                break;
        }
    }
}
