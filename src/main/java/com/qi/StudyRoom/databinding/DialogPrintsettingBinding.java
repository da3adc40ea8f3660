/*
 * Binds the dialog_printsetting layout, a LinearLayout root, to typed fields for a RecyclerView
 * and four TextViews. Both inflate overloads build the tree and pass its root to bind. bind looks
 * up each child by ID in field order and builds the holder only when all five are found. Otherwise
 * it throws with the resource name of the first absent view.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class DialogPrintsettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only located by bind; no adapter or layout manager is set on it in this class.
   */
  @NonNull
  public final RecyclerView rvPrsetting;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSure;

  private DialogPrintsettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPrsetting, @NonNull TextView tvBattery, @NonNull TextView tvCancel,
      @NonNull TextView tvName, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.rvPrsetting = rvPrsetting;
    this.tvBattery = tvBattery;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and false, which returns an unattached root with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it. addView below then attaches it, so parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.dialog_printsetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintsettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // Order is rv_prsetting, tv_battery, tv_cancel, tv_name, tv_sure. If only tv_name is missing,
    // the first three are found, then the break leaves id at R.id.tv_name and tv_sure is never
    // searched.
    missingId: {
      id = R.id.rv_prsetting;
      RecyclerView rvPrsetting = (RecyclerView) rootView.findViewById(id);
      if (rvPrsetting == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = (TextView) rootView.findViewById(id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Construction happens only after all five lookups succeed. The LinearLayout cast of the
      // root is the last step that can fail.
      return new DialogPrintsettingBinding((LinearLayout) rootView, rvPrsetting, tvBattery,
          tvCancel, tvName, tvSure);
    }
    // getResourceName converts the int ID into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
