package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.base.MyApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The daily / end-of-chapter assessment report (module 14). */
public class CpbgActivityTest extends ServerTestBase {

    private static String url(ActivityController<?> c, int webView) {
        return shadowOf((WebView) c.get().findViewById(webView)).getLastLoadedUrl();
    }

    private static ActivityController<CpbgActivity> open() {
        Intent start = new Intent().putExtra("subject", "数学").putExtra("moduleid", "14");
        ActivityController<CpbgActivity> c = Robolectric.buildActivity(CpbgActivity.class, start).setup();
        waitFor(() -> url(c, R.id.webview) != null);
        return c;
    }

    @Test
    public void tileSpendsAnHourThenTheDayOfTheChapterOpensItsReport() {
        JsonObject student = server.studentRecord("20001");
        JsonObject unpaid = student.deepCopy();
        student.addProperty("surplusDay", 2);
        try {
            ActivityController<MainActivity> main = signIn("20001");
            StudyRecords.bound(StudyRecords.MATHS_101);
            StudyRecords.tap(main.get().findViewById(R.id.iv_Mrbg));
            waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_Content) != null);
            Dialog hours = ShadowDialog.getLatestDialog();
            assertEquals("是否消耗一个课时？", ((TextView) hours.findViewById(R.id.tv_Content)).getText().toString());
            StudyRecords.tap(hours.findViewById(R.id.btn_sure));
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
            assertEquals(CpbgActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals(1, student.get("surplusDay").getAsInt());

            ActivityController<CpbgActivity> c = Robolectric.buildActivity(CpbgActivity.class, next[0]).setup();
            waitFor(() -> url(c, R.id.webview) != null);
            // the press has chapters: the first chapter of the book is the report's category
            assertEquals("https://k12web.reports.example/K12Airoom2/aiReportDay.html?childId=20001&course_id=2&grade_id=5&category_id=10110",
                    url(c, R.id.webview));
            assertEquals("第一单元 小数乘法", ((TextView) c.get().findViewById(R.id.tv_chapter)).getText().toString());
            assertEquals(View.VISIBLE, c.get().findViewById(R.id.ll_chapter).getVisibility());

            // the page reports a day
            CpbgActivity.AndroidtoJs page = (CpbgActivity.AndroidtoJs) shadowOf((WebView) c.get().findViewById(R.id.webview)).getJavascriptInterface("androidJs");
            page.toReportDay("2024-03-05");
            waitFor(() -> (next[0] = shadowOf(c.get()).getNextStartedActivity()) != null);
            assertEquals(CpbgWebViewActivity.class.getName(), next[0].getComponent().getClassName());
            ActivityController<CpbgWebViewActivity> day = Robolectric.buildActivity(CpbgWebViewActivity.class, next[0]).setup();
            assertEquals("https://z.reports.example/s/#/evaluationReport/reportDay?course_id=2&childId=20001&grade_id=5&category_id=10110&cDate=2024-03-05",
                    url(day, R.id.mrng_Webview));
        } finally {
            student.add("surplusDay", unpaid.get("surplusDay"));
            student.add("endTime", unpaid.get("endTime"));
        }
    }

    @Test
    public void theChosenChapterIsReportedAndKeptForTheNextVisit() {
        signIn("20001");
        StudyRecords.bound(StudyRecords.MATHS_101);
        ActivityController<CpbgActivity> c = open();

        StudyRecords.tap(c.get().findViewById(R.id.ll_chapter));
        PopupWindow chapters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StudyRecords.tap(StudyRecords.row(chapters.getContentView().findViewById(R.id.rv_category), 1).findViewById(R.id.ll_item));

        assertEquals("第二单元 位置", ((TextView) c.get().findViewById(R.id.tv_chapter)).getText().toString());
        assertEquals("https://k12web.reports.example/K12Airoom2/aiReportDay.html?childId=20001&course_id=2&grade_id=5&category_id=10120",
                url(c, R.id.webview));
        waitFor(() -> MyApplication.getDaoSession().getDbBeanDao().loadAll().stream().anyMatch(b -> "101201".equals(b.getContentid())));
        assertEquals("10120", MyApplication.getDaoSession().getDbBeanDao().loadAll().stream()
                .filter(b -> "101201".equals(b.getContentid())).findFirst().get().getChapterid());

        // the next visit opens on that chapter
        ActivityController<CpbgActivity> again = open();
        waitFor(() -> url(again, R.id.webview).endsWith("&category_id=10120"));
        assertEquals("第二单元 位置", ((TextView) again.get().findViewById(R.id.tv_chapter)).getText().toString());
    }

    @Test
    public void aPressWithoutChaptersReportsOnTheWholeBook() {
        signIn("20001");
        StudyRecords.bound(StudyRecords.MATHS_105);
        ActivityController<CpbgActivity> c = open();

        assertEquals("https://k12web.reports.example/K12Airoom2/aiReportDay.html?childId=20001&course_id=2&grade_id=5&category_id=105",
                url(c, R.id.webview));
        assertEquals(View.GONE, c.get().findViewById(R.id.ll_chapter).getVisibility());
    }
}
