/*
 * Binds the dialog_net layout to typed fields: a LinearLayout root, a RelativeLayout nested inside
 * it, a button, an image and two text views. Both inflate overloads end in bind. bind fetches each
 * child by ID in field order and stops at the first that is missing. The result keeps final
 * references to the views of the one tree it was built from.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class DialogNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivNet;

  /**
   * Not a separate child: bind stores the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout llHomedialog;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogNetBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull ImageView ivNet, @NonNull LinearLayout llHomedialog,
      @NonNull RelativeLayout rlDialog, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.ivNet = ivNet;
    this.llHomedialog = llHomedialog;
    this.rlDialog = rlDialog;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, since attaching is left to addView below. That call
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = (Button) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      // Resource IDs match exactly, so the layout's view must carry iv_Net with this
      // capitalisation.
      id = R.id.iv_Net;
      ImageView ivNet = (ImageView) rootView.findViewById(id);
      if (ivNet == null) {
        break missingId;
      }

      // Reuses the root without a lookup, so this step cannot hit the missing-view path. It throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llHomedialog = (LinearLayout) rootView;

      // Only reached once btn_sure and iv_Net were found. If rl_dialog is missing, the exception
      // names rl_dialog even though earlier views existed.
      id = R.id.rl_dialog;
      RelativeLayout rlDialog = (RelativeLayout) rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNetBinding((LinearLayout) rootView, btnSure, ivNet, llHomedialog, rlDialog,
          tvTip, tvTitle);
    }
    // getResourceName turns the int ID into its full package:type/entry name, so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
