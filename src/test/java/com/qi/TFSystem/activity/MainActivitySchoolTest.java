package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.qi.TFSystem.activity.StudyRecords.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.bean.DbBean;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Famous-school papers (名校名卷), MainActivity's tile 5 → SchoolActivity, behind the class-hour/expiry gate. */
public class MainActivitySchoolTest extends ServerTestBase {
    private final JsonObject seeded = server.studentRecord("20001").deepCopy();

    /** Child 20001 (grade 5, home subject 数学) with book 101 bound, signed in; returns what the tile opens. */
    private Intent openTile(String paidUntil) {
        if (paidUntil != null) server.studentRecord("20001").addProperty("endTime", paidUntil);
        StudyRecords.bindBook(server.url(), "20001", 101);
        MainActivity home = signIn("20001").get();
        waitFor(() -> PaperScreens.books("数学") > 0);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        tap(home.findViewById(R.id.iv_mxmj));
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_Content) != null || shadowOf(home).peekNextStartedActivity() != null);
        return shadowOf(home).getNextStartedActivity();
    }

    /** The student goes back to the seed's (unpaid) state for the other tests on the shared server. */
    @After
    public void unpaid() {
        seeded.entrySet().forEach(e -> server.studentRecord("20001").add(e.getKey(), e.getValue()));
    }

    private static SchoolActivity searchBy(Intent open, int term, int year) {
        SchoolActivity school = Robolectric.buildActivity(SchoolActivity.class, open).setup().get();
        RecyclerView terms = school.findViewById(R.id.rv_term), years = school.findViewById(R.id.rv_time);
        waitFor(() -> terms.getAdapter().getItemCount() == 3 && years.getAdapter().getItemCount() == 2);
        tap(PaperScreens.row(terms, term).findViewById(R.id.ll_item));
        tap(PaperScreens.row(years, year).findViewById(R.id.ll_item));
        tap(school.findViewById(R.id.tv_search));
        return school;
    }

    @Test
    public void paidChildFindsPapersByTypeAndYear() {
        Intent open = openTile("2099-12-31 23:59:59");
        assertEquals(SchoolActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("数学", open.getStringExtra("subject"));
        assertEquals("5", open.getStringExtra("moduleid"));

        SchoolActivity school = searchBy(open, 0, 0);   // 期中, 2023
        RecyclerView papers = school.findViewById(R.id.rv_paper);
        waitFor(() -> papers.getAdapter().getItemCount() > 0);
        assertEquals(1, papers.getAdapter().getItemCount());
        View paper = PaperScreens.row(papers, 0);
        assertEquals("五年级数学上册期中测试卷", ((TextView) paper.findViewById(R.id.tv_termname)).getText().toString());
        assertEquals("期中考试", ((TextView) paper.findViewById(R.id.tv_term)).getText().toString());

        // the found paper is taken as a library paper is
        tap(paper.findViewById(R.id.tv_start));
        Intent exam = shadowOf(school).getNextStartedActivity();
        assertEquals(KCStartExamActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("101", ((DbBean) exam.getSerializableExtra("mbindingdata")).getBookid());
        assertEquals("5", exam.getStringExtra("typeid"));
        KCStartExamActivity page = Robolectric.buildActivity(KCStartExamActivity.class, exam).setup().get();
        assertEquals("名校密卷", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("五年级数学上册期中测试卷", ((TextView) page.findViewById(R.id.tv_mjname)).getText().toString());
        String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://exam-web.example/K12Airoom2/exam.html?bookId=101&bookName=" + Uri.encode("五年级数学上册期中测试卷")) && url.contains("module_id=5"));
    }

    @Test
    public void yearWithoutPapersShowsEmpty() {
        SchoolActivity school = searchBy(openTile("2099-12-31 23:59:59"), 1, 1);   // 期末, 2022
        ViewGroup state = school.findViewById(R.id.el_state);
        waitFor(() -> {
            for (int i = 0; i < state.getChildCount(); i++)
                if (state.getChildAt(i).getVisibility() == View.VISIBLE)
                    return "暂无数据".equals(((TextView) state.getChildAt(i).findViewById(R.id.textViewMessage)).getText().toString());
            return false;
        });
        assertEquals(0, ((RecyclerView) school.findViewById(R.id.rv_paper)).getAdapter().getItemCount());
    }

    @Test
    public void expiredChildIsStoppedAtTheGate() {
        Intent open = openTile(null);

        assertNull(open);
        assertEquals("账号已到期，请充值", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_Content)).getText().toString());
    }
}
