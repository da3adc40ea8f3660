/*
 * Shows the parent phone number stored under "ParentPhone" and lets the user rebind it. Tapping
 * the text hides it and shows an EditText prefilled with the stored number. Pressing Done with at
 * least 11 characters calls updateChildPhoneBySn. Only a response whose string form equals "修改成功"
 * saves the new number and switches back to the text. The stored value is shown again each time
 * the fragment becomes visible, and touches on the root view hide the keyboard.
 */
package com.qi.TFSystem.fragment_info;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.base.MyApplication;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.SharedPreUtil;
import com.qi.TFSystem.utils.Utils;

public class InfoPhoneFragment extends Fragment {
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_phone)
    EditText etPhone;
    private View view;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated only once and reused, so the edit state of the views survives when the
        // fragment's view is recreated.
        if (view == null) {
            view = View.inflate(getActivity(), R.layout.fragment_info_user_phone, null);
        }
        ButterKnife.bind(this, view);


        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            // The null check covers a call before binding. Unlike initUserData, an empty stored
            // number is shown as-is here, without the bind prompt.
            if(tvPhone!=null)tvPhone.setText(SharedPreUtil.getValue("ParentPhone"));
        }
    }

    private void initView() {
        if (!isAdded()) return;

        initUserData();
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPhone.setVisibility(View.GONE);
                etPhone.setVisibility(View.VISIBLE);
                etPhone.setText(SharedPreUtil.getValue("ParentPhone"));
            }
        });

        etPhone.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Only the length is checked. Fewer than 11 characters gives a toast and keeps
                    // the editor open; 11 or more characters are sent exactly as typed.
                    if (etPhone.getText().toString().length() < 11) {
                        Utils.showToast(getContext(), "手机号码必须11位！");
                    } else {
                        updateChild(etPhone.getText().toString());
                    }
                    return true;
                }
                return false;
            }
        });

        //启动滑动触屏监听。监听触屏位置:如果触屏在编辑框 EditText之外，合上软键盘。
        view.setOnTouchListener(new View.OnTouchListener() {
            // Returning false lets the touch continue to the view's own handling after the
            // keyboard is hidden.
            public boolean onTouch(View v, MotionEvent event) {
                InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (getActivity().getCurrentFocus() != null && getActivity().getCurrentFocus().getWindowToken() != null) {
                        manager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
                return false;
            }
        });

    }

    private void initUserData() {
        // An empty stored number shows the "please tap to bind" prompt instead of a blank line.
        tvPhone.setText(SharedPreUtil.getValue("ParentPhone").equals("") ? "请点击绑定手机号" : SharedPreUtil.getValue("ParentPhone"));
    }




    /**
     * The observer is built with the application context, not the activity. On success the new
     * number is written to preferences before the getActivity() check, so it is kept even if the
     * fragment has already been detached, while the UI updates and toasts are skipped in that
     * case.
     */
    private void updateChild(final String phone) {
        ProgressObserver.ObserverOnNextListener listener = new ProgressObserver.ObserverOnNextListener() {

            @Override
            public void onNext(Object model) {
                Utils.log("修改::::::::"+model.toString());
                if (model.toString().equals("修改成功")) {
                    SharedPreUtil.setValue("ParentPhone", phone);
                    if (getActivity() == null) return;
                    Utils.showToast(getActivity(), "绑定成功!");
                    tvPhone.setText(SharedPreUtil.getValue("ParentPhone"));
                    tvPhone.setVisibility(View.VISIBLE);
                    etPhone.setVisibility(View.GONE);
                    InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(etPhone.getWindowToken(), 0); //隐藏键盘
                } else if (getActivity() != null) {
                    Utils.showToast(getActivity(), "绑定失败，请重新绑定!");
                }

            }

            @Override
            public void onErrot(Throwable throwable) {
                Utils.log("修改请求失败:::"+throwable.getMessage());
            }
        };

        ApiMethods.updateChildPhoneBySn(new ProgressObserver<>(MyApplication.getApplication(), listener), phone);

    }

}
