package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Phonics videos (品读): a category, then one of its videos in the player screen. */
public class PinDuActivityTest extends ServerTestBase {

    private static String title(View row) {
        return ((TextView) row.findViewById(R.id.tv_Title)).getText().toString();
    }

    @Test
    public void categoryVideoOpensThePlayer() {
        PinDuActivity a = Robolectric.buildActivity(PinDuActivity.class).setup().get();
        RecyclerView kinds = a.findViewById(R.id.rv_Mulu);
        RecyclerView videos = a.findViewById(R.id.rv_VideoList);
        waitFor(() -> kinds.getAdapter().getItemCount() == 2);
        assertEquals("字母发音", title(StudyRecords.row(kinds, 0)));
        assertEquals("字母组合", title(StudyRecords.row(kinds, 1)));

        StudyRecords.row(kinds, 0).performClick();
        waitFor(() -> videos.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, kinds.getVisibility());
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("字母e的发音", title(StudyRecords.row(videos, 1)));

        StudyRecords.row(videos, 1).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(H5PlayVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.url() + "/media/pd2.mp4", next.getStringExtra("url"));

        H5PlayVideoActivity player = Robolectric.buildActivity(H5PlayVideoActivity.class, next).setup().get();
        assertEquals("拼读视频", ((TextView) player.findViewById(R.id.tv_MainTitle)).getText().toString());
        assertEquals("字母e的发音", ((TextView) player.findViewById(R.id.tv_VideoTitle)).getText().toString());
        assertEquals(server.url() + "/media/pd2.mp4", shadowOf((WebView) player.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void backLeavesTheVideoListFirst() {
        PinDuActivity a = Robolectric.buildActivity(PinDuActivity.class).setup().get();
        RecyclerView kinds = a.findViewById(R.id.rv_Mulu);
        RecyclerView videos = a.findViewById(R.id.rv_VideoList);
        waitFor(() -> kinds.getAdapter().getItemCount() == 2);
        StudyRecords.row(kinds, 1).performClick();
        waitFor(() -> videos.getVisibility() == View.VISIBLE);
        assertEquals("ee的发音", title(StudyRecords.row(videos, 0)));

        a.findViewById(R.id.rl_Back).performClick();
        assertEquals(View.GONE, videos.getVisibility());
        assertEquals(View.VISIBLE, kinds.getVisibility());
        assertFalse(a.isFinishing());

        a.findViewById(R.id.rl_Back).performClick();
        assertTrue(a.isFinishing());
    }
}
