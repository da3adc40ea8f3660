/*
 * Shows a horizontal list of assessment types for one subject and reports the chosen type to a
 * listener when the start view is tapped. initView reads the "subject" argument, looks up the
 * matching DbBean row and wires the views. It then calls initChapterData, which fetches categories
 * for that row's book id and fills the adapter from one of two fixed type lists. The item click
 * handler and the network callback both write cptype, and the start click reads it. A separate
 * view opens AdvanceActivity for the same subject.
 */
package com.qi.TFSystem.fragment_ceping;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.AdvanceActivity;
import com.qi.TFSystem.adapter.CpSelectRecyclerAdapter;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.CategoryNew;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.test.BackHandlerHelper;
import com.qi.TFSystem.test.FragmentBackHandler;
import com.qi.TFSystem.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectFragment extends Fragment implements FragmentBackHandler {
    /**
     * Subject key from the fragment arguments; used both for the database lookup and as the extra
     * passed to AdvanceActivity.
     */
    private String mSubject;
    /**
     * First DbBean row whose Subject equals mSubject; its book id selects which categories are
     * fetched.
     */
    private DbBean mBindingBean;
    private Gson gson;
    private View view;
    private RelativeLayout rlCpjl;
    private RecyclerView rvSelect;
    private LinearLayout llBg;
    private OnStartCPClickListener onStartCPClickListener;
    /**
     * Starts at "0" and, once the list is filled, holds the first shown type until an item is
     * picked; only an empty string brings up the prompt toast.
     */
    private String cptype = "0";
    private TextView tvStartCp;

    /**
     * Type codes and drawables are parallel lists: entry i of a code list pairs with entry i of
     * its drawable list, so both members of a pair must change together. zmlist and zmplist hold
     * two entries, czmlist and czmplist hold six.
     */
    private List<String> zmlist = new ArrayList<>(Arrays.asList("1","2"));
    private List<Integer> zmplist = new ArrayList<>(Arrays.asList(R.drawable.cpnew_qzcp,R.drawable.cpnew_qmcp));
    private List<String> czmlist = new ArrayList<>(Arrays.asList("0","1","2","4","5","6"));
    private List<Integer> czmplist = new ArrayList<>(Arrays.asList(R.drawable.cpnew_dycp,R.drawable.cpnew_qzcp,R.drawable.cpnew_qmcp,R.drawable.icon_zncp_xsc,R.drawable.icon_zncp_zk,R.drawable.icon_zncp_gk));
    /**
     * Working lists handed to the adapter; initChapterData clears and refills these same list
     * objects rather than replacing them.
     */
    private List<String> slist = new ArrayList<>();
    private List<Integer> plist = new ArrayList<>();
    public void setOnStartCPClickListener(OnStartCPClickListener onStartCPClickListener) {
        this.onStartCPClickListener = onStartCPClickListener;
    }
    private CpSelectRecyclerAdapter cpSelectRecyclerAdapter;

    /**
     * Receives the selected type code when the start view is tapped while cptype is non-empty.
     */
    public interface OnStartCPClickListener {
        void onStartCpClick(String cptype);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field and returned again if the fragment's view is
        // recreated, so the layout is inflated only once per instance.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_cp_select, null);
        }
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // Requires a "subject" argument and at least one DbBean row for it; an empty query result
        // makes get(0) throw IndexOutOfBoundsException.
        mSubject = getArguments().getString("subject");
        mBindingBean = MyApplication.getDaoSession().getDbBeanDao().queryBuilder().where(DbBeanDao.Properties.Subject.eq(mSubject)).list().get(0);

        gson = new Gson();
        llBg = (LinearLayout) view.findViewById(R.id.ll_bg);
        tvStartCp = (TextView) view.findViewById(R.id.tv_startcp);
        rvSelect = (RecyclerView) view.findViewById(R.id.rv_select);
        rlCpjl = (RelativeLayout) view.findViewById(R.id.rl_Cpjl);
        cpSelectRecyclerAdapter = new CpSelectRecyclerAdapter(getContext());
        rvSelect.setAdapter(cpSelectRecyclerAdapter);
        tvStartCp.setVisibility(View.VISIBLE);
        rvSelect.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // An item click replaces cptype with the type the adapter supplies, overriding the value
        // set after loading.
        cpSelectRecyclerAdapter.setOnItemCilckListener(new CpSelectRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String type) throws ClassNotFoundException {
                cptype = type;
            }
        });
        tvStartCp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no listener is set, a tap with a non-empty cptype does nothing.
                if (cptype.equals("")) {
                    Utils.showToast(getContext(), "请选择测评内容");
                } else {
                    if (onStartCPClickListener != null) {
                        onStartCPClickListener.onStartCpClick(cptype);
                    }
                }
            }
        });
        rlCpjl.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), AdvanceActivity.class);
            intent.putExtra("subject", mSubject);
            intent.putExtra("moduleid","6");
            startActivity(intent);
        });
        // Runs last so the adapter and layout manager are in place before the asynchronous
        // response fills the list.
        initChapterData();
    }


    /**
     * Loads categories for the bound book. Non-empty data shows the six-entry list, empty data the
     * two-entry one. Only code 0 fills the list, and entries replace the contents of slist and plist.
     */
    private void initChapterData() {
        com.qi.TFSystem.net.ProgressObserver.ObserverOnNextListener<CategoryNew> o = new com.qi.TFSystem.net.ProgressObserver.ObserverOnNextListener<CategoryNew>() {
            @Override
            public void onNext(CategoryNew bean) {
                try {
                    // Example: a non-empty data list loads codes "0","1","2","4","5","6", so
                    // cptype becomes "0"; a null or empty list loads "1","2", so cptype becomes
                    // "1". Any other response code leaves the previous list and cptype untouched.
                    if (bean.getCode() == 0) {
                        slist.clear();
                        plist.clear();
                        if (bean.getData()!=null&&bean.getData().size()>0){
                            slist.addAll(czmlist);
                            plist.addAll(czmplist);
                            cpSelectRecyclerAdapter.upPdata(plist, slist);
                        }else {
                            slist.addAll(zmlist);
                            plist.addAll(zmplist);
                            cpSelectRecyclerAdapter.upPdata(plist, slist);
                        }
                        // Highlighting item 0 and taking cptype from slist.get(0) keeps the shown
                        // selection and the value sent on start in step.
                        cpSelectRecyclerAdapter.setSeleted(0);
                        cptype = slist.get(0);
                    }
                } catch (Exception e) {
                    // Any exception raised inside the handler is printed here and not rethrown.
                    e.printStackTrace();
                }
            }
            // Failures are ignored; the list and cptype keep their earlier values.
            @Override
            public void onErrot(Throwable e) {
            }
        };
        // Integer.valueOf throws NumberFormatException if the stored book id is not a decimal
        // integer.
        ApiMethods.getCategoryNew(new com.qi.TFSystem.net.ProgressObserver<CategoryNew>(MyApplication.getApplication(), o), Integer.valueOf(mBindingBean.getBookid()));
    }




    /**
     * Fragments need a public no-argument constructor so the framework can re-create them; input
     * arrives through getArguments().
     */
    public SelectFragment() {
    }

    @Override
    public boolean onBackPressed() {
        // Returns whatever BackHandlerHelper reports for this fragment.
        return BackHandlerHelper.handleBackPress(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
