/*
 * Binds the dialog_subject layout, whose root is a RelativeLayout holding two buttons, a
 * LinearLayout, a RecyclerView and a title TextView. The inflate overloads inflate the layout and
 * delegate to bind, which can also wrap an existing view. bind looks up five ids in order and
 * throws a NullPointerException with the first missing id's resource name. Otherwise it returns an
 * instance whose getRoot is that RelativeLayout.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class DialogSubjectBinding implements ViewBinding {
  /**
   * Unlike most dialog bindings here, the root type is RelativeLayout; bind casts to it after the
   * lookups, so another root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout llButtom;

  @NonNull
  public final RecyclerView rvSubject;

  @NonNull
  public final TextView tvTitle;

  private DialogSubjectBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull LinearLayout llButtom, @NonNull RecyclerView rvSubject,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.llButtom = llButtom;
    this.rvSubject = rvSubject;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach so it returns this layout's root; attaching happens
    // below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubjectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      // These capitalised ids are separate constants from R.id.rv_subject and R.id.tv_title used
      // by other bindings, since Java field names are case-sensitive; the layout must use this
      // exact spelling.
      id = R.id.ll_Buttom;
      LinearLayout llButtom = rootView.findViewById(id);
      if (llButtom == null) {
        break missingId;
      }

      id = R.id.rv_Subject;
      RecyclerView rvSubject = rootView.findViewById(id);
      if (rvSubject == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSubjectBinding((RelativeLayout) rootView, btnCancel, btnSure, llButtom,
          rvSubject, tvTitle);
    }
    // Reached only through a break, so id is always the constant of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
