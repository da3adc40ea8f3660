package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.utils.SharedPreUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The quick-test hub a launcher opens with ActType, ActPhone and subject. */
public class ExRoomActivityTest extends ServerTestBase {

    private static ExRoomActivity open(String subject) {
        Intent start = new Intent().putExtra("ActType", "2").putExtra(Constants.INSTANCE.getACT_PHONE(), "Phone13800000000").putExtra("subject", subject);
        return Robolectric.buildActivity(ExRoomActivity.class, start).setup().get();
    }

    private static Intent tap(ExRoomActivity hub, int button) {
        hub.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(hub).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenTheirScreens() {
        StudyRecords.bindBook(server.url(), "20001", 101);
        signIn("20001");
        waitFor(() -> PaperScreens.books("数学") > 0);
        ExRoomActivity hub = open("数学");
        assertEquals("Phone13800000000", SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()));

        Intent library = tap(hub, R.id.iv_mxmj);
        assertEquals(KCPaperCollectionActivity.class.getName(), library.getComponent().getClassName());
        assertEquals("数学", library.getStringExtra("subject"));
        assertEquals("9", library.getStringExtra("moduleid"));
        Intent custom = tap(hub, R.id.iv_znzj);
        assertEquals(KCZutiCollectionActivity.class.getName(), custom.getComponent().getClassName());
        assertEquals("10", custom.getStringExtra("moduleid"));
        Intent books = tap(hub, R.id.iv_mybook);
        assertEquals(InfoActivity.class.getName(), books.getComponent().getClassName());
        assertEquals("7", books.getStringExtra("moduleid"));
        assertTrue(books.getBooleanExtra("isKC", false));
        Intent wrong = tap(hub, R.id.iv_wrongtopic);
        assertEquals(WrongTopicActivity.class.getName(), wrong.getComponent().getClassName());
        assertEquals("3", wrong.getStringExtra("moduleid"));
        assertTrue(wrong.getBooleanExtra("isKC", false));
        Intent history = tap(hub, R.id.iv_history);
        assertEquals(KCHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("数学", history.getStringExtra("subject"));
    }

    @Test
    public void subjectWithoutBookAsksToBindOne() {
        signIn("20001");
        ExRoomActivity hub = open("数学");
        ((Spinner) hub.findViewById(R.id.sp_subject)).setSelection(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("物理", ((TextView) hub.findViewById(R.id.tv_subject)).getText().toString());

        hub.findViewById(R.id.iv_znzj).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("请先绑定课本!", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult next = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(InfoActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals("物理", next.intent.getStringExtra("subject"));
        assertEquals("10", next.intent.getStringExtra("moduleid"));
    }
}
