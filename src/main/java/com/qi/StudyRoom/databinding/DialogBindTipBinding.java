/*
 * Wraps the dialog_bind_tip layout in typed fields for its confirm button, inner container and tip
 * text. inflate produces the view tree and bind resolves three children by id. A missing child
 * stops binding with a NullPointerException that names its resource. The root LinearLayout serves
 * both as getRoot and as llHomedialog.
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
public final class DialogBindTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout llHomedialog;

  /**
   * Typed as LinearLayout, so a view of another class under rl_dialog fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final LinearLayout rlDialog;

  @NonNull
  public final TextView tvTip;

  private DialogBindTipBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull LinearLayout llHomedialog, @NonNull LinearLayout rlDialog,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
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
  public static DialogBindTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBindTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, using parent only for layout params; the following addView
    // attaches it when requested and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bind_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBindTipBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so the error path after the block knows which view was
    // absent.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      // Not looked up: the root is reused, so llHomedialog and rootView are the same instance.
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

      return new DialogBindTipBinding((LinearLayout) rootView, btnSure, llHomedialog, rlDialog,
          tvTip);
    }
    // Runs only after a break, e.g. when tv_tip is missing, and reports that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
