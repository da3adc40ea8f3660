/*
 * Shows an AI-generated test report for one set of answered questions. After a five-second loading
 * screen it requests the report by guid and fills in the score, the knowledge count and the
 * percentile marker, while a grid lists each question. EventBus "result_change" events then move
 * the score as questions flip between correct and wrong, one equal share of 100 per flip. The host
 * supplies guid, subject, total and selectData through fragment arguments before onActivityCreated
 * runs. It reacts through the two listener interfaces, which receive grid taps, the analysis and
 * training actions and the close icons.
 */
package com.qi.TFSystem.fragment_ceping;

import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.TestResultRecyclerAdapter;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.AiReportBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.EmptyLayout;
import com.qi.TFSystem.widget.MyScrollView;
import com.qi.TFSystem.widget.PrecentView;

import java.text.SimpleDateFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AIReportFragment extends Fragment {
    /**
     * Formats the current time for the date line; the pattern includes the full weekday name,
     * written in the default locale.
     */
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日 HH:mm EEEE");
    private Gson gson;
    /**
     * Holds the delayed report request so onDestroy can cancel it.
     */
    private Handler handler = new Handler();
    private String subject;
    private int total;
    /**
     * Points one question is worth, derived from the question count in onActivityCreated.
     */
    private int baseScore;
    private TestResultRecyclerAdapter resultRecyclerAdapter;
    /**
     * Same list the grid adapter shows, so flags changed in onUpdateState appear after
     * notifyDataSetChanged.
     */
    private List<SelectBean.DataBean> selectData;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_subject2)
    TextView tvSubject2;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_score2)
    TextView tvScore2;
    @BindView(R.id.tv_knowledgeNum)
    TextView tvKnowledgeNum;
    @BindView(R.id.tv_point)
    ImageView ivPoint;
    @BindView(R.id.ll_color)
    LinearLayout llColor;
    @BindView(R.id.el_state)
    EmptyLayout elState;
    @BindView(R.id.precentview)
    PrecentView precentview;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_cpjg)
    TextView tvCpjg;
    @BindView(R.id.tv_totalnum)
    TextView tvTotalnum;
    @BindView(R.id.vp_result)
    RecyclerView vpResult;
    @BindView(R.id.tv_analysis)
    TextView tvAnalysis;
    @BindView(R.id.tv_keepstudy)
    TextView tvKeepstudy;
    @BindView(R.id.iv_close1)
    ImageView ivClose1;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(com.lxj.xpopup.R.id.scrollView)
    MyScrollView scrollView;
    @BindView(R.id.rl_sc_top)
    RelativeLayout rlScTop;
    private OnBtnClickListener onBtnClickListener;
    private OnCloseClickListener onCloseClickListener;
    /**
     * Inflated once and kept, so a re-created view hierarchy reuses this root and whatever text it
     * already holds.
     */
    private View view;
    private AiReportBean aiReportBean;
    private String guid;

    public AIReportFragment() {
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Guarded because onStart runs on every return to the foreground and EventBus refuses a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending getAiReport runnable, so a fragment destroyed within the five-second
        // wait never starts the request; registration lasts until here, so events also arrive
        // while stopped.
        handler.removeCallbacksAndMessages(null);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null)
            view = View.inflate(getActivity(), R.layout.fragment_aireport, null);
        // Binds again on every call, including when the cached view is reused.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        Bundle arguments = getArguments();
        // getArguments must be non-null and selectData present, since its size is used immediately
        // below.
        guid = arguments.getString("guid");
        subject = arguments.getString("subject");
        total = arguments.getInt("total");
        selectData = (List<SelectBean.DataBean>) arguments.getSerializable("selectData");
        // Each question's share of 100, truncated: 3 questions give 100 * (1/3f) = 33.33 → 33, and
        // 4 give 25; an empty list makes 1f/0 infinite, and the cast yields Integer.MAX_VALUE.
        baseScore = (int) (100 * (1f / selectData.size()));
        Utils.log("单个分数::::" + baseScore);
        initView();
        // Stays visible until onNext hides it or onErrot swaps in the empty state.
        elState.showTestLoading("正在生成智能测评报告..");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getAiReport();
            }
        }, 5000);

    }

    /**
     * Running total shown in both score views and sent with the training actions; the report's
     * completeScore overwrites it, and events then move it.
     */
    private int score = 0;

    private void initView() {
        tvSubject.setText("科目:" + subject);
        tvSubject2.setText(subject);
        tvDays.setText("日期:" + formatter.format(System.currentTimeMillis()));
        tvTotal.setText(total + "");
        tvTotalnum.setText("共" + total + "题");

        scrollView.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The pinned top bar appears only once scrolling passes the full height of the
                // in-content header; with a 200 px header it shows from y = 201.
                if (y > rlScTop.getHeight()) {
                    rlTop.setVisibility(View.VISIBLE);
                } else {
                    rlTop.setVisibility(View.GONE);
                }
            }
        });

        resultRecyclerAdapter = new TestResultRecyclerAdapter(getContext(), selectData);
        // Column count is min(size, 5): 3 questions give 3 columns in one row, and 12 give 5
        // columns over 3 rows; an empty list would ask GridLayoutManager for 0 spans.
        if (selectData.size() < 5) {
            vpResult.setLayoutManager(new GridLayoutManager(getContext(), selectData.size()));
        } else {
            vpResult.setLayoutManager(new GridLayoutManager(getContext(), 5));
        }
        vpResult.setAdapter(resultRecyclerAdapter);
        resultRecyclerAdapter.setOnItemCilckListener(new TestResultRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws ClassNotFoundException {
                if (onBtnClickListener != null) {
                    // false marks a single picked question, unlike the analysis button, which
                    // sends position 0 with true.
                    onBtnClickListener.onAnalysisClick(position, false);
                }
            }
        });
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("结合本次测评的核心知识点分布，通过大数据分析技术，基于学科知识点认知图谱的算法模型，" +
                "精准推荐快速有效提升的知识点，我们认为可点击提升进阶按钮进行详细知识点强化训练。");
        // Offsets 64 to 68 are fixed against the sentence above, so rewording it changes which
        // four characters are clickable and tinted.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (onBtnClickListener != null) {
                    // Reads score at tap time, not when the span is built, so the latest value is
                    // sent.
                    onBtnClickListener.onXunLianClick(score + "");
                }
            }
        }, 64, 68, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCpjg.setText(spannableString);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_text_press_p)), 64, 68, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps to the ClickableSpan; the final setText shows the text
        // with both spans applied.
        tvCpjg.setMovementMethod(LinkMovementMethod.getInstance());
        tvCpjg.setText(spannableString);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean eventQuestionBean) {
        String action = eventQuestionBean.getAction();
        SelectBean.DataBean dataBean = eventQuestionBean.getDataBean();
        // Other actions are ignored, including the close event this fragment posts itself.
        if (action.equals("result_change")) {
            for (SelectBean.DataBean selectbean : selectData) {
                // Only the first question with a matching id is updated; if none matches, score is
                // unchanged but the views still refresh.
                if (selectbean.getId().equals(dataBean.getId())) {
                    selectbean.setIsTure(dataBean.getIsTure());
                    // A value other than "1" or "0" is stored but leaves score alone; each event
                    // moves score by one share whatever the earlier state was, so two "1" events
                    // for one question add twice.
                    if (dataBean.getIsTure().equals("1")) {
                        score += baseScore;
                    } else if (dataBean.getIsTure().equals("0")) {
                        score -= baseScore;
                    }
                    break;
                }
            }
            // Only the display is capped: with a report score of 95, a 25-point share stores 120
            // but shows 100, and totals below zero are shown as they are.
            if (score >= 100) {
                tvScore.setText(100 + "");
                tvScore2.setText(100 + "");
            } else {
                tvScore.setText(score + "");
                tvScore2.setText(score + "");
            }
            resultRecyclerAdapter.notifyDataSetChanged();
        }
    }

    private void getAiReport() {
        ProgressObserver.ObserverOnNextListener listener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                try {
                    // The response object is turned back into text and parsed as JSON into the
                    // bean.
                    aiReportBean = gson.fromJson(o.toString(), AiReportBean.class);
                    Utils.log("返回报告数据：：" + o.toString());
                    Utils.log("返回报告数据：：" + aiReportBean.toString());
                    // Replaces any score built up from events that arrived during the five-second
                    // wait.
                    score = aiReportBean.getCompleteScore();
                    tvScore.setText(aiReportBean.getCompleteScore() + "");
                    tvScore2.setText(aiReportBean.getCompleteScore() + "");
                    tvKnowledgeNum.setText(aiReportBean.getKnowledgeCount() + "");
                    precentview.setPointLocation(aiReportBean.getPercent(), MyApplication.getApplication().getResources().getDimension(R.dimen.dp_623));
                    elState.hide();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrot(Throwable e) {
                // A failed request switches to the empty layout, and nothing retries it.
                elState.showEmpty();
            }
        };
        ApiMethods.getAiReportByGuid(new ProgressObserver(MyApplication.getApplication(), listener), guid);
    }

    public interface OnBtnClickListener {
        void onXunLianClick(String score);

        void onAnalysisClick(int position, boolean isAllAnalysis);
    }

    public interface OnCloseClickListener {
        void onCloseClick();
    }

    /**
     * Both close icons share one path, and the analysis and training buttons each map to a
     * listener call.
     */
    @OnClick({R.id.iv_close, R.id.iv_close1,R.id.tv_analysis, R.id.tv_keepstudy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close1:
            case R.id.iv_close:
                if (onCloseClickListener != null) {
                    onCloseClickListener.onCloseClick();
                }
                // Posted after the direct listener call and regardless of whether a listener is
                // set, so EventBus subscribers always learn of the close.
                EventBus.getDefault().post(new EventQuestionBean("aiceping_report_close"));
                break;
            case R.id.tv_analysis:
                if (onBtnClickListener != null) {
                    // Position 0 with true asks the host for the analysis of every question.
                    onBtnClickListener.onAnalysisClick(0, true);
                }
                break;

            case R.id.tv_keepstudy:
                if (onBtnClickListener != null) {
                    // Sends the current score as text, the same value the tinted span sends.
                    onBtnClickListener.onXunLianClick(score + "");
                }
                break;
        }
    }
}
