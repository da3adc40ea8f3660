/*
 * Holds typed references to the views of the activity_pin_du layout so callers use fields instead
 * of repeated lookups. Both inflate overloads end in bind, which finds the back image, the two
 * header RelativeLayouts, the two RecyclerViews and the title TextView under the root. bind
 * constructs the object only once all six are present. Fields are final and set once in the
 * private constructor, so a binding always refers to the one view tree it was built from, and
 * getRoot hands back that tree's top RelativeLayout.
 */
package com.qi.StudyRoom.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

/**
 * Every public field is non-null in any instance, because bind refuses to build one while any
 * lookup returns null.
 */
public final class ActivityPinDuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBackCeping;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvMulu;

    @NonNull
    public final RecyclerView rvVideoList;

    @NonNull
    public final TextView tvMainTitle;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null.
     */
    private ActivityPinDuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackCeping,
                                 @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvMulu,
                                 @NonNull RecyclerView rvVideoList, @NonNull TextView tvMainTitle) {
        this.rootView = rootView;
        this.ivBackCeping = ivBackCeping;
        this.rlBack = rlBack;
        this.rlTop = rlTop;
        this.rvMulu = rvMulu;
        this.rvVideoList = rvVideoList;
        this.tvMainTitle = tvMainTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPinDuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is always inflated with attachToParent false, so parent only supplies layout
     * parameters. When the caller asks to attach, the root is added afterwards with addView, which
     * requires parent to be non-null in that case.
     */
    @NonNull
    public static ActivityPinDuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pin_du, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("MissingId")
    @NonNull
    public static ActivityPinDuBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the lookup that failed.
        int id;
        missingId: {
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

            id = R.id.rl_top;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_Mulu;
            RecyclerView rvMulu = rootView.findViewById(id);
            if (rvMulu == null) {
                break missingId;
            }

            id = R.id.rv_VideoList;
            RecyclerView rvVideoList = rootView.findViewById(id);
            if (rvVideoList == null) {
                break missingId;
            }

            id = R.id.tv_MainTitle;
            TextView tvMainTitle = rootView.findViewById(id);
            if (tvMainTitle == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a RelativeLayout; any other root
            // type fails here with ClassCastException.
            return new ActivityPinDuBinding((RelativeLayout) rootView, ivBackCeping, rlBack, rlTop, rvMulu,
                    rvVideoList, tvMainTitle);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the missing entry, such as rl_top, rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
