/*
 * Plays phonetic symbol audio grouped by category. A 4-column grid of eight fixed categories sits
 * above a 5-column grid of the symbols the server returns for the chosen category. Choosing a
 * category reloads the lower grid, which then selects and plays its first entry. Tapping a symbol
 * plays its mp3, and a long press opens the detail screen with the item serialized to JSON. One
 * MediaPlayer, created in initViews, serves all playback: its prepared listener starts each sound,
 * onPause resets it and onDestroy releases it.
 */
package com.qi.TFSystem.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Html;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.StudyRoom.databinding.ActivityYinbiaoBinding;
import com.qi.TFSystem.adapter.YinbiaoAdapter;
import com.qi.TFSystem.adapter.YinbiaoMainAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.bean.YinbiaoHomeBean;
import com.qi.TFSystem.bean.YinbiaoListBean;
import com.qi.TFSystem.net.ApiMethods;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class YinbiaoActivity extends BaseActivity {
    private ActivityYinbiaoBinding binding;
    private ArrayList<YinbiaoHomeBean> yinbiaoHomeBeans;
    private YinbiaoMainAdapter yinbiaoMainAdapter;
    private YinbiaoAdapter yinbiaoAdapter;
    private List<YinbiaoListBean.DataBean> data;
    /**
     * onDestroy sets this to null so that the playback posted from onComplete can tell the player
     * is gone.
     */
    private MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityYinbiaoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initViews must run first, because initEvent registers callbacks on the adapters that
        // initViews creates.
        initViews();
        initEvent();


    }

    private void initEvent() {
        binding.rlBack.setOnClickListener(view -> finish());

        yinbiaoMainAdapter.setClickCallback(new YinbiaoMainAdapter.ClickCallback() {
            @Override
            public void clickItem(String title) {

                getYbList(title);
            }
        });

        yinbiaoAdapter.setClickCallback(new YinbiaoAdapter.ClickCallback() {
            @Override
            public void clickItem(YinbiaoListBean.DataBean dataBean) {
                try {
                    // reset returns the player to idle, which setDataSource requires. A tap during
                    // playback therefore cuts off the current sound. prepareAsync loads the audio
                    // in the background and playback starts once it is prepared.
                    mediaPlayer.reset();
                    mediaPlayer.setDataSource(dataBean.getYinbiaoMp3());
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {

                }
            }

            @Override
            public void longClickItem(YinbiaoListBean.DataBean dataBean) {
                // The item travels as a JSON string under the ybJson key, and the detail screen
                // parses it back into a DataBean.
                String ybJson = new Gson().toJson(dataBean);
                Intent intent = new Intent(YinbiaoActivity.this, YinbiaoDetialsActivity.class);
                intent.putExtra("ybJson", ybJson);
                startActivity(intent);
            }
        });
    }

    private void getYbList(String yinbiao_leixing) {
        // The subscription's Disposable is not kept. Adapter changes are posted with runOnUiThread
        // so they run on the main thread, whichever thread delivers the result.
        ApiMethods.getYinBiaoInfoByType(new Observer<YinbiaoListBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(YinbiaoListBean yinbiaoListBean) {
                // Kept in a field because onComplete reads it to play the first entry. Only a
                // response code of 0 updates the adapter.
                data = yinbiaoListBean.getData();
                if (yinbiaoListBean.getCode() == 0) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            yinbiaoAdapter.setData(yinbiaoListBean.getData());

                        }
                    });

                }
            }

            @Override
            public void onError(Throwable e) {
                // Under RxJava's contract onComplete does not follow onError. A failed load
                // therefore shows the toast and leaves the current selection and playback
                // untouched.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(YinbiaoActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onComplete() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Marks the first item as selected, which matches the entry played next.
                        yinbiaoAdapter.setSeleted(0);
                    }
                });

                // play the first entry of the loaded list
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Nothing plays when the list is null or empty, or the player is released.
                        if (mediaPlayer == null || data == null || data.isEmpty()) {
                            return;
                        }
                        try {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(data.get(0).getYinbiaoMp3());
                            mediaPlayer.prepareAsync();
                        } catch (IOException e) {

                        }
                    }
                });

            }
        }, yinbiao_leixing);
    }

    private void initViews() {
        binding.tvMainTitle.setText(Html.fromHtml("<font color='#020304'>音标</font><font color='#0A73F4'>学习</font>"));
        mediaPlayer = new MediaPlayer();
        // Playback starts from this listener once prepareAsync finishes. Each play path therefore
        // only has to reset the player, set the source and prepare.
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        yinbiaoHomeBeans = new ArrayList<>();
        // The eight categories are passed to the adapter in the order they are added here. The
        // first one is also loaded at start-up below.
        yinbiaoHomeBeans.add(new YinbiaoHomeBean("长元音", R.drawable.icon_btn_changyuanyin));
        yinbiaoHomeBeans.add(new YinbiaoHomeBean("短元音", R.drawable.icon_btn_duanyuanyin));
        yinbiaoHomeBeans.add(new YinbiaoHomeBean("双元音", R.drawable.icon_btn_shuangyuanyin));
        yinbiaoHomeBeans.add(new YinbiaoHomeBean("清辅音", R.drawable.icon_btn_qinfuyin));
        yinbiaoHomeBeans.add(new YinbiaoHomeBean("浊辅音", R.drawable.icon_btn_zhuofuyin));
        yinbiaoHomeBeans.add(new YinbiaoHomeBean("鼻音", R.drawable.icon_btn_biyin));
        yinbiaoHomeBeans.add(new YinbiaoHomeBean("似拼音", R.drawable.icon_btn_sipinyin));
        yinbiaoHomeBeans.add(new YinbiaoHomeBean("半元音", R.drawable.icon_btn_banyuanyin));

        binding.rvYinbiaoType.setLayoutManager(new GridLayoutManager(this, 4));
        yinbiaoMainAdapter = new YinbiaoMainAdapter(this, yinbiaoHomeBeans);
        binding.rvYinbiaoType.setAdapter(yinbiaoMainAdapter);

        binding.rvYinbiaoList.setLayoutManager(new GridLayoutManager(this, 5));
        yinbiaoAdapter = new YinbiaoAdapter(this, null);
        binding.rvYinbiaoList.setAdapter(yinbiaoAdapter);


        // Loads the first category's symbols, so the lower grid is filled and its first sound
        // plays when the screen opens.
        getYbList("长元音");
    }


    @Override
    protected void onPause() {
        // Playback, or a load still in progress, stops when the screen leaves. The next play
        // resets the player first.
        mediaPlayer.reset();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releasing frees the native player. Clearing the field makes the null guard in onComplete
        // skip playback for a load that finishes afterwards.
        mediaPlayer.release();
        mediaPlayer = null;
        super.onDestroy();
    }
}
