/*
 * Gives typed access to ten views of the activity_play layout: a MyJZvdStd view, book and teacher
 * images, two LinearLayouts, a RecyclerView and four TextViews. Both inflate overloads funnel into
 * bind, which looks each view up by id in a fixed order. bind stops at the first view that is
 * missing and reports its resource name in a NullPointerException. Only when all ten are found
 * does bind call the private constructor, so every public field of a returned instance is non-null
 * and lies under the same root RelativeLayout.
 */
package com.qi.StudyRoom.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.mingshi.vedioplayer.MyJZvdStd;

/**
 * All fields are final and assigned once, so binding a new view tree needs a new call to bind or
 * inflate.
 */
public final class ActivityPlayBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field is typed LinearLayout, and bind assigns the iv_back_play view into that type, so
     * that view must be a LinearLayout or the assignment throws ClassCastException.
     */
    @NonNull
    public final LinearLayout ivBackPlay;

    @NonNull
    public final ImageView ivBookimg;

    @NonNull
    public final ImageView ivTeacher;

    @NonNull
    public final MyJZvdStd jzPlay;

    @NonNull
    public final LinearLayout llBookinfo;

    /**
     * Typed RecyclerView; its id is rlClasslist, written without underscores unlike the other ids
     * looked up here.
     */
    @NonNull
    public final RecyclerView rlClasslist;

    @NonNull
    public final TextView tvBookname;

    @NonNull
    public final TextView tvClasslist;

    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final TextView tvInfoContent;

    private ActivityPlayBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout ivBackPlay,
                                @NonNull ImageView ivBookimg, @NonNull ImageView ivTeacher, @NonNull MyJZvdStd jzPlay,
                                @NonNull LinearLayout llBookinfo, @NonNull RecyclerView rlClasslist, @NonNull TextView tvBookname,
                                @NonNull TextView tvClasslist, @NonNull TextView tvInfo, @NonNull TextView tvInfoContent) {
        this.rootView = rootView;
        this.ivBackPlay = ivBackPlay;
        this.ivBookimg = ivBookimg;
        this.ivTeacher = ivTeacher;
        this.jzPlay = jzPlay;
        this.llBookinfo = llBookinfo;
        this.rlClasslist = rlClasslist;
        this.tvBookname = tvBookname;
        this.tvClasslist = tvClasslist;
        this.tvInfo = tvInfo;
        this.tvInfoContent = tvInfoContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout parameters until it
        // is attached somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Passing false keeps inflate from attaching; the addView below does that instead, so
        // attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("MissingId")
    @NonNull
    public static ActivityPlayBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id pointing at the missing
        // view. For example, if ll_bookinfo is absent, the first four lookups succeed, id is
        // R.id.ll_bookinfo when the block exits, and the exception names that entry.
        missingId: {
            id = R.id.iv_back_play;
            LinearLayout ivBackPlay = rootView.findViewById(id);
            if (ivBackPlay == null) {
                break missingId;
            }

            id = R.id.iv_bookimg;
            ImageView ivBookimg = rootView.findViewById(id);
            if (ivBookimg == null) {
                break missingId;
            }

            id = R.id.iv_teacher;
            ImageView ivTeacher = rootView.findViewById(id);
            if (ivTeacher == null) {
                break missingId;
            }

            id = R.id.jz_play;
            // findViewById returns its result cast to the assigned type, so a jz_play view that is
            // not a MyJZvdStd fails with ClassCastException here rather than reaching the null
            // check.
            MyJZvdStd jzPlay = rootView.findViewById(id);
            if (jzPlay == null) {
                break missingId;
            }

            id = R.id.ll_bookinfo;
            LinearLayout llBookinfo = rootView.findViewById(id);
            if (llBookinfo == null) {
                break missingId;
            }

            id = R.id.rlClasslist;
            RecyclerView rlClasslist = rootView.findViewById(id);
            if (rlClasslist == null) {
                break missingId;
            }

            id = R.id.tv_bookname;
            TextView tvBookname = rootView.findViewById(id);
            if (tvBookname == null) {
                break missingId;
            }

            id = R.id.tv_classlist;
            TextView tvClasslist = rootView.findViewById(id);
            if (tvClasslist == null) {
                break missingId;
            }

            id = R.id.tv_info;
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null) {
                break missingId;
            }

            id = R.id.tv_info_content;
            TextView tvInfoContent = rootView.findViewById(id);
            if (tvInfoContent == null) {
                break missingId;
            }

            // rootView itself is cast rather than looked up, so the layout's top element must be a
            // RelativeLayout.
            return new ActivityPlayBinding((RelativeLayout) rootView, ivBackPlay, ivBookimg, ivTeacher, jzPlay,
                    llBookinfo, rlClasslist, tvBookname, tvClasslist, tvInfo, tvInfoContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
