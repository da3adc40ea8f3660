/*
 * Shows one training report: a header with subject, date, score and unit, a QR code image for the
 * report, and the list of knowledge points fetched for a report guid. onActivityCreated fills the
 * header from the fragment arguments and loads the list. After that, the hosting AdvanceActivity
 * can call onGuidSelect or onGuidSJSelect to refill the header and reload the list for another
 * record. Row clicks either open KnowledgeVideoAndTestActivity, post an analysis event on
 * EventBus, or fetch micro-lesson categories and open KnowledgeActivity. The close icon posts a
 * close event.
 */
package com.qi.TFSystem.fragment_advance;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.activity.AdvanceActivity;
import com.qi.TFSystem.activity.KnowledgeActivity;
import com.qi.TFSystem.activity.KnowledgeVideoAndTestActivity;
import com.qi.TFSystem.adapter.KnowledgeListRecyclerNewAdapter;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.bean.EventQuestionBean;
import com.qi.TFSystem.bean.GuidListNewBean;
import com.qi.TFSystem.bean.GuidShijuanListBean;
import com.qi.TFSystem.bean.KnowledgeNewBean;
import com.qi.TFSystem.bean.KnowledgePointXKWBean;
import com.qi.TFSystem.bean.ResultBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.EncoderQR;
import com.qi.TFSystem.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//强化训练-知识列表
public class KnowledgeListFragment extends Fragment implements AdvanceActivity.OnGuidSelectListener {
    @BindView(R.id.rv_knowledgelist)
    RecyclerView rvKnowledgelist;
    @BindView(R.id.tv_subject)
    TextView tvSubject;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.iv_Qr)
    ImageView ivQr;
    /**
     * The view is inflated once and cached, so a recreated view reuses the same hierarchy;
     * ButterKnife rebinds the fields on every onCreateView call.
     */
    private View view;
    private String guid;
    private String score;
    private KnowledgeListRecyclerNewAdapter knowledgeListRecyclerAdapter;
    /**
     * Rows currently shown by the adapter. The row listeners index into this list by adapter
     * position, so it must be the same list last passed to upDate.
     */
    private List<KnowledgeNewBean.DataDTO> beanList;
    private String mSubject;
    private String mCategoryName;
    /**
     * Kpoint ids of the loaded rows, appended in row order on each successful load.
     */
    private List<String> knidList;
    private Gson gson;
    private StringBuilder knids;
    private GuidListNewBean.DataDTO guidListBean;
    private GuidShijuanListBean.DataBean guidshijuanListBean;
    /**
     * Formats the header date as year-month-day when the header comes from the arguments.
     */
    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    @BindView(R.id.ll_nullData)
    LinearLayout llNullData;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_ad_knowledgelist, null);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((AdvanceActivity) getActivity()).setOnGuidSelectListener(this);
        Bundle bundle = getArguments();
        // Without arguments these fields stay null, so init skips both the header and the first
        // load.
        if (bundle != null) {
            guid = bundle.getString("guid");
            score = bundle.getString("score");
            mSubject = bundle.getString("subject");
            mCategoryName = bundle.getString("categoryName");
        }
        init();
    }

    private void init() {
        gson = new Gson();
        knids = new StringBuilder();
        knidList = new ArrayList<>();
        beanList = new ArrayList<>();
        // The adapter starts with no data; getKnowledgeList fills it through upDate.
        knowledgeListRecyclerAdapter = new KnowledgeListRecyclerNewAdapter(getContext(), null);
        rvKnowledgelist.setLayoutManager(new LinearLayoutManager(getContext()));
        rvKnowledgelist.setAdapter(knowledgeListRecyclerAdapter);
        knowledgeListRecyclerAdapter.setOnStartClickListener(new KnowledgeListRecyclerNewAdapter.OnStartClickListener() {
            @Override
            public void onStartClick(int position) {
                Utils.log("强化训练KnowledgeListFragment 2222222  guid--->" + beanList.get(position).getGuid() + ":::" + " kpointId--->" + beanList.get(position).getKpoint_id());
                // Opens the video-and-test screen for the tapped row and passes its guid,
                // kpoint_id and type 1.
                Intent intent = new Intent(getActivity(), KnowledgeVideoAndTestActivity.class);
                KnowledgeNewBean.DataDTO classInfoBean = beanList.get(position);
                Utils.log(classInfoBean.getKpoint_id() + "------------------> jump other:" + gson.toJson(classInfoBean));
                intent.putExtra("guid", classInfoBean.getGuid());
                intent.putExtra("kpoint_id", classInfoBean.getKpoint_id());
                intent.putExtra("type", 1);
                startActivity(intent);
            }

            @Override
            public void onAnalysisClick(int position) {
                Utils.log("KnowledgeListFragment2222   guid--->" + beanList.get(position).getGuid() + ":::" + " kpointId--->" + beanList.get(position).getKpoint_id());
                // Hands the whole row bean to whichever EventBus subscriber handles the
                // "advance_send_adanalysis" action.
                EventBus.getDefault().post(new EventQuestionBean("advance_send_adanalysis", beanList.get(position)));
            }

            @Override
            public void onKnowlegeClick(String kpoint_id) {
                Utils.log("知识点微课-->" + kpoint_id);
                // Fetches micro-lesson categories for the kpoint id, with a progress observer tied
                // to the current activity.
                ApiMethods.getXWKKnowledge(new ProgressObserver<>(getActivity(), new ProgressObserver.ObserverOnNextListener<ResultBean<ArrayList<KnowledgePointXKWBean>>>() {
                            @Override
                            public void onNext(ResultBean<ArrayList<KnowledgePointXKWBean>> geLingCategoryResultBean) {
                                // A non-empty list goes to KnowledgeActivity as a parcelable list
                                // extra. Null or empty data shows 暂无数据 instead.
                                if (geLingCategoryResultBean.getData() != null && geLingCategoryResultBean.getData().size() > 0) {
                                    Intent intent = new Intent(getActivity(), KnowledgeActivity.class);
                                    intent.putParcelableArrayListExtra("xkwcategory", geLingCategoryResultBean.getData());
                                    startActivity(intent);
                                } else {
                                    Toast.makeText(getActivity(), "暂无数据", Toast.LENGTH_LONG).show();
                                }
                            }

                            // A failed request shows nothing to the user.
                            @Override
                            public void onErrot(Throwable t) {
                            }
                        }),
                        kpoint_id);
            }
        });
        Utils.log("KnowledgeListFragment--->guid::" + guid);
        Utils.log("KnowledgeListFragment--->score::" + score);
        Utils.log("KnowledgeListFragment--->mSubject::" + mSubject);
        Utils.log("KnowledgeListFragment--->mCategoryName::" + mCategoryName);
        // guid, score and mSubject must all be present. mCategoryName may be null, and then the
        // unit text is empty. The date shown is today's date, not one from the server.
        if (guid != null && score != null && mSubject != null) {
            Utils.log("走到这里面::::" + guid + "::::" + score + "::::" + mSubject);
            tvSubject.setText(mSubject);
            tvTime.setText(df.format(System.currentTimeMillis()));
            tvScore.setText("" + score);
            tvUnit.setText(mCategoryName);
            getKnowledgeList(guid);
        }
    }

    //通过知识id得到知识列表
    private void getKnowledgeList(String guid) {
        // Sends the list request, then builds the QR image at once. So the QR code appears even
        // when the request later fails.
        Utils.log("guid--->" + guid);
        ProgressObserver.ObserverOnNextListener listener = new ProgressObserver.ObserverOnNextListener<KnowledgeNewBean>() {
            @Override
            public void onNext(KnowledgeNewBean selectbean) {
                try {
                    // Only code 0 changes the views. Any other code leaves the list and
                    // empty-state visibility as they were.
                    if (selectbean.getCode() == 0) {
                        if (selectbean.getData() != null && selectbean.getData().size() > 0) {
                            // The response list replaces beanList, so click positions match what
                            // the adapter now shows.
                            beanList = selectbean.getData();
                            knowledgeListRecyclerAdapter.upDate(beanList);
                            rvKnowledgelist.setVisibility(View.VISIBLE);
                            llNullData.setVisibility(View.GONE);
                            for (int i = 0; i < beanList.size(); i++) {
                                knidList.add(beanList.get(i).getKpoint_id());
                            }
                        } else {
                            rvKnowledgelist.setVisibility(View.GONE);
                            llNullData.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    // A parsing or view exception falls back to the empty state, the same as a
                    // network error.
                    rvKnowledgelist.setVisibility(View.GONE);
                    llNullData.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                }
            }

            @Override
            public void onErrot(Throwable ex) {
                rvKnowledgelist.setVisibility(View.GONE);
                llNullData.setVisibility(View.VISIBLE);
            }
        };
        // The progress observer gets the application context here, not the activity.
        ApiMethods.selectByknowledgeIdNew(new ProgressObserver<>(MyApplication.getApplication(), listener), guid);
        // The QR content is the report address with this guid appended, so each record gets its
        // own code.
        Bitmap qrCodeBitmap = EncoderQR.getQRCode(getActivity(), "https://reports.example/s/#/promoteMain/promoteReport?guid=" + guid);
        ivQr.setImageBitmap(qrCodeBitmap);
        // Forces a redraw with the new bitmap.
        ivQr.invalidate();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked() {
        // Posts "advance_send_close" for the host to act on.
        EventBus.getDefault().post(new EventQuestionBean("advance_send_close"));
    }

    @Override
    public void onGuidSelect(GuidListNewBean.DataDTO guidListBean, String mSubject) {
        // Fills the header from the selected record: its createTime string, completeScore and
        // unitName. ivQr is made visible because onGuidSJSelect may have hidden it.
        tvSubject.setText(mSubject);
        tvTime.setText(guidListBean.getCreateTime());
        tvScore.setText("" + guidListBean.getCompleteScore());
        tvUnit.setText(guidListBean.getUnitName());
        ivQr.setVisibility(View.VISIBLE);
        this.guidListBean = guidListBean;
        getKnowledgeList(guidListBean.getGuid());
    }

    @Override
    public void onGuidSJSelect(GuidShijuanListBean.DataBean guidsjListBean, String mSubject) {
        tvSubject.setText(mSubject);
        tvTime.setText(guidsjListBean.getCreateTime());
        // Only shijuan_state 2 shows the score and the QR code. Every other state shows 待批改 and
        // hides the QR but keeps its space. A later onGuidSelect makes ivQr visible again.
        if (guidsjListBean.getShijuan_state() == 2) {
            tvScore.setText("" + guidsjListBean.getCompleteScore());
            ivQr.setVisibility(View.VISIBLE);
        } else {
            tvScore.setText("待批改");
            ivQr.setVisibility(View.INVISIBLE);
        }
        tvUnit.setText(guidsjListBean.getUnitName());
        this.guidshijuanListBean = guidsjListBean;
        // Reloads the list and the QR code for the paper's guid, whatever its state.
        getKnowledgeList(guidsjListBean.getGuid());
    }

    @Override
    public void onAiReportToKnowledgeList(String guid, String score, String subject) {

    }
}
