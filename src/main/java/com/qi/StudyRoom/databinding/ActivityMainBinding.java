/*
 * Binds the activity_main layout to typed references for its 23 named views. The root doubles as
 * the maincontainer field. inflate builds the tree, optionally adds it to a parent, and hands the
 * root to bind. bind resolves each child by id in a fixed sequence and stops at the first one
 * absent. It then either builds the binding through the private constructor or throws a
 * NullPointerException with that id's resource name, so a returned binding always has every field
 * filled.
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
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvMainSubjectsj;

  @NonNull
  public final ImageView ivAibk;

  @NonNull
  public final ImageView ivAictb;

  @NonNull
  public final ImageView ivAizncp;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final ImageView ivCxl;

  @NonNull
  public final ImageView ivKhzy;

  @NonNull
  public final ImageView ivMrbg;

  @NonNull
  public final ImageView ivMxmj;

  @NonNull
  public final ImageView ivPcbg;

  /**
   * Declared as TextView, so the view at iv_precise must be a TextView or a subclass; its lookup
   * below is typed the same way.
   */
  @NonNull
  public final TextView ivPrecise;

  @NonNull
  public final ImageView ivTbttl;

  @NonNull
  public final ImageView ivTfjj;

  @NonNull
  public final ImageView ivZstp;

  @NonNull
  public final LinearLayout llLayout;

  @NonNull
  public final LinearLayout llLeftBottom;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout maincontainer;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlLeftTop;

  @NonNull
  public final RelativeLayout rlMainSubject;

  /**
   * Holds a TextView; the lookup at rl_Name assigns it as one, so a view of another class at that
   * id fails with ClassCastException.
   */
  @NonNull
  public final TextView rlName;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final TextView tvChooseSubject;

  /**
   * Private and called only from bind once all lookups have passed, so each of the fields is
   * non-null for the life of the binding.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imvMainSubjectsj,
      @NonNull ImageView ivAibk, @NonNull ImageView ivAictb, @NonNull ImageView ivAizncp,
      @NonNull ImageView ivBackMain, @NonNull ImageView ivCxl, @NonNull ImageView ivKhzy,
      @NonNull ImageView ivMrbg, @NonNull ImageView ivMxmj, @NonNull ImageView ivPcbg,
      @NonNull TextView ivPrecise, @NonNull ImageView ivTbttl, @NonNull ImageView ivTfjj,
      @NonNull ImageView ivZstp, @NonNull LinearLayout llLayout, @NonNull LinearLayout llLeftBottom,
      @NonNull RelativeLayout maincontainer, @NonNull RelativeLayout rlLeft,
      @NonNull RelativeLayout rlLeftTop, @NonNull RelativeLayout rlMainSubject,
      @NonNull TextView rlName, @NonNull RelativeLayout rlRight, @NonNull TextView tvChooseSubject) {
    this.rootView = rootView;
    this.imvMainSubjectsj = imvMainSubjectsj;
    this.ivAibk = ivAibk;
    this.ivAictb = ivAictb;
    this.ivAizncp = ivAizncp;
    this.ivBackMain = ivBackMain;
    this.ivCxl = ivCxl;
    this.ivKhzy = ivKhzy;
    this.ivMrbg = ivMrbg;
    this.ivMxmj = ivMxmj;
    this.ivPcbg = ivPcbg;
    this.ivPrecise = ivPrecise;
    this.ivTbttl = ivTbttl;
    this.ivTfjj = ivTfjj;
    this.ivZstp = ivZstp;
    this.llLayout = llLayout;
    this.llLeftBottom = llLeftBottom;
    this.maincontainer = maincontainer;
    this.rlLeft = rlLeft;
    this.rlLeftTop = rlLeftTop;
    this.rlMainSubject = rlMainSubject;
    this.rlName = rlName;
    this.rlRight = rlRight;
    this.tvChooseSubject = tvChooseSubject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received; it is the same object as maincontainer.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving an unattached root with no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this layout's root, which bind
    // needs. Passing the parent still lets the root's layout attributes become parameters for that
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // The root is added by hand only when asked, so attachToParent true requires a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before calling findViewById, so when a view is missing the break
    // carries the id of exactly that view. For example, if iv_khzy is absent, iv_Cxl and every
    // earlier view were found, the block exits with id set to iv_khzy, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.imv_main_subjectsj;
      ImageView imvMainSubjectsj = rootView.findViewById(id);
      if (imvMainSubjectsj == null) {
        break missingId;
      }

      id = R.id.iv_aibk;
      ImageView ivAibk = rootView.findViewById(id);
      if (ivAibk == null) {
        break missingId;
      }

      id = R.id.iv_aictb;
      ImageView ivAictb = rootView.findViewById(id);
      if (ivAictb == null) {
        break missingId;
      }

      id = R.id.iv_aizncp;
      ImageView ivAizncp = rootView.findViewById(id);
      if (ivAizncp == null) {
        break missingId;
      }

      id = R.id.iv_back_main;
      ImageView ivBackMain = rootView.findViewById(id);
      if (ivBackMain == null) {
        break missingId;
      }

      // findViewById returns a view whose type is inferred from the local variable, so each lookup
      // both finds and casts. A mismatched class at an id throws instead of reaching the null
      // check.
      id = R.id.iv_Cxl;
      ImageView ivCxl = rootView.findViewById(id);
      if (ivCxl == null) {
        break missingId;
      }

      id = R.id.iv_khzy;
      ImageView ivKhzy = rootView.findViewById(id);
      if (ivKhzy == null) {
        break missingId;
      }

      id = R.id.iv_Mrbg;
      ImageView ivMrbg = rootView.findViewById(id);
      if (ivMrbg == null) {
        break missingId;
      }

      id = R.id.iv_mxmj;
      ImageView ivMxmj = rootView.findViewById(id);
      if (ivMxmj == null) {
        break missingId;
      }

      id = R.id.iv_pcbg;
      ImageView ivPcbg = rootView.findViewById(id);
      if (ivPcbg == null) {
        break missingId;
      }

      id = R.id.iv_precise;
      TextView ivPrecise = rootView.findViewById(id);
      if (ivPrecise == null) {
        break missingId;
      }

      id = R.id.iv_tbttl;
      ImageView ivTbttl = rootView.findViewById(id);
      if (ivTbttl == null) {
        break missingId;
      }

      id = R.id.iv_tfjj;
      ImageView ivTfjj = rootView.findViewById(id);
      if (ivTfjj == null) {
        break missingId;
      }

      id = R.id.iv_zstp;
      ImageView ivZstp = rootView.findViewById(id);
      if (ivZstp == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = rootView.findViewById(id);
      if (llLayout == null) {
        break missingId;
      }

      id = R.id.ll_leftBottom;
      LinearLayout llLeftBottom = rootView.findViewById(id);
      if (llLeftBottom == null) {
        break missingId;
      }

      // No lookup is done here and id is not touched. This is sound because every later step
      // reassigns id before it can break, so the error path never reports a stale id.
      RelativeLayout maincontainer = (RelativeLayout) rootView;

      id = R.id.rl_Left;
      RelativeLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.rl_LeftTop;
      RelativeLayout rlLeftTop = rootView.findViewById(id);
      if (rlLeftTop == null) {
        break missingId;
      }

      id = R.id.rl_main_subject;
      RelativeLayout rlMainSubject = rootView.findViewById(id);
      if (rlMainSubject == null) {
        break missingId;
      }

      id = R.id.rl_Name;
      TextView rlName = rootView.findViewById(id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_Right;
      RelativeLayout rlRight = rootView.findViewById(id);
      if (rlRight == null) {
        break missingId;
      }

      id = R.id.tv_choose_subject;
      TextView tvChooseSubject = rootView.findViewById(id);
      if (tvChooseSubject == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here and also passed again as maincontainer, so both
      // references point at one view. A root of any other type would already have failed at the
      // earlier cast.
      return new ActivityMainBinding((RelativeLayout) rootView, imvMainSubjectsj, ivAibk, ivAictb,
          ivAizncp, ivBackMain, ivCxl, ivKhzy, ivMrbg, ivMxmj, ivPcbg, ivPrecise, ivTbttl, ivTfjj,
          ivZstp, llLayout, llLeftBottom, maincontainer, rlLeft, rlLeftTop, rlMainSubject, rlName,
          rlRight, tvChooseSubject);
    }
    // id still holds the value from the lookup that failed, and getResourceName converts it to
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
