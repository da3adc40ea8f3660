package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.Jzvd;

/** Synchronous practice / preview (同步堂堂练, module 1). */
public class StartTestActivityTest extends ServerTestBase {

    static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String url(ActivityController<?> c, int webView) {
        return shadowOf((WebView) c.get().findViewById(webView)).getLastLoadedUrl();
    }

    static String text(ActivityController<?> c, int id) {
        return ((TextView) c.get().findViewById(id)).getText().toString();
    }

    /** The screen as the tile opens it once the gate has passed: signed in, the book bound. */
    static ActivityController<StartTestActivity> open(DbBean book) {
        signIn("20001");
        StudyRecords.bound(book);
        Intent start = new Intent().putExtra("subject", "数学").putExtra("moduleid", "1");
        ActivityController<StartTestActivity> c = Robolectric.buildActivity(StartTestActivity.class, start).setup();
        RecyclerView points = c.get().findViewById(R.id.rv_Section);
        waitFor(() -> points.getAdapter() != null && points.getAdapter().getItemCount() > 0);
        return c;
    }

    @Test
    public void tileOpensThePracticeOfTheFirstUnitOfTheBook() {
        JsonObject student = server.studentRecord("20001");
        JsonElement endTime = student.get("endTime");
        student.addProperty("endTime", "2099-01-01 00:00:00"); // paid by days, in test code only
        try {
            ActivityController<MainActivity> main = signIn("20001");
            StudyRecords.bound(StudyRecords.MATHS_101);
            main.get().findViewById(R.id.iv_tbttl).performClick();
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
            assertEquals(StartTestActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals("1", next[0].getStringExtra("moduleid"));

            ActivityController<StartTestActivity> c = Robolectric.buildActivity(StartTestActivity.class, next[0]).setup();
            RecyclerView points = c.get().findViewById(R.id.rv_Section);
            waitFor(() -> points.getAdapter() != null && points.getAdapter().getItemCount() == 2);
            assertEquals("第一单元 小数乘法", text(c, R.id.tv_chapter));
            assertEquals("小数乘整数", text(c, R.id.tv_test));
            assertEquals("积的近似数", ((TextView) StudyRecords.row(points, 1).findViewById(R.id.tv_Title)).getText().toString());
            assertTrue(MyApplication.getDaoSession().getDbBeanDao().loadAll().stream()
                    .anyMatch(b -> "10110".equals(b.getChapterid()) && "101101".equals(b.getContentid())));

            click(c.get().findViewById(R.id.tv_Yuxi));
            assertEquals("https://preview.example/K12Airoom2/index.html?bookId=101&bookName=" + Uri.encode("数学五年级上册") + "&categoryId=10110&childId=20001"
                    + "&count=5&courseId=2&gradesId=5&module_id=1&sn=Phone13800000000&subjectId=2&unitId=101101&catagoryName=" + Uri.encode("第一单元 小数乘法"),
                    url(c, R.id.webview));
        } finally {
            student.add("endTime", endTime);
        }
    }

    @Test
    public void aKnowledgePointPlaysItsVideoAndBackReturnsToTheList() {
        ActivityController<StartTestActivity> c = open(StudyRecords.MATHS_101);
        RecyclerView points = c.get().findViewById(R.id.rv_Section);

        StudyRecords.row(points, 1).findViewById(R.id.btn_Video).performClick();
        assertEquals("暂无知识点视频", ShadowToast.getTextOfLatestToast());

        StudyRecords.row(points, 0).findViewById(R.id.btn_Video).performClick();
        waitFor(() -> "小数乘整数精讲".equals(text(c, R.id.tv_VideoTitle)));
        assertEquals(server.url() + "/media/6001.mp4", Jzvd.CURRENT_JZVD.jzDataSource.urlsMap.values().iterator().next());
        assertEquals(Jzvd.STATE_PLAYING, Jzvd.CURRENT_JZVD.state);
        assertEquals(View.GONE, points.getVisibility());

        click(c.get().findViewById(R.id.rl_Back));
        assertEquals(View.VISIBLE, points.getVisibility());
        assertEquals(View.GONE, c.get().findViewById(R.id.tb_VideoPlayer).getVisibility());
    }

    @Test
    public void backFromThePracticeLetsThePageAskFirstThenConfirmsLeaving() {
        ActivityController<StartTestActivity> c = open(StudyRecords.MATHS_101);
        click(c.get().findViewById(R.id.tv_Yuxi));
        WebView page = c.get().findViewById(R.id.webview);
        StartTestActivity.AndroidtoJs js = (StartTestActivity.AndroidtoJs) shadowOf(page).getJavascriptInterface("androidJs");

        js.notification(1); // the page has its own give-up prompt
        click(c.get().findViewById(R.id.rl_Back));
        assertEquals("javascript:showGiveUp()", url(c, R.id.webview));
        assertEquals(View.VISIBLE, page.getVisibility());

        click(c.get().findViewById(R.id.rl_Back));
        Dialog leave = ShadowDialog.getLatestDialog();
        assertTrue(leave.isShowing());
        assertEquals("是否退出课前预习？", ((TextView) leave.findViewById(R.id.tv_tip)).getText().toString());
        click(leave.findViewById(R.id.btn_sure));
        assertEquals(View.GONE, page.getVisibility());
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.rv_Section).getVisibility());
        assertEquals("about:blank", url(c, R.id.webview));
    }

    @Test
    public void theUnitAndChapterPickersBringTheirPoints() {
        ActivityController<StartTestActivity> c = open(StudyRecords.MATHS_101);
        click(c.get().findViewById(R.id.ll_test));
        PopupWindow units = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StudyRecords.row(units.getContentView().findViewById(R.id.rv_category), 1).findViewById(R.id.ll_item).performClick();
        assertEquals("小数乘小数", text(c, R.id.tv_test));
        waitFor(() -> c.get().<RecyclerView>findViewById(R.id.rv_Section).getAdapter().getItemCount() == 1);
        assertTrue(MyApplication.getDaoSession().getDbBeanDao().loadAll().stream()
                .anyMatch(b -> "10110".equals(b.getChapterid()) && "101102".equals(b.getContentid())));

        click(c.get().findViewById(R.id.ll_chapter));
        PopupWindow chapters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StudyRecords.row(chapters.getContentView().findViewById(R.id.rv_category), 1).findViewById(R.id.ll_item).performClick();

        RecyclerView points = c.get().findViewById(R.id.rv_Section);
        waitFor(() -> "用数对确定位置".equals(text(c, R.id.tv_test)) && points.getAdapter().getItemCount() == 1);
        assertEquals("第二单元 位置", text(c, R.id.tv_chapter));
        assertEquals("用数对表示位置", ((TextView) StudyRecords.row(points, 0).findViewById(R.id.tv_Title)).getText().toString());
        click(c.get().findViewById(R.id.tv_Yuxi));
        assertTrue(url(c, R.id.webview).contains("&categoryId=10120&"));
        assertTrue(url(c, R.id.webview).contains("&unitId=101201&catagoryName=" + Uri.encode("第二单元 位置")));
    }

    @Test
    public void aPressWithoutSectionsPractisesTheWholeChapter() {
        signIn("20001");
        StudyRecords.bound(StudyRecords.MATHS_105);
        Intent start = new Intent().putExtra("subject", "数学").putExtra("moduleid", "1");
        ActivityController<StartTestActivity> c = Robolectric.buildActivity(StartTestActivity.class, start).setup();
        waitFor(() -> "第一单元 小数除法".equals(text(c, R.id.tv_chapter)));
        assertEquals(View.GONE, c.get().findViewById(R.id.ll_jie).getVisibility());
        waitFor(() -> MyApplication.getDaoSession().getDbBeanDao().loadAll().stream().anyMatch(b -> "0".equals(b.getContentid())));

        click(c.get().findViewById(R.id.tv_Yuxi));
        assertTrue(url(c, R.id.webview).contains("&categoryId=10510&"));
        assertTrue(url(c, R.id.webview).contains("&unitId=0&"));
    }
}
