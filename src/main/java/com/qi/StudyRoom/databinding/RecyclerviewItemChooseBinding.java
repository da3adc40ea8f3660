/*
 * Binds the recyclerview_item_choose layout, whose root is an MClickRelativeLayout reused as
 * llItem, to typed fields for a result image, a height text, a FlexibleRichTextView content view
 * and an index text. inflate builds the tree and passes the root to bind. bind finds those four
 * views by id in a fixed order and builds the binding, or throws a NullPointerException naming the
 * first id not found.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextView;
import com.qi.TFSystem.widget.MClickRelativeLayout;

public final class RecyclerviewItemChooseBinding implements ViewBinding {
  /**
   * Typed as MClickRelativeLayout so getRoot hands callers that type without a cast; it is the
   * same object as llItem.
   */
  @NonNull
  private final MClickRelativeLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final MClickRelativeLayout llItem;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final FlexibleRichTextView tvItemContent;

  @NonNull
  public final TextView tvItemIndex;

  private RecyclerviewItemChooseBinding(@NonNull MClickRelativeLayout rootView,
      @NonNull ImageView ivResult, @NonNull MClickRelativeLayout llItem,
      @NonNull TextView tvHeight, @NonNull FlexibleRichTextView tvItemContent,
      @NonNull TextView tvItemIndex) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.llItem = llItem;
    this.tvHeight = tvHeight;
    this.tvItemContent = tvItemContent;
    this.tvItemIndex = tvItemIndex;
  }

  @Override
  @NonNull
  public MClickRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent adds the root through addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_item_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemChooseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      // The root is cast here, after iv_result is found but before the three text lookups, so a
      // root of another type throws ClassCastException instead of the missing-view error.
      MClickRelativeLayout llItem = (MClickRelativeLayout) rootView;

      id = R.id.tv_height;
      TextView tvHeight = rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      FlexibleRichTextView tvItemContent = rootView.findViewById(id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_index;
      TextView tvItemIndex = rootView.findViewById(id);
      if (tvItemIndex == null) {
        break missingId;
      }

      return new RecyclerviewItemChooseBinding((MClickRelativeLayout) rootView, ivResult, llItem,
          tvHeight, tvItemContent, tvItemIndex);
    }
    // Reached only by a break, with id holding the lookup that returned null; getResourceName
    // turns it into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
