/*
 * Binds the layout_register views under a FrameLayout root: three EditTexts and three TextViews.
 * The static inflate overloads create the tree from layout_register and delegate to bind, which
 * finds each child by id, stops at the first missing one and throws with its resource name. A
 * returned binding therefore holds six non-null children that are the same objects as in the view
 * tree, so changes made through its fields act on the live views.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class LayoutRegisterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edRegisterPhone;

  @NonNull
  public final EditText edRegisterPwd;

  @NonNull
  public final EditText loginEdCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegisterBtn;

  @NonNull
  public final TextView tvRegisterCode;

  private LayoutRegisterBinding(@NonNull FrameLayout rootView, @NonNull EditText edRegisterPhone,
      @NonNull EditText edRegisterPwd, @NonNull EditText loginEdCode, @NonNull TextView tvLogin,
      @NonNull TextView tvRegisterBtn, @NonNull TextView tvRegisterCode) {
    this.rootView = rootView;
    this.edRegisterPhone = edRegisterPhone;
    this.edRegisterPwd = edRegisterPwd;
    this.loginEdCode = loginEdCode;
    this.tvLogin = tvLogin;
    this.tvRegisterBtn = tvRegisterBtn;
    this.tvRegisterCode = tvRegisterCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so this call returns the inflated root rather than parent, which
    // is what bind expects.
    View root = inflater.inflate(R.layout.layout_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants; if two views share an id, the first
      // one found is bound.
      id = R.id.ed_register_phone;
      EditText edRegisterPhone = rootView.findViewById(id);
      if (edRegisterPhone == null) {
        break missingId;
      }

      id = R.id.ed_register_pwd;
      EditText edRegisterPwd = rootView.findViewById(id);
      if (edRegisterPwd == null) {
        break missingId;
      }

      id = R.id.login_ed_code;
      EditText loginEdCode = rootView.findViewById(id);
      if (loginEdCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register_btn;
      TextView tvRegisterBtn = rootView.findViewById(id);
      if (tvRegisterBtn == null) {
        break missingId;
      }

      id = R.id.tv_register_code;
      TextView tvRegisterCode = rootView.findViewById(id);
      if (tvRegisterCode == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; swapping two of the same type, such as the
      // EditTexts, would compile but bind fields to the wrong views.
      return new LayoutRegisterBinding((FrameLayout) rootView, edRegisterPhone, edRegisterPwd,
          loginEdCode, tvLogin, tvRegisterBtn, tvRegisterCode);
    }
    // Only a break reaches this line, and id then holds the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
