package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.jzvd.Jzvd;

/** The textbook course videos, from the practice screen's 视频 button. */
public class PlayActivityTest extends ServerTestBase {

    @Test
    public void theClassListComesFromTheCatalogueAndALessonPlaysItsUrl() {
        ActivityController<StartTestActivity> practice = StartTestActivityTest.open(StudyRecords.MATHS_101);
        StartTestActivityTest.click(practice.get().findViewById(R.id.tv_video));
        Intent next = shadowOf(practice.get()).getNextStartedActivity();
        assertEquals(PlayActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<PlayActivity> c = Robolectric.buildActivity(PlayActivity.class, next).setup();
        PlayActivity play = c.get();
        waitFor(() -> play.getVideoUridata() != null);
        assertEquals("人教版数学五年级上册", ((TextView) play.findViewById(R.id.tv_bookname)).getText().toString());
        RecyclerView lessons = play.findViewById(R.id.rlClasslist);
        assertEquals(2, lessons.getAdapter().getItemCount());
        assertEquals("小数乘小数", ((TextView) StudyRecords.row(lessons, 1).findViewById(R.id.tv_item_text)).getText().toString());
        // the first lesson is asked for and handed to the player
        assertEquals(server.url() + "/media/g9001_sd.mp4", play.getJzvdStd().jzDataSource.urlsMap.get("标准"));
        assertEquals(Jzvd.STATE_PLAYING, play.getJzvdStd().state);
        assertEquals("主讲教师:  王老师\n教师简介:  小学数学教师", ((TextView) play.findViewById(R.id.tv_info_content)).getText().toString());

        StudyRecords.row(lessons, 1).findViewById(R.id.ll_item).performClick();
        waitFor(() -> play.getJzvdStd().jzDataSource.urlsMap.get("标准").endsWith("/media/g9002_sd.mp4"));
        assertEquals("小数乘小数", play.getJzvdStd().jzDataSource.title);
        assertEquals(1, play.getPlayClassListAdapter().getSelectInt());
    }

    @Test
    public void aSubjectWithoutVideosSaysTheDataFailed() {
        Intent start = new Intent().putExtra("bookid", "104").putExtra("bookname", "部编版语文五年级上册").putExtra("subject", "语文").putExtra("bookimg", "img104");
        ActivityController<PlayActivity> c = Robolectric.buildActivity(PlayActivity.class, start).setup();
        waitFor(() -> "数据获取失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, c.get().getPlayClassListAdapter().getItemCount());
    }
}
