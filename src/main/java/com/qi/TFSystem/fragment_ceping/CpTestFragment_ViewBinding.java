/*
 * Binds CpTestFragment's views for ButterKnife. The constructor looks up each required view by id
 * in the source tree and assigns it to the matching field. Two of them, ll_dy and tv_start_cp,
 * also send their clicks to onViewClicked through debouncing listeners. unbind clears the fields
 * and both listeners, and it throws if called a second time.
 */
package com.qi.TFSystem.fragment_ceping;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.MarqueeTextView;

public class CpTestFragment_ViewBinding implements Unbinder {
  private CpTestFragment target;

  /**
   * Kept only so unbind can remove the click listener that was attached.
   */
  private View llDyClickView;

  private View tvStartCpClickView;

  public CpTestFragment_ViewBinding(final CpTestFragment target, View source) {
    this.target = target;

    // If an id is missing or the view has the wrong type, the lookup throws. The quoted text names
    // the field in that error.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", MarqueeTextView.class);
    target.tvDy = Utils.findRequiredViewAsType(source, R.id.tv_dy, "field 'tvDy'", TextView.class);
    target.tvDycp = Utils.findRequiredViewAsType(source, R.id.tv_Dycp, "field 'tvDycp'", TextView.class);
    // The view is first taken as a plain View so the same reference can be cast into the field and
    // also get a listener.
    View view = Utils.findRequiredView(source, R.id.ll_dy, "field 'llDy' and method 'onViewClicked'");
    target.llDy = Utils.castView(view, R.id.ll_dy, "field 'llDy'", LinearLayout.class);
    llDyClickView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself on
    // the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQz = Utils.findRequiredViewAsType(source, R.id.tv_qz, "field 'tvQz'", TextView.class);
    target.llQz = Utils.findRequiredViewAsType(source, R.id.ll_qz, "field 'llQz'", LinearLayout.class);
    target.tvQm = Utils.findRequiredViewAsType(source, R.id.tv_qm, "field 'tvQm'", TextView.class);
    target.llQm = Utils.findRequiredViewAsType(source, R.id.ll_qm, "field 'llQm'", LinearLayout.class);
    // The local view variable is reused for the second clickable view.
    view = Utils.findRequiredView(source, R.id.tv_start_cp, "field 'tvStartCp' and method 'onViewClicked'");
    target.tvStartCp = Utils.castView(view, R.id.tv_start_cp, "field 'tvStartCp'", TextView.class);
    tvStartCpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", RelativeLayout.class);
    target.rlWebView = Utils.findRequiredViewAsType(source, R.id.rl_WebView, "field 'rlWebView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CpTestFragment target = this.target;
    // The target is cleared before the fields, so a second unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvBook = null;
    target.tvDy = null;
    target.tvDycp = null;
    target.llDy = null;
    target.tvQz = null;
    target.llQz = null;
    target.tvQm = null;
    target.llQm = null;
    target.tvStartCp = null;
    target.llSelect = null;
    target.rlBg = null;
    target.tvSubject = null;
    target.ivEmpty = null;
    target.rlWebView = null;

    // Removing the listeners ensures neither view keeps a reference to the fragment through its
    // click handler.
    llDyClickView.setOnClickListener(null);
    llDyClickView = null;
    tvStartCpClickView.setOnClickListener(null);
    tvStartCpClickView = null;
  }
}
