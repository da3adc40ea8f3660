package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.utils.SharedPreUtil;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/** 我的信息 shows the stored student and the books bound per subject. */
public class InfoNewActivityTest extends InfoScreens {
    private final JsonObject child1 = server.studentRecord("20001").deepCopy();

    @After
    public void restoreRecord() {
        child1.entrySet().forEach(e -> server.studentRecord("20001").add(e.getKey(), e.getValue()));
    }

    /** The grid's tile at the position, with the book bound for its subject once the server answer is in. */
    private static String tile(InfoNewActivity profile, int position) {
        RecyclerView grid = profile.findViewById(R.id.rv_userbook);
        return text(PaperScreens.row(grid, position), R.id.tv_title);
    }

    @Test
    public void profileShowsStudentAndBoundBooks() {
        StudyRecords.bindBook(server.url(), "20001", 101);
        InfoNewActivity profile = openProfile(signIn("20001").get());

        assertEquals("李明", text(profile, R.id.tv_name));
        assertEquals("男", text(profile, R.id.tv_sex));
        assertEquals("13800000000", text(profile, R.id.tv_phone));
        assertEquals("全科", text(profile, R.id.tv_mysubject));
        assertEquals("小学五年级", text(profile, R.id.tv_grade));
        assertEquals("2024-01-01 00:00:00", text(profile, R.id.tv_mytime));
        assertEquals("20001", text(profile, R.id.tv_StudentId));
        assertEquals("北京市海淀区", text(profile, R.id.tv_Address));
        assertEquals("课时账号", text(profile, R.id.tv_UserType));
        assertEquals("0", text(profile, R.id.tv_ClassHour));
        assertEquals(View.VISIBLE, profile.findViewById(R.id.layout_ClassHour).getVisibility());
        RecyclerView grid = profile.findViewById(R.id.rv_userbook);
        assertEquals(5, grid.getAdapter().getItemCount());
        waitFor(() -> tile(profile, 0).equals("数学五年级上册"));
        assertEquals("英语", tile(profile, 1));
    }

    @Test
    public void monthlyAccountHasNoClassHourRow() {
        server.studentRecord("20001").addProperty("type", 2);
        InfoNewActivity profile = openProfile(signIn("20001").get());

        assertEquals("包月账号", text(profile, R.id.tv_UserType));
        assertEquals(View.GONE, profile.findViewById(R.id.layout_ClassHour).getVisibility());
    }

    /** Runs the main looper until the server has seen no request for ten rounds: the answers the screen waits for are in. */
    private static void untilServerQuiet() {
        long[] seen = {-1, 0};
        waitFor(() -> {
            long now = server.requests();
            seen[1] = now == seen[0] ? seen[1] + 1 : 0;
            seen[0] = now;
            return seen[1] >= 10;
        });
    }

    @Test
    public void aChildGoneFromTheServerKeepsItsStoredInfo() {
        MainActivity home = signIn("20001").get();
        String stored = SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO());
        // the server no longer has child 20001 (its record now answers to another id); the device still has it chosen
        server.studentRecord("20001").addProperty("studentId", "20099");
        try {
            InfoNewActivity profile = openProfile(home);
            untilServerQuiet();

            assertEquals(stored, SharedPreUtil.getValue(Constants.INSTANCE.getSTUDENT_INFO()));
            assertEquals("李明", text(profile, R.id.tv_name));
            assertEquals("20001", text(profile, R.id.tv_StudentId));
        } finally {
            server.studentRecord("20099").addProperty("studentId", "20001");
        }
    }

    @Test
    public void withoutLoginTheHomeScreenOpensInstead() {
        InfoNewActivity profile = Robolectric.buildActivity(InfoNewActivity.class).setup().get();

        assertEquals(MainActivity.class.getName(), shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(profile.isFinishing());
    }
}
