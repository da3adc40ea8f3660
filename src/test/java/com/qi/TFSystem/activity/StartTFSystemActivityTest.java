package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.widget.ChildListDialog;
import com.qi.TFSystem.widget.LoginNewDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** A launcher opens a module directly through StartTFSystemActivity. */
public class StartTFSystemActivityTest extends ServerTestBase {

    private static ActivityController<StartTFSystemActivity> launch(String subject, String moduleid) {
        Intent start = new Intent().putExtra("ActType", "2").putExtra("subject", subject).putExtra("moduleid", moduleid);
        return Robolectric.buildActivity(StartTFSystemActivity.class, start).setup();
    }

    @Test
    public void logsInPicksChildAndOpensModule() {
        ActivityController<StartTFSystemActivity> c = launch("数学", "100");
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login instanceof LoginNewDialog);
        ((EditText) login.findViewById(R.id.ed_register_phone_login)).setText("13800000000");
        ((EditText) login.findViewById(R.id.login_ed_code_login)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_Xy)).setChecked(true);
        login.findViewById(R.id.tv_register_btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChildListDialog);

        RecyclerView children = ShadowDialog.getLatestDialog().findViewById(R.id.child_Rv);
        waitFor(() -> children.getAdapter().getItemCount() == 2);
        PaperScreens.row(children, 1).performClick();
        waitFor(() -> c.get().isFinishing());

        assertEquals("13800000000", SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
        assertEquals("20002", SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));
        assertTrue(SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO()).contains("李华"));
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(KCHistoryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("数学", next.getStringExtra("subject"));
        assertEquals("100", next.getStringExtra("moduleid"));
    }

    @Test
    public void signedInChildWithBookGoesStraightToModule() {
        StudyRecords.bindBook(server.url(), "20001", 101);
        signIn("20001");
        waitFor(() -> PaperScreens.books("数学") > 0);

        ActivityController<StartTFSystemActivity> c = launch("数学", "9");

        ShadowActivity.IntentForResult next = shadowOf(c.get()).getNextStartedActivityForResult();
        assertEquals(KCPaperCollectionActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(33333, next.requestCode);
        assertEquals("数学", next.intent.getStringExtra("subject"));
        assertEquals("9", next.intent.getStringExtra("moduleid"));
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void moduleWithoutBookShowsBindTip() {
        signIn("20001");
        ActivityController<StartTFSystemActivity> c = launch("物理", "10");

        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("请修改年级绑定对应课本", ((TextView) tip.findViewById(R.id.tv_tip)).getText().toString());
        assertFalse(c.get().isFinishing());
        tip.findViewById(R.id.btn_sure).performClick();

        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(InfoNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("物理", next.getStringExtra("subject"));
        assertEquals("10", next.getStringExtra("moduleid"));
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void relaunchOpensTheNewModule() {
        signIn("20001");
        ActivityController<StartTFSystemActivity> c = launch("数学", "100");
        shadowOf(c.get()).getNextStartedActivity();

        c.newIntent(new Intent().putExtra("subject", "英语").putExtra("moduleid", "7"));

        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("英语", next.getStringExtra("subject"));
        assertEquals("7", next.getStringExtra("moduleid"));
    }
}
