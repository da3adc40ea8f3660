// Stand-in for Agora's video engine (io.agora.rtc.RtcEngine), which is not served: one engine that joins and
// leaves a channel with a token, mutes the local video and audio, and makes the view a call is shown in. There
// is no camera, microphone or network here, so no media flows; the engine keeps what it was told.
package io.agora.rtc;

import android.content.Context;
import android.view.SurfaceView;

public class RtcEngine {
    private static RtcEngine instance;

    private String channel, token;
    private boolean localVideoMuted, localAudioMuted;

    /** The process has one engine; later calls hand back the same one. */
    public static synchronized RtcEngine create(Context context) {
        if (instance == null) instance = new RtcEngine();
        return instance;
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    /** 0 on success; -2 without a channel or a token. */
    public synchronized int joinChannel(String token, String channelName, String optionalInfo, int uid) {
        if (token == null || token.isEmpty() || channelName == null || channelName.isEmpty()) return -2;
        this.token = token;
        channel = channelName;
        localVideoMuted = false;
        localAudioMuted = false;
        return 0;
    }

    public synchronized int leaveChannel() {
        channel = null;
        token = null;
        return 0;
    }

    public synchronized int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    /** The channel the engine is in, null outside a call. */
    public synchronized String getChannel() {
        return channel;
    }

    public synchronized String getToken() {
        return token;
    }

    public synchronized boolean isLocalVideoMuted() {
        return localVideoMuted;
    }

    public synchronized boolean isLocalAudioMuted() {
        return localAudioMuted;
    }
}
