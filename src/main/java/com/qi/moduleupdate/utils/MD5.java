package com.qi.moduleupdate.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class MD5 {

    /**
     * MD5 of the string's bytes in the given charset, as 32 lower-case hex digits.
     */
    public String str2MD5(String s, String charset) {
        try {
            return toHex(MessageDigest.getInstance("MD5").digest(s.getBytes(charset)));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True when the file exists and its MD5 equals md5 (case ignored).
     */
    public static boolean checkMd5(String md5, String filePath) {
        File file = new File(filePath);
        if (md5 == null || !file.isFile()) {
            return false;
        }
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            return md5.equalsIgnoreCase(toHex(digest.digest()));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
