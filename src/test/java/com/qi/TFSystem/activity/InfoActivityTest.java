package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.utils.SharedPreUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import stubs.server.StudyServer;

/** The old 我的信息 screen a launcher opens (StartTFSystemActivity module 7, ExRoomActivity). */
public class InfoActivityTest extends InfoScreens {

    /** Opened as StartTFSystemActivity opens module 7 for a signed-in child. */
    private static InfoActivity open() {
        signIn("20001");
        Intent start = new Intent().putExtra("subject", "数学").putExtra("moduleid", "7").putExtra("isKC", false);
        return Robolectric.buildActivity(InfoActivity.class, start).setup().get();
    }

    private static View tab(InfoActivity info, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return info.getSupportFragmentManager().findFragmentByTag(tag).getView();
    }

    @Test
    public void profileTabShowsTheStudent() {
        InfoActivity info = open();
        View profile = tab(info, "book");

        waitFor(() -> "李明".equals(text(profile, R.id.tv_name)));
        assertEquals("全科", text(profile, R.id.tv_mysubject));
        assertEquals("小学五年级", text(profile, R.id.tv_grade));
        assertEquals("课时账号", text(profile, R.id.tv_UserType));
        assertEquals(5, ((RecyclerView) profile.findViewById(R.id.rv_userbook)).getAdapter().getItemCount());
        // a phone login's SN ("Phone…") has no WeChat QR
        assertEquals(View.GONE, info.findViewById(R.id.ll_ewm).getVisibility());
    }

    @Test
    public void phoneTabChangesTheParentPhone() {
        InfoActivity info = open();
        info.tvPhone.performClick();
        View phone = tab(info, "phone");
        phone.findViewById(R.id.tv_phone).performClick();
        EditText edit = phone.findViewById(R.id.et_phone);

        edit.setText("1391111");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("手机号码必须11位！", ShadowToast.getTextOfLatestToast());
        edit.setText("13911112222");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        waitFor(() -> "绑定成功!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("13911112222", text(phone, R.id.tv_phone));
        assertEquals(View.VISIBLE, phone.findViewById(R.id.tv_phone).getVisibility());
        assertEquals(View.GONE, edit.getVisibility());
        assertEquals("13911112222", SharedPreUtil.getValue("ParentPhone"));
    }

    @Test
    public void themeChangeRestylesTheScreen() {
        InfoActivity info = open();
        info.tvChangeTheme.performClick();
        tab(info, "theme").findViewById(R.id.rb_lv).performClick();

        assertEquals(ThemeTypeEnum.THEME_LV.toString(), SharedPreUtil.getThemeType());
        assertEquals(View.INVISIBLE, info.findViewById(R.id.rl_top).getVisibility());
    }

    /** The add tile of 修改信息 opens an empty form; saving it adds a child and leaves the current one as it was. */
    @Test
    public void addingAChildKeepsTheCurrentOne() {
        InfoActivity info = open();
        View profile = tab(info, "book");
        waitFor(() -> "李明".equals(text(profile, R.id.tv_name)));
        profile.findViewById(R.id.tv_editinfo).performClick();
        View childs = tab(info, "changechild");
        PaperScreens.row(childs.findViewById(R.id.rv_childs), 0).findViewById(R.id.ll_item).performClick();
        ((EditText) childs.findViewById(R.id.et_name)).setText("李雷");
        ((ViewGroup) childs.findViewById(R.id.sb_sex)).getChildAt(0).performClick();
        childs.findViewById(R.id.tv_sure).performClick();

        waitFor(() -> name("20003") != null || !"李明".equals(name("20001")));
        assertEquals("李明", name("20001"));
        assertEquals("李雷", name("20003"));
    }

    private static String name(String studentId) {
        JsonObject student = server.studentRecord(studentId);
        return student == null ? null : student.get("studentName").getAsString();
    }

    /** A launcher that gives no phone leaves the device's own SN, which has a WeChat QR for binding the parent. */
    @Test
    public void deviceSnShowsTheWechatQr() {
        signIn("20001");
        Intent hub = new Intent().putExtra("ActType", "2").putExtra("subject", "英语");
        ExRoomActivity exRoom = Robolectric.buildActivity(ExRoomActivity.class, hub).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        exRoom.findViewById(R.id.iv_mxmj).performClick();
        Intent start = shadowOf(exRoom).getNextStartedActivity();
        assertEquals(InfoActivity.class.getName(), start.getComponent().getClassName());
        String sn = SharedPreUtil.getValue(com.qi.TFSystem.base.Constants.INSTANCE.getSN_BY_PHONE());
        InfoActivity info = Robolectric.buildActivity(InfoActivity.class, start).setup().get();

        waitFor(() -> info.findViewById(R.id.ll_ewm).getVisibility() == View.VISIBLE);
        waitFor(() -> !SharedPreUtil.getValue("qr").isEmpty());
        assertEquals(server.url() + "/bind?sn=" + sn + "&childId=20001", SharedPreUtil.getValue("qr"));
        assertNotNull(((BitmapDrawable) ((ImageView) info.findViewById(R.id.iv_qr)).getDrawable()).getBitmap());
    }

    /** 摸底测评: choose a subject, bind its book, then the baseline test loads its questions. */
    @Test
    public void baselineTestStartsWithTheChosenBook() {
        View test = startBaseline(open());
        assertEquals("摸底测试", text(test, R.id.tv_testtitle));
        assertEquals("共9题", text(test, R.id.tv_total));
    }

    /** The last question's button submits; a result the server never got is not passed over in silence. */
    @Test
    public void failedBaselineUploadIsShown() throws IOException {
        View test = startBaseline(open());
        int port = server.port();
        server.stop();
        try {
            for (int i = 0; i < 9; i++) test.findViewById(R.id.tv_next_question).performClick();
            waitFor(() -> "测评结果上传失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            server = StudyServer.start(port);
        }
    }

    /** Opens 摸底测评 with the subject's book bound and returns the test page once its questions have loaded. */
    private static View startBaseline(InfoActivity info) {
        info.tvModi.performClick();
        View history = tab(info, "history");
        waitFor(() -> "暂无数据，请点击 “课本选择” 进行摸底测评".equals(text(history, R.id.tv_loading)));

        history.findViewById(R.id.tv_startmd).performClick();
        waitFor(() -> info.getSupportFragmentManager().findFragmentByTag("choosesubject") != null);
        info.getSupportFragmentManager().findFragmentByTag("choosesubject").getView().findViewById(R.id.tv_sure).performClick();
        ShadowActivity.IntentForResult choose = shadowOf(info).getNextStartedActivityForResult();
        assertEquals("数学", choose.intent.getStringExtra("subject"));
        assertEquals("12", choose.intent.getStringExtra("moduleid"));
        BindingBookActivity binding = Robolectric.buildActivity(BindingBookActivity.class, choose.intent).setup().get();
        RecyclerView books = binding.findViewById(R.id.rv_book);
        waitFor(() -> books.getAdapter().getItemCount() == 1);
        PaperScreens.row(books, 0).findViewById(R.id.ll_item).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_sure).performClick();
        shadowOf(info).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(binding).getResultIntent());

        assertEquals("开始摸底", text(history, R.id.tv_startmd));
        history.findViewById(R.id.tv_startmd).performClick();
        View test = tab(info, "startmodi");
        assertTrue(test.isShown());
        waitFor(() -> text(test, R.id.tv_total).startsWith("共"));
        return test;
    }
}
