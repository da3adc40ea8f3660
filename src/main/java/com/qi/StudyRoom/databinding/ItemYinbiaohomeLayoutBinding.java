/*
 * Inflates the item_yinbiaohome_layout layout and binds its RelativeLayout root and one ImageView
 * child to typed fields. The rlBg field is not looked up but is the root itself, so rootView and
 * rlBg refer to the same object.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ItemYinbiaohomeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout rlBg;

  private ItemYinbiaohomeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull RelativeLayout rlBg) {
    this.rootView = rootView;
    this.img = img;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYinbiaohomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYinbiaohomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_yinbiaohome_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYinbiaohomeLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last id tried so the resource name of a missing img can be put in the exception
    // message; img is the only child looked up.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The root is reused as rlBg; a root of any type other than RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      return new ItemYinbiaohomeLayoutBinding((RelativeLayout) rootView, img, rlBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
