package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.yhao.floatwindow.FloatWindow;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The floating toolbox on the home screen once a child is chosen: 求助, 画板, 关闭. */
public class MainActivityToolboxTest extends ServerTestBase {

    /** Taps the floating button; returns the toolbox it opens. */
    private static Dialog toolbox() {
        View button = FloatWindow.get().getView();
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
        Dialog tools = ShadowDialog.getLatestDialog();
        assertTrue(tools.isShowing());
        assertEquals(View.INVISIBLE, button.getVisibility());
        return tools;
    }

    @Test
    public void askingForHelpReachesTheTeacher() {
        signIn("20001");
        Dialog tools = toolbox();
        tools.findViewById(R.id.ll_Help).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("是否需要帮助？", ((TextView) ask.findViewById(R.id.tv_tip)).getText().toString());

        ask.findViewById(R.id.btn_sure).performClick();
        assertFalse(ask.isShowing());
        waitFor(() -> "求助成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(tools.isShowing());
        assertEquals(View.VISIBLE, FloatWindow.get().getView().getVisibility());
    }

    @Test
    public void theDrawingBoardOpensOnTheBlankPage() {
        ActivityController<MainActivity> main = signIn("20001");
        File board = new File(main.get().getCacheDir(), "baiban.png");
        waitFor(() -> board.length() > 0); // copied from the assets when the screen starts
        Dialog tools = toolbox();

        // the board needs to read storage: asked first, and nothing opens
        tools.findViewById(R.id.ll_Drawing).performClick();
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(main.get()).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(main.get()).getNextStartedActivity(); // the system's permission dialog
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        assertTrue(tools.isShowing());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        tools.findViewById(R.id.ll_Drawing).performClick();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PicEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Uri.fromFile(board), next.getParcelableExtra("image_uri"));
        assertFalse(tools.isShowing());
    }

    @Test
    public void closingClearsThePagesCookies() {
        signIn("20001");
        CookieManager.getInstance().setCookie("https://app.example/K12Airoom2/", "session=abc");
        Dialog tools = toolbox();

        tools.findViewById(R.id.ll_Close).performClick();
        assertNull(CookieManager.getInstance().getCookie("https://app.example/K12Airoom2/"));
        assertFalse(tools.isShowing());
    }

    @Test
    public void withoutAChildTheButtonOpensNothing() {
        ActivityController<MainActivity> main = signIn("20001");
        main.get().findViewById(R.id.rl_Name).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_Logout).performClick();
        Dialog before = ShadowDialog.getLatestDialog();

        FloatWindow.get().getView().performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());
    }
}
