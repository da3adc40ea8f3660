/*
 * Shows question analysis in a vertical list, either every question or only the one at the passed
 * position, and lets the user flip a question between right and wrong. Each flip writes the
 * question's isTure flag, sends it to the server with one question's score weight and its
 * knowledge ids, and posts a "result_change" event on EventBus. KCResultFragment listens for that
 * event to adjust its shown score. onActivityCreated reads the arguments and builds the list after
 * onCreateView has bound the views.
 */
package com.qi.TFSystem.fragment_kc;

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

public class KCAnalysisFragment extends Fragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    /**
     * Inflated once and reused, so repeated onCreateView calls rebind the same view tree.
     */
    private View view;
    @BindView(R.id.rv_analysis)
    RecyclerView rvAnalysis;
    private List<SelectBean.DataBean> selectbean;
    private int position;
    private boolean isAll;
    private OnCloseClickListener onCloseClickListener;
    private String guid;
    private int baseScore;
    private boolean isShowAnalysis;

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_analysis_kc, null);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        selectbean = (List<SelectBean.DataBean>) getArguments().getSerializable("selectData");

        position = bundle.getInt("position");
        isAll = bundle.getBoolean("all");
        guid = bundle.getString("guid");
        isShowAnalysis = bundle.getBoolean("isShowAnalysis");
        init();
    }

    private void init() {
        AnalysisRecyclerAdapter analysisRecyclerAdapter = null;
        // In all mode the adapter gets the whole list and -1; otherwise it gets a one-item list
        // plus that question's index in the full list.
        if (isAll) {
            analysisRecyclerAdapter = new AnalysisRecyclerAdapter(MyApplication.getApplication(), selectbean, -1, isShowAnalysis, true);
        } else {
            List<SelectBean.DataBean> oneData = new ArrayList<>();
            oneData.add(selectbean.get(position));
            analysisRecyclerAdapter = new AnalysisRecyclerAdapter(MyApplication.getApplication(), oneData, position, isShowAnalysis, true);
        }
        rvAnalysis.setLayoutManager(new LinearLayoutManager(MyApplication.getApplication()));
        rvAnalysis.setAdapter(analysisRecyclerAdapter);
        rvAnalysis.scrollToPosition(position);
        // Weight of one question: 100 divided by the question count, truncated, e.g. 3 questions
        // give 33 and 7 give 14.
        baseScore = (int) ((1f / selectbean.size()) * 100);
        analysisRecyclerAdapter.setOnItemCilckListener(new AnalysisRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onResultChange(int newPos, boolean isTrue) {
                // In single mode the adapter's one-item list always maps back to position in the
                // full list, so newPos is not used.
                SelectBean.DataBean item = null;
                if (isAll) {
                    item = selectbean.get(newPos);
                } else {
                    item = selectbean.get(position);
                }
                // The flag is written into the list item before the upload and the event, so both
                // carry the new value.
                if (isTrue) {
                    item.setIsTure("1");
                } else {
                    item.setIsTure("0");
                }
                Utils.log("走这里:::::::::" + item.getIsTure());
                updateAiShitiIsTure(guid, item.getId(), item.getIsTure(), item);
                // The event carries the fragment's position field, not newPos; KCResultFragment
                // matches by question id, so the position does not affect it.
                EventBus.getDefault().post(new EventQuestionBean("result_change", item, position));
            }
        });

    }


    private void updateAiShitiIsTure(String guid, String id, String isTrue, SelectBean.DataBean dataBean) {
        // Joins the knowledge ids with commas, e.g. ids 5 and 9 give "5,9"; an empty knowledge
        // list sends an empty string.
        String knowledge = "";
        for (int i = 0; i < dataBean.getKnowledge().size(); i++) {
            if (i == 0) {
                knowledge = knowledge + dataBean.getKnowledge().get(i).getId();
            } else {
                knowledge = knowledge + "," + dataBean.getKnowledge().get(i).getId();
            }
        }
        // Success is only logged; errors are ignored and the request is not repeated.
        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object s) {
                Utils.log("自评修改答案成功111::" + KCAnalysisFragment.this.guid + ":::" + id + ":::" + isTrue);
            }

            @Override
            public void onErrot(Throwable e) {

            }
        };
        // The answer is sent through toString because it is held as a plain Object.
        ApiMethods.updateAiShitiIsTure(new ProgressObserver<>(MyApplication.getApplication(), onNextListener),
                guid, id, isTrue, baseScore, knowledge, dataBean.getAnswer().toString(), dataBean.getmAnswer());
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // Closing only notifies the host; removing this fragment is left to the listener.
        if (onCloseClickListener != null) {
            onCloseClickListener.onCloseCLick();
        }
    }

    public interface OnCloseClickListener {
        void onCloseCLick();
    }


}
