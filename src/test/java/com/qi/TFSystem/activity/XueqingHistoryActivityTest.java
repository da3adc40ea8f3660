package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

    @Test
    public void anAssessmentOfTheSubjectOpensItsReport() {
        // a handed-in 期中 assessment of the unit 小数乘整数: of four questions only 5004 (积的近似数, 小数乘整数) is right
        String guid = StudyRecords.begin(server.url(), "20001", "2", "1", "101101", "2");
        StudyRecords.finish(server.url(), guid, "5004");
        try {
            signIn("20001");
            StudyRecords.bound(StudyRecords.MATHS_101);
            ActivityController<XueqingHistoryActivity> c = Robolectric.buildActivity(XueqingHistoryActivity.class,
                    new Intent().putExtra("subject", "数学")).setup();
            RecyclerView list = c.get().findViewById(R.id.rv_history);
            waitFor(() -> list.getAdapter().getItemCount() > 0);
            View[] mine = new View[1];
            for (int i = 0; i < list.getAdapter().getItemCount(); i++)
                if ("25".equals(text(StudyRecords.row(list, i), R.id.tv_item_score))) mine[0] = StudyRecords.row(list, i);
            assertEquals("数学", text(mine[0], R.id.tv_item_subject));
            StudyRecords.tap(mine[0].findViewById(R.id.ll_check));

            Intent report = shadowOf(c.get()).getNextStartedActivity();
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
    public void aSubjectWithoutAssessmentsShowsTheEmptyState() {
        signIn("20001");
        StudyRecords.bound(StudyRecords.ENGLISH_103);
        ActivityController<XueqingHistoryActivity> c = Robolectric.buildActivity(XueqingHistoryActivity.class,
                new Intent().putExtra("subject", "英语")).setup();
        ViewGroup state = c.get().findViewById(R.id.el_state);
        waitFor(() -> "暂无数据".equals(state(state)));
        assertEquals(0, ((RecyclerView) c.get().findViewById(R.id.rv_history)).getAdapter().getItemCount());
    }
}
