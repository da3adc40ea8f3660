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
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.camear.CameraPreview;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/** Add a wrong question by photo, from the wrong-question book's 错题录入 (Robolectric's camera). */
public class TakePhotePhoneActivityTest extends ServerTestBase {

    /** From the book with camera and storage granted; the screen's surface comes up as a window brings it. */
    private static ActivityController<TakePhotePhoneActivity> camera() {
        ActivityController<WrongTopicActivity> book = WrongTopicActivityTest.open();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        book.get().findViewById(R.id.iv_Cuoti_Input).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click debounce clears on the next loop
        Intent start = shadowOf(book.get()).getNextStartedActivity();
        assertEquals(TakePhotePhoneActivity.class.getName(), start.getComponent().getClassName());
        // the app asks for legacy external storage, where the media store takes the file path it saves
        ShadowContentResolver.registerProviderInternal("media", null);
        ActivityController<TakePhotePhoneActivity> c = Robolectric.buildActivity(TakePhotePhoneActivity.class, start).setup();
        CameraPreview preview = c.get().findViewById(R.id.cameraPreview);
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(preview)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
        holder.emitSurfaceChanged(0, 1280, 720);
        return c;
    }

    /** The subject dialog shown after a shot, once the subjects of its stage have arrived. */
    private static Dialog shoot(ActivityController<TakePhotePhoneActivity> c) {
        c.get().findViewById(R.id.btn_shutter).performClick();
        Dialog subject = ShadowDialog.getLatestDialog();
        waitFor(() -> ((RecyclerView) subject.findViewById(R.id.rv_grade)).getAdapter().getItemCount() > 0);
        return subject;
    }

    private static JsonArray get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), "UTF-8")).getAsJsonArray();
        }
    }

    @Test
    public void aPhotoOfAQuestionGoesIntoTheBook() throws Exception {
        ActivityController<TakePhotePhoneActivity> c = camera();
        Dialog subject = shoot(c);
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.cropper_layout).getVisibility());
        // 小学 is preselected: 语文, 数学, 英语; the photo is of a maths question
        StudyRecords.row(subject.findViewById(R.id.rv_grade), 1).findViewById(R.id.ll_item).performClick();
        subject.findViewById(R.id.tv_sure).performClick();
        assertTrue(!subject.isShowing());

        c.get().findViewById(R.id.btn_startcropper).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(c.get()).getNextStartedActivity()) != null);
        assertEquals(TakePhoneResultActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(2, next[0].getIntExtra("course_id", 0));
        assertTrue(c.get().isFinishing());
        String pictureId = next[0].getStringExtra("pictureId");

        ActivityController<TakePhoneResultActivity> result = Robolectric.buildActivity(TakePhoneResultActivity.class, next[0]).setup();
        assertEquals("https://app.example/K12Airoom2/photoSearch.html?sn=Phone13800000000&childId=20001&picture_id=" + pictureId + "&course_id=2",
                shadowOf((WebView) result.get().findViewById(R.id.webview)).getLastLoadedUrl());
        // the page matched the photo to the bank's question 5001: 加入错题本
        TakePhoneResultActivity.AndroidtoJs page = (TakePhoneResultActivity.AndroidtoJs)
                shadowOf((WebView) result.get().findViewById(R.id.webview)).getJavascriptInterface("androidJs");
        page.photojrct(pictureId, "5001");
        try {
            waitFor(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
            // the child's book holds the question with the uploaded photo: the cropped file, stored by the COS stand-in
            JsonObject wrong = null;
            for (JsonElement w : get(server.url() + "/Study/service/searchErrorTi?childId=20001&status=0")) {
                if ("5001".equals(w.getAsJsonObject().get("shitiId").getAsString())) wrong = w.getAsJsonObject();
            }
            assertEquals(pictureId, wrong.get("pictureId").getAsString());
            List<ShadowContentResolver.InsertStatement> saved = shadowOf(c.get().getContentResolver()).getInsertStatements();
            String cropped = saved.get(saved.size() - 1).getContentValues().getAsString(MediaStore.Images.Media.DATA);
            try (InputStream in = new URL(wrong.get("picture").getAsString()).openStream()) {
                assertArrayEquals(Files.readAllBytes(Paths.get(cropped)), in.readAllBytes());
            }
        } finally {
            // the shared server's book goes back to how it was: the entry is no longer open
            new URL(server.url() + "/Study/service/updateTiStatus?shitiId=5001&status=2").openStream().close();
        }
    }

    @Test
    public void theSubjectMustBeChosenAndBackRetakes() {
        ActivityController<TakePhotePhoneActivity> c = camera();
        Dialog subject = shoot(c);

        subject.findViewById(R.id.tv_sure).performClick();
        assertEquals("科目是必选项，帮助您精确搜题!", ShadowToast.getTextOfLatestToast());
        assertTrue(subject.isShowing());

        subject.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.take_photo_layout).getVisibility());
        assertEquals(View.GONE, c.get().findViewById(R.id.cropper_layout).getVisibility());
    }

    @Test
    public void refusingTheCameraKeepsTheBook() {
        ActivityController<WrongTopicActivity> book = WrongTopicActivityTest.open();
        book.get().findViewById(R.id.iv_Cuoti_Input).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        String[] asked = shadowOf(book.get()).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.CAMERA, asked[0]);
        shadowOf(book.get()).getNextStartedActivity(); // the system's permission dialog

        book.get().onRequestPermissionsResult(shadowOf(book.get()).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请开启权限", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(book.get()).getNextStartedActivity());
    }
}
