package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.bean.DbBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** 听力自习 (module 19) and 完形训练 (module 20) from the English hub: a unit of the bound book, then its practice page. */
public class TingliWanxingActivityTest extends ServerTestBase {

    private static ActivityController<TingliWanxingActivity> open(DbBean book, String moduleid) {
        signIn("20001");
        StudyRecords.bound(book);
        Intent start = new Intent().putExtra("subject", "英语").putExtra("moduleid", moduleid);
        return Robolectric.buildActivity(TingliWanxingActivity.class, start).setup();
    }

    private static String url(TingliWanxingActivity a) {
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void listeningOpensThePageOfTheBooksFirstUnit() {
        TingliWanxingActivity a = open(StudyRecords.ENGLISH_103, "19").get();
        TextView chapter = a.findViewById(R.id.tv_chapter);
        waitFor(() -> chapter.getText().length() > 0);
        assertEquals("听力自习", ((TextView) a.findViewById(R.id.tv_Title)).getText().toString());
        assertEquals("英语五年级上册", ((TextView) a.findViewById(R.id.tv_book)).getText().toString());
        assertEquals("Unit 1 What's he like", chapter.getText().toString());

        a.findViewById(R.id.tv_start_cp).performClick();

        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_WebView).getVisibility());
        assertEquals("https://preview.example/K12Airoom2/index.html?bookId=103&bookName=" + Uri.encode("英语五年级上册") + "&categoryId=10310&childId=20001"
                + "&courseId=3&gradesId=5&module_id=19&sn=Phone13800000000&subjectId=3&catagoryName=" + Uri.encode("Unit 1 What's he like"), url(a));
    }

    @Test
    public void clozeOpensItsPageForModule20() {
        DbBean junior = new DbBean("img106", "3", "英语", "人教PEP版", "3", "英语七年级上册", "7", "3", "106", "2");
        TingliWanxingActivity a = open(junior, "20").get();
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_chapter)).getText().length() > 0);
        assertEquals("完形训练", ((TextView) a.findViewById(R.id.tv_Title)).getText().toString());

        a.findViewById(R.id.tv_start_cp).performClick();

        assertTrue(url(a), url(a).contains("bookId=106&bookName=" + Uri.encode("英语七年级上册") + "&categoryId=10610&"));
        assertTrue(url(a), url(a).contains("&gradesId=7&module_id=20&"));
    }

    @Test
    public void backAsksThePageToGiveUpOnlyWhenItSaidSo() {
        ActivityController<TingliWanxingActivity> c = open(StudyRecords.ENGLISH_103, "19");
        TingliWanxingActivity a = c.get();
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_chapter)).getText().length() > 0);
        a.findViewById(R.id.tv_start_cp).performClick();
        TingliWanxingActivity.AndroidtoJs page = (TingliWanxingActivity.AndroidtoJs) shadowOf((WebView) a.findViewById(R.id.webview)).getJavascriptInterface("androidJs");

        page.notification(1);
        a.onBackPressed();
        assertEquals("javascript:showGiveUp()", url(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_WebView).getVisibility());

        a.onBackPressed();
        assertEquals("about:blank", url(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_select).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_WebView).getVisibility());

        a.onBackPressed();
        assertTrue(a.isFinishing());
    }

    @Test
    public void withoutBoundBookNothingStarts() {
        signIn("20002");
        Intent start = new Intent().putExtra("subject", "英语").putExtra("moduleid", "19");
        TingliWanxingActivity a = Robolectric.buildActivity(TingliWanxingActivity.class, start).setup().get();

        assertEquals("该科目未绑定课本", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_empty).getVisibility());
        a.findViewById(R.id.tv_start_cp).performClick();
        assertNull(url(a));
    }
}
