/*
 * Shows a filter panel with two three-column grids, one of sources and one of subjects, and hands
 * the chosen values to a registered listener when the confirm view is tapped. Tapping a grid cell
 * stores the matching id or subject in a field and marks that cell selected in its adapter.
 * Confirm passes timeid, sourceid and subject to OnTimeAndSourceClickListener. The isKC and isPIC
 * arguments, read in onActivityCreated, hide the source grid and its title, and the EventBus
 * actions is_ct_pic and is_not_ct_pic hide or show them later.
 */
package com.qi.TFSystem.fragment_aiwrongtopic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.ScreenAdapter;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AIScreenFragment extends Fragment {
    /**
     * Inflated once and returned by every later onCreateView, so a rebuilt view hierarchy reuses
     * the same widgets and their listeners.
     */
    private View view;
    RecyclerView rvSubject, rvSource;
    TextView tvSure,tvSource;
    private NestedScrollView scrollView;

    private boolean isKC, isPIC;

    private List<String> sourceList = new ArrayList<>(
            Arrays.asList("全部", "同步天天练习", "AI智能测评", "AI备考","举一反三"));

    /**
     * Parallel to sourceList: the tapped position in the source grid indexes this list, so
     * position 3 yields "4" and position 4 yields "8".
     */
    private List<String> sourceIdList = new ArrayList<>(
            Arrays.asList("0", "1", "2", "4", "8"));
    /**
     * @Title: 科目列表
     */
    private List<String> mSubjectList = new ArrayList<>(
            Arrays.asList("语文", "数学", "英语", "物理", "化学", "生物", "政治", "历史", "地理", "科学")
            );

    /**
     * @Title: 耗时筛选的值list
     */
    private List<Integer> timesIdList = new ArrayList<>(
            Arrays.asList(0,30,90,120));
    /**
     * @Title: 来源筛选的id
     */
    private String sourceid = "0";

    /**
     * @Title: 耗时筛选值
     */
    private int timeid = 0;
    /**
     * Starts at the first subject, and sourceid starts at "0", so confirm sends usable values even
     * when no cell was tapped.
     */
    private String subject = "语文";
    private ThemeTypeEnum currentThemeType;

    /**
     * Must be set before confirm is tapped; while it is null the tap does nothing.
     */
    public void setOnTimeAndSourceClickListener(
            OnTimeAndSourceClickListener onTimeAndSourceClickListener) {
        this.onTimeAndSourceClickListener = onTimeAndSourceClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            // Inflated with no parent, so no layout params from the container are applied to the
            // root.
            view = View.inflate(getActivity(), R.layout.fragment_wt_aiscreen, null);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guarded because EventBus throws when a subscriber that is already registered registers
        // again, and unregistering happens only in onDestroy.
        if(!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getArguments must be non-null here; a key that is absent reads as false.
        isKC = getArguments().getBoolean("isKC");
        isPIC = getArguments().getBoolean("isPIC");
        Utils.log("筛选页：：：isKC--->" + isKC + ", isPIC--->" + isPIC);
        initRecyclerview();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {
        String action = idBean.getAction();
        if (action.equals("is_ct_pic")) {
            rvSource.setVisibility(View.GONE);
            tvSource.setVisibility(View.GONE);
        } else if (action.equals("is_not_ct_pic")) {
            rvSource.setVisibility(View.VISIBLE);
            tvSource.setVisibility(View.VISIBLE);
        }
    }
    /**
     * @Title: 初始化
     */
    private void initRecyclerview() {
        scrollView = view.findViewById(R.id.scroll_view);
        rvSource = view.findViewById(R.id.rv_source);
        rvSubject = view.findViewById(R.id.rv_subject);
        tvSure = view.findViewById(R.id.tv_sure);
        tvSource = view.findViewById(R.id.tv_source);
        // Either flag hides the source grid and its title; an is_not_ct_pic event can show them
        // again afterwards.
        if (isKC) {
            rvSource.setVisibility(View.GONE);
            tvSource.setVisibility(View.GONE);
        }
        if (isPIC) {
            rvSource.setVisibility(View.GONE);
            tvSource.setVisibility(View.GONE);
        }
        // The stored theme string picks the backgrounds; a value matching none of the three keeps
        // the layout's own backgrounds and leaves currentThemeType null.
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_DEFAULT;
            scrollView.setBackgroundResource(R.drawable.alauncher_bold);
            tvSure.setBackgroundResource(R.drawable.alauncher_bold_green);
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) { //绿色
            currentThemeType = ThemeTypeEnum.THEME_LV;
            scrollView.setBackgroundResource(R.drawable.bg_main_right_white);
            tvSure.setBackgroundResource(R.drawable.bg_print_lv);
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) { //黄色
            currentThemeType = ThemeTypeEnum.THEME_HUANG;
            scrollView.setBackgroundResource(R.drawable.bg_main_right_white);
            tvSure.setBackgroundResource(R.drawable.bg_print_huang);
        }

        final ScreenAdapter sourecAdapter = new ScreenAdapter(getContext(), sourceList, false);
        // Both grids use three columns, so the five sources fill two rows, three in the first and
        // two in the second.
        rvSource.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvSource.setAdapter(sourecAdapter);

        sourecAdapter.setOnItemCilckListener(new ScreenAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String s) throws ClassNotFoundException {
                // Copies the id at the same index, then moves the adapter's selection to the
                // tapped cell.
                sourceid = sourceIdList.get(position);
                sourecAdapter.setSeleted(position);
            }
        });

        /**
         * @Title: 初始化adapter
         */
        final ScreenAdapter subjectAdapter = new ScreenAdapter(getContext(), mSubjectList, false);
        rvSubject.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvSubject.setAdapter(subjectAdapter);

        /**
         * @Title: 科目查询
         */
        subjectAdapter.setOnItemCilckListener(new ScreenAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String s) throws ClassNotFoundException {
                // The subject is taken from the list by position rather than from the passed text
                // s.
                subjectAdapter.setSeleted(position);
                subject = mSubjectList.get(position);
            }
        });

        /**
         * @Title: 确认的点击事件
         */
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onTimeAndSourceClickListener != null) {
                    // Sends the current field values, so a grid that was never tapped contributes
                    // its default.
                    onTimeAndSourceClickListener.onTimeAndSourceClick(timeid, sourceid, subject);
                }

            }
        });
    }


    /**
     * Receives the filter choice when confirm is tapped.
     */
    public interface OnTimeAndSourceClickListener {
        void onTimeAndSourceClick(int timeId, String sourceId, String subject);
    }

    private OnTimeAndSourceClickListener onTimeAndSourceClickListener;

}
