/*
 * Runs a practice test inside AdvanceActivity. When the activity calls onStartXunlian, the answer
 * tracking is reset, questions are requested for a guid and kpoint ids, and a ViewPager is filled
 * with one page per question. While the fragment is started it is registered on EventBus. Page
 * fragments report answers as events, and those answers are written into the shared question beans
 * in chinaSelectbean. The next button moves forward and on the last page posts "fragment_result"
 * with the full list. The feedback icon opens FeedBackActivity with the question on the current
 * page.
 */
package com.qi.TFSystem.fragment_advance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.AdvanceActivity;
import com.qi.TFSystem.activity.FeedBackActivity;
import com.qi.TFSystem.adapter.FragmentContentAdapter;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.LazyQListidBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.test.BackHandlerHelper;
import com.qi.TFSystem.test.FragmentBackHandler;
import com.qi.TFSystem.utils.JsonUtils;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.EmptyLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//强化训练 +反馈弹窗
public class StartXunlianFragment extends Fragment implements FragmentBackHandler, ViewPager.OnPageChangeListener, AdvanceActivity.OnStartXunlianCliclListener {
    /**
     * These views are looked up with findViewById in initView, not bound by ButterKnife.
     */
    TextView tvPreQuestion;//上一题
    TextView tvNextQuestion;//下一题
    RelativeLayout ivEmpty;
    private ViewPager vpContent;
    EmptyLayout elState;
    /**
     * Maps a question id to its answer from "answer_choose" events. Its key set decides when
     * finishNum rises, and it is cleared on each new start.
     */
    private Map<String, String> answerMap;
    private View view;
    /**
     * Questions of the current test, shared with the page adapter. Answer events write straight
     * into these beans, so the list posted on submit carries the answers.
     */
    private List<SelectBean.DataBean> chinaSelectbean;
    private LazyQListidBean lazyQListidBean;
    private Gson gson;
    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;
    @BindView(R.id.tv_testtitle)
    TextView tvTesttitle;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    /**
     * Set by onPageSelected and read by the feedback click, so feedback refers to the question on
     * screen.
     */
    private int vpPosition;//当前viewpager索引

    private Map<String, String> childanswerMap = new HashMap<>();
    /**
     * Number of distinct question ids answered in this run; reset by onStartXunlian.
     */
    private int finishNum = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            // Inflated once with the application context; later calls reuse the cached view.
            view = View.inflate(MyApplication.getApplication(), R.layout.fragment_cp_starttest, null);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times, so the guard avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        answerMap = new HashMap<>();
        ((AdvanceActivity) getActivity()).setOnStartXunlianCliclListener(this);
        initView();
    }

    private void initView() {
        vpContent = view.findViewById(R.id.vp_content);
        ivEmpty = view.findViewById(R.id.iv_empty);
        tvPreQuestion = view.findViewById(R.id.tv_pre_question);
        tvNextQuestion = view.findViewById(R.id.tv_next_question);
        elState = (EmptyLayout) view.findViewById(R.id.el_state);
        tvTesttitle.setText("强化训练");
        // Both buttons go through the same onViewClicked switch as the @OnClick binding.
        tvNextQuestion.setOnClickListener(this::onViewClicked);
        tvPreQuestion.setOnClickListener(this::onViewClicked);
        ivFeedback = view.findViewById(R.id.iv_feedback);
        ivFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until questions have loaded, or if vpPosition is out of range, the click shows a
                // toast instead of opening feedback.
                if (chinaSelectbean != null && chinaSelectbean.size() > 0 && vpPosition <= (chinaSelectbean.size() - 1)) {
                    Intent intent = new Intent(getActivity(), FeedBackActivity.class);
                    // The cast needs the DataBean object to be Serializable at runtime.
                    intent.putExtra("errorData", (Serializable) chinaSelectbean.get(vpPosition));
                    startActivity(intent);
                } else {
                    Utils.showToast(getActivity(), "请等待数据加载完毕！");
                }
            }
        });
    }


    @Override
    public boolean onBackPressed() {
        // Passes the back press to BackHandlerHelper with this fragment and returns its result.
        return BackHandlerHelper.handleBackPress(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // While the fragment is stopped it is unregistered, so it receives no answer events then.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {
        String action = idBean.getAction();
        Utils.log("收到消息::" + action);
        if (action.equals("answer_choose")) {
            // Every bean whose id matches gets the chosen answer and option position.
            for (SelectBean.DataBean bean : chinaSelectbean) {
                if (bean.getId().equals(idBean.getAnswerId())) {
                    bean.setmAnswer(idBean.getmAnswer());
                    bean.setmPosition(idBean.getmPosition());
                }
            }
            // Only the first answer to a question id raises finishNum. With 5 questions, answering
            // question 1 twice still counts 1, and the fifth distinct id switches the button to
            // 提交答案 when the last page is showing.
            if (answerMap.get(idBean.getAnswerId()) == null) {
                finishNum++;
            }
            answerMap.put(idBean.getAnswerId(), idBean.getmAnswer());
            // The button changes only if the last page is showing. Otherwise onPageSelected sets
            // 提交答案 once the user reaches that page.
            if (finishNum == chinaSelectbean.size() && vpContent.getCurrentItem() == chinaSelectbean.size() - 1) {
                tvNextQuestion.setText("提交答案");
            }
        } else if (action.equals("answer_choose_child")) {//复合题小问题选择
            for (SelectBean.DataBean bean : chinaSelectbean) {
                if (bean.getId().equals(idBean.getAnswerId())) {//找到主题
                    for (SelectBean.DataBean.ChildsBean childsBean : bean.getChilds()) {
                        if (childsBean.getId().equals(idBean.getChildsBean().getId())) {//子题
                            // A null child answer is stored as "" so the joined parent answer
                            // never holds "null".
                            childsBean.setMcAnswer(idBean.getChildsBean().getMcAnswer() == null ? "" : idBean.getChildsBean().getMcAnswer());
                        }
                    }
                    // Each child event rebuilds the parent's mAnswer from its own answer and each
                    // child's answer in order. A parent "A" with child answer "B" gives "A:B".
                    String answer = answerMap.get(idBean.getAnswerId()) == null ? "" : answerMap.get(idBean.getAnswerId());
                    for (SelectBean.DataBean.ChildsBean childsBean : bean.getChilds()) {
                        answer = answer + ":" + (childsBean.getMcAnswer() == null ? "" : childsBean.getMcAnswer());
                    }
                    bean.setmAnswer(answer);
                }
            }
        }
    }

    //根据 知识点 建议题目开始测试
    private void getQlistByknowledgeid(String iguid, String kids) {
        // The loading state stays until initViewPager hides it or a branch calls showEmpty. An
        // exception in the request listener's onNext also calls showEmpty.
        elState.showTestLoading();
        ProgressObserver.ObserverOnNextListener qlistNewListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object selectbean) {
                try {
                    String qlist_json = gson.toJson(selectbean);
                    List<SelectBean> mSelectBean = JsonUtils.jsonToList(qlist_json, SelectBean.class);
                    chinaSelectbean = mSelectBean.get(0).getData();
                    if (chinaSelectbean.size() > 0) {
                        initViewPager();
                    } else {
                        elState.showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrot(Throwable ex) {
                Utils.log("获取题目失败" + ex.getMessage());
            }
        };

        // Parses the response by serializing it to JSON and reading it back as LazyQListidBean. On
        // success it builds the pager; on no data, an exception or an error it shows the empty
        // state.
        ProgressObserver.ObserverOnNextListener listener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object response) {
                try {
                    Utils.log("获取习11111111111111题数据::" + response.toString());
                    lazyQListidBean = gson.fromJson(gson.toJson(response), LazyQListidBean.class);
                    if (lazyQListidBean.getData().size() > 0) {
                        chinaSelectbean = lazyQListidBean.getData();
                        if (chinaSelectbean.size() > 0) {
                            initViewPager();
                        } else {
                            elState.showEmpty();
                        }
                    } else {
                        elState.showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    elState.showEmpty();
                }
            }

            @Override
            public void onErrot(Throwable ex) {
                elState.showEmpty();
                Utils.log("获取题目失败" + ex.getMessage());
            }
        };
        // Requests the questions for the guid and kpoint ids, passing "6" as the last argument.
        ApiMethods.getQlistByknowledgeid(new ProgressObserver<>(MyApplication.getApplication(), listener), iguid, kids, "6");
    }

    private void initViewPager() {
        // The response can arrive after the fragment is detached. Returning early then skips the
        // child fragment manager and view work.
        if (!isAdded()) {
            return;
        }
        // Announces "starting_test" before the pages are built.
        EventBus.getDefault().post(new EventQuestionBean("starting_test"));
        ivEmpty.setVisibility(View.GONE);
        // With a single question the first page is also the last, so the button starts as 提交答案.
        if (chinaSelectbean.size() == 1) {
            tvNextQuestion.setText("提交答案");
        } else {
            tvNextQuestion.setText("下一题");
        }
        tvTotal.setText("共" + chinaSelectbean.size() + "题");
        // Pages live in the child fragment manager, so they are nested under this fragment.
        FragmentContentAdapter adapter = new FragmentContentAdapter(getChildFragmentManager(), chinaSelectbean);
        vpContent.setAdapter(adapter);
        vpPosition = vpContent.getCurrentItem();
        // setOnPageChangeListener replaces any earlier listener, so repeated starts do not stack
        // listeners.
        vpContent.setOnPageChangeListener(this);
        adapter.notifyDataSetChanged();
        // Clears the loading state shown by getQlistByknowledgeid.
        elState.hide();
    }

    @OnClick({R.id.tv_next_question, R.id.tv_pre_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next_question:
                // Before any questions have loaded, the next button does nothing.
                if (chinaSelectbean == null) {
                    break;
                }
                if (vpContent.getCurrentItem() == chinaSelectbean.size() - 1) {//提交答案
                    // Submitting does not check finishNum. The whole list is posted as it stands,
                    // including any unanswered questions.
                    EventBus.getDefault().post(new EventQuestionBean("fragment_result", chinaSelectbean));
                } else {
                    vpContent.setCurrentItem(vpContent.getCurrentItem() + 1);
                }
                break;
            case R.id.tv_pre_question:
                // Clamps at the first page, so pressing it on page 0 stays on page 0.
                vpContent.setCurrentItem(vpContent.getCurrentItem() - 1 < 0 ? 0 : vpContent.getCurrentItem() - 1);
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        vpPosition = position;
        // Keeps the button label in step with swipes as well as button presses. For example, with
        // 5 questions only position 4 shows 提交答案.
        if (position == chinaSelectbean.size() - 1) {
            tvNextQuestion.setText("提交答案");
        } else {
            tvNextQuestion.setText("下一题");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void onStartXunlian(String guid, String kpoint) {
        // Resets the answer count and map before the new request. chinaSelectbean is replaced only
        // when the response arrives.
        finishNum = 0;
        answerMap.clear();
        getQlistByknowledgeid(guid, kpoint);
    }
}
