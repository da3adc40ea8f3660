package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.fragment_beikao.BeikaoFragment;
import com.qi.TFSystem.utils.SharedPreUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** Exam preparation (module 4). */
public class BeiKaoActivityTest extends ServerTestBase {
    private static final String MAP = "https://learning.example/K12Airoom2/AI/#/101/Phone13800000000/20001";

    private static ActivityController<BeiKaoActivity> open() {
        signIn("20001");
        StudyRecords.bound(StudyRecords.MATHS_101);
        Intent start = new Intent().putExtra("subject", "数学").putExtra("moduleid", "4");
        return Robolectric.buildActivity(BeiKaoActivity.class, start).setup();
    }

    private static Fragment page(ActivityController<BeiKaoActivity> c) {
        return c.get().getSupportFragmentManager().findFragmentByTag("beikao");
    }

    private static String url(ActivityController<BeiKaoActivity> c) {
        return shadowOf((WebView) page(c).getView().findViewById(R.id.wv_bg)).getLastLoadedUrl();
    }

    @Test
    public void midTermPreparationOpensItsPageAndTheMapComesBack() {
        ActivityController<BeiKaoActivity> c = open();
        assertEquals(MAP, url(c));

        StudyRecords.tap(c.get().findViewById(R.id.tv_qz));
        assertEquals("https://learning.example/K12Airoom2/assessbeikao.html?bookId=101&bookName=" + Uri.encode("数学五年级上册") + "&categoryId=0&childId=20001"
                + "&count=20&courseId=2&gradesId=5&module_id=4&sn=Phone13800000000&subjectId=2&cepingType=1&catagoryName=" + Uri.encode("期中测评"), url(c));
        // the page asks for the questions of the whole book (categoryId 0)
        JsonObject ask = new JsonObject();
        for (String[] kv : new String[][]{{"childId", "20001"}, {"module_id", "4"}, {"cepingtype", "1"}, {"categoryid", "0"},
                {"bookid", "101"}, {"subjectid", "2"}, {"sn", "Phone13800000000"}})
            ask.addProperty(kv[0], kv[1]);
        String guid = StudyRecords.post(server.url(), "Study/service/getCepingQlist", "", ask).get("guid").getAsString();
        assertTrue(StudyRecords.questions(server.url(), guid).contains("0.3×4"));
        assertFalse(c.get().findViewById(R.id.tv_qz).isClickable());
        assertFalse(c.get().findViewById(R.id.tv_qm).isClickable());
        assertEquals(View.GONE, page(c).getView().findViewById(R.id.tv_tupu).getVisibility());

        // the page is done
        BeikaoFragment.AndroidtoJs bridge = (BeikaoFragment.AndroidtoJs) shadowOf((WebView) page(c).getView().findViewById(R.id.wv_bg))
                .getJavascriptInterface("androidJs");
        bridge.beikao_back();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MAP, url(c));
        assertEquals(View.VISIBLE, page(c).getView().findViewById(R.id.tv_tupu).getVisibility());
        assertTrue(c.get().findViewById(R.id.tv_qz).isClickable());
        assertTrue(c.get().findViewById(R.id.tv_qm).isClickable());
    }

    @Test
    public void endOfTermPreparationFollowsTheTheme() {
        SharedPreUtil.setThemeType(ThemeTypeEnum.THEME_LV);
        ActivityController<BeiKaoActivity> c = open();
        assertEquals("https://learning.example/K12Airoom2/theme/green/AI/#/101/Phone13800000000/20001", url(c));

        StudyRecords.tap(c.get().findViewById(R.id.tv_qm));
        assertEquals("https://learning.example/K12Airoom2/theme/green/assessbeikao.html?bookId=101&bookName=" + Uri.encode("数学五年级上册") + "&categoryId=0"
                + "&childId=20001&count=20&courseId=2&gradesId=5&module_id=4&sn=Phone13800000000&subjectId=2&cepingType=2&catagoryName=" + Uri.encode("期末测评"), url(c));
    }

    @Test
    public void aSubjectWithoutABookOffersBinding() {
        ActivityController<BeiKaoActivity> c = open();
        StudyRecords.tap(c.get().findViewById(R.id.ll_book));
        PopupWindow subjects = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StudyRecords.tap(StudyRecords.row(subjects.getContentView().findViewById(R.id.rv_category), 0).findViewById(R.id.ll_item));

        assertFalse(c.get().findViewById(R.id.tv_qz).isClickable());
        assertFalse(c.get().findViewById(R.id.tv_qm).isClickable());
        assertEquals(View.VISIBLE, page(c).getView().findViewById(R.id.rl_bd).getVisibility());
        assertEquals("语文", ((TextView) c.get().findViewById(R.id.tv_book)).getText().toString());
        shadowOf(Looper.getMainLooper()).idle();

        StudyRecords.tap(page(c).getView().findViewById(R.id.tv_bd));
        ShadowActivity.IntentForResult bind = shadowOf(c.get()).getNextStartedActivityForResult();
        assertEquals(BindingBookActivity.class.getName(), bind.intent.getComponent().getClassName());
        assertEquals("语文", bind.intent.getStringExtra("subject"));
        assertEquals("4", bind.intent.getStringExtra("moduleid"));

        // the book is bound: both buttons work again
        shadowOf(c.get()).receiveResult(bind.intent, Activity.RESULT_OK, new Intent().putExtra("subject", "语文"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().findViewById(R.id.tv_qz).isClickable());
        assertTrue(c.get().findViewById(R.id.tv_qm).isClickable());
    }
}
