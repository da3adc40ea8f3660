/*
 * Binds the recyclerview_item_childcontent_wt layout, which uses the same rv_item_child and
 * tv_topic_child ids as the childcontent layout but types the text view as FlexibleRichTextViewWt.
 * inflate builds the tree and passes the root to bind. bind reuses the LinearLayout root as
 * llItem, finds the two child views, and throws an exception naming the first absent id.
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
import com.qi.TFSystem.widget.FlexibleRichText.FlexibleRichTextViewWt;

public final class RecyclerviewItemChildcontentWtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecyclerView rvItemChild;

  @NonNull
  public final FlexibleRichTextViewWt tvTopicChild;

  private RecyclerviewItemChildcontentWtBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull RecyclerView rvItemChild,
      @NonNull FlexibleRichTextViewWt tvTopicChild) {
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
  public static RecyclerviewItemChildcontentWtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemChildcontentWtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated item root, not the parent, because attaching is handled by the addView
    // below rather than by the inflater.
    View root = inflater.inflate(R.layout.recyclerview_item_childcontent_wt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemChildcontentWtBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast to LinearLayout before any lookup and stored as llItem, so a root of
      // another type throws ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rv_item_child;
      RecyclerView rvItemChild = rootView.findViewById(id);
      if (rvItemChild == null) {
        break missingId;
      }

      id = R.id.tv_topic_child;
      // findViewById returns its result as the declared type, so a view with this id that is not a
      // FlexibleRichTextViewWt makes the assignment throw ClassCastException instead of yielding
      // null.
      FlexibleRichTextViewWt tvTopicChild = rootView.findViewById(id);
      if (tvTopicChild == null) {
        break missingId;
      }

      return new RecyclerviewItemChildcontentWtBinding((LinearLayout) rootView, llItem, rvItemChild,
          tvTopicChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
