/*
 * Binds a RelativeLayout row with two required text views, tv_Date and tv_Use. inflate creates the
 * row and hands it to bind, which looks up tv_Date first and tv_Use second. bind returns a binding
 * only if both are present; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ItemJifenhiorstLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvUse;

  private ItemJifenhiorstLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJifenhiorstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached and without parent layout parameters; a caller that adds it to a
    // container later supplies those.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJifenhiorstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jifenhiorst_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJifenhiorstLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If tv_Date is missing, tv_Use is never looked up, so the message names tv_Date even when
    // both are gone.
    missingId: {
      id = R.id.tv_Date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_Use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the two text views may be nested anywhere below it.
      return new ItemJifenhiorstLayoutBinding((RelativeLayout) rootView, tvDate, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
