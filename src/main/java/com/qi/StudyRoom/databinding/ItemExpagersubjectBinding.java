/*
 * Binds a layout with a LinearLayout root and one required text view, tv_exp_subject. inflate
 * builds the tree and calls bind. bind looks that view up and either returns a binding holding
 * both views or throws a NullPointerException naming the missing id.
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

public final class ItemExpagersubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExpSubject;

  private ItemExpagersubjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExpSubject) {
    this.rootView = rootView;
    this.tvExpSubject = tvExpSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpagersubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpagersubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view is attached below when attachToParent
    // is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_expagersubject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpagersubjectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, the exception after the block can only ever name tv_exp_subject.
    missingId: {
      id = R.id.tv_exp_subject;
      TextView tvExpSubject = rootView.findViewById(id);
      if (tvExpSubject == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the text view may sit at any depth under it because
      // findViewById searches descendants.
      return new ItemExpagersubjectBinding((LinearLayout) rootView, tvExpSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
