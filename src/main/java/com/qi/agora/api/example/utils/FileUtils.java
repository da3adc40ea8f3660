/*
 * Copies a file or a directory tree out of the app's assets onto the file system.
 * copyFilesFromAssets normalizes both paths and lists the asset path. For each child that itself
 * lists entries it recurses; otherwise it opens the child and hands the stream to readInputStream,
 * which writes it to the target path unless a file already exists there. Failures are printed, not
 * thrown.
 */
package com.qi.agora.api.example.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {

    public static final String SEPARATOR = File.separator;

    //将assets里面的资源拷到目标目录
    public static void copyFilesFromAssets(Context context, String oldPath, String newPath) {
        //判断路径是否为空
        if (TextUtils.isEmpty(newPath)){
            return;
        }
        //以/结尾的，就去掉/
        if (newPath.endsWith(SEPARATOR)){
            newPath = newPath.substring(0,newPath.length() - 1);
        }
        //判断路径是否为空及是否以/结尾
        if (TextUtils.isEmpty(oldPath) || oldPath.equals(SEPARATOR)){
            // An empty oldPath makes AssetManager.list return the entries at the asset root.
            oldPath="";
        }else if (oldPath.endsWith(SEPARATOR)){
            oldPath = oldPath.substring(0,oldPath.length() - 1);
        }

        AssetManager assetManager = context.getAssets();

        // The try wraps the whole loop, so one failing open stops the remaining siblings at this
        // level; each recursive call has its own try, so a failure inside a subdirectory does not.
        try {
            File newFile = new File(newPath);
            //如果路径不存在，就创建
            if (!newFile.exists()) {
                newFile.mkdirs();
            }

            //根据oldPath取出当前目录下的全部文件或文件夹
            String[] fileNames = assetManager.list(oldPath);

            if (fileNames.length > 0) {//如果是文件夹长度就不为0
                //循环获取文件或文件夹的名字
                for (String name : fileNames) {
                    String newOldPath = "";
                    //old路径不为空
                    if (!TextUtils.isEmpty(oldPath)){
                        newOldPath = oldPath + SEPARATOR + name;
                    }else {
                        newOldPath = name;
                    }
                    //根据新的路径取出下一级文件夹，如果为空就是文件，如果不为空就是文件夹
                    String[] assetNames = assetManager.list(newOldPath);
                    //如果是文件夹,就继续向下一级迭代，如果是文件就读取复制
                    if (!TextUtils.isEmpty(newOldPath) && assetNames.length > 0){
                        //如果是文件夹就继续向下复制
                        copyFilesFromAssets(context, newOldPath, newPath + SEPARATOR + name);
                    }else{//如果是文件直接写到目标路径
                        //通过AssetManager的open()方法把这个文件转换成输入流
                        InputStream inputStream = assetManager.open(newOldPath);
                        readInputStream(newPath + SEPARATOR + name,inputStream);
                    }
                }
            } else {//如果是文件,将文件中的内容写到目标路径
                //通过AssetManager的open()方法把这个文件转换成输入流
                InputStream inputStream = assetManager.open(oldPath);
                // The slice starts at the last separator, so oldPath a/b.txt with newPath out
                // yields out + "/" + "/b.txt"; a name without a separator is appended whole.
                readInputStream(newPath + SEPARATOR +
                        (oldPath.contains(SEPARATOR) ? oldPath.substring(oldPath.lastIndexOf(SEPARATOR),oldPath.length()) : oldPath),inputStream);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Consumes the given stream and always closes it. An existing file at targetPath is left as it
     * is and nothing is copied. A FileNotFoundException, such as one from a missing parent
     * directory, is only printed.
     */
    public static void readInputStream(String targetPath, InputStream inputStream) {
        //在targetPath创建文件
        File file = new File(targetPath);
        FileOutputStream outputStream = null;
        try {
            if (!file.exists()) {
                outputStream = new FileOutputStream(file);
                //每次读取到byte数组的长度
                int len = -1;
                //缓冲区不能为0长度，否则read会一直返回0
                byte[] buf = new byte[Math.max(inputStream.available(), 1024)];
                while ((len = inputStream.read(buf)) != -1) {
                    outputStream.write(buf, 0, len);
                }
                outputStream.flush();
                outputStream.close();
                // Clearing the reference after closing turns the close in finally into a no-op.
                outputStream = null;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
            // The partial file is deleted only when the output stream was opened, that is, when
            // the failure came mid-write.
            if (outputStream != null) {
                closeQuietly(outputStream);
                outputStream = null;
                file.delete();
            }
        } finally {
            closeQuietly(outputStream);
            closeQuietly(inputStream);
        }
    }

    /**
     * Closes a stream and ignores null and close errors, so the cleanup in finally cannot throw.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
