/*
 * Binds the layout_register_accountlogin views under a FrameLayout root: two EditTexts and four
 * TextViews. Every path to an instance goes through bind, which resolves each child by id in a
 * fixed order and throws NullPointerException naming the first id it cannot find. inflate adds the
 * new tree to parent itself only when attachToParent is true, so callers choose whether the
 * binding's root enters the parent's hierarchy.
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

public final class LayoutRegisterAccountloginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edRegisterPhoneLogin;

  @NonNull
  public final EditText loginEdCodeLogin;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvForgetpwd;

  @NonNull
  public final TextView tvPhoneTip;

  @NonNull
  public final TextView tvRegisterBtn;

  private LayoutRegisterAccountloginBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edRegisterPhoneLogin, @NonNull EditText loginEdCodeLogin,
      @NonNull TextView tvAccountTip, @NonNull TextView tvForgetpwd, @NonNull TextView tvPhoneTip,
      @NonNull TextView tvRegisterBtn) {
    this.rootView = rootView;
    this.edRegisterPhoneLogin = edRegisterPhoneLogin;
    this.loginEdCodeLogin = loginEdCodeLogin;
    this.tvAccountTip = tvAccountTip;
    this.tvForgetpwd = tvForgetpwd;
    this.tvPhoneTip = tvPhoneTip;
    this.tvRegisterBtn = tvRegisterBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegisterAccountloginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root is inflated without parent LayoutParams and stays
    // detached until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegisterAccountloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_register_accountlogin, parent, false);
    // Requires a non-null parent; with attachToParent true and no parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegisterAccountloginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Example: if tv_phone_tip is absent, the first four lookups succeed, id is then
      // R.id.tv_phone_tip, the break skips the constructor, and the exception text ends with that
      // id's resource name.
      id = R.id.ed_register_phone_login;
      EditText edRegisterPhoneLogin = rootView.findViewById(id);
      if (edRegisterPhoneLogin == null) {
        break missingId;
      }

      id = R.id.login_ed_code_login;
      EditText loginEdCodeLogin = rootView.findViewById(id);
      if (loginEdCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_account_tip;
      TextView tvAccountTip = rootView.findViewById(id);
      if (tvAccountTip == null) {
        break missingId;
      }

      id = R.id.tv_forgetpwd;
      TextView tvForgetpwd = rootView.findViewById(id);
      if (tvForgetpwd == null) {
        break missingId;
      }

      id = R.id.tv_phone_tip;
      TextView tvPhoneTip = rootView.findViewById(id);
      if (tvPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_register_btn;
      TextView tvRegisterBtn = rootView.findViewById(id);
      if (tvRegisterBtn == null) {
        break missingId;
      }

      // All six lookups have passed, so every field handed to the constructor is non-null; the
      // FrameLayout cast throws ClassCastException for any other root type.
      return new LayoutRegisterAccountloginBinding((FrameLayout) rootView, edRegisterPhoneLogin,
          loginEdCodeLogin, tvAccountTip, tvForgetpwd, tvPhoneTip, tvRegisterBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
