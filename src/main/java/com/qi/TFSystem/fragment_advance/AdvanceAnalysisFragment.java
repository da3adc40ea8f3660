/*
 * Loads the learner's answered questions for one guid and knowledge id from the server and shows
 * them in a RecyclerView for self-marking. onCreateView binds the views, and onActivityCreated
 * then reads the arguments and calls getAnalysis. getAnalysis shows a loading overlay and sends
 * the request. When it arrives, its observer rebuilds each record as a SelectBean.DataBean with
 * the learner's wrong answer filled in, collects them in selectbean and calls init. init attaches
 * the adapter. Each later right/wrong choice from it goes to updateAiShitiIsTure and is posted on
 * EventBus. The close button is forwarded to an optional host listener.
 */
package com.qi.TFSystem.fragment_advance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.AnalysisRecyclerAdapter;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.AdAnalysisBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.JsonUtils;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AdvanceAnalysisFragment extends Fragment {

    @BindView(R.id.rv_analysis)
    RecyclerView rvAnalysis;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_empty)
    EmptyLayout ivEmpty;
    /**
     * Both ids come from the argument Bundle and are sent as the request parameters in
     * getAnalysis.
     */
    private String guid;
    private String knowledgeid;
    private Gson gson;

    private View view;
    /**
     * Questions in server order. onNext fills this list, the adapter displays it, and the item
     * click listener indexes into it by adapter position.
     */
    private List<SelectBean.DataBean> selectbean;
    /**
     * Each question's share of 100 points, computed in init and sent with every self-marking
     * update.
     */
    private int baseScore;

    public AdvanceAnalysisFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getArguments();
        gson = new Gson();
        // Arguments holding "guid" and "knowledgeid" must be set before the fragment is attached,
        // because a null Bundle throws here.
        guid = getArguments().getString("guid");
        knowledgeid = getArguments().getString("knowledgeid");
        selectbean = new ArrayList<>();
        // Runs after onCreateView has bound ivEmpty, which getAnalysis uses straight away.
        getAnalysis();
    }

    /**
     * 获取答题分析数据
     */
    private void getAnalysis() {
        ProgressObserver.ObserverOnNextListener observerOnNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object data) {
                Utils.log("::::" + data.toString());
                try {
                    // The observer delivers an untyped Object, so it is turned back into JSON text
                    // to be parsed as a typed list.
                    String str = gson.toJson(data);
                    List<AdAnalysisBean> list = JsonUtils.jsonToList(str, AdAnalysisBean.class);
                    for (AdAnalysisBean analysisBean : list) {
                        // Each record's data field holds a question as a JSON string, and that
                        // string becomes the displayed DataBean.
                        SelectBean.DataBean dataBean = gson.fromJson(analysisBean.getData(), SelectBean.DataBean.class);
                        // Type ids "1" and "3" are answered by letter or 正确/错误; every other type
                        // is handled as fill-in. A null type id throws and the outer catch stops the
                        // whole loop; the items parsed before it are still shown.
                        if (dataBean.getTypeid().equals("1") ||
                                dataBean.getTypeid().equals("3")) {
                            // A question with children is combined. Its wrong answer is
                            // colon-separated: part 0 is skipped, and part i+1 belongs to child i.
                            // For example, ":B:错误" gives child 0 position 1 and child 1 position
                            // 1.
                            if (dataBean.getChilds().size() > 0) {
                                //组合
                                try {
                                    // If there are fewer parts than children, indexing throws. The
                                    // inner catch then keeps the children already set and still
                                    // adds the question.
                                    String[] ans = analysisBean.getWrong_answer().split(":");
                                    List<SelectBean.DataBean.ChildsBean> childs = dataBean.getChilds();
                                    for (int i = 0; i < childs.size(); i++) {
                                        SelectBean.DataBean.ChildsBean childsBean = childs.get(i);
                                        childsBean.setMcAnswer(ans[i + 1]);
                                        // Letters A to F select options 0 to 5, and 正确/错误 select
                                        // 0/1. Any other text sets mcAnswer but leaves the
                                        // position unchanged.
                                        switch (ans[i + 1]) {
                                            case "A":
                                                childs.get(i).setmPosition(0);
                                                break;
                                            case "B":
                                                childs.get(i).setmPosition(1);
                                                break;
                                            case "C":
                                                childs.get(i).setmPosition(2);
                                                break;
                                            case "D":
                                                childs.get(i).setmPosition(3);
                                                break;
                                            case "E":
                                                childs.get(i).setmPosition(4);
                                                break;
                                            case "F":
                                                childs.get(i).setmPosition(5);
                                                break;
                                            case "正确":
                                                childs.get(i).setmPosition(0);
                                                break;
                                            case "错误":
                                                childs.get(i).setmPosition(1);
                                                break;
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                // A single question keeps the raw answer text and maps it to a
                                // position with the same table as the children.
                                dataBean.setmAnswer(analysisBean.getWrong_answer());
                                // A null wrong answer throws in the switch, and the outer catch
                                // drops this and every later item.
                                switch (analysisBean.getWrong_answer()) {
                                    case "A":
                                        dataBean.setmPosition(0);
                                        break;
                                    case "B":
                                        dataBean.setmPosition(1);
                                        break;
                                    case "C":
                                        dataBean.setmPosition(2);
                                        break;
                                    case "D":
                                        dataBean.setmPosition(3);
                                        break;
                                    case "E":
                                        dataBean.setmPosition(4);
                                        break;
                                    case "F":
                                        dataBean.setmPosition(5);
                                        break;
                                    case "正确":
                                        dataBean.setmPosition(0);
                                        break;
                                    case "错误":
                                        dataBean.setmPosition(1);
                                        break;
                                }
                            }
                        } else {
                            // A fill-in answer has one part per blank, separated by "&".
                            // String.split drops trailing empty parts, so "3&&" yields only ["3"].
                            // Padding then restores it to ["3","",""] when three answers are
                            // expected.
                            String[] s = analysisBean.getWrong_answer().split("&");
                            List<String> inits = new ArrayList<>();
                            for (int i = 0; i < s.length; i++) {
                                inits.add(s[i]);
                            }
                            // "" is appended until the parts match the expected answers, so
                            // missing trailing blanks still line up.
                            // getAnswer() must return a List, or the cast throws.
                            while (((List<?>) dataBean.getAnswer()).size() > inits.size()) {
                                inits.add("");
                            }
                            dataBean.setMfillAnswer(inits);
                        }
                        // A question is added only after its branch finishes, so an item that
                        // throws in the outer loop is never shown.
                        selectbean.add(dataBean);
                    }
                    // The list is shown once every item parses. After an exception above, the
                    // catch shows the items parsed before it.
                    init();
                } catch (Exception e) {
                    e.printStackTrace();
                    init();
                }

            }

            @Override
            public void onErrot(Throwable error) {

            }
        };
        // The overlay stays up until init hides it.
        ivEmpty.showTestLoading("正在加载数据..");
        ApiMethods.searchShiTiById(
                new ProgressObserver<>(MyApplication.getApplication(), observerOnNextListener)
                , guid, knowledgeid);
    }

    /**
     * Called only from onNext, possibly with a partial list. It builds a fresh adapter over
     * selectbean each time.
     */
    private void init() {
        ivEmpty.hide();
        AnalysisRecyclerAdapter analysisRecyclerAdapter = new AnalysisRecyclerAdapter(MyApplication.getApplication(), selectbean, -1, true, false);
        rvAnalysis.setLayoutManager(new LinearLayoutManager(MyApplication.getApplication()));
        rvAnalysis.setAdapter(analysisRecyclerAdapter);
        // Integer truncation: 3 questions give 1/3 × 100 = 33.3, stored as 33, so the shares need
        // not add up to 100.
        baseScore = (int) (1f / (float) selectbean.size() * 100f);
        analysisRecyclerAdapter.setOnItemCilckListener(new AnalysisRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onResultChange(int pos, boolean isCorrect) {
                SelectBean.DataBean dataBean = selectbean.get(pos);
                if (isCorrect) {
                    dataBean.setIsTure("1");
                } else {
                    dataBean.setIsTure("0");
                }
                updateAiShitiIsTure(dataBean.getGuid(), dataBean.getId(), dataBean.getIsTure(), baseScore, dataBean);
                EventQuestionBean eventQuestionBean = new EventQuestionBean("result_change",dataBean,pos);
                EventBus.getDefault().post(eventQuestionBean);
            }
        });
    }

    /**
     * 自评判题
     */
    private void updateAiShitiIsTure(String mguid, String shitiId, String isture, int score, SelectBean.DataBean dataBean) {

        // Joins the question's knowledge ids with commas, for example ids 7 and 9 become "7,9". An
        // empty knowledge list gives "".
        StringBuilder knids = new StringBuilder();
        for (int i = 0; i < dataBean.getKnowledge().size(); i++) {
            if (i == 0) {
                knids.append(dataBean.getKnowledge().get(i).getId());
            } else {
                knids.append(",").append(dataBean.getKnowledge().get(i).getId());
            }
        }
        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object data) {
                // Success is only logged, and the response data is not read.
                Utils.log("自评修改答案成功2222:::" + guid + ":::" + shitiId + ":::" + isture);
            }

            @Override
            public void onErrot(Throwable error) {

            }
        };

        // The request uses the fragment's guid field together with the question id, the verdict,
        // the score and the ids string. It also sends the expected answer through toString and the
        // stored wrong answer.
        ApiMethods.updateAiShitiIsTure(new ProgressObserver<>(MyApplication.getApplication(), onNextListener)
                , guid, shitiId,
                isture, score, knids.toString(), dataBean.getAnswer().toString(), dataBean.getmAnswer());

    }

    /**
     * Lets the host react when the close button is tapped.
     */
    public interface OnCloseClickListener{
        void onCloseCLick();
    }

    private OnCloseClickListener onCloseClickListener;

    public void setOnCloseClickListener(OnCloseClickListener onCloseClickListener) {
        this.onCloseClickListener = onCloseClickListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is kept across onCreateView calls, so a recreated view reuses the old
        // hierarchy. ButterKnife rebinds it every time.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_analysis, null);
        }

        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * Does nothing until a host has set a listener.
     */
    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        if (onCloseClickListener != null){
            onCloseClickListener.onCloseCLick();
        }
    }
}
