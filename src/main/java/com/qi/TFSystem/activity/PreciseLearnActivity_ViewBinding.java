/*
 * Finds views in the activity's layout, stores them in its fields and sends clicks on five views
 * to the activity's single onViewClicked(View), which has to tell them apart by the view passed
 * in. The clickable views are also kept in this binding's own fields, so unbind() can remove their
 * listeners. unbind() clears the activity's fields and those listeners, and a second call throws
 * because target is already null.
 */
package com.qi.TFSystem.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.MarqueeTextView;

public class PreciseLearnActivity_ViewBinding implements Unbinder {
  private PreciseLearnActivity target;

  /**
   * Held only so unbind() can detach click listeners; rl_Back has no activity field at all, so
   * this is its only reference.
   */
  private View tvBookView;
  private View llChapterView;
  private View llTestView;
  private View tvEnglishView;
  private View rlBackView;

  public PreciseLearnActivity_ViewBinding(PreciseLearnActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PreciseLearnActivity_ViewBinding(final PreciseLearnActivity target, View source) {
    this.target = target;

    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'ivSubject'", TextView.class);
    View view;
    // findRequiredView throws if the id is absent from the layout, and castView throws if the view
    // is not a MarqueeTextView; the quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", MarqueeTextView.class);
    tvBookView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so one tap
    // reaches onViewClicked once.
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
    target.llJie = Utils.findRequiredViewAsType(source, R.id.ll_jie, "field 'llJie'", LinearLayout.class);
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content_ceping, "field 'flContent'", FrameLayout.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_MainTitle, "field 'tvMainTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_English, "field 'tvEnglish' and method 'onViewClicked'");
    target.tvEnglish = Utils.castView(view, R.id.tv_English, "field 'tvEnglish'", TextView.class);
    tvEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_Back gets only a click listener and fills no activity field.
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
    PreciseLearnActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind() fail the null check above.
    this.target = null;

    target.rlTop = null;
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
    target.llJie = null;
    target.flContent = null;
    target.tvMainTitle = null;
    target.tvEnglish = null;

    // Removing the listeners stops these views from reaching the activity through the anonymous
    // click listeners once bindings are cleared.
    tvBookView.setOnClickListener(null);
    tvBookView = null;
    llChapterView.setOnClickListener(null);
    llChapterView = null;
    llTestView.setOnClickListener(null);
    llTestView = null;
    tvEnglishView.setOnClickListener(null);
    tvEnglishView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
