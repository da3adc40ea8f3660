/*
 * Binds the activity_take_phote_result layout, a LinearLayout root holding an ImageView and a
 * WebView, to final fields. inflate builds the tree and passes its root to bind, which finds
 * iv_back and then webview; the first one missing ends the lookups and raises a
 * NullPointerException carrying that id's resource name.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityTakePhoteResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final WebView webview;

    private ActivityTakePhoteResultBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack, @NonNull WebView webview) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTakePhoteResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTakePhoteResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the returned view is the layout root; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_take_phote_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTakePhoteResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            // Only reached when both lookups found views; the cast requires the layout root to be
            // a LinearLayout.
            return new ActivityTakePhoteResultBinding((LinearLayout) rootView, ivBack, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
