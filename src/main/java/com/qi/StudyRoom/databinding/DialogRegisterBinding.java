/*
 * Binds the dialog_register layout, a LinearLayout root, to typed fields for two EditTexts, an
 * ImageView and two TextViews. Either inflate overload builds the tree and calls bind, which a
 * caller can also use on a view inflated elsewhere. bind resolves the five children by ID in field
 * order and stops at the first missing one, throwing with its resource name.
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

public final class DialogRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields expose the views directly. Reading or changing their contents is left to callers,
   * and the binding keeps no copy of any text.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhonenum;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final TextView tvGetcode;

  @NonNull
  public final TextView tvSure;

  private DialogRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPhonenum, @NonNull ImageView ivWx, @NonNull TextView tvGetcode,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPhonenum = etPhonenum;
    this.ivWx = ivWx;
    this.tvGetcode = tvGetcode;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is detached and lacks container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here affects only layout params. Attaching is done below by addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // Lookups follow field order: et_code, et_phonenum, iv_wx, tv_getcode, tv_sure. If iv_wx is
    // missing, both EditTexts are found first and the exception names R.id.iv_wx.
    missingId: {
      id = R.id.et_code;
      EditText etCode = (EditText) rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phonenum;
      EditText etPhonenum = (EditText) rootView.findViewById(id);
      if (etPhonenum == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = (ImageView) rootView.findViewById(id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.tv_getcode;
      TextView tvGetcode = (TextView) rootView.findViewById(id);
      if (tvGetcode == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after every lookup returned a view. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new DialogRegisterBinding((LinearLayout) rootView, etCode, etPhonenum, ivWx, tvGetcode,
          tvSure);
    }
    // The int ID left by the break is turned into its package:type/entry name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
