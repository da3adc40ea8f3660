package com.qi.TFSystem.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two-choice gender picker, "男" and "女". The chosen one is highlighted, and a tap reports it to
 * the listener.
 */
public class SexBox extends LinearLayout {
    private final TextView tvMan;
    private final TextView tvWoman;
    private OnSexSelectListener sexSelectListener;

    public SexBox(Context context) {
        this(context, null);
    }

    public SexBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        tvMan = addOption(context, "男");
        tvWoman = addOption(context, "女");
        setStatus("");
    }

    private TextView addOption(Context context, String sex) {
        TextView option = new TextView(context);
        option.setText(sex);
        option.setGravity(Gravity.CENTER);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        option.setPadding(padding * 2, padding, padding * 2, padding);
        option.setOnClickListener(v -> {
            setStatus(sex);
            if (sexSelectListener != null) {
                sexSelectListener.onSexSelect(sex);
            }
        });
        addView(option, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return option;
    }

    public void setSexSelectListener(OnSexSelectListener sexSelectListener) {
        this.sexSelectListener = sexSelectListener;
    }

    /**
     * Shows "男" or "女" as chosen without calling the listener. Any other value leaves both
     * unchosen.
     */
    public void setStatus(String sex) {
        markOption(tvMan, "男".equals(sex));
        markOption(tvWoman, "女".equals(sex));
    }

    private void markOption(TextView option, boolean chosen) {
        option.setSelected(chosen);
        option.setBackgroundColor(chosen ? Color.parseColor("#0A73F4") : Color.parseColor("#F2F5F9"));
        option.setTextColor(chosen ? Color.WHITE : Color.parseColor("#333333"));
    }

    public interface OnSexSelectListener {
        void onSexSelect(String sex);
    }
}
