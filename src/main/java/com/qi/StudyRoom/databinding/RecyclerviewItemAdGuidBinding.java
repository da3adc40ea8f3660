/*
 * Binds recyclerview_item_ad_guid, a RelativeLayout root that is also llItem, with a delete image
 * and six text views for book, defen text, score, time, total and type. The inflate overloads
 * produce the view tree and pass it to bind. bind resolves the children in a fixed order and
 * either returns a fully populated binding or throws, naming the first missing ID.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class RecyclerviewItemAdGuidBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Refers to the same object as rootView; bind takes it from the root, not from a search.
   */
  @NonNull
  public final RelativeLayout llItem;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvDefenTxt;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvType;

  private RecyclerviewItemAdGuidBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout llItem, @NonNull TextView tvBook,
      @NonNull TextView tvDefenTxt, @NonNull TextView tvScore, @NonNull TextView tvTime,
      @NonNull TextView tvTotal, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.llItem = llItem;
    this.tvBook = tvBook;
    this.tvDefenTxt = tvDefenTxt;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
    this.tvTotal = tvTotal;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemAdGuidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemAdGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself while still letting the parent supply
    // layout parameters.
    View root = inflater.inflate(R.layout.recyclerview_item_ad_guid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemAdGuidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is iv_delete, the root cast, then the six text views. If tv_score and tv_time were
    // both absent, id would stop at R.id.tv_score and tv_time would not be searched.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      // This cast runs after iv_delete is found but before any text view lookup; a
      // non-RelativeLayout root throws ClassCastException here.
      RelativeLayout llItem = (RelativeLayout) rootView;

      id = R.id.tv_book;
      TextView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_defen_txt;
      TextView tvDefenTxt = rootView.findViewById(id);
      if (tvDefenTxt == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new RecyclerviewItemAdGuidBinding((RelativeLayout) rootView, ivDelete, llItem, tvBook,
          tvDefenTxt, tvScore, tvTime, tvTotal, tvType);
    }
    // getResourceName yields a name of the form package:type/entry, such as package:id/tv_score,
    // which is appended to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
