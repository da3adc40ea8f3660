/*
 * Shows a horizontally scrolling grid of a child's AI assessment records for one subject, and
 * opens a record's detail screen when one is tapped. onCreate builds the views. It then looks up
 * the local database row for the subject passed in the intent and uses that row's subject id to
 * request the record list. The response either fills the adapter or switches the state layout to
 * empty. The theme stored in shared preferences picks the backgrounds and text colors, and a
 * static weak reference to the latest instance lets other code close the screen through
 * finishActivity.
 */
package com.qi.TFSystem.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.XueqingHistoryRvAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.GuidListNewBean;
import com.qi.TFSystem.bean.H5GetAiCePingListBean;
import com.qi.TFSystem.bean.H5GetAiCePingListItemBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.EmptyLayout;
import com.qi.TFSystem.widget.GridPagerSnapHelper;

import java.lang.ref.WeakReference;
import java.util.List;

public class XueqingHistoryActivity extends BaseActivity {

    /**
     * Each onCreate overwrites this, so it points to the most recently created instance. Because
     * the reference is weak, it does not keep a finished screen in memory.
     */
    public static WeakReference<XueqingHistoryActivity> xueqingHistoryActivityWeakReference;
    private RelativeLayout rlBg;
    private RelativeLayout rlTop;
    private LinearLayout ll_text;
    private LinearLayout llBg;
    private TextView tvSubject1;
    private TextView tvSubject2;
    private TextView tvScore1;
    private TextView tvScore2;
    private TextView tvTime1;
    private TextView tvTime2;
    private EmptyLayout elState;
    private RecyclerView rvHistory;
    private XueqingHistoryRvAdapter xueqingHistoryRvAdapter;
    private Gson gson;
    private List<GuidListNewBean.DataDTO> guidListBeans;
    private List<DbBean> dbList;
    private DbBean mBindingBean;
    private String mSubject;

    /**
     * Closes the screen held by the static field if it is still reachable. Nothing happens when no
     * instance was created or the instance has been collected.
     */
    public static void finishActivity() {
        if (null != xueqingHistoryActivityWeakReference && null != xueqingHistoryActivityWeakReference.get()) {
            xueqingHistoryActivityWeakReference.get().finish();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xueqinghistory);
        xueqingHistoryActivityWeakReference = new WeakReference<>(this);

        // The views and the adapter must exist before getGuidList runs, because its callbacks
        // write to elState and the adapter.
        initView();

        mSubject = getIntent().getStringExtra("subject");
        // Queries the local DbBean table for rows whose subject equals the intent's subject extra.
        // Only the first match is used, and with no match no request is made, so the grid gets no
        // records.
        dbList = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
        if (null != dbList) {
            if (dbList.size() > 0) {
                mBindingBean = dbList.get(0);
                getGuidList(mBindingBean.getSubjectId());

            }
        }

    }

    private void initView() {
        rlBg = findViewById(R.id.rl_bg);
        rlTop = findViewById(R.id.rl_top);
        llBg = findViewById(R.id.ll_bg);
        tvSubject1 = findViewById(R.id.tv_subject1);
        tvSubject2 = findViewById(R.id.tv_subject2);
        tvScore1 = findViewById(R.id.tv_score1);
        tvScore2 = findViewById(R.id.tv_score2);
        tvTime1 = findViewById(R.id.tv_time1);
        tvTime2 = findViewById(R.id.tv_time2);
        elState = findViewById(R.id.el_state);
        ll_text = findViewById(R.id.ll_text);
        rvHistory = findViewById(R.id.rv_history);

        // At most one branch applies. Any other stored theme type keeps the layout's own
        // backgrounds and colors. The two non-default themes hide the top bar and call
        // setFontBlack, which also replaces the llBg background.
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            llBg.setBackgroundResource(R.drawable.alauncher_bold);
            rlTop.setVisibility(View.VISIBLE);
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) {
            rlBg.setBackgroundResource(R.drawable.theme_lv_cpjl);
            rlTop.setVisibility(View.INVISIBLE);
            setFontBlack();
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) {
            rlBg.setBackgroundResource(R.drawable.theme_huang_cpjl);
            rlTop.setVisibility(View.INVISIBLE);
            setFontBlack();
        }

        findViewById(R.id.iv_back_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // The adapter starts with no data; getGuidList later fills it through update.
        xueqingHistoryRvAdapter = new XueqingHistoryRvAdapter(this, null);
        // With HORIZONTAL orientation the span count is the number of rows. Items fill a column of
        // 8 from top to bottom, and the grid scrolls sideways. The snap helper is given the same 8
        // as its first argument.
        rvHistory.setLayoutManager(new GridLayoutManager(this, 8, GridLayoutManager.HORIZONTAL, false));
        GridPagerSnapHelper gridPagerSnapHelper = new GridPagerSnapHelper(8, 1);
        gridPagerSnapHelper.attachToRecyclerView(rvHistory);
        rvHistory.setAdapter(xueqingHistoryRvAdapter);
        xueqingHistoryRvAdapter.setOnItemCilckListener(new XueqingHistoryRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, H5GetAiCePingListItemBean s) throws ClassNotFoundException {
                Utils.log("点击::::::::::" + position);
                Intent intent = new Intent(XueqingHistoryActivity.this, XueqingActivity.class);
                intent.putExtra("guid", s.getGuid());
                // Concatenating with an empty string stores the subject id as a String extra,
                // whatever its declared type.
                intent.putExtra("subjectid", s.getSubjectid() + "");
                startActivity(intent);
            }
        });

        gson = new Gson();

    }

    /**
     * Shows the loading state, then asks the server for the records that match the child id stored
     * in shared preferences and the given subject id. Every outcome ends in one of two states. A
     * non-empty record list hides elState. A response code other than 20000, a null or empty list,
     * any exception while parsing, or a request error shows the empty state.
     */
    private void getGuidList(String subjectid) {
        elState.showTestLoading("正在获取AI测评记录..");

        ApiMethods.h5getAiCePingList(new ProgressObserver<>(MyApplication.getApplication(), new ProgressObserver.ObserverOnNextListener<H5GetAiCePingListBean>() {
            @Override
            public void onNext(H5GetAiCePingListBean h5GetAiCePingListBean) {
                Utils.log("getGuidList---->" + h5GetAiCePingListBean.toString());
                try {
                    if (h5GetAiCePingListBean.getCode() == 20000) {
                        // The response's data field holds the item list as JSON. The TypeToken
                        // supplies the generic List of H5GetAiCePingListItemBean type, which a
                        // plain class literal cannot express.
                        List<H5GetAiCePingListItemBean> h5GetAiCePingListItemBeans = new Gson().fromJson(h5GetAiCePingListBean.getData(), new TypeToken<List<H5GetAiCePingListItemBean>>() {
                        }.getType());
                        if (null != h5GetAiCePingListItemBeans && h5GetAiCePingListItemBeans.size() > 0) {
                            xueqingHistoryRvAdapter.update(h5GetAiCePingListItemBeans);
                            elState.hide();
                        } else {
                            elState.showEmpty();
                        }
                    } else {
                        elState.showEmpty();
                    }
                } catch (Exception e) {
                    Utils.log("getGuidList:::" + e.getMessage());
                    elState.showEmpty();
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrot(Throwable e) {
                Utils.log("getGuidList---->onErrot:::" + e.getMessage());
                elState.showEmpty();
            }
        }), SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()), subjectid);
    }

    private void setFontWhite() {
        tvSubject1.setTextColor(Color.parseColor("#ffffff"));
        tvSubject2.setTextColor(Color.parseColor("#ffffff"));
        tvScore1.setTextColor(Color.parseColor("#ffffff"));
        tvScore2.setTextColor(Color.parseColor("#ffffff"));
        tvTime1.setTextColor(Color.parseColor("#ffffff"));
        tvTime2.setTextColor(Color.parseColor("#ffffff"));
    }

    private void setFontBlack() {
        // Besides setting the text colors, this swaps the llBg background, so the themed branches
        // in initView do not set llBg themselves.
        llBg.setBackgroundResource(R.drawable.theme_all_bg2);
        tvSubject1.setTextColor(Color.parseColor("#3C3C3C"));
        tvSubject2.setTextColor(Color.parseColor("#3C3C3C"));
        tvScore1.setTextColor(Color.parseColor("#3C3C3C"));
        tvScore2.setTextColor(Color.parseColor("#3C3C3C"));
        tvTime1.setTextColor(Color.parseColor("#3C3C3C"));
        tvTime2.setTextColor(Color.parseColor("#3C3C3C"));
    }
}
