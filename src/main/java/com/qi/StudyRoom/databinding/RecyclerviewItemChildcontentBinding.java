/*
 * Binds the recyclerview_item_childcontent layout: a LinearLayout root, reused as llItem, that
 * holds a nested RecyclerView and a FlexibleRichTextView found by id. inflate builds the tree and
 * hands the root to bind. bind returns the binding when both lookups succeed and otherwise throws
 * a NullPointerException naming the missing id.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextView;

public final class RecyclerviewItemChildcontentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecyclerView rvItemChild;

  @NonNull
  public final FlexibleRichTextView tvTopicChild;

  private RecyclerviewItemChildcontentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull RecyclerView rvItemChild,
      @NonNull FlexibleRichTextView tvTopicChild) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.rvItemChild = rvItemChild;
    this.tvTopicChild = tvTopicChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemChildcontentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemChildcontentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only lends layout params; a true attachToParent adds the
    // root through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_item_childcontent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemChildcontentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // first; llItem and the root are the same object.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rv_item_child;
      RecyclerView rvItemChild = rootView.findViewById(id);
      if (rvItemChild == null) {
        break missingId;
      }

      // Reached only after rv_item_child was found; id now names tv_topic_child, which the throw
      // below reports if this lookup returns null.
      id = R.id.tv_topic_child;
      FlexibleRichTextView tvTopicChild = rootView.findViewById(id);
      if (tvTopicChild == null) {
        break missingId;
      }

      return new RecyclerviewItemChildcontentBinding((LinearLayout) rootView, llItem, rvItemChild,
          tvTopicChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
