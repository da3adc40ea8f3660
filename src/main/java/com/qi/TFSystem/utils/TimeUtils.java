package com.qi.TFSystem.utils;

import com.google.gson.Gson;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.bean.StudentInfoBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /**
     * Seconds as HH:mm:ss, e.g. 3725 gives "01:02:05".
     */
    public static String second2Time(int seconds) {
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }

    /**
     * True when the stored student's account has expired: now is past its end time
     * ("yyyy-MM-dd HH:mm:ss"). A missing or unreadable end time throws ParseException.
     */
    public static boolean timeCompare() throws ParseException {
        StudentInfoBean.DataBean student = new Gson().fromJson(SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO()), StudentInfoBean.DataBean.class);
        if (student == null || student.getEndTime() == null) {
            throw new ParseException("no end time", 0);
        }
        Date endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(student.getEndTime());
        return new Date().after(endTime);
    }
}
