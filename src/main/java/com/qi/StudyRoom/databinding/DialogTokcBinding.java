/*
 * Binds the dialog_tokc layout: a LinearLayout root, two buttons, a nested LinearLayout and a tip
 * TextView. Either inflate overload inflates the layout and hands the root to bind, which can also
 * wrap an existing view. bind looks up four ids in order, uses the root itself as a fifth field,
 * and throws a NullPointerException naming the first missing id. Otherwise it returns an instance
 * of final, non-null references.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class DialogTokcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  /**
   * Holds the same object as getRoot, because bind fills it from the root rather than by id.
   */
  @NonNull
  public final LinearLayout llHomedialog;

  /**
   * The same R.id.rl_dialog is a RelativeLayout in other layouts but a LinearLayout here;
   * findViewById's result is cast to the declared type, so a mismatch throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlDialog;

  @NonNull
  public final TextView tvTip;

  private DialogTokcBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull LinearLayout llHomedialog, @NonNull LinearLayout rlDialog,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.llHomedialog = llHomedialog;
    this.rlDialog = rlDialog;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTokcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTokcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return this layout's root, not parent; manual attaching follows and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tokc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTokcBinding bind(@NonNull View rootView) {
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

      // This cast runs before rl_dialog and tv_tip are checked, so a non-LinearLayout root throws
      // ClassCastException even if those ids are also missing.
      LinearLayout llHomedialog = (LinearLayout) rootView;

      id = R.id.rl_dialog;
      LinearLayout rlDialog = rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogTokcBinding((LinearLayout) rootView, btnCancel, btnSure, llHomedialog,
          rlDialog, tvTip);
    }
    // Example: with btn_cancel present and btn_sure absent, the second check breaks out with id
    // equal to R.id.btn_sure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
