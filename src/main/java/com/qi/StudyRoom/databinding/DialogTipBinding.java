/*
 * Wraps the dialog_tip layout: a LinearLayout root with cancel, confirm and tip TextViews. Either
 * inflate overload inflates the layout and hands its root to bind; bind may also wrap a view
 * inflated elsewhere. bind finds the three views by id, stops with a NullPointerException naming
 * the first one absent, and otherwise returns a holder of final, non-null references.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class DialogTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  private DialogTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSure, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // False keeps the result the layout's own root for bind; parent, if given, supplies layout
    // params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // findViewById also matches rootView itself, so a root carrying one of these ids would
      // satisfy that lookup.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups pass, so a wrong root type throws
      // ClassCastException here.
      return new DialogTipBinding((LinearLayout) rootView, tvCancel, tvSure, tvTip);
    }
    // Example: if tv_sure is missing, id was set to R.id.tv_sure just before the break, so the
    // message names tv_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
