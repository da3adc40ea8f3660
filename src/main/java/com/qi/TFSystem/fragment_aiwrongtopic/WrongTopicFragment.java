/*
 * Loads a phone-bound list of wrong questions page by page into a two-column grid, filtered by
 * module, book and status, and lets each item be moved to or restored from the recycle bin. Each
 * page takes two chained requests. getLazyWrongTopic returns wrong-question records, their
 * question ids are joined and sent to getQList, and the returned questions are appended to
 * selectbean and merged with the records' guid and wrong answers. page, hasMoreData and
 * requestGeneration are shared by both callbacks, the load-more footer and the host activity's
 * status and filter callbacks. Every reset bumps the generation so that callbacks from earlier
 * requests are dropped.
 */
package com.qi.TFSystem.fragment_aiwrongtopic;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.WrongTopicActivity;
import com.qi.TFSystem.adapter.WrongTopicAdapter;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.bean.WrongTopicBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.JsonUtils;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Must be hosted by WrongTopicActivity, because onActivityCreated casts the activity to register
 * for status and filter changes. It also needs arguments holding "bookid" and "time".
 */
public class WrongTopicFragment extends Fragment implements View.OnClickListener {

    /**
     * Inflated only once and returned again by later onCreateView calls, so the same widgets are
     * reused when the fragment's view is recreated.
     */
    private View view;
    RelativeLayout rlScreen;
    TextView tvShaixuan;
    RecyclerView rvWrongtopic;
    SpringView springview;
    EmptyLayout elState;
    private WrongTopicAdapter wrongTopicAdapter;
    private ThemeTypeEnum currentThemeType;
    private OnScreenClickListener onScreenClickListener; //条件赛选
    private Gson gson;
    /**
     * Holds only the most recent page's questions, while selectbean accumulates every page and
     * backs the positions used by item clicks.
     */
    private List<SelectBean.DataBean> dataList;
    private List<SelectBean.DataBean> selectbean;
    /**
     * Zero-based page index sent to getLazyWrongTopic. Load-more raises it, a reset sets it to 0,
     * and onLoadFailed lowers it again after a failed load-more.
     */
    private int page = 0;
    /**
     * Set true when a page returned records and the question request was started, and false on a
     * short response or a reset. Load-more only requests the next page while it is true.
     */
    private boolean hasMoreData = false;
    private String moduleId = "0";
    /**
     * Status filter sent as tistatus. The value "2" is the recycle bin view, where the item button
     * restores a question instead of deleting it.
     */
    private String state = "0";
    private String bookid;
    private int time;
    /**
     * Comma-joined question ids of the current page, rebuilt on each record response.
     */
    private StringBuilder ids;
    /**
     * Incremented by every reset. Callbacks compare it with the value captured at request time and
     * ignore results from older requests.
     */
    private int requestGeneration;
    private List<WrongTopicBean> wrongTopicIdList;//获取到的错题集合

    public interface OnScreenClickListener {
        void onScreenClick();
    }

    public void setOnScreenClickListener(OnScreenClickListener onScreenClickListener) {
        this.onScreenClickListener = onScreenClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null check makes the first inflated layout the only one, so filled views survive a
        // view recreation.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_wt_wrongtopic, null);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getArguments() must not be null here, or these reads throw.
        bookid = getArguments().getString("bookid");
        time = getArguments().getInt("time");
        initView();
        // The first load uses the default module "0", status "0" and page 0.
        getWrongTopic(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), moduleId, bookid, state, page);
        ((WrongTopicActivity) getActivity()).setOnStatusTitleClickListener(new WrongTopicActivity.OnStatusTitleClickListener() {

            //这个接口，表示正确错误待析也有可能切换
            @Override
            public void ontitleClick(String status) {
                state = status;
                reloadWrongTopic();
                //为了切换再做一个分类，当切换到回收站时，删除又变成恢复状态
                if (status.equals("2")) {
                    wrongTopicAdapter.upDateDeleteOrRecovery("recovery");
                } else {
                    wrongTopicAdapter.upDateDeleteOrRecovery("delete");
                }
            }

            @Override
            public void onTimeAndSourceChange(int position, String mudule, String sSubject) {
                // The subject picks a book id from the local greenDAO table. Only the first
                // matching row is used.
                List<DbBean> list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(sSubject)).list();
                if (list.size() == 0) {
                    // With no matching subject the empty state is shown, and bookid, moduleId and
                    // the loaded data are left unchanged.
                    elState.showEmpty();
                    return;
                }
                DbBean dbBean = list.get(0);
                bookid = dbBean.getBookid();
                // Performs the same reset as reloadWrongTopic, written out here so that moduleId
                // is assigned before the new request is sent.
                requestGeneration++;
                dataList.clear();
                selectbean.clear();
                wrongTopicIdList.clear();
                hasMoreData = false;
                page = 0;
                wrongTopicAdapter.upDate(selectbean);
                moduleId = mudule;
                Utils.log("这重新请求::" + moduleId + "::::" + bookid + ":::" + state + "::::" + page);
                getWrongTopic(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), moduleId, bookid, state, page);
            }
        });
    }

    private void initView() {
        gson = new Gson();
        dataList = new ArrayList<>();
        selectbean = new ArrayList<>();
        wrongTopicIdList = new ArrayList<>();

        tvShaixuan = (TextView) view.findViewById(R.id.tv_shaixuan);
        rlScreen = (RelativeLayout) view.findViewById(R.id.rl_screen);
        elState = (EmptyLayout) view.findViewById(R.id.el_state);


        rlScreen.setOnClickListener(this);

        rvWrongtopic = (RecyclerView) view.findViewById(R.id.rv_wrongtopic);
        // The stored theme name chooses the filter button's background and text color. If no name
        // matches, currentThemeType stays null and the layout's own styling is kept.
        if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_DEFAULT.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_DEFAULT;
            tvShaixuan.setBackgroundResource(R.drawable.alauncher_bold);
            tvShaixuan.setTextColor(Color.parseColor("#373737"));

        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_LV.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_LV;
            tvShaixuan.setBackgroundResource(R.drawable.bg_print_lv);
            tvShaixuan.setTextColor(Color.parseColor("#ffffff"));
        } else if (SharedPreUtil.getThemeType().equals(ThemeTypeEnum.THEME_HUANG.toString())) {
            currentThemeType = ThemeTypeEnum.THEME_HUANG;
            tvShaixuan.setBackgroundResource(R.drawable.bg_print_huang);
            tvShaixuan.setTextColor(Color.parseColor("#ffffff"));
        }
        // The adapter starts with no data and in "delete" mode. Rows arrive later through
        // upDate(selectbean).
        wrongTopicAdapter = new WrongTopicAdapter(getContext(), null, "delete");
        rvWrongtopic.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvWrongtopic.setAdapter(wrongTopicAdapter);
        wrongTopicAdapter.setOnItemCilckListener(new WrongTopicAdapter.OnItemClickListener() {
            @Override
            public void onDeleteOrRecoveryClick(int position) throws ClassNotFoundException {
                // In the recycle bin the question is restored to status "0"; in any other view it
                // is moved to status "2".
                if (state.equals("2")) {
                    //恢复删除
                    updateTiStatus(selectbean.get(position).getGuid(), selectbean.get(position).getId(), "0");
                } else {
                    updateTiStatus(selectbean.get(position).getGuid(), selectbean.get(position).getId(), "2");
                }
                // The row is removed at once without waiting for the server. If the status request
                // fails, updateTiStatus reloads the whole list from the server.
                wrongTopicAdapter.notifyItemRemoved(position);
                //必须加上条目，不然刚删除的item后面的一段会还在
                wrongTopicAdapter.notifyItemRangeChanged(position, wrongTopicAdapter.getItemCount());//ItemCount为刷新后的总项数，
                selectbean.remove(position);
            }

            @Override
            public void onAnalysisClick(int position) {
                // Only the tapped question is wrapped in a one-item list, but its position in the
                // full list is sent with it.
                SelectBean.DataBean dataBean = selectbean.get(position);
                List<SelectBean.DataBean> mDataList = new ArrayList<>();
                mDataList.add(dataBean);
                EventBus.getDefault().post(new EventQuestionBean("wrongtopic_analysis", mDataList, position));
            }

            @Override
            public void onExampleClick(int position) {
                Utils.log("传过去的GUID::::" + selectbean.get(position).getGuid());
                // Sends the question's guid, its id and the fixed value "3" to whichever
                // subscriber handles "wrongtopic_three".
                EventBus.getDefault().post(new EventQuestionBean("wrongtopic_three",
                        selectbean.get(position).getGuid(), selectbean.get(position).getId(), "3"));
            }
        });
        springview = (SpringView) view.findViewById(R.id.springview);
        springview.setFooter(new DefaultFooter(getContext()));
        springview.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // For example, when page 0 returned records, hasMoreData is true, so page becomes
                // 1 and the next records are requested with the same filters.
                if (hasMoreData) {
                    page++;
                    getWrongTopic(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), moduleId, bookid, state, page);
                } else {
                    springview.onFinishFreshAndLoad();
                    Utils.showToast(getContext(), "没有更多数据了");
                }
            }
        });

    }


    @Override
    public void onClick(View view) {
        // Only the filter area is handled. Its click is forwarded to the listener if one was set.
        switch (view.getId()) {
            case R.id.rl_screen:
                if (onScreenClickListener != null) {
                    onScreenClickListener.onScreenClick();
                }
                break;
        }
    }


    //根据ui选择获取错题
    private void getWrongTopic(String sn, String modules, String books, String tistatus, int page) {
        // Captures the generation so that both callbacks below can tell whether a reset happened
        // while the requests were in flight.
        final int generation = requestGeneration;
        //列表为空时显示加载状态
        if (selectbean.size() == 0) {
            elState.showTestLoading("正在加载错题记录..");
        }
        Utils.log(sn + "LLL" + modules + "::::" + books + ":::" + page + "::::" + tistatus);
        ProgressObserver.ObserverOnNextListener testlistener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                if (generation != requestGeneration) {
                    return;
                }
                Utils.log("aaaaaaaaaaa::::" + o.toString());
                try {
                    // The response is round-tripped through Gson, and only the first SelectBean's
                    // data is used. An empty result throws on get(0), which the catch below
                    // handles.
                    List<SelectBean> list = JsonUtils.jsonToList(gson.toJson(o), SelectBean.class);
                    dataList = list.get(0).getData();
                    selectbean.addAll(dataList);//两个集合中的属性进行匹配
                    // Every accumulated question is matched against the current page's records by
                    // id equal to shitiId. Earlier pages' questions only change if their id also
                    // appears in this page's records.
                    for (int i = 0; i < selectbean.size(); i++) {
                        SelectBean.DataBean dataBean = selectbean.get(i);
                        for (int j = 0; j < wrongTopicIdList.size(); j++) {
                            if (dataBean.getId().equals(wrongTopicIdList.get(j).getShitiId())) {
                                dataBean.setGuid(wrongTopicIdList.get(j).getGuid());
                                // Type ids "1" and "3" take letter or true/false answers, with or
                                // without child questions. Any other type is treated as
                                // fill-in-the-blank.
                                if (dataBean.getTypeid().equals("1") || dataBean.getTypeid().equals("3")) {
                                    if (dataBean.getChilds().size() > 0) {
                                        //复合题
                                        try {
                                            String wrongAnswer = wrongTopicIdList.get(j).getWrongAnswer();
                                            // The answer is split on ":", and child a takes part
                                            // a+1; part 0 is skipped. For example, "x:B:错误" gives
                                            // child 0 "B" at position 1 and child 1 "错误" at
                                            // position 1.
                                            String[] split = wrongAnswer.split(":");
                                            List<SelectBean.DataBean.ChildsBean> childs = dataBean.getChilds();
                                            for (int a = 0; a < childs.size(); a++) {
                                                childs.get(a).setMcAnswer(split[a + 1]);
                                                // Letters A to F map to positions 0 to 5, "正确" to 0
                                                // and "错误" to 1. An unlisted answer leaves the
                                                // child's position unchanged.
                                                switch (split[a + 1]) {
                                                    case "A":
                                                        childs.get(a).setmPosition(0);
                                                        break;
                                                    case "B":
                                                        childs.get(a).setmPosition(1);
                                                        break;
                                                    case "C":
                                                        childs.get(a).setmPosition(2);
                                                        break;
                                                    case "D":
                                                        childs.get(a).setmPosition(3);
                                                        break;
                                                    case "E":
                                                        childs.get(a).setmPosition(4);
                                                        break;
                                                    case "F":
                                                        childs.get(a).setmPosition(5);
                                                        break;
                                                    case "正确":
                                                        childs.get(a).setmPosition(0);
                                                        break;
                                                    case "错误":
                                                        childs.get(a).setmPosition(1);
                                                        break;
                                                }
                                            }
                                        } catch (Exception e) {
                                            // A missing part, such as "x:B" for three children,
                                            // throws here. This stops only this question's
                                            // remaining children, and merging continues with the
                                            // other questions.
                                            e.printStackTrace();
                                        }
                                    } else {
                                        //单选题
                                        dataBean.setmAnswer(wrongTopicIdList.get(j).getWrongAnswer());
                                        // Uses the same letter and true/false mapping as the
                                        // children, so "C" gives position 2. A null answer throws
                                        // and is handled by the outer catch.
                                        switch (wrongTopicIdList.get(j).getWrongAnswer()) {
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
                                    //填空题答案
                                    String[] wrongAnswer = wrongTopicIdList.get(j).getWrongAnswer().split("&");
                                    List<String> nList = new ArrayList();
                                    for (int b = 0; b < wrongAnswer.length; b++) {
                                        nList.add(wrongAnswer[b]);
                                    }
                                    // When the question has more blanks than given answers,
                                    // "" is appended until the counts match. For example, 3 blanks
                                    // with "a&b" give ["a","b",""]. With 4 blanks the list holds 4
                                    // entries.
                                    while (((List) dataBean.getAnswer()).size() > nList.size()) {
                                        nList.add("");
                                    }
                                    dataBean.setMfillAnswer(nList);
                                }
                                dataBean.setGuid(wrongTopicIdList.get(j).getGuid());
                            }
                        }
                    }
                    // The list is shown whenever anything has been loaded, even if this page added
                    // nothing.
                    if (selectbean.size() > 0) {
                        Utils.log("sssssssssssss:::" + selectbean.size());
                        elState.hide();
                        wrongTopicAdapter.upDate(selectbean);
                        // Posts the "wrongtopic_canstart" event once at least five questions are
                        // loaded, and again on each later page.
                        if (selectbean.size() >= 5) {
                            EventBus.getDefault().post(new EventQuestionBean("wrongtopic_canstart"));
                        }
                    } else {
                        elState.showEmpty();
                    }
                    springview.onFinishFreshAndLoad();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A parse failure only shows the empty state when no earlier page is on
                    // screen. The footer is always released.
                    if (selectbean.size() == 0) {
                        elState.showEmpty();
                    }
                    springview.onFinishFreshAndLoad();
                }
            }

            @Override
            public void onErrot(Throwable e) {
                Utils.log("获取题目失败" + e.getMessage());
                onLoadFailed(generation, page);
            }
        };
        // Handles the record response for one page and, when records exist, starts the question
        // request that testlistener processes.
        ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                if (generation != requestGeneration) {
                    return;
                }
                Utils.log("::::::::" + o.toString());
                try {
                    // A response whose text is five characters or fewer is treated as the end of
                    // the data.
                    if (o.toString().length() > 5) {
                        // Replaces the previous page's records, so later merging only sees this
                        // page's shitiId, guid and answer entries.
                        wrongTopicIdList = JsonUtils.jsonToList(gson.toJson(o), WrongTopicBean.class);
                        //获取到了错题的id
                        ids = new StringBuilder();
                        if (wrongTopicIdList.size() > 0) {
                            for (int i = 0; i < wrongTopicIdList.size(); i++) {
                                Utils.log("ssssss:::::" + wrongTopicIdList.get(i));
                                // The last id gets no trailing comma. For example, ids 11, 12 and
                                // 13 become "11,12,13".
                                if (i == wrongTopicIdList.size() - 1) {
                                    ids.append(wrongTopicIdList.get(i).getShitiId());
                                } else {
                                    ids.append(wrongTopicIdList.get(i).getShitiId() + ",");
                                }
                            }
                            Utils.log(":::ssssssssssss:::" + ids);
                            // The question request uses the fragment's context, while the record
                            // request below uses the application.
                            ProgressObserver<Object> progressObserver = new ProgressObserver<>(getContext(), testlistener);
                            ApiMethods.getQList(progressObserver, ids.toString());
                            // Set as soon as the question request starts, before its result
                            // arrives, so load-more is allowed while it is still running.
                            hasMoreData = true;
                        } else {
                            //请求完后判断集合，如果为空
                            if (selectbean.size() == 0) {
                                elState.showEmpty();
                            }
                        }
                    } else {
                        //如果加载到了最后也是没数据，（如果有空表示加载了很多数据了，就把他隐藏掉）
                        if (selectbean.size() == 0) {
                            // Past the last page, already listed items stay visible, and load-more
                            // now shows the "no more data" message.
                            elState.showEmpty();
                        }
                        hasMoreData = false;
                        springview.onFinishFreshAndLoad();
                    }
                } catch (Exception e) {
                    // Any exception while handling records shows the empty state, even if earlier
                    // pages are listed.
                    elState.showEmpty();
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrot(Throwable e) {
                Utils.log("获取不到错题" + e.getMessage());
                onLoadFailed(generation, page);

            }
        };
        // Passes the requested page, which is also the value later handed to onLoadFailed through
        // the page parameter.
        ProgressObserver<Object> progressObserver = new ProgressObserver<>(MyApplication.getApplication(), o);
        ApiMethods.getLazyWrongTopic(progressObserver, sn, modules, books, tistatus, page);
    }

    /**
     * 修改题库的错题状态
     *
     * @param guid
     */
    private void updateTiStatus(String guid, String shitiId, String status) {
        // A failed status change shows a message and reloads, which brings back any row removed in
        // advance by the item click.
        ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                Utils.log("错题删除成功");
            }

            @Override
            public void onErrot(Throwable e) {
                Utils.showToast(MyApplication.getApplication(), "操作失败");
                reloadWrongTopic();
            }
        };
        // The status change is sent without any follow-up. On error a message is shown and the
        // list is reloaded, and success is only logged.
        ProgressObserver progressObserver = new ProgressObserver(MyApplication.getApplication(), o);
        ApiMethods.updateTiStatus(progressObserver, guid, shitiId, status);
    }

    /**
     * Ignores failures from superseded requests. Otherwise it undoes a failed load-more's page
     * step and releases the footer.
     */
    private void onLoadFailed(int generation, int requestedPage) {
        if (generation != requestGeneration) {
            return;
        }
        // For example, if load-more moved page to 2 and page 2 failed, page returns to 1 and the
        // next load-more asks for 2 again. A failure of page 0 changes nothing.
        if (requestedPage > 0 && page == requestedPage) {
            page--;
        }
        if (selectbean.size() == 0) {
            elState.showEmpty();
        }
        springview.onFinishFreshAndLoad();
    }

    /**
     * Bumping the generation first makes any response still in flight be ignored. The adapter is
     * then emptied and page 0 is requested with the current filters.
     */
    private void reloadWrongTopic() {
        requestGeneration++;
        dataList.clear();
        selectbean.clear();
        wrongTopicIdList.clear();
        hasMoreData = false;
        page = 0;
        wrongTopicAdapter.upDate(selectbean);
        getWrongTopic(SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), moduleId, bookid, state, page);
    }


}
