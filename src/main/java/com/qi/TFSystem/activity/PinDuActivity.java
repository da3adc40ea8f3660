/*
 * Shows a horizontal list of video categories loaded from the server and a two-column grid of
 * videos for the tapped category. Tapping a category fetches its videos and shows the grid in
 * place of the category list. Tapping a video opens H5PlayVideoActivity with that video's url and
 * name. The top back button goes from the grid back to the categories, and from the category list
 * it closes the activity.
 */
package com.qi.TFSystem.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.PinduMuluAdapter;
import com.qi.TFSystem.adapter.PinduVideoListAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.bean.PinDuTypeBean;
import com.qi.TFSystem.bean.PinduVideoListBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;

public class PinDuActivity extends BaseActivity {

    @BindView(R.id.tv_MainTitle)
    TextView tvMainTitle;
    @BindView(R.id.rl_Back)
    RelativeLayout rlBack;
    @BindView(R.id.rv_Mulu)
    RecyclerView rvMulu;
    @BindView(R.id.rv_VideoList)
    RecyclerView rvVideoList;
    /**
     * Category adapter; its click callback supplies the kind_id used to fetch videos.
     */
    private PinduMuluAdapter pinduMuluAdapter;
    private PinduVideoListAdapter pinduVideoListAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_du);
        ButterKnife.bind(this);
        initView();
    }

    private void initEvents() {
        rlBack.setOnClickListener((v) -> {
            // isShown is true only while the grid and all its parents are visible, so back first
            // returns from videos to the category list.
            if (rvVideoList.isShown()) {
                rvVideoList.setVisibility(View.GONE);
                rvMulu.setVisibility(View.VISIBLE);
            } else {
                finish();
            }
        });
        pinduMuluAdapter.setItemOnClickListener(new PinduMuluAdapter.itemOnClickListener() {
            @Override
            public void click(String kind_id) {
                // Each tap starts a new request; the grid replaces the category list only when the
                // result arrives.
                ProgressObserver.ObserverOnNextListener<PinduVideoListBean> observerOnNextListener = new ProgressObserver.ObserverOnNextListener<PinduVideoListBean>() {
                    @Override
                    public void onNext(PinduVideoListBean pinduVideoListBean) {
                        pinduVideoListAdapter.setData(pinduVideoListBean.getData());
                        rvVideoList.setVisibility(View.VISIBLE);
                        rvMulu.setVisibility(View.GONE);
                    }

                    // Failures are ignored, so the category list stays on screen.
                    @Override
                    public void onErrot(Throwable e) {

                    }
                };
                ApiMethods.getPingDuVideoByType(new ProgressObserver(PinDuActivity.this, observerOnNextListener), kind_id);
            }
        });
        pinduVideoListAdapter.setItemOnClickListener(new PinduVideoListAdapter.itemOnClickListener() {
            @Override
            public void click(String url, String name) {
                // Passes the video url and name plus two fixed title parts to the player screen.
                Intent intent = new Intent(PinDuActivity.this, H5PlayVideoActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("name", name);
                intent.putExtra("title1", "拼读");
                intent.putExtra("title2", "视频");
                startActivity(intent);
            }
        });
    }

    private void initView() {
        tvMainTitle.setText(Html.fromHtml("<font color='#020304'>自然</font><font color='#0A73F4'>拼读</font>"));
        rvMulu.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Both adapters start with no data and are filled later by the network callbacks.
        pinduMuluAdapter = new PinduMuluAdapter(null, this);
        rvMulu.setAdapter(pinduMuluAdapter);
        // Two-column grid for the videos of the chosen category.
        rvVideoList.setLayoutManager(new GridLayoutManager(this, 2));
        pinduVideoListAdapter = new PinduVideoListAdapter(null, this);
        rvVideoList.setAdapter(pinduVideoListAdapter);
        ProgressObserver.ObserverOnNextListener<PinDuTypeBean> observerOnNextListener = new ProgressObserver.ObserverOnNextListener<PinDuTypeBean>() {
            @Override
            public void onNext(PinDuTypeBean pinDuTypeBean) {
                pinduMuluAdapter.setData(pinDuTypeBean.getData());
            }

            @Override
            public void onErrot(Throwable e) {

            }
        };
        // Category list request; its result fills the horizontal list and an error leaves it
        // empty.
        ApiMethods.getPinduType(new ProgressObserver(this, observerOnNextListener));
        // Runs after both adapters exist, because initEvents registers click listeners on them.
        initEvents();
    }

}
