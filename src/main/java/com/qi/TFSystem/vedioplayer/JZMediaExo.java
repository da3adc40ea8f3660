package com.qi.TFSystem.vedioplayer;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

/**
 * The media engine the video players are set up with. It plays nothing: the player it is handed
 * to is a stand-in (stubs/cn/jzvd) that never starts an engine, so there is no playback to drive.
 */
public class JZMediaExo extends JZMediaInterface {

    public JZMediaExo(Jzvd jzvd) {
        super(jzvd);
    }
}
