/*
 * Binds the activity_knowlege_videoandtest layout to typed references, among them two image views,
 * a FrameLayout container and a title text view. Both inflate overloads build the tree and call
 * bind. bind resolves every child by id in a fixed order and, only if none is absent, wraps them
 * in a new instance. Otherwise it throws a NullPointerException carrying the resource name of the
 * first id that could not be found.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityKnowlegeVideoandtestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnKnowlegeClass;

  @NonNull
  public final ImageView btnKnowlegeTest;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivBackCeping;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LinearLayout rlLeft;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Reachable only through bind, which supplies all nine views after null-checking each child, so
   * none of the fields is ever null.
   */
  private ActivityKnowlegeVideoandtestBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnKnowlegeClass, @NonNull ImageView btnKnowlegeTest,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView ivBackCeping,
      @NonNull RelativeLayout rlBack, @NonNull LinearLayout rlLeft,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.btnKnowlegeClass = btnKnowlegeClass;
    this.btnKnowlegeTest = btnKnowlegeTest;
    this.fragmentContainer = fragmentContainer;
    this.ivBackCeping = ivBackCeping;
    this.rlBack = rlBack;
    this.rlLeft = rlLeft;
    this.titleBar = titleBar;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKnowlegeVideoandtestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root is returned unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowlegeVideoandtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater but attachToRoot is false, so the returned view is this
    // layout's root and its layout attributes still become parameters for that parent.
    View root = inflater.inflate(R.layout.activity_knowlege_videoandtest, parent, false);
    if (attachToParent) {
      // Manual attachment happens only on request, which requires the parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowlegeVideoandtestBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into id, so a break always leaves the id of the view that
    // was just found missing. For example, if fragment_container is absent, id holds that id and
    // the later lookups never run.
    missingId: {
      id = R.id.btn_knowlege_class;
      ImageView btnKnowlegeClass = rootView.findViewById(id);
      if (btnKnowlegeClass == null) {
        break missingId;
      }

      id = R.id.btn_knowlege_test;
      ImageView btnKnowlegeTest = rootView.findViewById(id);
      if (btnKnowlegeTest == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_back_ceping;
      ImageView ivBackCeping = rootView.findViewById(id);
      if (ivBackCeping == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_Left;
      LinearLayout rlLeft = rootView.findViewById(id);
      if (rlLeft == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_MainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      // The root is cast here without a lookup; a root of another type throws ClassCastException
      // even though every child was found.
      return new ActivityKnowlegeVideoandtestBinding((RelativeLayout) rootView, btnKnowlegeClass,
          btnKnowlegeTest, fragmentContainer, ivBackCeping, rlBack, rlLeft, titleBar, tvMainTitle);
    }
    // Builds the message from the resource name of id, giving the package:type/name form instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
