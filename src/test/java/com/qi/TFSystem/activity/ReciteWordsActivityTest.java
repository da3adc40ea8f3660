package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Recite the words of the bound English book (背单词), fresh, resumed or restarted; the screens beside it. */
public class ReciteWordsActivityTest extends ServerTestBase {

    /** ReciteWordsActivity with the extras the English hub gives it for 英语五年级上册, once its book info has arrived. */
    private static ReciteWordsActivity open() {
        signIn("20001");
        Intent start = new Intent().putExtra("category_id", "103").putExtra("bookid", "103").putExtra("bookname", "英语五年级上册")
                .putExtra("course_id", "3").putExtra("grade_id", "5");
        ReciteWordsActivity a = Robolectric.buildActivity(ReciteWordsActivity.class, start).setup().get();
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_WordNum)).getText().toString().contains("8"));
        return a;
    }

    private static Intent tapWords(ReciteWordsActivity a) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.iv_Beidanci).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null || asksToContinue());
        return next[0];
    }

    private static boolean asksToContinue() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && d.findViewById(R.id.tv_tip) != null && d.findViewById(R.id.btn_sure) != null;
    }

    @Test
    public void freshRecitationOpensTheWordPageOfTheBook() {
        ReciteWordsActivity a = open();
        assertTrue(((TextView) a.findViewById(R.id.tv_UnitNum)).getText().toString().matches("单元数：\\s*2"));
        assertEquals("英语五年级上册", ((TextView) a.findViewById(R.id.tv_book)).getText().toString());

        Intent next = tapWords(a);
        assertEquals(ReciteWordsWebviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(15, next.getIntExtra("module_id", 0));
        assertEquals("", next.getStringExtra("saveGuid"));
        assertEquals(2, next.getIntExtra("category_num", 0));

        ReciteWordsWebviewActivity page = Robolectric.buildActivity(ReciteWordsWebviewActivity.class, next).setup().get();
        assertEquals("https://app.example/K12Airoom2/enNewWord.html?bookId=103&bookName=" + Uri.encode("英语五年级上册") + "&childId=20001&courseId=3&gradesId=5"
                + "&sn=Phone13800000000&module_id=15&catagoryName=null&categoryId=103&category_num=2&en_Type=0&saveGuid=",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void savedRecitationCanBeContinued() {
        String guid = StudyRecords.begin(server.url(), "20001", "15", "", "103", "3");
        try {
            ReciteWordsActivity a = open();
            assertNull(tapWords(a));
            Dialog ask = ShadowDialog.getLatestDialog();
            assertEquals("是否继续上一次的学习?", ((TextView) ask.findViewById(R.id.tv_tip)).getText().toString());

            ask.findViewById(R.id.btn_sure).performClick();
            Intent next = shadowOf(a).getNextStartedActivity();
            assertEquals(ReciteWordsWebviewActivity.class.getName(), next.getComponent().getClassName());
            assertEquals(guid, next.getStringExtra("saveGuid"));
            assertEquals(15, next.getIntExtra("module_id", 0));
            assertFalse(ask.isShowing());
        } finally {
            StudyRecords.remove(server.url(), guid);
        }
    }

    @Test
    public void restartingDropsTheSavedRecitation() {
        StudyRecords.begin(server.url(), "20001", "15", "", "103", "3");
        ReciteWordsActivity a = open();
        assertNull(tapWords(a));

        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals("", next[0].getStringExtra("saveGuid"));
        assertEquals(15, next[0].getIntExtra("module_id", 0));

        Intent again = tapWords(a);
        assertEquals(ReciteWordsWebviewActivity.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void notebookMapAndReportOpenTheirScreens() {
        ReciteWordsActivity a = open();

        a.findViewById(R.id.iv_Shengciben).performClick();
        Intent book = shadowOf(a).getNextStartedActivity();
        assertEquals(ShengciBenActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("103", book.getStringExtra("bookid"));
        assertEquals("英语五年级上册", book.getStringExtra("bookname"));
        assertEquals("5", book.getStringExtra("grade_id"));

        a.findViewById(R.id.iv_WordMap).performClick();
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals(PreciseMapActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("英语", map.getStringExtra("subject"));
        assertEquals("15", map.getStringExtra("moduleid"));

        a.findViewById(R.id.iv_Report).performClick();
        Intent report = shadowOf(a).getNextStartedActivity();
        assertEquals(MrbgActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("103", report.getStringExtra("bookid"));
    }

    @Test
    public void wordPageTitleAndBackFollowTheBridge() {
        ReciteWordsActivity a = open();
        ReciteWordsWebviewActivity page = Robolectric.buildActivity(ReciteWordsWebviewActivity.class, tapWords(a)).setup().get();
        WebView web = page.findViewById(R.id.webview);
        String start = shadowOf(web).getLastLoadedUrl();
        ReciteWordsWebviewActivity.AndroidtoJs js = (ReciteWordsWebviewActivity.AndroidtoJs) shadowOf(web).getJavascriptInterface("androidJs");

        js.notification(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("背单词-练", ((TextView) page.findViewById(R.id.tv_MainTitle)).getText().toString());
        page.onBackPressed();
        assertEquals("javascript:showGiveUp()", shadowOf(web).getLastLoadedUrl());

        js.pract_back();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(start, shadowOf(web).getLastLoadedUrl());

        // the page moves on inside the WebView (its own navigation) before it reports the new type
        shadowOf(web).pushEntryToHistory(start);
        shadowOf(web).pushEntryToHistory(start + "#next");
        js.notification(6);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("英语报告", ((TextView) page.findViewById(R.id.tv_MainTitle)).getText().toString());
        page.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());

        js.notification(1);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
