package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.fragment_advance.AdvanceAnalysisNewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The forecast report and advancement (module 6). */
public class AdvanceActivityTest extends ServerTestBase {
    private String guid;

    /** A handed-in 期中 assessment of the unit 小数乘整数: of its four questions only 5004 (积的近似数, 小数乘整数) is right. */
    @Before
    public void assessed() {
        guid = StudyRecords.begin(server.url(), "20001", "2", "1", "101101", "2");
        assertEquals(25, StudyRecords.finish(server.url(), guid, "5004"));
    }

    @After
    public void removed() {
        StudyRecords.remove(server.url(), guid);
    }

    private static ActivityController<AdvanceActivity> open(Intent start) {
        signIn("20001");
        StudyRecords.bound(StudyRecords.MATHS_101);
        return Robolectric.buildActivity(AdvanceActivity.class, start.putExtra("subject", "数学").putExtra("moduleid", "6")).setup();
    }

    private static Fragment fragment(ActivityController<AdvanceActivity> c, String tag) {
        return c.get().getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The row of the list whose text view `id` reads `value`, once it is there. */
    private static View row(RecyclerView list, int id, String value) {
        View[] found = new View[1];
        waitFor(() -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++)
                if (value.equals(text(StudyRecords.row(list, i), id))) found[0] = StudyRecords.row(list, i);
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void aRecordShowsItsPointsWithMasteryAndTrainsOne() {
        ActivityController<AdvanceActivity> c = open(new Intent());
        View record = row(fragment(c, "guidlist").getView().findViewById(R.id.rv_guidlist), R.id.tv_score, "25");
        assertEquals("小数乘整数", text(record, R.id.tv_type));
        assertEquals("4题", text(record, R.id.tv_total));
        StudyRecords.tap(record.findViewById(R.id.ll_item));

        View points = fragment(c, "knowledgelist").getView();
        assertTrue(points.isShown());
        assertEquals("小数乘整数", text(points, R.id.tv_unit));
        assertEquals("25", text(points, R.id.tv_score));
        RecyclerView list = points.findViewById(R.id.rv_knowledgelist);
        View weak = row(list, R.id.tv_knowledge, "小数乘整数");
        assertEquals("4", text(weak, R.id.tv_tnum));
        assertEquals("1", text(weak, R.id.tv_rnum));
        assertEquals("差", text(weak, R.id.tv_qk));
        View good = row(list, R.id.tv_knowledge, "积的近似数");
        assertEquals("很好", text(good, R.id.tv_qk));
        assertEquals(2, list.getAdapter().getItemCount());

        StudyRecords.tap(weak.findViewById(R.id.tv_starttest));
        Intent train = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(KnowledgeVideoAndTestActivity.class.getName(), train.getComponent().getClassName());
        assertEquals(guid, train.getStringExtra("guid"));
        assertEquals("3001", train.getStringExtra("kpoint_id"));
        assertEquals(1, train.getIntExtra("type", 0));
    }

    @Test
    public void theAnalysisOfAPointOpensItsPageAndClosesBackToThePoints() {
        ActivityController<AdvanceActivity> c = open(new Intent());
        StudyRecords.tap(row(fragment(c, "guidlist").getView().findViewById(R.id.rv_guidlist), R.id.tv_score, "25").findViewById(R.id.ll_item));
        RecyclerView list = fragment(c, "knowledgelist").getView().findViewById(R.id.rv_knowledgelist);
        StudyRecords.tap(row(list, R.id.tv_knowledge, "积的近似数").findViewById(R.id.tv_analysis));

        Fragment analysis = fragment(c, "adanalysis");
        WebView page = analysis.getView().findViewById(R.id.webview);
        assertEquals("https://web.example/K12Airoom2/strengthenParse.html?guid=" + guid + "&kpointId=3002", shadowOf(page).getLastLoadedUrl());
        assertFalse(fragment(c, "knowledgelist").getView().isShown());

        ((AdvanceAnalysisNewFragment.AndroidtoJs) shadowOf(page).getJavascriptInterface("androidJs")).jinjie_back();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(fragment(c, "knowledgelist").getView().isShown());
        assertNull(fragment(c, "adanalysis"));

        // the close button closes it too
        StudyRecords.tap(row(list, R.id.tv_knowledge, "积的近似数").findViewById(R.id.tv_analysis));
        StudyRecords.tap(fragment(c, "adanalysis").getView().findViewById(R.id.iv_close));
        assertTrue(fragment(c, "knowledgelist").getView().isShown());
        assertNull(fragment(c, "adanalysis"));
    }

    @Test
    public void theAssessmentPageHandsItsResultStraightToThePoints() {
        ActivityController<AdvanceActivity> c = open(new Intent().putExtra("guid", guid).putExtra("score", "25").putExtra("categoryName", "期中"));
        View points = fragment(c, "knowledgelist").getView();
        assertTrue(points.isShown());
        assertFalse(fragment(c, "guidlist").getView().isShown());
        assertEquals("期中", text(points, R.id.tv_unit));
        assertEquals("25", text(points, R.id.tv_score));
        assertEquals("数学", text(points, R.id.tv_subject));
        row(points.findViewById(R.id.rv_knowledgelist), R.id.tv_knowledge, "积的近似数");
    }

    @Test
    public void deletingARecordRemovesIt() {
        ActivityController<AdvanceActivity> c = open(new Intent());
        RecyclerView records = fragment(c, "guidlist").getView().findViewById(R.id.rv_guidlist);
        View record = row(records, R.id.tv_score, "25");
        int before = records.getAdapter().getItemCount();
        StudyRecords.tap(record.findViewById(R.id.iv_delete));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否删除本条记录？", text(ask.getWindow().getDecorView(), R.id.tv_tip));
        StudyRecords.tap(ask.findViewById(R.id.tv_sure));

        assertEquals(before - 1, records.getAdapter().getItemCount());
        waitFor(() -> !StudyRecords.exists(server.url(), guid));
    }

    @Test
    public void withoutABookTheAssessmentButtonLeadsToBinding() {
        signIn("20001");
        ActivityController<AdvanceActivity> c = Robolectric.buildActivity(AdvanceActivity.class,
                new Intent().putExtra("subject", "物理").putExtra("moduleid", "6")).setup();
        assertEquals("该科目未绑定课本", ShadowToast.getTextOfLatestToast());

        StudyRecords.tap(c.get().findViewById(R.id.tv_ceping));
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(BindingBookActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("物理", next.getStringExtra("subject"));
    }
}
