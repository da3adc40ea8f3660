/*
 * Runs a practice session over a list of questions shown one per page in a ViewPager, started by
 * the host WrongTopicActivity through one of two callbacks. onStartWrongTopicClick fetches a
 * random list of question ids and guids, then fetches the questions for those ids and copies each
 * guid onto its question; onStartThreeTopicClick fetches example questions by guid and question
 * id. The pages report answers as EventBus events, which are written into the shared
 * chinaSelectbean list and answerMap. The next button moves forward, and on the last page it posts
 * the list as a fragment_result event; for type_wrongtopic it also reports correctly answered
 * questions as mastered.
 */
package com.qi.TFSystem.fragment_aiwrongtopic;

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

import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.FeedBackActivity;
import com.qi.TFSystem.activity.WrongTopicActivity;
import com.qi.TFSystem.adapter.FragmentContentAdapter;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.LazyQListidBean;
import com.qi.TFSystem.bean.RandomWTBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.test.BackHandlerHelper;
import com.qi.TFSystem.test.FragmentBackHandler;
import com.qi.TFSystem.utils.JsonUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.EmptyLayout;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *@Description: AI错题练习界面
 */

public class StartWrongTopicFragment extends Fragment implements FragmentBackHandler, ViewPager.OnPageChangeListener, WrongTopicActivity.OnStartWrongTopicClickListener {

    private View view;
    /**
     * Kept in step by onPageSelected; the feedback icon uses it to pick which question to send.
     */
    private int vpPosition;//当前的viewPager的position
    /**
     * Counts distinct question ids answered, using answerMap to skip repeats; both start callbacks
     * reset it.
     */
    private int finishNum = 0; //做完的选习题的道数
    /**
     * Questions of the current session, replaced by each fetch and edited in place by answer
     * events; null until the first fetch succeeds.
     */
    private List<SelectBean.DataBean> chinaSelectbean;
    private ViewPager vpContent;
    RelativeLayout ivEmpty;
    TextView tvPreQuestion;
    TextView tvNextQuestion;
    EmptyLayout elState;
    /**
     * Set by the start callbacks; the values type_three and type_wrongtopic change what the
     * last-page submit does.
     */
    private String type;//fragment类型
    private Gson gson;
    /**
     * answerMap keys are question ids and its values are the top-level answers; child answers are
     * joined onto those in onUpdateState.
     */
    private Map<String, String> answerMap, childanswerMap;  //保存每道题的答案
    /**
     * Set only by the example fetch; its guid is sent with the type_three result.
     */
    private LazyQListidBean lazyQListidBean;
    private String bookid;//书籍id
    private String moduleid;
    /**
     * Result of the random fetch; each entry pairs a question id with a guid that is used to tag
     * the fetched questions.
     */
    private List<RandomWTBean> randomWTBeans;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (view == null) {
            // Inflated once with the application context and reused on every later onCreateView.
            view = View.inflate(MyApplication.getApplication(), R.layout.fragment_wt_startwrongtopic, null);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop, so answer events are handled only
        // while the fragment is started.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        answerMap = new HashMap<>();
        childanswerMap = new HashMap<>();
        ((WrongTopicActivity) getActivity()).setOnStartWrongTopicClickListener(this);
        initView();
    }

    /**
     * @Title: 初始化所有的view
     */
    private void initView() {
        vpContent = view.findViewById(R.id.vp_content);
        ivEmpty = view.findViewById(R.id.iv_empty);
        tvPreQuestion = view.findViewById(R.id.tv_pre_question);
        tvNextQuestion = view.findViewById(R.id.tv_next_question);
        elState = view.findViewById(R.id.el_state);
        // Both buttons are wired here directly and routed to onViewClicked.
        view.findViewById(R.id.tv_next_question).setOnClickListener(this::onViewClicked);
        view.findViewById(R.id.tv_pre_question).setOnClickListener(this::onViewClicked);
        ImageView ivfeedback = view.findViewById(R.id.iv_feedback);
        ivfeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转意见反馈界面，把当前错题信息传递过去
                if(chinaSelectbean==null||chinaSelectbean.size()<=0||vpPosition>chinaSelectbean.size()-1){
                    Utils.showToast(getActivity(),"请等待数据加载完毕！");
                    return;
                }
                Intent intent = new Intent(getActivity(), FeedBackActivity.class);
                // The cast requires the question object to be Serializable so that it can travel
                // as an intent extra.
                intent.putExtra("errorData", (Serializable) chinaSelectbean.get(vpPosition));
                startActivity(intent);
            }
        });

    }

    @Override
    public boolean onBackPressed() {
        // Returns what BackHandlerHelper.handleBackPress reports for this fragment.
        return BackHandlerHelper.handleBackPress(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * @Title: 更新答题数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {
        String action = idBean.getAction();
        if (action.equals("answer_choose")) {
            // Copies the answer and position onto every question carrying the event's id; this
            // requires chinaSelectbean to be loaded.
            for (SelectBean.DataBean dataBean : chinaSelectbean) {
                if (dataBean.getId().equals(idBean.getAnswerId())) {
                    dataBean.setmAnswer(idBean.getmAnswer()); //封装答案
                    dataBean.setmPosition(idBean.getmPosition());
                }
            }
            //防止重复计数
            if (answerMap.get(idBean.getAnswerId()) == null) {
                // Only the first answer for an id adds one; later answers only overwrite, so
                // answering question 5 twice leaves it counted once.
                finishNum++;
            }
            answerMap.put(idBean.getAnswerId(), idBean.getmAnswer());
            // This only relabels the button, and only on the last page, where onViewClicked
            // submits.
            if (finishNum == chinaSelectbean.size() && vpContent.getCurrentItem() == chinaSelectbean.size() - 1) {
                tvNextQuestion.setText("提交答案");
            }
        } else if (action.equals("answer_choose_child")) {
            for (SelectBean.DataBean dataBean : chinaSelectbean) {
                if (dataBean.getId().equals(idBean.getAnswerId())) {
                    //封装子题的答案数据
                    for (SelectBean.DataBean.ChildsBean childsBean : dataBean.getChilds()) {
                        if (childsBean.getId().equals(idBean.getChildsBean().getId())) {
                            // A null child answer is stored as "" so that the joined string below
                            // never contains null.
                            childsBean.setMcAnswer(idBean.getChildsBean().getMcAnswer() == null ? "" : idBean.getChildsBean().getMcAnswer());
                        }
                    }
                    // Each child event rebuilds the parent's mAnswer from its own answer and each
                    // child's answer in order. Parent "A" plus child answer "B" gives "A:B".
                    String answer = answerMap.get(idBean.getAnswerId()) == null ? "" : answerMap.get(idBean.getAnswerId());
                    for (SelectBean.DataBean.ChildsBean childsBean : dataBean.getChilds()) {
                        // An unanswered child adds an empty part, so parent "A" with children "B"
                        // and unanswered gives "A:B:"; the parent part is "" when no top-level
                        // answer was recorded.
                        answer = answer + ":" + (childsBean.getMcAnswer() == null ? "" : childsBean.getMcAnswer());
                    }
                    dataBean.setmAnswer(answer);
                }
            }
        }
    }

    /**
     * @Title: 获取练习数据
     */
    private void getQList(String module, String bookId) {
        // Two chained requests: the random list first, then the questions for its ids, whose
        // response goes to listener.
        elState.showTestLoading();

        ProgressObserver.ObserverOnNextListener listener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                try {

                    List<SelectBean> list = (List<SelectBean>) JsonUtils.jsonToList(gson.toJson(o), SelectBean.class);
                    // Only the data of the first SelectBean in the response is used.
                    chinaSelectbean = list.get(0).getData();
                    // The nested scan gives each question the guid of every random entry with its
                    // id, so with duplicate ids the last match wins.
                    for (int i = 0; i < chinaSelectbean.size(); i++) {
                        SelectBean.DataBean dataBean = chinaSelectbean.get(i);
                        for (int j = 0; j < randomWTBeans.size(); j++) {
                            if(dataBean.getId().equals(randomWTBeans.get(j).getShitiId())){
                                dataBean.setGuid(randomWTBeans.get(j).getGuid());
                            }
                        }

                    }
                    if (chinaSelectbean.size()>0) {//防止掉到无数据的页面
                        initViewPager();
                    }else{
                        elState.showEmpty();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    elState.showEmpty();
                }
            }

            @Override
            public void onErrot(Throwable e) {
                elState.showEmpty();
                Utils.log("获取题目失败" + e.getMessage());
            }
        };

        ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                try {
                    Utils.log("获取习11111111111111题数据::"+o.toString() + ":::"+module + ":::"+bookId);
                    randomWTBeans = (List<RandomWTBean>) JsonUtils.jsonToList(gson.toJson(o), RandomWTBean.class);
                    StringBuilder ids = new StringBuilder();
                    // Any failure while parsing the response is printed and the empty state shown.
                    if(randomWTBeans.size()>0){
                        // Joins the ids with commas and no trailing comma, so ids 11, 12 and 13
                        // become "11,12,13".
                        for (int i = 0; i < randomWTBeans.size(); i++) {
                            if (i == randomWTBeans.size() - 1) {
                                ids.append(randomWTBeans.get(i).getShitiId());
                            } else {
                                ids.append(randomWTBeans.get(i).getShitiId() + ",");
                            }
                        }
                        // The question request fires only after the random list arrives with at
                        // least one entry.
                        ApiMethods.getQList(new ProgressObserver<>(MyApplication.getApplication(), listener), ids.toString());
                    }else {
                        //没有数据时显示
                        elState.showEmpty();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    elState.showEmpty();
                }
            }
            @Override
            public void onErrot(Throwable e) {
                //没有数据时显示
                elState.showEmpty();
                Utils.log("获取题目失败" + e.getMessage());
            }
        };
        // Sends the value stored under Constants' SN_BY_PHONE key together with the module and
        // book id.
        ApiMethods.getLazyWrongTopicRandom(new ProgressObserver<>(MyApplication.getApplication(), o), SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),module,bookId);
    }

    /*
     * 获取三道例题数据
     * */
    private void getThreeExample(String guid, String shitiId) {
        elState.showTestLoading();
        ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                try {
                    Utils.log("获取习---------题数据::"+o.toString());
                    lazyQListidBean = gson.fromJson(gson.toJson(o), LazyQListidBean.class);
                    // An empty data list shows the empty state instead of building pages.
                    if (lazyQListidBean.getData().size() > 0) {
                        chinaSelectbean = lazyQListidBean.getData();
                        if (chinaSelectbean.size()>0) {//防止掉到无数据的页面
                            initViewPager();
                        }else{
                            elState.showEmpty();
                        }
                    } else {
                        //数据为空时显示
                        elState.showEmpty();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    elState.showEmpty();
                }
            }

            @Override
            public void onErrot(Throwable e) {
                //没有数据时显示
                elState.showEmpty();
                Utils.log("获取题目失败" + e.getMessage());
            }
        };
        ApiMethods.getThreeExample(new ProgressObserver<>(MyApplication.getApplication(), o), guid, shitiId, "8");
    }

    private void initViewPager() {
        // Returns early when the fragment is detached, because getChildFragmentManager needs an
        // attached fragment.
        if (!isAdded()) return;
        // Announces starting_test on EventBus before the pages are built.
        EventBus.getDefault().post(new EventQuestionBean("starting_test"));
        // A single question is labelled submit at once, because onPageSelected does not fire for
        // the first page.
        if (chinaSelectbean.size() == 1) {
            tvNextQuestion.setText("提交答案");
        } else {
            tvNextQuestion.setText("下一题");
        }
        ivEmpty.setVisibility(View.GONE);
        // A new adapter on each load replaces the previous pages, and vpPosition is reset from the
        // pager's current item.
        FragmentContentAdapter adapter = new FragmentContentAdapter(getChildFragmentManager(), chinaSelectbean);
        vpContent.setAdapter(adapter);
        vpPosition = vpContent.getCurrentItem();
        vpContent.setOnPageChangeListener(this);
        adapter.notifyDataSetChanged();
        elState.hide();
    }


    @OnClick({R.id.tv_next_question, R.id.tv_pre_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pre_question:
                // Clamps at 0, so tapping previous on the first page stays on that page.
                vpContent.setCurrentItem(vpContent.getCurrentItem() - 1 >= 0 ? vpContent.getCurrentItem() - 1 : 0);
                break;
            case R.id.tv_next_question:
                // Results are posted only from the last page. Nothing happens until the questions
                // and type are set by one of the start callbacks.
                if (chinaSelectbean == null || type == null) {
                    Utils.showToast(getActivity(), "请等待数据加载完毕！");
                    break;
                }
                if (vpContent.getCurrentItem() == chinaSelectbean.size() - 1) {
                    if (type.equals("type_three")) {
                        //发送答题结果
                        EventBus.getDefault().post(new EventQuestionBean("fragment_result", chinaSelectbean, lazyQListidBean.getGuid()));
                    } else {
                        //发送答题结果
                        EventBus.getDefault().post(new EventQuestionBean("fragment_result", chinaSelectbean));
                        if (type.equals("type_wrongtopic")) {
                            for (SelectBean.DataBean dataBean : chinaSelectbean) {
                                //已经掌握的判断
                                if (dataBean.getmAnswer().equals(dataBean.getAnswer())) {
                                        updateTiStatus(dataBean.getGuid(), dataBean.getId(), "1");
                                }
                                //子题全部答对时判断
                                if (dataBean.getChilds().size() > 0) {
                                    boolean isexcept = false;
                                    for (SelectBean.DataBean.ChildsBean childsBean : dataBean.getChilds()) {
                                         // Compares each child's key, through toString, with the
                                         // recorded answer; the first mismatch stops the scan.
                                         if (!childsBean.getAnswer().toString().equals(childsBean.getMcAnswer())) {
                                            isexcept = true;
                                            break;
                                        }
                                    }
                                    if (!isexcept) {
                                         updateTiStatus(dataBean.getGuid(), dataBean.getId(), "1");
                                    }
                                }

                            }
                        }
                    }
                } else {
                    vpContent.setCurrentItem(vpContent.getCurrentItem() + 1);
                }
                break;
        }
    }
    /**
     * @Title: 更新错题掌握状态
     */
    private void updateTiStatus(String memStr, String shitiId, String status) {
        // Success is only logged and errors are ignored, so a failed update leaves no trace in the
        // UI.
        ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                Utils.log("错题状态修改成功"+status);
            }

            @Override
            public void onErrot(Throwable e) {

            }
        };
        ApiMethods.updateTiStatus(new ProgressObserver<>(MyApplication.getApplication(), o), memStr, shitiId, status);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        vpPosition = position;
        // The last page is labelled submit, for example page index 4 of 5, and every other page
        // reads as next.
        if (position == chinaSelectbean.size() - 1) {
            tvNextQuestion.setText("提交答案");
        } else {
            tvNextQuestion.setText("下一题");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * @Description: 开始错题练习，按模块和书籍获取题目
     */
    @Override
    public void onStartWrongTopicClick(String module, String bookid, String type) {
        // Clears the count and the answers before loading, so a new session starts from zero; the
        // question list is replaced when the fetch returns.
        finishNum = 0;
        answerMap.clear();
        this.type = type;
        getQList(module, bookid);
    }

    /**
     * @Description: 开始例题练习，按guid和试题id获取题目
     */
    @Override
    public void onStartThreeTopicClick(String guid, String shitiId, String type) {
        // Applies the same reset as onStartWrongTopicClick, then loads the example questions.
        finishNum = 0;
        answerMap.clear();
        this.type = type;
        getThreeExample(guid, shitiId);
    }

}
