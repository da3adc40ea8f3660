package com.qi.TFSystem.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * The MD5 of an installed package's signing certificate, as the package manager gives it.
 */
public class SigntrueApk {
    private final Context context;

    public SigntrueApk(Context context) {
        this.context = context;
    }

    /**
     * Lower-case hex MD5 of the package's first signing certificate, "" when the package is not
     * installed.
     */
    public String getSign(String packageName) {
        try {
            Signature[] signatures = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            byte[] digest = MessageDigest.getInstance("MD5").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
