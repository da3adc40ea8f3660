/*
 * Inflates the item_xuekewangknowledge layout, or binds an existing view tree of it, and exposes
 * its RelativeLayout root and three children as final fields. Both inflate overloads delegate to
 * bind, which fills every field or throws, so callers can use the fields without null checks.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ItemXuekewangknowledgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlKnowlegeItem;

  @NonNull
  public final TextView tvItemGelingzsdNum;

  @NonNull
  public final TextView tvItemGelingzsdTitle;

  private ItemXuekewangknowledgeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlKnowlegeItem, @NonNull TextView tvItemGelingzsdNum,
      @NonNull TextView tvItemGelingzsdTitle) {
    this.rootView = rootView;
    this.rlKnowlegeItem = rlKnowlegeItem;
    this.tvItemGelingzsdNum = tvItemGelingzsdNum;
    this.tvItemGelingzsdTitle = tvItemGelingzsdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXuekewangknowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXuekewangknowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without attaching it; attaching, when asked, happens separately below.
    View root = inflater.inflate(R.layout.item_xuekewangknowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXuekewangknowledgeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // A failed lookup jumps to the code after this block with id holding the id that was just
    // tried; for instance if only tv_item_gelingzsd_title is absent, the thrown message names that
    // entry.
    missingId: {
      id = R.id.rl_knowlege_item;
      RelativeLayout rlKnowlegeItem = rootView.findViewById(id);
      if (rlKnowlegeItem == null) {
        break missingId;
      }

      id = R.id.tv_item_gelingzsd_num;
      TextView tvItemGelingzsdNum = rootView.findViewById(id);
      if (tvItemGelingzsdNum == null) {
        break missingId;
      }

      id = R.id.tv_item_gelingzsd_title;
      TextView tvItemGelingzsdTitle = rootView.findViewById(id);
      if (tvItemGelingzsdTitle == null) {
        break missingId;
      }

      return new ItemXuekewangknowledgeBinding((RelativeLayout) rootView, rlKnowlegeItem,
          tvItemGelingzsdNum, tvItemGelingzsdTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
