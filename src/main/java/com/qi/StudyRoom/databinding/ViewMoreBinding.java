/*
 * Wraps the view_more layout, a RelativeLayout root with a close image, a nested RelativeLayout, a
 * SeekBar and two Switches, in a holder with typed fields. Both inflate overloads end in bind.
 * bind finds five children by id, takes the root itself as one more field, and returns the holder
 * only if every lookup succeeds.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ViewMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root rather than
   * searching for an id.
   */
  @NonNull
  public final RelativeLayout moreview;

  @NonNull
  public final RelativeLayout rlMore;

  @NonNull
  public final SeekBar sbMultiple;

  @NonNull
  public final Switch swDiandu;

  @NonNull
  public final Switch swTranlate;

  /**
   * Private, so instances come only from bind, which has already checked every child reference.
   */
  private ViewMoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout moreview, @NonNull RelativeLayout rlMore, @NonNull SeekBar sbMultiple,
      @NonNull Switch swDiandu, @NonNull Switch swTranlate) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.moreview = moreview;
    this.rlMore = rlMore;
    this.sbMultiple = sbMultiple;
    this.swDiandu = swDiandu;
    this.swTranlate = swTranlate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and false leaves the view detached. The view is
    // attached below on request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.view_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMoreBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root cast happens between lookups. A root that is not a RelativeLayout throws
      // ClassCastException once iv_close has been found, before rl_more is looked up.
      RelativeLayout moreview = (RelativeLayout) rootView;

      id = R.id.rl_more;
      RelativeLayout rlMore = rootView.findViewById(id);
      if (rlMore == null) {
        break missingId;
      }

      id = R.id.sb_multiple;
      SeekBar sbMultiple = rootView.findViewById(id);
      if (sbMultiple == null) {
        break missingId;
      }

      id = R.id.sw_diandu;
      Switch swDiandu = rootView.findViewById(id);
      if (swDiandu == null) {
        break missingId;
      }

      // This is the last of the five id lookups, so reaching the constructor means none of them
      // returned null.
      id = R.id.sw_tranlate;
      Switch swTranlate = rootView.findViewById(id);
      if (swTranlate == null) {
        break missingId;
      }

      return new ViewMoreBinding((RelativeLayout) rootView, ivClose, moreview, rlMore, sbMultiple,
          swDiandu, swTranlate);
    }
    // id holds the lookup that failed. For example, if sw_diandu is missing, iv_close, rl_more and
    // sb_multiple were already found and sw_diandu is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
