/*
 * Binds recyclerview_item_ad_foot, whose LinearLayout root is exposed both by getRoot and as
 * llItem, with one TextView child, tv_start. bind does the only lookup, and inflate delegates to
 * it after optionally attaching the tree to the parent.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class RecyclerviewItemAdFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvStart;

  private RecyclerviewItemAdFootBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemAdFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemAdFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return this layout's root instead of the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.recyclerview_item_ad_foot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemAdFootBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before the first lookup, so a root of another type throws
      // ClassCastException instead of the missing-ID exception.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      return new RecyclerviewItemAdFootBinding((LinearLayout) rootView, llItem, tvStart);
    }
    // Only tv_start can reach this point, so the message ends with a name of the form
    // package:id/tv_start.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
