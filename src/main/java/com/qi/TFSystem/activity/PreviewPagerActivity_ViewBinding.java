/*
 * Wires PreviewPagerActivity's views from a view tree. Four image views are looked up by id,
 * stored in the activity's fields and given debounced click listeners that all forward to the
 * activity's single onClick. A LinearLayout and a WebView are bound as fields only. The
 * one-argument constructor uses the window's decor view as the source, so it must run after the
 * activity's content view is set. unbind clears every field and listener and can run only once.
 */
package com.qi.TFSystem.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class PreviewPagerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared; a non-null value means the
   * activity's fields are still bound.
   */
  private PreviewPagerActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners later.
   */
  private View mepView;
  private View collectionView;
  private View phonedownloadView;
  private View printView;

  public PreviewPagerActivity_ViewBinding(PreviewPagerActivity target) {
    // The decor view is the root of the whole window, so any id in the layout set by
    // setContentView can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public PreviewPagerActivity_ViewBinding(final PreviewPagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.imv_mep, "field 'imvMep' and method 'onClick'");
    target.imvMep = Utils.castView(view, R.id.imv_mep, "field 'imvMep'", ImageView.class);
    mepView = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four image views route to the same onClick, so the activity must tell them apart by
        // the clicked view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_collection, "field 'imvCollection' and method 'onClick'");
    target.imvCollection = Utils.castView(view, R.id.imv_collection, "field 'imvCollection'", ImageView.class);
    collectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imv_phonedownload, "field 'imvPhonedownload' and method 'onClick'");
    target.imvPhonedownload = Utils.castView(view, R.id.imv_phonedownload, "field 'imvPhonedownload'", ImageView.class);
    phonedownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id imv_preview_examination is stored in the imvPrint field.
    view = Utils.findRequiredView(source, R.id.imv_preview_examination, "field 'imvPrint' and method 'onClick'");
    target.imvPrint = Utils.castView(view, R.id.imv_preview_examination, "field 'imvPrint'", ImageView.class);
    printView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two get no click handler, so unbind needs no stored view for them.
    target.rvChooseList = Utils.findRequiredViewAsType(source, R.id.rv_choose_list, "field 'rvChooseList'", LinearLayout.class);
    target.pageWebview = Utils.findRequiredViewAsType(source, R.id.page_webview, "field 'pageWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    PreviewPagerActivity target = this.target;
    // A second unbind call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imvMep = null;
    target.imvCollection = null;
    target.imvPhonedownload = null;
    target.imvPrint = null;
    target.rvChooseList = null;
    target.pageWebview = null;

    // Removing the listeners drops the anonymous objects that capture target, so the views no
    // longer reach the activity through them.
    mepView.setOnClickListener(null);
    mepView = null;
    collectionView.setOnClickListener(null);
    collectionView = null;
    phonedownloadView.setOnClickListener(null);
    phonedownloadView = null;
    printView.setOnClickListener(null);
    printView = null;
  }
}
