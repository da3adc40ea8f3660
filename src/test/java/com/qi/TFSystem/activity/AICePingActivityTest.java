package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.fragment_ceping.AIReportFragment;
import com.qi.TFSystem.fragment_ceping.CpTestFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The AI online assessment (module 2). */
public class AICePingActivityTest extends ServerTestBase {
    private static final String PAGE = "https://assess.example/K12Airoom2/assess.html?bookId=101&bookName=" + Uri.encode("数学五年级上册");

    private static ActivityController<AICePingActivity> open() {
        signIn("20001");
        StudyRecords.bound(StudyRecords.MATHS_101);
        Intent start = new Intent().putExtra("subject", "数学").putExtra("moduleid", "2");
        ActivityController<AICePingActivity> c = Robolectric.buildActivity(AICePingActivity.class, start).setup();
        waitFor(() -> ((RecyclerView) c.get().findViewById(R.id.rv_select)).getAdapter().getItemCount() > 0);
        return c;
    }

    /** Taps the assessment type at the position of the list (单元, 期中, 期末, 小升初, 中考, 高考), then 开始. */
    private static void start(ActivityController<AICePingActivity> c, int type) {
        StudyRecords.tap(StudyRecords.row(c.get().findViewById(R.id.rv_select), type).findViewById(R.id.ll_item));
        StudyRecords.tap(c.get().findViewById(R.id.tv_startcp));
    }

    private static WebView page(ActivityController<AICePingActivity> c) {
        return test(c).getView().findViewById(R.id.webview);
    }

    private static Fragment test(ActivityController<AICePingActivity> c) {
        return c.get().getSupportFragmentManager().findFragmentByTag("cp");
    }

    private static String url(ActivityController<AICePingActivity> c) {
        return test(c) == null || test(c).getView() == null ? null : shadowOf(page(c)).getLastLoadedUrl();
    }

    private static CpTestFragment.AndroidtoJs bridge(ActivityController<AICePingActivity> c) {
        return (CpTestFragment.AndroidtoJs) shadowOf(page(c)).getJavascriptInterface("androidJs");
    }

    @Test
    public void midTermAssessmentOpensItsPageAndTheResultLeadsToAdvancement() {
        ActivityController<AICePingActivity> c = open();
        assertEquals(6, ((RecyclerView) c.get().findViewById(R.id.rv_select)).getAdapter().getItemCount());

        start(c, 1);
        waitFor(() -> url(c) != null);
        assertEquals(PAGE + "&catagoryName=" + Uri.encode("期中测评") + "&categoryId=101&cepingType=1&count=20&courseId=2&gradesId=5&module_id=2&subjectId=2"
                + "&sn=Phone13800000000&childId=20001", url(c));
        assertFalse(c.get().findViewById(R.id.rv_select).isShown());

        // the page hands in and offers 提升进阶
        bridge(c).goto_jinjie("75", "gdone");
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(AdvanceActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("gdone", next.getStringExtra("guid"));
        assertEquals("75", next.getStringExtra("score"));
        assertEquals("期中", next.getStringExtra("categoryName"));
        assertEquals("数学", next.getStringExtra("subject"));
        assertEquals("2", next.getStringExtra("moduleid"));
    }

    @Test
    public void aSavedAssessmentIsContinuedOrStartedAgain() {
        String guid = StudyRecords.begin(server.url(), "20001", "2", "2", "101", "2");
        try {
            ActivityController<AICePingActivity> c = open();
            start(c, 2);
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            Dialog ask = ShadowDialog.getLatestDialog();
            assertEquals("是否继续测评?", ((TextView) ask.findViewById(R.id.tv_tip)).getText().toString());
            StudyRecords.tap(ask.findViewById(R.id.btn_sure));
            waitFor(() -> url(c) != null);
            assertEquals(PAGE + "&catagoryName=" + Uri.encode("期末测评") + "&categoryId=101&cepingType=2&count=20&courseId=2&gradesId=5&module_id=2&subjectId=2"
                    + "&sn=Phone13800000000&childId=20001&saveGuid=" + guid, url(c));

            // back to the choice, and this time start again
            StudyRecords.tap(c.get().findViewById(R.id.rl_Back));
            Dialog leave = ShadowDialog.getLatestDialog();
            assertEquals("是否退出测评？", ((TextView) leave.findViewById(R.id.tv_tip)).getText().toString());
            StudyRecords.tap(leave.findViewById(R.id.btn_sure));
            assertEquals("javascript:backSubmit()", url(c));
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(c.get().findViewById(R.id.rv_select).isShown());
            StudyRecords.tap(c.get().findViewById(R.id.tv_startcp));
            waitFor(() -> ShadowDialog.getLatestDialog() != leave && ShadowDialog.getLatestDialog() != ask);
            StudyRecords.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel));
            waitFor(() -> url(c).startsWith(PAGE) && !url(c).contains("saveGuid"));
            assertEquals(PAGE + "&catagoryName=" + Uri.encode("期末测评") + "&categoryId=101&cepingType=2&count=20&courseId=2&gradesId=5&module_id=2&subjectId=2"
                    + "&sn=Phone13800000000&childId=20001", url(c));
            assertNull(StudyRecords.saved(server.url(), "20001", "2", "2", "2"));
        } finally {
            StudyRecords.remove(server.url(), guid);
        }
    }

    @Test
    public void unitAssessmentTakesTheChosenUnit() {
        ActivityController<AICePingActivity> c = open();
        StudyRecords.tap(c.get().findViewById(R.id.tv_startcp));
        shadowOf(Looper.getMainLooper()).idle();
        TextView unit = test(c).getView().findViewById(R.id.tv_dy);
        waitFor(() -> "第一单元 小数乘法".equals(unit.getText().toString()));
        assertNull(url(c));

        StudyRecords.tap(test(c).getView().findViewById(R.id.ll_dy));
        PopupWindow units = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        StudyRecords.tap(StudyRecords.row(units.getContentView().findViewById(R.id.rv_category), 1).findViewById(R.id.ll_item));
        assertEquals("第二单元 位置", unit.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        StudyRecords.tap(test(c).getView().findViewById(R.id.tv_start_cp));
        waitFor(() -> url(c) != null);
        assertEquals(PAGE + "&catagoryName=" + Uri.encode("第二单元 位置") + "&categoryId=10120&cepingType=0&count=20&courseId=2&gradesId=5&module_id=2&subjectId=2"
                + "&sn=Phone13800000000&childId=20001", url(c));
    }

    @Test
    public void aPaperAssessmentAsksForTheRegionFirst() {
        ActivityController<AICePingActivity> c = open();
        start(c, 4);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog region = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNull(url(c));
        region.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://assess.example/K12Airoom2/assExam.html?childId=20001&sn=Phone13800000000&subjectId=2&courseId=2&module_id=31"
                + "&shijuanType=5", url(c));
    }

    @Test
    public void aPhotoAnswerIsHandedToThePage() {
        ActivityController<AICePingActivity> c = open();
        start(c, 1);
        waitFor(() -> url(c) != null);

        bridge(c).takePic();
        ShadowActivity.PermissionsRequest asked = shadowOf(c.get()).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        c.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请开启权限", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bridge(c).takePic();
        ShadowActivity.IntentForResult camera = shadowOf(c.get()).getNextStartedActivityForResult();
        assertEquals(TakePhotePhoneActivity.class.getName(), camera.intent.getComponent().getClassName());
        assertEquals(1, camera.intent.getIntExtra("type", 0));

        shadowOf(c.get()).receiveResult(camera.intent, 102, new Intent().putExtra("picurl", "http://127.0.0.1/upload/answer.jpg"));
        assertEquals("javascript:submitImg('http://127.0.0.1/upload/answer.jpg')", url(c));
    }

    @Test
    public void leavingAPageThatAskedForItsOwnPromptCallsThePage() {
        ActivityController<AICePingActivity> c = open();
        start(c, 1);
        waitFor(() -> url(c) != null);
        bridge(c).notification(1);
        c.get().onBackPressed();
        assertEquals("javascript:showGiveUp()", url(c));
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));

        // pract_back from the page leaves the test for the choice of assessments
        bridge(c).pract_back();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().findViewById(R.id.rv_select).isShown());
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.tv_startcp).getVisibility());
    }

    /** AIReportFragment: nothing in the app shows it any more; hosted here on the screen whose test fragment takes its callbacks. */
    @Test
    public void theReportOfAHandedInAssessmentScoresItsAnswers() {
        String guid = StudyRecords.begin(server.url(), "20001", "2", "1", "101101", "2");
        StudyRecords.finish(server.url(), guid, "5004");
        try {
            ActivityController<AICePingActivity> c = open();
            List<SelectBean.DataBean> answers = new Gson().fromJson(StudyRecords.questions(server.url(), guid),
                    new TypeToken<ArrayList<SelectBean.DataBean>>() {
                    }.getType());
            Bundle args = new Bundle();
            args.putString("guid", guid);
            args.putString("subject", "数学");
            args.putInt("total", 4);
            args.putSerializable("selectData", new ArrayList<>(answers));
            AIReportFragment report = new AIReportFragment();
            report.setArguments(args);
            c.get().getSupportFragmentManager().beginTransaction().add(R.id.fl_content_ceping, report).commitNow();
            assertEquals("共4题", ((TextView) report.getView().findViewById(R.id.tv_totalnum)).getText().toString());

            // the report is asked for after five seconds
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            TextView score = report.getView().findViewById(R.id.tv_score);
            waitFor(() -> "25".equals(score.getText().toString()));
            assertEquals("2", ((TextView) report.getView().findViewById(R.id.tv_knowledgeNum)).getText().toString());

            // an answer marked right afterwards adds a quarter
            SelectBean.DataBean marked = answers.stream().filter(a -> !"5004".equals(a.getId())).findFirst().get();
            marked.setIsTure("1");
            EventBus.getDefault().post(new EventQuestionBean("result_change", marked, 0));
            assertEquals("50", score.getText().toString());
        } finally {
            StudyRecords.remove(server.url(), guid);
        }
    }
}
