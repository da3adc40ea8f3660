/*
 * Lists a student's course-study history records, filtered by subject, and lets the user delete
 * them. A horizontal subject bar picks a subject id, which getGuidBymoduleId sends to
 * ApiMethods.getGuidBymoduleIdNew; the response replaces list and feeds a four-column grid. The
 * delete text toggles a delete mode in the grid adapter. Confirming a row's dialog sends the
 * delete request and removes the row locally at once, reloading the records only if the request
 * fails. Tapping a record opens KCHistoryAnalysisActivity with that record's guid, and the stored
 * theme sets the backgrounds and is passed to both adapters.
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

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.KCHistoryAdapter;
import com.qi.TFSystem.adapter.KCSubjectAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.GetGuidByModuleIdBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.RvScrollUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.EmptyLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 课程学习历史
 */

public class KCHistoryActivity extends BaseActivity {
    @BindView(R.id.iv_return)
    LinearLayout ivReturn;
    @BindView(R.id.rv_subject)
    RecyclerView rvSubject;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.rv_kc_history)
    RecyclerView rvKcHistory;
    @BindView(R.id.ll_subjectlist)
    LinearLayout llSubjectlist;
    @BindView(R.id.el_state)
    EmptyLayout elState;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Must match the adapter's data order, because positions from adapter callbacks index directly
     * into this list.
     */
    private List<GetGuidByModuleIdBean.DataDTO> list;
    private Gson gson;
    private KCHistoryAdapter kcHistoryAdapter;
    /**
     * Kept in step with kcHistoryAdapter.setDelete and with the tvDelete text; every place that
     * changes one of them changes all three.
     */
    private boolean isDelete = false;//是否点击删除
    /**
     * Parallel to mSubjectIdList: index i here pairs with index i there, for example "数学" at 2
     * with "2". Adding a subject means adding to both lists at the same index.
     */
    private List<String> mSubjectList = new ArrayList<>(Arrays.asList("全部", "语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理", "科学"));//试卷科目
    private List<String> mSubjectIdList = new ArrayList<>(Arrays.asList("0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10"));//试卷科目Id
    /**
     * Stays null if the "subject" extra matches no entry in mSubjectList; Integer.valueOf(null)
     * then throws when getGuidBymoduleId runs.
     */
    private String mSubjectId;//科目id
    private String mSubject;//科目
    private String mModuleid;//模块id
    /**
     * Remains THEME_DEFAULT if the stored theme matches none of the three checked values.
     */
    private ThemeTypeEnum currentThemeType = ThemeTypeEnum.THEME_DEFAULT;
    /**
     * A static weak reference lets other screens finish this one without keeping a destroyed
     * instance alive.
     */
    public static WeakReference<KCHistoryActivity> kcHistoryActivityWeakReference;

    public static void finishActivity() {
        // Does nothing when no instance has been created or when the instance has already been
        // collected.
        if (kcHistoryActivityWeakReference != null && kcHistoryActivityWeakReference.get() != null) {
            kcHistoryActivityWeakReference.get().finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kc_history);
        ButterKnife.bind(this);
        // The default theme shows the top bar. The other two themes hide it with INVISIBLE, which
        // keeps its space, and use drawable backgrounds. An unmatched theme keeps the layout's own
        // backgrounds.
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())){
            currentThemeType = ThemeTypeEnum.THEME_DEFAULT;
            rlTop.setVisibility(View.VISIBLE);
            rlBg.setBackgroundColor(Color.parseColor("#F2F5F9"));
            llSubjectlist.setBackgroundColor(Color.parseColor("#83DFFF"));
        }else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())){
            currentThemeType = ThemeTypeEnum.THEME_LV;
            rlTop.setVisibility(View.INVISIBLE);
            rlBg.setBackgroundResource(R.drawable.theme_lv_lsjl);
            llSubjectlist.setBackgroundResource(R.drawable.img_bg_top_kc_black);
        }else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())){
            currentThemeType = ThemeTypeEnum.THEME_HUANG;
            rlTop.setVisibility(View.INVISIBLE);
            rlBg.setBackgroundResource(R.drawable.theme_huang_lsjl);
            llSubjectlist.setBackgroundResource(R.drawable.img_bg_top_kc_black);
        }
        kcHistoryActivityWeakReference = new WeakReference<>(this);
        // Both extras are read before initData because initData uses mSubject to preselect a
        // subject and derive mSubjectId.
        mSubject = getIntent().getStringExtra("subject");
        mModuleid = getIntent().getStringExtra("moduleid");
        initData();

    }

    private void initData() {
        // The list is created before the first request; each later request clears it.
        list = new ArrayList<>();
        KCSubjectAdapter kcSubjectAdapter = new KCSubjectAdapter(this, mSubjectList,currentThemeType);
        rvSubject.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSubject.setAdapter(kcSubjectAdapter);
        kcSubjectAdapter.setOnItemCilckListener(new KCSubjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String subject) throws ClassNotFoundException {
                kcSubjectAdapter.setSeleted(position);
                // Leaves delete mode when the subject changes, so the delete state does not carry
                // over to the new records.
                if (isDelete) {
                    tvDelete.setText("删除");
                    kcHistoryAdapter.setDelete(false);
                    isDelete = false;
                }
                // The tapped position gives both the name and the id, for example position 4 gives
                // "物理" and "4".
                mSubject = mSubjectList.get(position);
                mSubjectId = mSubjectIdList.get(position);
                getGuidBymoduleId();
            }
        });
        // Selects and scrolls to the entry whose name equals the incoming subject. For example,
        // "物理" matches i = 4 and sets mSubjectId to "4". Because the names are distinct, at most
        // one entry matches.
        for (int i = 0; i < mSubjectList.size(); i++) {
            if (mSubjectList.get(i).equals(mSubject)) {
                kcSubjectAdapter.setSeleted(i);
                RvScrollUtils.moveToPosition(rvSubject, i);
                mSubjectId = mSubjectIdList.get(i);
            }
        }

        // Created before the first getGuidBymoduleId call because that request's callback calls
        // kcHistoryAdapter.update.
        kcHistoryAdapter = new KCHistoryAdapter(this, null,currentThemeType);
        rvKcHistory.setLayoutManager(new GridLayoutManager(this, 4));
        rvKcHistory.setAdapter(kcHistoryAdapter);
        gson = new Gson();
        getGuidBymoduleId();


        kcHistoryAdapter.setOnItemCilckListener(new KCHistoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws ClassNotFoundException {
                //跳转到课程学习历史分析界面
                Intent intent = new Intent(KCHistoryActivity.this, KCHistoryAnalysisActivity.class);
                // position is used as an index into list, so list must hold the same records in
                // the same order as the adapter shows.
                intent.putExtra("guid", list.get(position).getGuid());
                startActivity(intent);
            }

            @Override
            public void onDeleteClick(int position) {
                //打开弹窗
                Dialog dialog = new Dialog(KCHistoryActivity.this, R.style.CustomMyDialog);
                dialog.setContentView(R.layout.dialog_delete_paper);
                // The dialog is not cancelable, so only the two buttons close it.
                dialog.setCancelable(false);
                TextView tv_title = dialog.findViewById(R.id.tv_title);
                tv_title.setText("确定要删除 “" + list.get(position).getBookName() + "” 吗？");
                Button btn_sure = dialog.findViewById(R.id.btn_sure);
                Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
                btn_sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // The server request is sent and the row is removed locally at once. The
                        // delete response is not awaited; on error the records are reloaded.
                        updateCompleteTimeByGuid(list.get(position).getId());
                        kcHistoryAdapter.notifyItemRemoved(position);
                        // Rebinds the rows from the removed position to the end so their positions
                        // shift down by one. For example, removing position 2 of 5 rebinds
                        // positions 2 and beyond.
                        kcHistoryAdapter.notifyItemRangeChanged(position, kcHistoryAdapter.getItemCount());
                        list.remove(position);
                        // Leaves delete mode once one record or none remains. For example,
                        // deleting one of two records leaves a size of 1 and ends the mode.
                        if (list.size() <= 1) {
                            //1.设置按钮状态
                            kcHistoryAdapter.setDelete(false);
                            isDelete = false;
                            tvDelete.setText("删除");
                        }
                    }
                });
                btn_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * 获取课程历史记录
     */
    private void getGuidBymoduleId() {
        // Shows the loading state and clears list, so positions from the previous subject are not
        // used while the request is pending.
        elState.showTestLoading("正在获取历史记录..");
        list.clear();
        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener<GetGuidByModuleIdBean>() {
            @Override
            public void onNext(GetGuidByModuleIdBean bean) {
                Utils.log("历史记录::::" + bean.toString());
                // Only code 0 with non-empty data fills the grid; every other outcome shows the
                // empty state and leaves list cleared.
                if (bean.getCode() == 0) {
                    if (bean.getData() != null && bean.getData().size() > 0) {
                        // list is replaced by the response's list object and that same object is
                        // handed to the adapter.
                        list = bean.getData();
                        kcHistoryAdapter.update(list);
                        elState.hide();
                    } else {
                        elState.showEmpty();
                    }
                } else {
                    elState.showEmpty();
                }
            }

            @Override
            public void onErrot(Throwable e) {
                elState.showEmpty();
            }
        };

        ProgressObserver<GetGuidByModuleIdBean> beanProgressObserver = new ProgressObserver<>(MyApplication.getApplication(), onNextListener);
        // mSubjectId is parsed to an Integer here, so it must hold one of the numeric ids from
        // mSubjectIdList.
        ApiMethods.getGuidBymoduleIdNew(beanProgressObserver, Integer.valueOf(mSubjectId), "5,10");

    }

    /**
     * 删除当前记录
     */
    private void updateCompleteTimeByGuid(int recordId) {

        // On success the response is only logged, because the row was already removed locally.
        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                Utils.log("删除记录-->" + o.toString());
            }

            @Override
            public void onErrot(Throwable e) {
                Utils.showToast(KCHistoryActivity.this, "删除失败");
                // On failure the records are reloaded from the server, so a locally removed row
                // that still exists there reappears.
                getGuidBymoduleId();
            }
        };

        ProgressObserver<Object> beanProgressObserver = new ProgressObserver<>(MyApplication.getApplication(), onNextListener);
        ApiMethods.updateCompleteTimeByGuidNew(beanProgressObserver, recordId);
    }

    @OnClick({R.id.iv_return, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_return:
                finish();
                break;
            case R.id.tv_delete:
                // Delete mode can only be entered when records are loaded; otherwise a toast
                // explains that there is nothing to delete.
                if (list.size() > 0) {
                    //1.显示现在的状态
                    if (isDelete) {
                        tvDelete.setText("删除");
                        kcHistoryAdapter.setDelete(false);
                    } else {
                        tvDelete.setText("取消");
                        kcHistoryAdapter.setDelete(true);
                    }
                    // Flipped after the text and adapter are updated, so the check above sees the
                    // state from before this click.
                    isDelete = !isDelete;
                }else {
                    Utils.showToast(this, "没有数据可以删除");
                }
                break;
        }
    }

}
