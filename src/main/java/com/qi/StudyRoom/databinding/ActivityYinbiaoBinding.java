/*
 * Binds the views of the activity_yinbiao layout, rooted at a RelativeLayout, to typed final
 * fields, including two RecyclerViews. inflate turns the resource into a view tree, adds it to a
 * parent only on request, and calls bind. bind looks up seven ids in order and throws a
 * NullPointerException naming the first missing one; otherwise it passes every view to the private
 * constructor. No public field holds the root, so it is reachable only through getRoot().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityYinbiaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackCeping;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * rvYinbiaoList and rvYinbiaoType sit under distinct ids, and both must exist for bind to
   * succeed.
   */
  @NonNull
  public final RecyclerView rvYinbiaoList;

  @NonNull
  public final RecyclerView rvYinbiaoType;

  /**
   * The field name keeps the capitalization of its id, tv_LongCLick, as it stands.
   */
  @NonNull
  public final TextView tvLongCLick;

  @NonNull
  public final TextView tvMainTitle;

  private ActivityYinbiaoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackCeping,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvYinbiaoList, @NonNull RecyclerView rvYinbiaoType,
      @NonNull TextView tvLongCLick, @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.ivBackCeping = ivBackCeping;
    this.rlBack = rlBack;
    this.rlTop = rlTop;
    this.rvYinbiaoList = rvYinbiaoList;
    this.rvYinbiaoType = rvYinbiaoType;
    this.tvLongCLick = tvLongCLick;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYinbiaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYinbiaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a given parent only supplies LayoutParams; attachment happens
    // below only when requested.
    View root = inflater.inflate(R.layout.activity_yinbiao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYinbiaoBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Every field here comes from a findViewById lookup. Example: a missing rl_Back breaks with id
    // equal to R.id.rl_Back after only iv_back_ceping was found.
    missingId: {
      id = R.id.iv_back_ceping;
      ImageView ivBackCeping = rootView.findViewById(id);
      if (ivBackCeping == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_Yinbiao_List;
      RecyclerView rvYinbiaoList = rootView.findViewById(id);
      if (rvYinbiaoList == null) {
        break missingId;
      }

      id = R.id.rv_Yinbiao_Type;
      RecyclerView rvYinbiaoType = rootView.findViewById(id);
      if (rvYinbiaoType == null) {
        break missingId;
      }

      id = R.id.tv_LongCLick;
      TextView tvLongCLick = rootView.findViewById(id);
      if (tvLongCLick == null) {
        break missingId;
      }

      id = R.id.tv_MainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      // The one cast of rootView happens only after all seven lookups succeed, so a root of the
      // wrong class surfaces as ClassCastException here.
      return new ActivityYinbiaoBinding((RelativeLayout) rootView, ivBackCeping, rlBack, rlTop,
          rvYinbiaoList, rvYinbiaoType, tvLongCLick, tvMainTitle);
    }
    // getResourceName maps the integer id to its package:type/entry name, which is what the
    // message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
