/*
 * Binds the activity_preciselearn layout: eighteen view fields in all, seventeen found by id under
 * the root, and one, rlBg, that is the root RelativeLayout itself. The inflate overloads create
 * the tree and pass it to bind, which checks each id in order and throws a NullPointerException
 * naming the first absent one. Only a complete set reaches the private constructor. Because rlBg
 * and rootView are the same object, getRoot() and the rlBg field return one view, and changes made
 * through either show on both.
 */
package com.qi.StudyRoom.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.MarqueeTextView;

/**
 * Every public field is non-null in any instance, since bind is the only way to construct one and
 * returns only after all lookups succeed.
 */
public final class ActivityPreciselearnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flContentCeping;

    @NonNull
    public final ImageView ivBackCeping;

    /**
     * Typed TextView; bind assigns the iv_subject view into a TextView, so that id must belong to
     * a text view.
     */
    @NonNull
    public final TextView ivSubject;

    @NonNull
    public final LinearLayout layoutZhang;

    @NonNull
    public final LinearLayout llChapter;

    @NonNull
    public final LinearLayout llJie;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final LinearLayout llTest;

    @NonNull
    public final RelativeLayout rlBack;

    /**
     * Same object as rootView: bind reuses the root instead of looking this up by id, so no null
     * check applies to it.
     */
    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final RelativeLayout rlTop;

    /**
     * Typed LinearLayout, matching what bind assigns for the rl_ZjSelect view.
     */
    @NonNull
    public final LinearLayout rlZjSelect;

    /**
     * bind assigns the tv_book view into this MarqueeTextView field, so that view must be of that
     * class or the assignment throws ClassCastException.
     */
    @NonNull
    public final MarqueeTextView tvBook;

    @NonNull
    public final TextView tvChapter;

    @NonNull
    public final TextView tvEnglish;

    @NonNull
    public final TextView tvJieTitle;

    @NonNull
    public final TextView tvMainTitle;

    @NonNull
    public final TextView tvTest;

    /**
     * Private, with nineteen parameters in the same order as the fields; bind passes the root
     * twice, first as rootView and again as rlBg.
     */
    private ActivityPreciselearnBinding(@NonNull RelativeLayout rootView,
                                        @NonNull FrameLayout flContentCeping, @NonNull ImageView ivBackCeping,
                                        @NonNull TextView ivSubject, @NonNull LinearLayout layoutZhang,
                                        @NonNull LinearLayout llChapter, @NonNull LinearLayout llJie, @NonNull LinearLayout llSelect,
                                        @NonNull LinearLayout llTest, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBg,
                                        @NonNull RelativeLayout rlTop, @NonNull LinearLayout rlZjSelect,
                                        @NonNull MarqueeTextView tvBook, @NonNull TextView tvChapter, @NonNull TextView tvEnglish,
                                        @NonNull TextView tvJieTitle, @NonNull TextView tvMainTitle, @NonNull TextView tvTest) {
        this.rootView = rootView;
        this.flContentCeping = flContentCeping;
        this.ivBackCeping = ivBackCeping;
        this.ivSubject = ivSubject;
        this.layoutZhang = layoutZhang;
        this.llChapter = llChapter;
        this.llJie = llJie;
        this.llSelect = llSelect;
        this.llTest = llTest;
        this.rlBack = rlBack;
        this.rlBg = rlBg;
        this.rlTop = rlTop;
        this.rlZjSelect = rlZjSelect;
        this.tvBook = tvBook;
        this.tvChapter = tvChapter;
        this.tvEnglish = tvEnglish;
        this.tvJieTitle = tvJieTitle;
        this.tvMainTitle = tvMainTitle;
        this.tvTest = tvTest;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreciselearnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreciselearnBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that parent only supplies layout parameters.
        // Attaching happens through addView when requested, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_preciselearn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @SuppressLint("MissingId")
    @NonNull
    public static ActivityPreciselearnBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup skip the constructor with a single break, while
        // id keeps the failing value for the error message below.
        missingId: {
            id = R.id.fl_content_ceping;
            FrameLayout flContentCeping = rootView.findViewById(id);
            if (flContentCeping == null) {
                break missingId;
            }

            id = R.id.iv_back_ceping;
            ImageView ivBackCeping = rootView.findViewById(id);
            if (ivBackCeping == null) {
                break missingId;
            }

            id = R.id.iv_subject;
            TextView ivSubject = rootView.findViewById(id);
            if (ivSubject == null) {
                break missingId;
            }

            id = R.id.layout_Zhang;
            LinearLayout layoutZhang = rootView.findViewById(id);
            if (layoutZhang == null) {
                break missingId;
            }

            id = R.id.ll_chapter;
            LinearLayout llChapter = rootView.findViewById(id);
            if (llChapter == null) {
                break missingId;
            }

            id = R.id.ll_jie;
            LinearLayout llJie = rootView.findViewById(id);
            if (llJie == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = rootView.findViewById(id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.ll_test;
            LinearLayout llTest = rootView.findViewById(id);
            if (llTest == null) {
                break missingId;
            }

            id = R.id.rl_Back;
            RelativeLayout rlBack = rootView.findViewById(id);
            if (rlBack == null) {
                break missingId;
            }

            // This cast runs in the middle of the lookup sequence, so a root that is not a
            // RelativeLayout throws ClassCastException here before rl_top and the later ids are
            // checked.
            RelativeLayout rlBg = (RelativeLayout) rootView;

            id = R.id.rl_top;
            RelativeLayout rlTop = rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rl_ZjSelect;
            LinearLayout rlZjSelect = rootView.findViewById(id);
            if (rlZjSelect == null) {
                break missingId;
            }

            id = R.id.tv_book;
            MarqueeTextView tvBook = rootView.findViewById(id);
            if (tvBook == null) {
                break missingId;
            }

            id = R.id.tv_chapter;
            TextView tvChapter = rootView.findViewById(id);
            if (tvChapter == null) {
                break missingId;
            }

            id = R.id.tv_English;
            TextView tvEnglish = rootView.findViewById(id);
            if (tvEnglish == null) {
                break missingId;
            }

            id = R.id.tv_JieTitle;
            TextView tvJieTitle = rootView.findViewById(id);
            if (tvJieTitle == null) {
                break missingId;
            }

            id = R.id.tv_MainTitle;
            TextView tvMainTitle = rootView.findViewById(id);
            if (tvMainTitle == null) {
                break missingId;
            }

            // This is the last check in the order. If tv_test alone is absent, sixteen lookups
            // pass, id is left at R.id.tv_test, and the exception names it.
            id = R.id.tv_test;
            TextView tvTest = rootView.findViewById(id);
            if (tvTest == null) {
                break missingId;
            }

            // rlBg appears twice because the root doubles as the background view; the constructor
            // stores it in both rootView and rlBg.
            return new ActivityPreciselearnBinding(rlBg, flContentCeping, ivBackCeping, ivSubject, layoutZhang,
                    llChapter, llJie, llSelect, llTest, rlBack, rlBg, rlTop, rlZjSelect, tvBook, tvChapter, tvEnglish,
                    tvJieTitle, tvMainTitle, tvTest);
        }
        // getResourceName resolves id to its full resource name, so the message reads "Missing
        // required view with ID: " followed by that name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
