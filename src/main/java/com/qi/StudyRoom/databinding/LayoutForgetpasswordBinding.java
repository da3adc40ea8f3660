/*
 * Inflates the layout_forgetpassword layout and binds its LinearLayout root and six children,
 * three EditTexts, an ImageView and two TextViews, to final fields. Both inflate overloads pass
 * through bind, which resolves the six children in a fixed order and either builds the binding or
 * throws, so no field of a returned binding is null.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class LayoutForgetpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edRegisterPhoneLogin;

  @NonNull
  public final EditText edRegisterPwd;

  @NonNull
  public final ImageView imvForgetReturn;

  @NonNull
  public final EditText loginEdCodeLogin;

  @NonNull
  public final TextView tvRegisterBtn;

  @NonNull
  public final TextView tvRegisterCodeLogin;

  private LayoutForgetpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edRegisterPhoneLogin, @NonNull EditText edRegisterPwd,
      @NonNull ImageView imvForgetReturn, @NonNull EditText loginEdCodeLogin,
      @NonNull TextView tvRegisterBtn, @NonNull TextView tvRegisterCodeLogin) {
    this.rootView = rootView;
    this.edRegisterPhoneLogin = edRegisterPhoneLogin;
    this.edRegisterPwd = edRegisterPwd;
    this.imvForgetReturn = imvForgetReturn;
    this.loginEdCodeLogin = loginEdCodeLogin;
    this.tvRegisterBtn = tvRegisterBtn;
    this.tvRegisterCodeLogin = tvRegisterCodeLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutForgetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutForgetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself, which is what bind
    // must receive; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_forgetpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutForgetpasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups go in the order listed; each failure breaks out with id at the id just tried, so
    // with the first three found and login_ed_code_login absent, the message names
    // login_ed_code_login and the later views are never searched.
    missingId: {
      id = R.id.ed_register_phone_login;
      EditText edRegisterPhoneLogin = rootView.findViewById(id);
      if (edRegisterPhoneLogin == null) {
        break missingId;
      }

      id = R.id.ed_register_pwd;
      EditText edRegisterPwd = rootView.findViewById(id);
      if (edRegisterPwd == null) {
        break missingId;
      }

      id = R.id.imv_forget_return;
      ImageView imvForgetReturn = rootView.findViewById(id);
      if (imvForgetReturn == null) {
        break missingId;
      }

      id = R.id.login_ed_code_login;
      EditText loginEdCodeLogin = rootView.findViewById(id);
      if (loginEdCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_register_btn;
      TextView tvRegisterBtn = rootView.findViewById(id);
      if (tvRegisterBtn == null) {
        break missingId;
      }

      id = R.id.tv_register_code_login;
      TextView tvRegisterCodeLogin = rootView.findViewById(id);
      if (tvRegisterCodeLogin == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the layout root is another type;
      // the arguments follow the constructor's parameter order.
      return new LayoutForgetpasswordBinding((LinearLayout) rootView, edRegisterPhoneLogin,
          edRegisterPwd, imvForgetReturn, loginEdCodeLogin, tvRegisterBtn, tvRegisterCodeLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
