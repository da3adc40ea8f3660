// Stand-in for JiaoZi player's base view (cn.jzvd.Jzvd): video playback is a renderer that can't be
// had, so this player plays nothing. It keeps what a player is asked: the source, the engine class,
// the seek position and the state (normal, playing, paused), and the static calls act on the player
// started last.
package cn.jzvd;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class Jzvd extends FrameLayout {
    public static final int SCREEN_NORMAL = 0;
    public static final int STATE_NORMAL = 0;
    public static final int STATE_PLAYING = 5;
    public static final int STATE_PAUSE = 6;

    public static int FULLSCREEN_ORIENTATION = 6;
    public static int NORMAL_ORIENTATION = 1;
    public static int VIDEO_IMAGE_DISPLAY_TYPE = 0;
    public static Jzvd CURRENT_JZVD;

    public int state = STATE_NORMAL;
    public int screen = SCREEN_NORMAL;
    public JZDataSource jzDataSource;
    public Class<?> mediaInterfaceClass;
    public long seekToInAdvance;

    public Jzvd(Context context) {
        this(context, null);
    }

    public Jzvd(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public abstract void init(Context context);

    public void setUp(JZDataSource dataSource, int screen, Class<?> mediaInterfaceClass) {
        this.jzDataSource = dataSource;
        this.screen = screen;
        this.mediaInterfaceClass = mediaInterfaceClass;
        state = STATE_NORMAL;
    }

    public void setUp(String url, String title, int screen, Class<?> mediaInterfaceClass) {
        setUp(new JZDataSource(url, title), screen, mediaInterfaceClass);
    }

    public void changeUrl(JZDataSource dataSource, long seekToInAdvance) {
        this.jzDataSource = dataSource;
        this.seekToInAdvance = seekToInAdvance;
    }

    public void startVideo() {
        if (CURRENT_JZVD != null && CURRENT_JZVD != this) CURRENT_JZVD.reset();
        CURRENT_JZVD = this;
        state = STATE_PLAYING;
    }

    public void reset() {
        state = STATE_NORMAL;
        seekToInAdvance = 0;
    }

    public static void resetAllVideos() {
        if (CURRENT_JZVD != null) CURRENT_JZVD.reset();
        CURRENT_JZVD = null;
    }

    public static void goOnPlayOnPause() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.state == STATE_PLAYING) CURRENT_JZVD.state = STATE_PAUSE;
    }

    public static void goOnPlayOnResume() {
        if (CURRENT_JZVD != null && CURRENT_JZVD.state == STATE_PAUSE) CURRENT_JZVD.state = STATE_PLAYING;
    }

    /** True when the back press left a full screen; this player is never full screen. */
    public static boolean backPress() {
        return false;
    }

    public static void setVideoImageDisplayType(int type) {
        VIDEO_IMAGE_DISPLAY_TYPE = type;
    }
}
