/*
 * Binds ReciteWordsActivity's views from a view tree. Fifteen fields are looked up by id in the
 * source view and cast to their declared types. The rl_Back view gets a debounced click listener
 * that calls viewClick. Only that back view is kept here, because it is the only one whose
 * listener unbind must remove. unbind nulls all fifteen fields and removes the listener, and a
 * second call throws IllegalStateException.
 */
package com.qi.TFSystem.activity;

import android.view.View;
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

public class ReciteWordsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this field to detect a repeated call.
   */
  private ReciteWordsActivity target;

  /**
   * Kept only so unbind can remove the back view's click listener.
   */
  private View backView;

  public ReciteWordsActivity_ViewBinding(ReciteWordsActivity target) {
    // Uses the window's decor view, so the activity's content view must already be set for the ids
    // below to be found.
    this(target, target.getWindow().getDecorView());
  }

  public ReciteWordsActivity_ViewBinding(final ReciteWordsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the description string appears in that message.
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_MainTitle, "field 'tvMainTitle'", TextView.class);
    target.elState = Utils.findRequiredViewAsType(source, R.id.el_state, "field 'elState'", EmptyLayout.class);
    target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'ivSubject'", TextView.class);
    target.tvShengciBen = Utils.findRequiredViewAsType(source, R.id.tv_ShengciBen, "field 'tvShengciBen'", TextView.class);
    target.tvWordTupu = Utils.findRequiredViewAsType(source, R.id.tv_WordTupu, "field 'tvWordTupu'", TextView.class);
    target.tvBook = Utils.findRequiredViewAsType(source, R.id.tv_book, "field 'tvBook'", MarqueeTextView.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivbook = Utils.findRequiredViewAsType(source, R.id.iv_book, "field 'ivbook'", ImageView.class);
    target.tvUnitNum = Utils.findRequiredViewAsType(source, R.id.tv_UnitNum, "field 'tvUnitNum'", TextView.class);
    target.tvWordNum = Utils.findRequiredViewAsType(source, R.id.tv_WordNum, "field 'tvWordNum'", TextView.class);
    target.ivBeidanci = Utils.findRequiredViewAsType(source, R.id.iv_Beidanci, "field 'ivBeidanci'", ImageView.class);
    target.ivShengciben = Utils.findRequiredViewAsType(source, R.id.iv_Shengciben, "field 'ivShengciben'", ImageView.class);
    target.ivWordMap = Utils.findRequiredViewAsType(source, R.id.iv_WordMap, "field 'ivWordMap'", ImageView.class);
    target.ivReport = Utils.findRequiredViewAsType(source, R.id.iv_Report, "field 'ivReport'", ImageView.class);
    // rl_Back is bound to a method only, with no field, so its view is held in backView instead.
    view = Utils.findRequiredView(source, R.id.rl_Back, "method 'viewClick'");
    backView = view;
    // The debouncing listener suppresses rapid repeat clicks before calling viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReciteWordsActivity target = this.target;
    // A repeated unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding reads as cleared for any later unbind call.
    this.target = null;

    target.tvMainTitle = null;
    target.elState = null;
    target.ivSubject = null;
    target.tvShengciBen = null;
    target.tvWordTupu = null;
    target.tvBook = null;
    target.llSelect = null;
    target.rlTop = null;
    target.ivbook = null;
    target.tvUnitNum = null;
    target.tvWordNum = null;
    target.ivBeidanci = null;
    target.ivShengciben = null;
    target.ivWordMap = null;
    target.ivReport = null;

    // Dropping the listener releases the anonymous object that captures the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
