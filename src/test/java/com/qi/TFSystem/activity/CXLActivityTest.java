package com.qi.TFSystem.activity;

import static com.qi.TFSystem.activity.StartTestActivityTest.click;
import static com.qi.TFSystem.activity.StartTestActivityTest.text;
import static com.qi.TFSystem.activity.StartTestActivityTest.url;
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
import com.qi.TFSystem.bean.DbBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Level-up practice (闯关练) from the remediation panel's first button. */
public class CXLActivityTest extends ServerTestBase {
    static final DbBean MATHS_102 = new DbBean("img102", "2", "数学", "人教版", "1", "数学七年级上册", "7", "2", "102", "2");

    /** Taps 闯关练 on the panel of the section and returns the screen it starts, if any. */
    private static Intent levelUp(ActivityController<PreciseLearnActivity> c) {
        c.get().findViewById(R.id.iv_Cxl).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(c.get()).getNextStartedActivity()) != null
                || ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                || ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("掌握"));
        return next[0];
    }

    private static Intent next(ActivityController<?> c) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(c.get()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void withoutSavedProgressTheUnitTestOpensAndThePageDrivesTheScreen() {
        ActivityController<PreciseLearnActivity> precise = PreciseLearnActivityTest.open("20001", StudyRecords.MATHS_101);
        PreciseLearnActivityTest.pick(precise, 0);
        Intent start = levelUp(precise);
        assertEquals(CXLActivity.class.getName(), start.getComponent().getClassName());
        assertEquals("101101", start.getStringExtra("testContentId"));
        assertEquals("小数乘整数", start.getStringExtra("testContentName"));
        assertNull(start.getStringExtra("saveGuid"));

        ActivityController<CXLActivity> c = Robolectric.buildActivity(CXLActivity.class, start).setup();
        assertEquals("https://web.example/K12Airoom2/aiTest.html?bookId=101&bookName=" + Uri.encode("数学五年级上册") + "&childId=20001&courseId=2&gradesId=5"
                + "&subjectId=2&sn=Phone13800000000&catagoryName=" + Uri.encode("小数乘整数") + "&categoryId=101101&count=10&module_id=13", url(c, R.id.cxl_Webview));

        CXLActivity.AndroidtoJs js = (CXLActivity.AndroidtoJs) shadowOf((WebView) c.get().findViewById(R.id.cxl_Webview)).getJavascriptInterface("androidJs");
        js.cxl_statu("测", 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("测学练 · 测", text(c, R.id.tv_MainTitle));
        c.get().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF)); // the page's timer stops with the screen
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:stopTimer()", url(c, R.id.cxl_Webview));

        click(c.get().findViewById(R.id.rl_Back)); // leaving is the page's give-up prompt
        assertEquals("javascript:showGiveUp()", url(c, R.id.cxl_Webview));
        assertFalse(c.get().isFinishing());
        js.pract_back();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void savedProgressIsContinuedOrStartedAgain() {
        String guid = PracticeRecords.begin(server.url(), "20001", "101101");
        try {
            ActivityController<PreciseLearnActivity> precise = PreciseLearnActivityTest.open("20001", StudyRecords.MATHS_101);
            PreciseLearnActivityTest.pick(precise, 0);
            assertNull(levelUp(precise));
            Dialog saved = ShadowDialog.getLatestDialog();
            assertEquals("是否继续上一次的学习？", ((TextView) saved.findViewById(R.id.tv_tip)).getText().toString());
            saved.findViewById(R.id.btn_sure).performClick(); // 继续学习
            Intent start = next(precise);
            assertEquals(guid, start.getStringExtra("saveGuid"));
            ActivityController<CXLActivity> c = Robolectric.buildActivity(CXLActivity.class, start).setup();
            assertTrue(url(c, R.id.cxl_Webview).endsWith("&module_id=13&saveGuid=" + guid));

            assertNull(levelUp(precise));
            Dialog again = ShadowDialog.getLatestDialog();
            again.findViewById(R.id.btn_cancel).performClick(); // 重新学习
            assertNull(next(precise).getStringExtra("saveGuid"));
            assertFalse(again.isShowing());
        } finally {
            PracticeRecords.remove(server.url(), guid);
        }
    }

    @Test
    public void weakPointsLeftByTheLastTestAreLearntNext() {
        String guid = PracticeRecords.begin(server.url(), "20002", "102101");
        String[] wrong = PracticeRecords.handIn(server.url(), guid, "0");
        try {
            ActivityController<PreciseLearnActivity> precise = PreciseLearnActivityTest.open("20002", MATHS_102);
            PreciseLearnActivityTest.pick(precise, 0);
            assertNull(levelUp(precise));
            Dialog saved = ShadowDialog.getLatestDialog();
            saved.findViewById(R.id.iv_Close).performClick(); // closing keeps the weak points for later
            waitFor(() -> !saved.isShowing());

            assertNull(levelUp(precise));
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick(); // 继续学习
            Intent start = next(precise);
            assertEquals(guid, start.getStringExtra("guid"));
            assertEquals("3005", start.getStringExtra("KpointId"));
            assertEquals("0", start.getStringExtra("type")); // the point has no video: practice, not learning
            ActivityController<CXLActivity> c = Robolectric.buildActivity(CXLActivity.class, start).setup();
            assertEquals("https://web.example/K12Airoom2/aiPract.html?ce_guid=" + guid + "&kpoint_id=3005&kpointName=" + Uri.encode("正数和负数的意义")
                    + "&bookId=102&bookName=" + Uri.encode("数学七年级上册") + "&childId=20002&courseId=2&gradesId=7&subjectId=2&sn=Phone13800000000"
                    + "&catagoryName=" + Uri.encode("正数和负数") + "&categoryId=102101&count=10&module_id=14", url(c, R.id.cxl_Webview));
        } finally {
            PracticeRecords.remove(server.url(), guid, wrong);
        }
    }

    @Test
    public void aMasteredUnitIsNotPractisedAgain() {
        String guid = PracticeRecords.begin(server.url(), "20001", "101102");
        PracticeRecords.handIn(server.url(), guid, "1");
        try {
            ActivityController<PreciseLearnActivity> precise = PreciseLearnActivityTest.open("20001", StudyRecords.MATHS_101);
            PreciseLearnActivityTest.pick(precise, 1);
            assertNull(levelUp(precise));
            assertEquals("知识点已学习并掌握，无需继续学习！", ShadowToast.getTextOfLatestToast());
        } finally {
            PracticeRecords.remove(server.url(), guid);
        }
    }
}
