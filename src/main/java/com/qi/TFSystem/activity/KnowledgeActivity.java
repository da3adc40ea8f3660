/*
 * Plays knowledge-point videos. It receives a parcelable list of points under the "xkwcategory"
 * intent extra and shows them in a vertical list. When one is tapped, it fetches that point's
 * video URL by id and plays it in the embedded player from the point's start position. Playback
 * follows the activity lifecycle through Jzvd's static calls, which pause, resume, handle back and
 * release videos.
 */
package com.qi.TFSystem.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.XkwknowledgePointAdapter;
import com.qi.TFSystem.base.BaseActivity;
import com.qi.TFSystem.bean.KnowledgePointXKWBean;
import com.qi.TFSystem.bean.ResultBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.widget.GelingKnowledgePlayer;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class KnowledgeActivity extends BaseActivity {

    private Handler handler = new Handler();
    private boolean fristTime = true;
    private Gson gson;
    private RecyclerView mRvKnowledgeVideoList;
    private LinearLayoutCompat mLlKnownledgeHead;
    private TextView mTvTitleKnowledge;
    private TextView mTvKnowledgeLogo;
    private TextView mTvKnowledgeVideoName;
    private GelingKnowledgePlayer mGelingKnowledgePlayer;
    private TextView mTvKnowledge;
    List<KnowledgePointXKWBean> knowledgePointXKWBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_knowlege);

        initview();
        initdata();
    }

    private void initview() {
        mLlKnownledgeHead = (LinearLayoutCompat) findViewById(R.id.ll_knownledge_head);
        mTvTitleKnowledge = (TextView) findViewById(R.id.tv_title_knowledge);
        mTvKnowledgeLogo = (TextView) findViewById(R.id.tv_knowledge_logo);
        mTvKnowledgeVideoName = (TextView) findViewById(R.id.tv_knowledge_video_name);
        mGelingKnowledgePlayer = (GelingKnowledgePlayer) findViewById(R.id.geling_knowledge_player);
        mTvKnowledge = (TextView) findViewById(R.id.tv_knowledge);
        mRvKnowledgeVideoList = (RecyclerView) findViewById(R.id.rv_knowledge_video_list);


        findViewById(R.id.imv_knownledge_return).setOnClickListener(v -> {
            finish();
        });
    }

    private void initdata() {
        gson = new Gson();
          // The list must be present in the intent, because the sort, the adapter and every tap
          // work on it.
          knowledgePointXKWBeans = getIntent().getParcelableArrayListExtra("xkwcategory");
        //考点排序
        Collections.sort(knowledgePointXKWBeans, new Comparator<KnowledgePointXKWBean>() {
            @Override
            public int compare(KnowledgePointXKWBean o1, KnowledgePointXKWBean o2) {

                return 0;
            }
        });
        //设置播放列表内容
        Log.d("TAG", "initdata: " + gson.toJson(knowledgePointXKWBeans));
        XkwknowledgePointAdapter xkwknowledgePointAdapter = new XkwknowledgePointAdapter(knowledgePointXKWBeans, this);

        mRvKnowledgeVideoList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRvKnowledgeVideoList.setAdapter(xkwknowledgePointAdapter);
        xkwknowledgePointAdapter.setKnowledgePointItemChildCallback(new XkwknowledgePointAdapter.KnowledgePointItemChildCallback() {
            @Override
            public void KnowledgePointItem(KnowledgePointXKWBean resultBean) {//点的谁，谁的就会被取走
                Log.d("TAG", "KnowledgePointItem: " + gson.toJson(resultBean));
                xkwknowledgePointAdapter.setPlayingID(resultBean.getId());


                // The point's id is sent as a string, and the URL arrives wrapped in a ResultBean.
                ApiMethods.getXWKKnowledgeUrlByID(new ProgressObserver<>(KnowledgeActivity.this, new ProgressObserver.ObserverOnNextListener<ResultBean<String>>() {
                    @Override
                    public void onNext(ResultBean<String> stringResultBean) {
                        // An empty URL leaves the title and the player unchanged.
                        if (!stringResultBean.getData().isEmpty()) {
                            JZDataSource jzDataSource = new JZDataSource(stringResultBean.getData(), resultBean.getTitle());
                            mTvKnowledgeVideoName.setText(resultBean.getTitle());

                            // Playback starts from the offset stored on the point, unboxed with
                            // intValue.
                            mGelingKnowledgePlayer.setPlay(jzDataSource, resultBean.getStart_position().intValue());

                        }
                    }

                    // Failures are ignored, so the player keeps whatever it was showing.
                    @Override
                    public void onErrot(Throwable e) {

                    }
                }), "" + resultBean.getId());
            }
        });


    }
    @Override
    protected void onResume() {
        // Resumes a video paused by onPause.
        Jzvd.goOnPlayOnResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the back press, such as leaving full
        // screen, and the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player's videos so playback stops once the screen is gone.
        Jzvd.resetAllVideos();
    }
}
