package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.widget.ChildListDialog;
import com.qi.TFSystem.widget.LoginDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** "My info" reached from the home popup: change the child and log out. */
public class InfoNewActivityAccountTest extends ServerTestBase {

    @Test
    public void changingTheChildSwitchesLoginAndOnlineStatus() {
        StudyRecords.bindBook(server.url(), "20001", 101);
        ActivityController<InfoNewActivity> info = openInfo(signIn("20001"));
        RecyclerView books = info.get().findViewById(R.id.rv_userbook);
        waitFor(() -> books.getChildCount() > 0 && "数学五年级上册".equals(bookTitle(books)));
        String oldToken = SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_TOKEN());
        waitFor(() -> server.online("20001") != null);
        info.get().findViewById(R.id.tv_change).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChildListDialog && ShadowDialog.getLatestDialog().isShowing()
                && row(ShadowDialog.getLatestDialog(), "李华") != null);
        row(ShadowDialog.getLatestDialog(), "李华").performClick();

        waitFor(() -> SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO()).contains("20002")
                && !oldToken.equals(SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_TOKEN()))
                && server.online("20002") != null && "0".equals(server.online("20001").get("onlineStatus").getAsString()));
        assertEquals("20002", SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
        assertEquals("0", SharedPreUtil.getValue(Constants.INSTANCE.getSELECT_SUBJECT()));
        assertEquals("100001", server.online("20001").get("actionId").getAsString());
        assertEquals("1", server.online("20002").get("onlineStatus").getAsString());
        waitFor(() -> "李华".equals(((TextView) info.get().findViewById(R.id.tv_name)).getText().toString()));
        // 李华 has no book: her 数学 row shows no book of the other child
        waitFor(() -> books.getChildCount() == 1 && "数学".equals(bookTitle(books)));
    }

    @Test
    public void aChildPickedWhileNoneIsStoredIsKept() {
        ActivityController<InfoNewActivity> info = openInfo(signIn("20001"));
        SharedPreUtil.setValue(Constants.INSTANCE.getCHILD_ID(), "");
        info.get().findViewById(R.id.tv_change).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChildListDialog && ShadowDialog.getLatestDialog().isShowing()
                && row(ShadowDialog.getLatestDialog(), "李华") != null);
        row(ShadowDialog.getLatestDialog(), "李华").performClick();

        waitFor(() -> "20002".equals(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))
                && SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO()).contains("20002"));
    }

    private static String bookTitle(RecyclerView books) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) books.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void quittingClearsLoginAndTheHomeScreenAsksToLogIn() {
        ActivityController<MainActivity> home = signIn("20001");
        ActivityController<InfoNewActivity> info = openInfo(home);
        info.get().findViewById(R.id.tv_quitlogin).performClick();

        assertTrue(info.get().isFinishing());
        assertEquals("", SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
        assertEquals("", SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
        assertEquals("", SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO()));
        assertEquals(0, MyApplication.getDaoSession().getDbBeanDao().count());
        waitFor(() -> server.online("20001") != null && "0".equals(server.online("20001").get("onlineStatus").getAsString()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoginDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The home popup's 我的信息, which opens this screen once the token is checked. */
    private static ActivityController<InfoNewActivity> openInfo(ActivityController<MainActivity> home) {
        home.get().findViewById(R.id.rl_Name).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_Wdxx).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(home.get()).getNextStartedActivity()) != null);
        assertEquals(InfoNewActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("7", next[0].getStringExtra("moduleid"));
        return Robolectric.buildActivity(InfoNewActivity.class, next[0]).setup();
    }

    private static View row(Dialog list, String name) {
        RecyclerView rows = list.findViewById(R.id.child_Rv);
        for (int i = 0; i < rows.getChildCount(); i++)
            if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_itme_name)).getText().toString())) return rows.getChildAt(i);
        return null;
    }
}
