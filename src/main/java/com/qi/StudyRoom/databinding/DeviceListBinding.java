/*
 * Gives typed access to the device_list layout. Its LinearLayout root holds two ImageViews, a
 * nested LinearLayout, a RelativeLayout and a RecyclerView. bind looks up the five children by id
 * in field order and throws a NullPointerException naming the first id it cannot find. When all
 * are found, it passes them with the cast root to the private constructor. Both inflate methods
 * end in bind.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

/**
 * A view binding class for the layout {@code device_list.xml}.
 * Usages of this binding class can replace {@code findViewById} method calls.
 */
public final class DeviceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view under button_scan must be an ImageView or a subclass. An
   * android.widget.Button there would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final ImageView buttonScan;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNodevice;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvDevices;

  private DeviceListBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonScan,
      @NonNull ImageView ivBack, @NonNull LinearLayout llNodevice, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvDevices) {
    this.rootView = rootView;
    this.buttonScan = buttonScan;
    this.ivBack = ivBack;
    this.llNodevice = llNodevice;
    this.rlTitle = rlTitle;
    this.rvDevices = rvDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using parent only for layout params. The addView below attaches only on
    // request, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListBinding bind(@NonNull View rootView) {
    // Declared outside the block so the failed lookup's id can still be read after a break.
    int id;
    missingId: {
      id = R.id.button_scan;
      ImageView buttonScan = rootView.findViewById(id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_nodevice;
      LinearLayout llNodevice = rootView.findViewById(id);
      if (llNodevice == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_devices;
      RecyclerView rvDevices = rootView.findViewById(id);
      if (rvDevices == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Other types fail this cast with ClassCastException, and
      // only once every lookup has passed.
      return new DeviceListBinding((LinearLayout) rootView, buttonScan, ivBack, llNodevice, rlTitle,
          rvDevices);
    }
    // For example, when only rv_devices is absent, id still equals R.id.rv_devices here and the
    // message names it by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
