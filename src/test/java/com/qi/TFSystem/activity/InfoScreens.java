package com.qi.TFSystem.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** What the tests of the home and profile screens share: 我的信息 opened from the home screen. */
abstract class InfoScreens extends ServerTestBase {

    /**
     * Runs what the last taps left on the main looper: ButterKnife's @OnClick turns clicks back on from such a post,
     * and one dropped at the end of a test would leave every later @OnClick view dead.
     */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the child's name on the home screen, then 我的信息 in its menu; the token check lets the profile open. */
    static InfoNewActivity openProfile(MainActivity home) {
        home.findViewById(R.id.rl_Name).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_Wdxx).performClick();
        return Robolectric.buildActivity(InfoNewActivity.class, next(home)).setup().get();
    }

    /** The next screen the activity starts, once the server answer that starts it has arrived. */
    static Intent next(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }
}
