/*
 * Binds the activity_test layout, whose RelativeLayout root must contain one TextView with id
 * tv_Xy. inflate builds the tree and calls bind, which returns a binding when that view is found
 * and otherwise throws a NullPointerException carrying the resource name of tv_Xy.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityTestBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvXy;

    private ActivityTestBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvXy) {
        this.rootView = rootView;
        this.tvXy = tvXy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTestBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The id's mixed case must match R exactly; a layout that renames it makes this lookup
            // return null and bind throw.
            id = R.id.tv_Xy;
            TextView tvXy = rootView.findViewById(id);
            if (tvXy == null) {
                break missingId;
            }

            return new ActivityTestBinding((RelativeLayout) rootView, tvXy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
