/*
 * Binds the fragment_bk_startbk layout to typed fields: a RelativeLayout root holding a
 * RelativeLayout, an EmptyLayout, two TextViews and a WebView. Both inflate overloads end in bind,
 * which looks up each view by id once. After that, callers use the public final fields and getRoot
 * and never search the tree again.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;

public final class FragmentBkStartbkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlBd;

  @NonNull
  public final EmptyLayout rlBg;

  @NonNull
  public final TextView tvBd;

  @NonNull
  public final TextView tvTupu;

  @NonNull
  public final WebView wvBg;

  private FragmentBkStartbkBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlBd,
      @NonNull EmptyLayout rlBg, @NonNull TextView tvBd, @NonNull TextView tvTupu,
      @NonNull WebView wvBg) {
    this.rootView = rootView;
    this.rlBd = rlBd;
    this.rlBg = rlBg;
    this.tvBd = tvBd;
    this.tvTupu = tvTupu;
    this.wvBg = wvBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBkStartbkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBkStartbkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here; with attachToParent true and a
    // null parent, addView throws.
    View root = inflater.inflate(R.layout.fragment_bk_startbk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBkStartbkBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the first view
    // that was not found. Views after that one are never searched. For example, a missing tv_bd
    // leaves id set to R.id.tv_bd.
    missingId: {
      id = R.id.rl_bd;
      RelativeLayout rlBd = rootView.findViewById(id);
      if (rlBd == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      EmptyLayout rlBg = rootView.findViewById(id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_bd;
      TextView tvBd = rootView.findViewById(id);
      if (tvBd == null) {
        break missingId;
      }

      id = R.id.tv_tupu;
      TextView tvTupu = rootView.findViewById(id);
      if (tvTupu == null) {
        break missingId;
      }

      id = R.id.wv_bg;
      WebView wvBg = rootView.findViewById(id);
      if (wvBg == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the view
      // given to bind is not a RelativeLayout.
      return new FragmentBkStartbkBinding((RelativeLayout) rootView, rlBd, rlBg, tvBd, tvTupu,
          wvBg);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
