/*
 * Connects KCZuJuanSelectActivity's annotated fields to the views in its layout and routes clicks
 * on the back and search views to onViewClicked. The constructor looks up each view by id under a
 * root view, casts it to the field's type and stores it. unbind later nulls every field and
 * detaches both click listeners. It can run only once per binding.
 */
package com.qi.TFSystem.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class KCZuJuanSelectActivity_ViewBinding implements Unbinder {
  private KCZuJuanSelectActivity target;

  /**
   * The back view is kept so unbind can detach its listener.
   */
  private View view7f09022a;

  private View view7f090255;

  /**
   * Uses the window's decor view as the root, so it only finds views after setContentView has run.
   */
  public KCZuJuanSelectActivity_ViewBinding(KCZuJuanSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KCZuJuanSelectActivity_ViewBinding(final KCZuJuanSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name identifies which binding failed.
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_main, "field 'ivBackMain' and method 'onViewClicked'");
    target.ivBackMain = Utils.castView(view, R.id.iv_back_main, "field 'ivBackMain'", ImageView.class);
    view7f09022a = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before forwarding to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvDifflevel = Utils.findRequiredViewAsType(source, R.id.rv_difflevel, "field 'rvDifflevel'", RecyclerView.class);
    target.rvQuestype = Utils.findRequiredViewAsType(source, R.id.rv_questype, "field 'rvQuestype'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_searchpaper, "field 'ivSearchpaper' and method 'onViewClicked'");
    target.ivSearchpaper = Utils.castView(view, R.id.iv_searchpaper, "field 'ivSearchpaper'", TextView.class);
    view7f090255 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.llTopictype = Utils.findRequiredViewAsType(source, R.id.ll_topictype, "field 'llTopictype'", LinearLayout.class);
    target.rvUnit = Utils.findRequiredViewAsType(source, R.id.rv_unit, "field 'rvUnit'", RecyclerView.class);
    target.rvNum = Utils.findRequiredViewAsType(source, R.id.rv_num, "field 'rvNum'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    KCZuJuanSelectActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBg = null;
    target.rlTop = null;
    target.ivBackMain = null;
    target.rvDifflevel = null;
    target.rvQuestype = null;
    target.ivSearchpaper = null;
    target.llSelect = null;
    target.llTopictype = null;
    target.rvUnit = null;
    target.rvNum = null;

    // Detaching the listeners stops the views from keeping a reference to the activity through
    // them.
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f090255.setOnClickListener(null);
    view7f090255 = null;
  }
}
