/*
 * Binds fragment_change_theme to a RadioGroup, four RadioButtons and the RelativeLayout root. bind
 * checks the group and buttons by id in a fixed order and throws on the first one that is absent.
 * rlBg is not looked up but taken from the root. As a result rlBg and getRoot return the same
 * object, and a change made through either is seen through both.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class FragmentChangeThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbHong;

  @NonNull
  public final RadioButton rbHuang;

  @NonNull
  public final RadioButton rbLan;

  @NonNull
  public final RadioButton rbLv;

  @NonNull
  public final RelativeLayout rlBg;

  private FragmentChangeThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbHong, @NonNull RadioButton rbHuang,
      @NonNull RadioButton rbLan, @NonNull RadioButton rbLv, @NonNull RelativeLayout rlBg) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbHong = rbHong;
    this.rbHuang = rbHuang;
    this.rbLan = rbLan;
    this.rbLv = rbLv;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params; attaching happens below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeThemeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path while id still holds the id
    // just tried. A missing rb_lan, for example, ends the search with id equal to R.id.rb_lan, and
    // rb_lv is never looked for.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_hong;
      RadioButton rbHong = rootView.findViewById(id);
      if (rbHong == null) {
        break missingId;
      }

      id = R.id.rb_huang;
      RadioButton rbHuang = rootView.findViewById(id);
      if (rbHuang == null) {
        break missingId;
      }

      id = R.id.rb_lan;
      RadioButton rbLan = rootView.findViewById(id);
      if (rbLan == null) {
        break missingId;
      }

      id = R.id.rb_lv;
      RadioButton rbLv = rootView.findViewById(id);
      if (rbLv == null) {
        break missingId;
      }

      // The root view itself carries the rl_bg id
      RelativeLayout rlBg = (RelativeLayout) rootView;

      // rootView is passed twice, as the root and as rlBg. Both casts throw ClassCastException if
      // the view given to bind is not a RelativeLayout.
      return new FragmentChangeThemeBinding((RelativeLayout) rootView, radioGroup, rbHong, rbHuang,
          rbLan, rbLv, rlBg);
    }
    // Reached only through a break, so id is one of the five ids checked above and the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
