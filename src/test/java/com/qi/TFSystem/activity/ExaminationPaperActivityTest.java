package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.qi.TFSystem.activity.StudyRecords.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.base.Constants;

import org.junit.Test;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Real exam papers (真题模考, module 13): collect, preview, remove, download by QR. */
public class ExaminationPaperActivityTest extends ServerTestBase {

    private static ActivityController<ExaminationPaperActivity> papers(String subject) {
        Intent start = new Intent().putExtra("ActType", "2").putExtra(Constants.INSTANCE.getACT_PHONE(), "Phone13800000000").putExtra("subject", subject);
        return Robolectric.buildActivity(ExaminationPaperActivity.class, start).setup();
    }

    private static void signInWith(String child, int book, String subject) {
        StudyRecords.bindBook(server.url(), child, book);
        signIn(child);
        waitFor(() -> PaperScreens.books(subject) > 0);
    }

    private static PreviewPagerActivity preview(Intent open) {
        return Robolectric.buildActivity(PreviewPagerActivity.class, open).setup().get();
    }

    @Test
    public void findCollectAndPreviewAPaper() {
        signInWith("20001", 101, "数学");
        ActivityController<ExaminationPaperActivity> c = papers("数学");
        ExaminationPaperActivity shelf = c.get();
        RecyclerView grid = shelf.findViewById(R.id.rv_mep_pageslist);
        assertEquals(1, grid.getAdapter().getItemCount());
        tap(PaperScreens.row(grid, 0));
        Intent search = shadowOf(shelf).getNextStartedActivity();
        assertEquals(SearchExaminationListActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("2", search.getStringExtra("subjectId"));

        SearchExaminationListActivity found = Robolectric.buildActivity(SearchExaminationListActivity.class, search).setup().get();
        RecyclerView list = found.findViewById(R.id.rv_mep_pageslist);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        View first = PaperScreens.row(list, 0);
        assertEquals("五年级数学上册第一单元测试卷", ((TextView) first.findViewById(R.id.item_title)).getText().toString());
        tap(first.findViewById(R.id.item_chakan));
        Intent open = shadowOf(found).getNextStartedActivity();
        assertEquals(PreviewPagerActivity.class.getName(), open.getComponent().getClassName());

        PreviewPagerActivity page = preview(open);
        WebView web = page.findViewById(R.id.page_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://exam.example/K12Airoom2/paper.html?title=" + Uri.encode("五年级数学上册第一单元测试卷") + "&id=7005"));
        ((PreviewPagerActivity.CallBack) shadowOf(web).getJavascriptInterface("androidJs")).loading_dacount("20");
        int toasts = ShadowToast.shownToastCount();
        tap(page.findViewById(R.id.imv_collection));
        waitFor(() -> ShadowToast.shownToastCount() > toasts);   // 收藏成功
        c.pause().resume();   // back on the shelf
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        View row = PaperScreens.row(grid, 1);
        assertEquals("标题:五年级数学上册第一单元测试卷", ((TextView) row.findViewById(R.id.tv_item_expagertitle)).getText().toString());
        assertEquals("题数:20", ((TextView) row.findViewById(R.id.tv_item_num)).getText().toString());
        assertEquals("年份:2023", ((TextView) row.findViewById(R.id.tv_item_expageryear)).getText().toString());

        tap(row);
        Intent again = shadowOf(shelf).getNextStartedActivity();
        assertEquals(PreviewPagerActivity.class.getName(), again.getComponent().getClassName());
        assertEquals("7005", again.getStringExtra("id"));
        assertEquals("1", again.getStringExtra("typeid"));
    }

    @Test
    public void removeACollectedPaper() {
        signInWith("20002", 102, "数学");
        PreviewPagerActivity page = preview(new Intent().putExtra("title", "七年级数学上册期末测试卷").putExtra("id", "7003").putExtra("subjectid", "2")
                .putExtra("typeid", "2").putExtra("year", "2022").putExtra("gradeid", "7").putExtra("phasesid", "2"));
        tap(page.findViewById(R.id.imv_collection));
        ExaminationPaperActivity shelf = papers("数学").get();
        RecyclerView grid = shelf.findViewById(R.id.rv_mep_pageslist);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);

        tap(shelf.findViewById(R.id.tv_mep_del));
        assertEquals(View.VISIBLE, shelf.findViewById(R.id.tv_mep_ok).getVisibility());
        CheckBox box = PaperScreens.row(grid, 1).findViewById(R.id.cb_item_expagerbox);
        assertEquals(View.VISIBLE, box.getVisibility());
        box.setChecked(true);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        tap(shelf.findViewById(R.id.tv_mep_ok));
        assertEquals(View.GONE, shelf.findViewById(R.id.tv_mep_ok).getVisibility());

        assertEquals("暂无收藏", PaperScreens.call(server.url(), "Study/xkwshijuan/getUserShijuanBySubjectId?childId=20002&subjectid=2").get("msg").getAsString());
    }

    @Test
    public void subjectWithoutBookKeepsTabAndAsksToBind() {
        signInWith("20001", 101, "数学");
        ExaminationPaperActivity shelf = papers("数学").get();
        tap(PaperScreens.row(shelf.findViewById(R.id.rv_mep_subjects), 3).findViewById(R.id.tv_exp_subject));   // 物理

        assertEquals("请修改年级绑定对应课本", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));
        Intent bind = shadowOf(shelf).getNextStartedActivity();
        assertEquals(InfoNewActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("13", bind.getStringExtra("moduleid"));
        assertFalse(shelf.isFinishing());
    }

    @Test
    public void storedPdfIsOfferedByQrCode() {
        signInWith("20001", 101, "数学");
        PaperScreens.storedPdf(server.url(), "20001", "7002", "2", server.url() + "/pdf/7002-2.pdf");
        PreviewPagerActivity page = preview(new Intent().putExtra("title", "五年级数学上册期末测试卷").putExtra("id", "7002").putExtra("subjectid", "2")
                .putExtra("typeid", "2").putExtra("year", "2023").putExtra("gradeid", "5").putExtra("phasesid", "1"));
        WebView web = page.findViewById(R.id.page_webview);

        tap(page.findViewById(R.id.imv_preview_examination));
        DialogFragment choose = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("chooseQuestionTypeDialog");
        ((CheckBox) choose.getView().findViewById(R.id.cb_question_anserwer)).setChecked(true);
        tap(choose.getView().findViewById(R.id.tv_ch_q_sure));
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://exam.example/K12Airoom2/paperand.html?title=" + Uri.encode("五年级数学上册期末测试卷") + "&id=7002"));

        tap(page.findViewById(R.id.imv_phonedownload));
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("ExaminationQrCodeDialog") != null);
        DialogFragment qr = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("ExaminationQrCodeDialog");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(server.url() + "/pdf/7002-2.pdf", qr.getArguments().getString("pdfurl"));
        assertEquals("手机下载", ((TextView) qr.getView().findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(((ImageView) qr.getView().findViewById(R.id.imv_pager)).getDrawable());
    }

    /** The WebView's print renderer, which Robolectric lacks: lays the page out as one A4 page and writes it as a PDF. */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter() {
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancel, LayoutResultCallback callback, Bundle extras) {
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder("page.pdf").setPageCount(1).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancel, WriteResultCallback callback) {
                    try (FileOutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                        out.write("%PDF-1.4\n%%EOF\n".getBytes(StandardCharsets.US_ASCII));
                    } catch (IOException e) {
                        callback.onWriteFailed(e.getMessage());
                        return;
                    }
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                }
            };
        }
    }

    @Test
    @Config(shadows = PrintingWebView.class)
    public void withoutStoredPdfOneIsMadeAndOffered() {
        signInWith("20001", 101, "数学");
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        PreviewPagerActivity page = preview(new Intent().putExtra("title", "五年级数学上册期中测试卷").putExtra("id", "7001").putExtra("subjectid", "2")
                .putExtra("typeid", "5").putExtra("year", "2023").putExtra("gradeid", "5").putExtra("phasesid", "1"));

        tap(page.findViewById(R.id.imv_phonedownload));
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("ExaminationQrCodeDialog") != null);
        DialogFragment qr = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("ExaminationQrCodeDialog");
        waitFor(() -> qr.getView() != null && "手机下载".equals(((TextView) qr.getView().findViewById(R.id.tv_title)).getText().toString()));
        assertNotNull(((ImageView) qr.getView().findViewById(R.id.imv_pager)).getDrawable());
    }
}
