/*
 * Binds the activity_school layout, whose root is a LinearLayout, to typed fields. bind looks up
 * seven child views by id and reuses the root itself as rlBg, then hands all eight views plus the
 * root to the private constructor. Any absent id ends the call with a NullPointerException naming
 * that id. The inflate overloads only create the tree and optionally attach it before delegating
 * to bind.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivitySchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContentSchool;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * Refers to the same object as rootView: bind assigns it from the root rather than from a
   * lookup, so getRoot() and rlBg return the same view.
   */
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSubject;

  /**
   * Private; bind is the only caller, and because several parameters share LinearLayout or
   * TextView types, argument order must match the call in bind.
   */
  private ActivitySchoolBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContentSchool, @NonNull ImageView ivBackMain,
      @NonNull LinearLayout llSchool, @NonNull LinearLayout llSelect, @NonNull LinearLayout rlBg,
      @NonNull TextView tvSchool, @NonNull TextView tvSearch, @NonNull TextView tvSubject) {
    this.rootView = rootView;
    this.flContentSchool = flContentSchool;
    this.ivBackMain = ivBackMain;
    this.llSchool = llSchool;
    this.llSelect = llSelect;
    this.rlBg = rlBg;
    this.tvSchool = tvSchool;
    this.tvSearch = tvSearch;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root even when a parent is given.
    // parent still supplies the root's layout params and must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup so the error after the block names whichever view was
      // missing first. For example, if ll_school is absent, the message ends with its resource
      // name and tv_school is never searched.
      id = R.id.fl_content_school;
      FrameLayout flContentSchool = rootView.findViewById(R.id.fl_content_school);
      if (flContentSchool == null) {
        break missingId;
      }

      id = R.id.iv_back_main;
      ImageView ivBackMain = rootView.findViewById(R.id.iv_back_main);
      if (ivBackMain == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = rootView.findViewById(R.id.ll_school);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(R.id.ll_select);
      if (llSelect == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root itself is this view, and id is
      // left unchanged. The cast throws ClassCastException right away if the root is not a
      // LinearLayout, before the remaining lookups run.
      LinearLayout rlBg = (LinearLayout) rootView;

      id = R.id.tv_school;
      TextView tvSchool = rootView.findViewById(R.id.tv_school);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(R.id.tv_search);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(R.id.tv_subject);
      if (tvSubject == null) {
        break missingId;
      }

      // rootView is cast again for the root field; this cannot fail at this point, since the rlBg
      // cast on the same object already succeeded.
      return new ActivitySchoolBinding((LinearLayout) rootView, flContentSchool, ivBackMain,
          llSchool, llSelect, rlBg, tvSchool, tvSearch, tvSubject);
    }
    // Maps the id recorded at the failing lookup to its resource name so the exception identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
