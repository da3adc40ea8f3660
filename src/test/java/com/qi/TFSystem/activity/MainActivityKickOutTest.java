package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.qi.TFSystem.ServerTestBase;
import com.qi.agora.api.example.bean.MqttQQInfoBean;
import com.qi.agora.api.example.utils.SharedPreUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Without a broker: the device's credentials come with the child choice, and a kick-out still closes the module screens. */
public class MainActivityKickOutTest extends ServerTestBase {

    @Test
    public void withNoBrokerTheKickOutBroadcastStillClosesModuleScreens() {
        ActivityController<MainActivity> main = signIn("20001");
        waitFor(() -> SharedPreUtil.getValue("mqttinfo").contains("20001"));
        MqttQQInfoBean info = new Gson().fromJson(SharedPreUtil.getValue("mqttinfo"), MqttQQInfoBean.class);
        assertEquals("STUDYROOM01", info.getProductId());
        assertFalse(info.getDevicePsk().isEmpty());
        ActivityController<HomeWordActivity> module = Robolectric.buildActivity(HomeWordActivity.class,
                new Intent(main.get(), HomeWordActivity.class).putExtra("subject", "语文").putExtra("moduleid", "15")).setup();

        // the connection MqttQQWechatCall starts 5 s later finds no broker: nothing else happens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertFalse(module.get().isFinishing());

        main.get().sendBroadcast(new Intent("com.qi.mqttmsgstudent"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(module.get().isFinishing());
        assertFalse(main.get().isFinishing());
    }
}
