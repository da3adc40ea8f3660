/*
 * Binds the activity_take_photo_show_croppered layout: a LinearLayout root with three ImageViews
 * and one TextView, found by the ids image, image2, image3 and text. inflate builds the tree and
 * calls bind, which requires each id to resolve to a view of the declared class and throws a
 * NullPointerException naming the first id that does not resolve. Fields are final and set once in
 * the private constructor, so a binding always refers to the views of a single root.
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
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityTakePhotoShowCropperedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    @NonNull
    public final TextView text;

    private ActivityTakePhotoShowCropperedBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView image, @NonNull ImageView image2, @NonNull ImageView image3,
            @NonNull TextView text) {
        this.rootView = rootView;
        this.image = image;
        this.image2 = image2;
        this.image3 = image3;
        this.text = text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root keeps no parent LayoutParams and is not attached anywhere.
     */
    @NonNull
    public static ActivityTakePhotoShowCropperedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTakePhotoShowCropperedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_take_photo_show_croppered, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTakePhotoShowCropperedBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run as image, image2, image3, text; id always holds the id being looked up,
        // which is what the error path reads after a break.
        missingId: {
            id = R.id.image;
            ImageView image = rootView.findViewById(id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = rootView.findViewById(id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = rootView.findViewById(id);
            if (image3 == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            return new ActivityTakePhotoShowCropperedBinding((LinearLayout) rootView, image, image2,
                    image3, text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
