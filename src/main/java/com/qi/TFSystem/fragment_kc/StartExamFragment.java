/*
 * Loads a test paper from the server, shows its questions in a list, records the user's answers
 * and grades them on submit. onActivityCreated reads the arguments and picks one of three loaders:
 * by guid, evaluation (module "9") or paper assembly. Each loader stores the returned questions in
 * Selectbean and calls initRecycler. Answer events arrive through EventBus while the fragment is
 * between onStart and onStop and are written into the shared Selectbean items. Submit posts the
 * list to result subscribers and uploads a percentage score, per-question results and elapsed
 * time. The guid argument, when non-empty, takes precedence over lazyQListidBean's guid wherever
 * the paper must be identified.
 */
package com.qi.TFSystem.fragment_kc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.KCTopicAdapter;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.GuidShiTIBean;
import com.qi.TFSystem.bean.LazyCePingBean;
import com.qi.TFSystem.bean.LazyQListidBean;
import com.qi.TFSystem.bean.LazyUpResultBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.bean.ZutiBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.EmptyLayout;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartExamFragment extends Fragment {
    /**
     * Inflated once and kept, so later onCreateView calls rebind the same view tree instead of
     * inflating a new one.
     */
    private View view;
    @BindView(R.id.rv_topiclist)
    RecyclerView rvTopiclist;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_empty)
    RelativeLayout ivEmpty;
    @BindView(R.id.el_state)
    EmptyLayout elState;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Optional host callback; every use is null-checked, so without it the question count and
     * collection changes are simply not reported.
     */
    private OnChangeListener mlistener;
    private String mModuleid;
    private Gson gson;
    /**
     * Questions of the current paper, shared by the adapter, the answer-recording event handler
     * and the grader. The loaders replace it with their result list rather than filling it in
     * place.
     */
    private List<SelectBean.DataBean> Selectbean;
    private LazyCePingBean lazyCePingBean;
    private ZutiBean zutiBean;
    /**
     * Set only by the evaluation and paper-assembly loaders; its guid identifies the paper
     * whenever no guid argument was given.
     */
    private LazyQListidBean lazyQListidBean;
    private int correctNum = 0;
    private boolean isCollection;
    private String guid;

    /**
     * Must be set before a loader's response arrives for the host to hear the question count and
     * initial collection state.
     */
    public void setOnChangeListener(OnChangeListener listener) {
        this.mlistener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_kc, null);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Precondition: arguments must be present, and when no guid is given, moduleid must be
        // non-null because it is compared with equals.
        mModuleid = getArguments().getString("moduleid");
        isCollection = getArguments().getBoolean("isCollection");
        guid = getArguments().getString("guid");
        // init must come first, because the loaders clear Selectbean and their callbacks parse
        // with gson.
        init();
        // A non-empty guid reloads a stored paper and ignores moduleid and data. Otherwise module
        // "9" means data is a LazyCePingBean, and any other module means a ZutiBean.
        if (guid != null && !guid.equals("")) {
            getShitiBuGuid(guid);
        } else {
            if (mModuleid.equals("9")) {
                lazyCePingBean = (LazyCePingBean) getArguments().getSerializable("data");
                getQIdList(lazyCePingBean);
            } else {
                zutiBean = (ZutiBean) getArguments().getSerializable("data");
                getZutiQIdList(zutiBean);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws when a subscriber registers twice, hence the guard. Answer events posted
        // while the fragment is stopped are not received.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private void init() {
        Selectbean = new ArrayList<>();
        gson = new Gson();
        if (isCollection) {
            tvCollection.setText("取消收藏");
        } else {
            tvCollection.setText("收藏试卷");
        }
    }

    @OnClick({R.id.tv_collection, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_collection:
                if (mlistener != null) {
                    // The flag flips only when a listener exists, so the label never changes
                    // without the host being told.
                    isCollection = !isCollection;
                    if (isCollection) {
                        tvCollection.setText("取消收藏");
                    } else {
                        tvCollection.setText("收藏试卷");
                    }
                    if (guid != null && !guid.equals("")) {
                        mlistener.onCollectionClick(isCollection, guid);
                    } else {
                        mlistener.onCollectionClick(isCollection, lazyQListidBean.getGuid());
                    }
                }
                break;
            case R.id.tv_submit:
                // Posting before grading hands result subscribers the same question list with
                // every answer recorded so far.
                if (guid != null && !guid.equals("")) {
                    EventBus.getDefault().post(new EventQuestionBean("fragment_result", Selectbean, guid));
                } else {
                    EventBus.getDefault().post(new EventQuestionBean("fragment_result", Selectbean, lazyQListidBean.getGuid()));
                }
                //构造AIc测评上传实体类
                upLoadResult();
                break;
        }
    }
    /**
     * Loads a stored paper by guid; the response's data field is turned back into text and parsed
     * again as a JSON list of questions.
     */
    private void getShitiBuGuid(String guid) {
        elState.showTestLoading("试卷正在生成中..");
        Selectbean.clear();
        // Any parse failure, null data or empty list ends in the empty state instead of a crash.
        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                try {
                    GuidShiTIBean lazyQIdBean = gson.fromJson(gson.toJson(o), GuidShiTIBean.class);
                    Type dataType = new TypeToken<List<SelectBean.DataBean>>() {
                    }.getType();
                    List<SelectBean.DataBean> dataBeans = gson.fromJson(lazyQIdBean.getData().toString(), dataType);
                    if (mlistener != null) {
                        // The count is reported before the emptiness check, so the host is also
                        // told 0.
                        mlistener.onNumChange(dataBeans.size());
                    }
                    if (dataBeans.size() > 0) {
                        Selectbean = dataBeans;
                        if (Selectbean.size() > 0) {
                            initRecycler();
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
            public void onErrot(Throwable throwable) {
                elState.showEmpty();
            }
        };
        ApiMethods.getShitiByGuid(new ProgressObserver<>(MyApplication.getApplication(), onNextListener), guid);
    }
    /**
     * The whole response becomes lazyQListidBean; its guid is later used for collecting and
     * uploading this paper.
     */
    private void getQIdList(LazyCePingBean lazyCePingBean) {
        elState.showTestLoading("试卷正在生成中..");
        Selectbean.clear();
        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                try {
                    Utils.log("获取习题数据::" + o.toString());
                    lazyQListidBean = gson.fromJson(gson.toJson(o), LazyQListidBean.class);
                    if (mlistener != null) {
                        mlistener.onNumChange(lazyQListidBean.getData().size());
                    }
                    if (lazyQListidBean.getData().size() > 0) {
                        Selectbean = lazyQListidBean.getData();
                        if (Selectbean.size() > 0) {
                            initRecycler();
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
            public void onErrot(Throwable throwable) {
                elState.showEmpty();
            }
        };
        Utils.log("考试::" + lazyCePingBean.toString());
        ApiMethods.getCepingQlist(new ProgressObserver<>(MyApplication.getApplication(), onNextListener), lazyCePingBean);
    }

    /**
     * Same flow as getQIdList but for paper assembly; only the request and the log text differ.
     */
    private void getZutiQIdList(ZutiBean zutiBean) {
        elState.showTestLoading("试卷正在生成中..");
        Selectbean.clear();
        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                try {
                    Utils.log("组卷获取习题数据::" + o.toString());
                    lazyQListidBean = gson.fromJson(gson.toJson(o), LazyQListidBean.class);
                    if (mlistener != null) {
                        mlistener.onNumChange(lazyQListidBean.getData().size());
                    }
                    if (lazyQListidBean.getData().size() > 0) {
                        Selectbean = lazyQListidBean.getData();
                        if (Selectbean.size() > 0) {
                            initRecycler();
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
            public void onErrot(Throwable throwable) {
                Utils.log("组题onErrot::::" + throwable.getMessage());
                elState.showEmpty();
            }
        };
        Utils.log("考试::" + zutiBean.toString());
        ApiMethods.getZutiQlist(new ProgressObserver<>(MyApplication.getApplication(), onNextListener), zutiBean);
    }

    //显示题目
    private void initRecycler() {
        // A response can arrive after the fragment is detached; returning early avoids using the
        // views and the null context of a fragment that is no longer added.
        if (!isAdded()) {
            return;
        }
        // Tells other subscribers the questions are now on screen.
        EventBus.getDefault().post(new EventQuestionBean("starting_test"));
        ivEmpty.setVisibility(View.GONE);
        KCTopicAdapter topicAdapter = new KCTopicAdapter(getContext(), Selectbean);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        manager.setInitialPrefetchItemCount(4);
        rvTopiclist.setLayoutManager(manager);
        rvTopiclist.setAdapter(topicAdapter);
        // Keeps up to 50 off-screen item views cached instead of handing them back to the recycled
        // pool.
        rvTopiclist.setItemViewCacheSize(50);
        rvTopiclist.setHasFixedSize(true);
        rvTopiclist.setNestedScrollingEnabled(false);
        rvTopiclist.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        rvTopiclist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Index just past the last attached row: first visible position plus child count.
                // With 10 items, first 6 and 3 children it is 9, which exceeds 10 - 2, so the
                // bottom bar shows. With first 5 it is 8, and the bar hides.
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() + ((LinearLayoutManager) recyclerView.getLayoutManager()).getChildCount();
                int totalItemCount = ((LinearLayoutManager) recyclerView.getLayoutManager()).getItemCount();

                if (lastVisibleItem > (totalItemCount - 2)) {

                    // Visibility is set only on a change, so continuous scrolling does not
                    // reassign it each frame.
                    if (llBottom.getVisibility() == View.GONE) {
                        llBottom.setVisibility(View.VISIBLE);
                    }
                } else {

                    if (llBottom.getVisibility() == View.VISIBLE) {
                        llBottom.setVisibility(View.GONE);
                    }

                }
            }
        });
        elState.hide();
        // Once questions are shown, the host always receives true for this paper, whatever the
        // label currently says.
        if (mlistener != null) {
            if (guid != null && !guid.equals("")) {
                mlistener.onCollectionClick(true, guid);
            } else {
                mlistener.onCollectionClick(true, lazyQListidBean.getGuid());
            }
        }
    }
    /**
     * Grades every question in Selectbean and uploads the result. The upload callbacks only log,
     * so a failed upload gives the user no feedback.
     */
    private void upLoadResult() {
        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                Utils.log("上传AIc测评结果:::::" + o.toString());
            }

            @Override
            public void onErrot(Throwable throwable) {
                Utils.log("上传失败:::::" + throwable.getMessage());
            }
        };
        // Reset so that repeated submits do not add to an earlier count.
        correctNum = 0;
        List<LazyUpResultBean.DataBean> answers = new ArrayList<>();
        for (SelectBean.DataBean bean : Selectbean) {
            LazyUpResultBean.DataBean dataBean = new LazyUpResultBean.DataBean();
            dataBean.setIds(bean.getId());
            // Correct when the user answer equals the key or the question's isTure flag is "1";
            // both checks require non-null answer and flag.
            if (bean.getAnswer().equals(bean.getmAnswer()) || bean.getIsTure().equals("1")) {
                dataBean.setIstrue("1");
                correctNum = correctNum + 1;
            } else {
                // Fill-in questions: the key is treated as a list of strings and compared with the
                // user's entries one slot at a time. A different slot count marks the answer
                // wrong.
                if (bean.getMfillAnswer() != null) {

                    List<String> ans = (List<String>) bean.getAnswer();
                    if (ans.size() == bean.getMfillAnswer().size()) {
                        // Set to true by any slot that differs after trimming both sides; for
                        // example, the key " a " matches the entry "a".
                        boolean result = false;
                        for (int i = 0; i < ans.size(); i++) {
                            Utils.log(((String) bean.getMfillAnswer().get(i)).trim() + "------" + ans.get(i).trim());
                            if (!((String) bean.getMfillAnswer().get(i)).trim().equals(ans.get(i).trim())) {
                                result = true;
                            }
                        }
                        if (result) {
                            dataBean.setIstrue("0");
                            dataBean.setWrong_answer(bean.getmAnswer());
                        } else {
                            dataBean.setIstrue("1");
                            correctNum = correctNum + 1;
                        }
                    } else {
                        dataBean.setIstrue("0");
                        dataBean.setWrong_answer(bean.getmAnswer());
                    }
                } else {
                    dataBean.setIstrue("0");
                    dataBean.setWrong_answer(bean.getmAnswer());
                }
            }
            answers.add(dataBean);
        }
        // Percentage correct: 7 of 9 gives 77.777…, rounded half-up to one decimal as 77.8, then
        // Math.round sends 78. An empty Selectbean gives 0/0 = NaN, which new BigDecimal rejects
        // with NumberFormatException.
        float ZFloat = (float) correctNum / Selectbean.size() * 100;
        BigDecimal bigDecimal = new BigDecimal(ZFloat);
        float fx = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        // Milliseconds since the start time stored under "startKcMiJuanTime", sent as text.
        String lazyTime = (System.currentTimeMillis() - SharedPreUtil.getLong("startKcMiJuanTime")) + "";
        LazyUpResultBean upResultBean;
        // Both branches send module "9" and differ only in which guid identifies the paper.
        if (guid != null && !guid.equals("")) {
            upResultBean = new LazyUpResultBean("9", Math.round(fx) + "", guid, SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), answers, lazyTime);
        } else {
            upResultBean = new LazyUpResultBean("9", Math.round(fx) + "", lazyQListidBean.getGuid(), SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), answers, lazyTime);
        }

        Utils.log("上传错题:::" + upResultBean.toString());
        ApiMethods.updateTiMuShitiByGid(new ProgressObserver<>(MyApplication.getApplication(), onNextListener), upResultBean);
    }
    /**
     * Delivered on the main thread. Every question whose id matches the event is updated, and
     * events with unknown ids change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean 
        eventQuestionBean) {
        String action = eventQuestionBean.getAction();
        Utils.log("收到消息::" + action);
        if (action.equals("answer_choose")) {
            for (SelectBean.DataBean bean : Selectbean) {
                if (bean.getId().equals(eventQuestionBean.getAnswerId())) {
                    bean.setmAnswer(eventQuestionBean.getmAnswer());
                    bean.setmPosition(eventQuestionBean.getmPosition());
                }
            }
        } else if (action.equals("answer_choose_child")) {
            for (SelectBean.DataBean bean : Selectbean) {
                if (bean.getId().equals(eventQuestionBean.getAnswerId())) {
                    // Only the child whose id matches the event's child bean takes the new answer;
                    // the other children keep theirs.
                    for (SelectBean.DataBean.ChildsBean childsBean : bean.getChilds()) {
                        if (childsBean.getId().equals(eventQuestionBean.getChildsBean().getId())) {
                            if (eventQuestionBean.getChildsBean().getMcAnswer() == null) {
                                childsBean.setMcAnswer("");
                            } else {
                                childsBean.setMcAnswer(eventQuestionBean.getChildsBean().getMcAnswer());
                            }
                        }
                    }
                    // Rebuilt on every child choice from the parent part and each child's answer in
                    // order. "A" with child answers "B" and "C" gives "A:B:C".
                    StringBuilder answer = new StringBuilder(bean.getmAnswer() == null ? "" : bean.getmAnswer().split(":", -1)[0]);
                    for (SelectBean.DataBean.ChildsBean child : bean.getChilds()) {
                        answer.append(":").append(child.getMcAnswer() == null ? "" : child.getMcAnswer());
                    }
                    // With parent part "A" and child answers "" and "C", the stored value is
                    // "A::C", so each child keeps its slot position.
                    bean.setmAnswer(answer.toString());
                }
            }
        }
    }
    /**
     * onNumChange receives the loaded question count, including 0. onCollectionClick receives the
     * collection flag and the paper's guid.
     */
    public interface OnChangeListener {
        void onNumChange(int nums);

        void onCollectionClick(boolean isCollection, String guid);
    }
}
