package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.utils.SharedPreUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** A home tile opens its module behind the network, token, bound-book and class-hour gates. */
public class MainActivityModuleTest extends InfoScreens {
    private JsonObject child1, child2;

    @Before
    public void keepRecords() {
        child1 = server.studentRecord("20001").deepCopy();
        child2 = server.studentRecord("20002").deepCopy();
    }

    /** The students go back to the seed's (unpaid) state for the other tests on the shared server. */
    @After
    public void restoreRecords() {
        child1.entrySet().forEach(e -> server.studentRecord("20001").add(e.getKey(), e.getValue()));
        child2.entrySet().forEach(e -> server.studentRecord("20002").add(e.getKey(), e.getValue()));
    }

    /** Signs the child in with 数学 (book 101) bound on the server and waits until the home screen has cached it. */
    private static MainActivity withMathsBook(String childId) {
        StudyRecords.bindBook(server.url(), childId, 101);
        MainActivity home = signIn(childId).get();
        waitFor(() -> PaperScreens.books("数学") > 0);
        return home;
    }

    private static Dialog tapTile(MainActivity home, Dialog before) {
        home.findViewById(R.id.iv_tbttl).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    private static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    @Test
    public void paidAccountSpendsAClassHourAndOpensTheModule() {
        server.studentRecord("20001").addProperty("surplusDay", 3);
        MainActivity home = withMathsBook("20001");

        Dialog hours = tapTile(home, ShadowDialog.getLatestDialog());
        assertEquals("是否消耗一个课时？", text(hours, R.id.tv_Content));
        assertEquals("3", text(hours, R.id.tv_ClassHour));
        hours.findViewById(R.id.btn_sure).performClick();

        Intent module = next(home);
        assertEquals(StartTestActivity.class.getName(), module.getComponent().getClassName());
        assertEquals("数学", module.getStringExtra("subject"));
        assertEquals("1", module.getStringExtra("moduleid"));
        assertEquals(2, server.studentRecord("20001").get("surplusDay").getAsInt());
    }

    @Test
    public void unpaidAccountIsAskedToTopUp() {
        MainActivity home = withMathsBook("20001");

        Dialog expired = tapTile(home, ShadowDialog.getLatestDialog());
        assertEquals("账号已到期，请充值", text(expired, R.id.tv_Content));
        assertEquals("0", text(expired, R.id.tv_ClassHour));
        expired.findViewById(R.id.btn_sure).performClick();
        assertTrue(!expired.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void classHoursSpentElsewhereShowTheServerAnswer() {
        server.studentRecord("20001").addProperty("surplusDay", 1);
        MainActivity home = withMathsBook("20001");
        server.studentRecord("20001").addProperty("surplusDay", 0);

        Dialog hours = tapTile(home, ShadowDialog.getLatestDialog());
        assertEquals("1", text(hours, R.id.tv_ClassHour));
        hours.findViewById(R.id.btn_sure).performClick();
        waitFor(() -> "课时不足，请充值".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(hours.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** With one child the home screen keeps the child-list record as STUDENT_INFO; the gate reads its end date and hours. */
    @Test
    public void singleChildAccountIsGatedFromTheChildList() {
        server.studentRecord("20002").addProperty("phone", "13900000000");
        MainActivity home = withMathsBook("20001");
        assertTrue(home.findViewById(R.id.rl_main_subject).isEnabled());

        Dialog expired = tapTile(home, ShadowDialog.getLatestDialog());
        assertEquals("账号已到期，请充值", text(expired, R.id.tv_Content));
    }

    @Test
    public void subjectWithoutBookLeadsToTheProfile() {
        MainActivity home = signIn("20002").get();
        assertEquals("数学", ((TextView) home.findViewById(R.id.tv_choose_subject)).getText().toString());

        Dialog tip = tapTile(home, ShadowDialog.getLatestDialog());
        assertEquals("该科目未绑定课本，请先绑定课本", text(tip, R.id.tv_tip));
        tip.findViewById(R.id.btn_sure).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(InfoNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("数学", next.getStringExtra("subject"));
        assertEquals("1", next.getStringExtra("moduleid"));
    }

    @Test
    public void loginOnAnotherDeviceEndsThisOne() throws IOException {
        MainActivity home = withMathsBook("20001");
        try (InputStream in = new URL(server.url() + "/Study/aiXueLian/login/getTokenByStudentId?student_id=20001").openStream()) {
            in.readAllBytes();
        }

        home.findViewById(R.id.iv_tbttl).performClick();
        waitFor(() -> "账号已在别处登录，如不是本人操作，请尽快修改密码。".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
        assertEquals(0, PaperScreens.books("数学"));
    }

    @Test
    public void withoutNetworkNothingIsAsked() {
        MainActivity home = signIn("20001").get();
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        home.findViewById(R.id.iv_tbttl).performClick();
        assertEquals("请连接网络", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
