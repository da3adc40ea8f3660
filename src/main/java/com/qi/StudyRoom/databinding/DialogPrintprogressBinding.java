/*
 * Binds the dialog_printprogress layout, a LinearLayout root, to typed fields for an
 * UpdateProgress view and two TextViews. inflate reads the layout and delegates to bind. bind
 * finds each child by ID in field order and fails with the name of the first missing ID.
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
import com.qi.TFSystem.widget.UpdateProgress;

public final class DialogPrintprogressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as UpdateProgress from another package, so the view at this ID must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final UpdateProgress printprogress;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTip;

  private DialogPrintprogressBinding(@NonNull LinearLayout rootView,
      @NonNull UpdateProgress printprogress, @NonNull TextView tvSure, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.printprogress = printprogress;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrintprogressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrintprogressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only provides layout params. Attaching is done by addView below
    // and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_printprogress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrintprogressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.printprogress;
      // The cast is applied to findViewById's result. A null passes the cast and is caught by the
      // check below, while a view of the wrong class throws at the cast.
      UpdateProgress printprogress = (UpdateProgress) rootView.findViewById(id);
      if (printprogress == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = (TextView) rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the view handed to bind is not a
      // LinearLayout.
      return new DialogPrintprogressBinding((LinearLayout) rootView, printprogress, tvSure, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id naming the first lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
