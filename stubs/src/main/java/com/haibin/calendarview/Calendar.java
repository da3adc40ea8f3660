// Stand-in for CalendarView's day bean (com.haibin.calendarview.Calendar): a date with its mark
// (scheme) text and colour. toString() is the yyyyMMdd key setSchemeDate's map is keyed by.
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

public class Calendar {
    private int year, month, day;
    private int schemeColor;
    private String scheme;
    private final List<Object[]> schemes = new ArrayList<>();

    public void setYear(int year) {
        this.year = year;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    /** One more mark: colour and text. */
    public void addScheme(int color, String text) {
        schemes.add(new Object[]{color, text});
    }

    @Override
    public String toString() {
        return String.format(java.util.Locale.US, "%04d%02d%02d", year, month, day);
    }
}
