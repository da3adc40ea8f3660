/*
 * Shows the current child's saved generated papers in a four-column grid, filtered by a horizontal
 * subject bar, and lets the user open, create or delete them. Records are read from the greenDAO
 * session and are re-queried whenever the screen resumes or the subject changes. On delete, the
 * database and the in-memory list are changed together. The list carries a null placeholder at
 * index 0, which the click handler treats as the new-paper cell, so real records start at index 1.
 * A separate list of bound textbooks decides whether a new paper can be made, and an EventBus
 * subscription refreshes it after binding.
 */
package com.qi.TFSystem.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.KCCollectionZutiAdapter;
import com.qi.TFSystem.adapter.KCSubjectAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.CollectionZutiBean;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.db.CollectionZutiBeanDao;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.utils.RvScrollUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KCZutiCollectionActivity extends BaseActivity {
    @BindView(R.id.rv_subject)
    RecyclerView rvSubject;
    @BindView(R.id.iv_return)
    LinearLayout ivReturn;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.ll_subjectlist)
    LinearLayout llSubjectlist;
    /**
     * Records shown in the grid, with a null added at index 0 after each query. A size above 1
     * therefore means at least one real record.
     */
    private List<CollectionZutiBean> mCollectionlist;
    private KCCollectionZutiAdapter collectionAdapter;
    /**
     * Subject filtering the grid. It starts from the intent's "subject" extra and is replaced by
     * the subject bar; the first mSubjectList entry means no subject filter.
     */
    private String mSubject;
    private String mModuleid;
    /**
     * Static weak reference so finishActivity can close the current instance from elsewhere
     * without keeping a destroyed activity in memory. It is reassigned in each onCreate.
     */
    public static WeakReference<KCZutiCollectionActivity> kcZutiCollectionActivityWeakReference;
    /**
     * Bound textbooks for mSubject. An empty list makes the placeholder cell open the binding
     * screen instead of paper selection.
     */
    private List<DbBean> list;
    private ThemeTypeEnum currentThemeType = ThemeTypeEnum.THEME_DEFAULT;

    /**
     * Delete-mode flag, kept in step with the adapter's setDelete and the tvDelete label.
     */
    private boolean isDelete = false;
    /**
     * Order matters: index 0 is the all-subjects entry, and the subject-bar handler maps a clicked
     * position to mSubject by this index.
     */
    private List<String> mSubjectList = new ArrayList<>(Arrays.asList(new String[]{"全部", "语文",
            "数学", "英语", "物理", "化学", "生物", "政治",
            "历史", "地理", "科学"}));

    @Override
    protected void onResume() {
        super.onResume();
        mCollectionlist.clear();
        if (mSubject.equals("全部")) {
            mCollectionlist = MyApplication.getDaoSession().getCollectionZutiBeanDao().
                    queryBuilder().where(CollectionZutiBeanDao.Properties.ChildId.eq(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))).
                    list();
        } else {
            mCollectionlist = MyApplication.getDaoSession().getCollectionZutiBeanDao().
                    queryBuilder().where(CollectionZutiBeanDao.Properties.Subject.eq(mSubject),
                    CollectionZutiBeanDao.Properties.ChildId.eq(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))).
                    list();
        }

        // Re-adds the index-0 placeholder. The click handler treats position 0 as the new-paper
        // cell, so without it the first record could not be opened.
        mCollectionlist.add(0, null);
        collectionAdapter.upDate(mCollectionlist);
    }

    /**
     * Does nothing if no instance has been created or the instance has already been collected.
     */
    public static void finishActivity() {
        if (kcZutiCollectionActivityWeakReference != null && kcZutiCollectionActivityWeakReference.get() != null) {
            kcZutiCollectionActivityWeakReference.get().finish();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kc_collectionselect);
        ButterKnife.bind(this);
        // Picks one of three themes from SharedPreUtil. An unmatched value keeps THEME_DEFAULT for
        // the adapters and leaves the layout's own colours and visibility.
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_DEFAULT;
            rlTop.setVisibility(View.VISIBLE);
            rlBg.setBackgroundColor(Color.parseColor("#F2F5F9"));
            llSubjectlist.setBackgroundColor(Color.parseColor("#83DFFF"));
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_LV;
            rlTop.setVisibility(View.INVISIBLE);
            rlBg.setBackgroundResource(R.drawable.theme_lv_mxmj);
            llSubjectlist.setBackgroundResource(R.drawable.img_bg_top_kc_black);
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_HUANG;
            rlTop.setVisibility(View.INVISIBLE);
            rlBg.setBackgroundResource(R.drawable.theme_huang_mxmj);
            llSubjectlist.setBackgroundResource(R.drawable.img_bg_top_kc_black);
        }
        kcZutiCollectionActivityWeakReference = new WeakReference<>(this);
        mSubject = getIntent().getStringExtra("subject");
        mModuleid = getIntent().getStringExtra("moduleid");
        mCollectionlist = new ArrayList<>();
        mCollectionlist = MyApplication.getDaoSession().getCollectionZutiBeanDao().
                queryBuilder().where(CollectionZutiBeanDao.Properties.Subject.eq(mSubject),
                CollectionZutiBeanDao.Properties.ChildId.eq(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))).
                list();

        // Loaded before initData because the placeholder click reads this list.
        list = MyApplication.getDaoSession().getDbBeanDao().
                queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Must follow the queries above, since initData adds the placeholder to mCollectionlist
        // and builds the adapters around it.
        initData();
    }
    
    @OnClick({R.id.iv_return, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_delete:
                // A size above 1 means at least one record besides the placeholder. For example,
                // [null] shows the toast, while [null, A] toggles delete mode.
                if (mCollectionlist.size() > 1) {
                    if (isDelete) {
                        tvDelete.setText("删除");
                        collectionAdapter.setDelete(false);
                    } else {
                        tvDelete.setText("取消");
                        collectionAdapter.setDelete(true);
                    }
                    isDelete = !isDelete;
                } else {
                    Utils.showToast(this, "没有数据可以删除");
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the register in onCreate so a destroyed activity stops receiving
        // onUpdateState.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {
        // Reloads bound textbooks after the binding screen posts "bind_book_flush". The next tap
        // on the placeholder then goes to paper selection instead of binding again.
        if (idBean.getAction().equals("bind_book_flush")) {
            list = MyApplication.getDaoSession().getDbBeanDao().
                    queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
           
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void initData() {
        tvTitle.setText("智能组卷");
        mCollectionlist.add(0, null);
        Utils.log("::::::::" + mCollectionlist.size());
        collectionAdapter = new KCCollectionZutiAdapter(KCZutiCollectionActivity.this,
                mCollectionlist, currentThemeType);
        // Four columns; the placeholder takes the first cell.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerview.setAdapter(collectionAdapter);
        collectionAdapter.setOnItemClickListener(new KCCollectionZutiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {
                // Position 0 is the placeholder. It starts a new paper when a textbook is bound
                // for the subject; otherwise it opens BindingBookActivity with request code 33333.
                if (position == 0) {
                    if (list.size() > 0) {
                        Intent intent = new Intent(KCZutiCollectionActivity.this, KCZuJuanSelectActivity.class);
                        intent.putExtra("subject", mSubject);
                        intent.putExtra("moduleid", mModuleid);
                        startActivity(intent);
                    } else {
                        Utils.showToast(KCZutiCollectionActivity.this, "请先绑定课本!");
                        Intent intentBind = new Intent(KCZutiCollectionActivity.this, BindingBookActivity.class);
                        intentBind.putExtra("subject", mSubject);
                        intentBind.putExtra("moduleid", mModuleid);
                        startActivityForResult(intentBind, 33333);
                    }
                } else {
                    // Real records start at index 1. Their stored guid, category, count and
                    // difficulty go to the exam screen, and type is sent under both "typeid" and
                    // "topictype".
                    CollectionZutiBean bean = mCollectionlist.get(position);
                    Intent intent = new Intent(KCZutiCollectionActivity.this, KCStartExamByGuidActivity.class);
                    intent.putExtra("guid", bean.getGuid());
                    intent.putExtra("typeid", bean.getType());
                    intent.putExtra("papername", bean.getBookname());
                    intent.putExtra("moduleid", mModuleid);
                    intent.putExtra("categoryids", bean.getCategoryid());
                    intent.putExtra("topicnum", bean.getNumber());
                    intent.putExtra("topictype", bean.getType());
                    intent.putExtra("difftype", bean.getDifftype());
                    startActivity(intent);
                }
            }

            @Override
            public void onDeleteClick(final int position) {
                //每次都会重新弹出，不会缓存
                final Dialog dialog = new Dialog(KCZutiCollectionActivity.this, R.style.CustomMyDialog);
                dialog.setContentView(R.layout.dialog_delete_paper);
                dialog.setCancelable(false);
                TextView tv_title = dialog.findViewById(R.id.tv_title);
                tv_title.setText("确定要删除 “" + mCollectionlist.get(position).getBookname() + "” 吗？");
                Button sureButton = dialog.findViewById(R.id.btn_sure);
                Button cancleButton = dialog.findViewById(R.id.btn_cancel);

                sureButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Dismisses first, then deletes the record from the database by its key
                        // and removes it from mCollectionlist at the same position.
                        dialog.dismiss();
                        if (mCollectionlist.size() > 0) {
                            MyApplication.getDaoSession().getCollectionZutiBeanDao().
                                    deleteByKey(mCollectionlist.get(position).get_id());
                        } else {
                            MyApplication.getDaoSession().getCollectionZutiBeanDao().
                                    delete(mCollectionlist.get(position));
                        }

                        // The range change rebinds the cells from the removed position onward so
                        // they reflect the shifted indices.
                        collectionAdapter.notifyItemRemoved(position);
                        collectionAdapter.notifyItemRangeChanged(position, collectionAdapter.getItemCount());
                        mCollectionlist.remove(position);
                        // For example, deleting position 1 from [null, A, B] leaves [null, B] and
                        // delete mode stays on. Deleting again leaves [null], size 1, so delete
                        // mode is switched off and the label reset.
                        if (mCollectionlist.size() <= 1) {
                            collectionAdapter.setDelete(false);
                            isDelete = false;
                            tvDelete.setText("删除");
                        }
                    }
                });
                cancleButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });

        // Horizontal subject bar built from mSubjectList; tapping an entry re-filters the grid.
        final KCSubjectAdapter adapter = new KCSubjectAdapter(this, mSubjectList, currentThemeType);
        rvSubject.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSubject.setAdapter(adapter);
        adapter.setOnItemCilckListener(new KCSubjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion,String subject) throws ClassNotFoundException {
                Utils.log(">>>mGradeSpinner.setOnItemSelectedL>>>>");
                if (mCollectionlist != null) {
                    mCollectionlist.clear();
                }
                // The subject is taken from the clicked index rather than the subject string
                // passed in.
                mSubject = mSubjectList.get(postion);
                // Index 0 queries by child only; other indices add the subject condition, matching
                // onResume.
                if (postion == 0) {
                    mCollectionlist = MyApplication.getDaoSession().getCollectionZutiBeanDao().
                            queryBuilder().where(CollectionZutiBeanDao.Properties.ChildId.eq(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))).
                            list();
                } else {
                    mCollectionlist = MyApplication.getDaoSession().getCollectionZutiBeanDao().
                            queryBuilder().where(CollectionZutiBeanDao.Properties.Subject.eq(mSubject),
                            CollectionZutiBeanDao.Properties.ChildId.eq(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))).
                            list();
                }

                mCollectionlist.add(0, null);
                collectionAdapter.upDate(mCollectionlist);
                // Bound textbooks are reloaded only for a specific subject. Choosing the first
                // entry keeps the list from the previous subject.
                if (postion != 0) {
                    list = MyApplication.getDaoSession().getDbBeanDao().
                            queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
                }
            }
        });
        // Highlights and scrolls to the subject passed in the intent. If it matches no entry,
        // nothing is selected.
        for (int i = 0; i < mSubjectList.size(); i++) {
            if (mSubjectList.get(i).equals(mSubject)) {
                adapter.setSeleted(i);
                RvScrollUtils.moveToPosition(rvSubject, i);
            }
        }

    }


}
