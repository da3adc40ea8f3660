/*
 * Binds fragment_choosequestion, a LinearLayout root holding two CheckBoxes and two TextViews, to
 * typed fields. Either inflate overload builds the tree and calls bind, which checks each id in
 * turn and throws on the first one that is absent. Once built, the holder exposes the views as
 * public final fields and the root through getRoot.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class FragmentChoosequestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbQuestion;

  @NonNull
  public final CheckBox cbQuestionAnserwer;

  @NonNull
  public final TextView tvChQCancel;

  @NonNull
  public final TextView tvChQSure;

  private FragmentChoosequestionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbQuestion, @NonNull CheckBox cbQuestionAnserwer,
      @NonNull TextView tvChQCancel, @NonNull TextView tvChQSure) {
    this.rootView = rootView;
    this.cbQuestion = cbQuestion;
    this.cbQuestionAnserwer = cbQuestionAnserwer;
    this.tvChQCancel = tvChQCancel;
    this.tvChQSure = tvChQSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosequestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosequestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; the manual addView below
    // means attachToParent true with a null parent fails.
    View root = inflater.inflate(R.layout.fragment_choosequestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosequestionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it on the first missing view. For
    // example, if cb_question_anserwer is absent, cb_question has already been found, the two
    // TextViews are never searched, and the error names cb_question_anserwer.
    missingId: {
      id = R.id.cb_question;
      CheckBox cbQuestion = rootView.findViewById(id);
      if (cbQuestion == null) {
        break missingId;
      }

      id = R.id.cb_question_anserwer;
      CheckBox cbQuestionAnserwer = rootView.findViewById(id);
      if (cbQuestionAnserwer == null) {
        break missingId;
      }

      id = R.id.tv_ch_q_cancel;
      TextView tvChQCancel = rootView.findViewById(id);
      if (tvChQCancel == null) {
        break missingId;
      }

      id = R.id.tv_ch_q_sure;
      TextView tvChQSure = rootView.findViewById(id);
      if (tvChQSure == null) {
        break missingId;
      }

      // All four views were found; the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new FragmentChoosequestionBinding((LinearLayout) rootView, cbQuestion,
          cbQuestionAnserwer, tvChQCancel, tvChQSure);
    }
    // Converts the failing id to its resource name for the message; this path runs only after a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
