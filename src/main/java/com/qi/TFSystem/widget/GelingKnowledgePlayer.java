/*
 * Wraps a JzvdStd player inflated from a layout and loads or switches video sources on it, always
 * with the JZMediaExo engine. isFrist chooses between a full setUp and changeUrl. Only the
 * two-argument setPlay clears that flag, so the other overloads keep taking the setUp path until
 * it has run.
 */
package com.qi.TFSystem.widget;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.vedioplayer.JZMediaExo;

public class GelingKnowledgePlayer extends FrameLayout {
    JzvdStd myJzvdStd;
    private boolean isFrist = true;

    public GelingKnowledgePlayer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addView(LayoutInflater.from(context).inflate(R.layout.layout_gelingknowledgeplayer,this,false));
        myJzvdStd=(JzvdStd) findViewById(R.id.jz_play);
        // These orientation fields and the display type are static, so building this view sets
        // landscape for every player in the process.
        JzvdStd.FULLSCREEN_ORIENTATION=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        JzvdStd.NORMAL_ORIENTATION=ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        Jzvd.setVideoImageDisplayType(1);
    }
    public GelingKnowledgePlayer(@NonNull Context context) {
        this(context,null);
    }

    public GelingKnowledgePlayer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * Uses a fixed title, and neither reads nor changes isFrist.
     */
    public void setPlay(String url){
        myJzvdStd.setUp(url,"饺子闭眼睛", Jzvd.SCREEN_NORMAL,JZMediaExo.class);
    }
    public void setPlay(JZDataSource jzDataSource) {
        if (isFrist) {
            myJzvdStd.setUp(jzDataSource, JzvdStd.SCREEN_NORMAL, JZMediaExo.class);
            myJzvdStd.startVideo();
        } else {
            myJzvdStd.changeUrl(jzDataSource, 0);
            myJzvdStd.startVideo();
        }
    }
    public void setUpPlay(JZDataSource jzDataSource) {
        // Prepares the source without calling startVideo.
        Glide.with(getContext()).load(R.drawable.bg_playpreview).into(myJzvdStd.thumbImageView);
        if (isFrist) {
            myJzvdStd.setUp(jzDataSource, JzvdStd.SCREEN_NORMAL, JZMediaExo.class);
        } else {
            myJzvdStd.changeUrl(jzDataSource,0);
        }
    }
    /**
     * The seek position is passed through changeUrl, or on the first call set before startVideo.
     */
    public void setPlay(JZDataSource jzDataSource, long videofirstseek) {
        Glide.with(getContext()).load(R.drawable.bg_playpreview).into(myJzvdStd.thumbImageView);
        if (isFrist) {
            myJzvdStd.setUp(jzDataSource, JzvdStd.SCREEN_NORMAL, JZMediaExo.class);
            myJzvdStd.seekToInAdvance = videofirstseek;
            myJzvdStd.startVideo();
            isFrist = false;
        } else {
            myJzvdStd.changeUrl(jzDataSource, videofirstseek);
            myJzvdStd.startVideo();
        }
    }

    /**
     * The thumbnail is always the bundled bg_playpreview drawable.
     */
    public void setPreviewPictrue(String previewPictrue) {
        Glide.with(getContext()).load(R.drawable.bg_playpreview).into(myJzvdStd.thumbImageView);
    }
}
