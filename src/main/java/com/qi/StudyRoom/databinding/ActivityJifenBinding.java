/*
 * Binds the activity_jifen layout to typed fields for the top bar, the left panel, a RecyclerView,
 * an empty-data container and four text labels. Both inflate overloads end in bind. bind looks up
 * eleven child ids in declaration order and constructs the holder only if all are found. Otherwise
 * it throws with the resource name of the first missing id. The root is not a field of its own; it
 * is kept privately and cast to RelativeLayout when the holder is built.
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

public final class ActivityJifenBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; none of the public fields points to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackCeping;

  @NonNull
  public final ImageView ivJifen;

  /**
   * Bound as a LinearLayout. Showing it or hiding it against the rv list is left to the caller.
   */
  @NonNull
  public final LinearLayout llNullData;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlJifenLeft;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Only the reference is stored; a layout manager and an adapter must be set elsewhere.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDhjl;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvSyjf;

  @NonNull
  public final TextView tvTotal;

  /**
   * Invoked only from bind after every one of the eleven lookups returned non-null.
   */
  private ActivityJifenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackCeping,
      @NonNull ImageView ivJifen, @NonNull LinearLayout llNullData, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlJifenLeft, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rv, @NonNull TextView tvDhjl, @NonNull TextView tvMainTitle,
      @NonNull TextView tvSyjf, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivBackCeping = ivBackCeping;
    this.ivJifen = ivJifen;
    this.llNullData = llNullData;
    this.rlBack = rlBack;
    this.rlJifenLeft = rlJifenLeft;
    this.rlTop = rlTop;
    this.rv = rv;
    this.tvDhjl = tvDhjl;
    this.tvMainTitle = tvMainTitle;
    this.tvSyjf = tvSyjf;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJifenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJifenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, with attachToRoot false. The addView below
    // handles attachment, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jifen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJifenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so that its resource name can be reported.
    int id;
    // id always holds the id of the lookup in progress. After a break it names the failed view: if
    // ll_NullData is missing, the message reports ll_NullData and rl_Back onward are skipped.
    missingId: {
      id = R.id.iv_back_ceping;
      // These ids are project-wide R constants that other bindings also use, but the search covers
      // only this root and its descendants.
      ImageView ivBackCeping = (ImageView) rootView.findViewById(id);
      if (ivBackCeping == null) {
        break missingId;
      }

      id = R.id.iv_Jifen;
      ImageView ivJifen = (ImageView) rootView.findViewById(id);
      if (ivJifen == null) {
        break missingId;
      }

      id = R.id.ll_NullData;
      LinearLayout llNullData = (LinearLayout) rootView.findViewById(id);
      if (llNullData == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_Jifen_Left;
      RelativeLayout rlJifenLeft = (RelativeLayout) rootView.findViewById(id);
      if (rlJifenLeft == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView throws ClassCastException instead of
      // reaching the missing-id branch.
      id = R.id.rv;
      RecyclerView rv = (RecyclerView) rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_Dhjl;
      TextView tvDhjl = (TextView) rootView.findViewById(id);
      if (tvDhjl == null) {
        break missingId;
      }

      id = R.id.tv_MainTitle;
      TextView tvMainTitle = (TextView) rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_Syjf;
      TextView tvSyjf = (TextView) rootView.findViewById(id);
      if (tvSyjf == null) {
        break missingId;
      }

      id = R.id.tv_Total;
      TextView tvTotal = (TextView) rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      // Every lookup passed. The root is cast to RelativeLayout here, and the cast fails if the
      // layout root has another type.
      return new ActivityJifenBinding((RelativeLayout) rootView, ivBackCeping, ivJifen, llNullData,
          rlBack, rlJifenLeft, rlTop, rv, tvDhjl, tvMainTitle, tvSyjf, tvTotal);
    }
    // The failing id is converted to its package:type/entry name so the exception identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
