/*
 * Gives typed access to the dialog_accredit layout, whose RelativeLayout root holds two Buttons
 * and two TextViews. bind finds the four children by id in field order and throws a
 * NullPointerException naming the first one missing. When all are found, it passes them with the
 * cast root to the private constructor. Either inflate method leads into bind.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

/**
 * A view binding class for the layout {@code dialog_accredit.xml}.
 * Usages of this binding class can replace {@code findViewById} method calls.
 */
public final class DialogAccreditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXieyi;

  private DialogAccreditBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnSure, @NonNull TextView tvTitle, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnSure = btnSure;
    this.tvTitle = tvTitle;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAccreditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built without attaching; the parent, if given, only supplies layout params. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_accredit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAccreditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so a break leaves id pointing at the failing
      // view. If btn_no is missing, the three other lookups are skipped.
      id = R.id.btn_no;
      Button btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_Xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new DialogAccreditBinding((RelativeLayout) rootView, btnNo, btnSure, tvTitle,
          tvXieyi);
    }
    // Resolves the failed id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
