/*
 * Finds removable storage by asking StorageManager, through reflection, for its volume paths and
 * each volume's state. getExternalStoragePaths is the shared source for every lookup, and it
 * yields null when reflection fails. TF-card and USB volumes are recognized by whether a path
 * contains the text of the TFCard or USB string resource. checkMounted then accepts only the
 * MEDIA_MOUNTED state.
 */
package com.qi.TFSystem.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;
import android.os.storage.StorageManager;

import com.qi.StudyRoom.R;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * 获取外置存储工具类
 */
public class ExternalStorageUtil {


    /**
     * 获取所有存储卷路径
     */
    public static String[] getExternalStoragePaths(Context context) {
        // getVolumePaths is a hidden, non-SDK method, so it is reached by reflection; any failure
        // is printed and the method returns null.
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            @SuppressLint("PrivateApi") Method method = StorageManager.class.getMethod("getVolumePaths");
            String[] paths = (String[]) method.invoke(storageManager);
            return paths;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 检测外置卡是否挂载
     *
     * @param path 路径
     */
    public static boolean checkMounted(Context context, String path) {
        // A null path counts as not mounted, without touching StorageManager.
        if (path == null) {
            return false;
        }
        StorageManager storageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
        try {
            Method method = storageManager.getClass().getMethod("getVolumeState", String.class);
            String status = (String) method.invoke(storageManager, path);
            // Any state other than MEDIA_MOUNTED, including a null result, returns false;
            // reflection errors fall through to false as well.
            if (Environment.MEDIA_MOUNTED.equals(status)) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 检测TF卡是否挂载
     */
    public static boolean isTFCardEnable(Context context){

        // Only the first path containing the TF-card text is checked. If it is unmounted, the
        // result is false even when a later matching path is mounted, unlike getTFPath.
        String tfPath = null;
        String[] storagePaths = getExternalStoragePaths(context);
        if (storagePaths != null) {
            for (String path : storagePaths) {
                if (path.contains(context.getString(R.string.TFCard))) {
                    tfPath = path;
                    return checkMounted(context, tfPath);
                }
            }
        }
        return false;
    }

    /**
     * 获取已挂载的 TF卡存储路径
     */
    public static String  getTFPath(Context context){
        String[] storagePaths = getExternalStoragePaths(context);
        if (storagePaths != null) {
            for (String path : storagePaths) {
                // Skips matching but unmounted paths, so a later mounted match can still be
                // returned.
                if (path.contains(context.getString(R.string.TFCard)) && checkMounted(context, path)) {
                    return  path;
                }
            }
        }
        return null;
    }

    /**
     * 获取第一个已挂载的 USB盘 路径
     */
    public static String  getUsbPath(Context context){
        String[] storagePaths = getExternalStoragePaths(context);
        if (storagePaths != null) {
            for (String path : storagePaths) {
                if (path.contains(context.getString(R.string.USB))  && checkMounted(context, path)) {
                    return  path;
                }
            }
        }
        return null;
    }
    /**
     * 获取所有已挂载的 USB盘 路径
     */
    public static ArrayList<String>  getUsbPaths(Context context){
        // Returns an empty list when nothing matches, but null when the volume paths could not be
        // read, so callers must handle both.
        ArrayList<String> usbPaths = new  ArrayList<String> ();
        String[] storagePaths = getExternalStoragePaths(context);
        if (storagePaths != null) {
            for (String path : storagePaths) {
                if (path.contains(context.getString(R.string.USB))  && checkMounted(context, path)) {
                    usbPaths.add(path);
                }
            }
            return usbPaths;
        }
        return null;
    }

    /**
     * 检测USB卡是否挂载
     */
    public static boolean isUsbEnable(Context context){

        // Like isTFCardEnable, only the first path containing the USB text decides the result.
        String storagePath = null;
        String[] storagePaths = getExternalStoragePaths(context);
        if (storagePaths != null) {
            for (String path : storagePaths) {
                if (path.contains(context.getString(R.string.USB))) {
                    storagePath = path;
                    return checkMounted(context, storagePath);
                }
            }
        }
        return false;
    }
}
