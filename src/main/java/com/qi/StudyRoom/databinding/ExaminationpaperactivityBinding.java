/*
 * Binds the examinationpaperactivity layout: a LinearLayout root with an image, two RecyclerViews
 * and two TextViews. Either inflate overload inflates the layout and passes its root to bind,
 * which can also be called on a view inflated elsewhere. bind finds five views by id in a fixed
 * order and throws a NullPointerException naming the first one absent. Otherwise it returns a
 * holder of final, non-null references whose getRoot is the root LinearLayout.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ExaminationpaperactivityBinding implements ViewBinding {
  /**
   * bind casts the given view to LinearLayout only after all lookups pass, so a different root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvMep;

  @NonNull
  public final RecyclerView rvMepPageslist;

  @NonNull
  public final RecyclerView rvMepSubjects;

  @NonNull
  public final TextView tvMepDel;

  @NonNull
  public final TextView tvMepOk;

  private ExaminationpaperactivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvMep, @NonNull RecyclerView rvMepPageslist,
      @NonNull RecyclerView rvMepSubjects, @NonNull TextView tvMepDel, @NonNull TextView tvMepOk) {
    this.rootView = rootView;
    this.imvMep = imvMep;
    this.rvMepPageslist = rvMepPageslist;
    this.rvMepSubjects = rvMepSubjects;
    this.tvMepDel = tvMepDel;
    this.tvMepOk = tvMepOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExaminationpaperactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExaminationpaperactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False always reaches the inflater so it returns this layout's root, not parent; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.examinationpaperactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExaminationpaperactivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so these ids only need to be unique
      // within this layout.
      id = R.id.imv_mep;
      ImageView imvMep = rootView.findViewById(id);
      if (imvMep == null) {
        break missingId;
      }

      id = R.id.rv_mep_pageslist;
      RecyclerView rvMepPageslist = rootView.findViewById(id);
      if (rvMepPageslist == null) {
        break missingId;
      }

      id = R.id.rv_mep_subjects;
      RecyclerView rvMepSubjects = rootView.findViewById(id);
      if (rvMepSubjects == null) {
        break missingId;
      }

      id = R.id.tv_mep_del;
      TextView tvMepDel = rootView.findViewById(id);
      if (tvMepDel == null) {
        break missingId;
      }

      id = R.id.tv_mep_ok;
      TextView tvMepOk = rootView.findViewById(id);
      if (tvMepOk == null) {
        break missingId;
      }

      return new ExaminationpaperactivityBinding((LinearLayout) rootView, imvMep, rvMepPageslist,
          rvMepSubjects, tvMepDel, tvMepOk);
    }
    // Example: if tv_mep_del is absent, imv_mep and both RecyclerViews pass, and id holds
    // R.id.tv_mep_del when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
