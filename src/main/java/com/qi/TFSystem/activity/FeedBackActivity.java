/*
 * Lets a user report a problem with one question, passed in as the "errorData" extra. onCreate
 * builds the views and then asks the server for the list of error types. The reply fills a
 * five-column, single-select grid and gets an extra "其他" entry at the end. The text box is enabled
 * only while "其他" is selected, and confirm checks the choice before sending the report. A static
 * weak reference lets a caller close the open instance, and touches outside a text field hide the
 * soft keyboard.
 */
package com.qi.TFSystem.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hz.android.easyadapter.EasyAdapter;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.adapter.FeedbackErrorsAdapter;
import com.qi.TFSystem.bean.FeedbackErrorsBean;
import com.qi.TFSystem.bean.SelectBean;
import com.qi.TFSystem.net.ApiMethods;
import com.qi.TFSystem.net.ProgressObserver;
import com.qi.TFSystem.utils.JsonUtils;
import com.qi.TFSystem.utils.Utils;

import java.lang.ref.WeakReference;
import java.util.List;

public class FeedBackActivity extends Activity implements View.OnClickListener {
    /**
     * Set in onCreate. It is weak so the static field never keeps a finished activity alive.
     */
    public static WeakReference<FeedBackActivity> feedBackActivityWeakReference;
    private RecyclerView rvErrors;
    private FeedbackErrorsAdapter feedbackErrorsAdapter;
    private EditText editText;
    private TextView tv_shitiid;
    private SelectBean.DataBean dataBean;
    /**
     * -1 means nothing is selected. onClick checks for -1 before indexing errorsBeans, and a
     * successful upload sets it back to -1.
     */
    private int selectIndex = -1;
    /**
     * Null until the error-type reply parses. After that it holds the server's types followed by
     * one "其他" entry, in grid order.
     */
    private List<FeedbackErrorsBean> errorsBeans;

    public static void finishActivity() {
        // Both checks are needed: the field is null before any instance is created, and the
        // referent may already have been collected.
        if (null != feedBackActivityWeakReference && null != feedBackActivityWeakReference.get())
            feedBackActivityWeakReference.get().finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        feedBackActivityWeakReference = new WeakReference<FeedBackActivity>(this);

        getWindow();
        // Must be non-null: initView reads its id at once, and uploadFeedback reads its analysis,
        // answer, id, topic and typeid.
        dataBean = (SelectBean.DataBean) getIntent().getSerializableExtra("errorData");
        initView();
        // Runs after initView so the adapter already exists when the reply's onNext calls update.
        getShitiErrorType();

    }

    private void initView() {
        editText = findViewById(R.id.et_content);
        tv_shitiid = findViewById(R.id.tv_shitiid);
        tv_shitiid.setText("题目ID：" + dataBean.getId());
        // Walks the tree as it is now, so only views present at this call get the listener.
        // rvErrors has no item views yet, since its adapter is attached afterwards.
        setHintKeyboardView(findViewById(android.R.id.content));
        rvErrors = findViewById(R.id.rv_errors);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        // Starts with no data; getShitiErrorType's reply supplies the list through update.
        feedbackErrorsAdapter = new FeedbackErrorsAdapter(this, null);
        rvErrors.setLayoutManager(new GridLayoutManager(this, 5));
        rvErrors.setAdapter(feedbackErrorsAdapter);
        feedbackErrorsAdapter.setSelectMode(EasyAdapter.SelectMode.SINGLE_SELECT);
        // Typing is off until the "其他" entry is chosen in onSelected.
        editText.setEnabled(false);
        feedbackErrorsAdapter.setOnItemSelectListener(new EasyAdapter.OnItemSelectListener() {
            @Override
            public void onSelected(int position) {
                Utils.log("点击:::::::::::::" + position);
                selectIndex = position;
                feedbackErrorsAdapter.setSeleted(position);
                // errorsBeans is non-null here because grid items exist only after update has
                // given the adapter that list.
                if (errorsBeans.get(position).getType().equals("其他")) {
                    editText.setEnabled(true);
                    try {
                        editText.requestFocus();
                        //拿到InputMethodManager
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Focus comes first, so the keyboard opens for this field. Any exception
                        // only prints its trace and leaves the field enabled.
                        imm.showSoftInput(editText, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Text already typed stays in the box, but uploadFeedback only reads it when
                    // "其他" is selected.
                    editText.setEnabled(false);

                }
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns true only for the Done action, which hides the keyboard. Any other
                // action falls through to the default handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); //强制隐藏键盘
                    handled = true;
                }
                return handled;
            }


        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_sure:
                // Example: choosing "其他" and typing only spaces trims to length 0, so the toast is
                // shown and nothing is sent. Any other selected type is sent at once.
                if (selectIndex != -1) {
                    if (errorsBeans.get(selectIndex).getType().equals("其他") && editText.getText().toString().trim().length() == 0) {
                        Utils.showToast(FeedBackActivity.this, "请选择或填写错误信息！");
                    } else {
                        uploadFeedback();
                    }
                } else {
                    Utils.showToast(FeedBackActivity.this, "请选择或填写错误信息！");
                }
                break;
        }
    }

    /**
     * Precondition: selectIndex points into errorsBeans, which onClick ensures before calling.
     */
    private void uploadFeedback() {
        ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                Utils.log(":::::ss:::" + o.toString());
                // Success is judged only by the reply text matching "添加成功" exactly. On any other
                // reply the selection and text stay, so the user can resend.
                if (o.toString().equals("添加成功")) {
                    selectIndex = -1;
                    // Passes the reset index to the adapter so the grid matches selectIndex.
                    feedbackErrorsAdapter.setSeleted(selectIndex);
                    editText.setText("");
                    Utils.showToast(FeedBackActivity.this, "错题反馈成功！");
                } else {
                    Utils.showToast(FeedBackActivity.this, "错题反馈失败，请重新反馈！");
                }
            }

            @Override
            public void onErrot(Throwable e) {

            }
        };
        // For "其他", the error type sent is "其他:" followed by the raw typed text. Otherwise it is
        // the chosen type string. The other fields come from dataBean in both cases.
        if (errorsBeans.get(selectIndex).getType().equals("其他")) {
            ApiMethods.insertShitiErrorInfo(new ProgressObserver(this, o), dataBean.getAnalysis(), dataBean.getAnswer().toString(), "其他:" + editText.getText().toString(), dataBean.getId(), dataBean.getTopic(), dataBean.getTypeid());
        } else {
            ApiMethods.insertShitiErrorInfo(new ProgressObserver(this, o), dataBean.getAnalysis(), dataBean.getAnswer().toString(), errorsBeans.get(selectIndex).getType(), dataBean.getId(), dataBean.getTopic(), dataBean.getTypeid());
        }
    }

    private void getShitiErrorType() {
        ProgressObserver.ObserverOnNextListener o = new ProgressObserver.ObserverOnNextListener() {
            @Override
            public void onNext(Object o) {
                try {
                    Utils.log("::::::::" + o.toString());
                    errorsBeans = JsonUtils.jsonToList(o.toString(), FeedbackErrorsBean.class);
                    // Appended after parsing, so "其他" is always the last cell, whatever the server
                    // returns.
                    errorsBeans.add(new FeedbackErrorsBean("其他"));
                    feedbackErrorsAdapter.update(errorsBeans);
                } catch (Exception e) {
                    // A parse failure leaves errorsBeans null and the grid empty, so the user is told.
                    e.printStackTrace();
                    Utils.showToast(FeedBackActivity.this, "获取错误类型失败，请稍后重试！");
                }
            }

            @Override
            public void onErrot(Throwable e) {

            }
        };
        ApiMethods.getShitiErrorType(new ProgressObserver(this, o));
    }


    /**
     * 隐藏键盘
     */
    public static void hintKeyboard(Activity activity) {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空
        if (imm.isActive() && activity.getCurrentFocus() != null) {
            //拿到view的token 不为空
            if (activity.getCurrentFocus().getWindowToken() != null) {
                //表示软件盘窗口总是隐藏，除非开始时以SHOW_FORCED显示。
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 点击屏幕空白区域隐藏软键盘
     * */
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent only receives touches that no view consumed. If a view has focus,
        // the keyboard is hidden and the hide call's result is returned instead of the default
        // handling.
        if(this.getCurrentFocus()!=null){
            //点击空白位置 隐藏软键盘
            InputMethodManager mInputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            return mInputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 给所有View添加 触摸监听事件
     * 主要为了 点击空白隐藏软键盘使用
     * */
    public void setHintKeyboardView(View view){
        // EditTexts are skipped so a tap inside a text field does not close its own keyboard.
        if (!(view instanceof EditText)){
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent ev) {
                    hintKeyboard(FeedBackActivity.this);
                    // Returning false leaves the touch unconsumed, so the view's normal click and
                    // scroll handling still runs.
                    return false;
                }
            });
        }
        if (view instanceof ViewGroup) {
            // Recurses depth-first into every child of each ViewGroup, so nested views are covered
            // too.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View innerView = ((ViewGroup) view).getChildAt(i);
                setHintKeyboardView(innerView);
            }
        }
    }

}
