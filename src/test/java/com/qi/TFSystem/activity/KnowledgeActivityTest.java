package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.adapter.XkwknowledgePointAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import cn.jzvd.Jzvd;

/** A knowledge point's video list; tapping an entry asks its URL and plays it. */
public class KnowledgeActivityTest extends ServerTestBase {

    @Test
    public void aPointFromThePhotoSearchListsItsVideosAndAnEntryPlays() {
        signIn("20001");
        Intent result = new Intent().putExtra("pictureId", "1").putExtra("course_id", 2); // as the photo upload opens the search result
        ActivityController<TakePhoneResultActivity> search = Robolectric.buildActivity(TakePhoneResultActivity.class, result).setup();
        ((TakePhoneResultActivity.AndroidtoJs) shadowOf((WebView) search.get().findViewById(R.id.webview)).getJavascriptInterface("androidJs"))
                .zsdidclick("3001");
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(search.get()).getNextStartedActivity()) != null);
        assertEquals(KnowledgeActivity.class.getName(), next[0].getComponent().getClassName());

        ActivityController<KnowledgeActivity> c = Robolectric.buildActivity(KnowledgeActivity.class, next[0]).setup();
        RecyclerView list = c.get().findViewById(R.id.rv_knowledge_video_list);
        assertEquals(1, list.getAdapter().getItemCount());
        StudyRecords.row(list, 0).performClick();
        assertEquals(6001, ((XkwknowledgePointAdapter) list.getAdapter()).playingVideoId());

        Jzvd player = c.get().findViewById(R.id.jz_play);
        waitFor(() -> player.jzDataSource != null);
        assertEquals(server.url() + "/media/6001.mp4", player.jzDataSource.urlsMap.values().iterator().next());
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        assertEquals("小数乘整数精讲", ((TextView) c.get().findViewById(R.id.tv_knowledge_video_name)).getText().toString());
    }
}
