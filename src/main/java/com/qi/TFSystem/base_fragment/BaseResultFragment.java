/*
 * Shows the result screen after a test. It reads the answered questions and upload settings from
 * its arguments, grades them into a 0–100 score, lays out one result cell per question, and for
 * certain module ids posts each question's correctness to the server. The score can change later:
 * EventQuestionBean events with action "result_change" re-mark a question and shift mScore by a
 * fixed step per question. Button and cell taps go to the host through OnBtnClickListener, and
 * they do nothing until that listener is set. The fragment registers on EventBus in onStart and
 * unregisters only in onDestroy.
 */
package com.qi.TFSystem.base_fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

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

public class BaseResultFragment extends Fragment implements FragmentBackHandler {

    /**
     * Root view cached across onCreateView calls, but initData and initView still rerun on each
     * call, so re-creating the view re-reads the arguments, re-grades the answers and posts the
     * result again.
     */
    private View view;
    private TextView tvAnalysis;
    private TextView tvKeepstudy;
    private TextView tvScore;
    private TextView tvTotal;
    private RecyclerView vpResult;
    private List<SelectBean.DataBean> selectdata;
    private TestResultRecyclerAdapter resultRecyclerAdapter;
    private OnBtnClickListener onBtnClickListener;
    /**
     * Points for one question, truncated to an int, e.g. with 3 questions (1/3)*100 = 33.33 gives
     * 33.
     */
    private int baseScore;
    private String guid, moduleid, keepOrback;
    /**
     * Displayed score: first set by grading in initView, then moved by onUpdateState.
     */
    private int mScore;
    /**
     * Grading counter; it is reset to 0 once the score is computed, so a rerun of initView starts
     * from zero.
     */
    private int correctNum = 0;

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart runs every time the fragment becomes visible, while unregistering happens only
        // in onDestroy, so this check prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = View.inflate(getActivity(), setContentView(), null);
        }
        initData();
        initView(view);
        return view;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    protected void initData() {
        // Expects the arguments "selectData" (a serializable list), "guid", "moduleid" and
        // "keepOrback"; missing arguments throw here or when the values are used later.
        selectdata = (List<SelectBean.DataBean>) getArguments().getSerializable("selectData");
        // Float arithmetic, e.g. 4 questions give 0.25*100 = 25 and 7 give 14.28, truncated to 14;
        // an empty list makes 1f/0 Infinity, which the int cast turns into Integer.MAX_VALUE.
        baseScore = (int) ((1f / selectdata.size()) * 100);
        guid = getArguments().getString("guid");
        moduleid = getArguments().getString("moduleid");
        keepOrback = getArguments().getString("keepOrback");
    }

    protected void initView(View view) {
        vpResult = (RecyclerView) view.findViewById(R.id.vp_result);
        tvAnalysis = (TextView) view.findViewById(R.id.tv_analysis);
        tvKeepstudy = (TextView) view.findViewById(R.id.tv_keepstudy);
        tvScore = (TextView) view.findViewById(R.id.tv_score);
        tvTotal = (TextView) view.findViewById(R.id.tv_total);
        tvAnalysis.setOnClickListener(this::onViewClicked);
        tvKeepstudy.setOnClickListener(this::onViewClicked);
        // Only the exact value "keep" gives the continue-studying label; any other value gives the
        // back label.
        if (keepOrback.equals("keep")) {
            tvKeepstudy.setText("继续学习");
        } else {
            tvKeepstudy.setText("返回");
        }
        tvTotal.setText("共" + selectdata.size() + "题");
        resultRecyclerAdapter = new TestResultRecyclerAdapter(getContext(), selectdata);
        // One grid column per question up to five, e.g. 3 questions give 3 columns and 12
        // questions give 5 columns over 3 rows.
        if (selectdata.size() < 5) {
            vpResult.setLayoutManager(new GridLayoutManager(getContext(), selectdata.size()));
        } else {
            vpResult.setLayoutManager(new GridLayoutManager(getContext(), 5));
        }
        vpResult.setAdapter(resultRecyclerAdapter);
        resultRecyclerAdapter.setOnItemCilckListener(new TestResultRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) throws ClassNotFoundException {
                if (onBtnClickListener != null)
                    onBtnClickListener.onAnalysisClick(postion, false);
            }
        });
        //渲染计算结果
        for (SelectBean.DataBean item : selectdata) {
            // Types "1" and "3" score by whole-answer equality, or otherwise one point when every
            // child question is answered correctly.
            if (item.getTypeid().equals("1") || item.getTypeid().equals("3")) {
                // Compares the whole answer object; only when that fails are child questions
                // consulted, and an item without children counts as wrong.
                if (item.getAnswer().equals(item.getmAnswer())) {
                    correctNum++;
                    Utils.log("正确数量" + correctNum);
                } else if (item.getChilds().size() > 0) {
                    boolean result = true;
                    //处理题目是题干带子题目的问题
                    for (SelectBean.DataBean.ChildsBean childsBean1 : item.getChilds()) {
                        boolean isTrue = childsBean1.getAnswer().equals(childsBean1.getMcAnswer());
                        if (!isTrue) {
                            result = false;
                            break;
                        }
                    }
                    if (result)
                        correctNum++;
                }
            } else if (item.getTypeid().equals("4")) {
                // Type "4" answers are fill-in lists. getAnswer is cast to List<String> and
                // compared slot by slot with getMfillAnswer, untrimmed. A point is scored only
                // when both lists have the same length and every slot matches, e.g. ["a","b"]
                // against ["a","b"] brings skilled to 2. A failed cast or a null slot is caught,
                // and the question then counts as wrong.
                try {
                    List<String> myanswerlist = (List<String>) item.getAnswer();
                    if (item.getMfillAnswer() != null && item.getMfillAnswer().size() == myanswerlist.size()) {
                        int skilled = 0;//达到正确数量
                        for (int i = 0; i < myanswerlist.size(); i++) {
                            if (myanswerlist.get(i).equals(item.getMfillAnswer().get(i))) {
                                skilled++;
                                if (skilled == myanswerlist.size()) {
                                    correctNum++;
                                    skilled = 0;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Items of any other type never add to correctNum. Example: 2 of 3 correct gives 66.666…,
        // which BigDecimal rounds half-up to 66.7, and Math.round turns into 67.
        float score = ((float) correctNum / selectdata.size()) * 100;   //分数
        BigDecimal bigDecimal = new BigDecimal(score);
        float f1 = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue(); //四舍五入
        mScore = Math.round(f1);
        tvScore.setText("" + mScore);
        correctNum = 0;
        //开始上传
        if (moduleid.equals("11") || moduleid.equals("1") || moduleid.equals("4") || moduleid.equals("3") || moduleid.equals("8")) {
            if (guid != null && !guid.equals("")) {
                ProgressObserver.ObserverOnNextListener listener = new ProgressObserver.ObserverOnNextListener() {
                    @Override
                    public void onNext(Object response) {
                        Utils.log("上传结果:::::" + response.toString() + ":::" + moduleid);
                    }

                    @Override
                    public void onErrot(Throwable e) {
                        Utils.log("上传失败:::::" + e.getMessage());
                    }
                };
                // Builds one record per question, holding its id and an istrue flag of "1" or "0".
                // Correctness is judged here without the child-question check used for the score:
                // first whole-answer equality, then fill-in lists compared after trimming.
                List<LazyUpResultBean.DataBean> mydata = new ArrayList<>();
                for (SelectBean.DataBean item : selectdata) {
                    LazyUpResultBean.DataBean newdata = new LazyUpResultBean.DataBean();
                    newdata.setIds(item.getId());
                    if (item.getAnswer().equals(item.getmAnswer())) {
                        newdata.setIstrue("1");
                    } else {
                        List<String> myanswerlist;
                        boolean isWrong = true;
                        // Null fill answers or a length mismatch mean wrong; getAnswer is cast to
                        // a list only when fill answers exist, inside this condition.
                        if (item.getMfillAnswer() == null ||
                                ((myanswerlist = (List<String>) item.getAnswer()).size() != item.getMfillAnswer().size())) {
                            isWrong = true;
                        } else {
                            isWrong = false;
                            for (int i2 = 0; i2 < myanswerlist.size(); i2++) {
                                Utils.log(item.getMfillAnswer().get(i2).trim() + "------" + myanswerlist.get(i2).trim());
                                if (!item.getMfillAnswer().get(i2).trim().equals(myanswerlist.get(i2).trim())) {
                                    isWrong = true;
                                }
                            }
                        }
                        if (isWrong) {
                            newdata.setIstrue("0");
                            // Wrong records also carry getmAnswer as their wrong_answer.
                            newdata.setWrong_answer(item.getmAnswer());
                        } else {
                            newdata.setIstrue("1");
                        }
                    }
                    mydata.add(newdata);
                }
                // The payload holds the module id, the score as a string, the guid, the stored SN
                // value and the records; the observer's listener only logs the response or the
                // error.
                LazyUpResultBean upResultBean = new LazyUpResultBean(moduleid, mScore + "", guid, SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), mydata);
                Utils.log("上传错题:::" + upResultBean.toString());
                ApiMethods.postLazyTestResult(new ProgressObserver<>(getContext(), listener), upResultBean);
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        // Back handling is delegated to BackHandlerHelper, and its result is returned unchanged.
        return BackHandlerHelper.handleBackPress(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean dataBean) {
        String action = dataBean.getAction();
        SelectBean.DataBean resultBean = dataBean.getDataBean();
        if (action.equals("result_change")) {
            for (SelectBean.DataBean item : selectdata) {
                if (item.getId().equals(resultBean.getId())) {
                    item.setIsTure(resultBean.getIsTure());
                    Utils.log("收到信息修改成功::" + resultBean.getIsTure());
                    if (resultBean.getIsTure().equals("1")) {
                        mScore += baseScore;
                    } else if (resultBean.getIsTure().equals("0")) {
                        mScore -= baseScore;
                    }
                    break;
                }
            }
            // Only the display is capped: with 3 questions, a further "1" on a score of 100 makes
            // mScore 133 while the screen shows 100. Nothing bounds the score from below.
            if (mScore >= 100) {
                tvScore.setText("100");
            } else {
                tvScore.setText("" + mScore);
            }

            // Rebinds every cell so the changed flag appears.
            resultRecyclerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * initView also wires these two views to this method directly.
     */
    @OnClick({R.id.tv_analysis, R.id.tv_keepstudy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_analysis:
                // Opens the analysis of all questions starting at index 0, so isTotal is true.
                if (onBtnClickListener != null)
                    onBtnClickListener.onAnalysisClick(0, true);
                break;
            case R.id.tv_keepstudy:
                if (onBtnClickListener != null)
                    onBtnClickListener.onKeepOrBackClick();
                break;
        }
    }

    /**
     * Layout id that onCreateView inflates; subclasses can return a different layout.
     */
    protected int setContentView() {
        return R.layout.fragment_result;
    }

    /**
     * Host contract; position is the question index, and isTotal tells the whole-test view apart
     * from a single question.
     */
    public interface OnBtnClickListener {
        void onAnalysisClick(int position, boolean isTotal);

        void onKeepOrBackClick();
    }
}
