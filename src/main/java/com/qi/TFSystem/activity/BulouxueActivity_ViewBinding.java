/*
 * Binds the four annotated view fields of BulouxueActivity and its rl_Back click handler against a
 * view tree, and unbind undoes both.
 */
package com.qi.TFSystem.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class BulouxueActivity_ViewBinding implements Unbinder {
    private BulouxueActivity target;

    private View rlBackView;

    public BulouxueActivity_ViewBinding(BulouxueActivity target) {
        // With no root view given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public BulouxueActivity_ViewBinding(final BulouxueActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws when the id is missing or has another type;
        // the description string names the field in that error.
        target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_MainTitle, "field 'tvMainTitle'", TextView.class);
        target.tvZhangjie = Utils.findRequiredViewAsType(source, R.id.tv_Zhangjie, "field 'tvZhangjie'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_Status, "field 'tvStatus'", TextView.class);
        target.rvBulouxue = Utils.findRequiredViewAsType(source, R.id.rv_Bulouxue, "field 'rvBulouxue'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_Back, "method 'onViewClicked'");
        rlBackView = view;
        // Routes taps to onViewClicked; ButterKnife's debouncing listener ignores clicks that
        // arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BulouxueActivity target = this.target;
        // Clearing target first makes unbind usable once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMainTitle = null;
        target.tvZhangjie = null;
        target.tvStatus = null;
        target.rvBulouxue = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
