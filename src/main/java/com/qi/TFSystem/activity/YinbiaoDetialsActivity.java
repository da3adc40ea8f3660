/*
 * Shows one phonetic symbol, rebuilt from the ybJson extra that YinbiaoActivity's long press
 * sends. The screen displays the symbol between slashes, two animated GIFs loaded with Glide, and
 * the pronunciation tip text. The symbol's sound plays half a second after the screen opens and
 * again when the symbol is tapped, and tapping the tip plays the tip's audio. One MediaPlayer,
 * created in initViews, handles both sounds until onDestroy releases it.
 */
package com.qi.TFSystem.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qi.StudyRoom.databinding.ActivityYinbiaoDetialsBinding;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.bean.YinbiaoListBean;

import java.io.IOException;

public class YinbiaoDetialsActivity extends BaseActivity {
    private ActivityYinbiaoDetialsBinding binding;
    private MediaPlayer mediaPlayer;
    private YinbiaoListBean.DataBean dataBean;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYinbiaoDetialsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        initEvent();
    }

    private void initViews() {
        binding.tvMainTitle.setText(Html.fromHtml("<font color='#020304'>音标</font><font color='#0A73F4'>详情</font>"));
        Intent intent = getIntent();
        String ybJson = intent.getStringExtra("ybJson");
        mediaPlayer = new MediaPlayer();
        // The extra must be present, because the lines below read fields straight from the parsed
        // bean.
        dataBean = new Gson().fromJson(ybJson, YinbiaoListBean.DataBean.class);
        binding.tvYinbiao.setText("/" + dataBean.getYinbiao() + "/");
        Glide.with(this).asGif().load(dataBean.getQiguanGif()).into(binding.ivKq);
        Glide.with(this).asGif().load(dataBean.getKouxingGif()).into(binding.ivZx);
        binding.tvFyjq.setText(dataBean.getJiqiao());

        // A Handler created on the main thread runs the delayed task there. The null check skips
        // playback if onDestroy has already cleared the player within the 500 ms.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mediaPlayer != null) {
                    playMp3(dataBean.getYinbiaoMp3());
                }
            }
        }, 500);
    }

    private void initEvent() {
        binding.rlYinbiao.setOnClickListener(view -> {
            playMp3(dataBean.getYinbiaoMp3());
        });

        binding.rlFyjq.setOnClickListener(view -> {
            playMp3(dataBean.getJiqiaoMp3());
        });

        binding.rlBack.setOnClickListener(view -> finish());
    }

    /**
     * Each call resets first, so a new tap interrupts the current sound. A load failure is
     * printed and nothing plays.
     */
    private void playMp3(String mp3Uri) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(mp3Uri);
            // prepare loads the source synchronously on the calling thread, which is the UI thread
            // here, before start is called.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        // Stops only a sound that is still playing; the player is reset again before the next
        // play.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroy();
    }
}
