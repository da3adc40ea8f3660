package com.qi.TFSystem.activity;

import static com.qi.TFSystem.activity.StartTestActivityTest.click;
import static com.qi.TFSystem.activity.StartTestActivityTest.url;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The daily report (每日报告) of a section, and the English word report. */
public class MrbgActivityTest extends ServerTestBase {

    @Test
    public void theReportOfTheSectionOpensForTheChildAndBook() {
        ActivityController<PreciseLearnActivity> precise = PreciseLearnActivityTest.open("20001", StudyRecords.MATHS_101);
        PreciseLearnActivityTest.pick(precise, 0);
        precise.get().findViewById(R.id.iv_Mrbg).performClick();
        Intent start = shadowOf(precise.get()).getNextStartedActivity();
        assertEquals(MrbgActivity.class.getName(), start.getComponent().getClassName());

        ActivityController<MrbgActivity> c = Robolectric.buildActivity(MrbgActivity.class, start).setup();
        String report = "https://web.example/K12Airoom2/aiReport.html?childId=20001&category_id=101101&bookName=" + Uri.encode("数学五年级上册") + "&neirtext=" + Uri.encode("小数乘整数");
        assertEquals(report, url(c, R.id.mrng_Webview));

        // the page went into a detail view: back returns to the report instead of closing
        MrbgActivity.AndroidtoJs js = (MrbgActivity.AndroidtoJs) shadowOf((WebView) c.get().findViewById(R.id.mrng_Webview)).getJavascriptInterface("androidJs");
        js.notification(2);
        ((WebView) c.get().findViewById(R.id.mrng_Webview)).loadUrl("https://web.example/K12Airoom2/detail.html");
        click(c.get().findViewById(R.id.rl_Back));
        assertEquals(report, url(c, R.id.mrng_Webview));
        assertFalse(c.get().isFinishing());
        click(c.get().findViewById(R.id.rl_Back));
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void theWordReportOfTheEnglishBook() {
        signIn("20001");
        StudyRecords.bound(StudyRecords.ENGLISH_103);
        Intent words = new Intent().putExtra("category_id", "103").putExtra("bookid", "103").putExtra("bookname", "英语五年级上册")
                .putExtra("course_id", "3").putExtra("grade_id", "5"); // as the English home screen starts word recitation
        ActivityController<ReciteWordsActivity> recite = Robolectric.buildActivity(ReciteWordsActivity.class, words).setup();
        click(recite.get().findViewById(R.id.iv_Report));
        Intent start = shadowOf(recite.get()).getNextStartedActivity();
        assertEquals(MrbgActivity.class.getName(), start.getComponent().getClassName());

        ActivityController<MrbgActivity> c = Robolectric.buildActivity(MrbgActivity.class, start).setup();
        assertEquals("https://web.example/K12Airoom2/enReport.html?childId=20001&category_id=103&bookId=103", url(c, R.id.mrng_Webview));
    }
}
