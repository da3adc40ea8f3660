/*
 * Shows a paged two-column grid of papers for the filters carried by a "search_paper" EventBus
 * event, and passes item taps and taps on the screen area to an outside listener. An event stores
 * the six filter values, resets paging, bumps a search counter, and then getPaperList fetches page
 * 1. Pulling the SpringView footer fetches the next page with the stored filters. Each request
 * keeps the counter value it started with, so replies from an older search are dropped. The page
 * field and the noMoreData flag are shared by the load-more listener and the reply callbacks,
 * which also drive the state shown in elState.
 */
package com.qi.TFSystem.fragment_school;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.widget.SpringView;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.PaperListRecyclerAdapter;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.PaperBean;
import com.qi.TFSystem.enums.ThemeTypeEnum;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.JsonUtils;
import com.qi.TFSystem.utils.Utils;
import com.qi.TFSystem.widget.EmptyLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolPaperFragment extends Fragment {

    @BindView(R.id.rv_paper)
    RecyclerView rvPaper;

    @BindView(R.id.rl_screen)
    RelativeLayout rlScreen;

    @BindView(R.id.el_state)
    EmptyLayout elState;

    @BindView(R.id.sp_more)
    SpringView spMore;

    private View view;
    private ThemeTypeEnum themeTypeEnum = ThemeTypeEnum.THEME_DEFAULT;
    private PaperListRecyclerAdapter paperListRecyclerAdapter;
    /**
     * Holds every item loaded for the current search, in load order; item taps index into it, so
     * it must match what the adapter shows.
     */
    private List<PaperBean.DataBean> beanList;

    /**
     * Receives screen-area taps and item selections; both are skipped while it is null.
     */
    private OnScreenClickListener onScreenClickListener;
    private Gson gson;
    /**
     * One-based page of the current search; page 1 decides whether the loading and empty states
     * are shown.
     */
    private int page = 1;
    /**
     * Set once a short reply or a first-page error arrives. Load-more then sends nothing until
     * the next search clears it.
     */
    private boolean noMoreData = false;
    /**
     * Incremented on each search. For example, a page-2 reply started under value 3 that arrives
     * after a new search set it to 4 is ignored by both callbacks.
     */
    private int searchSeq = 0;
    /**
     * Filters from the last search event, reused by every load-more request.
     */
    private int phasesid;
    private int subjectid;
    private int gradeid;
    private int typeid;
    private int province;
    private int year;

    public void setOnScreenClickListener(OnScreenClickListener onScreenClickListener) {
        this.onScreenClickListener = onScreenClickListener;
    }

    public interface OnScreenClickListener {
        void onScreenClick();

        void onStartMiJuan(String subjectid, String typeid, String title);

    }

    public SchoolPaperFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept across view recreation, so the layout is inflated once and only rebound
        // afterwards.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_sc_paper, null);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so onActivityCreated running
        // again must skip registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        gson = new Gson();
        beanList = new ArrayList<>();
        // The adapter starts with no data; upDate fills it from beanList.
        paperListRecyclerAdapter = new PaperListRecyclerAdapter(getContext(), null, themeTypeEnum);
        rvPaper.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvPaper.setAdapter(paperListRecyclerAdapter);
        paperListRecyclerAdapter.setOnItemCilckListener(new PaperListRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) throws ClassNotFoundException {
                if (onScreenClickListener != null) {
                    // Position indexes beanList, the same list handed to the adapter.
                    onScreenClickListener.onStartMiJuan(beanList.get(position).getSubjectid(), beanList.get(position).getTypeid(), beanList.get(position).getTitle());
                }
            }
        });

        spMore.setFooter(new DefaultFooter(getContext()));
        spMore.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadmore() {
                // The page is advanced before the flag check; the error callback steps it back for
                // a failed later page.
                page = page + 1;
                if (!noMoreData) {
                    getPaperList(phasesid, subjectid, gradeid, typeid, province, year);
                } else {
                    // No request is sent here, so the footer animation must be ended directly;
                    // otherwise the reply callbacks end it.
                    spMore.onFinishFreshAndLoad();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateState(EventQuestionBean databean) {
        if (databean.getAction().equals("search_paper")) {
            // The id strings must be numeric; parseInt throws before any paging state is reset.
            phasesid = Integer.parseInt(databean.getPhasesid());
            subjectid = Integer.parseInt(databean.getSubjectid());
            gradeid = Integer.parseInt(databean.getGradeid());
            typeid = Integer.parseInt(databean.getTypeid());
            province = databean.getProvince();
            year = databean.getYear();
            page = 1;
            noMoreData = false;
            // Bumping the counter makes replies still in flight for the previous search return
            // early.
            searchSeq++;
            beanList.clear();
            // The grid is emptied at once so old results do not stay visible while the new first
            // page loads.
            paperListRecyclerAdapter.upDate(beanList);
            getPaperList(Integer.parseInt(databean.getPhasesid())
                    , Integer.parseInt(databean.getSubjectid())
                    , Integer.parseInt(databean.getGradeid())
                    , Integer.parseInt(databean.getTypeid())
                    , databean.getProvince()
                    , databean.getYear());
        }
    }

    private void getPaperList(int phasesid, int subjectid, int gradeid, int typeid, int province, int year) {
        // Only the first page shows the full loading view; later pages rely on the footer.
        if (page == 1) {
            elState.showTestLoading("正在查找名校密卷..");
        }
        // grade ids from 10 on are sent shifted by one
        if (gradeid >= 10) {
            gradeid += 1;
        }
        Utils.log("获取试卷:::" + phasesid + ":::" + subjectid + ";:" + gradeid + "::" + typeid + ":::" + province + "::" + year);
        final int seq = searchSeq;
        ProgressObserver.ObserverOnNextListener observerOnNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object result) {
                if (seq != searchSeq) {
                    return;
                }
                // A reply whose text is ten characters or fewer counts as no more results: page 1
                // shows the empty state, and paging stops until the next search.
                if (result.toString().length() > 10) {
                    try {
                        Utils.log("试卷:::" + result.toString());
                        // The reply object is turned back into JSON and parsed as a list of
                        // PaperBean; only the first element's data is appended.
                        List<PaperBean> paperBeans = JsonUtils.jsonToList(gson.toJson(result), PaperBean.class);
                        beanList.addAll(paperBeans.get(0).getData());
                        Utils.log("试卷数量:::" + beanList.size());
                        // When dataCount is above zero, the whole accumulated list is pushed to
                        // the adapter and the state view is hidden.
                        if (paperBeans.get(0).getDataCount() > 0) {
                            paperListRecyclerAdapter.upDate(beanList);
                            elState.hide();
                        } else {
                            elState.showEmpty();
                        }
                    } catch (Exception e) {
                        // A parse failure shows the empty state only on page 1 and leaves paging
                        // open.
                        if (page == 1) {
                            elState.showEmpty();
                        }
                        e.printStackTrace();
                    }
                } else {
                    if (page == 1) {
                        elState.showEmpty();
                    }
                    noMoreData = true;
                }
                // Every reply that is not stale ends the footer animation here.
                spMore.onFinishFreshAndLoad();
            }

            @Override
            public void onErrot(Throwable t) {
                if (seq != searchSeq) {
                    return;
                }
                // A first-page error ends paging for this search and shows the empty state. A
                // later-page error keeps the loaded pages so the same page can be pulled again.
                spMore.onFinishFreshAndLoad();
                if (page == 1) {
                    noMoreData = true;
                    elState.showEmpty();
                } else {
                    // For example, if load-more moved page 3 to 4 and that request failed, page
                    // returns to 3 and the next pull asks for 4 again.
                    page = page - 1;
                }
            }

        };
        // A year of 0 sends the request without a year filter; any other value goes through
        // getPListWithYear.
        if (year == 0) {
            ApiMethods.getPList(new ProgressObserver<>(MyApplication.getApplication()
                    , observerOnNextListener), phasesid, subjectid, gradeid, typeid, province, page);
        } else {
            ApiMethods.getPListWithYear(new ProgressObserver<>(MyApplication.getApplication()
                    , observerOnNextListener), phasesid, subjectid, gradeid, typeid, province, year, page);
        }

    }

    @OnClick(R.id.rl_screen)
    public void onViewClicked() {
        if (onScreenClickListener != null) {
            onScreenClickListener.onScreenClick();
        }
    }
}
