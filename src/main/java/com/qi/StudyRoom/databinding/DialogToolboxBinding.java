/*
 * Binds the dialog_toolbox layout: a RelativeLayout root holding a close image, three
 * LinearLayouts and a nested RelativeLayout. The inflate overloads inflate the layout and delegate
 * to bind, which also works on a view inflated elsewhere. bind looks up five ids in order and
 * throws a NullPointerException naming the first one absent. Otherwise it reuses the root as one
 * more field and returns a holder of final references.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class DialogToolboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llDrawing;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final RelativeLayout rlDialog;

  /**
   * Not found by id: bind assigns the root view itself, so this and getRoot are the same object.
   */
  @NonNull
  public final RelativeLayout rlHomedialog;

  private DialogToolboxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llDrawing, @NonNull LinearLayout llHelp,
      @NonNull RelativeLayout rlDialog, @NonNull RelativeLayout rlHomedialog) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llDrawing = llDrawing;
    this.llHelp = llHelp;
    this.rlDialog = rlDialog;
    this.rlHomedialog = rlHomedialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogToolboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogToolboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root for bind; parent only provides
    // layout params unless attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_toolbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogToolboxBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The capitalised ids are distinct constants from any lowercase ids in other bindings, since
      // Java field names are case-sensitive; the layout must spell them this way.
      id = R.id.iv_Close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_Close;
      LinearLayout llClose = rootView.findViewById(id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_Drawing;
      LinearLayout llDrawing = rootView.findViewById(id);
      if (llDrawing == null) {
        break missingId;
      }

      id = R.id.ll_Help;
      LinearLayout llHelp = rootView.findViewById(id);
      if (llHelp == null) {
        break missingId;
      }

      // A RelativeLayout here, so a layout giving rl_dialog another type throws ClassCastException
      // at this assignment.
      id = R.id.rl_dialog;
      RelativeLayout rlDialog = rootView.findViewById(id);
      if (rlDialog == null) {
        break missingId;
      }

      // Cast after all five lookups succeed, so a wrong root type surfaces as ClassCastException
      // rather than a missing-view error.
      RelativeLayout rlHomedialog = (RelativeLayout) rootView;

      return new DialogToolboxBinding((RelativeLayout) rootView, ivClose, llClose, llDrawing,
          llHelp, rlDialog, rlHomedialog);
    }
    // Example: if ll_Help is absent, iv_Close through ll_Drawing pass, and the message names
    // ll_Help from the id set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
