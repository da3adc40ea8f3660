/*
 * Lets the user pick a subject, a paper type and a year, then opens SearchExaminationListActivity
 * with those choices. onCreate loads the type and year lists from JSON stored in SharedPreUtil, or
 * fetches them through ApiMethods when nothing is stored. It then builds horizontal RecyclerView
 * adapters over the lists and preselects the subject radio button whose tag matches the incoming
 * subjectId. Choosing a subject that has no matching DbBeanDao row opens a bind tip dialog. The
 * back key is ignored; the image button returns result 100 with the subject, and the Sure button
 * forwards the chosen ids.
 */
package com.qi.TFSystem.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.TypeChooseAdapter;
import com.qi.TFSystem.adapter.YearChooseAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.ExaminationType;
import com.qi.TFSystem.bean.ExaminationYear;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.DialogUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.util.ArrayList;

import me.shihao.library.XRadioGroup;

public class AddExaminationPaperActivity extends BaseActivity {


    @BindView(R.id.imv_mep)
    ImageView imvMep;
    @BindView(R.id.rb_yw)
    RadioButton rbYw;
    @BindView(R.id.rb_sx)
    RadioButton rbSx;
    @BindView(R.id.rb_yy)
    RadioButton rbYy;
    @BindView(R.id.rb_zz)
    RadioButton rbZz;
    @BindView(R.id.rb_ls)
    RadioButton rbLs;
    @BindView(R.id.rb_dl)
    RadioButton rbDl;
    @BindView(R.id.rb_wl)
    RadioButton rbWl;
    @BindView(R.id.rb_hx)
    RadioButton rbHx;
    @BindView(R.id.rb_sw)
    RadioButton rbSw;
    @BindView(R.id.btn_sure)
    Button btnSure;

    /**
     * Both adapters are rebuilt when fetched lists arrive; onClick reads the current choice from
     * each through getchoose.
     */
    TypeChooseAdapter typeChooseAdapter;
    YearChooseAdapter yearChooseAdapter;
    //试卷种类
    ArrayList<ExaminationType> examinationTypes = new ArrayList<>();
    /**
     * Year options, replaced as a whole from the cache or the network. If the fetch fails the list
     * stays empty and onClick does nothing.
     */
    ArrayList<ExaminationYear> examinationYears = new ArrayList<>();

    @BindView(R.id.xrg_type)
    RecyclerView xrgType;
    @BindView(R.id.rb_subjects)
    XRadioGroup rbSubjects;
    @BindView(R.id.xrg_year)
    RecyclerView xrgYear;
    /**
     * Tag of the selected subject button. It starts as the intent extra and is overwritten on each
     * selection; when the extra is missing it is null and no button gets preselected.
     */
    private String subjectId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addexaminationpaperactivity);
        ButterKnife.bind(this);
        // initdata must run first because it sets subjectId and fills the lists from the cache,
        // which initview then hands to the adapters and uses for preselection.
        initdata();
        initview();

    }

    private void initview() {
        typeChooseAdapter = new TypeChooseAdapter(this, examinationTypes);
        xrgType.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        xrgType.setAdapter(typeChooseAdapter);
        // Preselection runs before the listener is attached, so checking the incoming subject here
        // does not open the bind dialog.
        findViewTraversal(rbSubjects);
        rbSubjects.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {

                RadioButton radioButton = (RadioButton) findViewById(group.getCheckedRadioButtonId());
                // Each subject RadioButton must carry a tag; its string is the subject id sent on
                // to the search screen.
                subjectId = radioButton.getTag().toString();
                String bindsubject = radioButton.getText().toString();
                // A subject counts as bound when at least one DbBeanDao row has Subject equal to
                // the button's visible text, not to its tag.
                boolean isbind = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(bindsubject)).list().size() > 0;
                if (!isbind) {
                    DialogUtils.openBindTipDialog(AddExaminationPaperActivity.this, bindsubject, "13", false);
                }
            }
        });
        yearChooseAdapter = new YearChooseAdapter(this, examinationYears);
        xrgYear.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        xrgYear.setAdapter(yearChooseAdapter);

    }

    /**
     * Depth-first walk through nested ViewGroups. break only ends the loop at the current level,
     * so the caller's loop keeps visiting later siblings, and every RadioButton reached must have
     * a tag.
     */
    private void findViewTraversal(View view) {
        // 判断view
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View childView = ((ViewGroup) view).getChildAt(i);
            // 如果是RadioButton
            if (childView instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) childView;
                String tag = childView.getTag().toString();
                if (tag.equals(subjectId)) {
                    //如果是当前科目
                    radioButton.setChecked(true);
                    break;
                }
            } else if (childView instanceof ViewGroup) {
                //如果是ViewGroup
                findViewTraversal(childView);
            }

        }
    }

    private void initdata() {
        subjectId = getIntent().getStringExtra("subjectId");
        // An empty stored value means nothing is cached yet. The list is then fetched and stored
        // as JSON and shown at once.
        if (SharedPreUtil.getValue("ExaminationType").length() == 0) {

            // On success the JSON is written back so later openings take the else branch. The
            // adapter is replaced because the one built in initview still holds the earlier list
            // object.
            ApiMethods.getExaminationType(new ProgressObserver<ArrayList<ExaminationType>>(this, new ProgressObserver.ObserverOnNextListener<ArrayList<ExaminationType>>() {
                @Override
                public void onNext(final ArrayList<ExaminationType> result) {
                    Log.d("TAG", "onNext: " + (new Gson().toJson(result)));
                    SharedPreUtil.setValue("ExaminationType", new Gson().toJson(result));
                    examinationTypes = result;
                    typeChooseAdapter = new TypeChooseAdapter(AddExaminationPaperActivity.this, examinationTypes);
                    xrgType.setAdapter(typeChooseAdapter);

                }

                // Failures are ignored, which leaves the list empty and makes the Sure button do
                // nothing.
                @Override
                public void onErrot(Throwable e) {

                }
            }));
        } else {
            // The stored JSON is parsed back with a TypeToken so Gson restores ExaminationType
            // elements rather than generic maps.
            examinationTypes = new Gson().fromJson(SharedPreUtil.getValue("ExaminationType"), new TypeToken<ArrayList<ExaminationType>>() {
            }.getType());
        }
        if (SharedPreUtil.getValue("ExaminationYear").length() == 0) {
            ApiMethods.getExaminationYear(new ProgressObserver<ArrayList<ExaminationYear>>(this, new ProgressObserver.ObserverOnNextListener<ArrayList<ExaminationYear>>() {
                @Override
                public void onNext(final ArrayList<ExaminationYear> result) {


                    Log.d("TAG", "onNext: " + (new Gson().toJson(result)));
                    SharedPreUtil.setValue("ExaminationYear", new Gson().toJson(result));
                    examinationYears = result;
                    yearChooseAdapter = new YearChooseAdapter(AddExaminationPaperActivity.this, examinationYears);
                    xrgYear.setAdapter(yearChooseAdapter);

                }

                @Override
                public void onErrot(Throwable e) {

                }
            }));

        } else {
            examinationYears = new Gson().fromJson(SharedPreUtil.getValue("ExaminationYear"), new TypeToken<ArrayList<ExaminationYear>>() {
            }.getType());
        }


    }

    @OnClick(R.id.btn_sure)
    public void onClick() {
        // Both lists must be non-empty; otherwise the adapters have nothing to choose from and the
        // click is dropped.
        if (examinationTypes.isEmpty() || examinationYears.isEmpty()) {
            return;
        }
        Intent intent = new Intent(this, SearchExaminationListActivity.class);
        intent.putExtra("subjectId", subjectId);
        // Ids travel as strings: concatenating with an empty string turns a kind id of 3 into "3".
        intent.putExtra("typeid",typeChooseAdapter.getchoose().getKindId()+"");
        intent.putExtra("year",yearChooseAdapter.getchoose().getId()+"");
        Utils.log(typeChooseAdapter.getchoose().getKindName());
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.imv_mep)
    public void onClickimv_mep() {
        // Returns result code 100 with needupdate set and the current subjectId, which differs
        // from the one passed in if the user picked another subject.
        Intent  intent = new Intent();
        intent.putExtra("needupdate",true);
        intent.putExtra("subject",subjectId);
        setResult(100, intent);
        finish();
    }

    //监听返回键
    @Override
    public void onBackPressed() {

    }

}
