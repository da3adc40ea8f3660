/*
 * Binds the dialog_kc layout, whose root is a RelativeLayout, to typed fields for its two buttons.
 * Both inflate overloads build the view tree and end in bind. A view inflated elsewhere can be
 * passed to bind directly. bind finds each required child by ID and returns an immutable holder,
 * or throws naming the first child that is absent.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class DialogKcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnGiveup;

  /**
   * Not looked up by ID: bind assigns the root itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlDialog;

  private DialogKcBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnGiveup, @NonNull RelativeLayout rlDialog) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnGiveup = btnGiveup;
    this.rlDialog = rlDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogKcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogKcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since false keeps the view detached. Attaching is
    // done by addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_kc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogKcBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // Lookups run in field order. If btn_giveup is missing, btn_continue is found first, then the
    // break leaves id at R.id.btn_giveup for the message.
    missingId: {
      id = R.id.btn_continue;
      Button btnContinue = (Button) rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btn_giveup;
      Button btnGiveup = (Button) rootView.findViewById(id);
      if (btnGiveup == null) {
        break missingId;
      }

      // No ID check covers this cast. A root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlDialog = (RelativeLayout) rootView;

      return new DialogKcBinding((RelativeLayout) rootView, btnContinue, btnGiveup, rlDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
