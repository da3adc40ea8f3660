/*
 * A dialog that asks whether to use only the question stem or the stem together with its answer,
 * and passes that choice back through a CallBack that the caller sets. It keeps the stem checkbox
 * forced on, so only the answer checkbox really changes the result. Confirming calls question() or
 * questionAndAnswer() and then dismisses; cancelling only dismisses.
 */
package com.qi.TFSystem.fragment_wdsj;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qi.StudyRoom.R;

public class ChooseQuestionTypeDialog extends DialogFragment {

    private View view;


    @BindView(R.id.cb_question)
    CheckBox cbQuestion;
    @BindView(R.id.cb_question_anserwer)
    CheckBox cbQuestionAnserwer;
    @BindView(R.id.tv_ch_q_cancel)
    TextView tvChQCancel;
    @BindView(R.id.tv_ch_q_sure)
    TextView tvChQSure;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ColorDrawable(0) is fully transparent, so only the layout's own background is drawn
        // around the content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The inflated view is kept in a field, so if onCreateView runs again on the same instance
        // the layout is reused instead of inflated again.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_choosequestion, null);
        }
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        //设置选择改变时的监听器
        cbQuestion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking the stem shows a toast and checks the box again; the re-check fires
                // this listener with isChecked true, which does nothing, so there is no loop.
                if (!isChecked) {
                    Toast.makeText(getContext(), "题干不可取消", Toast.LENGTH_SHORT).show();
                    cbQuestion.setChecked(true);
                }
            }
        });

    }

    /**
     * Set this before the user confirms; with no callback, confirm only dismisses the dialog.
     */
    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private CallBack callBack;

    public interface CallBack {
        void question();

        void questionAndAnswer();
    }

    @OnClick({R.id.tv_ch_q_cancel, R.id.tv_ch_q_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ch_q_cancel:
                dismiss();
                break;
            case R.id.tv_ch_q_sure:
                if (callBack != null) {
                    // Because the stem box cannot stay unchecked, in practice the answer box alone
                    // picks which callback runs.
                    if (cbQuestion.isChecked() && !cbQuestionAnserwer.isChecked()) {
                        callBack.question();
                    } else if (cbQuestion.isChecked() && cbQuestionAnserwer.isChecked()) {
                        callBack.questionAndAnswer();
                    }
                }
                // Dismissal happens whether or not a callback was set or called.
                dismiss();
                break;
        }
    }
}
