/*
 * Binds the dialog_delete_paper layout to typed fields for its cancel and confirm buttons and its
 * title text. inflate produces the view tree and bind finds the three children by id in order. A
 * missing child ends binding with a NullPointerException naming its resource.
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
public final class DialogDeletePaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private DialogDeletePaperBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeletePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeletePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is not attached here; the addView below attaches it when attachToParent is
    // true, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_delete_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeletePaperBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: if several views are missing, only the first checked,
    // starting with btn_cancel, is named.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; another type throws ClassCastException.
      return new DialogDeletePaperBinding((LinearLayout) rootView, btnCancel, btnSure, tvTitle);
    }
    // Runs only after a break and reports the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
