package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.bean.KnowledgePointXKWBean;
import com.qi.StudyRoom.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The search-by-photo page (its caller passes the uploaded picture's id and the subject). */
public class TakePhoneResultActivityTest extends ServerTestBase {

    private static TakePhoneResultActivity.AndroidtoJs open(String pictureId, ActivityController<?>[] out) {
        signIn("20001");
        Intent start = new Intent().putExtra("pictureId", pictureId).putExtra("course_id", 2);
        ActivityController<TakePhoneResultActivity> c = Robolectric.buildActivity(TakePhoneResultActivity.class, start).setup();
        out[0] = c;
        return (TakePhoneResultActivity.AndroidtoJs) shadowOf((WebView) c.get().findViewById(R.id.webview)).getJavascriptInterface("androidJs");
    }

    @Test
    public void aMatchsKnowledgePointOpensItsVideos() {
        ActivityController<?>[] c = new ActivityController<?>[1];
        TakePhoneResultActivity.AndroidtoJs page = open("1000", c);

        page.zsdidclick("3001");
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(c[0].get()).getNextStartedActivity()) != null);
        assertEquals(KnowledgeActivity.class.getName(), next[0].getComponent().getClassName());
        ArrayList<KnowledgePointXKWBean> videos = next[0].getParcelableArrayListExtra("xkwcategory");
        assertEquals(1, videos.size());

        // a point without videos
        page.zsdidclick("3002");
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(c[0].get()).getNextStartedActivity());
    }

    @Test
    public void anUnknownPictureIsNotAdded() {
        ActivityController<?>[] c = new ActivityController<?>[1];
        TakePhoneResultActivity.AndroidtoJs page = open("999999", c);

        page.photojrct("999999", "5001");
        waitFor(() -> "图片不存在".equals(ShadowToast.getTextOfLatestToast()));
    }
}
