/*
 * Binds the fragment_ad_guidlist layout to typed fields: inflate builds the view tree, then bind
 * looks up sixteen child views by ID and passes them, with the root, to the private constructor.
 * The constructor only stores references, and bind is its only caller, so an instance either has
 * every field set or is never created. The fields are final and all point into the one tree
 * returned by getRoot.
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

public final class FragmentAdGuidlistBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as RelativeLayout because bind casts the view it receives to
   * that type; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivJt;

  @NonNull
  public final ImageView ivJtBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivTypeJt;

  @NonNull
  public final ImageView ivTypeJtBottom;

  @NonNull
  public final LinearLayout llCpjl;

  @NonNull
  public final LinearLayout llNullData;

  /**
   * bind assigns the ll_top lookup to this type, so the layout must declare that element as a
   * RelativeLayout or subclass, otherwise the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTop;

  @NonNull
  public final RelativeLayout rlSubject;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final RecyclerView rvGuidlist;

  @NonNull
  public final TextView tvCpjl;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvType;

  /**
   * Reached only from bind after every lookup has succeeded, so each argument is non-null.
   */
  private FragmentAdGuidlistBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivJt, @NonNull ImageView ivJtBottom, @NonNull ImageView ivTop,
      @NonNull ImageView ivTypeJt, @NonNull ImageView ivTypeJtBottom,
      @NonNull LinearLayout llCpjl, @NonNull LinearLayout llNullData,
      @NonNull RelativeLayout llTop, @NonNull RelativeLayout rlSubject,
      @NonNull RelativeLayout rlType, @NonNull RecyclerView rvGuidlist, @NonNull TextView tvCpjl,
      @NonNull TextView tvScore, @NonNull TextView tvSubject, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivJt = ivJt;
    this.ivJtBottom = ivJtBottom;
    this.ivTop = ivTop;
    this.ivTypeJt = ivTypeJt;
    this.ivTypeJtBottom = ivTypeJtBottom;
    this.llCpjl = llCpjl;
    this.llNullData = llNullData;
    this.llTop = llTop;
    this.rlSubject = rlSubject;
    this.rlType = rlType;
    this.rvGuidlist = rvGuidlist;
    this.tvCpjl = tvCpjl;
    this.tvScore = tvScore;
    this.tvSubject = tvSubject;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from XML get no LayoutParams until
   * some container adds the view.
   */
  @NonNull
  public static FragmentAdGuidlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdGuidlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root rather than the parent, so bind
    // always receives the root; attaching is then done by hand. parent must be non-null when
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_ad_guidlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdGuidlistBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so a break leaves it naming the missing
    // view. Example: if iv_Jt is absent, the block exits with id = R.id.iv_Jt and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_Jt;
      ImageView ivJt = rootView.findViewById(id);
      if (ivJt == null) {
        break missingId;
      }

      id = R.id.iv_Jt_Bottom;
      ImageView ivJtBottom = rootView.findViewById(id);
      if (ivJtBottom == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.iv_Type_Jt;
      ImageView ivTypeJt = rootView.findViewById(id);
      if (ivTypeJt == null) {
        break missingId;
      }

      id = R.id.iv_Type_JtBottom;
      ImageView ivTypeJtBottom = rootView.findViewById(id);
      if (ivTypeJtBottom == null) {
        break missingId;
      }

      id = R.id.ll_Cpjl;
      LinearLayout llCpjl = rootView.findViewById(id);
      if (llCpjl == null) {
        break missingId;
      }

      id = R.id.ll_nullData;
      LinearLayout llNullData = rootView.findViewById(id);
      if (llNullData == null) {
        break missingId;
      }

      id = R.id.ll_top;
      RelativeLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_Subject;
      RelativeLayout rlSubject = rootView.findViewById(id);
      if (rlSubject == null) {
        break missingId;
      }

      id = R.id.rl_Type;
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.rv_guidlist;
      RecyclerView rvGuidlist = rootView.findViewById(id);
      if (rvGuidlist == null) {
        break missingId;
      }

      id = R.id.tv_Cpjl;
      TextView tvCpjl = rootView.findViewById(id);
      if (tvCpjl == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_Subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_Type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The cast happens only after all sixteen lookups pass, so a layout whose root is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new FragmentAdGuidlistBinding((RelativeLayout) rootView, ivImg, ivJt, ivJtBottom,
          ivTop, ivTypeJt, ivTypeJtBottom, llCpjl, llNullData, llTop, rlSubject, rlType, rvGuidlist,
          tvCpjl, tvScore, tvSubject, tvType);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, so the message for the example above ends in id/iv_Jt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
