/*
 * Binds the dialog_scrren layout to typed fields: two RecyclerViews and three TextViews under a
 * LinearLayout root. Either inflate overload inflates the layout and passes its root to bind, and
 * bind may also be used on a view inflated elsewhere. bind checks five ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. Otherwise it returns an
 * instance whose fields are all non-null.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class DialogScrrenBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout only after all five lookups succeed, so a root of
   * another type throws ClassCastException, not the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSource;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSure;

  private DialogScrrenBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSource,
      @NonNull RecyclerView rvSubject, @NonNull TextView tvCancel, @NonNull TextView tvSource,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rvSource = rvSource;
    this.rvSubject = rvSubject;
    this.tvCancel = tvCancel;
    this.tvSource = tvSource;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScrrenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScrrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind expects; parent only
    // supplies layout params. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_scrren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScrrenBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // R ids are shared across the app's layouts, so these constants also appear in other
      // bindings; the lookup stays scoped because findViewById searches only rootView and its
      // descendants.
      id = R.id.rv_source;
      RecyclerView rvSource = rootView.findViewById(id);
      if (rvSource == null) {
        break missingId;
      }

      id = R.id.rv_subject;
      RecyclerView rvSubject = rootView.findViewById(id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new DialogScrrenBinding((LinearLayout) rootView, rvSource, rvSubject, tvCancel,
          tvSource, tvSure);
    }
    // Example: with rv_subject absent, the first lookup passes, the second breaks out, and id
    // holds R.id.rv_subject when its resource name is built into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
