/*
 * Hosts a study-prep screen for one subject. onCreate applies one of three stored themes, reads
 * the subject and module id from the intent, and initView looks up the first DbBean row for that
 * subject and shows a BeikaoFragment built from it in fl_beikao. The subject can change through a
 * popup list or through onActivityResult, and onResume re-reads it; each path re-queries the DAO
 * and may replace mBindingBean. The two start buttons pass a type string to the registered
 * OnBindingChangeListener, then turn gray and unclickable until a "beikao_ben_show" EventBus event
 * or a new binding turns them back on.
 */
package com.qi.TFSystem.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.StringRecyclerAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.fragment_beikao.BeikaoFragment;
import com.qi.TFSystem.utils.FragmentUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description:  备考界面
 */
public class BeiKaoActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife.bind in onCreate; they are null before that call, which is why
     * the theme block runs after it.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_qm)
    TextView tvQm;
    @BindView(R.id.tv_qz)
    TextView tvQz;
    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.ll_book)
    LinearLayout llBook;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.fl_beikao)
    FrameLayout flBeikao;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;

    private FragmentManager fragmentManager;
    private BeikaoFragment beikaoFragment;
    /**
     * Tag under which the fragment is added to fl_beikao through FragmentUtils.addFragment.
     */
    private final String TAG_BEIKAO = "beikao";
    private final String TAG_RESULT = "result";
    private final String TAG_ANALYSIS = "analysis";

    /**
     * Receives binding changes and start clicks; it is set from outside through
     * setOnBindingChangeListener, and every call site checks it for null, so nothing is sent
     * before one is registered.
     */
    private OnBindingChangeListener onBindingChangeListener;
    /**
     * Static weak handle so finishActivity can close the current instance from elsewhere without
     * keeping it alive; each onCreate overwrites it with the newest instance.
     */
    public static WeakReference<BeiKaoActivity> beiKaoActivityWeakReference;

    /**
     * First DbBean row whose Subject equals mSubject; replaced only when a re-query returns at
     * least one row.
     */
    private DbBean mBindingBean;
    /**
     * Subjects offered in the popup; a clicked position indexes this list to set mSubject.
     */
    private List<String> mSubjectList = new ArrayList<>(Arrays.asList("语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理", "科学"));

    private String mSubject;
    private String moduleid;

    private List<SelectBean.DataBean> selectbean;

    /**
     * Set in onCreate only when the stored theme type matches one of the three handled values;
     * setGreenState and the popup styling switch on it.
     */
    private ThemeTypeEnum themeTypeEnum;

    public void setOnBindingChangeListener(OnBindingChangeListener onBindingChangeListener) {
        this.onBindingChangeListener = onBindingChangeListener;
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on each return to the screen, so a binding stored elsewhere is
        // picked up; unlike initView it keeps the screen open and only shows a toast when no row
        // exists, and it does not rebuild the fragment.
        super.onResume();
        List<DbBean> list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder()
                .where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
        this.list = list;
        if (list != null && list.size() > 0) {
            mBindingBean = list.get(0);
        } else {
            Utils.showToast(this, "该科目未绑定课本");
        }
    }

    /**
     * Static so other screens can close this one; does nothing if no instance has been created yet
     * or the instance has been garbage-collected.
     */
    public static void finishActivity() {
        if (beiKaoActivityWeakReference != null) {
            if (beiKaoActivityWeakReference.get() != null) {
                beiKaoActivityWeakReference.get().finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beikao);

        // Stores this instance for finishActivity.
        beiKaoActivityWeakReference = new WeakReference<>(this);

        // Registers onUpdateState as a subscriber; the isRegistered check avoids the error
        // EventBus throws when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        ButterKnife.bind(this);

        // 如果是默认主题 色调处理
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            themeTypeEnum = ThemeTypeEnum.THEME_DEFAULT;
            rlBg.setBackgroundColor(Color.parseColor("#f2f5f9"));
            rlTop.setVisibility(View.VISIBLE);
            llSelect.setBackgroundResource(R.drawable.alauncher_bold_white_righttop);
            tvQz.setBackgroundColor(Color.parseColor("#1ECBAF"));
            tvQm.setBackgroundColor(Color.parseColor("#1ECBAF"));
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) {
            // The two alternate themes hide the top bar and use drawables instead of flat colors
            // for the background and both start buttons.
            themeTypeEnum = ThemeTypeEnum.THEME_LV;
            rlBg.setBackgroundResource(R.drawable.theme_lv_bk);
            rlTop.setVisibility(View.INVISIBLE);
            //   左侧 背景
            llSelect.setBackgroundResource(R.drawable.theme_all_left_bg);

            // 按钮 背景
            tvQz.setBackgroundResource(R.drawable.theme_lv_btn_clickable);
            tvQm.setBackgroundResource(R.drawable.theme_lv_btn_clickable);

        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) {
            themeTypeEnum = ThemeTypeEnum.THEME_HUANG;
            rlBg.setBackgroundResource(R.drawable.theme_huang_bk);
            rlTop.setVisibility(View.INVISIBLE);
            //   左侧 背景
            llSelect.setBackgroundResource(R.drawable.theme_all_left_bg);

            // 按钮 背景
            tvQz.setBackgroundResource(R.drawable.theme_huang_btn_clickable);
            tvQm.setBackgroundResource(R.drawable.theme_huang_btn_clickable);
        }


        // Read after the theme block but before initView, which needs mSubject for its query.
        mSubject = getIntent().getStringExtra("subject");
        moduleid = getIntent().getStringExtra("moduleid");

        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate so EventBus stops delivering events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        // Every stored row whose Subject equals the intent's subject; the result also fills the
        // list field shared with the other query sites.
        list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder()
                .where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
        // The first row bound to the subject becomes the binding and is passed to the fragment as
        // a Serializable argument under "mBindingBean". Without one the screen closes.
        if (list.size() == 0) {
            Utils.showToast(this, "该科目未绑定课本");
            finish();
            return;
        }
        mBindingBean = list.get(0);

        // The book label shows the subject name itself.
        tvBook.setText(mSubject);

        Bundle bundle = new Bundle();
        bundle.putSerializable("mBindingBean", mBindingBean);
        beikaoFragment = new BeikaoFragment();
        beikaoFragment.setArguments(bundle);
        // The fragment is attached to fl_beikao under TAG_BEIKAO and then made visible, both
        // through FragmentUtils.
        fragmentManager = getSupportFragmentManager();
        FragmentUtils.addFragment(fragmentManager, beikaoFragment, R.id.fl_beikao, TAG_BEIKAO);
        FragmentUtils.showFragment(fragmentManager, beikaoFragment);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Utils.log("activty外面的onActivityResult:::" + requestCode + "::::" + resultCode + ":::" + (data != null ? data.getStringExtra("subject") : null));
        // Only a RESULT_OK reply changes anything: the returned subject replaces mSubject and, if
        // a row is bound to it, that row becomes the binding, the label updates and both start
        // buttons are re-enabled. With no row, mSubject still changes but the previous binding,
        // label and button state stay as they were.
        if (resultCode == RESULT_OK) {
            mSubject = data.getStringExtra("subject");
            list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder()
                    .where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
            if (list != null && list.size() > 0) {
                mBindingBean = list.get(0);
                tvBook.setText(mSubject);
                setGreenState(tvQm);
                setGreenState(tvQz);
            }
        }
    }

    /**
     * Runs on the main thread because it changes views. "fragment_result" is accepted and ignored,
     * "beikao_ben_show" re-enables the two start buttons that a start click grayed out, and any
     * other action has no effect.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean eventQuestionBean) {
        String action = eventQuestionBean.getAction();
        switch (action) {
            case "fragment_result":
                break;
            case "beikao_ben_show":
                Utils.log("BeiKaoActivity====>BEIKAO_BTN_SHOW");
                setGreenState(tvQm);
                setGreenState(tvQz);
                break;
        }
    }

    /**
     * Back calls killAll from BaseActivity. Each start button passes its type string to the
     * listener and then disables both buttons, so no second start is sent until they are
     * re-enabled by the event, by onActivityResult or by picking a subject that has a binding.
     */
    @OnClick({R.id.iv_back, R.id.tv_qm, R.id.tv_qz, R.id.ll_book})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                killAll();
                break;
            case R.id.tv_qm:
                if (onBindingChangeListener != null) {
                    onBindingChangeListener.onStartClick("期末备考");
                }
                setGrayState(tvQm);
                setGrayState(tvQz);
                break;
            case R.id.tv_qz:
                if (onBindingChangeListener != null) {
                    onBindingChangeListener.onStartClick("期中备考");
                }
                setGrayState(tvQm);
                setGrayState(tvQz);
                break;
            case R.id.ll_book:
                ShowCategoryOrContentSelecWindow("科目选择", mSubject, mSubjectList, tvBook);
                break;
        }
    }

    /**
     * Disabled look: gray background and text, and the view is marked not clickable so it no
     * longer takes taps.
     */
    private void setGrayState(TextView textView) {
        textView.setBackgroundResource(R.drawable.alauncher_bold_gray_select);
        textView.setTextColor(getResources().getColor(R.color.color_text_gray));
        textView.setClickable(false);
    }

    /**
     * Enabled look matching themeTypeEnum; the text turns white in each of the three themes and
     * clickability is restored after the switch.
     */
    private void setGreenState(TextView textView) {
        switch (themeTypeEnum) {
            case THEME_DEFAULT:
                textView.setBackgroundResource(R.color.color_text_press_p);
                textView.setTextColor(getResources().getColor(R.color.white));
                break;
            case THEME_LV:
                textView.setBackgroundResource(R.drawable.theme_lv_btn_clickable);
                textView.setTextColor(getResources().getColor(R.color.white));
                break;
            case THEME_HUANG:
                textView.setBackgroundResource(R.drawable.theme_huang_btn_clickable);
                textView.setTextColor(getResources().getColor(R.color.white));
                break;
        }
        textView.setClickable(true);
    }


    // 科目选择
    private void ShowCategoryOrContentSelecWindow(String title, String subject, final List<String> datalist, final TextView textView) {
        // 利用layoutInflater获得View
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflated without a parent, so the root's own layout params are dropped and the
        // PopupWindow below decides the size.
        View view = layoutInflater.inflate(R.layout.view_category_select, null);

        // Styles the panel, the confirm button and the title text to match the current theme.
        switch (themeTypeEnum) {
            case THEME_DEFAULT:
                view.findViewById(R.id.ll_window).setBackgroundResource(R.drawable.alauncher_bold_white_righttop);
                view.findViewById(R.id.tv_sure).setBackgroundResource(R.drawable.alauncher_bold_green);
                ((TextView) view.findViewById(R.id.tv_title_category)).setTextColor(Color.parseColor("#ffffff"));
                break;
            case THEME_LV:
                view.findViewById(R.id.ll_window).setBackgroundResource(R.drawable.theme_lv_left_bg1);
                view.findViewById(R.id.tv_sure).setBackgroundResource(R.drawable.bg_print_lv);
                ((TextView) view.findViewById(R.id.tv_title_category)).setTextColor(Color.parseColor("#3C3C3C"));
                break;
            case THEME_HUANG:
                view.findViewById(R.id.ll_window).setBackgroundResource(R.drawable.theme_huang_left_bg1);
                view.findViewById(R.id.tv_sure).setBackgroundResource(R.drawable.bg_print_huang);
                ((TextView) view.findViewById(R.id.tv_title_category)).setTextColor(Color.parseColor("#3C3C3C"));
                break;
        }


        // The popup copies the current width and height of llSelect and is placed at the
        // bottom-left of the window; llSelect must already be laid out, or both sizes are zero.
        final PopupWindow popupWindow = new PopupWindow(view, llSelect.getWidth(), llSelect.getHeight());
        // 获取焦点，点击返回键也能使其消失
        popupWindow.setFocusable(true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.catagory_pop_anim_style);
        //PopupWindow的显示以及位置
        popupWindow.showAtLocation(llSelect, Gravity.LEFT | Gravity.BOTTOM, 0, 0);

        TextView tv_title_category = view.findViewById(R.id.tv_title_category);
        tv_title_category.setText(title);

        // 加载数据
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rv_category);
        final StringRecyclerAdapter cateGoryRecyclerAdapter = new StringRecyclerAdapter(BeiKaoActivity.this, datalist);

        // Marks the row whose text equals the current subject as selected before the list is
        // shown.
        cateGoryRecyclerAdapter.setSeletedByStr(subject);

        recyclerView.setLayoutManager(new LinearLayoutManager(BeiKaoActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(cateGoryRecyclerAdapter);

        cateGoryRecyclerAdapter.setOnItemCilckListener(new StringRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws ClassNotFoundException {
                cateGoryRecyclerAdapter.setSeleted(position);

                mSubject = mSubjectList.get(position);
                textView.setText(datalist.get(position));
                list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder()
                        .where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
                Utils.log("选择科目::" + mSubject + "::::" + list.size());
                if (list.size() == 0) {
                    setGrayState(tvQm);
                    setGrayState(tvQz);
                    beikaoFragment.showEmpty(mSubject);
                    return;
                }
                setGreenState(tvQm);
                setGreenState(tvQz);
                beikaoFragment.showNormal();
                mBindingBean = list.get(0);

                tvBook.setText(mSubject);

                // Hide first, then add and show again through FragmentUtils under the same tag.
                hideAllFragment(fragmentManager);
                FragmentUtils.addFragment(fragmentManager, beikaoFragment, R.id.fl_beikao, TAG_BEIKAO);
                FragmentUtils.showFragment(fragmentManager, beikaoFragment);

                // The listener is told last, after mBindingBean and the label already reflect the
                // new subject.
                if (BeiKaoActivity.this.onBindingChangeListener != null) {
                    BeiKaoActivity.this.onBindingChangeListener.onBindingChange(mBindingBean);
                }


            }
        });


        // The confirm button only closes the popup; any subject change has already been applied by
        // the item click.
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    // 隐藏所有 Fragment
    private void hideAllFragment(FragmentManager fm) {
        // Hides the one fragment this screen hosts if it is visible; commitAllowingStateLoss lets
        // the commit run even after state has been saved, at the cost of the hide possibly not
        // being restored.
        FragmentTransaction ft = fm.beginTransaction();
        if (!beikaoFragment.isHidden()) {
            ft.hide(beikaoFragment);
        }
        ft.commitAllowingStateLoss();
    }

    //我们自己定义的一个监听器
    public interface OnBindingChangeListener {
        /**
         * Called with the new DbBean after a popup selection finds a bound row.
         */
        void onBindingChange(DbBean bindingBean);

        /**
         * Called with the start type string when either of the two start buttons is tapped.
         */
        void onStartClick(String type);
    }

    /**
     * Result of the most recent subject query, written by onResume, initView, onActivityResult and
     * the popup item click.
     */
    private List<DbBean> list;
}
