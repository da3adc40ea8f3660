package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.service.UpdateService;
import com.qi.TFSystem.utils.MD5;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.UpdateDialog;
import com.qi.TFSystem.widget.UpdateProgress;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** The app updates itself when the update server has a release newer than the installed versionCode (3). */
public class MainActivityUpdateTest extends ServerTestBase {
    private final JsonObject seeded = server.releaseRecord("StudyRoom_account").deepCopy();

    /** The class's server keeps the seeded release for the next test. */
    @After
    public void seededRelease() {
        for (String k : seeded.keySet()) server.releaseRecord("StudyRoom_account").add(k, seeded.get(k));
    }

    /** Signs in, the server gets the release, then the UpdateService that the home screen started runs, as the system would. */
    private ActivityController<MainActivity> homeAfterUpdateCheck(int version, String md5) {
        ActivityController<MainActivity> main = signIn("20001");
        JsonObject release = server.releaseRecord("StudyRoom_account");
        release.addProperty("version", version);
        if (md5 != null) release.addProperty("md5", md5);
        Intent check = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UpdateService.class.getName(), check.getComponent().getClassName());
        Robolectric.buildIntentService(UpdateService.class, check).create().handleIntent();
        waitFor(() -> SharedPreUtil.getValue("tfupdatedata").length() > 0);
        return main;
    }

    private static UpdateDialog updateDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof UpdateDialog && d.isShowing()) return (UpdateDialog) d;
        return null;
    }

    @Test
    public void aNewerReleaseIsDownloadedCheckedAndInstalled() throws Exception {
        // the device's storage is where the app first found it (Utils keeps the path from its first use in this JVM)
        ShadowEnvironment.setExternalStorageDirectory(new File(Utils.sdcardPathQQ).getParentFile().toPath());
        new File(Utils.DOWNLOAD_PATH).delete();
        ActivityController<MainActivity> main = homeAfterUpdateCheck(4, null);
        JsonObject release = server.releaseRecord("StudyRoom_account");
        waitFor(() -> updateDialog() != null);

        UpdateDialog dialog = updateDialog();
        dialog.findViewById(R.id.tv_updatenow).performClick();
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals("content://com.qi.TFSystem.fileProvider/external/LazyTecDown/release.apk", install[0].getData().toString());
        assertFalse(dialog.isShowing());
        // the file that landed is the release's, as its md5 says
        assertTrue(MD5.checkMd5(release.get("md5").getAsString(), Utils.DOWNLOAD_PATH));
        assertEquals(release.get("content").getAsString(), new String(Files.readAllBytes(new File(Utils.DOWNLOAD_PATH).toPath()), "UTF-8"));
    }

    @Test
    public void theUpdateModuleOffersItOnAnyScreen() {
        ShadowEnvironment.setExternalStorageDirectory(new File(Utils.sdcardPathQQ).getParentFile().toPath());
        new File(Utils.DOWNLOAD_PATH).delete();
        server.releaseRecord("StudyRoom_account").addProperty("version", 4);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Dialog[] offer = new Dialog[1];
        waitFor(() -> (offer[0] = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof com.qi.moduleupdate.view.UpdateDialog && d.isShowing()).findFirst().orElse(null)) != null);

        offer[0].findViewById(com.qi.moduleupdate.R.id.tv_updatenow).performClick();
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("content://com.qi.StudyRoom.fileProvider/external/LazyTecDown/release.apk", install[0].getData().toString());
        assertFalse(offer[0].isShowing());
        assertTrue(MD5.checkMd5(server.releaseRecord("StudyRoom_account").get("md5").getAsString(), Utils.DOWNLOAD_PATH));
    }

    @Test
    public void theInstalledVersionOffersNothing() {
        ActivityController<MainActivity> main = homeAfterUpdateCheck(3, null);
        assertTrue(SharedPreUtil.getValue("tfupdatedata").contains("\"version\":3"));
        waitFor(() -> true);
        assertNull(updateDialog());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof com.qi.moduleupdate.view.UpdateDialog));
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void aDownloadThatFailsItsMd5IsNotInstalled() throws Exception {
        ActivityController<MainActivity> main = homeAfterUpdateCheck(4, "00000000000000000000000000000000");
        waitFor(() -> updateDialog() != null);

        UpdateDialog dialog = updateDialog();
        dialog.findViewById(R.id.tv_updatenow).performClick();
        UpdateProgress progress = dialog.findViewById(R.id.up_updateprogress);
        // downloaded, checked and fetched again, then the bar shows the failure: full, red, with the text drawn on it
        Field text = UpdateProgress.class.getDeclaredField("progressText");
        text.setAccessible(true);
        waitFor(() -> {
            try {
                return "下载失败".equals(text.get(progress));
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(100, progress.getProgress(), 0);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(main.get()).getNextStartedActivity());
    }
}
