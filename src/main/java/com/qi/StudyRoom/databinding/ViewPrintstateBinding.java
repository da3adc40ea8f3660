/*
 * Wraps the view_printstate layout, a LinearLayout root holding a status ImageView and a status
 * TextView, in a holder with typed fields. Both inflate overloads end in bind. bind finds the two
 * children by id and also exposes the root under a second name. The holder is returned only when
 * both children are present.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ViewPrintstateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMprintStatus;

  /**
   * Same object as rootView, because bind assigns the cast root rather than looking up an id for
   * it.
   */
  @NonNull
  public final LinearLayout llMprint;

  @NonNull
  public final TextView tvMprintStatus;

  /**
   * Private, so every instance comes from bind with both children already checked.
   */
  private ViewPrintstateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMprintStatus,
      @NonNull LinearLayout llMprint, @NonNull TextView tvMprintStatus) {
    this.rootView = rootView;
    this.ivMprintStatus = ivMprintStatus;
    this.llMprint = llMprint;
    this.tvMprintStatus = tvMprintStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrintstateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrintstateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and false keeps the view detached. The view is
    // attached below on request, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_printstate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrintstateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_mprint_status;
      ImageView ivMprintStatus = rootView.findViewById(id);
      if (ivMprintStatus == null) {
        break missingId;
      }

      // The cast comes after the image lookup. A non-LinearLayout root throws ClassCastException
      // only when iv_mprint_status exists, and otherwise the missing-view exception is thrown
      // first.
      LinearLayout llMprint = (LinearLayout) rootView;

      id = R.id.tv_mprint_status;
      TextView tvMprintStatus = rootView.findViewById(id);
      if (tvMprintStatus == null) {
        break missingId;
      }

      // Both lookups succeeded, and the root is passed twice, as rootView and as llMprint.
      return new ViewPrintstateBinding((LinearLayout) rootView, ivMprintStatus, llMprint,
          tvMprintStatus);
    }
    // id still names the lookup that returned null: iv_mprint_status if the image is absent,
    // otherwise tv_mprint_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
