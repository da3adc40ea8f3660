package com.qi.TFSystem.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.camear.CameraPreview;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** Homework (课后作业, module 15), as the home screen's tile opens it for the child 20001. */
public class HomeWordActivityTest extends ServerTestBase {
    private static final String PAGES = "https://app.example/K12Airoom2/";

    private static ActivityController<HomeWordActivity> open() {
        ActivityController<MainActivity> main = signIn("20001");
        ActivityController<HomeWordActivity> c = Robolectric.buildActivity(HomeWordActivity.class,
                new Intent(main.get(), HomeWordActivity.class).putExtra("subject", "语文").putExtra("moduleid", "15")).setup();
        waitFor(() -> text(c, R.id.tv_Dynum).length() > 0);
        return c;
    }

    private static String text(ActivityController<HomeWordActivity> c, int id) {
        return ((TextView) c.get().findViewById(id)).getText().toString();
    }

    private static String url(ActivityController<HomeWordActivity> c) {
        return shadowOf((WebView) c.get().findViewById(R.id.webView)).getLastLoadedUrl();
    }

    private static HomeWordActivity.AndroidtoJs page(ActivityController<HomeWordActivity> c) {
        return (HomeWordActivity.AndroidtoJs) shadowOf((WebView) c.get().findViewById(R.id.webView)).getJavascriptInterface("androidJs");
    }

    @Test
    public void countersAndTheThreeSections() {
        ActivityController<HomeWordActivity> c = open();
        // the seed gives 20001 one unit test, one mistake training and no knowledge point practice
        assertEquals("1", text(c, R.id.tv_Dynum));
        assertEquals("1", text(c, R.id.tv_Ctnum));
        assertEquals("0", text(c, R.id.tv_Zsdnum));

        c.get().findViewById(R.id.rl_Dycp).performClick();
        assertEquals(PAGES + "workUnit.html?sn=Phone13800000000&student_id=20001&type=1", url(c));
        assertEquals("单元测试", text(c, R.id.tv_MainTitle));
        assertEquals(View.GONE, c.get().findViewById(R.id.layout_Select).getVisibility());

        c.get().onBackPressed();
        assertEquals("about:blank", url(c));
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.layout_Select).getVisibility());
        c.get().findViewById(R.id.rl_Ctxl).performClick();
        assertEquals(PAGES + "workProblem.html?sn=Phone13800000000&student_id=20001&type=2", url(c));

        c.get().onBackPressed();
        c.get().findViewById(R.id.rl_Zsd).performClick();
        assertEquals(PAGES + "workStreng.html?sn=Phone13800000000&student_id=20001&type=3", url(c));
        assertEquals("知识点强化", text(c, R.id.tv_MainTitle));
    }

    @Test
    public void aPhotoAnswerGoesBackToThePage() throws Exception {
        ActivityController<HomeWordActivity> c = open();
        c.get().findViewById(R.id.rl_Dycp).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        page(c).takePic();
        ShadowActivity.IntentForResult asked = shadowOf(c.get()).getNextStartedActivityForResult();
        assertEquals(TakePhotePhoneActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(1, asked.intent.getIntExtra("type", 0));

        // the camera screen in homework mode: shoot, keep the crop, and the upload's address comes back
        ShadowContentResolver.registerProviderInternal("media", null);
        ActivityController<TakePhotePhoneActivity> camera = Robolectric.buildActivity(TakePhotePhoneActivity.class, asked.intent).setup();
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(camera.get().findViewById(R.id.cameraPreview))).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
        holder.emitSurfaceChanged(0, 1280, 720);
        camera.get().findViewById(R.id.btn_shutter).performClick();
        // the cropper takes the shot's size on the next layout pass, as the next frame brings it on a device
        shadowOf(Looper.getMainLooper()).idle();
        camera.get().findViewById(R.id.CropImageView).requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        camera.get().findViewById(R.id.btn_startcropper).performClick();
        waitFor(() -> camera.get().isFinishing());
        assertEquals(102, shadowOf(camera.get()).getResultCode());
        String picurl = shadowOf(camera.get()).getResultIntent().getStringExtra("picurl");
        assertTrue(picurl, picurl.contains("/XkwHomeWorkPicture/Img/"));

        shadowOf(c.get()).receiveResult(asked.intent, 102, shadowOf(camera.get()).getResultIntent());
        assertEquals("javascript:submitImg('" + picurl + "')", url(c));
        List<ShadowContentResolver.InsertStatement> saved = shadowOf(camera.get().getContentResolver()).getInsertStatements();
        String cropped = saved.get(saved.size() - 1).getContentValues().getAsString(MediaStore.Images.Media.DATA);
        try (InputStream in = new URL(picurl).openStream()) {
            assertArrayEquals(Files.readAllBytes(Paths.get(cropped)), in.readAllBytes());
        }
    }

    @Test
    public void refusingTheCameraKeepsThePage() {
        ActivityController<HomeWordActivity> c = open();
        c.get().findViewById(R.id.rl_Dycp).performClick();
        page(c).takePic();
        String[] asked = shadowOf(c.get()).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        shadowOf(c.get()).getNextStartedActivity(); // the system's permission dialog

        c.get().onRequestPermissionsResult(shadowOf(c.get()).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请开启权限", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(c.get()).getNextStartedActivity());
    }

    @Test
    public void aWeakPointOpensItsVideoAndPractice() {
        ActivityController<HomeWordActivity> c = open();
        c.get().findViewById(R.id.rl_Ctxl).performClick();
        page(c).toRuning("77", "3001", "g-1");

        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(KnowledgeVideoAndTestActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3001", next.getStringExtra("kpoint_id"));
        assertEquals("77", next.getStringExtra("homework_id"));
        assertEquals("g-1", next.getStringExtra("guid"));
        assertEquals(4, next.getIntExtra("type", 0));
    }

    @Test
    public void backInsideAnAnswerAsksBeforeLeavingIt() {
        ActivityController<HomeWordActivity> c = open();
        c.get().findViewById(R.id.rl_Dycp).performClick();
        String start = url(c);
        page(c).notification(1);

        c.get().onBackPressed(); // one step back in the page, then the next back asks
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        c.get().onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("是否退出答题？", ((TextView) ask.findViewById(R.id.tv_tip)).getText().toString());

        ask.findViewById(R.id.btn_sure).performClick();
        assertEquals(start, url(c));
        c.get().onBackPressed(); // the answer is left: back returns to the menu
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.layout_Select).getVisibility());
    }
}
