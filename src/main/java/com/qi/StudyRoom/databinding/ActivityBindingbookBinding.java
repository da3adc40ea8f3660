/*
 * Binds the views of the activity_bindingbook layout to typed final fields, so callers reach them
 * without doing their own lookups. A caller gets an instance in one of two ways: inflate inflates
 * the layout and passes the new tree to bind, or bind is called directly on a tree inflated
 * elsewhere. bind looks up each required id under the root in a fixed order and builds the object
 * only when every lookup succeeds. The first id that is not found is converted to its resource
 * name and reported in a NullPointerException. The root itself must be a RelativeLayout, and it
 * fills both the private root field and rlBg.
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

/**
 * Every field is set once, in the private constructor, and only bind calls that constructor. So
 * each view field holds either a non-null lookup result or the root itself.
 */
public final class ActivityBindingbookBinding implements ViewBinding {
    @NonNull
    public final EmptyLayout elDownload;
    @NonNull
    public final ImageView ivBackCeping;
    @NonNull
    public final ImageView ivKxtip;
    @NonNull
    public final LinearLayout llBook;
    @NonNull
    public final LinearLayout llList;
    @NonNull
    public final LinearLayout llSelect;
    @NonNull
    public final ListView lvPress;
    @NonNull
    public final RelativeLayout rlBack;
    /**
     * Same object as rootView, because bind passes the root cast to RelativeLayout for both.
     * Changes made through rlBg therefore affect what getRoot returns.
     */
    @NonNull
    public final RelativeLayout rlBg;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RecyclerView rvBook;
    @NonNull
    public final CostumSpinner spChuabnshe;
    @NonNull
    public final CostumSpinner spDivision;
    @NonNull
    public final CostumSpinner spGrade;
    @NonNull
    public final CostumSpinner spSubject;
    @NonNull
    public final SpringView spview;
    @NonNull
    public final TextView tvBook;
    @NonNull
    public final TextView tvMainTitle;
    /**
     * Top of the bound tree, exposed only through getRoot. Its type is RelativeLayout because bind
     * casts the root to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Stores the arguments as given and checks nothing. bind is responsible for having verified
     * that each one is non-null.
     */
    private ActivityBindingbookBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout elDownload, @NonNull ImageView ivBackCeping, @NonNull ImageView ivKxtip, @NonNull LinearLayout llBook, @NonNull LinearLayout llList, @NonNull LinearLayout llSelect, @NonNull ListView lvPress, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvBook, @NonNull CostumSpinner spChuabnshe, @NonNull CostumSpinner spDivision, @NonNull CostumSpinner spGrade, @NonNull CostumSpinner spSubject, @NonNull SpringView spview, @NonNull TextView tvBook, @NonNull TextView tvMainTitle) {
        this.rootView = rootView;
        this.elDownload = elDownload;
        this.ivBackCeping = ivBackCeping;
        this.ivKxtip = ivKxtip;
        this.llBook = llBook;
        this.llList = llList;
        this.llSelect = llSelect;
        this.lvPress = lvPress;
        this.rlBack = rlBack;
        this.rlBg = rlBg;
        this.rlTop = rlTop;
        this.rvBook = rvBook;
        this.spChuabnshe = spChuabnshe;
        this.spDivision = spDivision;
        this.spGrade = spGrade;
        this.spSubject = spSubject;
        this.spview = spview;
        this.tvBook = tvBook;
        this.tvMainTitle = tvMainTitle;
    }

    /**
     * Returns the same root on every call. When the binding came from inflate(inflater), this root
     * has no parent until the caller places it, for example with setContentView.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not derived from any container
     * and the tree is left unattached.
     */
    @NonNull
    public static ActivityBindingbookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false. With attachToParent true and a null
     * parent, parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActivityBindingbookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent together with false lets LayoutInflater build layout parameters suited to
        // that parent, while the explicit addView below handles attachment.
        View root = inflater.inflate(R.layout.activity_bindingbook, parent, false);
        // The root is added here rather than by passing true to the inflater. With true, the
        // inflater would return the parent instead of the layout root, and bind would then search
        // and cast the wrong view.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree inflated from this layout. findViewById searches rootView and its
     * descendants, so every required id must lie within that tree.
     */
    @NonNull
    public static ActivityBindingbookBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress. When the nesting falls through, the
        // exception therefore names the first missing view, and views later in the order are never
        // checked.
        int id = R.id.el_download;
        EmptyLayout elDownload = (EmptyLayout) rootView.findViewById(R.id.el_download);
        if (elDownload != null) {
            id = R.id.iv_back_ceping;
            ImageView ivBackCeping = (ImageView) rootView.findViewById(R.id.iv_back_ceping);
            if (ivBackCeping != null) {
                id = R.id.iv_kxtip;
                ImageView ivKxtip = (ImageView) rootView.findViewById(R.id.iv_kxtip);
                if (ivKxtip != null) {
                    id = R.id.ll_book;
                    LinearLayout llBook = (LinearLayout) rootView.findViewById(R.id.ll_book);
                    if (llBook != null) {
                        id = R.id.ll_list;
                        LinearLayout llList = (LinearLayout) rootView.findViewById(R.id.ll_list);
                        if (llList != null) {
                            id = R.id.ll_select;
                            LinearLayout llSelect = (LinearLayout) rootView.findViewById(R.id.ll_select);
                            if (llSelect != null) {
                                id = R.id.lv_press;
                                ListView lvPress = (ListView) rootView.findViewById(R.id.lv_press);
                                if (lvPress != null) {
                                    id = R.id.rl_Back;
                                    RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(R.id.rl_Back);
                                    if (rlBack != null) {
                                        // The root is reused as rlBg without a lookup. A root that
                                        // is not a RelativeLayout fails here with
                                        // ClassCastException rather than with the missing-view
                                        // message.
                                        RelativeLayout rlBg = (RelativeLayout) rootView;
                                        id = R.id.rl_top;
                                        RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(R.id.rl_top);
                                        if (rlTop != null) {
                                            id = R.id.rv_book;
                                            RecyclerView rvBook = (RecyclerView) rootView.findViewById(R.id.rv_book);
                                            if (rvBook != null) {
                                                id = R.id.sp_Chuabnshe;
                                                // Each cast relies on the type the layout declares.
                                                // A view of another class under this id throws
                                                // ClassCastException instead of producing null.
                                                CostumSpinner spChuabnshe = (CostumSpinner) rootView.findViewById(R.id.sp_Chuabnshe);
                                                if (spChuabnshe != null) {
                                                    id = R.id.sp_division;
                                                    CostumSpinner spDivision = (CostumSpinner) rootView.findViewById(R.id.sp_division);
                                                    if (spDivision != null) {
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
                                                                        id = R.id.tv_MainTitle;
                                                                        TextView tvMainTitle = (TextView) rootView.findViewById(R.id.tv_MainTitle);
                                                                        if (tvMainTitle != null) {
                                                                            // rlBg is passed twice, once as the root and once as
                                                                            // the rlBg field, matching the constructor's
                                                                            // parameter order.
                                                                            return new ActivityBindingbookBinding(rlBg, elDownload, ivBackCeping, ivKxtip, llBook, llList, llSelect, lvPress, rlBack, rlBg, rlTop, rvBook, spChuabnshe, spDivision, spGrade, spSubject, spview, tvBook, tvMainTitle);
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
                }
            }
        }
        // Reached only when some lookup returned null. For example, if iv_kxtip is absent, id
        // still holds R.id.iv_kxtip, and the message reads "Missing required view with ID: "
        // followed by its full resource name, of the form package:id/iv_kxtip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
