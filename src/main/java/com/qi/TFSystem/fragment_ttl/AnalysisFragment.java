/*
 * Shows a list of questions with their answers in a RecyclerView and records self-marked right or
 * wrong results. The arguments read in onActivityCreated choose either the whole list or the
 * single question at "position". init builds the adapter, and when the adapter reports a result
 * change it sets the question's IsTure to "1" or "0", sends it to the server through
 * ApiMethods.updateAiShitiIsTure and posts a "result_change" event on EventBus. The close icon
 * forwards to an OnCloseClickListener that the host sets. The arguments must be in place before
 * onActivityCreated, since init depends on them and on the bound views.
 */
package com.qi.TFSystem.fragment_ttl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.AnalysisRecyclerAdapter;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AnalysisFragment extends Fragment {
    @BindView(R.id.rv_analysis)
    RecyclerView rvAnalysis;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * The inflated root is kept across onCreateView calls, so a re-created view hierarchy reuses
     * the same View.
     */
    private View view;
    /**
     * Question list from the "selectData" argument; in single mode only one item is shown, but the
     * whole list size still sets baseScore.
     */
    private List<SelectBean.DataBean> selectbean;
    private int position;
    private boolean isAll;
    private boolean isShowAnalysis;
    private int baseScore;
    /**
     * Defaults to true when the "isZiPing" argument is absent and is passed straight to the
     * adapter.
     */
    private boolean isZiPing;
    private OnCloseClickListener onCloseClickListener;
    /**
     * Fallback guid used when a question carries none of its own.
     */
    private String mGuid;

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_analysis, null);
        }
        // Binding runs on every call, re-attaching rvAnalysis and ivClose to the cached view.
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle arguments = getArguments();
        // The unchecked cast means a list of the wrong element type only fails later, when its
        // elements are read.
        selectbean = (List<SelectBean.DataBean>) getArguments().getSerializable("selectData");
        position = arguments.getInt("position");
        isAll = arguments.getBoolean("all");
        isZiPing = arguments.getBoolean("isZiPing", true);
        mGuid = arguments.getString("guid");
        isShowAnalysis = arguments.getBoolean("isShowAnalysis");
        init();
    }


    private void init() {
        AnalysisRecyclerAdapter analysisRecyclerAdapter;
        // In "all" mode the adapter gets the full list and -1 as its position; otherwise it gets a
        // one-item list holding that question and its original index.
        if (isAll) {
            analysisRecyclerAdapter = new AnalysisRecyclerAdapter(MyApplication.getApplication(), selectbean, -1, isShowAnalysis, isZiPing);
        } else {
            List<SelectBean.DataBean> dataBeans = new ArrayList<>();
            dataBeans.add(selectbean.get(position));
            analysisRecyclerAdapter = new AnalysisRecyclerAdapter(MyApplication.getApplication(), dataBeans, position, isShowAnalysis, isZiPing);
        }
        rvAnalysis.setLayoutManager(new LinearLayoutManager(MyApplication.getApplication()));
        rvAnalysis.setAdapter(analysisRecyclerAdapter);
        rvAnalysis.scrollToPosition(position);
        // Each question's share of 100, truncated to int; for 3 questions 1f / 3 * 100 is 33.33,
        // stored as 33.
        baseScore = (int) (1f / selectbean.size() * 100);
        analysisRecyclerAdapter.setOnItemCilckListener(new AnalysisRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onResultChange(int position, boolean isTrue) {
                SelectBean.DataBean shitiBean;
                // In single mode the adapter holds one item, so its position argument is ignored
                // and the fragment's own index picks the question.
                if (isAll) {
                    shitiBean = selectbean.get(position);
                } else {
                    shitiBean = selectbean.get(AnalysisFragment.this.position);
                }
                if (isTrue) {
                    shitiBean.setIsTure("1");
                } else {
                    shitiBean.setIsTure("0");
                }

                // The question object is changed before the event is posted, so subscribers see
                // the new value.
                updateAiShitiIsTure(shitiBean.getGuid(), shitiBean.getId(), shitiBean.getIsTure(), shitiBean);
                EventBus.getDefault()
                        .post(new EventQuestionBean("result_change", shitiBean, AnalysisFragment.this.position));

            }
        });
    }

    /**
     * Joins knowledge ids with commas; ids 4 and 7 give "4,7", and an empty list gives "".
     */
    private void updateAiShitiIsTure(String guid, String shitiId, String isture, SelectBean.DataBean shitiBean) {
        String knowsIds = "";
        for (int i = 0; i < shitiBean.getKnowledge().size(); i++) {
            if (i == 0) {
                knowsIds = knowsIds + shitiBean.getKnowledge().get(i).getId();
            } else {
                knowsIds = knowsIds + "," + shitiBean.getKnowledge().get(i).getId();
            }
        }
        Utils.log("自评修改答案::::" + mGuid + "::---:" + shitiId + ":::" + isture);
        ProgressObserver.ObserverOnNextListener observerOnNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                Utils.log("修改成功::::" + mGuid + "::---:" + shitiId + ":::" + isture);
            }

            // Errors are dropped, and the local IsTure change already made stays in place.
            @Override
            public void onErrot(Throwable e) {

            }
        };
        // A null guid on the question falls back to mGuid; baseScore, the joined ids and both
        // answer fields go in the same request.
        ApiMethods.updateAiShitiIsTure(new ProgressObserver<>(MyApplication.getApplication(), observerOnNextListener),
                guid == null ? mGuid : guid, shitiId, isture, baseScore, knowsIds, shitiBean.getAnswer().toString(), shitiBean.getmAnswer());
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // Clicking close does nothing when no listener was set.
        if (onCloseClickListener != null) {
            onCloseClickListener.onCloseCLick();
        }

    }

    public interface OnCloseClickListener {
        void onCloseCLick();
    }
}
