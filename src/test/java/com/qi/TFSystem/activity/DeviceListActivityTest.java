package com.qi.TFSystem.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.ServerTestBase;
import com.qi.TFSystem.utils.SharedPreUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import cn.com.heaton.blelibrary.ble.Ble;

/** Connect a Bluetooth printer. The printer SDK has authorised nothing, so its gate stays closed. */
public class DeviceListActivityTest extends ServerTestBase {

    @Test
    public void scanBehindTheSdkGateListsNoPrinter() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<DeviceListActivity> c = Robolectric.buildActivity(DeviceListActivity.class).setup();
        DeviceListActivity activity = c.get();

        // Bluetooth is off: the tip comes up, 确定 switches it on
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        tip.findViewById(R.id.btn_sure).performClick();
        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
        assertFalse(SharedPreUtil.getBoolean("bluetooth_permiss"));

        // the scan button asks once more, then (location granted) scans
        activity.findViewById(R.id.button_scan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();
        assertTrue(SharedPreUtil.getBoolean("bluetooth_permiss"));
        assertTrue(Ble.getInstance().isScanning());

        // the stand-in printer answers the scan, but BlePrinter drops a device the SDK has not authorised
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertFalse(Ble.getInstance().isScanning());
        RecyclerView devices = activity.findViewById(R.id.rv_devices);
        assertEquals(0, devices.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_nodevice).getVisibility());
        // the defaults of the print settings are in place: 适中 is density 3
        assertEquals("适中", SharedPreUtil.getValue("type_nondu_string"));
        assertEquals(3, SharedPreUtil.getInt("type_nondu"));
    }

    @Test
    public void cancellingTheBluetoothTipClosesTheScreen() {
        ActivityController<DeviceListActivity> c = Robolectric.buildActivity(DeviceListActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();

        assertTrue(c.get().isFinishing());
        assertFalse(BluetoothAdapter.getDefaultAdapter().isEnabled());
    }
}
