/*
 * Gathers shared string constants: an action in package-name form, a key named LicenseInfo, and
 * action names for MQTT commands.
 */
package com.qi.agora.api.example.utils;

public class Constanst {
    public static final  String ACTION_VIDEO_LEAVE="com.qi.wyt.agora.action_video_leave";

    public static final String LicenseInfo="LicenseInfo";

    //mqtt动作
    public static final String ACTION_DISABLE_VIDEO="action_disable_video";
    public static final String ACTION_ENABLE_VIDEO="action_enable_video";
    public static final String ACTION_ENABLE_VOICE="action_enable_voice";
    public static final String ACTION_DISABLE_VOICE="action_disable_voice";
    public static final String ACTION_CLOSE_MQTT="action_close_mqtt";

}
