/*
 * Lets the user choose one of three color themes and mirrors the choice in the screen's background
 * and button styling. onCreateView binds the views and styles them from the theme stored in
 * SharedPreUtil. initData then installs a RadioGroup listener that saves the new theme, restyles
 * the same views and posts a "change_theme" EventQuestionBean on the default EventBus. The
 * fragment registers with EventBus in onStart and unregisters in onStop, and themeTypeEnum tracks
 * the theme last applied.
 */
package com.qi.TFSystem.fragment_info;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.utils.SharedPreUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChangeThemeFragment extends Fragment {

        /**
         * These fields are filled by ChangeThemeFragment_ViewBinding through ButterKnife.bind, so
         * they must stay non-private and their ids must exist in the layout.
         */
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;
        @BindView(R.id.radio_group)
        RadioGroup radioGroup;
        @BindView(R.id.rb_lan)
        RadioButton rbLan;
        @BindView(R.id.rb_hong)
        RadioButton rbHong;
        @BindView(R.id.rb_lv)
        RadioButton rbLv;
        @BindView(R.id.rb_huang)
        RadioButton rbHuang;
        /**
         * Cached root view, inflated once and reused if onCreateView runs again.
         */
        private View view;
        private ThemeTypeEnum themeTypeEnum;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_change_theme, null);
        }
        // Binding runs on every onCreateView call, even when the cached view is reused, so the
        // fields always point at the current root's children.
        ButterKnife.bind(this, view);
        // Styling rule: in the default theme every button has dark text and only rbLan gets the
        // dark-outline background. In the other two themes the selected button gets its filled
        // drawable with white text and the rest get the dark-outline drawable. A stored value
        // matching none of the three keeps the layout's own styling and leaves themeTypeEnum null.
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            themeTypeEnum = ThemeTypeEnum.THEME_DEFAULT;
            rlBg.setBackgroundResource(R.drawable.alauncher_bold);
            rbLan.setBackgroundResource(R.drawable.theme_3c3c3c_5dp);
            rbLan.setTextColor(Color.parseColor("#3c3c3c"));
            rbLv.setBackgroundResource(R.drawable.theme_ffffff_5dp);
            rbLv.setTextColor(Color.parseColor("#3c3c3c"));
            rbHuang.setBackgroundResource(R.drawable.theme_ffffff_5dp);
            rbHuang.setTextColor(Color.parseColor("#3c3c3c"));
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) {
            themeTypeEnum = ThemeTypeEnum.THEME_LV;
            rlBg.setBackgroundResource(R.drawable.theme_all_bg2);
            rbLan.setBackgroundResource(R.drawable.theme_3c3c3c_5dp);
            rbLan.setTextColor(Color.parseColor("#3c3c3c"));
            rbLv.setBackgroundResource(R.drawable.bg_print_lv);
            rbLv.setTextColor(Color.parseColor("#ffffff"));
            rbHuang.setBackgroundResource(R.drawable.theme_3c3c3c_5dp);
            rbHuang.setTextColor(Color.parseColor("#3c3c3c"));
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) {
            themeTypeEnum = ThemeTypeEnum.THEME_HUANG;
            rlBg.setBackgroundResource(R.drawable.theme_all_bg2);
            rbLan.setBackgroundResource(R.drawable.theme_3c3c3c_5dp);
            rbLan.setTextColor(Color.parseColor("#3c3c3c"));
            rbLv.setBackgroundResource(R.drawable.theme_3c3c3c_5dp);
            rbLv.setTextColor(Color.parseColor("#3c3c3c"));
            rbHuang.setBackgroundResource(R.drawable.bg_print_huang);
            rbHuang.setTextColor(Color.parseColor("#ffffff"));
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView runs before initData, and both run after onCreateView, so the bound views exist
        // when the listener is attached.
        initView();
        initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    private void initView() {
        if (isAdded()) {
            setRadioGroup();
        }
    }

    private void initData() {
        // Each case saves the theme before posting the event, so the preference already holds the
        // new value when subscribers receive it. Checked ids other than the three handled ones,
        // such as rb_hong, change nothing.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_lan:
                        SharedPreUtil.setThemeType(ThemeTypeEnum.THEME_DEFAULT);
                        themeTypeEnum = ThemeTypeEnum.THEME_DEFAULT;
                        rlBg.setBackgroundResource(R.drawable.alauncher_bold);
                        EventBus.getDefault().post(new EventQuestionBean("change_theme"));

                        // This restyling matches the onCreateView branch for the same theme; both
                        // places must change together so the startup look and the post-click look
                        // agree.
                        rbLan.setBackgroundResource(R.drawable.theme_3c3c3c_5dp);
                        rbLan.setTextColor(Color.parseColor("#3c3c3c"));
                        rbLv.setBackgroundResource(R.drawable.theme_ffffff_5dp);
                        rbLv.setTextColor(Color.parseColor("#3c3c3c"));
                        rbHuang.setBackgroundResource(R.drawable.theme_ffffff_5dp);
                        rbHuang.setTextColor(Color.parseColor("#3c3c3c"));
                        break;
                    case R.id.rb_lv:
                        SharedPreUtil.setThemeType(ThemeTypeEnum.THEME_LV);
                        themeTypeEnum = ThemeTypeEnum.THEME_LV;
                        rlBg.setBackgroundResource(R.drawable.theme_all_bg2);
                        EventBus.getDefault().post(new EventQuestionBean("change_theme"));
                        rbLv.setBackgroundResource(R.drawable.bg_print_lv);
                        rbLv.setTextColor(Color.parseColor("#ffffff"));
                        rbHuang.setBackgroundResource(R.drawable.theme_3c3c3c_5dp);
                        rbHuang.setTextColor(Color.parseColor("#3c3c3c"));
                        rbLan.setBackgroundResource(R.drawable.theme_3c3c3c_5dp);
                        rbLan.setTextColor(Color.parseColor("#3c3c3c"));
                        break;
                    case R.id.rb_huang:
                        SharedPreUtil.setThemeType(ThemeTypeEnum.THEME_HUANG);
                        themeTypeEnum = ThemeTypeEnum.THEME_HUANG;
                        rlBg.setBackgroundResource(R.drawable.theme_all_bg2);
                        EventBus.getDefault().post(new EventQuestionBean("change_theme"));
                        rbHuang.setBackgroundResource(R.drawable.bg_print_huang);
                        rbHuang.setTextColor(Color.parseColor("#ffffff"));
                        rbLv.setBackgroundResource(R.drawable.theme_3c3c3c_5dp);
                        rbLv.setTextColor(Color.parseColor("#3c3c3c"));
                        rbLan.setBackgroundResource(R.drawable.theme_3c3c3c_5dp);
                        rbLan.setTextColor(Color.parseColor("#3c3c3c"));
                        break;
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {
    }

    /**
     * Public no-argument constructor required for the framework to re-create the fragment.
     */
    public ChangeThemeFragment() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Checking registration first avoids the exception EventBus raises when the same
        // subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here pairs with registration in onStart, so events are delivered only
        // while the fragment is started.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void setRadioGroup() {

    }
}
