/*
 * Gives typed access to the views of the recyclerview_item_infosubject layout, a LinearLayout root
 * with one ImageView and two TextViews. inflate builds the tree and passes it to bind. bind
 * resolves the children by id and wraps them together with the root. The first missing child is
 * named in a NullPointerException. llItem and getRoot return the same root object.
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

public final class RecyclerviewItemInfosubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemSubject;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItemGrade;

  @NonNull
  public final TextView tvItemPress;

  private RecyclerviewItemInfosubjectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemSubject, @NonNull LinearLayout llItem, @NonNull TextView tvItemGrade,
      @NonNull TextView tvItemPress) {
    this.rootView = rootView;
    this.ivItemSubject = ivItemSubject;
    this.llItem = llItem;
    this.tvItemGrade = tvItemGrade;
    this.tvItemPress = tvItemPress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemInfosubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout parameters. Attaching is done by addView,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static RecyclerviewItemInfosubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_infosubject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemInfosubjectBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      // Lookups go iv_item_subject, then tv_item_grade, then tv_item_press. The root is cast as
      // llItem between the first two lookups, so a root that isn't a LinearLayout throws
      // ClassCastException only after iv_item_subject is found.
      id = R.id.iv_item_subject;
      ImageView ivItemSubject = (ImageView) rootView.findViewById(id);
      if (ivItemSubject == null) {
        break missingId;
      }

      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_item_grade;
      TextView tvItemGrade = (TextView) rootView.findViewById(id);
      if (tvItemGrade == null) {
        break missingId;
      }

      id = R.id.tv_item_press;
      TextView tvItemPress = (TextView) rootView.findViewById(id);
      if (tvItemPress == null) {
        break missingId;
      }

      return new RecyclerviewItemInfosubjectBinding((LinearLayout) rootView, ivItemSubject, llItem,
          tvItemGrade, tvItemPress);
    }
    // Names the first missing id. For example, it reports tv_item_grade when both tv_item_grade
    // and tv_item_press are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
