/*
 * Binds a LinearLayout row whose one required child is the text view tv_knowledgelist_title.
 * inflate builds the row and passes it to bind. bind returns a binding holding the root and that
 * text view, or throws a NullPointerException naming the id when it is absent.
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

public final class ItemKnowledgepointlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKnowledgelistTitle;

  private ItemKnowledgepointlistBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvKnowledgelistTitle) {
    this.rootView = rootView;
    this.tvKnowledgelistTitle = tvKnowledgelistTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgepointlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgepointlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView below does so when asked, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_knowledgepointlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgepointlistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Only one id is checked, so any exit from this block concerns tv_knowledgelist_title.
    missingId: {
      id = R.id.tv_knowledgelist_title;
      TextView tvKnowledgelistTitle = rootView.findViewById(id);
      if (tvKnowledgelistTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here even though the title
      // view was found.
      return new ItemKnowledgepointlistBinding((LinearLayout) rootView, tvKnowledgelistTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
