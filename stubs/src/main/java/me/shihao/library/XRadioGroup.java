// Stand-in for XRadioGroup (me.shihao.library.XRadioGroup): a LinearLayout whose RadioButtons, at any
// depth, check one at a time; each change of the checked button is reported to the listener.
package me.shihao.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class XRadioGroup extends LinearLayout {
    private int checkedId = View.NO_ID;
    private boolean updating;
    private OnCheckedChangeListener listener;

    public XRadioGroup(Context context) {
        super(context);
    }

    public XRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        track(child);
    }

    private void track(View view) {
        if (view instanceof RadioButton) {
            if (view.getId() == View.NO_ID) view.setId(View.generateViewId());
            ((RadioButton) view).setOnCheckedChangeListener(this::onButtonChecked);
            if (((RadioButton) view).isChecked()) onButtonChecked((RadioButton) view, true);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) track(group.getChildAt(i));
        }
    }

    private void onButtonChecked(CompoundButton button, boolean isChecked) {
        if (!isChecked || updating) return;
        updating = true;
        if (checkedId != View.NO_ID && checkedId != button.getId()) {
            View old = findViewById(checkedId);
            if (old instanceof RadioButton) ((RadioButton) old).setChecked(false);
        }
        updating = false;
        checkedId = button.getId();
        if (listener != null) listener.onCheckedChanged(this, checkedId);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(XRadioGroup group, int checkedId);
    }
}
