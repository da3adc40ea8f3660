package com.qi.agora.api.example.bean;

/**
 * A message of the device's MQTT topic; id says what it asks for ("1000" video call, "1001" hang
 * up, "1002" switch video/audio, "1003" end the session).
 */
public class TXDataPoint {
    public String id;
    /** 1000: the call's channel. */
    public String channelName;
    /** 1002: one of Constanst's ACTION_ENABLE/DISABLE_VIDEO/VOICE. */
    public String action;
}
