/*
 * Binds the views of the activity_bindingbook_old layout to typed final fields. inflate inflates
 * that layout and passes the result to bind, and bind can also be called on a tree inflated
 * elsewhere. bind finds fourteen required views under the root in a fixed order and returns a
 * binding only when all of them are present. Otherwise it throws a NullPointerException naming the
 * first missing id. Unlike ActivityBindingbookBinding, this class keeps the root only in rootView,
 * with no second public field for it.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.CostumSpinner;
import com.qi.TFSystem.widget.EmptyLayout;

public final class ActivityBindingbookOldBinding implements ViewBinding {
    @NonNull
    public final EmptyLayout elDownload;
    @NonNull
    public final ImageView ivBackMain;
    @NonNull
    public final ImageView ivKxtip;
    @NonNull
    public final LinearLayout ivReturn;
    @NonNull
    public final LinearLayout llBook;
    @NonNull
    public final LinearLayout llList;
    @NonNull
    public final ListView lvPress;
    @NonNull
    public final RelativeLayout rlBar;
    @NonNull
    public final RecyclerView rvBook;
    @NonNull
    public final CostumSpinner spGrade;
    @NonNull
    public final CostumSpinner spSubject;
    @NonNull
    public final SpringView spview;
    @NonNull
    public final TextView tvBook;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final RelativeLayout rootView;

    private ActivityBindingbookOldBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout elDownload, @NonNull ImageView ivBackMain, @NonNull ImageView ivKxtip, @NonNull LinearLayout ivReturn, @NonNull LinearLayout llBook, @NonNull LinearLayout llList, @NonNull ListView lvPress, @NonNull RelativeLayout rlBar, @NonNull RecyclerView rvBook, @NonNull CostumSpinner spGrade, @NonNull CostumSpinner spSubject, @NonNull SpringView spview, @NonNull TextView tvBook, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.elDownload = elDownload;
        this.ivBackMain = ivBackMain;
        this.ivKxtip = ivKxtip;
        this.ivReturn = ivReturn;
        this.llBook = llBook;
        this.llList = llList;
        this.lvPress = lvPress;
        this.rlBar = rlBar;
        this.rvBook = rvBook;
        this.spGrade = spGrade;
        this.spSubject = spSubject;
        this.spview = spview;
        this.tvBook = tvBook;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same RelativeLayout on every call: the object bind was given.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBindingbookOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only when attachToParent is false; otherwise parent.addView throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityBindingbookOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_bindingbook_old, parent, false);
        // The explicit addView keeps root as the inflated layout root. Passing true to the
        // inflater instead would return the parent, and bind would then search and cast that
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindingbookOldBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so a failure names exactly the first missing view.
        // Views later in the order are not looked for.
        int id = R.id.el_download;
        EmptyLayout elDownload = (EmptyLayout) rootView.findViewById(R.id.el_download);
        if (elDownload != null) {
            id = R.id.iv_back_main;
            ImageView ivBackMain = (ImageView) rootView.findViewById(R.id.iv_back_main);
            if (ivBackMain != null) {
                id = R.id.iv_kxtip;
                ImageView ivKxtip = (ImageView) rootView.findViewById(R.id.iv_kxtip);
                if (ivKxtip != null) {
                    id = R.id.iv_return;
                    LinearLayout ivReturn = (LinearLayout) rootView.findViewById(R.id.iv_return);
                    if (ivReturn != null) {
                        id = R.id.ll_book;
                        LinearLayout llBook = (LinearLayout) rootView.findViewById(R.id.ll_book);
                        if (llBook != null) {
                            id = R.id.ll_list;
                            LinearLayout llList = (LinearLayout) rootView.findViewById(R.id.ll_list);
                            if (llList != null) {
                                id = R.id.lv_press;
                                ListView lvPress = (ListView) rootView.findViewById(R.id.lv_press);
                                if (lvPress != null) {
                                    id = R.id.rl_bar;
                                    // The casts are not checked against the layout. A view of
                                    // another class under one of these ids raises
                                    // ClassCastException, not the missing-view error.
                                    RelativeLayout rlBar = (RelativeLayout) rootView.findViewById(R.id.rl_bar);
                                    if (rlBar != null) {
                                        id = R.id.rv_book;
                                        RecyclerView rvBook = (RecyclerView) rootView.findViewById(R.id.rv_book);
                                        if (rvBook != null) {
                                            id = R.id.sp_grade;
                                            CostumSpinner spGrade = (CostumSpinner) rootView.findViewById(R.id.sp_grade);
                                            if (spGrade != null) {
                                                id = R.id.sp_subject;
                                                CostumSpinner spSubject = (CostumSpinner) rootView.findViewById(R.id.sp_subject);
                                                if (spSubject != null) {
                                                    id = R.id.spview;
                                                    SpringView spview = (SpringView) rootView.findViewById(R.id.spview);
                                                    if (spview != null) {
                                                        id = R.id.tv_book;
                                                        TextView tvBook = (TextView) rootView.findViewById(R.id.tv_book);
                                                        if (tvBook != null) {
                                                            id = R.id.tv_title;
                                                            TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                                                            if (tvTitle != null) {
                                                                // The root is cast to RelativeLayout only here,
                                                                // after all fourteen lookups succeed. A tree that
                                                                // has every id but a different root class therefore
                                                                // fails with ClassCastException at this point.
                                                                return new ActivityBindingbookOldBinding((RelativeLayout) rootView, elDownload, ivBackMain, ivKxtip, ivReturn, llBook, llList, lvPress, rlBar, rvBook, spGrade, spSubject, spview, tvBook, tvTitle);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, when only tv_title is absent, all thirteen earlier lookups pass and id is
        // R.id.tv_title. The message then ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
