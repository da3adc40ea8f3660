/*
 * Shows a study session's result for the questions in its arguments: a local 0–100 score, a grid
 * of per-question cells, and two buttons. One button opens the analysis and the other is labelled
 * to continue or go back. initView finds the views by id and scores the answers. For moduleid 1,
 * 3, 4 or 8 with a non-empty guid, it also uploads the score and a right/wrong flag for each
 * question. While registered on EventBus, from onStart until onDestroy, it handles "result_change"
 * events such as those KCAnalysisFragment posts, moving the score by one question's weight and
 * refreshing the grid.
 */
package com.qi.TFSystem.fragment_kc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.TestResultRecyclerAdapter;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.LazyUpResultBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.test.BackHandlerHelper;
import com.qi.TFSystem.test.FragmentBackHandler;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KCResultFragment extends Fragment implements FragmentBackHandler {

    /**
     * Inflated once and reused across onCreateView calls.
     */
    private View view;
    private RecyclerView vpResult;
    private TextView tvAnalysis, tvKeepstudy, tvScore, tvTotal;
    private OnBtnClickListener onBtnClickListener;
    private List<SelectBean.DataBean> selectdata;
    private int correctNum = 0;
    private Gson gson;
    private String guid;
    private String moduleid;
    private String keepOrback;
    /**
     * baseScore is one question's weight (100 divided by the count, truncated); mScore is the
     * score on screen, which later result changes move up or down by baseScore.
     */
    private int baseScore, mScore;
    private TestResultRecyclerAdapter resultRecyclerAdapter;

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice when onStart runs again; unregistering only in
        // onDestroy keeps events arriving while another screen covers this one.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_result_kc, null);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        selectdata = (List<SelectBean.DataBean>) getArguments().getSerializable("selectData");
        // Truncated, e.g. 3 questions give 33 and 7 give 14; the arguments must hold "selectData".
        baseScore = (int) ((1f / selectdata.size()) * 100);
        guid = getArguments().getString("guid");
        moduleid = getArguments().getString("moduleid");
        // keepOrback and moduleid are compared with equals in initView, so both must be present in
        // the arguments.
        keepOrback = getArguments().getString("keepOrback");
        initView();
    }

    private void initView() {
        vpResult = (RecyclerView) view.findViewById(R.id.vp_result);
        tvAnalysis = (TextView) view.findViewById(R.id.tv_analysis);
        tvKeepstudy = (TextView) view.findViewById(R.id.tv_keepstudy);
        tvScore = (TextView) view.findViewById(R.id.tv_score);
        tvTotal = view.findViewById(R.id.tv_total);

        // Clicks reach onViewClicked through method references set here.
        tvAnalysis.setOnClickListener(this::onViewClicked);
        tvKeepstudy.setOnClickListener(this::onViewClicked);
        // Only the exact value "keep" gives the continue label; any other value shows the back
        // label.
        if (keepOrback.equals("keep")) {
            tvKeepstudy.setText("继续学习");
        } else {
            tvKeepstudy.setText("返回");
        }
        tvTotal.setText("共" + selectdata.size() + "题");
        resultRecyclerAdapter = new TestResultRecyclerAdapter(getContext(), selectdata);
        // Fewer than five questions share one row with a column each; more wrap into rows of five.
        if (selectdata.size() < 5) {
            vpResult.setLayoutManager(new GridLayoutManager(getContext(), selectdata.size()));
        } else {
            vpResult.setLayoutManager(new GridLayoutManager(getContext(), 5));
        }
        vpResult.setAdapter(resultRecyclerAdapter);
        resultRecyclerAdapter.setOnItemCilckListener(new TestResultRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws ClassNotFoundException {
                // Sends the tapped cell's index with false; the analysis button sends 0 with true.
                if (onBtnClickListener != null) {
                    onBtnClickListener.onAnalysisClick(position, false);
                }
            }
        });

        // Local scoring uses exact equality, except that fill-in blanks are trimmed. A multi-choice
        // question with children is counted once when the main answer or all children match.
        for (SelectBean.DataBean dataBean : selectdata) {
            if (dataBean.getTypeid().equals("1") || dataBean.getTypeid().equals("3")) {
                if (dataBean.getAnswer().equals(dataBean.getmAnswer())) {
                    correctNum++;
                    Utils.log("正确数量" + correctNum);

                }
                // Children are checked whenever present; the extra condition below keeps a
                // question whose main answer already matched from being counted twice.
                if (dataBean.getChilds().size() > 0) {
                    boolean childRight = false;
                    for (SelectBean.DataBean.ChildsBean childsBean : dataBean.getChilds()) {
                        if (!childsBean.getAnswer().equals(childsBean.getMcAnswer())) {
                            childRight = true;
                            break;
                        }
                    }
                    if (!childRight && !dataBean.getAnswer().equals(dataBean.getmAnswer())) {
                        correctNum++;
                    }
                }
            } else if (dataBean.getTypeid().equals("4")) {
                try {
                    // A failed cast or comparison lands in the catch and leaves this question
                    // counted wrong.
                    List<String> answers = (List<String>) dataBean.getAnswer();
                    if (dataBean.getMfillAnswer() != null) {
                        if (dataBean.getMfillAnswer().size() != answers.size()) {
                            continue;
                        }
                        // ct reaches the blank count only when every trimmed blank matches, e.g. "
                        // 4" against "4" counts as a match.
                        int ct = 0;
                        for (int i = 0; i < answers.size(); i++) {
                            if (answers.get(i).trim().equals(dataBean.getMfillAnswer().get(i).trim())) {
                                ct++;
                                if (ct == answers.size()) {
                                    correctNum++;
                                    ct = 0;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Percent correct, rounded to one decimal and then to a whole number: 5 of 7 gives
        // 71.42857, then 71.4, and finally 71.
        float f = ((float) correctNum / (float) selectdata.size()) * 100;
        BigDecimal b = new BigDecimal(f);
        f = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        mScore = Math.round(f);
        tvScore.setText("" + mScore);
        // Reset so a repeated initView counts from zero.
        correctNum = 0;

        // Only these module ids with a non-empty guid upload; for other modules the score stays
        // local.
        if ((moduleid.equals("1") || moduleid.equals("4") || moduleid.equals("3") || moduleid.equals("8")) && guid != null && !guid.equals("")) {
            ProgressObserver.ObserverOnNextListener listener = new ProgressObserver.ObserverOnNextListener() {
                @Override
                public void onNext(Object o) {
                    Utils.log("上传结果:::::" + o.toString() + ":::" + moduleid);
                }

                @Override
                public void onErrot(Throwable e) {
                    Utils.log("上传失败:::::" + e.getMessage());
                }
            };
            // One entry per question, in list order.
            List<LazyUpResultBean.DataBean> dataList = new ArrayList<>();
            for (SelectBean.DataBean bean : selectdata) {
                LazyUpResultBean.DataBean dataBean = new LazyUpResultBean.DataBean();
                dataBean.setIds(bean.getId());
                // An exact match of the whole answer is right. Otherwise only a fill-in list
                // (mfillAnswer non-null) of equal length with every trimmed blank matching is
                // right. Children are not consulted for these flags.
                if (bean.getAnswer().equals(bean.getmAnswer())) {
                    dataBean.setIstrue("1");
                } else {
                    boolean wrong = false;
                    if (bean.getMfillAnswer() != null) {
                        List<String> answers = (List<String>) bean.getAnswer();
                        if (answers.size() == bean.getMfillAnswer().size()) {
                            for (int i = 0; i < answers.size(); i++) {
                                Utils.log(bean.getMfillAnswer().get(i).trim() + "------" + answers.get(i).trim());
                                // Blanks are trimmed here, as in the local count.
                                if (!bean.getMfillAnswer().get(i).trim().equals(answers.get(i).trim())) {
                                    wrong = true;
                                }
                            }
                        } else {
                            wrong = true;
                        }
                    } else {
                        wrong = true;
                    }
                    if (wrong) {
                        dataBean.setIstrue("0");
                        // Wrong entries also carry the value from mAnswer as the wrong answer.
                        dataBean.setWrong_answer(bean.getmAnswer());
                    } else {
                        dataBean.setIstrue("1");
                    }
                }
                dataList.add(dataBean);
            }
            // Sends the same rounded score shown on screen, together with the SN_BY_PHONE value
            // from shared preferences.
            LazyUpResultBean upResultBean = new LazyUpResultBean(moduleid, Math.round(f) + "", guid, SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), dataList);
            ApiMethods.postLazyTestResult(new ProgressObserver<>(getContext(), listener), upResultBean);
        }
    }

    /**
     * Delivered on the main thread, so the views can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean eventQuestionBean) {
        String action = eventQuestionBean.getAction();
        SelectBean.DataBean item = eventQuestionBean.getDataBean();
        if (action.equals("result_change")) {
            for (SelectBean.DataBean dataBean : selectdata) {
                // Questions are matched by id, so the event's position is not used; only the first
                // match is changed.
                if (dataBean.getId().equals(item.getId())) {
                    dataBean.setIsTure(item.getIsTure());
                    Utils.log("收到信息修改成功::" + item.getIsTure());
                    // Each event moves the score by one weight in its direction, e.g. with 3
                    // questions a score of 67 marked right becomes 100; a flag other than "1" or
                    // "0" leaves it unchanged.
                    if (item.getIsTure().equals("1")) {
                        mScore = mScore + baseScore;
                    } else if (item.getIsTure().equals("0")) {
                        mScore = mScore - baseScore;
                    }
                    break;
                }
            }
            // Only the display is capped at 100; mScore keeps its raw value and has no lower
            // bound.
            if (mScore >= 100) {
                tvScore.setText("100");
            } else {
                tvScore.setText("" + mScore);
            }
            // Redraws the grid so the cells reflect the changed isTure flags.
            resultRecyclerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Delegates to BackHandlerHelper, whose result tells the caller whether the back press was
        // handled here.
        return BackHandlerHelper.handleBackPress(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onStart so a destroyed fragment receives no more events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Implemented by the host: onKeepOrBackClick for the continue/back button, and onAnalysisClick
     * with a question index and a flag.
     */
    public interface OnBtnClickListener {
        void onKeepOrBackClick();

        void onAnalysisClick(int position, boolean isShowAnalysis);
    }

    @OnClick({R.id.tv_analysis, R.id.tv_keepstudy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_analysis:
                if (onBtnClickListener != null) {
                    // Sends index 0 with true; a grid tap instead sends its own index with false.
                    onBtnClickListener.onAnalysisClick(0, true);
                }
                break;
            case R.id.tv_keepstudy:
                if (onBtnClickListener != null) {
                    onBtnClickListener.onKeepOrBackClick();
                }
                break;
        }
    }
}
