package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.bean.DbBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The English hub opens its screens for the bound English book. */
public class EnglishHomeActivityTest extends ServerTestBase {

    /** The seed's 英语七年级上册 (人教PEP版, junior school). */
    static final DbBean ENGLISH_106 = new DbBean("img106", "3", "英语", "人教PEP版", "3", "英语七年级上册", "7", "3", "106", "2");

    /** The hub as MainActivity's 精准补弱 tile opens it for 英语, with the book bound. */
    static EnglishHomeActivity openHub(String childId, DbBean englishBook) {
        signIn(childId);
        StudyRecords.bound(englishBook);
        Intent start = new Intent().putExtra("subject", "英语").putExtra("moduleid", "11");
        return Robolectric.buildActivity(EnglishHomeActivity.class, start).setup().get();
    }

    private static Intent tap(EnglishHomeActivity a, int id) {
        // ButterKnife takes one click per main-looper turn; the turn that re-enables clicks may have
        // been dropped with an earlier test's looper.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        a.findViewById(id).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenTheirScreensForTheBoundBook() {
        EnglishHomeActivity a = openHub("20001", StudyRecords.ENGLISH_103);

        assertEquals(View.GONE, a.findViewById(R.id.iv_Wanxing).getVisibility());
        Intent tingli = tap(a, R.id.iv_Tingli);
        assertEquals(TingliWanxingActivity.class.getName(), tingli.getComponent().getClassName());
        assertEquals("19", tingli.getStringExtra("moduleid"));
        assertEquals("英语", tingli.getStringExtra("subject"));

        Intent words = tap(a, R.id.iv_Beidanci);
        assertEquals(ReciteWordsActivity.class.getName(), words.getComponent().getClassName());
        assertEquals("103", words.getStringExtra("category_id"));
        assertEquals("103", words.getStringExtra("bookid"));
        assertEquals("英语五年级上册", words.getStringExtra("bookname"));
        assertEquals("3", words.getStringExtra("course_id"));
        assertEquals("5", words.getStringExtra("grade_id"));

        assertEquals(PinDuActivity.class.getName(), tap(a, R.id.iv_Pindu).getComponent().getClassName());
        assertEquals(YinbiaoActivity.class.getName(), tap(a, R.id.iv_Yinbiao).getComponent().getClassName());
        Intent yflx = tap(a, R.id.iv_Yflx);
        assertEquals(PreciseLearnActivity.class.getName(), yflx.getComponent().getClassName());
        assertEquals("11", yflx.getStringExtra("moduleid"));
    }

    @Test
    public void juniorBookShowsClozeForModule20() {
        EnglishHomeActivity a = openHub("20001", ENGLISH_106);

        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_Wanxing).getVisibility());
        Intent wanxing = tap(a, R.id.iv_Wanxing);
        assertEquals(TingliWanxingActivity.class.getName(), wanxing.getComponent().getClassName());
        assertEquals("20", wanxing.getStringExtra("moduleid"));
    }

    @Test
    public void withoutEnglishBookSaysSo() {
        signIn("20002");
        Intent start = new Intent().putExtra("subject", "英语").putExtra("moduleid", "11");
        EnglishHomeActivity a = Robolectric.buildActivity(EnglishHomeActivity.class, start).setup().get();

        assertEquals("该科目未绑定课本", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertNull(tap(a, R.id.iv_Beidanci));
        assertEquals("该科目未绑定课本", ShadowToast.getTextOfLatestToast());
    }
}
