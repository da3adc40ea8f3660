/*
 * Shows a month calendar that marks each day's check-in result, plus three summary figures for the
 * user. onActivityCreated reads the gradeid and subjectid arguments, finds the views and applies
 * the backgrounds for the saved theme. It then requests the check-in history for the current month
 * and the score summary. Each later month change, by arrow or by swipe, requests history for the
 * first day of that month. Each history response clears the shared map, refills it with one marked
 * Calendar per dated record and hands it to the calendar view.
 */
package com.qi.TFSystem.fragment_xueqing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.bean.DakaBean;
import com.qi.TFSystem.bean.UserScoreBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Fragment_studyhistory extends Fragment implements View.OnClickListener {

    /**
     * Cached so that recreating the fragment's view reuses the same inflated layout.
     */
    private View view;
    private Gson gson;

    private CalendarView calendarView;
    private LinearLayout llCalendar, llScore,llDay ,llCount;

    private ImageView iv_left, iv_right;
    private TextView tv_dats;
    private TextView tv_weekscore, tv_testnum, tv_testday;
    private String gradeid, subjectid;
    /**
     * Keys are the toString of the Calendar stored as the value, so two records that build equal
     * keys leave only the later one.
     */
    Map<String, Calendar> map = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_studyhistory_black, null);
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments must be set before the fragment is attached, since getArguments() is
        // dereferenced directly here.
        gradeid = getArguments().getString("gradeid");
        subjectid = getArguments().getString("subjectid");
        initView();
        // If the saved theme matches none of the three values, the backgrounds from the layout are
        // kept.
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            llCalendar.setBackgroundResource(R.drawable.img_bg_calendar);
            llScore.setBackgroundResource(R.drawable.alauncher_bold);
            llDay.setBackgroundResource(R.drawable.alauncher_bold);
            llCount.setBackgroundResource(R.drawable.alauncher_bold);
        }else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())){
            llCalendar.setBackgroundResource(R.drawable.theme_lv_calendar);
            llScore.setBackgroundResource(R.drawable.bg_fffef8_radius_5);
            llDay.setBackgroundResource(R.drawable.bg_fffef8_radius_5);
            llCount.setBackgroundResource(R.drawable.bg_fffef8_radius_5);
        }else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())){
            llCalendar.setBackgroundResource(R.drawable.theme_huang_calendar);
            llScore.setBackgroundResource(R.drawable.bg_fffef8_radius_5);
            llDay.setBackgroundResource(R.drawable.bg_fffef8_radius_5);
            llCount.setBackgroundResource(R.drawable.bg_fffef8_radius_5);
        }
        // The month is not zero-padded, so month 3 gives "<year>-3-01".
        getDakaHistory(calendarView.getCurYear() + "-" + calendarView.getCurMonth() + "-01");
        getUserScore();
    }

    private void initView() {
        gson = new Gson();
        llCalendar = view.findViewById(R.id.ll_calendar);
        llScore = view.findViewById(R.id.ll_score);
        llDay = view.findViewById(R.id.ll_day);
        llCount = view.findViewById(R.id.ll_count);
        calendarView = (CalendarView) view.findViewById(R.id.calendarview);
        iv_left = (ImageView) view.findViewById(R.id.iv_left);
        iv_right = (ImageView) view.findViewById(R.id.iv_right);
        iv_left.setOnClickListener(this);
        iv_right.setOnClickListener(this);

        tv_dats = (TextView) view.findViewById(R.id.tv_days);
        // The title uses the same unpadded month, for example "<year>年3月".
        tv_dats.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");

        tv_weekscore = view.findViewById(R.id.tv_weekscore);
        tv_testnum = view.findViewById(R.id.tv_testnum);
        tv_testday = view.findViewById(R.id.tv_testday);

        // Fires for both arrow clicks and swipes, so one place reloads the marks and the title for
        // the new month.
        calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                getDakaHistory(year + "-" + (month) + "-01");
                tv_dats.setText(year + "年" + (month) + "月");
            }
        });
    }

    /**
     * Builds one day's mark: a main scheme colour and text, plus three sub-schemes whose last two
     * colours alternate with day parity. For example, day 4 (even) gets 0xFF00CD00 and 0xFF660000,
     * and day 5 gets 0xFFD15FEE and 0xFF4169E1.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        calendar.addScheme(color, "假");
        calendar.addScheme(day % 2 == 0 ? 0xFF00CD00 : 0xFFD15FEE, "节");
        calendar.addScheme(day % 2 == 0 ? 0xFF660000 : 0xFF4169E1, "记");
        return calendar;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_left:
                // Only the displayed month moves here; reloading happens in the month-change
                // listener set in initView.
                calendarView.scrollToPre();
                break;
            case R.id.iv_right:
                calendarView.scrollToNext();
                break;
        }
    }

    private void getDakaHistory(String monthFirstday) {
        ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                Utils.log("月打卡记录::::" + o.toString());
                // Clearing first stops the previous month's marks from carrying into the new
                // month; on error nothing is cleared, so the old marks stay.
                if (map != null) {
                    map.clear();
                }
                // The listener receives an untyped Object, so it is written back to JSON and
                // parsed as a List<DakaBean> through the TypeToken.
                String respondJson = gson.toJson(o);
                Type type1 = new TypeToken<List<DakaBean>>() {
                }.getType();
                final List<DakaBean> dakaBeans = (List<DakaBean>) gson.fromJson(respondJson, type1);
                for (DakaBean dakaBean : dakaBeans) {
                    // Entries with a null day or no hyphen are skipped; the rest must split into
                    // three numeric parts, for example "<year>-3-05" giving month 3 and day 5
                    // after parseInt.
                    if (dakaBean.getDay() != null && dakaBean.getDay().contains("-")) {
                        String[] dats = dakaBean.getDay().split("-");
                        // Only st values 1 and 0 add a mark; both use the same green colour and
                        // differ only in their text, and any other value leaves the day unmarked.
                        if (dakaBean.getSt() == 1) {
                            // The same arguments build the key and the stored Calendar, so each
                            // key always matches its value's toString.
                            map.put(getSchemeCalendar(Integer.parseInt(dats[0]), Integer.parseInt(dats[1]),
                                    Integer.parseInt(dats[2]), 0xFF40DB25, "对").toString(),
                                    getSchemeCalendar(Integer.parseInt(dats[0]), Integer.parseInt(dats[1]),
                                            Integer.parseInt(dats[2]), 0xFF40DB25, "对"));
                        }else if (dakaBean.getSt() == 0){
                            map.put(getSchemeCalendar(Integer.parseInt(dats[0]), Integer.parseInt(dats[1]),
                                    Integer.parseInt(dats[2]), 0xFF40DB25, "错").toString(),
                                    getSchemeCalendar(Integer.parseInt(dats[0]), Integer.parseInt(dats[1]),
                                            Integer.parseInt(dats[2]), 0xFF40DB25, "错"));
                        }

                    }

                }

                // Hands the whole rebuilt map to the calendar, which marks the days it contains.
                calendarView.setSchemeDate(map);


            }

            @Override
            public void onErrot(Throwable e) {
                Utils.log("月打卡记录::::onErrot");
            }
        };

        ApiMethods.getDakaHistory(new ProgressObserver(getContext(), o), monthFirstday);

    }

    private void getUserScore() {
        ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                try {
                    // Unlike the history response, this one is parsed from o.toString(); a parse
                    // failure is caught and printed, and the three figures keep their previous
                    // text.
                    UserScoreBean userScoreBean = gson.fromJson(o.toString(), UserScoreBean.class);
                    if (userScoreBean != null) {
                        // Appending "" turns each number into a string, so setText takes it as
                        // text and not as a resource id.
                        tv_testnum.setText(userScoreBean.getComplete_count() + "");
                        tv_weekscore.setText(userScoreBean.getAvg_score() + "");
                        tv_testday.setText(userScoreBean.getDaycount() + "");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrot(Throwable e) {

            }
        };

        // Sends the stored value for the SN_BY_PHONE key, the fixed "1", and the grade and subject
        // ids read from the arguments.
        ApiMethods.getLazyScroe(new ProgressObserver(getContext(), o), SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), "1", gradeid, subjectid);
    }


}
