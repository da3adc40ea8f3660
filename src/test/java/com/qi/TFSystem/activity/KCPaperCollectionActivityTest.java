package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.qi.TFSystem.activity.StudyRecords.tap;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.CollectionMiJuanBean;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.db.CollectionMiJuanBeanDao;
import com.qi.TFSystem.fragment_kc.StartExamNewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A past paper from the library (快测卷卷库, module 9): search, take, collect, reopen, remove. */
public class KCPaperCollectionActivityTest extends ServerTestBase {

    private static KCPaperCollectionActivity collection(String subject) {
        Intent start = new Intent().putExtra("subject", subject).putExtra("moduleid", "9");
        return Robolectric.buildActivity(KCPaperCollectionActivity.class, start).setup().get();
    }

    private static List<CollectionMiJuanBean> collected() {
        return MyApplication.getDaoSession().getCollectionMiJuanBeanDao().queryBuilder()
                .where(CollectionMiJuanBeanDao.Properties.ChildId.eq("20001")).list();
    }

    @Test
    public void searchTakeAndReopenAPaper() {
        StudyRecords.bindBook(server.url(), "20001", 101);
        signIn("20001");
        waitFor(() -> PaperScreens.books("数学") > 0);
        KCPaperCollectionActivity shelf = collection("数学");
        RecyclerView papers = shelf.findViewById(R.id.recyclerview);
        assertEquals(1, papers.getAdapter().getItemCount());
        tap(PaperScreens.row(papers, 0).findViewById(R.id.ll_item));
        Intent select = shadowOf(shelf).getNextStartedActivity();
        assertEquals(KCPaperSelectActivity.class.getName(), select.getComponent().getClassName());

        KCPaperSelectActivity search = Robolectric.buildActivity(KCPaperSelectActivity.class, select).setup().get();
        RecyclerView terms = search.findViewById(R.id.rv_term), years = search.findViewById(R.id.rv_time);
        waitFor(() -> terms.getAdapter().getItemCount() == 3 && years.getAdapter().getItemCount() == 2);
        tap(PaperScreens.row(terms, 0).findViewById(R.id.ll_item));   // 期中
        tap(PaperScreens.row(years, 0).findViewById(R.id.ll_item));   // 2023
        tap(search.findViewById(R.id.iv_searchpaper));
        RecyclerView found = search.findViewById(R.id.rv_paper);
        waitFor(() -> found.getAdapter().getItemCount() > 0);
        assertEquals(1, found.getAdapter().getItemCount());
        View paper = PaperScreens.row(found, 0);
        assertEquals("五年级数学上册期中测试卷", ((TextView) paper.findViewById(R.id.tv_termname)).getText().toString());
        assertEquals("期中考试", ((TextView) paper.findViewById(R.id.tv_term)).getText().toString());
        tap(paper.findViewById(R.id.tv_start));
        Intent exam = shadowOf(search).getNextStartedActivity();
        assertEquals(KCStartExamActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("5", exam.getStringExtra("typeid"));
        assertEquals("101", ((DbBean) exam.getSerializableExtra("mbindingdata")).getBookid());
        assertTrue(search.isFinishing());

        KCStartExamActivity page = Robolectric.buildActivity(KCStartExamActivity.class, exam).setup().get();
        assertEquals("名校密卷", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        WebView web = page.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://exam-web.example/K12Airoom2/exam.html?bookId=101&bookName=" + Uri.encode("五年级数学上册期中测试卷")));
        assertTrue(url, url.contains("childId=20001") && url.contains("gradesId=5") && url.contains("subjectId=2"));
        StartExamNewFragment.AndroidtoJs js = (StartExamNewFragment.AndroidtoJs) shadowOf(web).getJavascriptInterface("androidJs");
        js.exam_number(25);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("答题数量:25", ((TextView) page.findViewById(R.id.tv_num)).getText().toString());
        js.exam_submit("g-paper-1");
        shadowOf(Looper.getMainLooper()).idle();

        List<CollectionMiJuanBean> kept = collected();
        assertEquals(1, kept.size());
        assertEquals("g-paper-1", kept.get(0).getGuid());
        assertEquals("1", kept.get(0).getCepingtype());
        KCPaperCollectionActivity again = collection("数学");
        RecyclerView shelf2 = again.findViewById(R.id.recyclerview);
        assertEquals(2, shelf2.getAdapter().getItemCount());
        View row = PaperScreens.row(shelf2, 1);
        assertEquals("名称：五年级数学上册期中测试卷", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("学期：期中", ((TextView) row.findViewById(R.id.tv_semester)).getText().toString());
        tap(row.findViewById(R.id.ll_item));
        Intent reopen = shadowOf(again).getNextStartedActivity();
        assertEquals(KCStartExamByGuidActivity.class.getName(), reopen.getComponent().getClassName());
        KCStartExamByGuidActivity resumed = Robolectric.buildActivity(KCStartExamByGuidActivity.class, reopen).setup().get();
        assertEquals("https://exam-host.example/K12Airoom2/examNext.html?guid=g-paper-1&num=1",
                shadowOf((WebView) resumed.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void collectionIsPerChildAndRemovable() {
        signIn("20001");
        MyApplication.getDaoSession().getCollectionMiJuanBeanDao().insert(new CollectionMiJuanBean("9", "数学", "1", "1", "101", "5", "1", "2", "9", "101", "期中卷", "g1", "20001"));
        MyApplication.getDaoSession().getCollectionMiJuanBeanDao().insert(new CollectionMiJuanBean("9", "英语", "1", "2", "103", "5", "1", "3", "9", "103", "英语卷", "g2", "20001"));
        MyApplication.getDaoSession().getCollectionMiJuanBeanDao().insert(new CollectionMiJuanBean("9", "数学", "1", "2", "102", "7", "2", "2", "9", "102", "别人的卷", "g3", "20002"));
        KCPaperCollectionActivity shelf = collection("数学");
        RecyclerView papers = shelf.findViewById(R.id.recyclerview);
        assertEquals(2, papers.getAdapter().getItemCount());
        tap(PaperScreens.row(shelf.findViewById(R.id.rv_subject), 0));   // 全部
        assertEquals(3, papers.getAdapter().getItemCount());

        TextView delete = shelf.tvDelete;
        tap(delete);
        assertEquals("取消", delete.getText().toString());
        tap(PaperScreens.row(papers, 1).findViewById(R.id.tv_delete));
        assertEquals("确定要删除 “期中卷” 吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_title)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure));

        assertEquals(1, collected().size());
        assertEquals("英语卷", collected().get(0).getBookname());
        assertEquals(2, papers.getAdapter().getItemCount());
    }

    @Test
    public void nothingToDeleteSaysSo() {
        signIn("20001");
        KCPaperCollectionActivity shelf = collection("数学");
        tap(shelf.tvDelete);
        assertEquals("没有数据可以删除", ShadowToast.getTextOfLatestToast());
        assertEquals("删除", shelf.tvDelete.getText().toString());
    }

    @Test
    public void searchWithoutBookAsksToBindOne() {
        signIn("20001");
        Intent start = new Intent().putExtra("subject", "物理").putExtra("moduleid", "9");
        KCPaperSelectActivity search = Robolectric.buildActivity(KCPaperSelectActivity.class, start).setup().get();

        assertEquals("请先绑定课本!", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult bind = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(BindingBookActivity.class.getName(), bind.intent.getComponent().getClassName());
        assertEquals("物理", bind.intent.getStringExtra("subject"));
        assertEquals(33333, bind.requestCode);
    }
}
