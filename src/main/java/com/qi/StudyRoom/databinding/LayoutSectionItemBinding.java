/*
 * Binds the layout_section_item views under a RelativeLayout root: a RelativeLayout child imgBu,
 * two ImageViews, three TextViews and rlBg. bind looks up six children by id and throws on the
 * first one missing, while rlBg is taken from the root itself without a lookup. The inflate
 * overloads only create the tree, optionally attach it to the parent, and hand it to bind.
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

public final class LayoutSectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout imgBu;

  @NonNull
  public final ImageView imgHg;

  @NonNull
  public final ImageView imgXian;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  private LayoutSectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout imgBu, @NonNull ImageView imgHg, @NonNull ImageView imgXian,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvNum, @NonNull TextView tvPoint,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBu = imgBu;
    this.imgHg = imgHg;
    this.imgXian = imgXian;
    this.rlBg = rlBg;
    this.tvNum = tvNum;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSectionItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.img_Bu;
      // img_Bu must resolve to a RelativeLayout; a view of another class under this id throws
      // ClassCastException at this assignment.
      RelativeLayout imgBu = rootView.findViewById(id);
      if (imgBu == null) {
        break missingId;
      }

      id = R.id.img_Hg;
      ImageView imgHg = rootView.findViewById(id);
      if (imgHg == null) {
        break missingId;
      }

      id = R.id.img_Xian;
      ImageView imgXian = rootView.findViewById(id);
      if (imgXian == null) {
        break missingId;
      }

      // rlBg is the root cast rather than a found child, so rlBg and getRoot() are one object and
      // this step cannot break out; id keeps img_Xian's value until the next lookup.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_Num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_Point;
      TextView tvPoint = rootView.findViewById(id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; a root of another type would
      // already have failed at the rlBg cast.
      return new LayoutSectionItemBinding((RelativeLayout) rootView, imgBu, imgHg, imgXian, rlBg,
          tvNum, tvPoint, tvTitle);
    }
    // Example: with tv_Num absent, id holds R.id.tv_Num at the break, so the message names tv_Num
    // and the checks of tv_Point and tv_Title never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
