package com.qi.TFSystem.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.ExaminationPageAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.PagerResultBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Real exam papers of the "subjectId" extra, filtered by "typeid" and "year", for the bound book of
 * that subject. Pages load as the list reaches its end; 查看 opens the paper in PreviewPagerActivity,
 * where it can be collected.
 */
public class SearchExaminationListActivity extends BaseActivity {

    private ExaminationPageAdapter examinationPageAdapter;
    private List<PagerResultBean.DataBean> dataBeans = new ArrayList<>();
    private DbBean mBindingBean;
    private String subjectId, typeid, year;
    private int page = 1;
    private boolean loading = false, noMoreData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchexaminationlistactivity);
        subjectId = getIntent().getStringExtra("subjectId");
        typeid = getIntent().getStringExtra("typeid");
        year = getIntent().getStringExtra("year");

        findViewById(R.id.imv_mep).setOnClickListener(v -> finish());
        RecyclerView rvMepPageslist = findViewById(R.id.rv_mep_pageslist);
        rvMepPageslist.setLayoutManager(new LinearLayoutManager(this));
        examinationPageAdapter = new ExaminationPageAdapter(dataBeans, this);
        rvMepPageslist.setAdapter(examinationPageAdapter);
        examinationPageAdapter.setExaminationPageAdapterCallback(new ExaminationPageAdapter.ExaminationPageAdapterCallback() {
            @Override
            public void clickCallBack(PagerResultBean.DataBean dataBean) {
                Intent launcher = new Intent(SearchExaminationListActivity.this, PreviewPagerActivity.class);
                launcher.putExtra("title", dataBean.getTitle());
                launcher.putExtra("id", dataBean.getId());
                launcher.putExtra("subjectid", dataBean.getSubjectid());
                launcher.putExtra("typeid", typeid);
                launcher.putExtra("year", dataBean.getYear());
                launcher.putExtra("gradeid", dataBean.getGradeid());
                launcher.putExtra("phasesid", mBindingBean.getPhasesid());
                startActivity(launcher);
            }

            @Override
            public void isEndData() {
                if (!loading && !noMoreData) {
                    page++;
                    getPageList();
                }
            }
        });

        List<DbBean> list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.SubjectId.eq(subjectId)).list();
        if (list != null && list.size() > 0) {
            mBindingBean = list.get(0);
            getPageList();
        } else {
            Utils.showToast(this, "该科目未绑定课本");
        }
    }

    /**
     * Appends one page; an empty page ends the paging.
     */
    private void getPageList() {
        loading = true;
        ApiMethods.getExaminationPageListNew(new ProgressObserver<>(this, new ProgressObserver.ObserverOnNextListener<PagerResultBean>() {
            @Override
            public void onNext(PagerResultBean pagerResultBean) {
                loading = false;
                if (pagerResultBean.getData() == null || pagerResultBean.getData().size() == 0) {
                    noMoreData = true;
                    if (page == 1) {
                        Utils.showToast(SearchExaminationListActivity.this, "暂无数据");
                    }
                    return;
                }
                dataBeans.addAll(pagerResultBean.getData());
                examinationPageAdapter.setDataBeanList(dataBeans);
            }

            @Override
            public void onErrot(Throwable throwable) {
                loading = false;
                noMoreData = true;
            }
        }), mBindingBean.getGradeid(), page, mBindingBean.getPhasesid(), subjectId, typeid, year, mBindingBean.getBookid());
    }
}
