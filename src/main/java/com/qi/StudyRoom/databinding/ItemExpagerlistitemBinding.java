/*
 * Holds direct references to the five children of a list row: a CheckBox and four text views
 * inside a RelativeLayout. Both inflate overloads build the row and pass it to bind. bind finds
 * each child by id in a fixed order and returns a binding only when every lookup succeeds. A
 * failed lookup jumps out of the labeled block with id still set to the missing view, and that
 * view's resource name becomes the message of a NullPointerException. Callers set row content
 * through the public fields and attach the row through getRoot.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ItemExpagerlistitemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbItemExpagerbox;

  @NonNull
  public final TextView tvItemExpagertitle;

  @NonNull
  public final TextView tvItemExpagertype;

  @NonNull
  public final TextView tvItemExpageryear;

  @NonNull
  public final TextView tvItemNum;

  private ItemExpagerlistitemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbItemExpagerbox, @NonNull TextView tvItemExpagertitle,
      @NonNull TextView tvItemExpagertype, @NonNull TextView tvItemExpageryear,
      @NonNull TextView tvItemNum) {
    this.rootView = rootView;
    this.cbItemExpagerbox = cbItemExpagerbox;
    this.tvItemExpagertitle = tvItemExpagertitle;
    this.tvItemExpagertype = tvItemExpagertype;
    this.tvItemExpageryear = tvItemExpageryear;
    this.tvItemNum = tvItemNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpagerlistitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false, so the row has no layout
    // parameters until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpagerlistitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expagerlistitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpagerlistitemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // This order decides which name is reported when several ids are absent. With both
    // tv_item_expagertype and tv_item_num missing, only tv_item_expagertype appears in the
    // exception.
    missingId: {
      id = R.id.cb_item_expagerbox;
      CheckBox cbItemExpagerbox = rootView.findViewById(id);
      if (cbItemExpagerbox == null) {
        break missingId;
      }

      id = R.id.tv_item_expagertitle;
      TextView tvItemExpagertitle = rootView.findViewById(id);
      if (tvItemExpagertitle == null) {
        break missingId;
      }

      id = R.id.tv_item_expagertype;
      TextView tvItemExpagertype = rootView.findViewById(id);
      if (tvItemExpagertype == null) {
        break missingId;
      }

      id = R.id.tv_item_expageryear;
      TextView tvItemExpageryear = rootView.findViewById(id);
      if (tvItemExpageryear == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      TextView tvItemNum = rootView.findViewById(id);
      if (tvItemNum == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null. The root must be a RelativeLayout, or
      // the cast throws ClassCastException.
      return new ItemExpagerlistitemBinding((RelativeLayout) rootView, cbItemExpagerbox,
          tvItemExpagertitle, tvItemExpagertype, tvItemExpageryear, tvItemNum);
    }
    // getResourceName throws Resources.NotFoundException if the resources of rootView do not know
    // the id; that exception then replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
