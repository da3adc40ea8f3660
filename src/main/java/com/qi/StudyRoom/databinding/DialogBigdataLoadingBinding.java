/*
 * Binds the dialog_bigdata_loading layout, whose root is a RelativeLayout, to typed fields for its
 * loading image and title text. inflate builds the view tree and hands it to bind, which looks up
 * both children by id and throws a NullPointerException naming the first one missing.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

@SuppressWarnings("NullableProblems")
public final class DialogBigdataLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final TextView tvTitle;

  private DialogBigdataLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoading, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigdataLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigdataLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching defers attachment to the explicit addView below, which runs only
    // when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bigdata_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigdataLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_Loading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's root is a RelativeLayout; any other root type
      // throws ClassCastException.
      return new DialogBigdataLoadingBinding((RelativeLayout) rootView, ivLoading, tvTitle);
    }
    // id still holds the value set just before the failed lookup, e.g. tv_Title when only the
    // title view is absent, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
