/*
 * Binds the dialog_update layout: a RelativeLayout root, a LinearLayout, five TextViews and an
 * UpdateProgress view. Either inflate overload inflates the layout and hands its root to bind;
 * bind may also wrap a view inflated elsewhere. bind checks seven ids in a fixed order and throws
 * a NullPointerException naming the first one it cannot find. Otherwise it returns a holder whose
 * fields are all final and non-null.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.UpdateProgress;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llUpdateOrnot;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvNexttiem;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatenow;

  /**
   * Declared with a type from another package, com.qi.TFSystem.widget; the layout element for
   * up_updateprogress must inflate to that class, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final UpdateProgress upUpdateprogress;

  private DialogUpdateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llUpdateOrnot, @NonNull TextView tvCancel,
      @NonNull TextView tvMessage, @NonNull TextView tvNexttiem, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdatenow, @NonNull UpdateProgress upUpdateprogress) {
    this.rootView = rootView;
    this.llUpdateOrnot = llUpdateOrnot;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvNexttiem = tvNexttiem;
    this.tvTitle = tvTitle;
    this.tvUpdatenow = tvUpdatenow;
    this.upUpdateprogress = upUpdateprogress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view this layout's root; parent only supplies layout params, and
    // attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The order of these seven checks decides which id the message names: if both tv_message and
      // up_updateprogress are missing, tv_message is reported.
      id = R.id.ll_updateOrnot;
      LinearLayout llUpdateOrnot = rootView.findViewById(id);
      if (llUpdateOrnot == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_nexttiem;
      TextView tvNexttiem = rootView.findViewById(id);
      if (tvNexttiem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_updatenow;
      TextView tvUpdatenow = rootView.findViewById(id);
      if (tvUpdatenow == null) {
        break missingId;
      }

      // Checked last, so a layout missing only this view still runs all six earlier lookups before
      // failing.
      id = R.id.up_updateprogress;
      UpdateProgress upUpdateprogress = rootView.findViewById(id);
      if (upUpdateprogress == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after every lookup, so a root of another type throws
      // ClassCastException.
      return new DialogUpdateBinding((RelativeLayout) rootView, llUpdateOrnot, tvCancel, tvMessage,
          tvNexttiem, tvTitle, tvUpdatenow, upUpdateprogress);
    }
    // id holds the constant of the view that was not found, and getResourceName turns it into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
