/*
 * Wraps the view_loading layout, a LinearLayout holding a Button, an animated LVEatBeans view from
 * the loading-view library and a TextView. Both inflate overloads end in bind, which finds the
 * three children in order. The holder is created only when all three are present, and callers then
 * reach the views through its public fields.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ldoublem.loadingviewlib.view.LVEatBeans;
import com.qi.StudyRoom.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonTestLoading;

  /**
   * Although the name suggests an image, the field is typed as the library's LVEatBeans view, and
   * that is the type bind expects under imageViewTestLoading.
   */
  @NonNull
  public final LVEatBeans imageViewTestLoading;

  @NonNull
  public final TextView textViewMessage;

  private ViewLoadingBinding(@NonNull LinearLayout rootView, @NonNull Button buttonTestLoading,
      @NonNull LVEatBeans imageViewTestLoading, @NonNull TextView textViewMessage) {
    this.rootView = rootView;
    this.buttonTestLoading = buttonTestLoading;
    this.imageViewTestLoading = imageViewTestLoading;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and false leaves the view detached. The
    // view is attached below if requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.buttonTestLoading;
      Button buttonTestLoading = rootView.findViewById(id);
      if (buttonTestLoading == null) {
        break missingId;
      }

      id = R.id.imageViewTestLoading;
      // The result of findViewById is cast to LVEatBeans by type inference. If the layout puts a
      // different view type under this id, a ClassCastException is thrown here instead of the
      // missing-view exception.
      LVEatBeans imageViewTestLoading = rootView.findViewById(id);
      if (imageViewTestLoading == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TextView textViewMessage = rootView.findViewById(id);
      if (textViewMessage == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; a different root type throws
      // ClassCastException.
      return new ViewLoadingBinding((LinearLayout) rootView, buttonTestLoading,
          imageViewTestLoading, textViewMessage);
    }
    // id names the last lookup tried, which is the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
