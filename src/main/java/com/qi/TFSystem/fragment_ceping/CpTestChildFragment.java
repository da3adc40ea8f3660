/*
 * Runs one quiz session inside a host screen: a start request from the parent CpTestFragment or
 * from InfoActivity reaches onStartCePing, which fetches the question list and hands it to a
 * ViewPager of question pages. Answers come back as EventBus events and are merged into the shared
 * question list and answerMap. The last page's next button grades every question locally, posts
 * the result over EventBus and uploads a score report. initView must have run before any start
 * request, because it creates the maps, lists and views that the later methods use. The
 * isRequestData flag keeps a second start from firing while a fetch is still pending.
 */
package com.qi.TFSystem.fragment_ceping;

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
import com.qi.TFSystem.activity.FeedBackActivity;
import com.qi.TFSystem.activity.InfoActivity;
import com.qi.TFSystem.adapter.FragmentContentAdapter;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.LazyCePingBean;
import com.qi.TFSystem.bean.LazyQListidBean;
import com.qi.TFSystem.bean.LazyUpResultBean;
import com.qi.TFSystem.bean.ModuleBean;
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
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CpTestChildFragment extends Fragment implements FragmentBackHandler, ViewPager.OnPageChangeListener, CpTestFragment.OnStartCePingClickListener, InfoActivity.OnStartCePingClickListener {


    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;
    /**
     * Kept across onCreateView calls, so the inflated layout and its widgets are reused when the
     * fragment's view is recreated.
     */
    private View view;
    /**
     * Question id to the answer last chosen for it; a key's presence marks the question as
     * answered, which is what finishNum relies on.
     */
    private Map<String, String> answerMap;
    private ViewPager vpContent;
    /**
     * The questions of the running test; getQIdList replaces the whole list object, so other code
     * must read this field and not keep its own reference.
     */
    private List<SelectBean.DataBean> Selectbean;
    EmptyLayout elState;
    /**
     * Unit label taken from the start request; it becomes the report's type text only when
     * cepingtype is "0".
     */
    private String Danyuan = "";
    private Gson gson;
    private String cepingtype;
    private Map<String, String> childanswerMap = new HashMap<>();
    /**
     * Number of distinct questions answered; reset only by onStartCePing.
     */
    private int finishNum = 0;
    /**
     * Running count of correct answers, set to zero in initViewPager and raised during grading in
     * upLoadResult.
     */
    private int correctNum = 0;
    /**
     * Minutes:seconds pattern, used only to log the elapsed test time.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
    private String moduleid;
    /**
     * The last question-list response; its GUID goes into both the result event and the uploaded
     * report.
     */
    private LazyQListidBean lazyQListidBean;
    @BindView(R.id.tv_testtitle)
    TextView tvTesttitle;
    /**
     * Index of the visible page, read by the feedback button to pick the question being reported.
     */
    private int vpPosition;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.iv_empty)
    RelativeLayout ivEmpty;

    TextView tvPreQuestion;
    TextView tvNextQuestion;
    private List<String> idsList;
    /**
     * True from the start of a fetch until the pager is built or the fetch fails; onStartCePing
     * ignores start requests while it is set.
     */
    private boolean isRequestData = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate only once; ButterKnife still binds on every call so the annotated fields point
        // at the cached layout.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_cp_starttest, null);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times in the fragment's life, and EventBus rejects a second
        // registration, so the check comes first; onStop removes it, so answer events only arrive
        // while the fragment is started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        // Arguments must be present and must contain "cepingtype"; initView calls equals on it, so
        // a missing value fails there.
        cepingtype = getArguments().getString("cepingtype");
        Utils.log("cepingtype--->"+cepingtype);
        moduleid = getArguments().getString("moduleid");
        // The parent is cast without a check, so a parent of any other type throws here.
        if (getParentFragment() != null)
            ((CpTestFragment) getParentFragment()).setOnStartCePingClickListener(CpTestChildFragment.this);
        if (getActivity() != null) {
            // Hosts that are not InfoActivity throw a ClassCastException, which is caught and
            // logged so the fragment still starts.
            try {
                ((InfoActivity) getActivity()).setOnStartCePingClickListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        initView();
    }

    private void initView() {
        answerMap = new HashMap<>();
        idsList = new ArrayList<>();
        Selectbean = new ArrayList<>();
        vpContent = view.findViewById(R.id.vp_content);
        tvPreQuestion = view.findViewById(R.id.tv_pre_question);
        tvNextQuestion = view.findViewById(R.id.tv_next_question);
        elState = view.findViewById(R.id.el_state);

        // Listeners set here replace any set for the same views by binding, so each tap reaches
        // onViewClicked once.
        tvNextQuestion.setOnClickListener(this::onViewClicked);
        tvPreQuestion.setOnClickListener(this::onViewClicked);

        // Picks the title from the type code; any value not listed, "1" included, falls through to
        // the last title.
        if (cepingtype.equals("0")) {
            tvTesttitle.setText("单元测试");
        } else if (cepingtype.equals("2")) {
            tvTesttitle.setText("期末测试");
        } else if (cepingtype.equals(ModuleBean.CEPING_MODI_TYPE)) {
            tvTesttitle.setText("摸底测试");
        }else if (cepingtype.equals("3")){
            tvTesttitle.setText("试听测试");
        } else {
            tvTesttitle.setText("期中测试");
        }

        ivFeedback = view.findViewById(R.id.iv_feedback);
        ivFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound check keeps a stale vpPosition from indexing past a list that a new
                // fetch has shortened or emptied.
                if (Selectbean != null&&Selectbean.size() > 0 && vpPosition <= Selectbean.size() - 1) {
                    Intent intent = new Intent(getActivity(), FeedBackActivity.class);
                    intent.putExtra("errorData", (Serializable) Selectbean.get(vpPosition));
                    startActivity(intent);
                } else {
                    Utils.showToast(getActivity(), "请等待数据加载完毕！");
                }
            }
        });
    }


    /**
     * Delegates to BackHandlerHelper, whose result tells the caller whether the back press was
     * consumed.
     */
    @Override
    public boolean onBackPressed() {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {
        String action = idBean.getAction();
        Utils.log("收到消息::"+action);
        // Copies the chosen answer and option position onto every question whose id matches, so
        // grading sees it even if the page is rebuilt.
        if (action.equals("answer_choose")) {
            for (SelectBean.DataBean bean : Selectbean) {
                if (bean.getId().equals(idBean.getAnswerId())) {
                    bean.setmAnswer(idBean.getmAnswer());
                    bean.setmPosition(idBean.getmPosition());
                }
            }
            // finishNum counts distinct question ids, so changing an answer that is already in
            // answerMap does not count again. When it reaches the question count on the last page,
            // the next button becomes the submit button.
            if (answerMap.get(idBean.getAnswerId()) == null) {
                finishNum++;
            }
            answerMap.put(idBean.getAnswerId(), idBean.getmAnswer());
            if (finishNum == Selectbean.size() && vpContent.getCurrentItem() == Selectbean.size() - 1) {
                tvNextQuestion.setText("提交答案");
            }
        } else if (action.equals("answer_choose_child")) {
            for (SelectBean.DataBean bean : Selectbean) {
                if (bean.getId().equals(idBean.getAnswerId())) {
                    for (SelectBean.DataBean.ChildsBean childsBean : bean.getChilds()) {
                        if (childsBean.getId().equals(idBean.getChildsBean().getId())) {
                            childsBean.setMcAnswer(idBean.getChildsBean().getMcAnswer() == null ? "" : idBean.getChildsBean().getMcAnswer());
                        }
                    }
                    // Rebuilds the parent's answer from scratch: the answerMap entry (or "") and
                    // then ":" plus each child's answer, with null as empty. A stored "A" and
                    // children "B" and null give "A:B:".
                    StringBuilder childAnswers = new StringBuilder(answerMap.get(idBean.getAnswerId()) == null ? "" : answerMap.get(idBean.getAnswerId()));
                    for (int i = 0; i < bean.getChilds().size(); i++) {
                        String mc = bean.getChilds().get(i).getMcAnswer();
                        childAnswers.append(":").append(mc == null ? "" : mc);
                    }
                    bean.setmAnswer(childAnswers.toString());
                }
            }
        }
    }

    public void showEmpty() {
        elState.showEmpty();
    }

    public void showInit() {
        ivEmpty.setVisibility(View.VISIBLE);
    }


    private void getQIdList(LazyCePingBean lazyCePingBean) {
        // Lists are cleared and the flag is set before the request, so a repeated start shows
        // loading over empty data and not over the previous test.
        this.elState.showTestLoading();
        Selectbean.clear();
        idsList.clear();
        isRequestData = true;
        ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                try {
                    // The response arrives as a generic object, so it is turned back into JSON and
                    // parsed again into the typed bean.
                    lazyQListidBean = gson.fromJson(gson.toJson(o), LazyQListidBean.class);
                    Utils.log("获取习题数据::"+lazyQListidBean.getData().size() + ":::::" + o.toString());
                    if (lazyQListidBean.getData().size() > 0) {
                         // The received list becomes the question list itself; initViewPager
                         // clears the request flag on success.
                         Selectbean =lazyQListidBean.getData();
                        if (Selectbean.size() > 0) {
                            initViewPager();
                        } else {
                            elState.showEmpty();
                        }
                    } else {
                        isRequestData=false;
                        elState.showEmpty();
                    }
                } catch (Exception e) {
                    isRequestData=false;
                    elState.showEmpty();
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrot(Throwable e) {
                    isRequestData=false;
                elState.showEmpty();
            }
        };
        ApiMethods.getCepingQlist(new ProgressObserver<>(MyApplication.getApplication(), o), lazyCePingBean);
    }

    private void getQList(String ids) {
        ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                try {

                        Utils.log("获取习题数据----::" + o.toString());
                  List<SelectBean.DataBean>   mSelectbean = ((SelectBean) JsonUtils.jsonToList(gson.toJson(o),
                            SelectBean.class).get(0)).getData();
                    if (mSelectbean.size() > 0) {
                        Selectbean.addAll(mSelectbean);
                        if (lazyQListidBean.getData().size() == Selectbean.size()) {
                            if (Selectbean.size() > 0)
                                initViewPager();
                            else {
                                isRequestData=false;
                                elState.showEmpty();
                            }
                        }
                    } else {
                        isRequestData=false;
                        elState.showEmpty();
                    }
                } catch (Exception e) {
                    elState.showEmpty();
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrot(Throwable e) {
                isRequestData=false;
                Utils.log("获取题目失败"+e.getMessage());
            }
        };
        ApiMethods.getQList(new ProgressObserver<>(MyApplication.getApplication(), o), ids);
    }

    private void initViewPager() {
        // A response that lands after the fragment is detached has no child fragment manager to
        // use, so the pager is not built.
        if (!isAdded())
            return;
        isRequestData=false;
        tvNextQuestion.setText("下一题");
        // Grading adds to correctNum, so it starts from zero for each new question set.
        correctNum = 0;
        tvTotal.setText("共" + Selectbean.size() + "题");
        // With one question the first page is also the last, and onPageSelected does not fire for
        // the initial page, so the submit text is set here.
        if (Selectbean.size() == 1) {
            tvNextQuestion.setText("提交答案");
        }
        //post事件，通知第一次加载
        EventBus.getDefault().post(new EventQuestionBean("starting_test"));

        ivEmpty.setVisibility(View.GONE);
        FragmentContentAdapter adapter1 = new FragmentContentAdapter(getChildFragmentManager(), Selectbean);
        vpContent.setAdapter(adapter1);
        // Starts at the pager's current item so the feedback button has a valid index before any
        // page change.
        vpPosition = vpContent.getCurrentItem();
        vpContent.setOnPageChangeListener(this);
        elState.hide();
        // Start time for the elapsed-time field of the report; upLoadResult subtracts it from the
        // submit time.
        SharedPreUtil.setLong("modi_starttime", System.currentTimeMillis());
    }

    @OnClick({R.id.tv_next_question, R.id.tv_pre_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next_question:
                Utils.log("::::::"+vpContent.getCurrentItem() + ":::" + (Selectbean.size() - 1));
                // On the last page the button submits: the event carries the answered list and
                // GUID, the upload follows, and the overlay view is shown over the pager.
                if (vpContent.getCurrentItem() == Selectbean.size() - 1) {
                    EventBus.getDefault().post(new EventQuestionBean("fragment_result", Selectbean,lazyQListidBean.getGuid()));
                    upLoadResult();
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    vpContent.setCurrentItem(vpContent.getCurrentItem() + 1);
                }
                break;
            case R.id.tv_pre_question:
                // Clamps at the first page so the back button never asks for index -1.
                vpContent.setCurrentItem(vpContent.getCurrentItem() - 1 >= 0 ? vpContent.getCurrentItem() - 1 : 0);
                break;

        }
    }

    /**
     * 上传测评结果AI
     */
    private void upLoadResult() {

        ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                Utils.log("上传AIc测评结果:::::" + o.toString());

            }

            @Override
            public void onErrot(Throwable e) {
                Utils.log("上传失败:::::" + e.getMessage());
                Utils.showToast(MyApplication.getApplication(), "测评结果上传失败");
            }
        };
        // Builds one report entry per question in list order, marking each right or wrong, and
        // raises correctNum for each right one.
        List<LazyUpResultBean.DataBean> lazyFalseBeanList = new ArrayList<>();
        for (SelectBean.DataBean bean :Selectbean) {
            LazyUpResultBean.DataBean tfFalseBean = new LazyUpResultBean.DataBean();
            tfFalseBean.setIds(bean.getId());
            // A direct match of the stored answer with the chosen answer counts as correct;
            // otherwise the question is treated as a fill-in.
            if (bean.getAnswer().equals(bean.getmAnswer())) {
                tfFalseBean.setIstrue("1");
                correctNum++;
            } else {
                boolean isfillfalse = false;
                // Only a list-shaped stored answer can be compared blank by blank; anything else
                // leaves answers null and the question is marked wrong.
                List<String> answers = bean.getAnswer() instanceof List ? (List<String>) bean.getAnswer() : null;
                List<String> mAnswers = bean.getMfillAnswer();
                // Blanks are compared after trimming, so spacing differences do not count. A count
                // mismatch or a missing user list marks the question wrong.
                if (mAnswers != null&&answers != null&&answers.size() == mAnswers.size()) {
                    // 填空题逐空比较，任一空不同即判错
                    for (int i = 0; i < answers.size(); i++) {
                        Utils.log(mAnswers.get(i).trim() + "------" + answers.get(i).trim());
                        if (!mAnswers.get(i).trim().equals(answers.get(i).trim())) {
                            isfillfalse = true;
                        }
                    }
                } else {
                    isfillfalse = true;
                }
               if(isfillfalse){
                   tfFalseBean.setIstrue("0");
                   // Wrong entries also carry the user's joined answer string.
                   tfFalseBean.setWrong_answer(bean.getmAnswer());
               }else{
                   tfFalseBean.setIstrue("1");
                   correctNum++;
               }

            }
            lazyFalseBeanList.add(tfFalseBean);

        }
        // Percent correct, rounded half up to one decimal and then to a whole number for the
        // report: 2 of 3 gives 66.666…, then 66.7, then "67". An empty list would divide by zero
        // here.
        float finalScore = (float) correctNum / (float) Selectbean.size() * 100;
        float Score = new BigDecimal(finalScore).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();

        // Maps the type code to the report's type text; "0" uses the unit label from the start
        // request, and unknown codes give an empty string.
        String mtype  = cepingtype.equals("0")?Danyuan:cepingtype.equals("2")?"期末":cepingtype.equals("1")?"期中":cepingtype.equals(ModuleBean.CEPING_MODI_TYPE)?"摸底测评":
                         cepingtype.equals("3")?"试听":"";
        //用时
        long useTime =System.currentTimeMillis()-SharedPreUtil.getLong("modi_starttime");
        // Elapsed time is sent as raw milliseconds, and the score as the rounded whole number in
        // text form.
        LazyUpResultBean upResulttBean = new LazyUpResultBean(moduleid, "" + Math.round(Score),
                lazyQListidBean.getGuid(), SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()),
                lazyFalseBeanList,mtype,""+useTime);

        Utils.log("上传错题:::" +dateFormat.format(useTime)+"::::"+upResulttBean.toString()
               );

        ApiMethods.postLazyTestResult(new ProgressObserver<>(MyApplication.getApplication(), o), upResulttBean);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {


    }


    @Override
    public void onPageSelected(int position) {
        // Tracks the visible page for the feedback button and flips the next button between submit
        // and next as the last page is entered or left.
        vpPosition = position;
        if (position == Selectbean.size() - 1)
            tvNextQuestion.setText("提交答案");
        else
            tvNextQuestion.setText("下一题");

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onStartCePing(LazyCePingBean lazyCePingBean) {
        // A new test starts with no answers counted, so a later selection cannot carry over the
        // previous test's progress toward the submit text.
        finishNum = 0;
        answerMap.clear();
        Danyuan = lazyCePingBean.getDanyuan();
        // The type from the request overrides the one from the arguments, so the title and the
        // report type follow the latest start.
        cepingtype = lazyCePingBean.getCepingtype();
        if (cepingtype.equals("0")) {
            tvTesttitle.setText("单元测试");
        } else if (cepingtype.equals("2")) {
            tvTesttitle.setText("期末测试");
        } else if (cepingtype.equals(ModuleBean.CEPING_MODI_TYPE)) {
            tvTesttitle.setText("摸底测试");
        }else if (cepingtype.equals("3")){
            tvTesttitle.setText("试听测试");
        }else {
            tvTesttitle.setText("期中测试");
        }
        Utils.log("::::::::::::::::"+lazyCePingBean.getCepingtype());
        // A start that arrives while a fetch is pending only updates the title and type; the
        // pending fetch is left to finish.
        if (!isRequestData)
            getQIdList(lazyCePingBean);

    }



}
