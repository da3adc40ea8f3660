package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.bean.KnowledgePointXKWBean;
import com.qi.TFSystem.fragment_aiwrongtopic.StartWrongTopicNewFragment;
import com.qi.TFSystem.fragment_aiwrongtopic.WrongTopicNewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The AI wrong-question book (module 3) of the child and subject. */
public class WrongTopicActivityTest extends ServerTestBase {

    static final String LIST = "https://app.example/K12Airoom2/problem.html?sn=Phone13800000000&childId=20001&book_id=101";

    static ActivityController<WrongTopicActivity> open() {
        signIn("20001");
        StudyRecords.bound(StudyRecords.MATHS_101);
        Intent start = new Intent().putExtra("subject", "数学").putExtra("moduleid", "3");
        ActivityController<WrongTopicActivity> c = Robolectric.buildActivity(WrongTopicActivity.class, start).setup();
        waitFor(() -> webView(c, "wrongtopic") != null && url(c, "wrongtopic") != null);
        return c;
    }

    static WebView webView(ActivityController<WrongTopicActivity> c, String tag) {
        Fragment f = c.get().getSupportFragmentManager().findFragmentByTag(tag);
        return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.webview);
    }

    static String url(ActivityController<WrongTopicActivity> c, String tag) {
        return shadowOf(webView(c, tag)).getLastLoadedUrl();
    }

    static WrongTopicNewFragment.AndroidtoJs page(ActivityController<WrongTopicActivity> c) {
        return (WrongTopicNewFragment.AndroidtoJs) shadowOf(webView(c, "wrongtopic")).getJavascriptInterface("androidJs");
    }

    @Test
    public void tileOpensTheBookFilteredByASourceThenPractice() {
        JsonObject student = server.studentRecord("20001");
        JsonObject unpaid = student.deepCopy();
        student.addProperty("endTime", "2099-01-01 00:00:00");
        try {
            ActivityController<MainActivity> main = signIn("20001");
            StudyRecords.bound(StudyRecords.MATHS_101);
            main.get().findViewById(R.id.iv_aictb).performClick();
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
            assertEquals(WrongTopicActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals("3", next[0].getStringExtra("moduleid"));

            ActivityController<WrongTopicActivity> c = Robolectric.buildActivity(WrongTopicActivity.class, next[0]).setup();
            waitFor(() -> webView(c, "wrongtopic") != null && url(c, "wrongtopic") != null);
            assertEquals(LIST + "&model_id=0&status=0", url(c, "wrongtopic"));

            // 筛选: the source AI备考 (id 4) for the same subject
            c.get().findViewById(R.id.rl_screen).performClick();
            Dialog screen = ShadowDialog.getLatestDialog();
            StudyRecords.row(screen.findViewById(R.id.rv_source), 3).findViewById(R.id.ll_item).performClick();
            screen.findViewById(R.id.tv_sure).performClick();
            assertEquals(LIST + "&model_id=4&status=0", url(c, "wrongtopic"));

            // 再练: the practice page of the child's own wrong topics, without the selector bar
            c.get().findViewById(R.id.iv_Zwrongtopic).performClick();
            shadowOf(c.get().getMainLooper()).idle();
            assertEquals("https://k12web.example/K12Airoom2/problemCut.html?sn=Phone13800000000&childId=20001&book_id=101",
                    url(c, "startWrongTopic"));
            assertEquals(View.GONE, c.get().findViewById(R.id.ll_select).getVisibility());

            // the practice page hands back: the list again, reloaded
            ((StartWrongTopicNewFragment.AndroidtoJs) shadowOf(webView(c, "startWrongTopic")).getJavascriptInterface("androidJs")).cuoti_back();
            shadowOf(c.get().getMainLooper()).idle();
            assertEquals(View.VISIBLE, c.get().findViewById(R.id.ll_select).getVisibility());
            assertTrue(c.get().getSupportFragmentManager().findFragmentByTag("startWrongTopic").isHidden());
            assertTrue(!c.get().getSupportFragmentManager().findFragmentByTag("wrongtopic").isHidden());
        } finally {
            student.add("endTime", unpaid.get("endTime"));
        }
    }

    @Test
    public void tabsPickThePageAndAnUnboundSubjectIsRefused() {
        ActivityController<WrongTopicActivity> c = open();

        // 已删除错题 (status 2) has its own page; 已录入错题图片 (status 3) lists the photos of the subject
        StudyRecords.row(c.get().findViewById(R.id.rv_wrongtopic_title), 2).findViewById(R.id.ll_item).performClick();
        assertEquals("https://app.example/K12Airoom2/problemRenew.html?sn=Phone13800000000&childId=20001&book_id=101&model_id=0&status=2",
                url(c, "wrongtopic"));
        StudyRecords.row(c.get().findViewById(R.id.rv_wrongtopic_title), 3).findViewById(R.id.ll_item).performClick();
        assertEquals("https://app.example/K12Airoom2/problemPic.html?sn=Phone13800000000&childId=20001&subject_id=2", url(c, "wrongtopic"));

        // no book is bound for 英语: the filter keeps 数学
        c.get().findViewById(R.id.rl_screen).performClick();
        Dialog screen = ShadowDialog.getLatestDialog();
        StudyRecords.row(screen.findViewById(R.id.rv_subject), 1).findViewById(R.id.ll_item).performClick();
        screen.findViewById(R.id.tv_sure).performClick();
        assertEquals("请绑定书本", ShadowToast.getTextOfLatestToast());
        assertEquals("https://app.example/K12Airoom2/problemPic.html?sn=Phone13800000000&childId=20001&subject_id=2", url(c, "wrongtopic"));
    }

    @Test
    public void markingHidesTheFilterAndAPointOpensItsVideos() {
        ActivityController<WrongTopicActivity> c = open();
        WrongTopicNewFragment.AndroidtoJs page = page(c);

        page.problem_check();
        assertEquals(View.GONE, c.get().findViewById(R.id.rl_screen).getVisibility());
        assertEquals(View.GONE, c.get().findViewById(R.id.ll_select).getVisibility());
        page.problemCheck_back();
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.rl_screen).getVisibility());

        // a question's knowledge point: its videos from the server, then the video-and-test screen
        page.zsdidclick("3001", "5001", "g-1");
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(c.get()).getNextStartedActivity()) != null);
        assertEquals(KnowledgeVideoAndTestActivity.class.getName(), next[0].getComponent().getClassName());
        ArrayList<KnowledgePointXKWBean> videos = next[0].getParcelableArrayListExtra("xkwcategory");
        assertEquals(1, videos.size());
        assertEquals("3001", next[0].getStringExtra("kpoint_id"));
        assertEquals("5001", next[0].getStringExtra("shiti_id"));
        assertEquals(3, next[0].getIntExtra("type", 0));
    }
}
