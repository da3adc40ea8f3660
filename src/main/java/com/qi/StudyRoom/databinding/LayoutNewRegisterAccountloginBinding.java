/*
 * Binds the layout_new_register_accountlogin views under a FrameLayout root: a CheckBox, two
 * EditTexts and three TextViews, exposed as public final fields. inflate creates the view tree and
 * passes it to bind, while bind can also wrap a tree built elsewhere; either way bind must find
 * all six children by id or it throws. The fields are assigned once in the private constructor, so
 * callers work with the same view objects that sit in the hierarchy.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class LayoutNewRegisterAccountloginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbXy;

  @NonNull
  public final EditText edRegisterPhoneLogin;

  @NonNull
  public final EditText loginEdCodeLogin;

  @NonNull
  public final TextView tvAccountTip;

  @NonNull
  public final TextView tvRegisterBtn;

  @NonNull
  public final TextView tvXy;

  private LayoutNewRegisterAccountloginBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbXy, @NonNull EditText edRegisterPhoneLogin,
      @NonNull EditText loginEdCodeLogin, @NonNull TextView tvAccountTip,
      @NonNull TextView tvRegisterBtn, @NonNull TextView tvXy) {
    this.rootView = rootView;
    this.cbXy = cbXy;
    this.edRegisterPhoneLogin = edRegisterPhoneLogin;
    this.loginEdCodeLogin = loginEdCodeLogin;
    this.tvAccountTip = tvAccountTip;
    this.tvRegisterBtn = tvRegisterBtn;
    this.tvXy = tvXy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewRegisterAccountloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewRegisterAccountloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the inflater returns the layout's own root rather than the
    // parent, which bind needs; the addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.layout_new_register_accountlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewRegisterAccountloginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cb_Xy;
      // Lookups run in field order, cb_Xy first, so when several children are absent the error
      // reports only the earliest one in this sequence.
      CheckBox cbXy = rootView.findViewById(id);
      if (cbXy == null) {
        break missingId;
      }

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

      id = R.id.tv_register_btn;
      TextView tvRegisterBtn = rootView.findViewById(id);
      if (tvRegisterBtn == null) {
        break missingId;
      }

      id = R.id.tv_Xy;
      TextView tvXy = rootView.findViewById(id);
      if (tvXy == null) {
        break missingId;
      }

      // The root is not checked by id; it must be a FrameLayout or this cast throws
      // ClassCastException.
      return new LayoutNewRegisterAccountloginBinding((FrameLayout) rootView, cbXy,
          edRegisterPhoneLogin, loginEdCodeLogin, tvAccountTip, tvRegisterBtn, tvXy);
    }
    // Resolves the id left by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
