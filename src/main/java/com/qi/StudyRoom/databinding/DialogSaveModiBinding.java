/*
 * Binds the dialog_save_modi layout, a RelativeLayout root, to typed fields for its two buttons
 * and for the root itself. Both inflate overloads end in bind. bind finds each button by ID and
 * throws with the name of the first missing one.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class DialogSaveModiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  /**
   * Holds the root view again rather than a looked-up child, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  private DialogSaveModiBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull RelativeLayout rlDialog) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.rlDialog = rlDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveModiBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the root no parent: it is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveModiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when passed, only informs layout params. Attaching is left to addView below,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_save_modi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveModiBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // btn_cancel is checked before btn_sure. If only btn_sure is missing, the break leaves id at
    // R.id.btn_sure for the message.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = (Button) rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      // No lookup here, so this step cannot take the missing-view path. A root that is not a
      // RelativeLayout throws ClassCastException instead.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      return new DialogSaveModiBinding((RelativeLayout) rootView, btnCancel, btnSure, rlDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
