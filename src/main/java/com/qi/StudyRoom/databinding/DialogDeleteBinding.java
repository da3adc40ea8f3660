/*
 * Binds the dialog_delete layout, giving typed access to its cancel and confirm buttons, image and
 * title text. inflate creates the view tree and bind looks up the four children by id. If any is
 * missing, bind throws a NullPointerException naming the first missing id. Instances are immutable
 * once built and are created only through bind.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

@SuppressWarnings("NullableProblems")
public final class DialogDeleteBinding implements ViewBinding {
  /**
   * The layout root; unlike several sibling dialogs, it is not also exposed as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final TextView tvTitle;

  private DialogDeleteBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSure, @NonNull ImageView ivBook, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.ivBook = ivBook;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only provides layout params; the addView below attaches it on
    // request and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id, and later lookups
    // are skipped.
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

      // A view of a class other than ImageView under iv_book throws ClassCastException at this
      // assignment.
      id = R.id.iv_book;
      ImageView ivBook = rootView.findViewById(id);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws ClassCastException.
      return new DialogDeleteBinding((LinearLayout) rootView, btnCancel, btnSure, ivBook, tvTitle);
    }
    // Turns the stored id into its resource name so the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
