/*
 * Holds typed references to the views of the dialog_bigdata_list layout, so callers read fields
 * instead of repeating lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id and throws a NullPointerException naming the first id
 * it cannot find. The root LinearLayout is stored twice, as rootView and as llHomedialog, so
 * getRoot and that field return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

@SuppressWarnings("NullableProblems")
public final class DialogBigdataListBinding implements ViewBinding {
  /**
   * Same object as llHomedialog; bind casts the inflated root to LinearLayout, so a layout whose
   * root is another type throws ClassCastException there.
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
  public final RecyclerView rvBlxList;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private DialogBigdataListBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull LinearLayout llHomedialog, @NonNull RelativeLayout rlDialog,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvBlxList, @NonNull TextView tvTip,
      @NonNull View viewLeft, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.llHomedialog = llHomedialog;
    this.rlDialog = rlDialog;
    this.rlTop = rlTop;
    this.rvBlxList = rvBlxList;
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
  public static DialogBigdataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigdataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still lets the parent supply layout params, and
    // attaching happens only below; with attachToParent true and a null parent, parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bigdata_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigdataListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break id names the view that was missing;
    // the lookups run in a fixed order, so only the first absent view is reported.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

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

      // findViewById searches the root and all its descendants, so the RecyclerView may sit at any
      // depth; a view of another class at this id fails with ClassCastException at the assignment.
      id = R.id.rv_BlxList;
      RecyclerView rvBlxList = rootView.findViewById(id);
      if (rvBlxList == null) {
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

      return new DialogBigdataListBinding((LinearLayout) rootView, btnSure, llHomedialog, rlDialog,
          rlTop, rvBlxList, tvTip, viewLeft, viewRight);
    }
    // Reached only by a break; converts the numeric id into its resource name for the message, so
    // a failed rl_top lookup reports that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
