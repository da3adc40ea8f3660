/*
 * Loads a short set of test questions for one subject and chapter, shows them one page at a time
 * in a ViewPager, collects the answers that arrive as EventBus events, and posts the answered list
 * as a "fragment_result" event on submit. onActivityCreated reads the arguments, builds the views,
 * reads the subject's first local database row and uses it to request the questions. The response
 * replaces Selectbean, the list that the pager adapter, the answer handler and the feedback button
 * all share. The fragment must be registered on EventBus, which it is only between onStart and
 * onStop, to receive answers.
 */
package com.qi.TFSystem.fragment_precise;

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
import com.qi.TFSystem.adapter.FragmentContentAdapter;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.LazyQListidBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.bean.UserGetQListBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.test.BackHandlerHelper;
import com.qi.TFSystem.test.FragmentBackHandler;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.EmptyLayout;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 精准测评
 */
public class PreciseTestFragment extends Fragment implements FragmentBackHandler, ViewPager.OnPageChangeListener {

    /**
     * Overlay hidden once questions are shown and made visible again after submitting.
     */
    @BindView(R.id.iv_empty)
    RelativeLayout ivEmpty;
    /**
     * Bound by ButterKnife, then looked up again and given its click listener in initView.
     */
    @BindView(R.id.iv_feedback)
    ImageView ivFeedback;
    private String moduleid;
    private String mSubject;
    private String chapterId;
    /**
     * Local rows whose subject matches the argument; only the first one feeds the request.
     */
    private List<DbBean> list;
    private ViewPager vpContent;
    TextView tvPreQuestion;
    TextView tvNextQuestion;
    EmptyLayout elState;
    private Gson gson;
    private List<String> idsList;
    /**
     * Questions being taken. Each answer is written into its entry, and the whole list is what
     * gets submitted.
     */
    private List<SelectBean.DataBean> Selectbean;
    private View view;
    /**
     * Latest answer per question id. The first time an id is stored, finishNum grows.
     */
    private Map<String, String> answerMap;
    /**
     * Latest answer per child question id, kept across events so every rebuild of a parent answer
     * includes earlier child answers.
     */
    private Map<String, String> childanswerMap = new HashMap<>();
    //完成题目数量
    private int finishNum = 0;
    private String zid;
    private int correctNum = 0;
    /**
     * Last parsed response; its guid is sent with the result event.
     */
    private LazyQListidBean lazyQListidBean;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls, so the pager and its pages survive
        // view recreation; binding runs again each time.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_ps_starttest, null);
        }
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check avoids registering twice when onStart runs again, which EventBus would reject
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        Bundle arguments = getArguments();
        // Arguments must have been set; the values are read under the keys moduleid, subject,
        // chapterId and zid.
        moduleid = arguments.getString("moduleid");
        mSubject = arguments.getString("subject");
        chapterId = arguments.getString("chapterId");
        zid = arguments.getString("zid");
        // Must run before getQIdList, which uses elState and clears the lists created here.
        initView();
        list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject)).list();
        // With no matching row no request is made and the questions never load.
        if (list.size() > 0) {
            DbBean dbBean = list.get(0);
            String press = dbBean.getGrade() + dbBean.getPress();
            String bookid = dbBean.getBookid();
            String gradeid = dbBean.getGradeid();
            String phasesid = dbBean.getPhasesid();
            String sn = SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE());
            String subjectId = dbBean.getSubjectId();
            // Grade and press are joined into one string, and the chapter id fills two slots of
            // the request.
            getQIdList(new UserGetQListBean(press, bookid, gradeid, "11", phasesid, sn, "1", subjectId, chapterId, chapterId, "章节", 5));
        }


    }

    SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");

    /**
     * 初始化自定义view
     */
    private void initView() {
        // Fresh containers for each onActivityCreated; the question list is replaced again when
        // the response arrives.
        answerMap = new HashMap<>();
        idsList = new ArrayList<>();
        Selectbean = new ArrayList<>();
        vpContent = (ViewPager) view.findViewById(R.id.vp_content);

        tvPreQuestion = (TextView) view.findViewById(R.id.tv_pre_question);
        tvNextQuestion = (TextView) view.findViewById(R.id.tv_next_question);
        elState = (EmptyLayout) view.findViewById(R.id.el_state);
        // Both buttons go to the same handler that @OnClick binds.
        tvNextQuestion.setOnClickListener(this::onViewClicked);
        tvPreQuestion.setOnClickListener(this::onViewClicked);
        ivFeedback = view.findViewById(R.id.iv_feedback);
        ivFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Feedback needs loaded questions and a page index inside the list. vpPosition
                // starts at 0, so before any page change it refers to the first question.
                if (Selectbean != null && Selectbean.size() > 0 && vpPosition <= Selectbean.size() - 1) {
                    Intent intent = new Intent(getActivity(), FeedBackActivity.class);
                    // The question entry must be Serializable for the cast to succeed.
                    intent.putExtra("errorData", (Serializable) Selectbean.get(vpPosition));
                    startActivity(intent);
                } else {
                    Utils.showToast(getActivity(), "请等待数据加载完毕！");
                }
            }
        });
    }

    /**
     * 返回键监听
     *
     * @return
     */
    @Override
    public boolean onBackPressed() {
        return BackHandlerHelper.handleBackPress(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering means answer events posted while stopped are not delivered here.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * 接收传过来的事件
     *
     * @param idBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean idBean) {
        String action = idBean.getAction();
        Utils.log("收到消息::" + action);
        // Every event needs a non-null action, since equals is called on it.
        if (action.equals("answer_choose")) {
            //将答案注入到qid集合中
            for (SelectBean.DataBean qidsBean : Selectbean) {
                if (qidsBean.getId().equals(idBean.getAnswerId())) {
                    qidsBean.setmAnswer(idBean.getmAnswer());
                    qidsBean.setmPosition(idBean.getmPosition());
                }
            }
            // finishNum counts distinct answered questions. With 5 questions, answering the first
            // twice leaves it at 1, and only after all 5 ids are stored does the label become
            // submit.
            if (answerMap.get(idBean.getAnswerId()) == null) {
                finishNum++;
            }
            answerMap.put(idBean.getAnswerId(), idBean.getmAnswer());
            // onPageSelected rewrites the label from the page position, so this text lasts only
            // until the next page change.
            if (finishNum == Selectbean.size()) {
                tvNextQuestion.setText("提交答案");
            }
        }
        // The child's answer is stored, with null turned into an empty string. The parent's answer
        // is then rebuilt from its own answer followed by ":" and the latest answer of each
        // child, in child order, empty for a child not yet answered. A parent "A" with child
        // answers "B" and "C" becomes "A:B:C".
        if (action.equals("answer_choose_child")) {
            String childAnswer = idBean.getChildsBean().getMcAnswer() == null ? "" : idBean.getChildsBean().getMcAnswer();
            childanswerMap.put(idBean.getChildsBean().getId(), childAnswer);
            //将子题的答案注入到qid集合中
            for (SelectBean.DataBean qidsBean : Selectbean) {
                if (qidsBean.getId().equals(idBean.getAnswerId())) {
                    // Before the parent itself is answered it starts empty, so children "B" and
                    // "C" give ":B:C".
                    String parentAnswer = answerMap.get(idBean.getAnswerId()) == null ? "" : answerMap.get(idBean.getAnswerId());
                    for (SelectBean.DataBean.ChildsBean childsBean : qidsBean.getChilds()) {
                        if (childsBean.getId().equals(idBean.getChildsBean().getId())) {
                            //修改子题答案
                            childsBean.setMcAnswer(childAnswer);
                        }
                        String answered = childanswerMap.get(childsBean.getId());
                        parentAnswer = parentAnswer + ":" + (answered == null ? "" : answered);

                    }
                    qidsBean.setmAnswer(parentAnswer);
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

    /**
     * 获取题目列表
     *
     * @param userGetQListBean
     */
    private void getQIdList(final UserGetQListBean userGetQListBean) {
        // The loading state shows and old questions are dropped before the request goes out.
        elState.showTestLoading();
        Selectbean.clear();
        idsList.clear();
        Utils.log("：：：：：：：参数::::" + userGetQListBean.toString());
        ProgressObserver.ObserverOnNextListener loadCachedListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object data) {
                try {
                    Utils.log(":::::" + data.toString());
                    // The untyped response is written to JSON and read back to turn it into the
                    // typed bean.
                    lazyQListidBean = gson.fromJson(gson.toJson(data), LazyQListidBean.class);
                    // An empty question list, a failed parse or any exception while building the
                    // pager all end in the empty state.
                    if (lazyQListidBean.getData().size() > 0) {
                        // Replaces the list object, so the adapter and later answer events use the
                        // server's list.
                        Selectbean = lazyQListidBean.getData();
                        if (Selectbean.size() > 0) {
                            initViewPager();
                        } else {
                            elState.showEmpty();
                        }
                    } else {
                        elState.showEmpty();
                    }
                } catch (Exception e) {
                    elState.showEmpty();
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrot(Throwable e) {
                Utils.log("错误:::::::" + e.getMessage());
                elState.showEmpty();
            }
        };
        // zid travels as a separate argument beside the request bean.
        ApiMethods.getCepingQlistByKnowledge(new ProgressObserver<>
                (MyApplication.getApplication(), loadCachedListener), userGetQListBean, zid);

    }

    /**
     * 显示题目列表
     */
    private void initViewPager() {
        // The response can arrive after the fragment is detached, when no child fragment manager
        // is available.
        if (!isAdded()) return;
        //重置下一题文本
        tvNextQuestion.setText("下一题");
        //重置正确题数量
        correctNum = 0;
        // A single question is both first and last, so the label starts as submit.
        if (Selectbean.size()==1){
            tvNextQuestion.setText("提交答案");
        }
        EventBus.getDefault().post(new EventQuestionBean("starting_test"));

        ivEmpty.setVisibility(View.GONE);
        //创建适配器
        FragmentContentAdapter mContentAdapter = new FragmentContentAdapter(getChildFragmentManager(), Selectbean);
        //关联适配器
        vpContent.setAdapter(mContentAdapter);
        // Page changes update vpPosition and the button label.
        vpContent.setOnPageChangeListener(this);
        elState.hide();
    }

    @OnClick({R.id.tv_next_question, R.id.tv_pre_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next_question:
                Utils.log("::::::" + vpContent.getCurrentItem() + ":::" + (Selectbean.size() - 1));
                // On the last page the button submits, whether or not every question was answered,
                // and the overlay covers the pager.
                if (vpContent.getCurrentItem() == Selectbean.size() - 1) {
                    EventBus.getDefault().post(new EventQuestionBean("fragment_result", Selectbean, lazyQListidBean.getGuid()));
                    ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    vpContent.setCurrentItem(vpContent.getCurrentItem() + 1);
                }
                break;
            case R.id.tv_pre_question:
                // Going back from the first page stays on page 0.
                vpContent.setCurrentItem(vpContent.getCurrentItem() - 1 >= 0 ? vpContent.getCurrentItem() - 1 : 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Current page index. It starts at 0 and changes only in onPageSelected.
     */
    private int vpPosition;

    @Override
    public void onPageSelected(int position) {
        vpPosition = position;
        // With 5 questions, page 4 is the last and shows submit; any other page shows next.
        if (position == Selectbean.size() - 1) {
            tvNextQuestion.setText("提交答案");
        } else {
            tvNextQuestion.setText("下一题");
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
