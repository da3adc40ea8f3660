/*
 * Finds the activity's views, among them a WebView and an EmptyLayout, and stores them in its
 * fields. Five views are wired to the activity's single onViewClicked(View) handler. The clickable
 * views are also held here so unbind() can remove their listeners. unbind() nulls the activity's
 * fields and those listeners, and it succeeds only once because it clears target first. A required
 * view that is missing from the layout or of the wrong type makes the constructor throw.
 */
package com.qi.TFSystem.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;
import com.qi.TFSystem.widget.MarqueeTextView;

public class PreciseMapActivity_ViewBinding implements Unbinder {
  private PreciseMapActivity target;

  /**
   * These references exist only so unbind() can detach the click listeners; rlBackView is the only
   * reference to rl_Back.
   */
  private View tvBookView;
  private View llChapterView;
  private View llTestView;
  private View rlSelView;
  private View rlBackView;

  public PreciseMapActivity_ViewBinding(PreciseMapActivity target) {
    // With no root given, the decor view is searched, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PreciseMapActivity_ViewBinding(final PreciseMapActivity target, View source) {
    this.target = target;

    target.llWebview = Utils.findRequiredViewAsType(source, R.id.ll_webview, "field 'llWebview'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivChange = Utils.findRequiredViewAsType(source, R.id.iv_Change, "field 'ivChange'", ImageView.class);
    target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'ivSubject'", TextView.class);
    View view;
    // findRequiredView throws when the id is not in the layout; castView throws when the view is
    // not a MarqueeTextView.
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", MarqueeTextView.class);
    tvBookView = view;
    // Every clickable view forwards to the same onViewClicked with the clicked view; the
    // debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    target.tvJieTitle = Utils.findRequiredViewAsType(source, R.id.tv_JieTitle, "field 'tvJieTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chapter, "field 'llChapter' and method 'onViewClicked'");
    target.llChapter = Utils.castView(view, R.id.ll_chapter, "field 'llChapter'", LinearLayout.class);
    llChapterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_test, "field 'llTest' and method 'onViewClicked'");
    target.llTest = Utils.castView(view, R.id.ll_test, "field 'llTest'", LinearLayout.class);
    llTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.layoutZhang = Utils.findRequiredViewAsType(source, R.id.layout_Zhang, "field 'layoutZhang'", LinearLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_MainTitle, "field 'tvMainTitle'", TextView.class);
    target.llPens = Utils.findRequiredViewAsType(source, R.id.ll_pens, "field 'llPens'", LinearLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.el_state = Utils.findRequiredViewAsType(source, R.id.el_state, "field 'el_state'", EmptyLayout.class);
    target.llJie = Utils.findRequiredViewAsType(source, R.id.ll_jie, "field 'llJie'", LinearLayout.class);
    target.rlPaixu = Utils.findRequiredViewAsType(source, R.id.rl_Paixu, "field 'rlPaixu'", RelativeLayout.class);
    target.tvPaixu = Utils.findRequiredViewAsType(source, R.id.tv_Paixu, "field 'tvPaixu'", TextView.class);
    // rl_Sel both fills rlSel and takes a click listener, so it is also kept in rlSelView for
    // unbind().
    view = Utils.findRequiredView(source, R.id.rl_Sel, "field 'rlSel' and method 'onViewClicked'");
    target.rlSel = Utils.castView(view, R.id.rl_Sel, "field 'rlSel'", RelativeLayout.class);
    rlSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivJt = Utils.findRequiredViewAsType(source, R.id.iv_Jt, "field 'ivJt'", ImageView.class);
    target.ivJtBottom = Utils.findRequiredViewAsType(source, R.id.iv_Jt_Bottom, "field 'ivJtBottom'", ImageView.class);
    target.tvSel = Utils.findRequiredViewAsType(source, R.id.tv_Sel, "field 'tvSel'", TextView.class);
    target.tvBeidanci = Utils.findRequiredViewAsType(source, R.id.tv_Beidanci, "field 'tvBeidanci'", TextView.class);
    // rl_Back is bound only for its click and sets no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_Back, "method 'onViewClicked'");
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PreciseMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second unbind() throws instead of touching the
    // fields again.
    this.target = null;

    target.llWebview = null;
    target.rlTop = null;
    target.ivChange = null;
    target.ivSubject = null;
    target.tvBook = null;
    target.tvChapter = null;
    target.tvJieTitle = null;
    target.llChapter = null;
    target.tvTest = null;
    target.llTest = null;
    target.llSelect = null;
    target.layoutZhang = null;
    target.rlBg = null;
    target.tvTitle = null;
    target.tvMainTitle = null;
    target.llPens = null;
    target.webView = null;
    target.el_state = null;
    target.llJie = null;
    target.rlPaixu = null;
    target.tvPaixu = null;
    target.rlSel = null;
    target.ivJt = null;
    target.ivJtBottom = null;
    target.tvSel = null;
    target.tvBeidanci = null;

    // Listeners are removed view by view so none of them keeps a path back to the activity after
    // unbinding.
    tvBookView.setOnClickListener(null);
    tvBookView = null;
    llChapterView.setOnClickListener(null);
    llChapterView = null;
    llTestView.setOnClickListener(null);
    llTestView = null;
    rlSelView.setOnClickListener(null);
    rlSelView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
