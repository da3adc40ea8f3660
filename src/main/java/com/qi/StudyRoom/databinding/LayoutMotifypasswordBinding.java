/*
 * Gives typed access to the layout_motifypassword views under a LinearLayout root: four EditTexts,
 * an ImageView and a TextView. Callers inflate through either inflate overload or hand an already
 * inflated view to bind, and both paths end in bind, which finds every child by id before
 * constructing the object. Because the constructor is private and bind refuses to return with a
 * child missing, every public field of an instance is non-null and fixed for its lifetime.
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

public final class LayoutMotifypasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edConfirmPwd;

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

  private LayoutMotifypasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edConfirmPwd, @NonNull EditText edRegisterPhoneLogin,
      @NonNull EditText edRegisterPwd, @NonNull ImageView imvForgetReturn,
      @NonNull EditText loginEdCodeLogin, @NonNull TextView tvRegisterBtn) {
    this.rootView = rootView;
    this.edConfirmPwd = edConfirmPwd;
    this.edRegisterPhoneLogin = edRegisterPhoneLogin;
    this.edRegisterPwd = edRegisterPwd;
    this.imvForgetReturn = imvForgetReturn;
    this.loginEdCodeLogin = loginEdCodeLogin;
    this.tvRegisterBtn = tvRegisterBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMotifypasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means layout attributes on the layout's root that need a parent's
    // LayoutParams are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMotifypasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_motifypassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMotifypasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // id is set before each lookup so that, at a break, it still holds the id that failed; if
      // ed_register_pwd is missing, the lookups of ed_confirm_pwd and ed_register_phone_login have
      // passed and the error names ed_register_pwd.
      id = R.id.ed_confirm_pwd;
      // findViewById searches rootView and its descendants; a view with this id but a different
      // class causes ClassCastException at this assignment.
      EditText edConfirmPwd = rootView.findViewById(id);
      if (edConfirmPwd == null) {
        break missingId;
      }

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

      return new LayoutMotifypasswordBinding((LinearLayout) rootView, edConfirmPwd,
          edRegisterPhoneLogin, edRegisterPwd, imvForgetReturn, loginEdCodeLogin, tvRegisterBtn);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
