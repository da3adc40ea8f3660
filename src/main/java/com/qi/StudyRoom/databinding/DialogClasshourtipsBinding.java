/*
 * Exposes the views of the dialog_classhourtips layout, a RelativeLayout holding two buttons, a
 * bottom bar and three text views, through typed final fields. inflate builds the tree and passes
 * the root to bind, which resolves six children by id in order. The first child it cannot find
 * aborts binding with a NullPointerException naming that id.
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
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

@SuppressWarnings("NullableProblems")
public final class DialogClasshourtipsBinding implements ViewBinding {
  /**
   * Unlike most sibling dialogs, this root is a RelativeLayout and has no separate field of its
   * own.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvClassHour;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogClasshourtipsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull LinearLayout llBottom, @NonNull TextView tvClassHour,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.llBottom = llBottom;
    this.tvClassHour = tvClassHour;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClasshourtipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root stands alone until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClasshourtipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call; any attachment is done by the explicit addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_classhourtips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClasshourtipsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the six lookups, so the error path reports whichever lookup
    // failed first.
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

      // findViewById returns the first match in the root or its descendants; a view of another
      // class under ll_Bottom throws ClassCastException here.
      id = R.id.ll_Bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_ClassHour;
      TextView tvClassHour = rootView.findViewById(id);
      if (tvClassHour == null) {
        break missingId;
      }

      id = R.id.tv_Content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; another root type throws
      // ClassCastException.
      return new DialogClasshourtipsBinding((RelativeLayout) rootView, btnCancel, btnSure, llBottom,
          tvClassHour, tvContent, tvTitle);
    }
    // Reached only through a break, e.g. when tv_Content is absent, and names that resource in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
