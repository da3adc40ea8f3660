/*
 * Binds the activity_kczujuanselect layout to typed view references. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id in a fixed
 * order, then either builds the binding or throws an exception that names the first child it could
 * not find. An instance only stores these references, so every lookup happens once, when the
 * binding is created.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityKczujuanselectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final TextView ivSearchpaper;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTopictype;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rvDifflevel;

  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final RecyclerView rvQuestype;

  @NonNull
  public final RecyclerView rvUnit;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded; no field can be null afterwards.
   */
  private ActivityKczujuanselectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackMain, @NonNull TextView ivSearchpaper,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llTopictype,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rvDifflevel, @NonNull RecyclerView rvNum,
      @NonNull RecyclerView rvQuestype, @NonNull RecyclerView rvUnit) {
    this.rootView = rootView;
    this.ivBackMain = ivBackMain;
    this.ivSearchpaper = ivSearchpaper;
    this.llSelect = llSelect;
    this.llTopictype = llTopictype;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.rvDifflevel = rvDifflevel;
    this.rvNum = rvNum;
    this.rvQuestype = rvQuestype;
    this.rvUnit = rvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKczujuanselectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the inflated root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKczujuanselectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters from the root's layout
    // attributes; attachment is always false here and is done by hand below if requested.
    View root = inflater.inflate(R.layout.activity_kczujuanselect, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKczujuanselectBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a null result breaks out with id naming exactly
    // that view. For example, if rv_difflevel is found but rv_num is not, the block exits with id
    // equal to rv_num's id.
    missingId: {
      id = R.id.iv_back_main;
      ImageView ivBackMain = rootView.findViewById(id);
      if (ivBackMain == null) {
        break missingId;
      }

      id = R.id.iv_searchpaper;
      TextView ivSearchpaper = rootView.findViewById(id);
      if (ivSearchpaper == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_topictype;
      LinearLayout llTopictype = rootView.findViewById(id);
      if (llTopictype == null) {
        break missingId;
      }

      // The root itself serves as rlBg, so no id is assigned and no null check is needed; a root
      // that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_difflevel;
      RecyclerView rvDifflevel = rootView.findViewById(id);
      if (rvDifflevel == null) {
        break missingId;
      }

      id = R.id.rv_num;
      RecyclerView rvNum = rootView.findViewById(id);
      if (rvNum == null) {
        break missingId;
      }

      id = R.id.rv_questype;
      RecyclerView rvQuestype = rootView.findViewById(id);
      if (rvQuestype == null) {
        break missingId;
      }

      id = R.id.rv_unit;
      RecyclerView rvUnit = rootView.findViewById(id);
      if (rvUnit == null) {
        break missingId;
      }

      return new ActivityKczujuanselectBinding((RelativeLayout) rootView, ivBackMain, ivSearchpaper,
          llSelect, llTopictype, rlBg, rlTop, rvDifflevel, rvNum, rvQuestype, rvUnit);
    }
    // Turns the numeric id left by the failed lookup into its full package:type/name form, so the
    // message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
