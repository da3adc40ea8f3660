package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.agora.api.example.bean.MqttQQInfoBean;
import com.qi.agora.api.example.utils.SharedPreUtil;

import io.agora.rtc.RtcEngine;
import io.moquette.broker.Server;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Properties;

/** After the child is chosen the device joins the broker; the teacher calls (1000, 1002, 1001) and kicks out (1003). */
public class MainActivityMqttTest extends ServerTestBase {
    private static Server broker;

    @BeforeClass
    public static void startBroker() throws Exception {
        Properties p = new Properties();
        p.setProperty("host", "127.0.0.1");
        try (ServerSocket free = new ServerSocket(0)) {
            p.setProperty("port", String.valueOf(free.getLocalPort()));
        }
        p.setProperty("websocket_port", "disabled");
        p.setProperty("persistence_enabled", "false");
        p.setProperty("telemetry_enabled", "false");
        p.setProperty("allow_anonymous", "true");
        broker = new Server();
        broker.startServer(p);
        System.setProperty("studyroom.broker", "tcp://127.0.0.1:" + p.getProperty("port"));
    }

    @AfterClass
    public static void stopBroker() {
        System.clearProperty("studyroom.broker");
        broker.stopServer();
    }

    /** Signs in, then lets the 5 s that MqttQQWechatCall waits before connecting pass until the device is on the broker. */
    private static ActivityController<MainActivity> signedInAndConnected(String childId) {
        ActivityController<MainActivity> main = signIn(childId);
        waitFor(() -> SharedPreUtil.getValue("mqttinfo").contains(childId));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> broker.listConnectedClients().size() == 1);
        return main;
    }

    @Test
    public void teacherKickOutClosesModuleScreens() throws Exception {
        ActivityController<MainActivity> main = signedInAndConnected("20001");
        MqttQQInfoBean info = new Gson().fromJson(SharedPreUtil.getValue("mqttinfo"), MqttQQInfoBean.class);
        assertEquals("20001", info.getSn());
        HomeWordActivity module = Robolectric.buildActivity(HomeWordActivity.class,
                new Intent(main.get(), HomeWordActivity.class).putExtra("subject", "语文").putExtra("moduleid", "15")).setup().get();

        MqttClient teacher = new MqttClient(System.getProperty("studyroom.broker"), "teacher", new MemoryPersistence());
        teacher.connect();
        // retained, so it reaches the device whenever its subscription completes
        teacher.publish(info.getProductId() + "/" + info.getSn() + "/vue", "{\"id\":\"1003\"}".getBytes(), 1, true);
        teacher.disconnect();

        waitFor(module::isFinishing);
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void teacherCallComesUpGivesWayToAFullScreenVideoAndEnds() throws Exception {
        signedInAndConnected("20002");
        StudyRecords.bound(CXLActivityTest.MATHS_102);
        DbBean book = MyApplication.getDaoSession().getDbBeanDao().loadAll().get(0);
        book.setContentid("102101");   // the section the page's unit test is on
        MyApplication.getDaoSession().getDbBeanDao().update(book);
        String topic = new Gson().fromJson(SharedPreUtil.getValue("mqttinfo"), MqttQQInfoBean.class).getProductId() + "/20002/vue";
        MqttClient teacher = new MqttClient(System.getProperty("studyroom.broker"), "teacher", new MemoryPersistence());
        teacher.connect();
        // retained, so it reaches the device whenever its subscription completes; then cleared
        teacher.publish(topic, "{\"id\":\"1000\",\"channelName\":\"20002\"}".getBytes(), 1, true);
        waitFor(() -> "1".equals(server.callStatus("20002")));
        teacher.publish(topic, new byte[0], 1, true);
        RtcEngine engine = RtcEngine.create(RuntimeEnvironment.getApplication());
        assertEquals("20002", engine.getChannel());
        assertEquals(server.callToken("20002"), engine.getToken());
        View call = callView();
        assertEquals(View.VISIBLE, call.getVisibility());

        // a page's video in full screen hides the call until it comes back
        ActivityController<CXLActivity> page = Robolectric.buildActivity(CXLActivity.class,
                new Intent().putExtra("testContentId", "102101").putExtra("testContentName", "正数和负数")).setup();
        WebChromeClient chrome = shadowOf((WebView) page.get().findViewById(R.id.cxl_Webview)).getWebChromeClient();
        chrome.onShowCustomView(new View(page.get()), () -> { });
        assertEquals(View.GONE, call.getVisibility());
        chrome.onHideCustomView();
        assertEquals(View.VISIBLE, call.getVisibility());

        teacher.publish(topic, "{\"id\":\"1002\",\"action\":\"action_disable_video\"}".getBytes(), 1, false);
        waitFor(engine::isLocalVideoMuted);
        assertFalse(engine.isLocalAudioMuted());

        teacher.publish(topic, "{\"id\":\"1001\"}".getBytes(), 1, false);
        teacher.disconnect();
        waitFor(() -> "0".equals(server.callStatus("20002")));
        assertNull(engine.getChannel());
        assertFalse(WindowManagerGlobal.getInstance().getWindowViews().contains(call));
    }

    private static View callView() {
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) if (v instanceof SurfaceView) return v;
        throw new AssertionError("no call view");
    }

    @Test
    public void logoutLeavesTheBroker() {
        ActivityController<MainActivity> main = signedInAndConnected("20002");
        main.get().findViewById(R.id.rl_Name).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_Logout).performClick();

        waitFor(() -> broker.listConnectedClients().isEmpty());
    }
}
