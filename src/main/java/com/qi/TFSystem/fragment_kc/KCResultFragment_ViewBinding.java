/*
 * Connects a KCResultFragment to two views in its layout that must both exist. A click on either
 * view goes to the fragment's single onViewClicked handler, and unbind removes that wiring.
 */
package com.qi.TFSystem.fragment_kc;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class KCResultFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value means the bindings are already released and a second
     * unbind call throws.
     */
    private KCResultFragment target;

    private View tvAnalysis;
    private View tvKeepstudy;

    @UiThread
    public KCResultFragment_ViewBinding(final KCResultFragment target, View source) {
        this.target = target;

        View view;
        // ButterKnife throws if the layout lacks this view and uses the string to name the method
        // that needed it.
        view = Utils.findRequiredView(source, R.id.tv_analysis, "method 'onViewClicked'");
        tvAnalysis = view;
        // Both views pass themselves to the same handler on the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_keepstudy, "method 'onViewClicked'");
        tvKeepstudy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // The anonymous listeners hold the final target parameter, so detaching them stops the
        // views from keeping the fragment reachable.
        tvAnalysis.setOnClickListener(null);
        tvAnalysis = null;
        tvKeepstudy.setOnClickListener(null);
        tvKeepstudy = null;
    }
}
