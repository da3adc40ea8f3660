package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.KnowledgePointXKWBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** The knowledge map (module 16) and the word map (module 15). */
public class PreciseMapActivityTest extends ServerTestBase {

    private static ActivityController<PreciseMapActivity> open(DbBean book, String module) {
        signIn("20001");
        StudyRecords.bound(book);
        Intent start = new Intent().putExtra("subject", book.getSubject()).putExtra("moduleid", module);
        ActivityController<PreciseMapActivity> c = Robolectric.buildActivity(PreciseMapActivity.class, start).setup();
        waitFor(() -> url(c) != null && !url(c).contains("null"));
        return c;
    }

    private static String url(ActivityController<PreciseMapActivity> c) {
        return shadowOf((WebView) c.get().findViewById(R.id.webview)).getLastLoadedUrl();
    }

    private static String text(ActivityController<PreciseMapActivity> c, int id) {
        return ((TextView) c.get().findViewById(id)).getText().toString();
    }

    private static void pick(int position) {
        PopupWindow list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StudyRecords.tap(StudyRecords.row(list.getContentView().findViewById(R.id.rv_category), position).findViewById(R.id.ll_item));
    }

    @Test
    public void theMapOfTheUnitStartsAPointsTest() {
        ActivityController<PreciseMapActivity> c = open(StudyRecords.MATHS_101, "16");
        assertEquals("https://app.example/K12Airoom2/Personality/#/10110/101101/Phone13800000000/20001/101", url(c));
        assertEquals("第一单元 小数乘法", text(c, R.id.tv_chapter));
        assertEquals("小数乘整数", text(c, R.id.tv_test));

        PreciseMapActivity.AndroidtoJs page = (PreciseMapActivity.AndroidtoJs) shadowOf((WebView) c.get().findViewById(R.id.webview))
                .getJavascriptInterface("androidJs");
        page.startTest("3001");
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(c.get()).getNextStartedActivity()) != null);
        assertEquals(KnowledgeVideoAndTestActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("3001", next[0].getStringExtra("kpoint_id"));
        assertEquals("101", next[0].getStringExtra("bookId"));
        assertEquals("101101", next[0].getStringExtra("unitId"));
        assertEquals("2", next[0].getStringExtra("subjectId"));
        ArrayList<KnowledgePointXKWBean> videos = next[0].getParcelableArrayListExtra("xkwcategory");
        assertEquals(1, videos.size());
        assertEquals("小数乘整数精讲", videos.get(0).getTitle());
    }

    @Test
    public void anotherUnitAndTheListViewWithItsSortOrder() {
        ActivityController<PreciseMapActivity> c = open(StudyRecords.MATHS_101, "16");
        StudyRecords.tap(c.get().findViewById(R.id.ll_test));
        pick(1);
        assertEquals("小数乘小数", text(c, R.id.tv_test));
        assertEquals("https://app.example/K12Airoom2/Personality/#/10110/101102/Phone13800000000/20001/101", url(c));

        StudyRecords.tap(c.get().findViewById(R.id.iv_Change));
        assertEquals("https://app.example/K12Airoom2/chartList.html?sn=Phone13800000000&childId=20001&book_id=101&categoryid=101102", url(c));
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.rl_Paixu).getVisibility());
        StudyRecords.tap(c.get().findViewById(R.id.rl_Paixu));
        assertEquals("javascript:changeSort(1)", url(c));
        assertEquals("逆序", text(c, R.id.tv_Paixu));
        StudyRecords.tap(c.get().findViewById(R.id.rl_Paixu));
        assertEquals("javascript:changeSort(0)", url(c));
        assertEquals("顺序", text(c, R.id.tv_Paixu));

        StudyRecords.tap(c.get().findViewById(R.id.iv_Change));
        assertEquals(View.GONE, c.get().findViewById(R.id.rl_Paixu).getVisibility());
        assertEquals("https://app.example/K12Airoom2/Personality/#/10110/101102/Phone13800000000/20001/101", url(c));
    }

    @Test
    public void aPressWithoutUnitsMapsTheChapter() {
        ActivityController<PreciseMapActivity> c = open(StudyRecords.MATHS_105, "16");
        assertEquals("https://app.example/K12Airoom2/Personality/#/10510/0/Phone13800000000/20001/105", url(c));
        assertEquals(View.GONE, c.get().findViewById(R.id.ll_jie).getVisibility());
    }

    @Test
    public void theWordMapFiltersWordsAndOpensTheRecitation() {
        ActivityController<PreciseMapActivity> c = open(StudyRecords.ENGLISH_103, "15");
        assertEquals("https://app.example/K12Airoom2/Personality/#/enReport/10310/Phone13800000000/20001", url(c));
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.tv_Beidanci).getVisibility());

        StudyRecords.tap(c.get().findViewById(R.id.iv_Change));
        assertEquals("https://app.example/K12Airoom2/enChartLi.html?sn=Phone13800000000&childId=20001&category_id=10310", url(c));
        StudyRecords.tap(c.get().findViewById(R.id.rl_Sel));
        pick(1);
        assertEquals("javascript:changeSort(1)", url(c));
        assertEquals("陌生词", text(c, R.id.tv_Sel));

        StudyRecords.tap(c.get().findViewById(R.id.tv_Beidanci));
        Intent words = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(ReciteWordsWebviewActivity.class.getName(), words.getComponent().getClassName());
        assertEquals("10310", words.getStringExtra("category_id"));
        assertEquals("Unit 1 What's he like", words.getStringExtra("catagoryName"));
        assertEquals("103", words.getStringExtra("bookid"));
        assertEquals(1, words.getIntExtra("en_Type", 0));
        assertEquals(15, words.getIntExtra("module_id", 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
