/*
 * Exposes the four required views of the activity_take_photo_add_ct layout (an ImageView, a
 * RecyclerView and two TextViews) as final fields under a LinearLayout root. Either inflate
 * overload builds the layout and delegates to bind, which looks up btn_close, rv_subject,
 * tv_source and tv_sure in that order. The first id not found under the root ends the sequence and
 * is reported by resource name in a NullPointerException, so a half-filled binding is never
 * returned.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityTakePhotoAddCtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    /**
     * Only the RecyclerView itself is bound; no adapter or layout manager is set on it in this
     * class.
     */
    @NonNull
    public final RecyclerView rvSubject;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvSure;

    private ActivityTakePhotoAddCtBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnClose, @NonNull RecyclerView rvSubject,
            @NonNull TextView tvSource, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.rvSubject = rvSubject;
        this.tvSource = tvSource;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTakePhotoAddCtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTakePhotoAddCtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // This false is independent of attachToParent: the view is added with addView afterwards,
        // which keeps the inflate result equal to the layout root.
        View root = inflater.inflate(R.layout.activity_take_photo_add_ct, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTakePhotoAddCtBinding bind(@NonNull View rootView) {
        int id;
        // If rv_subject is missing, btn_close is found first, id is then set to R.id.rv_subject,
        // the null check breaks out here, and the message names rv_subject; tv_source and tv_sure
        // are never looked up.
        missingId: {
            id = R.id.btn_close;
            ImageView btnClose = rootView.findViewById(id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.rv_subject;
            RecyclerView rvSubject = rootView.findViewById(id);
            if (rvSubject == null) {
                break missingId;
            }

            id = R.id.tv_source;
            TextView tvSource = rootView.findViewById(id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = rootView.findViewById(id);
            if (tvSure == null) {
                break missingId;
            }

            return new ActivityTakePhotoAddCtBinding((LinearLayout) rootView, btnClose, rvSubject,
                    tvSource, tvSure);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
