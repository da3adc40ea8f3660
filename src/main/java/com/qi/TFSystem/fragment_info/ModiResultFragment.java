/*
 * Shows the finished quiz's result: a question count, a 0–100 score worked out locally from the
 * question list in the arguments, and a grid of per-question cells. onCreateView binds the views,
 * then onActivityCreated reads the arguments and runs initView, and tapping a cell forwards its
 * index to the host's OnBtnClickListener. The exit and save buttons both open a confirmation
 * dialog. Its confirm action asks the server for the result by guid and the stored SN_BY_PHONE
 * value. The host hears onSaveResultClick when that reply carries a guid, or when the user cancels
 * the dialog opened by exit.
 */
package com.qi.TFSystem.fragment_info;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.TestResultRecyclerAdapter;
import com.qi.TFSystem.base.Constants;
import com.qi.TFSystem.bean.AiReportBean;
import com.qi.TFSystem.bean.ModuleBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.test.BackHandlerHelper;
import com.qi.TFSystem.test.FragmentBackHandler;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

import java.math.BigDecimal;
import java.util.List;

public class ModiResultFragment extends Fragment implements FragmentBackHandler {


    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.tv_savemodi)
    TextView tvSavemodi;
    @BindView(R.id.vp_result_modi)
    RecyclerView vpResultModi;
    /**
     * Inflated once and kept, so a later onCreateView returns the same view tree and rebinds it
     * instead of inflating again.
     */
    private View view;
    /**
     * Set by the host; every use checks for null, so without a listener taps and server replies
     * reach no one.
     */
    private OnBtnClickListener onBtnClickListener;
    private List<SelectBean.DataBean> selectdata;
    /**
     * Scratch counter used only inside initView; it is reset to zero at the end so a repeated
     * initView starts counting from nothing.
     */
    private int correctNum = 0;
    private Gson gson;
    private String guid;
    private String type;

    /**
     * Both buttons open the same dialog; the flag only changes what the cancel button does.
     */
    @OnClick({R.id.tv_exit, R.id.tv_savemodi})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_exit:
                openSaveModiDialog(true);
                break;
            case R.id.tv_savemodi:
                openSaveModiDialog(false);
                break;
        }
    }

    public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
        this.onBtnClickListener = onBtnClickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_result_modi, null);
        }
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        gson = new Gson();
        // The arguments must hold "selectData", since initView reads its size straight away; guid
        // is passed on to the save request.
        selectdata = (List<SelectBean.DataBean>) getArguments().getSerializable("selectData");
        guid = getArguments().getString("guid");
        type = getArguments().getString("type");
        initView();
    }

    private void initView() {
        tvTotal.setText("共" + selectdata.size() + "题");
        TestResultRecyclerAdapter resultRecyclerAdapter = new TestResultRecyclerAdapter(getContext(), selectdata);
        // Up to four questions get one column each so they fill a single row; five or more wrap
        // into rows of five, e.g. 12 questions give rows of 5, 5 and 2.
        if (selectdata.size() < 5) {
            vpResultModi.setLayoutManager(new GridLayoutManager(getContext(), selectdata.size()));
        } else {
            vpResultModi.setLayoutManager(new GridLayoutManager(getContext(), 5));
        }
        vpResultModi.setAdapter(resultRecyclerAdapter);
        resultRecyclerAdapter.setOnItemCilckListener(new TestResultRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) throws ClassNotFoundException {
                if (onBtnClickListener != null) {
                    // Passes the tapped index with false as the second argument; no other caller
                    // here passes true.
                    onBtnClickListener.onAnalysisClick(position, false);
                }
            }
        });

        // Typeid "1" and "3" compare the whole answer, and "4" compares blank by blank; any other
        // type never adds to the count.
        for (SelectBean.DataBean dataBean : selectdata) {
            if (dataBean.getTypeid().equals("1") || dataBean.getTypeid().equals("3")) {
                if (dataBean.getAnswer().equals(dataBean.getmAnswer())) {
                    correctNum++;
                    Utils.log("正确数量" + correctNum);

                }
                // A main answer that differs can still count when the question has children and
                // every child's answer equals its mcAnswer; the flag turns true on the first
                // mismatching child and stops the scan.
                if (!dataBean.getAnswer().equals(dataBean.getmAnswer()) && dataBean.getChilds().size() > 0) {
                    boolean childRight = false;
                    for (SelectBean.DataBean.ChildsBean childsBean : dataBean.getChilds()) {
                        if (!childsBean.getAnswer().equals(childsBean.getMcAnswer())) {
                            childRight = true;
                            break;
                        }
                    }
                    if (!childRight) {
                        correctNum++;
                    }
                }
            } else if (dataBean.getTypeid().equals("4")) {
                try {
                    // For this type the answer holds a list; a failed cast or comparison lands in
                    // the catch and leaves the question counted wrong.
                    List<String> answers = (List<String>) dataBean.getAnswer();
                    if (dataBean.getMfillAnswer() != null) {
                        // A different number of blanks skips the question without counting it.
                        if (dataBean.getMfillAnswer().size() != answers.size()) {
                            continue;
                        }
                        // ct grows only on matching blanks, so it reaches the blank count only
                        // when every blank matches, e.g. 3 of 3 adds one and 2 of 3 adds nothing.
                        int ct = 0;
                        for (int i = 0; i < answers.size(); i++) {
                            if (answers.get(i).equals(dataBean.getMfillAnswer().get(i))) {
                                ct++;
                                if (ct == answers.size()) {
                                    correctNum++;
                                    ct = 0;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Percent correct, rounded to one decimal and then to a whole number: 2 of 3 gives
        // 66.666664, then 66.7, and finally 67.
        float f = ((float) correctNum / (float) selectdata.size()) * 100;
        BigDecimal b = new BigDecimal(f);
        f = b.setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        tvScore.setText("" + Math.round(f));
        correctNum = 0;
    }

    private void openSaveModiDialog(boolean isExit) {
        Dialog dialog = new Dialog(getContext(), R.style.tipDialog);
        dialog.setContentView(R.layout.dialog_save_modi);
        RelativeLayout rlDialog = ((RelativeLayout) dialog.findViewById(R.id.rl_dialog));

        // A non-empty stored isFirstModi value swaps in the bg_savemodi background; otherwise the
        // layout's own background stays.
        if (SharedPreUtil.getValue("isFirstModi").length() != 0) {
            rlDialog.setBackgroundResource(R.drawable.bg_savemodi);
        }
        dialog.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProgressObserver.ObserverOnNextListener listener = new ProgressObserver.ObserverOnNextListener() {
                    @Override
                    public void onNext(Object s) {
                        Utils.log(":_______________:::::" + s.toString());
                        try {
                            // The reply arrives as an untyped Object, so it is turned back into
                            // JSON and parsed as AiReportBean; a parse failure is only printed and
                            // the host is not told.
                            AiReportBean aiReportBean = gson.fromJson(gson.toJson(s), AiReportBean.class);

                            // The host hears about the save only when the reply carries a guid.
                            if (onBtnClickListener != null && aiReportBean.getGuid() != null) {
                                onBtnClickListener.onSaveResultClick();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onErrot(Throwable e) {

                    }
                };
                Utils.log("--------------------------:::" + ModuleBean.CEPING_MODI_TYPE);
                ApiMethods.getmodiResultByGuidsn(new ProgressObserver<>(getContext(), listener), guid,
                        SharedPreUtil.getValue(Constants.INSTANCE.getSN_BY_PHONE()), ModuleBean.CEPING_MODI_TYPE);
                // The dialog closes as soon as the request starts, without waiting for the reply.
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cancelling a dialog opened by exit still lets the host leave through
                // onSaveResultClick; cancelling one opened by save just closes it.
                if (isExit && onBtnClickListener != null) {
                    onBtnClickListener.onSaveResultClick();
                }
            }
        });
        dialog.show();
    }

    @Override
    public boolean onBackPressed() {
        // Returns whatever BackHandlerHelper reports for this fragment as the answer to whether
        // the back press was handled here.
        return BackHandlerHelper.handleBackPress(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Implemented by the host: onSaveResultClick after a confirmed save that returns a guid or a
     * cancelled exit, and onAnalysisClick with the tapped grid index.
     */
    public interface OnBtnClickListener {
        void onSaveResultClick();

        void onAnalysisClick(int position, boolean isAll);
    }
}
