/*
 * Holds typed references to the views of the dialog_savecxl layout, so callers reach its buttons,
 * close image, nested layouts and texts without repeated lookups. Either inflate overload inflates
 * the layout and hands its root to bind, and bind can also be called on a view inflated elsewhere.
 * bind resolves each child by id and throws a NullPointerException naming the first id it cannot
 * find. Otherwise it builds a holder of final fields whose getRoot returns the root LinearLayout.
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

public final class DialogSavecxlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivClose;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot always
   * return the same object.
   */
  @NonNull
  public final LinearLayout llHomedialog;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private DialogSavecxlBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull ImageView ivClose, @NonNull LinearLayout llHomedialog,
      @NonNull RelativeLayout rlDialog, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.ivClose = ivClose;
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
  public static DialogSavecxlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavecxlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater returns the layout's own root rather than parent,
    // which bind needs; parent only supplies layout params. With attachToParent true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_savecxl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavecxlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.iv_Close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Cast straight from the root with no lookup, so a root that is not a LinearLayout fails
      // here with ClassCastException, before rl_dialog and the later ids are checked.
      LinearLayout llHomedialog = (LinearLayout) rootView;

      id = R.id.rl_dialog;
      RelativeLayout rlDialog = rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSavecxlBinding((LinearLayout) rootView, btnCancel, btnSure, ivClose,
          llHomedialog, rlDialog, tvTip, tvTitle);
    }
    // Example: if tv_tip is absent, id still holds R.id.tv_tip, and getResourceName turns it into
    // its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
