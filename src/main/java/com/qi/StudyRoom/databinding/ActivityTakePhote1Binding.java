/*
 * Binds the views of the activity_take_phote1 layout to final fields: a CropImageView, a
 * CameraPreview, a FocusView, a ReferenceLine, and ImageView, TextView and RelativeLayout
 * children. Both inflate methods inflate the layout and then call bind; bind can also wrap a root
 * that is already inflated. bind checks sixteen ids in a fixed order and stops at the first absent
 * one. It builds the object only when all are found, with the root cast to RelativeLayout.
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

import com.edmodo.cropper.CropImageView;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.camear.CameraPreview;
import com.qi.TFSystem.camear.FocusView;
import com.qi.TFSystem.camear.ReferenceLine;

/**
 * The constructor is private, so bind is the only way to create an instance, and every public
 * field is therefore non-null. The fields are final and never change after construction.
 */
public final class ActivityTakePhote1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field has the same name as its class. Where a simple name could mean either, Java picks
   * the variable, so inside this class CropImageView in an expression refers to this field.
   */
  @NonNull
  public final CropImageView CropImageView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnClosecropper;

  @NonNull
  public final ImageView btnShutter;

  @NonNull
  public final ImageView btnStartcropper;

  @NonNull
  public final CameraPreview cameraPreview;

  @NonNull
  public final TextView cropHint;

  @NonNull
  public final RelativeLayout cropperLayout;

  @NonNull
  public final TextView hint;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlShaixuan;

  @NonNull
  public final RelativeLayout takePhotoLayout;

  @NonNull
  public final TextView tvShaixuan;

  @NonNull
  public final FocusView viewFocus;

  @NonNull
  public final ReferenceLine viewLines;

  /**
   * Copies the views that bind found, with no checks. The parameter order must follow the call in
   * bind; several adjacent parameters share a type, so a swap would not be caught at compile time.
   */
  private ActivityTakePhote1Binding(@NonNull RelativeLayout rootView,
      @NonNull CropImageView CropImageView, @NonNull ImageView btnClose,
      @NonNull ImageView btnClosecropper, @NonNull ImageView btnShutter,
      @NonNull ImageView btnStartcropper, @NonNull CameraPreview cameraPreview,
      @NonNull TextView cropHint, @NonNull RelativeLayout cropperLayout, @NonNull TextView hint,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlShaixuan, @NonNull RelativeLayout takePhotoLayout,
      @NonNull TextView tvShaixuan, @NonNull FocusView viewFocus,
      @NonNull ReferenceLine viewLines) {
    this.rootView = rootView;
    this.CropImageView = CropImageView;
    this.btnClose = btnClose;
    this.btnClosecropper = btnClosecropper;
    this.btnShutter = btnShutter;
    this.btnStartcropper = btnStartcropper;
    this.cameraPreview = cameraPreview;
    this.cropHint = cropHint;
    this.cropperLayout = cropperLayout;
    this.hint = hint;
    this.rlBottom = rlBottom;
    this.rlPhone = rlPhone;
    this.rlShaixuan = rlShaixuan;
    this.takePhotoLayout = takePhotoLayout;
    this.tvShaixuan = tvShaixuan;
    this.viewFocus = viewFocus;
    this.viewLines = viewLines;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout attributes are not applied against a container, and the
   * view is returned unattached.
   */
  @NonNull
  public static ActivityTakePhote1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhote1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens explicitly below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_phote1, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when findViewById returns null the break
   * leaves that id for the throw. Example: if take_photo_layout is absent, the twelve earlier
   * lookups succeed, the thirteenth breaks, and the message names take_photo_layout.
   */
  @NonNull
  public static ActivityTakePhote1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.CropImageView;
      CropImageView CropImageView = rootView.findViewById(id);
      if (CropImageView == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_closecropper;
      ImageView btnClosecropper = rootView.findViewById(id);
      if (btnClosecropper == null) {
        break missingId;
      }

      id = R.id.btn_shutter;
      ImageView btnShutter = rootView.findViewById(id);
      if (btnShutter == null) {
        break missingId;
      }

      id = R.id.btn_startcropper;
      ImageView btnStartcropper = rootView.findViewById(id);
      if (btnStartcropper == null) {
        break missingId;
      }

      id = R.id.cameraPreview;
      CameraPreview cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.crop_hint;
      TextView cropHint = rootView.findViewById(id);
      if (cropHint == null) {
        break missingId;
      }

      id = R.id.cropper_layout;
      RelativeLayout cropperLayout = rootView.findViewById(id);
      if (cropperLayout == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_shaixuan;
      RelativeLayout rlShaixuan = rootView.findViewById(id);
      if (rlShaixuan == null) {
        break missingId;
      }

      id = R.id.take_photo_layout;
      RelativeLayout takePhotoLayout = rootView.findViewById(id);
      if (takePhotoLayout == null) {
        break missingId;
      }

      id = R.id.tv_shaixuan;
      TextView tvShaixuan = rootView.findViewById(id);
      if (tvShaixuan == null) {
        break missingId;
      }

      id = R.id.view_focus;
      FocusView viewFocus = rootView.findViewById(id);
      if (viewFocus == null) {
        break missingId;
      }

      id = R.id.view_lines;
      ReferenceLine viewLines = rootView.findViewById(id);
      if (viewLines == null) {
        break missingId;
      }

      // Reached only when all sixteen views are found. The root is cast only here, so a root that
      // is not a RelativeLayout throws ClassCastException only after every lookup has succeeded.
      return new ActivityTakePhote1Binding((RelativeLayout) rootView, CropImageView, btnClose,
          btnClosecropper, btnShutter, btnStartcropper, cameraPreview, cropHint, cropperLayout,
          hint, rlBottom, rlPhone, rlShaixuan, takePhotoLayout, tvShaixuan, viewFocus, viewLines);
    }
    // getResourceName converts the id left by the break into a package:id/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
