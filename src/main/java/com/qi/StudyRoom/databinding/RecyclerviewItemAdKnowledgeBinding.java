/*
 * Binds recyclerview_item_ad_knowledge: a LinearLayout root, also exposed as llItem, a PrecentView
 * and seven text views. Both inflate overloads route through bind. bind resolves each child once
 * and either returns a binding whose fields are all non-null or throws. Callers then read the
 * final fields directly, with no further lookups.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.PrecentView;

public final class RecyclerviewItemAdKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  /**
   * A custom view type from the TFSystem widget package. The assignment in bind casts to it, so a
   * view of another class under precentview throws ClassCastException.
   */
  @NonNull
  public final PrecentView precentview;

  @NonNull
  public final TextView tvAnalysis;

  @NonNull
  public final TextView tvKnowledge;

  @NonNull
  public final TextView tvQk;

  @NonNull
  public final TextView tvRnum;

  @NonNull
  public final TextView tvStarttest;

  @NonNull
  public final TextView tvTnum;

  @NonNull
  public final TextView tvWnum;

  private RecyclerviewItemAdKnowledgeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull PrecentView precentview,
      @NonNull TextView tvAnalysis, @NonNull TextView tvKnowledge, @NonNull TextView tvQk,
      @NonNull TextView tvRnum, @NonNull TextView tvStarttest, @NonNull TextView tvTnum,
      @NonNull TextView tvWnum) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.precentview = precentview;
    this.tvAnalysis = tvAnalysis;
    this.tvKnowledge = tvKnowledge;
    this.tvQk = tvQk;
    this.tvRnum = tvRnum;
    this.tvStarttest = tvStarttest;
    this.tvTnum = tvTnum;
    this.tvWnum = tvWnum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemAdKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemAdKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root; when attachToParent is true,
    // the root is added to the parent afterwards.
    View root = inflater.inflate(R.layout.recyclerview_item_ad_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemAdKnowledgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root is cast first, then eight lookups follow. If only tv_tnum were missing, the six
    // lookups from precentview through tv_starttest would succeed, id would become R.id.tv_tnum,
    // the block would exit, and tv_wnum would never be looked up.
    missingId: {
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.precentview;
      PrecentView precentview = rootView.findViewById(id);
      if (precentview == null) {
        break missingId;
      }

      id = R.id.tv_analysis;
      TextView tvAnalysis = rootView.findViewById(id);
      if (tvAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      TextView tvKnowledge = rootView.findViewById(id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_qk;
      TextView tvQk = rootView.findViewById(id);
      if (tvQk == null) {
        break missingId;
      }

      id = R.id.tv_rnum;
      TextView tvRnum = rootView.findViewById(id);
      if (tvRnum == null) {
        break missingId;
      }

      id = R.id.tv_starttest;
      TextView tvStarttest = rootView.findViewById(id);
      if (tvStarttest == null) {
        break missingId;
      }

      id = R.id.tv_tnum;
      TextView tvTnum = rootView.findViewById(id);
      if (tvTnum == null) {
        break missingId;
      }

      id = R.id.tv_wnum;
      TextView tvWnum = rootView.findViewById(id);
      if (tvWnum == null) {
        break missingId;
      }

      // Reached only when all eight children are non-null; rootView and llItem are passed as the
      // same object.
      return new RecyclerviewItemAdKnowledgeBinding((LinearLayout) rootView, llItem, precentview,
          tvAnalysis, tvKnowledge, tvQk, tvRnum, tvStarttest, tvTnum, tvWnum);
    }
    // The failing numeric ID is converted to a name of the form package:id/tv_tnum, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
