package com.qi.TFSystem.utils;

/**
 * The update module's MD5 (checkMd5 of a downloaded file), under the name the app imports.
 */
public class MD5 extends com.qi.moduleupdate.utils.MD5 {
}
