/*
 * Binds the recyclerview_item_book layout, a LinearLayout root holding an image, an item
 * LinearLayout and a title text, to typed fields. inflate builds the tree and passes its root to
 * bind. bind looks up the three views by id and either returns a fully set binding or throws an
 * exception naming the first absent id.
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

public final class RecyclerviewItemBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvTitle;

  private RecyclerviewItemBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBook,
      @NonNull LinearLayout llItem, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBook = ivBook;
    this.llItem = llItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attaching happens through the
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_item_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemBookBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks iv_book, ll_item, then tv_title; on a null result, break leaves the block with id
    // still holding the id just tried, which the throw after the block reports.
    missingId: {
      id = R.id.iv_book;
      ImageView ivBook = rootView.findViewById(id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, else this cast throws ClassCastException.
      return new RecyclerviewItemBookBinding((LinearLayout) rootView, ivBook, llItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
