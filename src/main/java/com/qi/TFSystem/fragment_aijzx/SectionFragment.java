/*
 * Shows a three-column grid of sections for the course, grade and category passed as arguments.
 * The data comes from ApiMethods.getStudentCategoryInfoRelated and is handed to SectionAdapter.
 * Item taps go through the adapter's callback to a SectionCallBack set by the host. The list is
 * fetched again when an EbSectionBean event brings a new category_id, and each time the fragment
 * is shown after being hidden; the EventBus subscription runs from onActivityCreated to onDestroy.
 */
package com.qi.TFSystem.fragment_aijzx;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.SectionAdapter;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.EbSectionBean;
import com.qi.TFSystem.bean.SectionBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.test.BackHandlerHelper;
import com.qi.TFSystem.test.FragmentBackHandler;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SectionFragment extends Fragment implements FragmentBackHandler {
    private View view;
    @BindView(R.id.rv_Section)
    RecyclerView rvSection;

    /**
     * All three come from the arguments. Only category_id is later replaced, by EbSectionBean
     * events; grade_id and course_id keep their argument values.
     */
    private String category_id;
    private String grade_id;
    private String course_id;
    private SectionAdapter sectionAdapter;

    public interface SectionCallBack {
        void adapterClick(String testId, String CatalogName, SectionBean.DataBean.MDataBean data);
    }

    private SectionCallBack sectionCallBack;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept in a field and reused on later onCreateView calls, with the
        // fields bound again each time.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_section, null);
        }
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The arguments are expected to hold category_id, grade_id and course_id. getString
        // returns null for a missing key.
        Bundle arguments = getArguments();
        category_id = arguments.getString("category_id");
        grade_id = arguments.getString("grade_id");
        course_id = arguments.getString("course_id");
        Utils.log("category_id" + category_id);
        Utils.log("grade_id" + grade_id);
        Utils.log("course_id" + course_id);
        Utils.log("childID" + SharedPreUtil.getValue(Constants.INSTANCE.getCHILD_ID()));


        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initView();
    }

    private void initView() {
        rvSection.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        // The adapter starts with no data; rows only arrive through setDataBeans after a
        // successful response.
        sectionAdapter = new SectionAdapter(getActivity(), null);
        rvSection.setAdapter(sectionAdapter);
        // An empty category_id skips the first request, and the list stays empty until an event or
        // a later show triggers a fetch.
        if (!category_id.equals("")) {
            getSecitionData();
        }

        // Relays the adapter's item click unchanged. A click is dropped when no SectionCallBack
        // has been set.
        sectionAdapter.setOnClickItemCallBack(new SectionAdapter.OnClickItemCallBack() {
            @Override
            public void click(String testId, String CatalogName, SectionBean.DataBean.MDataBean data) {
                Utils.log("SectionFragment点击了适配器回调");
                if (sectionCallBack != null) {
                    Utils.log("SectionFragment点击了适配器回调sectionCallBack");
                    sectionCallBack.adapterClick(testId, CatalogName, data);

                }

            }
        });
    }

    public void setSectionCallBack(SectionCallBack sectionCallBack) {
        this.sectionCallBack = sectionCallBack;
    }

    /**
     * Each call starts a new request with the current ids. The adapter's data is replaced only
     * when the response message equals the expected literal; errors reach the empty onErrot and
     * leave the list as it was.
     */
    private void getSecitionData() {
        try {

            ProgressObserver.ObserverOnNextListener observerOnNextListener = new ProgressObserver.ObserverOnNextListener<SectionBean>() {
                @Override
                public void onNext(SectionBean sectionBean) {
                    if (sectionBean.getMsg().equals("成功")) {

                        // The response items are copied into a new list, so the adapter receives a
                        // different list object from the one inside the response.
                        List<SectionBean.DataBean> mDataBeans = new ArrayList<>();
                        List<SectionBean.DataBean> DataBeans = sectionBean.getData();
                        Utils.log("data--->" + DataBeans.size());
                        for (SectionBean.DataBean m : DataBeans
                        ) {
                            mDataBeans.add(m);
                            Utils.log(mDataBeans.toString() + "--------------");
                        }
                        sectionAdapter.setDataBeans(mDataBeans);
                    }
                }

                @Override
                public void onErrot(Throwable e) {

                }
            };

            // The progress observer is given the application context rather than the activity. The
            // argument order is course_id, grade_id, then category_id.
            ApiMethods.getStudentCategoryInfoRelated(new ProgressObserver<SectionBean>(MyApplication.getApplication(), observerOnNextListener),
                    course_id,
                    grade_id,
                    category_id);
        } catch (NumberFormatException e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public boolean onBackPressed() {
        return BackHandlerHelper.handleBackPress(this);
    }

    /**
     * Takes the event's category_id and fetches again with the stored grade and course. Unlike
     * initView, this fetch is not skipped when the new id is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateSection(EbSectionBean ebSectionBean) {
        category_id = ebSectionBean.getCategory_id();
        getSecitionData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Utils.log("SectionFragment:" + hidden);

        // Only becoming visible triggers a fetch; hiding does nothing. onHiddenChanged fires on
        // show and hide transactions, not on first display, so the first load comes from initView.
        if (hidden == false) {
            getSecitionData();

        }
    }
}
