/*
 * Binds the views of the activity_wrongtopic_old layout, whose root is a LinearLayout, to typed
 * final fields. inflate inflates the resource without attaching, adds the root to the given parent
 * only on request, and then calls bind. bind looks up eight ids in a fixed order and stops at the
 * first absent one; otherwise it builds the instance through the private constructor. rlBg is not
 * looked up but is the root itself, so it and getRoot() return the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityWrongtopicOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flWtcontent;

  @NonNull
  public final ImageView ivBackMain;

  @NonNull
  public final LinearLayout llBook;

  @NonNull
  public final LinearLayout llSelect;

  /**
   * Holds the root view itself, typed as LinearLayout; a root of another class makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBg;

  @NonNull
  public final RecyclerView rvWrongtopicTitle;

  @NonNull
  public final TextView tvBook;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvZwrongtopic;

  private ActivityWrongtopicOldBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flWtcontent, @NonNull ImageView ivBackMain, @NonNull LinearLayout llBook,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout rlBg,
      @NonNull RecyclerView rvWrongtopicTitle, @NonNull TextView tvBook,
      @NonNull TextView tvSubject, @NonNull TextView tvZwrongtopic) {
    this.rootView = rootView;
    this.flWtcontent = flWtcontent;
    this.ivBackMain = ivBackMain;
    this.llBook = llBook;
    this.llSelect = llSelect;
    this.rlBg = rlBg;
    this.rvWrongtopicTitle = rvWrongtopicTitle;
    this.tvBook = tvBook;
    this.tvSubject = tvSubject;
    this.tvZwrongtopic = tvZwrongtopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWrongtopicOldBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent-supplied LayoutParams until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWrongtopicOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wrongtopic_old, parent, false);
    // With attachToParent true the caller must supply parent, or addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWrongtopicOldBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Example: if ll_book is absent, the break leaves id equal to R.id.ll_book, and the five
    // lookups after it are skipped.
    missingId: {
      id = R.id.fl_wtcontent;
      FrameLayout flWtcontent = rootView.findViewById(id);
      if (flWtcontent == null) {
        break missingId;
      }

      id = R.id.iv_back_main;
      ImageView ivBackMain = rootView.findViewById(id);
      if (ivBackMain == null) {
        break missingId;
      }

      id = R.id.ll_book;
      LinearLayout llBook = rootView.findViewById(id);
      if (llBook == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      // The cast runs after the first four lookups, so a non-LinearLayout root fails here only if
      // those ids were all found.
      LinearLayout rlBg = (LinearLayout) rootView;

      id = R.id.rv_wrongtopic_title;
      RecyclerView rvWrongtopicTitle = rootView.findViewById(id);
      if (rvWrongtopicTitle == null) {
        break missingId;
      }

      id = R.id.tv_book;
      TextView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_subject;
      TextView tvSubject = rootView.findViewById(id);
      if (tvSubject == null) {
        break missingId;
      }

      id = R.id.tv_zwrongtopic;
      TextView tvZwrongtopic = rootView.findViewById(id);
      if (tvZwrongtopic == null) {
        break missingId;
      }

      return new ActivityWrongtopicOldBinding((LinearLayout) rootView, flWtcontent, ivBackMain,
          llBook, llSelect, rlBg, rvWrongtopicTitle, tvBook, tvSubject, tvZwrongtopic);
    }
    // The exception is the unchecked NullPointerException, so callers of bind and inflate declare
    // nothing; its text carries the resolved resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
