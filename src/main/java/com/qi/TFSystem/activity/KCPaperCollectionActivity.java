/*
 * Shows the current child's saved papers in a four-column grid, with a horizontal subject tab bar
 * above that filters them. Every load reads the records for the child id stored in SharedPreUtil
 * from the greenDAO session, optionally narrowed by subject. It then puts a null at index 0, which
 * the grid shows as an entry that opens the paper selection screen. The adapter positions
 * therefore equal list indexes. A delete toggle switches the adapter into delete mode, and each
 * delete is confirmed in a dialog before the record is removed from the database and the grid.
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
import com.qi.TFSystem.adapter.KCCollectionAdapter;
import com.qi.TFSystem.adapter.KCSubjectAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.CollectionMiJuanBean;
import com.qi.TFSystem.db.CollectionMiJuanBeanDao;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.utils.RvScrollUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class KCPaperCollectionActivity extends BaseActivity {

    /**
     * Set in onCreate and read by finishActivity, so other code can close this screen without
     * holding it. Being weak, the static field does not by itself stop a destroyed activity from
     * being garbage collected.
     */
    public static WeakReference<KCPaperCollectionActivity> kcPaperCollectionActivityWeakReference;

    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;

    @BindView(R.id.iv_return)
    LinearLayout ivReturn;

    @BindView(R.id.ll_subjectlist)
    LinearLayout llSubjectlist;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.rv_subject)
    RecyclerView rvSubject;

    private KCCollectionAdapter collectionAdapter;

    /**
     * Starts as the "subject" intent extra and is replaced by tab clicks. The value "全部" (all)
     * means no subject filter.
     */
    private String mSubject;
    private String mModuleid;
    /**
     * After every load, index 0 holds a null placeholder and real records start at index 1.
     */
    private List<CollectionMiJuanBean> mCollectionlist;

    private ThemeTypeEnum currentThemeType = ThemeTypeEnum.THEME_DEFAULT;

    /**
     * Tracks whether the adapter is in delete mode. It must stay in step with the text of tvDelete
     * and with setDelete on the adapter.
     */
    private boolean isDelete = false;

    /**
     * Labels for the subject tabs. A tab's index is used to look up mSubject, and index 0, "全部",
     * is the unfiltered tab.
     */
    private List<String> mSubjectList = new ArrayList<>(Arrays.asList("全部","语文", "数学", "英语", "物理", "化学", "生物", "政治","历史","地理","科学"));

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the foreground, so the grid matches the database. Because
        // onResume runs right after onCreate, this query's result is what first appears, and it
        // replaces the exact-subject query from onCreate.
        mCollectionlist.clear();
        if (mSubject.equals("全部")){
            mCollectionlist = MyApplication.getDaoSession().getCollectionMiJuanBeanDao().queryBuilder()
                    .where(
                            CollectionMiJuanBeanDao.Properties.ChildId.eq(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))

                    )
                    .list();
        }else {
            mCollectionlist = MyApplication.getDaoSession().getCollectionMiJuanBeanDao().queryBuilder()
                    .where(
                            CollectionMiJuanBeanDao.Properties.Subject.eq(mSubject),
                            CollectionMiJuanBeanDao.Properties.ChildId.eq(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))

                    )
                    .list();
        }
        // Put the placeholder back, because the query result holds only real records.
        mCollectionlist.add(0, null);
        collectionAdapter.upDate(mCollectionlist);
    }

    /**
     * Does nothing if the screen was never created or has already been collected.
     */
    public static void finishActivity() {
        if (kcPaperCollectionActivityWeakReference != null && kcPaperCollectionActivityWeakReference.get() != null) {
            kcPaperCollectionActivityWeakReference.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kc_collectionselect);

        ButterKnife.bind(this);

        // The default theme shows the top bar with flat colours. The two other themes hide it and
        // use drawables instead. An unmatched theme string leaves currentThemeType at its default
        // and the layout as inflated.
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

        kcPaperCollectionActivityWeakReference = new WeakReference<>(this);

        mSubject = getIntent().getStringExtra("subject");
        mModuleid = getIntent().getStringExtra("moduleid");

        mCollectionlist = new ArrayList<>();
        // Matches the subject exactly, even when it is "全部". The list must exist before initData,
        // which prepends the placeholder and hands the list to the adapter.
        mCollectionlist = MyApplication.getDaoSession().getCollectionMiJuanBeanDao().queryBuilder()
                .where(
                        CollectionMiJuanBeanDao.Properties.Subject.eq(mSubject),
                        CollectionMiJuanBeanDao.Properties.ChildId.eq(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))

                )
                .list();

        initData();
    }

    /**
     * Wires both adapters. It must run after ButterKnife.bind and after mCollectionlist and
     * currentThemeType are set.
     */
    private void initData() {
        // position 0 is the "add" entry
        mCollectionlist.add(0, null);
        Utils.log("::::::::" + mCollectionlist.size());

        collectionAdapter = new KCCollectionAdapter(this, mCollectionlist, currentThemeType);
        // Four cells per row, and the placeholder is always the first cell.
        recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerview.setAdapter(collectionAdapter);
        collectionAdapter.setOnItemClickListener(new KCCollectionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The placeholder passes the current subject and module on to the selection
                // screen.
                if (position == 0) {
                    Intent intent = new Intent(KCPaperCollectionActivity.this, KCPaperSelectActivity.class);
                    intent.putExtra("subject", mSubject);
                    intent.putExtra("moduleid", mModuleid);
                    startActivity(intent);
                } else {
                    // With the placeholder at index 0, the grid position is the list index, so
                    // position 3 opens mCollectionlist.get(3).
                    CollectionMiJuanBean bean = mCollectionlist.get(position);
                    Intent intent = new Intent(KCPaperCollectionActivity.this, KCStartExamByGuidActivity.class);
                    intent.putExtra("typeid", bean.getType());
                    intent.putExtra("guid", bean.getGuid());
                    intent.putExtra("papername", bean.getBookname());
                    intent.putExtra("moduleid", mModuleid);
                    startActivity(intent);
                }
            }

            @Override
            public void onDeleteClick(int position) {
                // Not cancelable, so the dialog closes only through its two buttons.
                final Dialog dialog1 = new Dialog(KCPaperCollectionActivity.this, R.style.CustomMyDialog);
                dialog1.setContentView(R.layout.dialog_delete_paper);
                dialog1.setCancelable(false);//点击窗体其它位置窗体不关闭
                TextView tv_title = (TextView) dialog1.findViewById(R.id.tv_title);//标题
                tv_title.setText("确定要删除 “" + mCollectionlist.get(position).getBookname() + "” 吗？");
                Button btn_sure = (Button) dialog1.findViewById(R.id.btn_sure);//确定
                Button btn_cancel = (Button) dialog1.findViewById(R.id.btn_cancel);//取消


                btn_sure.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog1.dismiss();
                        if (mCollectionlist.size() > 0) {
                            // Removes the row from the database by its primary key, using the
                            // record at the tapped position.
                            MyApplication.getDaoSession().getCollectionMiJuanBeanDao()
                                    .deleteByKey(mCollectionlist.get(position).get_id());
                        } else {
                            MyApplication.getDaoSession().getCollectionMiJuanBeanDao()
                                    .delete(mCollectionlist.get(position));
                        }

                        collectionAdapter.notifyItemRemoved(position);
                        collectionAdapter.notifyItemRangeChanged(position, collectionAdapter.getItemCount());
                        mCollectionlist.remove(position);
                        // The list keeps only the placeholder after its last record goes. For
                        // example, deleting from [null, A] leaves size 1, so delete mode is
                        // switched off and the button reads "删除" again. Deleting from [null, A, B]
                        // leaves size 2, so the mode stays on.
                        if (mCollectionlist.size() <= 1) {
                            collectionAdapter.setDelete(false);
                            isDelete = false;
                            tvDelete.setText("删除");
                        }
                    }
                });
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });
                dialog1.show();
            }
        });

        // Horizontal, scrollable tab bar built from mSubjectList and the current theme.
        KCSubjectAdapter adapter = new KCSubjectAdapter(this, mSubjectList,currentThemeType);
        rvSubject.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSubject.setAdapter(adapter);
        adapter.setOnItemCilckListener(new KCSubjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String subject) throws ClassNotFoundException {
                Utils.log(">>>mGradeSpinner.setOnItemSelectedL>>>>");
                if (mCollectionlist!=null){
                    mCollectionlist.clear();
                }
                // The subject comes from the tapped index. Index 0 queries every record of the
                // child, and any other index queries only that subject.
                mSubject=mSubjectList.get(position);
                if (position==0){
                    mCollectionlist = MyApplication.getDaoSession().getCollectionMiJuanBeanDao().queryBuilder()
                            .where(

                                    CollectionMiJuanBeanDao.Properties.ChildId.eq(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))

                            )
                            .list();
                }else {
                    mCollectionlist = MyApplication.getDaoSession().getCollectionMiJuanBeanDao().queryBuilder()
                            .where(
                                    CollectionMiJuanBeanDao.Properties.Subject.eq(mSubject),
                                    CollectionMiJuanBeanDao.Properties.ChildId.eq(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))

                            )
                            .list();
                }
                // Restore the placeholder before handing the fresh list to the grid adapter.
                mCollectionlist.add(0, null);
                collectionAdapter.upDate(mCollectionlist);
            }
        });
        // Highlights and scrolls to the tab whose label equals the starting subject. For example,
        // "数学" matches index 2. If no label matches, setSeleted is never called.
        for (int i = 0; i < mSubjectList.size(); i++) {
            if (mSubjectList.get(i).equals(mSubject)) {
                adapter.setSeleted(i);
                RvScrollUtils.moveToPosition(rvSubject,i);
            }
        }
    }

    @OnClick({R.id.iv_return, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_delete:
                // A size above 1 means at least one real record exists besides the placeholder.
                // Otherwise a toast says there is nothing to delete.
                if (mCollectionlist.size() > 1) {
                    if (isDelete) {
                        tvDelete.setText("删除");
                        collectionAdapter.setDelete(false);
                    } else {
                        tvDelete.setText("取消");
                        collectionAdapter.setDelete(true);
                    }
                    // The flag is flipped after the branch so the branch reads the old state. For
                    // example, a false flag shows "取消" and turns delete mode on, then the flag
                    // becomes true.
                    isDelete = !isDelete;
                } else {
                    Utils.showToast(this, "没有数据可以删除");
                }
                break;
        }
    }
}
