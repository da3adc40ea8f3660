package com.qi.TFSystem.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions and tells the caller whether all of them were granted. The activity
 * forwards its onRequestPermissionsResult here.
 */
public class PermissionsUtils {
    private static final int REQUEST_CODE = 100;
    private static PermissionsUtils instance;
    private IPermissionsResult permissionsResult;

    public static PermissionsUtils getInstance() {
        if (instance == null) {
            instance = new PermissionsUtils();
        }
        return instance;
    }

    public void chekPermissions(Activity context, String[] permissions, IPermissionsResult permissionsResult) {
        this.permissionsResult = permissionsResult;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            permissionsResult.passPermissons();
        } else {
            ActivityCompat.requestPermissions(context, missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(Activity context, int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || permissionsResult == null) {
            return;
        }
        if (grantResults.length == 0) {
            permissionsResult.forbitPermissons();
            return;
        }
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                permissionsResult.forbitPermissons();
                return;
            }
        }
        permissionsResult.passPermissons();
    }

    public interface IPermissionsResult {
        void passPermissons();

        void forbitPermissons();
    }
}
