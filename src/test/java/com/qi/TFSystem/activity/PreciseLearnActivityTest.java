package com.qi.TFSystem.activity;

import static com.qi.TFSystem.activity.StartTestActivityTest.click;
import static com.qi.TFSystem.activity.StartTestActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Targeted remediation (精准补弱, module 11): chapter and unit, the section grid, the 3-button panel. */
public class PreciseLearnActivityTest extends ServerTestBase {

    /** The screen as the tile opens it once the gate has passed, with its section grid filled. */
    static ActivityController<PreciseLearnActivity> open(String childId, DbBean book) {
        signIn(childId);
        StudyRecords.bound(book);
        Intent start = new Intent().putExtra("subject", book.getSubject()).putExtra("moduleid", "11");
        ActivityController<PreciseLearnActivity> c = Robolectric.buildActivity(PreciseLearnActivity.class, start).setup();
        waitFor(() -> sections(c) != null && sections(c).getAdapter().getItemCount() > 0);
        return c;
    }

    static RecyclerView sections(ActivityController<PreciseLearnActivity> c) {
        return c.get().findViewById(R.id.rv_Section);
    }

    /** Taps the section at the position in the grid: the 3-button panel replaces it. */
    static void pick(ActivityController<PreciseLearnActivity> c, int position) {
        StudyRecords.row(sections(c), position).performClick();
        waitFor(() -> c.get().findViewById(R.id.iv_Cxl) != null && c.get().findViewById(R.id.iv_Cxl).isShown());
    }

    @Test
    public void tileShowsTheChapterSectionsAndASectionOpensItsPanel() {
        JsonObject student = server.studentRecord("20001");
        JsonElement endTime = student.get("endTime");
        student.addProperty("endTime", "2099-01-01 00:00:00"); // paid by days, in test code only
        try {
            ActivityController<MainActivity> main = signIn("20001");
            StudyRecords.bound(StudyRecords.MATHS_101);
            main.get().findViewById(R.id.iv_precise).performClick();
            Intent[] next = new Intent[1];
            waitFor(() -> (next[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
            assertEquals(PreciseLearnActivity.class.getName(), next[0].getComponent().getClassName());
            assertEquals("11", next[0].getStringExtra("moduleid"));

            ActivityController<PreciseLearnActivity> c = Robolectric.buildActivity(PreciseLearnActivity.class, next[0]).setup();
            waitFor(() -> sections(c) != null && sections(c).getAdapter().getItemCount() == 2);
            assertEquals("第一单元 小数乘法", text(c, R.id.tv_chapter));
            assertEquals("小数乘整数", text(c, R.id.tv_test));
            View first = StudyRecords.row(sections(c), 0);
            assertEquals("小数乘整数", ((TextView) first.findViewById(R.id.tv_Title)).getText().toString());
            assertEquals("知识点2个", ((TextView) first.findViewById(R.id.tv_Num)).getText().toString());

            pick(c, 1);
            assertEquals(View.VISIBLE, c.get().findViewById(R.id.iv_Mrbg).getVisibility());
            assertEquals(View.GONE, c.get().findViewById(R.id.iv_Bulouxue).getVisibility()); // no gaps in this section
            assertEquals(View.GONE, c.get().findViewById(R.id.ll_select).getVisibility());
            assertTrue(MyApplication.getDaoSession().getDbBeanDao().loadAll().stream()
                    .anyMatch(b -> "10110".equals(b.getChapterid()) && "101102".equals(b.getContentid())));

            click(c.get().findViewById(R.id.rl_Back));
            waitFor(() -> sections(c).isShown());
            assertEquals(View.VISIBLE, c.get().findViewById(R.id.ll_select).getVisibility());
            assertTrue(!c.get().isFinishing());
            click(c.get().findViewById(R.id.rl_Back));
            assertTrue(c.get().isFinishing());
        } finally {
            student.add("endTime", endTime);
        }
    }

    @Test
    public void theUnitAndChapterPickersAreSavedAndAChapterReloadsTheGrid() {
        ActivityController<PreciseLearnActivity> c = open("20001", StudyRecords.MATHS_101);
        click(c.get().findViewById(R.id.ll_test));
        PopupWindow units = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StudyRecords.row(units.getContentView().findViewById(R.id.rv_category), 1).findViewById(R.id.ll_item).performClick();
        assertEquals("小数乘小数", text(c, R.id.tv_test));
        assertTrue(MyApplication.getDaoSession().getDbBeanDao().loadAll().stream()
                .anyMatch(b -> "10110".equals(b.getChapterid()) && "101102".equals(b.getContentid())));

        click(c.get().findViewById(R.id.ll_chapter));
        PopupWindow chapters = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StudyRecords.row(chapters.getContentView().findViewById(R.id.rv_category), 1).findViewById(R.id.ll_item).performClick();

        assertEquals("第二单元 位置", text(c, R.id.tv_chapter));
        assertEquals("用数对确定位置", text(c, R.id.tv_test));
        waitFor(() -> sections(c).getAdapter().getItemCount() == 1);
        assertEquals("用数对确定位置", ((TextView) StudyRecords.row(sections(c), 0).findViewById(R.id.tv_Title)).getText().toString());
        assertTrue(MyApplication.getDaoSession().getDbBeanDao().loadAll().stream()
                .anyMatch(b -> "10120".equals(b.getChapterid()) && "101201".equals(b.getContentid())));
    }

    @Test
    public void aPressWithoutSectionsListsTheChaptersAndOneWithoutPointsIsNotOpened() {
        ActivityController<PreciseLearnActivity> c = open("20001", StudyRecords.MATHS_105);
        assertEquals(View.GONE, c.get().findViewById(R.id.layout_Zhang).getVisibility());
        View chapter = StudyRecords.row(sections(c), 0);
        assertEquals("第一单元 小数除法", ((TextView) chapter.findViewById(R.id.tv_Title)).getText().toString());
        chapter.performClick();
        assertEquals("暂无知识点，无需学习", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, sections(c).getVisibility());
    }
}
