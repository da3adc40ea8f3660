package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Phonetic symbols by category; a tap plays the symbol, a long press opens its detail with tip and audio. */
public class YinbiaoActivityTest extends ServerTestBase {
    private final List<ShadowMediaPlayer> players = new ArrayList<>();

    @Before
    public void audio() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** Whether the last player made is playing the server's media file. */
    private boolean playing(String file) {
        ShadowMediaPlayer p = players.get(players.size() - 1);
        return p.getState() == ShadowMediaPlayer.State.STARTED && DataSource.toDataSource(server.url() + "/media/" + file).equals(p.getDataSource());
    }

    private static String symbol(RecyclerView list, int position) {
        return ((TextView) StudyRecords.row(list, position).findViewById(R.id.tv_Yinbiao)).getText().toString();
    }

    @Test
    public void categoriesListTheirSymbolsAndATapPlaysOne() {
        YinbiaoActivity a = Robolectric.buildActivity(YinbiaoActivity.class).setup().get();
        RecyclerView types = a.findViewById(R.id.rv_Yinbiao_Type);
        RecyclerView symbols = a.findViewById(R.id.rv_Yinbiao_List);
        assertEquals(8, types.getAdapter().getItemCount());
        waitFor(() -> symbols.getAdapter().getItemCount() == 2 && playing("yb1.mp3"));
        assertEquals("iː", symbol(symbols, 0));
        assertEquals("ɑː", symbol(symbols, 1));

        StudyRecords.row(symbols, 1).performClick();
        waitFor(() -> playing("yb2.mp3"));

        StudyRecords.row(types, 2).performClick();
        waitFor(() -> symbols.getAdapter().getItemCount() == 1 && playing("yb4.mp3"));
        assertEquals("eɪ", symbol(symbols, 0));
    }

    @Test
    public void longPressOpensTheDetailWithTipAndAudio() {
        YinbiaoActivity a = Robolectric.buildActivity(YinbiaoActivity.class).setup().get();
        RecyclerView symbols = a.findViewById(R.id.rv_Yinbiao_List);
        waitFor(() -> symbols.getAdapter().getItemCount() == 2);

        StudyRecords.row(symbols, 1).performLongClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(YinbiaoDetialsActivity.class.getName(), next.getComponent().getClassName());
        JsonObject yb = JsonParser.parseString(next.getStringExtra("ybJson")).getAsJsonObject();
        assertEquals(server.url() + "/media/yb2q.gif", yb.get("qiguanGif").getAsString());

        ActivityController<YinbiaoDetialsActivity> c = Robolectric.buildActivity(YinbiaoDetialsActivity.class, next).setup();
        YinbiaoDetialsActivity d = c.get();
        assertEquals("/ɑː/", ((TextView) d.findViewById(R.id.tv_Yinbiao)).getText().toString());
        assertEquals("口张大，舌身放低后缩，发长音。", ((TextView) d.findViewById(R.id.tv_Fyjq)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(true, playing("yb2.mp3"));

        d.findViewById(R.id.rl_fyjq).performClick();
        assertEquals(true, playing("yb2j.mp3"));

        c.pause();
        assertEquals(ShadowMediaPlayer.State.STOPPED, players.get(players.size() - 1).getState());
    }
}
