package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.utils.SharedPreUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The learning-situation history and the report of one assessment. */
public class XueqingHistoryActivityTest extends ServerTestBase {

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The message the EmptyLayout shows now, or null while it shows none. */
    private static String state(ViewGroup emptyLayout) {
        for (int i = 0; i < emptyLayout.getChildCount(); i++) {
            View child = emptyLayout.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child.findViewById(R.id.textViewMessage) != null) return text(child, R.id.textViewMessage);
        }
        return null;
    }

    /** The 数学 history as 20001 sees it, once its list is in. */
    private static XueqingHistoryActivity mathsHistory() {
        signIn("20001");
        StudyRecords.bound(StudyRecords.MATHS_101);
        XueqingHistoryActivity history = Robolectric.buildActivity(XueqingHistoryActivity.class, new Intent().putExtra("subject", "数学")).setup().get();
        RecyclerView list = history.findViewById(R.id.rv_history);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        return history;
    }

    /** The history's row with the score, null when none has it. */
    private static View rowWithScore(XueqingHistoryActivity history, String score) {
        RecyclerView list = history.findViewById(R.id.rv_history);
        View mine = null;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            if (score.equals(text(StudyRecords.row(list, i), R.id.tv_item_score))) mine = StudyRecords.row(list, i);
        return mine;
    }

    @Test
    public void anAssessmentOfTheSubjectOpensItsReport() {
        // a handed-in 期中 assessment of the unit 小数乘整数: of four questions only 5004 (积的近似数, 小数乘整数) is right
        String guid = StudyRecords.begin(server.url(), "20001", "2", "1", "101101", "2");
        StudyRecords.finish(server.url(), guid, "5004");
        try {
            XueqingHistoryActivity history = mathsHistory();
            View mine = rowWithScore(history, "25");
            assertEquals("数学", text(mine, R.id.tv_item_subject));
            StudyRecords.tap(mine.findViewById(R.id.ll_check));

            Intent report = shadowOf(history).getNextStartedActivity();
            assertEquals(XueqingActivity.class.getName(), report.getComponent().getClassName());
            assertEquals(guid, report.getStringExtra("guid"));
            assertEquals("2", report.getStringExtra("subjectid"));

            View page = Robolectric.buildActivity(XueqingActivity.class, report).setup().get().getWindow().getDecorView();
            waitFor(() -> "25".equals(text(page, R.id.tv_score2)) && "小数乘整数".equals(text(page, R.id.tv_reportname))
                    && "50".equals(SharedPreUtil.getValue("REPORT_CRC")));
            assertEquals("数学", text(page, R.id.tv_subject2));
            assertEquals("2", text(page, R.id.tv_knowledgeNum));
            assertEquals("1", text(page, R.id.tv_total));
            assertEquals("02:05", text(page, R.id.tv_usetime));
            assertEquals("25", SharedPreUtil.getValue("REPORT_PFI"));
        } finally {
            StudyRecords.remove(server.url(), guid);
        }
    }

    @Test
    public void theReportMarkerOf75LiesASixthIntoTheGreenBand() {
        // three of four questions right: 75%, five points into green (70-100), which takes the track's second half
        String guid = StudyRecords.begin(server.url(), "20001", "2", "1", "101101", "2");
        StudyRecords.finish(server.url(), guid, 3);
        try {
            XueqingHistoryActivity history = mathsHistory();
            StudyRecords.tap(rowWithScore(history, "75").findViewById(R.id.ll_check));
            View page = Robolectric.buildActivity(XueqingActivity.class, shadowOf(history).getNextStartedActivity())
                    .setup().get().getWindow().getDecorView();
            waitFor(() -> "75".equals(SharedPreUtil.getValue("REPORT_LEI")));

            View marker = page.findViewById(R.id.precentview).findViewById(R.id.tv_point);
            float track = page.getResources().getDimension(R.dimen.dp_170) - page.getResources().getDimension(R.dimen.dp_22);
            assertEquals(track * (0.5f + 0.5f * 5 / 30), ((LinearLayout.LayoutParams) marker.getLayoutParams()).leftMargin, 1);
        } finally {
            StudyRecords.remove(server.url(), guid);
        }
    }

    @Test
    public void aSubjectWithoutAssessmentsShowsTheEmptyState() {
        signIn("20001");
        StudyRecords.bound(StudyRecords.ENGLISH_103);
        ActivityController<XueqingHistoryActivity> c = Robolectric.buildActivity(XueqingHistoryActivity.class,
                new Intent().putExtra("subject", "英语")).setup();
        ViewGroup state = c.get().findViewById(R.id.el_state);
        waitFor(() -> "暂无数据".equals(state(state)));
        assertEquals(0, ((RecyclerView) c.get().findViewById(R.id.rv_history)).getAdapter().getItemCount());
    }

    @Test
    public void weeklyAveragesArrivingAfterTheReportClosedDoNotCrashTheApp() {
        signIn("20001");
        ActivityController<XueqingActivity> c = Robolectric.buildActivity(XueqingActivity.class,
                new Intent().putExtra("guid", "none").putExtra("subjectid", "2")).setup();
        c.get().findViewById(R.id.tv_history).performClick();
        c.get().getSupportFragmentManager().executePendingTransactions();
        LineChart chart = c.get().findViewById(R.id.linechart);
        // the pupil leaves before the weekly averages come back
        c.get().findViewById(R.id.iv_back_main).performClick();
        c.pause().stop().destroy();

        // an exception the answer throws on the main thread is what would close the app on a device
        Throwable[] crash = new Throwable[1];
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler was = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((t, e) -> crash[0] = e);
        try {
            waitFor(() -> chart.getData() != null);
        } finally {
            main.setUncaughtExceptionHandler(was);
        }
        assertNull(crash[0]);
    }
}
