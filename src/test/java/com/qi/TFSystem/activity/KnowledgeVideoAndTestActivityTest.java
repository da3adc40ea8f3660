package com.qi.TFSystem.activity;

import static com.qi.TFSystem.activity.StartTestActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.fragment_aiwrongtopic.WrongTopicNewFragment;
import com.qi.TFSystem.fragment_precise.PreciseTestMainFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.jzvd.Jzvd;

/** A knowledge point's video (讲) and its test (练), as each caller starts the screen. */
public class KnowledgeVideoAndTestActivityTest extends ServerTestBase {

    private static Intent next(ActivityController<?> c) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(c.get()).getNextStartedActivity()) != null);
        return next[0];
    }

    private static <T extends android.app.Activity> ActivityController<T> screen(Class<T> type, String subject, String module) {
        signIn("20001");
        StudyRecords.bound(StudyRecords.MATHS_101);
        return Robolectric.buildActivity(type, new Intent().putExtra("subject", subject).putExtra("moduleid", module)).setup();
    }

    private static View content(ActivityController<KnowledgeVideoAndTestActivity> c) {
        Fragment f = c.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        return f == null ? null : f.getView();
    }

    /** 练: the test cover, then 开始 loads the test page; returns its address. */
    private static String startTest(ActivityController<KnowledgeVideoAndTestActivity> c) {
        waitFor(() -> content(c) != null && content(c).findViewById(R.id.tv_start_cp) != null);
        click(content(c).findViewById(R.id.tv_start_cp));
        return shadowOf((WebView) content(c).findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void fromTheKnowledgeMapAPointShowsItsVideoThenItsTest() {
        ActivityController<PreciseMapActivity> map = screen(PreciseMapActivity.class, "数学", "16");
        PreciseMapActivity.AndroidtoJs page = (PreciseMapActivity.AndroidtoJs) shadowOf((WebView) map.get().findViewById(R.id.webview))
                .getJavascriptInterface("androidJs");
        page.startTest("3001");
        ActivityController<KnowledgeVideoAndTestActivity> c = Robolectric.buildActivity(KnowledgeVideoAndTestActivity.class, next(map)).setup();

        // 讲: the point has a video, so it is shown first
        waitFor(() -> content(c) != null && "小数乘整数精讲".equals(((TextView) content(c).findViewById(R.id.tv_VideoTitle)).getText().toString()));
        Jzvd player = content(c).findViewById(R.id.jz_play);
        assertEquals(server.url() + "/media/6001.mp4", player.jzDataSource.urlsMap.values().iterator().next());

        click(c.get().findViewById(R.id.btn_knowlege_test));
        String url = startTest(c);
        assertTrue(url, url.startsWith("https://study.example/K12Airoom2/personality.html?bookId=101&bookName=&catagoryName=&categoryId="));
        assertTrue(url, url.contains("&childId=20001&count=5&courseId=2&gradesId=5&kpoint_id=3001&module_id=11&sn=Phone13800000000&subjectId=2&unitId="));

        // the page hands back: the cover returns; back on the cover closes the screen
        Fragment test = c.get().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ((PreciseTestMainFragment.AndroidtoJs) shadowOf((WebView) test.getView().findViewById(R.id.webview)).getJavascriptInterface("androidJs")).personality_back();
        waitFor(() -> test.getView().findViewById(R.id.rl_zhedan).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, test.getView().findViewById(R.id.webview).getVisibility());
        click(c.get().findViewById(R.id.rl_Back));
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void fromTheWrongBookTheTestIsOnTheQuestionsPoint() {
        ActivityController<WrongTopicActivity> book = screen(WrongTopicActivity.class, "数学", "3");
        waitFor(() -> WrongTopicActivityWebView.of(book) != null);
        ((WrongTopicNewFragment.AndroidtoJs) shadowOf(WrongTopicActivityWebView.of(book)).getJavascriptInterface("androidJs"))
                .zsdidclick("3001", "5001", "g-1");
        Intent start = next(book);
        ActivityController<KnowledgeVideoAndTestActivity> c = Robolectric.buildActivity(KnowledgeVideoAndTestActivity.class, start).setup();

        waitFor(() -> content(c) != null && content(c).findViewById(R.id.tv_VideoTitle) != null);
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.btn_knowlege_class).getVisibility());
        click(c.get().findViewById(R.id.btn_knowlege_test));
        assertEquals("https://study.example/K12Airoom2/problemThree.html?guid=g-1&kpointId=3001&shiti_id=5001&model_id=8", startTest(c));
    }

    @Test
    public void fromHomeworkAPointWithoutVideoGoesStraightToItsTest() {
        ActivityController<HomeWordActivity> homework = screen(HomeWordActivity.class, "数学", "15");
        ((HomeWordActivity.AndroidtoJs) shadowOf((WebView) homework.get().findViewById(R.id.webView)).getJavascriptInterface("androidJs"))
                .toRuning("h1", "3002", "g-2");
        ActivityController<KnowledgeVideoAndTestActivity> c = Robolectric.buildActivity(KnowledgeVideoAndTestActivity.class, next(homework)).setup();

        waitFor(() -> c.get().findViewById(R.id.btn_knowlege_class).getVisibility() == View.GONE && content(c) != null);
        assertEquals("https://study.example/K12Airoom2/workStrengTopic.html?guid=g-2&kpointId=3002&homework_id=h1&model_id=6", startTest(c));

        // back while the test runs asks first; confirming returns to the cover
        click(c.get().findViewById(R.id.rl_Back));
        Dialog leave = ShadowDialog.getLatestDialog();
        assertEquals("是否退出训练？", ((TextView) leave.findViewById(R.id.tv_tip)).getText().toString());
        click(leave.findViewById(R.id.btn_sure));
        assertEquals(View.VISIBLE, content(c).findViewById(R.id.rl_zhedan).getVisibility());
        assertTrue(!c.get().isFinishing());
    }

    @Test
    public void fromAnAssessmentsPointListTheStrengtheningTest() {
        signIn("20001");
        Intent start = new Intent().putExtra("guid", "g-3").putExtra("kpoint_id", "3004").putExtra("type", 1); // as the point list of a report starts it
        ActivityController<KnowledgeVideoAndTestActivity> c = Robolectric.buildActivity(KnowledgeVideoAndTestActivity.class, start).setup();
        waitFor(() -> content(c) != null && content(c).findViewById(R.id.tv_VideoTitle) != null);
        click(c.get().findViewById(R.id.btn_knowlege_test));
        assertEquals("https://study.example/K12Airoom2/strengthen.html?guid=g-3&kpointId=3004&model_id=6&childId=20001", startTest(c));
    }

    /** The wrong-topic book's page view. */
    private static final class WrongTopicActivityWebView {
        static WebView of(ActivityController<WrongTopicActivity> c) {
            Fragment f = c.get().getSupportFragmentManager().findFragmentByTag("wrongtopic");
            return f == null || f.getView() == null ? null : f.getView().findViewById(R.id.webview);
        }
    }
}
