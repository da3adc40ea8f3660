/*
 * Binds the fragment_info_user_phone layout. inflate builds the tree and passes its root to bind,
 * which fetches the EditText et_phone and the TextView tv_phone and wraps them with the root
 * RelativeLayout. A null lookup stops bind at once with a NullPointerException naming the missing
 * id; et_phone is checked first, so if both are missing the message names et_phone.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class FragmentInfoUserPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvPhone;

  private FragmentInfoUserPhoneBinding(@NonNull RelativeLayout rootView, @NonNull EditText etPhone,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoUserPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoUserPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. The optional parent only lends layout params, and addView does the
    // attaching when asked, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_info_user_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoUserPhoneBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_phone;
      EditText etPhone = (EditText) rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      // tv_phone is the same id constant the user binding uses; the search here covers only this
      // rootView.
      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentInfoUserPhoneBinding((RelativeLayout) rootView, etPhone, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
