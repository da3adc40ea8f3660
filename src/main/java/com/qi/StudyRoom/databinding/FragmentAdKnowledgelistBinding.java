/*
 * Binds the fragment_ad_knowledgelist layout to typed fields: inflate creates the tree, bind finds
 * fourteen child views by ID, and the private constructor stores them with the RelativeLayout
 * root. bind is the only caller of the constructor and either returns a binding with every field
 * set or throws. The root returned by getRoot is the view to place on screen, and every field
 * refers to a view inside it.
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

public final class FragmentAdKnowledgelistBinding implements ViewBinding {
  /**
   * Same object bind received, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llNullData;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llTime;

  /**
   * The ll_top element must be a RelativeLayout or subclass in this layout, since bind stores its
   * lookup under this type and a mismatch throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final RelativeLayout rlSubject;

  @NonNull
  public final RecyclerView rvKnowledgelist;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this, after all fourteen lookups are non-null.
   */
  private FragmentAdKnowledgelistBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivQr, @NonNull ImageView ivTop,
      @NonNull LinearLayout llNullData, @NonNull LinearLayout llScore, @NonNull LinearLayout llTime,
      @NonNull RelativeLayout llTop, @NonNull LinearLayout llUnit,
      @NonNull RelativeLayout rlSubject, @NonNull RecyclerView rvKnowledgelist,
      @NonNull TextView tvScore, @NonNull TextView tvSubject, @NonNull TextView tvTime,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivQr = ivQr;
    this.ivTop = ivTop;
    this.llNullData = llNullData;
    this.llScore = llScore;
    this.llTime = llTime;
    this.llTop = llTop;
    this.llUnit = llUnit;
    this.rlSubject = rlSubject;
    this.rvKnowledgelist = rvKnowledgelist;
    this.tvScore = tvScore;
    this.tvSubject = tvSubject;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so LayoutParams from the root's layout_ attributes are not created at
   * inflation.
   */
  @NonNull
  public static FragmentAdKnowledgelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdKnowledgelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root itself; when attachToParent is true, parent
    // must be non-null, because the view is added with addView below.
    View root = inflater.inflate(R.layout.fragment_ad_knowledgelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdKnowledgelistBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Before each lookup id is set to that view's ID, so a break exits with the failing ID.
    // Example: a layout lacking ll_Time stops after ll_score succeeds, with id = R.id.ll_Time, and
    // later views such as ll_top are never looked up.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_Qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_nullData;
      LinearLayout llNullData = rootView.findViewById(id);
      if (llNullData == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_Time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = rootView.findViewById(id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.rl_Subject;
      RelativeLayout rlSubject = rootView.findViewById(id);
      if (rlSubject == null) {
        break missingId;
      }

      id = R.id.rv_knowledgelist;
      RecyclerView rvKnowledgelist = rootView.findViewById(id);
      if (rvKnowledgelist == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException, only after every
      // lookup succeeds.
      return new FragmentAdKnowledgelistBinding((RelativeLayout) rootView, ivClose, ivQr, ivTop,
          llNullData, llScore, llTime, llTop, llUnit, rlSubject, rvKnowledgelist, tvScore, tvSubject,
          tvTime, tvUnit);
    }
    // Only a break leads here; getResourceName yields the package:type/entry form of id, and it
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
