/*
 * Shows three three-column grids of filter options (subject, type, year) filled by one request
 * made in initData. Each tap on any grid reports the current subject, type and year ids to an
 * outside listener. Option names and their ids are kept in parallel lists, so a tapped position
 * maps straight to an id. The starting subject may come from the "subject" argument; if the reply
 * contains that name, it is preselected and its id adopted.
 */
package com.qi.TFSystem.fragment_school;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.SchoolActivity;
import com.qi.TFSystem.adapter.ScreenAdapter;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.SchoolScreenBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;

import java.util.ArrayList;
import java.util.List;

public class SchoolScreenFragment extends Fragment {

    @BindView(R.id.rv_subject)
    RecyclerView rvSubject;

    @BindView(R.id.rv_term)
    RecyclerView rvTerm;

    @BindView(R.id.rv_time)
    RecyclerView rvTime;

    private View view;
    private ScreenAdapter subjectAdapter;
    private ScreenAdapter termAdapter;
    private ScreenAdapter tiemAdapter;

    /**
     * Paired lists: the name at index i has the id at index i, and the order matches what each
     * adapter shows.
     */
    private List<String> subjectList = new ArrayList<>();
    private List<Integer> subjectIdList = new ArrayList<>();
    private List<String> termList = new ArrayList<>();
    private List<Integer> termIdList = new ArrayList<>();
    private List<String> timeList = new ArrayList<>();
    private List<Integer> timeIdList = new ArrayList<>();

    private SchoolActivity schoolActivity;

    /**
     * Current selections, reported as ids through onsureClick; the defaults hold until a tap or
     * the reply changes them.
     */
    private String subject = "语文";
    private int subjectId = 1;
    private String term = "期中";
    private int termId = 5;
    private String time = "全部";
    private int timeId = 0;
    private OnSureClickListener onSureClickListener;
    private Gson gson;
    public SchoolScreenFragment() {

    }

    public interface OnSureClickListener {
        void onsureClick(int subjectId, String subject, int termId, int timeId);
    }

    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_sc_schoolscreen, null);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getString returns null when the key is absent; indexOf then finds nothing and
            // no subject is preselected.
            subject = getArguments().getString("subject");
        }

        initData();
    }

    private void initData() {
        gson = new Gson();
        tiemAdapter = new ScreenAdapter(getContext(), null, false);
        termAdapter = new ScreenAdapter(getContext(), null, false);
        subjectAdapter = new ScreenAdapter(getContext(), null, false);

        rvSubject.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvSubject.setAdapter(subjectAdapter);
        subjectAdapter.setOnItemCilckListener(new ScreenAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String name) throws ClassNotFoundException {
                // Each tap reports all three ids, not only the one that changed.
                subject = name;
                subjectId = subjectIdList.get(position);
                if (onSureClickListener != null) {
                    onSureClickListener.onsureClick(subjectId, subject, termId, timeId);
                }
            }
        });

        rvTerm.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvTerm.setAdapter(termAdapter);
        termAdapter.setOnItemCilckListener(new ScreenAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String name) throws ClassNotFoundException {
                term = name;
                termId = termIdList.get(position);
                if (onSureClickListener != null) {
                    onSureClickListener.onsureClick(subjectId, subject, termId, timeId);
                }
            }
        });

        rvTime.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvTime.setAdapter(tiemAdapter);
        tiemAdapter.setOnItemCilckListener(new ScreenAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String name) throws ClassNotFoundException {
                time = name;
                timeId = timeIdList.get(position);
                if (onSureClickListener != null) {
                    onSureClickListener.onsureClick(subjectId, subject, termId, timeId);
                }
            }
        });



        ProgressObserver.ObserverOnNextListener observerOnNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object result) {
                try {
                    // Parsing runs before the lists are cleared, so a reply that fails to parse
                    // leaves the previous options in place.
                    SchoolScreenBean schoolScreenBean = gson.fromJson(result.toString(), SchoolScreenBean.class);
                    subjectList.clear();
                    subjectIdList.clear();
                    termList.clear();
                    termIdList.clear();
                    timeList.clear();
                    timeIdList.clear();
                    for (SchoolScreenBean.SubjectBean item: schoolScreenBean.getSubject()) {
                        subjectList.add(item.getName());
                        // A non-numeric id throws here and is caught below, leaving the lists
                        // partly filled and the adapters not updated.
                        subjectIdList.add(Integer.valueOf(item.getId()));
                    }
                    for (SchoolScreenBean.TypeBean item: schoolScreenBean.getType()) {
                        termList.add(item.getName());
                        termIdList.add(Integer.valueOf(item.getId()));
                    }
                    for (SchoolScreenBean.YearBean item: schoolScreenBean.getYear()) {
                        timeList.add(item.getName());
                        timeIdList.add(Integer.valueOf(item.getId()));
                    }

                    tiemAdapter.update(timeList);
                    termAdapter.update(termList);
                    subjectAdapter.update(subjectList);
                    // For example, if the starting subject is at index 2, cell 2 is marked
                    // selected and subjectId becomes subjectIdList entry 2.
                    if (subjectList.indexOf(subject) != -1) {
                        subjectAdapter.setSeleted(subjectList.indexOf(subject));
                        subjectId = subjectIdList.get(subjectList.indexOf(subject));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Errors are ignored; the grids keep whatever they showed before.
            @Override
            public void onErrot(Throwable t) {

            }
        };
        // Requested on each onActivityCreated. The field lists are cleared before each fill.
        ApiMethods.getMijuanParam(new ProgressObserver<>(MyApplication.getApplication(), observerOnNextListener));
    }
}
