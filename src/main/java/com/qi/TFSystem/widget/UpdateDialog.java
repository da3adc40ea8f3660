/*
 * Shows an app-update prompt that can turn into a download progress view. onCreate inflates the
 * layout, binds the views and wires the buttons. Pressing update now calls the registered
 * UpdateListener and swaps the prompt for the UpdateProgress bar. The caller then drives that bar
 * through the progress, text, error and reset methods.
 */
package com.qi.TFSystem.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qi.StudyRoom.R;

/**
 * 自定义Dialog文件
 */
public class UpdateDialog extends Dialog {
    private TextView tv_title;
    private TextView tv_message;
    private TextView tv_nexttiem,tv_updatenow,tv_cancel;
    private UpdateProgress updateProgress;
    private Dialog dialog;
    private LinearLayout ll_updateOrnot;

    public UpdateListener getUpdateListener() {
        return updateListener;
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    /**
     * This must be set before the update-now button is pressed, because that click calls update()
     * on it with no null check.
     */
    public UpdateListener updateListener;


    public UpdateDialog(Context context) {
        // The dialog theme comes from this style resource, so the look of the layout depends on
        // it.
        super(context, R.style.CustomMyDialog);//要引用 自定义 style
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        initView();
        initOnClick();
    }

    private void initView() {
        this.tv_title = (TextView) findViewById(R.id.tv_title);
        this.tv_message = (TextView) findViewById(R.id.tv_message);
        this.tv_nexttiem = (TextView) findViewById(R.id.tv_nexttiem);
        this.tv_updatenow = (TextView) findViewById(R.id.tv_updatenow);
        this.tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        ll_updateOrnot = (LinearLayout) findViewById(R.id.ll_updateOrnot);
        this.updateProgress = (UpdateProgress) findViewById(R.id.up_updateprogress);
    }

    private void initOnClick() {
        tv_nexttiem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_updatenow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first. Then the title changes, the message and the choice
                // buttons are hidden, and the cancel button and progress bar are shown.
                updateListener.update();
                tv_title.setText("正在下载更新");
                tv_message.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.VISIBLE);
                ll_updateOrnot.setVisibility(View.GONE);
                updateProgress.setVisibility(View.VISIBLE);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    public interface UpdateListener {
        void update();
    }


    ///进度
    public void setUpdateProgress(float p) {
        updateProgress.setProgress(p);
    }

    //文字信息
    public void setProgressText(String text) {
        updateProgress.setText(text);
    }

    //错误
    public void setProgressError() {
        updateProgress.setError(true);
    }

    //重置动画信息
    public void reset() {
        updateProgress.reset();
    }

}
