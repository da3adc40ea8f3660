/*
 * Shows one question's topic and its answer options, and reports the user's choices through
 * EventBus. newInstance packs the question and its index into arguments and onCreate unpacks them.
 * onActivityCreated finds the views, restores any saved selection and question, then builds the
 * ChooseAdapter in initRecyclerView. Option taps post "answer_choose", sub-question taps update
 * the matching child and post "answer_choose_child", and typed answers are written back into
 * questionData. onSaveInstanceState keeps the selection and the changed question, so a re-created
 * fragment shows the same state.
 */
package com.qi.TFSystem.fragment_ttl;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.ChooseAdapter;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.test.BackHandlerHelper;
import com.qi.TFSystem.test.FragmentBackHandler;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ContentFragment extends Fragment implements FragmentBackHandler {
    private View view;
    /**
     * -1 means no option is chosen yet; it is updated on each option tap and saved across
     * re-creation.
     */
    private int selectPosition = -1;
    private RecyclerView rvAnswer;
    private FlexibleRichTextView tvTopic;
    private SelectBean.DataBean questionData;
    /**
     * Longest option text, passed to the adapter; it starts empty, so the first non-empty option
     * becomes the longest.
     */
    private String MaxLenthText = "";
    private Bundle bundle;
    private int index;

    public static ContentFragment newInstance(SelectBean.DataBean dataBean, int index) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("questiondata", dataBean);
        bundle.putInt("index", index);
        ContentFragment detailFragment = new ContentFragment();
        detailFragment.setArguments(bundle);
        return detailFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_content_test, null);
        }

        return view;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bundle = getArguments();
        questionData = (SelectBean.DataBean) bundle.getSerializable("questiondata");
        index = bundle.getInt("index");

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectPosition", selectPosition);
        // The question itself is saved too, since child positions and typed answers live on this
        // object.
        outState.putSerializable("data",questionData);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        tvTopic = (FlexibleRichTextView) view.findViewById(R.id.tv_topic);
        rvAnswer = (RecyclerView) view.findViewById(R.id.rv_answer);

        if (savedInstanceState != null) {
            selectPosition = savedInstanceState.getInt("selectPosition",-1);
            questionData = (SelectBean.DataBean) savedInstanceState.getSerializable("data");
            // Marks a restore so initRecyclerView keeps the restored child positions instead of
            // clearing them.
            isRecovery = true;
        }
        initRecyclerView(selectPosition, questionData.getTopic());
    }

    /**
     * Set only when saved state is present, so it stays false on a fresh start.
     */
    private boolean isRecovery = false;

    private void initRecyclerView(int position, String topic) {
        //查找长度最长的字符串
        for (int i = 0; i < questionData.getOption().size(); i++) {
            // Strict greater-than keeps the first of equally long options; for "ab" and "cd" it
            // keeps "ab".
            if (questionData.getOption().get(i).length() > MaxLenthText.length()) {
                MaxLenthText = questionData.getOption().get(i);
            }
        }
        if (!isRecovery) {
            // On a fresh start every child's position is reset to -1, clearing any selection left
            // on the passed-in object.
            for (SelectBean.DataBean.ChildsBean childsBean : questionData.getChilds()) {
                childsBean.setmPosition(-1);
            }
        }
        final ChooseAdapter chooseAdapter = new ChooseAdapter(getContext(), false, false, questionData, topic, index, MaxLenthText);
        chooseAdapter.setSelected(position);
        // Questions with children get one row per child, while plain questions lay their options
        // out in a two-column grid.
        if (questionData.getChilds().size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            rvAnswer.setLayoutManager(manager);
        } else {
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            rvAnswer.setLayoutManager(manager);
        }

        rvAnswer.setAdapter(chooseAdapter);
        // Turned off so the list does not take part in nested scrolling with its parent.
        rvAnswer.setNestedScrollingEnabled(false);

        chooseAdapter.setOnItemClickListener(new ChooseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(SelectBean.DataBean questionData, int position, String answerId) {
                // Both the adapter and the field take the new position, so a later save restores
                // it.
                chooseAdapter.setSelected(position);
                ContentFragment.this.selectPosition = position;
                EventBus.getDefault()
                        .post(new EventQuestionBean("answer_choose", answerId, ContentFragment.this.questionData.getId(), position));
            }

            @Override
            public void onChildClick(SelectBean.DataBean questionData, String childId, String mcAnswer, int mPosition) {

                // Every child with a matching id gets the answer and position; an unmatched id
                // changes nothing, but the event is still posted.
                for (SelectBean.DataBean.ChildsBean childsBean : ContentFragment.this.questionData.getChilds()) {
                    if (childsBean.getId().equals(childId)) {
                        childsBean.setMcAnswer(mcAnswer);
                        childsBean.setmPosition(mPosition);

                    }
                }
                // A new ChildsBean carries only the id, answer and position to subscribers, not
                // the stored child.
                SelectBean.DataBean.ChildsBean childsBean = new SelectBean.DataBean.ChildsBean(childId, mcAnswer, mPosition);
                EventBus.getDefault()
                        .post(new EventQuestionBean("answer_choose_child", childsBean, ContentFragment.this.questionData.getId()));
            }
        });
        chooseAdapter.setOnAnswerChangeListener(new ChooseAdapter.OnAnswerChangeListener() {
            @Override
            public void onAnswerChange(SelectBean.DataBean questionData, List<String> mafilList, String answerText) {
                // Writes go to the fragment's own question, not to the callback's argument.
                ContentFragment.this.questionData.setmAnswer(answerText);
                ContentFragment.this.questionData.setMfillAnswer(mafilList);
                Utils.log("获取到的答案:::" + answerText);
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        // Back handling is passed to BackHandlerHelper with this fragment, and its result is
        // returned unchanged.
        return BackHandlerHelper.handleBackPress(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
