/*
 * Gives direct field access to the seven children of a RelativeLayout item: six text views and a
 * LinearLayout, item_page_top. Both inflate overloads lead to bind, which checks the ids in a
 * fixed order from item_chakan to item_year. It stops at the first id findViewById cannot find. A
 * complete set yields a binding whose fields stay bound to those views. Otherwise the missing id's
 * resource name becomes the message of a NullPointerException.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ItemPageExaminationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemChakan;

  @NonNull
  public final TextView itemGrade;

  @NonNull
  public final LinearLayout itemPageTop;

  @NonNull
  public final TextView itemQuestionCount;

  @NonNull
  public final TextView itemSubject;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemYear;

  private ItemPageExaminationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemChakan, @NonNull TextView itemGrade,
      @NonNull LinearLayout itemPageTop, @NonNull TextView itemQuestionCount,
      @NonNull TextView itemSubject, @NonNull TextView itemTitle, @NonNull TextView itemYear) {
    this.rootView = rootView;
    this.itemChakan = itemChakan;
    this.itemGrade = itemGrade;
    this.itemPageTop = itemPageTop;
    this.itemQuestionCount = itemQuestionCount;
    this.itemSubject = itemSubject;
    this.itemTitle = itemTitle;
    this.itemYear = itemYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPageExaminationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPageExaminationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so attachToParent with a null
    // parent throws there.
    View root = inflater.inflate(R.layout.item_page_examination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPageExaminationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of lookups fixes the reported id. A layout missing item_grade and item_year
    // reports item_grade, the earlier of the two.
    missingId: {
      id = R.id.item_chakan;
      TextView itemChakan = rootView.findViewById(id);
      if (itemChakan == null) {
        break missingId;
      }

      id = R.id.item_grade;
      TextView itemGrade = rootView.findViewById(id);
      if (itemGrade == null) {
        break missingId;
      }

      // itemPageTop is assigned as a LinearLayout, so a view with this id of another class fails
      // with ClassCastException instead of the missing-view exception.
      id = R.id.item_page_top;
      LinearLayout itemPageTop = rootView.findViewById(id);
      if (itemPageTop == null) {
        break missingId;
      }

      id = R.id.item_question_count;
      TextView itemQuestionCount = rootView.findViewById(id);
      if (itemQuestionCount == null) {
        break missingId;
      }

      id = R.id.item_subject;
      TextView itemSubject = rootView.findViewById(id);
      if (itemSubject == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_year;
      TextView itemYear = rootView.findViewById(id);
      if (itemYear == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, and the root must be a RelativeLayout for
      // this cast.
      return new ItemPageExaminationBinding((RelativeLayout) rootView, itemChakan, itemGrade,
          itemPageTop, itemQuestionCount, itemSubject, itemTitle, itemYear);
    }
    // Built from id as left by the failed lookup; getResourceName gives the full
    // package:type/entry form of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
