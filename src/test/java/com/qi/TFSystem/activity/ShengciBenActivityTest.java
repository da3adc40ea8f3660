package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The new-words notebook (生词本) page of the book and grade, and its bridge callbacks. */
public class ShengciBenActivityTest extends ServerTestBase {

    private static ShengciBenActivity open() {
        signIn("20001");
        Intent start = new Intent().putExtra("bookname", "英语五年级上册").putExtra("bookid", "103").putExtra("grade_id", "5");
        return Robolectric.buildActivity(ShengciBenActivity.class, start).setup().get();
    }

    @Test
    public void opensTheNotebookPageOfTheBook() {
        ShengciBenActivity a = open();

        assertEquals("https://app.example/K12Airoom2/enNewWord.html?bookId=103&bookName=" + Uri.encode("英语五年级上册") + "&childId=20001&gradesId=5"
                + "&sn=Phone13800000000&module_id=15&catagoryName=生词本&categoryId=123456789",
                shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void pageTypeDrivesTitleAndBack() {
        ShengciBenActivity a = open();
        WebView web = a.findViewById(R.id.webview);
        String start = shadowOf(web).getLastLoadedUrl();
        ShengciBenActivity.AndroidtoJs js = (ShengciBenActivity.AndroidtoJs) shadowOf(web).getJavascriptInterface("androidJs");
        TextView title = a.findViewById(R.id.tv_MainTitle);

        js.notification(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("背单词-背", title.getText().toString());
        a.findViewById(R.id.rl_Back).performClick();
        assertEquals("javascript:showGiveUp()", shadowOf(web).getLastLoadedUrl());

        js.pract_back();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(start, shadowOf(web).getLastLoadedUrl());

        // the page moves on inside the WebView (its own navigation) before it reports the new type
        shadowOf(web).pushEntryToHistory(start);
        shadowOf(web).pushEntryToHistory(start + "#next");
        js.notification(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("背单词-背", title.getText().toString());
        a.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(a.isFinishing());

        js.notification(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("生词列表", title.getText().toString());
        a.findViewById(R.id.rl_Back).performClick();
        assertTrue(a.isFinishing());
    }
}
