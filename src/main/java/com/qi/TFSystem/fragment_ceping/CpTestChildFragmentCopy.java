/*
 * Runs one test session inside a parent CpTestFragment. The parent calls onStartCePing, which
 * resets progress, sets the title and requests the question list; a successful response fills
 * chinaSelectbean and shows it in a ViewPager. Answers arrive as EventBus events and are written
 * into that same question list and counted through answerMap and finishNum. On the last page the
 * next button posts a result event and uploads each question's correctness with a percentage
 * score. chinaSelectbean stays null until a request succeeds, so answer events and button clicks
 * depend on a loaded list.
 */
package com.qi.TFSystem.fragment_ceping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.FragmentContentAdapter;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.LazyCePingBean;
import com.qi.TFSystem.bean.LazyQListidBean;
import com.qi.TFSystem.bean.LazyUpResultBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.test.BackHandlerHelper;
import com.qi.TFSystem.test.FragmentBackHandler;
import com.qi.TFSystem.utils.JsonUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.EmptyLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A simple {@link Fragment} subclass.
 */
public class CpTestChildFragmentCopy extends Fragment implements FragmentBackHandler, ViewPager.OnPageChangeListener, CpTestFragment.OnStartCePingClickListener {

    /**
     * The inflated tree is cached, so on later onCreateView calls the same views are returned
     * instead of being inflated again.
     */
    private View view;
    @BindView(R.id.iv_empty)
    RelativeLayout ivEmpty;
    /**
     * Looked up by hand in initView rather than bound by ButterKnife, along with the two nav
     * buttons and elState.
     */
    private ViewPager vpContent;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_testtitle)
    TextView tvTesttitle;
    /**
     * Comes from the fragment arguments and is sent unchanged with the uploaded result.
     */
    private String moduleid;
    /**
     * The loaded questions, shared with the pager adapter. onUpdateState writes the user's answers
     * into these beans, and upLoadResult reads them back to grade.
     */
    private List<SelectBean.DataBean> chinaSelectbean;
    /**
     * The parsed question response; its guid goes with both the result event and the upload.
     */
    private LazyQListidBean lazyQListidBean;
    private Gson gson;
    TextView tvPreQuestion;
    TextView tvNextQuestion;
    /**
     * Maps a question id to its latest chosen answer. Whether a key is already present decides if
     * finishNum grows, so re-answering a question never counts it twice.
     */
    private Map<String, String> answerMap;
    private Map<String, String> childanswerMap = new HashMap<>();
    EmptyLayout elState;
    /**
     * Number of distinct questions answered so far. onStartCePing resets it to zero.
     */
    private int finishNum = 0;
    /**
     * Set to 0 each time a question list is shown, then raised once per correct question while
     * grading in upLoadResult.
     */
    private int correctNum = 0;
    /**
     * Picks the title: "0" and "2" each have their own text, and any other value falls to the
     * third.
     */
    private String cepingtype;

    public CpTestChildFragmentCopy() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_cp_starttest, null);
        }
        ButterKnife.bind(this, view); //绑定
        return view;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same guarded registration also runs in onStart. EventBus throws if an
        // already-registered subscriber registers again, so the check is needed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Arguments are read here, so this fragment must be created with "cepingtype" and
        // "moduleid" set. The parent fragment must be a CpTestFragment for the listener cast
        // below.
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        cepingtype = getArguments().getString("cepingtype");
        moduleid = getArguments().getString("moduleid");
        answerMap = new HashMap<>();
        ((CpTestFragment) getParentFragment()).setOnStartCePingClickListener(this::onStartCePing);
        // initView runs after cepingtype is read because it uses that value to set the title.
        initView();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        vpContent = (ViewPager) view.findViewById(R.id.vp_content);
        tvPreQuestion = (TextView) view.findViewById(R.id.tv_pre_question);
        tvNextQuestion = (TextView) view.findViewById(R.id.tv_next_question);
        elState = (EmptyLayout) view.findViewById(R.id.el_state);
        // These listeners send both buttons to onViewClicked, which branches on the view id.
        tvNextQuestion.setOnClickListener(this::onViewClicked);
        tvPreQuestion.setOnClickListener(this::onViewClicked);
        if (cepingtype.equals("0")) {
            tvTesttitle.setText("单元测试");
        } else if (cepingtype.equals("2")) {
            tvTesttitle.setText("期末测试");
        } else {
            tvTesttitle.setText("期中测试");
        }
    }


    /**
     * fragment内容处理
     */
    @Override
    public boolean onBackPressed() {
        // The back press is passed to BackHandlerHelper along with this fragment.
        return BackHandlerHelper.handleBackPress(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Registration is restored in onStart, so answer events resume when the fragment is
        // visible again.
        EventBus.getDefault().unregister(this);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 刷新题目状态-切换题目
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {
        // ThreadMode.MAIN delivers events on the UI thread, so the views can be changed directly.
        // Only the two answer actions are handled; any other action, such as "starting_test", is
        // ignored.
        String action = idBean.getAction();
        Utils.log("收到消息::" + action);
        if (action.equals("answer_choose")) {

            // Every question whose id matches gets the chosen answer and option position.
            for (SelectBean.DataBean bean : chinaSelectbean) {
                if (bean.getId().equals(idBean.getAnswerId())) {
                    bean.setmAnswer(idBean.getmAnswer());
                    bean.setmPosition(idBean.getmPosition());
                    Utils.log("选择答案::::" + bean.getAnswer() + "::::" + idBean.getmAnswer());


                }
            }

            //将其选项保存到map
            if (answerMap.get(idBean.getAnswerId()) == null) {
                // Only the first answer for an id counts: choosing "A" and then "B" on one
                // question leaves finishNum at 1.
                finishNum++;
            }
            // The new answer replaces any earlier one, so the map always holds the latest choice.
            answerMap.put(idBean.getAnswerId(), idBean.getmAnswer());
            // The label switches to submit once every question has an answer and the last page is
            // showing. onPageSelected may set it back to "next" on a later swipe.
            if (finishNum == chinaSelectbean.size() && vpContent.getCurrentItem() == chinaSelectbean.size() - 1) {
                tvNextQuestion.setText("提交答案");
            }
        } else if (action.equals("answer_choose_child")) {

            // The parent question is found by the event's answer id, then the child by the child
            // bean's id. A null child answer is stored as "".
            for (SelectBean.DataBean bean : chinaSelectbean) {
                if (bean.getId().equals(idBean.getAnswerId())) {
                    for (SelectBean.DataBean.ChildsBean bean1 : bean.getChilds()) {
                        if (bean1.getId().equals(idBean.getChildsBean().getId())) {
                            bean1.setMcAnswer(idBean.getChildsBean().getMcAnswer() == null ? "" : idBean.getChildsBean().getMcAnswer());

                        }
                    }
                    // This rebuilds the parent's mAnswer from its own answer and each child's
                    // answer in order: "A" and then child "B" gives "A:B". Child answers
                    // never touch finishNum or answerMap.
                    String parentAnswer = answerMap.get(idBean.getAnswerId());
                    // The string starts from answerMap, not from the bean's current mAnswer.
                    // Repeated child events therefore rebuild the whole string instead of adding
                    // to an already combined one.
                    StringBuilder combined = new StringBuilder(parentAnswer == null ? "" : parentAnswer);
                    for (SelectBean.DataBean.ChildsBean child : bean.getChilds()) {
                        combined.append(":").append(child.getMcAnswer() == null ? "" : child.getMcAnswer());
                    }
                    bean.setmAnswer(combined.toString());
                }
            }


        }
    }


    /**
     * 发送获取测评题目请求
     */
    private void getQList(LazyCePingBean lazyCePingBean) {
        // The loading state stays until initViewPager hides it or a failure path shows the empty
        // state.
        elState.showTestLoading();//显示加载中
        ProgressObserver.ObserverOnNextListener onNextSelection = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                try {
                    Utils.log("获取习题数据----::" + o.toString());
                    List<SelectBean> listSelectBean = JsonUtils.jsonToList(gson.toJson(o), SelectBean.class);
                    chinaSelectbean = listSelectBean.get(0).getData();
                    if (chinaSelectbean.size() > 0) {
                        initViewPager();
                    } else {
                        elState.showEmpty();
                        Utils.showToast(getContext(), "暂无习题");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrot(Throwable e) {
                Utils.log("获取题目失败" + e.getMessage());
            }
        };

        //请求获取选择题
        ProgressObserver.ObserverOnNextListener onNextHeard = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                try {
                    Utils.log("获取习题数据::" + o.toString());
                    // The observer returns an untyped Object, so it is written back to JSON with
                    // Gson and parsed as LazyQListidBean.
                    lazyQListidBean = gson.fromJson(gson.toJson(o), LazyQListidBean.class);

                    // The total is set before the emptiness check, so an empty list shows a count
                    // of 0. For example, five questions give "共5题".
                    tvTotal.setText("共" + lazyQListidBean.getData().size() + "题");
                    if (lazyQListidBean.getData().size() > 0) {
                        // This list becomes the shared chinaSelectbean that the adapter, the
                        // answer events and grading all use.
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
                    // Any failure while parsing or showing the list falls back to the empty state.
                    e.printStackTrace();
                    elState.showEmpty();
                }
            }

            @Override
            public void onErrot(Throwable e) {
                // A failed request also shows the empty state; nothing is retried.
                elState.showEmpty();
            }
        };

        //发送请求
        ApiMethods.getCepingQlist(new ProgressObserver<>(getContext(), onNextHeard), lazyCePingBean);
    }


    /**
     * 初始化viewpager
     */
    private void initViewPager() {
        // With one question the first page is also the last, so the button starts as submit.
        // Otherwise the label only changes in onPageSelected.
        if (chinaSelectbean.size() == 1) {//如果题目只有一道则直接切换到提交答案状态
            tvNextQuestion.setText("提交答案");

        } else {
            tvNextQuestion.setText("下一题");
        }
        // The count restarts here so grading a new list does not add onto an earlier session's
        // correct answers.
        correctNum = 0;
        // The "starting_test" action reaches this fragment too, but onUpdateState ignores it.
        EventBus.getDefault().post(new EventQuestionBean("starting_test"));
        ivEmpty.setVisibility(View.GONE);
        // The child fragment manager is used because the question pages are nested inside this
        // fragment.
        FragmentContentAdapter fragmentContentAdapter = new FragmentContentAdapter(getChildFragmentManager(), chinaSelectbean);
        vpContent.setAdapter(fragmentContentAdapter);
        // Registering this fragment lets onPageSelected switch the button label between next and
        // submit.
        vpContent.setOnPageChangeListener(this);
        elState.hide();//显示内容
    }

    @OnClick({R.id.tv_next_question, R.id.tv_pre_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next_question:
                Utils.log("::::::" + vpContent.getCurrentItem() + ":::" + (chinaSelectbean.size() - 1));
                // On the last page, next acts as submit. The result event goes out first, then the
                // upload, then ivEmpty covers the pager.
                if (vpContent.getCurrentItem() == chinaSelectbean.size() - 1) {
                    EventBus.getDefault().post(new EventQuestionBean("fragment_result", chinaSelectbean, lazyQListidBean.getGuid()));//切换到结果页面;提交答案
                    upLoadResult();
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    vpContent.setCurrentItem(vpContent.getCurrentItem() + 1);
                }

                break;
            case R.id.tv_pre_question:
                // The target page is clamped at 0, so pressing previous on the first page stays
                // there.
                vpContent.setCurrentItem(vpContent.getCurrentItem() - 1 >= 0 ? vpContent.getCurrentItem() - 1 : 0);
                break;
        }
    }

    //-=--=-=-=-=-=--=-=-=-=-=-=-上传测评结果-=--=-=-=-=--=-=-=-=-=--=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=

    /**
     * 上传结果
     */
    private void upLoadResult() {
        // The upload listener only logs; whether it succeeds or fails changes nothing on screen.
        ProgressObserver.ObserverOnNextListener onNext = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                Utils.log("上传AIc测评结果:::::" + o.toString());
            }

            @Override
            public void onErrot(Throwable e) {
                Utils.log("上传失败:::::" + e.getMessage());
            }
        };
        // Every question gets an entry here, right or wrong. Wrong entries also carry the user's
        // answer.
        List<LazyUpResultBean.DataBean> errorlist = new ArrayList<>();
        for (SelectBean.DataBean tempBean : chinaSelectbean) {
            LazyUpResultBean.DataBean bean = new LazyUpResultBean.DataBean();
            bean.setIds(tempBean.getId());//选择题id
            // Choice questions count as correct only when the key equals the stored answer
            // exactly. getAnswer must not be null.
            if (tempBean.getAnswer().equals(tempBean.getmAnswer())) {//对比答案:选择

                bean.setIstrue("1");//标记对
                correctNum++;
            } else {
                // For fill-in questions the key is treated as a list of strings. The blanks are
                // compared pairwise after trimming, and the list lengths must match.
                if (tempBean.getMfillAnswer() != null) {//对比答案:填空

                    List<String> fillAnswerList = (List<String>) tempBean.getAnswer();
                    if (fillAnswerList.size() == tempBean.getMfillAnswer().size()) {
                        // The flag is set on any mismatch, and the loop does not stop early. For
                        // example, ["3","x"] against ["3 "," x"] grades as correct once trimmed.
                        boolean falg = false;
                        for (int i = 0; i < fillAnswerList.size(); i++) {
                            Utils.log(tempBean.getMfillAnswer().get(i).trim() + "------" + fillAnswerList.get(i).trim());
                            if (!tempBean.getMfillAnswer().get(i).trim().equals(fillAnswerList.get(i).trim())) {//只要有一个回答错误
                                falg = true;
                            }
                        }
                        if (falg) {//标记错
                            bean.setIstrue("0");//标记错
                            bean.setWrong_answer(tempBean.getmAnswer());
                        } else {//标记对
                            bean.setIstrue("1");//标记对
                            correctNum++;
                        }

                    } else {
                        bean.setIstrue("0");//标记错
                        bean.setWrong_answer(tempBean.getmAnswer());
                    }


                } else {//对比答案:判断
                    // Questions that failed the exact match and have no fill-in answers are marked
                    // wrong.
                    bean.setIstrue("0");//标记错
                    bean.setWrong_answer(tempBean.getmAnswer());
                }

            }
            errorlist.add(bean);//保存结果

        }

        // For example, 7 correct out of 9 gives 77.777…, which rounds half-up to 77.8 at one
        // decimal. Math.round then sends "78".
        float score = ((float) correctNum / chinaSelectbean.size()) * 100;
        BigDecimal bigDecimal = new BigDecimal(score);
        bigDecimal = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
        float score1 = bigDecimal.floatValue();
        // The payload holds the module id, the whole-number score as a string, the response guid,
        // a value read from SharedPreUtil, and the per-question list.
        LazyUpResultBean resultBean = new LazyUpResultBean(moduleid, "" + Math.round(score1), lazyQListidBean.getGuid(), SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), errorlist);
        Utils.log("上传错题:::" + resultBean.toString());
        ApiMethods.postLazyTestResult(new ProgressObserver<>(getContext(), onNext), resultBean);


    }

    /**
     * 页面改变滑动时
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * 切换到第几页了
     */
    @Override
    public void onPageSelected(int position) {
        // The last page always shows submit, even if some questions are unanswered; any other page
        // shows next.
        if (position == chinaSelectbean.size() - 1) {
            tvNextQuestion.setText("提交答案");
        } else {
            tvNextQuestion.setText("下一题");
        }
    }

    /**
     * viewpager滑动状态
     */
    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 开始测试
     */
    @Override
    public void onStartCePing(LazyCePingBean lazyCePingBean) {
        // Called by the parent when a test starts. Progress is cleared before the new request so
        // answers from the previous session do not count. The title is set again because this
        // bean's type can differ from the fragment arguments.
        finishNum = 0;//重置完成数量
        answerMap.clear();
        cepingtype = lazyCePingBean.getCepingtype();
        if (cepingtype.equals("0")) {
            tvTesttitle.setText("单元测试");
        } else if (cepingtype.equals("2")) {
            tvTesttitle.setText("期末测试");
        } else {
            tvTesttitle.setText("期中测试");
        }
        getQList(lazyCePingBean);
    }
}
