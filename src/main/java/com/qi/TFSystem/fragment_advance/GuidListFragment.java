/*
 * Shows one subject's evaluation records in a single RecyclerView, in one of two list kinds chosen
 * by mType. While mType is "阶段考测评" it loads GuidListNewBean rows through searchGuidBymoduleIdNew
 * with a subject id and a book id; otherwise it loads GuidShijuanListBean rows through
 * getCePingShiJuanList with the subject id alone. The first ids come from the fragment arguments,
 * later ones from the host AdvanceActivity's binding callback or from the local DbBean table when
 * the user picks a subject or type in a popup. Each loader attaches its own adapter only on a
 * successful, non-empty reply and otherwise shows the empty-data layout. Tapping a row posts an
 * EventQuestionBean on the default EventBus, and first-kind rows can be deleted after a
 * confirmation dialog.
 */
package com.qi.TFSystem.fragment_advance;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.AdvanceActivity;
import com.qi.TFSystem.adapter.GuidListNewAdapter;
import com.qi.TFSystem.adapter.GuidShijuanListAdapter;
import com.qi.TFSystem.adapter.StringRecyclerTsjjAdapter;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.DbBean;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.GuidListNewBean;
import com.qi.TFSystem.bean.GuidShijuanListBean;
import com.qi.TFSystem.db.DbBeanDao;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GuidListFragment extends Fragment implements AdvanceActivity.OnBindingChangeListener {

    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.rv_guidlist)
    RecyclerView rvGuidlist;
    @BindView(R.id.rl_Subject)
    RelativeLayout rlSubject;
    @BindView(R.id.rl_Type)
    RelativeLayout rlType;
    @BindView(R.id.tv_Subject)
    TextView tvSubject;
    @BindView(R.id.tv_Type)
    TextView tvType;
    @BindView(R.id.tv_Cpjl)
    TextView tvCpjl;
    @BindView(R.id.iv_Jt)
    ImageView ivJt;
    @BindView(R.id.iv_Type_Jt)
    ImageView ivTypeJt;
    @BindView(R.id.iv_Jt_Bottom)
    ImageView ivJtBottom;
    @BindView(R.id.iv_Type_JtBottom)
    ImageView ivTypeJtBottom;
    @BindView(R.id.ll_nullData)
    LinearLayout llNullData;
    /**
     * Adapter for the first list kind; it is built once in init and attached to rvGuidlist again
     * on each successful getGuidList reply.
     */
    private GuidListNewAdapter guidListAdapter;
    /**
     * Result of the most recent DbBean query by subject name; only its first element is read.
     */
    private List<DbBean> list;
    private DbBean dbBean;
    private Gson gson;
    /**
     * Rows behind guidListAdapter; the delete dialog removes from this list by adapter position,
     * so it must stay the list handed to upDate.
     */
    private List<GuidListNewBean.DataDTO> guidListBeans;
    /**
     * Default subject label, replaced by the "subject" argument when arguments are present.
     */
    private String mSubject = "数学";
    /**
     * Subject choices shown in the subject popup; a clicked position indexes this list directly.
     */
    private List<String> mSubjectList = new ArrayList<>(Arrays.asList("数学", "英语", "语文", "物理","化学","生物","政治","历史","地理","科学"));
    /**
     * Selects the loader: an equals check against "阶段考测评" picks getGuidList, and any other value
     * picks getShijuanGuidList.
     */
    private String mType = "阶段考测评";
    private List<String> mTypeList = new ArrayList<>(Arrays.asList("阶段考测评", "升学考测评"));
    private Bundle bundle;
    /**
     * Ids used for the first load in init; onBindingChange overwrites them.
     */
    private String subjectid,bookid;

    /**
     * Rows behind guidListshijuanAdapter, replaced on each successful getShijuanGuidList reply.
     */
    private List<GuidShijuanListBean.DataBean> guidShijuanListBeans;
    private GuidShijuanListAdapter guidListshijuanAdapter;


    /**
     * Kept across calls so the layout is inflated only once per fragment instance.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_ad_guidlist, null);
        }
        // Binding runs on every call so the @BindView fields point into the view that is returned.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so the bound views exist before arguments are shown and lists
        // are loaded.
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        bundle = getArguments();
        // Without arguments mSubject keeps its default, the labels keep their layout text, and
        // subjectid and bookid stay null for the first load.
        if (bundle != null) {
            mSubject = bundle.getString("subject");
            subjectid = bundle.getString("subjectid");
            bookid = bundle.getString("bookid");

            tvSubject.setText(mSubject);
            tvCpjl.setText("测评记录(" + mSubject + ")");

        }
        ((AdvanceActivity) getActivity()).setOnBindingChangeListener(this);
        init();
        initEvents();
    }

    private void initEvents() {
        rlSubject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSubjectSel(mSubject, mSubjectList, tvSubject);
            }
        });

        rlType.setOnClickListener(v -> showTypeSel(mType, mTypeList, tvType));
    }

    /**
     * Opens a list popup under rlSubject, dp_115 wide and as tall as rvGuidlist currently is, with
     * the current subject preselected. A pick updates mSubject and both labels, then reloads
     * through the stored DbBean row for that subject.
     */
    private void showSubjectSel(String subject, List<String> datalist, TextView textView) {

        View popupView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_tsjj_subject_select, null);
        PopupWindow popWnd = new PopupWindow(popupView, (int) getContext().getResources().getDimension(R.dimen.dp_115), rvGuidlist.getHeight());
        popWnd.setFocusable(true);
        // 显示弹窗位置
        popWnd.showAsDropDown(rlSubject);
        RecyclerView rvCategory = popupView.findViewById(R.id.rv_category);
        StringRecyclerTsjjAdapter cateGoryRecyclerAdapter = new StringRecyclerTsjjAdapter(getActivity(), datalist);
        cateGoryRecyclerAdapter.setSeletedByStr(subject);
        rvCategory.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvCategory.setAdapter(cateGoryRecyclerAdapter);
        cateGoryRecyclerAdapter.setOnItemCilckListener(new StringRecyclerTsjjAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws ClassNotFoundException {

                cateGoryRecyclerAdapter.setSeleted(position);
                // Example: position 1 sets mSubject to "英语" and the label to the same text, since
                // datalist is mSubjectList here.
                mSubject = mSubjectList.get(position);
                textView.setText(datalist.get(position));
                tvCpjl.setText("测评记录(" + mSubject + ")");

                // The chosen subject's stored row supplies the subject id and book id for the
                // reload, replacing the argument ids.
                list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder()
                        .where(DbBeanDao.Properties.Subject.eq(mSubject))
                        .list();
                // No stored row for the subject shows the empty layout with no network call; the
                // popup is dismissed here because the return skips the dismiss below.
                if (list.size() == 0) {
                    rvGuidlist.setVisibility(View.GONE);
                    llNullData.setVisibility(View.VISIBLE);
                    popWnd.dismiss();
                    return;
                }else {
                    dbBean = list.get(0);
                    if (mType.equals("阶段考测评")) {
                        getGuidList(dbBean.getSubjectId(), dbBean.getBookid());
                    } else {
                        getShijuanGuidList(dbBean.getSubjectId());
                    }
                }
                popWnd.dismiss();
            }
        });
        // Restores the collapsed look however the popup closes, by a pick or otherwise.
        popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rlSubject.setBackgroundResource(R.drawable.tsjj_subject_bg_shape);
                ivJt.setVisibility(View.VISIBLE);
                ivJtBottom.setVisibility(View.GONE);
            }
        });
        // Expanded look while the popup is open: highlighted background and the lower arrow in
        // place of the upper one.
        rlSubject.setBackgroundResource(R.drawable.tsjj_subject_shape2);
        ivJt.setVisibility(View.INVISIBLE);
        ivJtBottom.setVisibility(View.VISIBLE);
    }

    /**
     * Same flow as showSubjectSel, but anchored under rlType, dp_130 wide, and changing mType;
     * tvCpjl is left alone because the subject does not change.
     */
    private void showTypeSel(String type, List<String> datalist, TextView textView) {

        View popupView = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.view_tsjj_subject_select, null);
        PopupWindow popWnd = new PopupWindow(popupView, (int) getContext().getResources().getDimension(R.dimen.dp_130), rvGuidlist.getHeight());
        popWnd.setFocusable(true);
        // 显示弹窗位置
        popWnd.showAsDropDown(rlType);
        RecyclerView rvCategory = popupView.findViewById(R.id.rv_category);
        StringRecyclerTsjjAdapter cateGoryRecyclerAdapter = new StringRecyclerTsjjAdapter(getActivity(), datalist);
        cateGoryRecyclerAdapter.setSeletedByStr(type);
        rvCategory.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvCategory.setAdapter(cateGoryRecyclerAdapter);
        cateGoryRecyclerAdapter.setOnItemCilckListener(new StringRecyclerTsjjAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws ClassNotFoundException {

                cateGoryRecyclerAdapter.setSeleted(position);
                mType = mTypeList.get(position);
                textView.setText(datalist.get(position));

                // Re-queries by the unchanged mSubject so the newly chosen list kind is loaded
                // with that subject's stored ids.
                list = MyApplication.getDaoSession().getDbBeanDao().queryBuilder()
                        .where(DbBeanDao.Properties.Subject.eq(mSubject))
                        .list();
                if (list.size() == 0) {
                    rvGuidlist.setVisibility(View.GONE);
                    llNullData.setVisibility(View.VISIBLE);
                    popWnd.dismiss();
                    return;
                }else {
                    dbBean = list.get(0);
                    if (mType.equals("阶段考测评")) {
                        getGuidList(dbBean.getSubjectId(), dbBean.getBookid());
                    } else {
                        getShijuanGuidList(dbBean.getSubjectId());
                    }
                }
                popWnd.dismiss();
            }
        });
        popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rlType.setBackgroundResource(R.drawable.tsjj_subject_bg_shape);
                ivTypeJt.setVisibility(View.VISIBLE);
                ivTypeJtBottom.setVisibility(View.GONE);

            }
        });
        rlType.setBackgroundResource(R.drawable.tsjj_subject_shape2);
        ivTypeJt.setVisibility(View.INVISIBLE);
        ivTypeJtBottom.setVisibility(View.VISIBLE);
    }

    private void init() {
        // Skips all setup while the fragment is not attached to an activity.
        if (!isAdded()){
            return;
        }

        // Both adapters start with null data; neither is attached until a loader receives rows.
        guidListAdapter = new GuidListNewAdapter(getContext(), null);
        guidListshijuanAdapter = new GuidShijuanListAdapter(getContext(), null);

        rvGuidlist.setLayoutManager(new LinearLayoutManager(getContext()));

        guidListAdapter.setOnItemCilckListener(new GuidListNewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) throws ClassNotFoundException {
                // Subscribers tell the two list kinds apart by the tag string: "advance_send_guid"
                // here, "advance_send_sj_guid" for the second kind.
                EventBus.getDefault().post(new EventQuestionBean("advance_send_guid", guidListBeans.get(position), mSubject));
            }

            @Override
            public void onItemDelete(int position) {
                ShowBindingBookDialog(guidListBeans.get(position).getGuid(), position);
            }
        });
        guidListshijuanAdapter.setOnItemCilckListener(new GuidShijuanListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) throws ClassNotFoundException {
                EventBus.getDefault().post(new EventQuestionBean("advance_send_sj_guid", guidShijuanListBeans.get(position), mSubject));
            }

            @Override
            public void onItemDelete(int position) {

            }
        });

        // First load, using the ids taken from the arguments.
        if (mType.equals("阶段考测评")) {
            getGuidList(subjectid, bookid);
        } else {
            getShijuanGuidList(subjectid);
        }
    }


    /**
     * Confirmation dialog for deleting one first-kind row; it is not cancelable, so only the two
     * buttons close it.
     */
    private void ShowBindingBookDialog(String guid, int position) {
        Dialog dialog1 = new Dialog(getContext(), R.style.CustomMyDialog);
        dialog1.setContentView(R.layout.dialog_tip);
        dialog1.setCancelable(false);

        TextView tv_tip = dialog1.findViewById(R.id.tv_tip);
        TextView tv_cancel = dialog1.findViewById(R.id.tv_cancel);
        TextView tv_sure = dialog1.findViewById(R.id.tv_sure);
        tv_tip.setText("是否删除本条记录？");

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();

                // The row is dropped from the adapter and from guidListBeans before the server
                // call, so the list changes at once whatever deleteGuid later reports.
                guidListAdapter.notifyItemRemoved(position);
                guidListAdapter.notifyItemRangeChanged(position, guidListAdapter.getItemCount());
                guidListBeans.remove(position);
                deleteGuid(guid);

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();

            }
        });

        dialog1.show();
    }

    /**
     * Switches to the empty-data layout, the same two visibility changes the loaders make when
     * they have no rows.
     */
    public void showEmpty() {
        rvGuidlist.setVisibility(View.GONE);
        llNullData.setVisibility(View.VISIBLE);
    }

    /**
     * A success is only logged and a failure only reported; the caller has already removed the
     * row locally.
     */
    private void deleteGuid(String guid) {
        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object data) {
                Utils.log("删除记录");

            }

            @Override
            public void onErrot(Throwable t) {
                Utils.showToast(MyApplication.getApplication(), "删除失败");
            }
        };
        ProgressObserver<Object> progressObserver = new ProgressObserver<>(MyApplication.getApplication(), onNextListener);
        ApiMethods.deleteByGuid(progressObserver, guid);
    }

    /**
     * Loads first-kind rows for a subject and book. Only a reply with code 0 and a non-empty data
     * list is shown; any other code, a null or empty list, an exception while handling the reply,
     * or a request error all show the empty layout.
     */
    private void getGuidList(String subjectid, String bookid) {
        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener<GuidListNewBean>() {
            @Override
            public void onNext(GuidListNewBean data) {
                try {
                    if (data.getCode() == 0) {
                        if (data.getData() != null && data.getData().size() > 0) {

                            guidListBeans = data.getData();

                            // The adapter is set on each success because rvGuidlist may currently
                            // hold the second-kind adapter.
                            rvGuidlist.setAdapter(guidListAdapter);
                            guidListAdapter.upDate(guidListBeans);
                            rvGuidlist.setVisibility(View.VISIBLE);
                            llNullData.setVisibility(View.GONE);
                        } else {
                            rvGuidlist.setVisibility(View.GONE);
                            llNullData.setVisibility(View.VISIBLE);

                        }
                    } else {
                        rvGuidlist.setVisibility(View.GONE);
                        llNullData.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    rvGuidlist.setVisibility(View.GONE);
                    llNullData.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrot(Throwable t) {
                rvGuidlist.setVisibility(View.GONE);
                llNullData.setVisibility(View.VISIBLE);
            }
        };
        ProgressObserver<GuidListNewBean> progressObserver = new ProgressObserver<>(MyApplication.getApplication(), onNextListener);
        // Sends module id "2", the value stored under Constants.INSTANCE.getSN_BY_PHONE() in
        // SharedPreUtil, and the given subject and book ids.
        ApiMethods.searchGuidBymoduleIdNew(progressObserver, "2", SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), subjectid, bookid);
    }


    /**
     * Loads second-kind rows using only the subject id; the outcomes follow the same rules as
     * getGuidList.
     */
    private void getShijuanGuidList(String subjectid) {
        ProgressObserver.ObserverOnNextListener onNextListener = new ProgressObserver.ObserverOnNextListener<GuidShijuanListBean>() {
            @Override
            public void onNext(GuidShijuanListBean data) {
                try {
                    if (data.getCode() == 0) {
                        if (data.getData() != null && data.getData().size() > 0) {

                            guidShijuanListBeans = data.getData();

                            // Swaps in the second-kind adapter so rows of the other kind are no
                            // longer shown.
                            rvGuidlist.setAdapter(guidListshijuanAdapter);
                            guidListshijuanAdapter.upDate(guidShijuanListBeans);
                            rvGuidlist.setVisibility(View.VISIBLE);
                            llNullData.setVisibility(View.GONE);
                        } else {
                            rvGuidlist.setVisibility(View.GONE);
                            llNullData.setVisibility(View.VISIBLE);

                        }
                    } else {
                        rvGuidlist.setVisibility(View.GONE);
                        llNullData.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    rvGuidlist.setVisibility(View.GONE);
                    llNullData.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                }

            }

            @Override
            public void onErrot(Throwable t) {
                rvGuidlist.setVisibility(View.GONE);
                llNullData.setVisibility(View.VISIBLE);
            }
        };
        ProgressObserver<GuidShijuanListBean> progressObserver = new ProgressObserver<>(MyApplication.getApplication(), onNextListener);
        ApiMethods.getCePingShiJuanList(progressObserver, subjectid);
    }

    /**
     * Called by AdvanceActivity with new ids; it stores them and reloads the list kind selected by
     * mType at once.
     */
    @Override
    public void onBindingChange(String subjectid, String bookid) {
        this.subjectid = subjectid;
        this.bookid = bookid;

        if (mType.equals("阶段考测评")) {
            getGuidList(subjectid, bookid);
        } else {
            getShijuanGuidList(subjectid);
        }
    }
}
