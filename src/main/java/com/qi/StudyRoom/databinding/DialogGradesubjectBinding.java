/*
 * Binds the dialog_gradesubject layout to typed fields for two CostumSpinner views and a confirm
 * text view. inflate builds the tree and hands its root to bind. bind resolves sp_grade,
 * sp_subject and tv_sure in that order and throws a NullPointerException naming the first one
 * missing.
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
import com.qi.TFSystem.widget.CostumSpinner;

@SuppressWarnings("NullableProblems")
public final class DialogGradesubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CostumSpinner, so the view at sp_grade must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final CostumSpinner spGrade;

  @NonNull
  public final CostumSpinner spSubject;

  @NonNull
  public final TextView tvSure;

  private DialogGradesubjectBinding(@NonNull LinearLayout rootView,
      @NonNull CostumSpinner spGrade, @NonNull CostumSpinner spSubject, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.spGrade = spGrade;
    this.spSubject = spSubject;
    this.tvSure = tvSure;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGradesubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGradesubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout params; the addView below attaches on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gradesubject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGradesubjectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block funnels any failed lookup to one error path, with id holding the id that
    // failed.
    missingId: {
      id = R.id.sp_grade;
      // findViewById searches the whole subtree under the root and returns the first view with
      // this id.
      CostumSpinner spGrade = rootView.findViewById(id);
      if (spGrade == null) {
        break missingId;
      }

      id = R.id.sp_subject;
      CostumSpinner spSubject = rootView.findViewById(id);
      if (spSubject == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new DialogGradesubjectBinding((LinearLayout) rootView, spGrade, spSubject, tvSure);
    }
    // id still holds the failed lookup's value, e.g. sp_subject when only that spinner is absent,
    // and is reported by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
