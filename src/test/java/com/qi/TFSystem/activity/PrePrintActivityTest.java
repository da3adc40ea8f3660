package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.fragment_aiwrongtopic.WrongTopicNewFragment;
import com.qi.TFSystem.utils.SharedPreUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import cn.com.heaton.blelibrary.ble.Ble;
import cn.com.heaton.blelibrary.ble.model.BleDevice;
import device.printer.StandInPrinter;

/**
 * Printing wrong questions on the Bluetooth printer. The print bar shows on a device
 * (not a phone sign-in), so the book is opened from the quick-test hub a launcher starts with the
 * device's serial. The printer SDK has authorised no printer: nothing gets connected, so printing asks
 * for a printer first.
 */
public class PrePrintActivityTest extends ServerTestBase {

    private static ActivityController<WrongTopicActivity> openOnTheDevice() {
        signIn("20001");
        StudyRecords.bound(StudyRecords.MATHS_101);
        ExRoomActivity hub = Robolectric.buildActivity(ExRoomActivity.class,
                new Intent().putExtra("ActType", "sn").putExtra("subject", "数学")).setup().get();
        hub.findViewById(R.id.iv_wrongtopic).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<WrongTopicActivity> c = Robolectric.buildActivity(WrongTopicActivity.class,
                shadowOf(hub).getNextStartedActivityForResult().intent).setup();
        // the server shows the print bar for this device
        waitFor(() -> c.get().findViewById(R.id.printView).getVisibility() == View.VISIBLE
                && c.get().findViewById(R.id.rl_print).getVisibility() == View.VISIBLE
                && WrongTopicActivityTest.webView(c, "wrongtopic") != null);
        return c;
    }

    @Test
    public void printingFromTheBookAsksForAPrinterFirst() {
        ActivityController<WrongTopicActivity> c = openOnTheDevice();
        assertEquals("未连接", ((TextView) c.get().findViewById(R.id.tv_mprint_status)).getText().toString());

        // 批量打印 switches the page into choosing; the page then opens the preview of the chosen questions
        c.get().findViewById(R.id.rl_print).performClick();
        assertEquals("取消打印", ((TextView) c.get().findViewById(R.id.tv_print_txt)).getText().toString());
        assertEquals("javascript:printing()", WrongTopicActivityTest.url(c, "wrongtopic"));
        WrongTopicActivityTest.page(c).printandjs("printPreview.html?ids=5001,5002");
        Intent preview = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(PrePrintActivity.class.getName(), preview.getComponent().getClassName());

        ActivityController<PrePrintActivity> p = Robolectric.buildActivity(PrePrintActivity.class, preview).setup();
        assertEquals("https://app.example/K12Airoom2/printPreview.html?ids=5001,5002",
                shadowOf((WebView) p.get().findViewById(R.id.webview)).getLastLoadedUrl());
        p.get().findViewById(R.id.tv_print).performClick();
        assertEquals("请先连接打印机!", ShadowToast.getTextOfLatestToast());
        assertEquals(DeviceListActivity.class.getName(), shadowOf(p.get()).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, StandInPrinter.get().getPrintedRows());
    }

    @Test
    public void theLastPrinterIsNotReconnectedWithoutTheSdksAuthorisation() {
        // a printer this device used before, and Bluetooth on
        SharedPreUtil.setValue("print_name", StandInPrinter.NAME);
        SharedPreUtil.setValue("print_mac", StandInPrinter.ADDRESS);
        SharedPreUtil.setValue("print_device", GsonUtils.toJson(new BleDevice(StandInPrinter.ADDRESS, StandInPrinter.NAME)));
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);

        ActivityController<WrongTopicActivity> c = openOnTheDevice();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(Ble.getInstance().getConnetedDevices().isEmpty());
        assertEquals("未连接", ((TextView) c.get().findViewById(R.id.tv_mprint_status)).getText().toString());
        // the status bar opens the printer list
        c.get().findViewById(R.id.ll_mprint).performClick();
        assertEquals(DeviceListActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
