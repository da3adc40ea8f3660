package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static com.qi.TFSystem.activity.StudyRecords.tap;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The child's quick-test history (module 100): open a record, delete one. */
public class KCHistoryActivityTest extends ServerTestBase {

    private static KCHistoryActivity history(String subject) {
        Intent start = new Intent().putExtra("subject", subject).putExtra("moduleid", "100");
        return Robolectric.buildActivity(KCHistoryActivity.class, start).setup().get();
    }

    /** A library or custom paper the exam page began and handed in with `right` answers right. */
    private static String handedIn(String module, String node, String subjectId, int right) {
        String guid = StudyRecords.begin(server.url(), "20002", module, "2", node, subjectId);
        StudyRecords.finish(server.url(), guid, right);
        return guid;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsHandedInPapersAndOpensOne() {
        String first = handedIn("10", "10110", "2", 3);
        handedIn("5", "10120", "2", 1);
        StudyRecords.begin(server.url(), "20002", "10", "2", "10110", "2");   // begun, not handed in
        signIn("20002");

        KCHistoryActivity screen = history("数学");
        RecyclerView rows = screen.findViewById(R.id.rv_kc_history);
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        assertEquals(2, rows.getAdapter().getItemCount());
        View row = PaperScreens.row(rows, 0);
        assertEquals("名称：数学五年级上册", text(row, R.id.tv_name));
        assertEquals("75", text(row, R.id.tv_score));
        assertEquals("4", text(row, R.id.tv_topicnum));
        assertEquals("50", text(PaperScreens.row(rows, 1), R.id.tv_score));

        tap(row.findViewById(R.id.ll_item));
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(KCHistoryAnalysisActivity.class.getName(), open.getComponent().getClassName());
        KCHistoryAnalysisActivity analysis = Robolectric.buildActivity(KCHistoryAnalysisActivity.class, open).setup().get();
        assertEquals("https://exam.example/K12Airoom2/examParse.html?guid=" + first + "&num=1",
                shadowOf((WebView) analysis.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void deletingARecordRemovesItOnTheServer() {
        handedIn("10", "10310", "3", 2);
        handedIn("10", "10310", "3", 4);
        signIn("20002");
        KCHistoryActivity screen = history("英语");
        RecyclerView rows = screen.findViewById(R.id.rv_kc_history);
        waitFor(() -> rows.getAdapter().getItemCount() == 2);

        tap(screen.tvDelete);
        assertEquals("取消", screen.tvDelete.getText().toString());
        tap(PaperScreens.row(rows, 0).findViewById(R.id.tv_delete));
        assertEquals("确定要删除 “英语五年级上册” 吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("删除", screen.tvDelete.getText().toString());

        KCHistoryActivity again = history("英语");
        RecyclerView left = again.findViewById(R.id.rv_kc_history);
        waitFor(() -> left.getAdapter().getItemCount() > 0);
        assertEquals(1, left.getAdapter().getItemCount());
        assertEquals("100", text(PaperScreens.row(left, 0), R.id.tv_score));
    }

    @Test
    public void subjectWithoutRecordsHasNothingToDelete() {
        signIn("20002");
        KCHistoryActivity screen = history("数学");
        tap(PaperScreens.row(screen.findViewById(R.id.rv_subject), 1).findViewById(R.id.ll_item));   // 语文
        RecyclerView rows = screen.findViewById(R.id.rv_kc_history);
        waitFor(() -> screen.findViewById(R.id.el_state) != null && rows.getAdapter().getItemCount() == 0);

        tap(screen.tvDelete);
        assertEquals("没有数据可以删除", ShadowToast.getTextOfLatestToast());
    }
}
