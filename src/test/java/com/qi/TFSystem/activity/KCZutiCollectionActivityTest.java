package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
import com.qi.TFSystem.bean.CollectionZutiBean;
import com.qi.TFSystem.db.CollectionZutiBeanDao;
import com.qi.TFSystem.fragment_kc.StartExamNewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A custom paper (智能组卷, module 10) made from chapters, count, question type and difficulty. */
public class KCZutiCollectionActivityTest extends ServerTestBase {

    private static KCZutiCollectionActivity shelf(String subject) {
        Intent start = new Intent().putExtra("subject", subject).putExtra("moduleid", "10");
        return Robolectric.buildActivity(KCZutiCollectionActivity.class, start).setup().get();
    }

    /** KCZuJuanSelectActivity as the shelf's leading tile opens it, with the chapters of the bound book loaded. */
    private static KCZuJuanSelectActivity makePaper() {
        StudyRecords.bindBook(server.url(), "20001", 101);
        signIn("20001");
        waitFor(() -> PaperScreens.books("数学") > 0);
        KCZutiCollectionActivity shelf = shelf("数学");
        assertEquals("智能组卷", ((TextView) shelf.findViewById(R.id.tv_title)).getText().toString());
        tap(PaperScreens.row(shelf.findViewById(R.id.recyclerview), 0).findViewById(R.id.ll_item));
        Intent select = shadowOf(shelf).getNextStartedActivity();
        assertEquals(KCZuJuanSelectActivity.class.getName(), select.getComponent().getClassName());
        KCZuJuanSelectActivity maker = Robolectric.buildActivity(KCZuJuanSelectActivity.class, select).setup().get();
        RecyclerView units = maker.findViewById(R.id.rv_unit);
        waitFor(() -> units.getAdapter().getItemCount() == 2 && maker.findViewById(R.id.ll_topictype).getVisibility() == View.VISIBLE);
        return maker;
    }

    @Test
    public void chaptersAndStrategyMakeThePaperWhichReopens() {
        KCZuJuanSelectActivity maker = makePaper();
        tap(PaperScreens.row(maker.findViewById(R.id.rv_unit), 0));
        tap(PaperScreens.row(maker.findViewById(R.id.rv_num), 1).findViewById(R.id.ll_item));        // 20
        tap(PaperScreens.row(maker.findViewById(R.id.rv_questype), 1).findViewById(R.id.ll_item));   // 填空题
        tap(PaperScreens.row(maker.findViewById(R.id.rv_difflevel), 2).findViewById(R.id.ll_item));  // 较难
        tap(maker.findViewById(R.id.iv_searchpaper));

        Intent exam = shadowOf(maker).getNextStartedActivity();
        assertEquals(KCStartExamActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("10110", exam.getStringExtra("categoryids"));
        assertEquals(20, exam.getIntExtra("topicnum", 0));
        assertEquals("2", exam.getStringExtra("topictype"));
        assertEquals(3, exam.getIntExtra("difftype", 0));
        assertTrue(maker.isFinishing());

        KCStartExamActivity page = Robolectric.buildActivity(KCStartExamActivity.class, exam).setup().get();
        assertEquals("智能组卷", ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("难易程度:较难", ((TextView) page.findViewById(R.id.tv_degree)).getText().toString());
        WebView web = page.findViewById(R.id.webview);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://exam-web.example/K12Airoom2/examind.html?bookId=101&bookName=" + Uri.encode("第一单元 小数乘法") + "&categoryId=10110"));
        assertTrue(url, url.contains("&count=20&") && url.contains("module_id=10"));
        StartExamNewFragment.AndroidtoJs js = (StartExamNewFragment.AndroidtoJs) shadowOf(web).getJavascriptInterface("androidJs");
        js.exam_number(18);
        js.exam_submit("g-custom-1");
        shadowOf(Looper.getMainLooper()).idle();

        List<CollectionZutiBean> kept = MyApplication.getDaoSession().getCollectionZutiBeanDao().queryBuilder()
                .where(CollectionZutiBeanDao.Properties.ChildId.eq("20001")).list();
        assertEquals(1, kept.size());
        assertEquals("g-custom-1", kept.get(0).getGuid());
        assertEquals(18, kept.get(0).getNumber());
        KCZutiCollectionActivity again = shelf("数学");
        View row = PaperScreens.row(again.findViewById(R.id.recyclerview), 1);
        assertEquals("名称：第一单元 小数乘法", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("较难", ((TextView) row.findViewById(R.id.tv_difftype)).getText().toString());
        tap(row.findViewById(R.id.ll_item));
        Intent reopen = shadowOf(again).getNextStartedActivity();
        assertEquals(KCStartExamByGuidActivity.class.getName(), reopen.getComponent().getClassName());
        KCStartExamByGuidActivity resumed = Robolectric.buildActivity(KCStartExamByGuidActivity.class, reopen).setup().get();
        assertEquals("难易程度:较难", ((TextView) resumed.findViewById(R.id.tv_degree)).getText().toString());
        assertEquals("https://exam-host.example/K12Airoom2/examNext.html?guid=g-custom-1&num=1",
                shadowOf((WebView) resumed.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void aPaperNeedsAChapterAndJoinsSeveral() {
        KCZuJuanSelectActivity maker = makePaper();
        tap(maker.findViewById(R.id.iv_searchpaper));
        assertEquals("请先选择单元!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(maker).getNextStartedActivity());

        tap(PaperScreens.row(maker.findViewById(R.id.rv_unit), 0));
        tap(PaperScreens.row(maker.findViewById(R.id.rv_unit), 1));
        tap(maker.findViewById(R.id.iv_searchpaper));
        Intent exam = shadowOf(maker).getNextStartedActivity();
        assertEquals("10110,10120", exam.getStringExtra("categoryids"));
        assertEquals("第一单元 小数乘法,第二单元 位置", exam.getStringExtra("papername"));
        assertEquals(10, exam.getIntExtra("topicnum", 0));
        assertEquals("1", exam.getStringExtra("topictype"));
        assertEquals(1, exam.getIntExtra("difftype", 0));
    }

    @Test
    public void newPaperWithoutBookAsksToBindOne() {
        signIn("20001");
        KCZutiCollectionActivity shelf = shelf("物理");
        tap(PaperScreens.row(shelf.findViewById(R.id.recyclerview), 0).findViewById(R.id.ll_item));

        assertEquals("请先绑定课本!", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult bind = shadowOf(shelf).getNextStartedActivityForResult();
        assertEquals(BindingBookActivity.class.getName(), bind.intent.getComponent().getClassName());
        assertEquals("物理", bind.intent.getStringExtra("subject"));
        assertEquals("10", bind.intent.getStringExtra("moduleid"));
    }
}
