/*
 * Shows one of two tabs in a single container: a knowledge-point video fragment or a practice test
 * fragment. On creation it reads the "kpoint_id" extra. If that id is present, it asks the server
 * whether the point has a video: type 1 opens the video tab first, while any other type opens the
 * test tab and hides the video button. If the request fails, the test tab opens but the video
 * button stays. The two image buttons swap drawables to mark the active tab. EventBus messages can
 * close the activity or toggle the left panel.
 */
package com.qi.TFSystem.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.FragmentUtils;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.KnowledgePointXKWBean;
import com.qi.TFSystem.bean.VideoKnowlegeBean;
import com.qi.TFSystem.fragment_precise.KnowlegeVideoFragment;
import com.qi.TFSystem.fragment_precise.PreciseTestMainFragment;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KnowledgeVideoAndTestActivity extends BaseActivity {

    private ImageView btn_knowlege_test;
    private ImageView btn_knowlege_class;

    /**
     * Knowledge-point id from the launching intent; when it is null no video lookup is made and
     * only the test tab is reachable.
     */
    private String kpoint_id;
    private List<KnowledgePointXKWBean> knowledgePointXKWBeans;

    private RelativeLayout rlBack;
    private LinearLayout rlLeft;
    private TextView tvMainTitle;

    /**
     * Supplied from outside through setOnBackListener; the top back area does nothing until a
     * listener is set.
     */
    private OnBackListener onBackListener;

    public void setOnBackListener(OnBackListener onBackListener) {
        this.onBackListener = onBackListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowlege_videoandtest);
        initview();
        initdata();
    }

    private void initview() {
        // Guarded because registering the same subscriber twice makes EventBus throw; the matching
        // unregister happens in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        btn_knowlege_test = findViewById(R.id.btn_knowlege_test);
        btn_knowlege_class = findViewById(R.id.btn_knowlege_class);
        rlBack = findViewById(R.id.rl_Back);
        rlLeft = findViewById(R.id.rl_Left);
        tvMainTitle = findViewById(R.id.tv_MainTitle);
        tvMainTitle.setText(Html.fromHtml("<font color='#0A73F4'>强化</font><font color='#020304'>训练</font>"));
        kpoint_id = getIntent().getStringExtra("kpoint_id");
        Utils.log("lllllllllllllllllllll->" + getIntent().getStringExtra("kpoint_id"));
        if (kpoint_id != null) {
            ProgressObserver.ObserverOnNextListener<VideoKnowlegeBean> observerOnNextListener = new ProgressObserver.ObserverOnNextListener<VideoKnowlegeBean>() {
                @Override
                public void onNext(VideoKnowlegeBean videoKnowlegeBean) {
                    // The fragment swap touches views and the fragment manager, so it is moved
                    // onto the main thread whatever thread delivers the result.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Type 1 means a video exists, so the video tab opens with both
                            // buttons kept; any other type hides the video button and leaves the
                            // test tab as the only choice.
                            if (videoKnowlegeBean.getData().getType() == 1) {
                                Utils.log("有视频");
                                showKnowlegePointFragment();

                            } else {
                                Utils.log("没视频");
                                btn_knowlege_class.setVisibility(View.GONE);
                                showTestFragment();
                            }
                        }
                    });
                }

                @Override
                public void onErrot(Throwable e) {
                    // A failed lookup falls back to the test tab but, unlike the no-video case,
                    // leaves the video button visible.
                    runOnUiThread(() -> showTestFragment());
                }
            };
            ApiMethods.getReadabookVideo(new ProgressObserver(this, observerOnNextListener), kpoint_id);
        } else {
            Utils.log("没有知识点视频");
            btn_knowlege_class.setVisibility(View.GONE);
            showTestFragment();
        }
        btn_knowlege_class.setOnClickListener((v) -> showKnowlegePointFragment());
        btn_knowlege_test.setOnClickListener((v) -> showTestFragment());
        rlBack.setOnClickListener((v) -> {
            if (onBackListener != null) {
                onBackListener.onBack();
            }
        });
    }

    /**
     * Sets the drawable pair used for the test-tab state, then shows a fresh test fragment.
     */
    private void showTestFragment() {
        Utils.log("显示针对训练");
        btn_knowlege_test.setImageResource(R.drawable.qhxl_btn_zdxl);
        btn_knowlege_class.setImageResource(R.drawable.qhxl_btn_zsdwk);
        // The current top fragment is hidden first. Replace then swaps the container contents for
        // a new instance without adding it to the back stack, so system back leaves the activity
        // rather than returning to the previous tab.
        if (FragmentUtils.getTop(getSupportFragmentManager()) != null) {
            FragmentUtils.hide(FragmentUtils.getTop(getSupportFragmentManager()));
        }
        FragmentUtils.replace(getSupportFragmentManager(), PreciseTestMainFragment.newInstance(), R.id.fragment_container, false);
    }

    /**
     * Mirror of showTestFragment with the other drawable pair; each call builds a new video
     * fragment, so earlier tab state is not kept.
     */
    private void showKnowlegePointFragment() {
        Utils.log("显示知识点微课");
        btn_knowlege_class.setImageResource(R.drawable.qhxl_btn_zsdwk2);
        btn_knowlege_test.setImageResource(R.drawable.qhxl_btn_zdxl2);
        if (FragmentUtils.getTop(getSupportFragmentManager()) != null) {
            FragmentUtils.hide(FragmentUtils.getTop(getSupportFragmentManager()));
        }
        FragmentUtils.replace(getSupportFragmentManager(), KnowlegeVideoFragment.newInstance(), R.id.fragment_container, false);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    public interface OnBackListener {
        void onBack();
    }

    @Override
    public void onBackPressed() {
        // The video player gets the back press first, for example to leave full screen; the
        // activity closes only when the player does not consume it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases any player still running before the EventBus subscriber is removed.
        Jzvd.resetAllVideos();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. The two panel actions show or hide the left panel; the finish
     * action and any unrecognised action both close the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {
        if (idBean.getAction().equals("finish_qianghua_xunliang")) {
            finish();
        } else if (idBean.getAction().equals("show_qianghua_left")) {
            rlLeft.setVisibility(View.VISIBLE);
        } else if (idBean.getAction().equals("hide_qianghua_left")) {
            rlLeft.setVisibility(View.GONE);
        } else {
            finish();
        }
    }

    private void initdata() {

    }

}
