/*
 * Connects EnglishHomeActivity's layout to its fields and its single click handler. The
 * constructor looks up each id in a source view, stores the view in the matching activity field,
 * and attaches a debounced listener that forwards every click to the activity's onViewClicked. The
 * views that carry listeners are also kept in this object's *Click fields, so unbind can later
 * detach those listeners. unbind may run only once after construction: it clears the activity's
 * fields and the listeners, and a second call throws.
 */
package com.qi.TFSystem.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class EnglishHomeActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks bindings that are already
   * cleared.
   */
  private EnglishHomeActivity target;

  /**
   * Held only so unbind can remove this view's listener; the other *Click fields serve the same
   * purpose for their views.
   */
  private View ivYflxClick;

  private View ivBeidanciClick;

  private View ivPinduClick;

  private View ivTingliClick;

  private View ivWanxingClick;

  private View rlBackClick;

  private View ivYinbiaoClick;

  public EnglishHomeActivity_ViewBinding(EnglishHomeActivity target) {
    // The lookups use the window's decor view, so the content view must already be set; otherwise
    // each required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public EnglishHomeActivity_ViewBinding(final EnglishHomeActivity target, View source) {
    this.target = target;

    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_MainTitle, "field 'tvMainTitle'", TextView.class);
    View view;
    // The quoted description only feeds the error message that the lookup throws when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_Yflx, "field 'ivYflx' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws with the same description if
    // it is not.
    target.ivYflx = Utils.castView(view, R.id.iv_Yflx, "field 'ivYflx'", ImageView.class);
    ivYflxClick = view;
    // Each listener is debounced by the library, so a burst of taps on one view reaches
    // onViewClicked only once; onViewClicked tells the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Beidanci, "field 'ivBeidanci' and method 'onViewClicked'");
    target.ivBeidanci = Utils.castView(view, R.id.iv_Beidanci, "field 'ivBeidanci'", ImageView.class);
    ivBeidanciClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Pindu, "field 'ivPindu' and method 'onViewClicked'");
    target.ivPindu = Utils.castView(view, R.id.iv_Pindu, "field 'ivPindu'", ImageView.class);
    ivPinduClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Tingli, "field 'ivTingli' and method 'onViewClicked'");
    target.ivTingli = Utils.castView(view, R.id.iv_Tingli, "field 'ivTingli'", ImageView.class);
    ivTingliClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Wanxing, "field 'ivWanxing' and method 'onViewClicked'");
    target.ivWanxing = Utils.castView(view, R.id.iv_Wanxing, "field 'ivWanxing'", ImageView.class);
    ivWanxingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_Back and iv_Yinbiao get a click listener but no activity field, so unbind detaches their
    // listeners without clearing any field for them.
    view = Utils.findRequiredView(source, R.id.rl_Back, "method 'onViewClicked'");
    rlBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_Yinbiao, "method 'onViewClicked'");
    ivYinbiaoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EnglishHomeActivity target = this.target;
    // Guards against a second unbind; target is nulled right after, so any later call takes this
    // branch.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding views after unbinding.
    target.tvMainTitle = null;
    target.ivYflx = null;
    target.ivBeidanci = null;
    target.ivPindu = null;
    target.ivTingli = null;
    target.ivWanxing = null;

    // Each listener is cleared before its view reference is dropped, so the views keep no
    // anonymous listener that points back at the activity.
    ivYflxClick.setOnClickListener(null);
    ivYflxClick = null;
    ivBeidanciClick.setOnClickListener(null);
    ivBeidanciClick = null;
    ivPinduClick.setOnClickListener(null);
    ivPinduClick = null;
    ivTingliClick.setOnClickListener(null);
    ivTingliClick = null;
    ivWanxingClick.setOnClickListener(null);
    ivWanxingClick = null;
    rlBackClick.setOnClickListener(null);
    rlBackClick = null;
    ivYinbiaoClick.setOnClickListener(null);
    ivYinbiaoClick = null;
  }
}
