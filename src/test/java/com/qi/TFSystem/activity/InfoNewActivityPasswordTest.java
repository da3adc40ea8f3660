package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.widget.ChildListDialog;
import com.qi.TFSystem.widget.LoginDialog;
import com.qi.TFSystem.widget.MotifyPassword;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;

/** Change the password from 我的信息 with phone, old and new password. */
public class InfoNewActivityPasswordTest extends InfoScreens {

    /** The seed's password comes back for the other tests on the shared server (a no-op when it was not changed). */
    @After
    public void restorePassword() throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url()
                + "/Study/lazystudy/updatePassWord?phone=13800000000&old_passWord=654321&new_passWord=123456").openConnection();
        c.setRequestMethod("POST");
        try (InputStream in = c.getInputStream()) {
            in.readAllBytes();
        }
    }

    private static MotifyPassword openDialog(InfoNewActivity profile) {
        profile.findViewById(R.id.tv_motifypwd).performClick();
        return (MotifyPassword) ShadowDialog.getLatestDialog();
    }

    private static void fill(Dialog d, int id, String value) {
        ((EditText) d.findViewById(id)).setText(value);
    }

    private static void submit(MotifyPassword d, String phone, String oldPwd, String newPwd, String repeat) {
        fill(d, R.id.ed_register_phone_login, phone);
        fill(d, R.id.login_ed_code_login, oldPwd);
        fill(d, R.id.ed_register_pwd, newPwd);
        fill(d, R.id.ed_confirm_pwd, repeat);
        d.findViewById(R.id.tv_register_btn).performClick();
    }

    private static void logIn(Dialog login, String password) {
        fill(login, R.id.ed_register_phone_login, "13800000000");
        fill(login, R.id.login_ed_code_login, password);
        ((CheckBox) login.findViewById(R.id.cb_Xy)).setChecked(true);
        login.findViewById(R.id.tv_register_btn).performClick();
    }

    @Test
    public void newPasswordReplacesTheOld() {
        MainActivity home = signIn("20001").get();
        InfoNewActivity profile = openProfile(home);
        submit(openDialog(profile), "13800000000", "123456", "654321", "654321");

        waitFor(() -> "成功，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(profile.isFinishing());
        assertEquals("", SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));

        // the home screen asks to log in again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        Dialog login = ShadowDialog.getLatestDialog();
        assertTrue(login instanceof LoginDialog);
        logIn(login, "123456");
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
        logIn(login, "654321");
        waitFor(() -> "13800000000".equals(SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone())));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // then the child is asked for, as after any login
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ChildListDialog
                && ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.child_Rv)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void wrongOldPasswordIsRefused() {
        InfoNewActivity profile = openProfile(signIn("20001").get());
        MotifyPassword dialog = openDialog(profile);
        submit(dialog, "13800000000", "000000", "654321", "654321");

        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertFalse(profile.isFinishing());
        assertEquals("13800000000", SharedPreUtil.getValue(Constants.INSTANCE.getLOGIN_Phone()));
    }

    @Test
    public void entriesAreCheckedBeforeSending() {
        InfoNewActivity profile = openProfile(signIn("20001").get());
        MotifyPassword dialog = openDialog(profile);

        submit(dialog, "1380000000", "123456", "654321", "654321");
        assertEquals("手机号码格式异常", ShadowToast.getTextOfLatestToast());
        submit(dialog, "13800000000", "", "654321", "654321");
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        submit(dialog, "13800000000", "123456", "654321", "654322");
        assertEquals("确认密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(profile.isFinishing());
    }
}
