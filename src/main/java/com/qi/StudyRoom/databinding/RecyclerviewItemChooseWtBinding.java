/*
 * Gives typed access to the views of the recyclerview_item_choose_wt layout, whose root is an
 * MClickRelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind finds
 * each child by id in a fixed order and wraps them all in one instance. The first child not found
 * stops the lookups with a NullPointerException naming its id. The llItem field and getRoot return
 * the same root object.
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
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextViewWt;
import com.qi.TFSystem.widget.MClickRelativeLayout;

public final class RecyclerviewItemChooseWtBinding implements ViewBinding {
  @NonNull
  private final MClickRelativeLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final MClickRelativeLayout llItem;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final FlexibleRichTextViewWt tvItemContent;

  @NonNull
  public final TextView tvItemIndex;

  private RecyclerviewItemChooseWtBinding(@NonNull MClickRelativeLayout rootView,
      @NonNull ImageView ivResult, @NonNull MClickRelativeLayout llItem,
      @NonNull TextView tvHeight, @NonNull FlexibleRichTextViewWt tvItemContent,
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

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached.
   */
  @NonNull
  public static RecyclerviewItemChooseWtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout parameters during inflation, and attaching is done
   * here by addView. Passing attachToParent true with a null parent therefore throws a
   * NullPointerException.
   */
  @NonNull
  public static RecyclerviewItemChooseWtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_choose_wt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an MClickRelativeLayout. A view of another class under one of the looked-up
   * ids throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static RecyclerviewItemChooseWtBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = (ImageView) rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      // The root serves as llItem, so it is cast instead of searched for and can never be the
      // missing view.
      MClickRelativeLayout llItem = (MClickRelativeLayout) rootView;

      id = R.id.tv_height;
      TextView tvHeight = (TextView) rootView.findViewById(id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      FlexibleRichTextViewWt tvItemContent = (FlexibleRichTextViewWt) rootView.findViewById(id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_index;
      TextView tvItemIndex = (TextView) rootView.findViewById(id);
      if (tvItemIndex == null) {
        break missingId;
      }

      return new RecyclerviewItemChooseWtBinding((MClickRelativeLayout) rootView, ivResult, llItem,
          tvHeight, tvItemContent, tvItemIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
