package com.qi.TFSystem;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.MainActivity;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.widget.ChildListDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import stubs.server.StudyServer;

/**
 * Runs the app under Robolectric against the replacement server: one server per test class loader,
 * started before any app class reads the setting studyroom.server.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected static StudyServer server;

    static {
        try {
            server = StudyServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("studyroom.server", server.url());
    }

    /** Each test class gets the seeded data afresh, on the same port (the app read the setting once). */
    @BeforeClass
    public static void freshServer() throws IOException {
        int port = server.port();
        server.stop();
        server = StudyServer.start(port);
    }

    /**
     * Lets the calls the test left running reach their callbacks and runs what it left posted (ButterKnife
     * re-enables clicks that way), so nothing of it lands in the next test.
     */
    @After
    public void settle() throws ReflectiveOperationException, InterruptedException {
        long last = -1, end = System.currentTimeMillis() + 3_000;
        for (int quiet = 0; quiet < 3 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(40);
            long now = server.requests();
            quiet = now == last ? quiet + 1 : 0;
            last = now;
        }
        shadowOf(Looper.getMainLooper()).idle();
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Each test starts as a fresh process would: no subscribers or sticky events left, no started activities counted. */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance"), count = MyApplication.class.getDeclaredField("mActivityCount");
        bus.setAccessible(true);
        bus.set(null, null);
        count.setAccessible(true);
        count.setInt(null, 0);
    }

    /** Runs the main looper until the condition holds: server answers arrive from other threads. */
    protected static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Signs in as the user does: MainActivity's LoginDialog with the seeded parent, then the row of childId when ChildListDialog asks. */
    protected static ActivityController<MainActivity> signIn(String childId) {
        SharedPreUtil.setBoolean(Constants.INSTANCE.getACCREDIT(), true);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog login = ShadowDialog.getLatestDialog();
        ((EditText) login.findViewById(R.id.ed_register_phone_login)).setText("13800000000");
        ((EditText) login.findViewById(R.id.login_ed_code_login)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_Xy)).setChecked(true);
        login.findViewById(R.id.tv_register_btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChildListDialog || !SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()).isEmpty());
        if (ShadowDialog.getLatestDialog() instanceof ChildListDialog) {
            String name = server.studentRecord(childId).get("studentName").getAsString();
            RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.child_Rv);
            View[] row = new View[1];
            waitFor(() -> {
                for (int i = 0; i < rows.getChildCount(); i++)
                    if (name.equals(((TextView) rows.getChildAt(i).findViewById(R.id.tv_itme_name)).getText().toString())) row[0] = rows.getChildAt(i);
                return row[0] != null;
            });
            row[0].performClick();
        }
        waitFor(() -> childId.equals(SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()))
                && SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO()).contains(childId)
                && !SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_TOKEN()).isEmpty());
        return c;
    }
}
