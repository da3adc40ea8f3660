/*
 * Binds the dialog_bluetooth_tip layout, exposing its cancel and confirm buttons, inner container
 * and tip text as final fields. inflate creates the tree and hands it to bind. bind checks four
 * child ids in turn and throws a NullPointerException for the first absent one. The root
 * LinearLayout is held twice, as rootView and as llHomedialog.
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

@SuppressWarnings("NullableProblems")
public final class DialogBluetoothTipBinding implements ViewBinding {
  /**
   * Same object as llHomedialog, set from the cast of the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout llHomedialog;

  @NonNull
  public final LinearLayout rlDialog;

  @NonNull
  public final TextView tvTip;

  private DialogBluetoothTipBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull LinearLayout llHomedialog,
      @NonNull LinearLayout rlDialog, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.llHomedialog = llHomedialog;
    this.rlDialog = rlDialog;
    this.tvTip = tvTip;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBluetoothTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches below only when attachToParent is true; a true
    // flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_bluetooth_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothTipBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id set to the view that
    // could not be found.
    missingId: {
      // btn_cancel is checked before btn_sure, so if both are missing the message names
      // btn_cancel.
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

      // Reuses the root instead of searching for it, so this step never triggers the missing-id
      // path.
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

      return new DialogBluetoothTipBinding((LinearLayout) rootView, btnCancel, btnSure,
          llHomedialog, rlDialog, tvTip);
    }
    // Converts the failing id into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
