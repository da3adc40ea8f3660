/*
 * Plays the video for one knowledge point. The id comes from the host activity's "kpoint_id"
 * intent extra, which onCreate reads whenever arguments exist. onActivityCreated registers the
 * fragment as the activity's back listener, finds the title and player views, then requests the
 * video info through ApiMethods. The response fills in the title, starts the player with the
 * returned URL and name, and records an action id. Jzvd's static calls tie playback to pause,
 * resume and view destruction, and Back posts a "finish_qianghua_xunliang" event.
 */
package com.qi.TFSystem.fragment_precise;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.KnowledgeVideoAndTestActivity;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.VideoKnowlegeBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.GelingKnowledgePlayer;

import org.greenrobot.eventbus.EventBus;

public class KnowlegeVideoFragment extends Fragment implements KnowledgeVideoAndTestActivity.OnBackListener {
    private Gson gson;
    private String kpointId;

    private TextView tvTitle;
    private GelingKnowledgePlayer mGelingKnowledgePlayer;

    private Handler handler = new Handler();


    /**
     * The empty Bundle makes getArguments non-null, which onCreate requires before it reads the
     * id. The id itself never travels in the arguments.
     */
    public static KnowlegeVideoFragment newInstance() {
        KnowlegeVideoFragment fragment = new KnowlegeVideoFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            kpointId = getActivity().getIntent().getStringExtra("kpoint_id");
            Utils.log("kpointId-------->" + kpointId);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_knowlege_video, container, false);
    }

    @Override
    public void onPause() {
        // These Jzvd calls are static, so they pause and resume playback through Jzvd globally
        // rather than through this fragment's player field.
        Jzvd.goOnPlayOnPause();
        super.onPause();

    }

    @Override
    public void onResume() {
        Jzvd.goOnPlayOnResume();
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets every Jzvd video once this view is gone, so playback does not outlive the
        // fragment's layout.
        Jzvd.resetAllVideos();
        Utils.log("销毁销毁销毁1--------------");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private boolean fristTime = true;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((KnowledgeVideoAndTestActivity) getActivity()).setOnBackListener(this);
        initview();
        initdata();
    }


    private void initview() {
        mGelingKnowledgePlayer = getView().findViewById(R.id.geling_knowledge_player);
        tvTitle = getView().findViewById(R.id.tv_VideoTitle);
    }

    private void initdata() {
        // With no kpoint id, no request is made and the title and player stay empty.
        if (kpointId != null) {


            ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener<VideoKnowlegeBean>() {
                @Override
                public void onNext(VideoKnowlegeBean bean) {
                    // The response can arrive after the view is destroyed. Returning early keeps
                    // the code from touching views that are no longer attached.
                    if (getView() == null) {
                        return;
                    }
                    tvTitle.setText(bean.getData().getVideoName());
                    JZDataSource source = new JZDataSource(bean.getData().getVideoUrl(), bean.getData().getVideoName());

                    mGelingKnowledgePlayer.setUpPlay(source);

                    Utils.setActionId("100009", bean.getData().getVideoName());
                }

                @Override
                public void onErrot(Throwable t) {

                }
            };
            // The observer gets the application context rather than the activity.
            ApiMethods.getReadabookVideo(new ProgressObserver<>(MyApplication.getApplication(), o), kpointId);
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Utils.log("" + hidden);
    }

    @Override
    public void onBack() {
        // Back only posts an event, so closing the screen is left to whichever subscriber handles
        // "finish_qianghua_xunliang".
        EventBus.getDefault().post(new EventQuestionBean("finish_qianghua_xunliang"));
    }

}
