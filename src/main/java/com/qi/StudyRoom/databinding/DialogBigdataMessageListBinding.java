/*
 * Gives typed access to the views of the dialog_bigdata_message_list layout. Either inflate
 * overload builds the tree and passes its root to bind. bind checks six child ids in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. Because the root
 * LinearLayout is also exposed as llHomedialog, that field and getRoot always refer to one object.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

@SuppressWarnings("NullableProblems")
public final class DialogBigdataMessageListBinding implements ViewBinding {
  /**
   * Identical to llHomedialog; both come from the same cast of the root view in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout llHomedialog;

  @NonNull
  public final RelativeLayout rlDialog;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private DialogBigdataMessageListBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull LinearLayout llHomedialog, @NonNull RelativeLayout rlDialog,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvTip, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.llHomedialog = llHomedialog;
    this.rlDialog = rlDialog;
    this.rlTop = rlTop;
    this.tvTip = tvTip;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigdataMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and no attachment, so the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigdataMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here on purpose, and the explicit addView below does the
    // attaching; asking to attach with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_bigdata_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigdataMessageListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the id that failed.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      // The root itself is used instead of a lookup, so this step cannot fail the missing-id
      // check, only throw ClassCastException if the root is not a LinearLayout.
      LinearLayout llHomedialog = (LinearLayout) rootView;

      id = R.id.rl_dialog;
      RelativeLayout rlDialog = rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_Left;
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_Right;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      return new DialogBigdataMessageListBinding((LinearLayout) rootView, btnSure, llHomedialog,
          rlDialog, rlTop, tvTip, viewLeft, viewRight);
    }
    // getResourceName turns the numeric id into a readable name so the exception shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
