/*
 * Shows an update prompt that, once the user accepts, turns into a download view with a progress
 * bar and a cancel button. The caller registers an UpdateListener before the dialog is shown,
 * since every button calls it. The buttons report the user's choice, and the caller feeds download
 * state back through setUpdateProgress, setProgressText, setProgressError and reset, which all
 * forward to the embedded UpdateProgress. These setters use views bound in onCreate, so they only
 * work once the dialog has been shown.
 */
package com.qi.moduleupdate.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qi.moduleupdate.R;

public class UpdateDialog extends Dialog {
    private Dialog dialog;

    private RelativeLayout rl_dialog;
    private TextView tv_message, tv_progress;
    private ImageView tv_nexttiem, tv_updatenow, tv_cancel;
    private UpdateProgress updateProgress;
    private LinearLayout ll_updateOrnot;
    public UpdateListener updateListener;

    public UpdateListener getUpdateListener() {
        return updateListener;
    }

    public void setUpdateListener(UpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public UpdateDialog(Context context) {
        super(context, R.style.CustomMyDialog_module);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_lazytecmodule);
        // Neither an outside touch nor the back key closes the dialog, so the only ways out are
        // the buttons, and both closing buttons call the listener's cancel first.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        initOnClick();
    }

    private void initView() {
        rl_dialog = (RelativeLayout) findViewById(R.id.rl_dialog);
        tv_message = (TextView) findViewById(R.id.tv_message);
        tv_progress = (TextView) findViewById(R.id.tv_progress);
        tv_nexttiem = (ImageView) findViewById(R.id.tv_nexttiem);
        tv_updatenow = (ImageView) findViewById(R.id.tv_updatenow);
        tv_cancel = (ImageView) findViewById(R.id.tv_cancel);
        ll_updateOrnot = (LinearLayout) findViewById(R.id.ll_updateOrnot);
        updateProgress = (UpdateProgress) findViewById(R.id.up_updateprogress);

    }

    private void initOnClick() {
        tv_nexttiem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateListener.cancel();
                dismiss();
            }
        });
        tv_updatenow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tells the caller to start downloading, then swaps the prompt layout for the
                // download layout in place, without closing the dialog.
                updateListener.update();
                rl_dialog.setBackgroundResource(R.drawable.dialog_bg_downing_lazytecmodule);
                tv_progress.setVisibility(View.VISIBLE);
                tv_message.setVisibility(View.GONE);
                tv_cancel.setVisibility(View.VISIBLE);
                ll_updateOrnot.setVisibility(View.GONE);
                updateProgress.setVisibility(View.VISIBLE);
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateListener.cancel();
                dismiss();
            }
        });
    }

    public void setUpdateProgress(float progress) {
        updateProgress.setProgress(progress);
        // The cast truncates, so a progress of 42.7 shows as 42%.
        tv_progress.setText((int) progress + "%");
    }

    public void setProgressText(String text) {
        updateProgress.setText(text);
    }

    public void setProgressError() {
        updateProgress.setError(true);
        // Replaces the percentage with the fixed failure text, which matches the label the bar
        // itself shows after setError.
        tv_progress.setText("下载失败");
    }

    public void reset() {
        updateProgress.reset();
    }

    public interface UpdateListener {
        void cancel();

        void update();
    }
}
