package com.qi.TFSystem.activity;

import static com.qi.TFSystem.activity.StartTestActivityTest.click;
import static com.qi.TFSystem.activity.StartTestActivityTest.text;
import static com.qi.TFSystem.activity.StartTestActivityTest.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Fill knowledge gaps (补漏学) of a section with weak points. */
public class BulouxueActivityTest extends ServerTestBase {

    private static Intent next(ActivityController<?> c) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(c.get()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The first visit of a chapter: the loading dialog for 3 s, then the list of its units, confirmed. */
    private static Dialog firstVisit() {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.iv_Loading) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list.isShowing());
        return list;
    }

    @Test
    public void aSectionWithWeakPointsListsItsUnitAndContinuesTheGaps() {
        String guid = PracticeRecords.begin(server.url(), "20002", "102101");
        String[] wrong = PracticeRecords.handIn(server.url(), guid, "0");
        try {
            ActivityController<PreciseLearnActivity> precise = PreciseLearnActivityTest.open("20002", CXLActivityTest.MATHS_102);
            assertEquals(View.VISIBLE, StudyRecords.row(PreciseLearnActivityTest.sections(precise), 0).findViewById(R.id.img_Bu).getVisibility());
            PreciseLearnActivityTest.pick(precise, 0);
            assertEquals(View.VISIBLE, precise.get().findViewById(R.id.iv_Bulouxue).getVisibility());
            precise.get().findViewById(R.id.iv_Bulouxue).performClick();
            Intent start = next(precise);
            assertEquals(BulouxueActivity.class.getName(), start.getComponent().getClassName());

            ActivityController<BulouxueActivity> c = Robolectric.buildActivity(BulouxueActivity.class, start).setup();
            Dialog list = firstVisit();
            assertEquals(1, ((RecyclerView) list.findViewById(R.id.rv_BlxList)).getAdapter().getItemCount());
            list.findViewById(R.id.btn_sure).performClick();
            assertFalse(list.isShowing());
            assertEquals("章节：正数和负数", text(c, R.id.tv_Zhangjie));
            assertEquals("状态：学习中", text(c, R.id.tv_Status));
            View unit = StudyRecords.row(c.get().findViewById(R.id.rv_Bulouxue), 0);
            assertEquals("数学七年级上册", ((TextView) unit.findViewById(R.id.tv_BookName)).getText().toString());
            assertEquals("正数和负数", ((TextView) unit.findViewById(R.id.tv_Zhang)).getText().toString());
            assertEquals("1", ((TextView) unit.findViewById(R.id.tv_KnowNum)).getText().toString());

            // the last test left weak points: continue at the first of them
            unit.findViewById(R.id.btn_Bulou).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != list && ShadowDialog.getLatestDialog().isShowing());
            Dialog saved = ShadowDialog.getLatestDialog();
            assertEquals("是否继续上一次的学习？", ((TextView) saved.findViewById(R.id.tv_tip)).getText().toString());
            saved.findViewById(R.id.btn_sure).performClick();
            ActivityController<BulouXueWebViewActivity> gaps = Robolectric.buildActivity(BulouXueWebViewActivity.class, next(c)).setup();
            assertEquals("https://learning.example/K12Airoom2/aiPractBu.html?ce_guid=" + guid + "&kpoint_id=3005&kpointName=" + Uri.encode("正数和负数的意义")
                    + "&bookId=102&bookName=" + Uri.encode("数学七年级上册") + "&childId=20002&courseId=2&gradesId=7&subjectId=2&sn=Phone13800000000"
                    + "&catagoryName=" + Uri.encode("正数和负数") + "&categoryId=102101&count=10&module_id=14", url(gaps, R.id.cxl_Webview));
            BulouXueWebViewActivity.AndroidtoJs js = (BulouXueWebViewActivity.AndroidtoJs)
                    shadowOf((WebView) gaps.get().findViewById(R.id.cxl_Webview)).getJavascriptInterface("androidJs");
            js.cxl_statu("练", 0);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("补漏学 · 练", text(gaps, R.id.tv_MainTitle));
            click(gaps.get().findViewById(R.id.rl_Back));
            assertEquals("javascript:showGiveUp()", url(gaps, R.id.cxl_Webview));
            js.pract_back();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(gaps.get().isFinishing());

            // or starts the unit's gap test again
            unit.findViewById(R.id.btn_Bulou).performClick();
            waitFor(() -> ShadowDialog.getLatestDialog() != saved && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
            ActivityController<BulouXueWebViewActivity> again = Robolectric.buildActivity(BulouXueWebViewActivity.class, next(c)).setup();
            assertEquals("https://learning.example/K12Airoom2/aiTestBu.html?bookId=102&bookName=" + Uri.encode("数学七年级上册") + "&childId=20002&courseId=2"
                    + "&gradesId=7&subjectId=2&sn=Phone13800000000&catagoryName=" + Uri.encode("正数和负数") + "&categoryId=102101&count=10&module_id=13",
                    url(again, R.id.cxl_Webview));

            // the unit's report
            unit.findViewById(R.id.btn_Mrbg).performClick();
            ActivityController<BulouxueMrbgActivity> report = Robolectric.buildActivity(BulouxueMrbgActivity.class, next(c)).setup();
            assertEquals("https://report.example/K12Airoom2/aiReport.html?childId=20002&category_id=102101&bookName=" + Uri.encode("数学七年级上册") + "&neirtext=" + Uri.encode("正数和负数"),
                    url(report, R.id.mrng_Webview));
        } finally {
            PracticeRecords.remove(server.url(), guid, wrong);
        }
    }

    @Test
    public void aSectionWithoutGapsReportsSuccess() {
        signIn("20001");
        StudyRecords.bound(StudyRecords.MATHS_101);
        Intent start = new Intent().putExtra("category_id", "101101").putExtra("catagory_name", "小数乘整数").putExtra("subject_id", "2");
        ActivityController<BulouxueActivity> c = Robolectric.buildActivity(BulouxueActivity.class, start).setup();
        Dialog list = firstVisit();
        assertEquals(0, ((RecyclerView) list.findViewById(R.id.rv_BlxList)).getAdapter().getItemCount());
        click(list.findViewById(R.id.btn_sure));
        assertEquals("状态：成功", text(c, R.id.tv_Status));
        Dialog message = ShadowDialog.getLatestDialog();
        assertTrue(message != list && message.isShowing());
        message.findViewById(R.id.btn_sure).performClick();
        assertFalse(message.isShowing());
    }
}
