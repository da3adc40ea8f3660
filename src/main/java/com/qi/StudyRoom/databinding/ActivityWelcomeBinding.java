/*
 * Wraps the activity_welcome layout, which binds no child views, so the binding holds only its
 * ConstraintLayout root. inflate builds the layout and calls bind, which rejects a null root and
 * casts any other root to ConstraintLayout.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityWelcomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityWelcomeBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With no child ids to check, this explicit null test is the only validation; a root of
     * another class throws ClassCastException at the cast instead.
     */
    @NonNull
    public static ActivityWelcomeBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityWelcomeBinding((ConstraintLayout) rootView);
    }
}
