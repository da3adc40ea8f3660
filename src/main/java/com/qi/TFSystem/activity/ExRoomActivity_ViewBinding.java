/*
 * Connects ExRoomActivity's layout to its view fields and its onViewClicked handler. The
 * constructor resolves nine ids in a source view and stores each one in the matching activity
 * field. Seven of those views also get a debounced listener that passes the clicked view to
 * onViewClicked. The same seven views are kept in this object's *Click fields so unbind can remove
 * their listeners. unbind may run only once: it nulls the nine fields and the seven listeners, and
 * a second call throws IllegalStateException.
 */
package com.qi.TFSystem.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class ExRoomActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, and unbind checks it to refuse a second call.
   */
  private ExRoomActivity target;

  /**
   * Holds the bound view only so unbind can clear its listener; the other *Click fields do the
   * same for their views.
   */
  private View rlSubjectClick;

  private View ivMxmjClick;

  private View ivZnzjClick;

  private View ivMybookClick;

  private View ivWrongtopicClick;

  private View ivHistoryClick;

  private View ivBackClick;

  public ExRoomActivity_ViewBinding(ExRoomActivity target) {
    // The lookups use the window's decor view, so setContentView must already have run, or each
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public ExRoomActivity_ViewBinding(final ExRoomActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType finds the view and checks its type in one step; it is used for views
    // that get no listener.
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tv_subject, "field 'tvSubject'", TextView.class);
    View view;
    // A missing id throws an exception whose message includes this description.
    view = Utils.findRequiredView(source, R.id.rl_subject, "field 'rlSubject' and method 'onViewClicked'");
    // The view is cast to RelativeLayout only for the field; the listener is set on the same view
    // object.
    target.rlSubject = Utils.castView(view, R.id.rl_subject, "field 'rlSubject'", RelativeLayout.class);
    rlSubjectClick = view;
    // The library debounces the listener, so a burst of taps on one view reaches onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mxmj, "field 'ivMxmj' and method 'onViewClicked'");
    target.ivMxmj = Utils.castView(view, R.id.iv_mxmj, "field 'ivMxmj'", ImageView.class);
    ivMxmjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_znzj, "field 'ivZnzj' and method 'onViewClicked'");
    target.ivZnzj = Utils.castView(view, R.id.iv_znzj, "field 'ivZnzj'", ImageView.class);
    ivZnzjClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mybook, "field 'ivMybook' and method 'onViewClicked'");
    target.ivMybook = Utils.castView(view, R.id.iv_mybook, "field 'ivMybook'", ImageView.class);
    ivMybookClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wrongtopic, "field 'ivWrongtopic' and method 'onViewClicked'");
    target.ivWrongtopic = Utils.castView(view, R.id.iv_wrongtopic, "field 'ivWrongtopic'", ImageView.class);
    ivWrongtopicClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_history, "field 'ivHistory' and method 'onViewClicked'");
    target.ivHistory = Utils.castView(view, R.id.iv_history, "field 'ivHistory'", ImageView.class);
    ivHistoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinner gets a field but no click listener here; ExRoomActivity sets its item-selected
    // listener itself.
    target.spSubject = Utils.findRequiredViewAsType(source, R.id.sp_subject, "field 'spSubject'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    ExRoomActivity target = this.target;
    // A null target means unbind already ran, since the next line clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.tvSubject = null;
    target.rlSubject = null;
    target.ivMxmj = null;
    target.ivZnzj = null;
    target.ivMybook = null;
    target.ivWrongtopic = null;
    target.ivHistory = null;
    target.ivBack = null;
    target.spSubject = null;

    // Each listener is cleared before its view reference is dropped, so no view keeps a listener
    // that points back at the activity.
    rlSubjectClick.setOnClickListener(null);
    rlSubjectClick = null;
    ivMxmjClick.setOnClickListener(null);
    ivMxmjClick = null;
    ivZnzjClick.setOnClickListener(null);
    ivZnzjClick = null;
    ivMybookClick.setOnClickListener(null);
    ivMybookClick = null;
    ivWrongtopicClick.setOnClickListener(null);
    ivWrongtopicClick = null;
    ivHistoryClick.setOnClickListener(null);
    ivHistoryClick = null;
    ivBackClick.setOnClickListener(null);
    ivBackClick = null;
  }
}
