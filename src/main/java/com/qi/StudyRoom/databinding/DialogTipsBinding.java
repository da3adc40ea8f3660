/*
 * Binds the dialog_tips layout, a LinearLayout root with one confirm button and a title TextView.
 * The inflate overloads inflate the layout and pass the root to bind, which can also be called on
 * any inflated view. bind throws a NullPointerException naming btn_sure or tv_title, whichever is
 * missing first. Otherwise it returns a holder of final references.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class DialogTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final TextView tvTitle;

  private DialogTipsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root; a true attachToParent
    // then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // btn_sure is checked before tv_title, so if both are absent the message names btn_sure.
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

      // rootView must be a LinearLayout; the cast comes after both lookups, so another root type
      // throws ClassCastException.
      return new DialogTipsBinding((LinearLayout) rootView, btnSure, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
