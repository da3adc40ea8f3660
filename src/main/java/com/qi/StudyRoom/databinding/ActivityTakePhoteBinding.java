/*
 * Gives typed access to the views of the activity_take_phote layout. inflate builds the layout and
 * hands its root to bind, which looks up fifteen required child ids beneath that root and stores
 * the results in final fields. bind accepts only a complete tree: the first id it cannot find
 * stops the lookups and is reported by resource name in a NullPointerException. getRoot returns
 * the same root view that bind received, cast to RelativeLayout, so the layout's top element must
 * be a RelativeLayout.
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

public final class ActivityTakePhoteBinding implements ViewBinding {
    /**
     * Held privately and exposed only through getRoot; its static type matches the cast in bind,
     * so a layout with another root class fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field, and the local variable of the same name in bind, share the name of the
     * CropImageView class; inside bind, once the local is declared, a qualified name such as
     * CropImageView.X resolves to the variable rather than the type.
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
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor stores them without further checks.
     */
    private ActivityTakePhoteBinding(@NonNull RelativeLayout rootView,
            @NonNull CropImageView CropImageView, @NonNull ImageView btnClose,
            @NonNull ImageView btnClosecropper, @NonNull ImageView btnShutter,
            @NonNull ImageView btnStartcropper, @NonNull CameraPreview cameraPreview,
            @NonNull TextView cropHint, @NonNull RelativeLayout cropperLayout,
            @NonNull TextView hint, @NonNull RelativeLayout rlBottom,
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
     * Inflates with no parent, so the layout root gets no parent-derived LayoutParams and the
     * caller must attach getRoot() itself.
     */
    @NonNull
    public static ActivityTakePhoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is fixed at false so that LayoutInflater.inflate returns the layout's own root
     * rather than parent, which is the view bind needs; attaching, when requested, happens
     * afterwards through addView. parent may be null only when attachToParent is false, since it
     * is dereferenced otherwise.
     */
    @NonNull
    public static ActivityTakePhoteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_take_phote, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTakePhoteBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Each lookup that returns null breaks out of this labeled block and skips the
        // constructor; checks run in field order and stop at the first gap, so only one missing id
        // is reported even if several are absent.
        missingId: {
            id = R.id.CropImageView;
            // findViewById is generic, so this assignment casts the result; a view of another
            // class under this id throws ClassCastException instead of reaching the null check.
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

            // Reached only when all fifteen lookups succeeded; the root cast happens here, after
            // the children are found.
            return new ActivityTakePhoteBinding((RelativeLayout) rootView, CropImageView, btnClose,
                    btnClosecropper, btnShutter, btnStartcropper, cameraPreview, cropHint,
                    cropperLayout, hint, rlBottom, rlShaixuan, takePhotoLayout, tvShaixuan,
                    viewFocus, viewLines);
        }
        // For example, if btn_shutter is absent while the four earlier lookups succeeded, id still
        // holds R.id.btn_shutter and the message ends with ':id/btn_shutter'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
