/*
 * Binds the views of the activity_bulouxue layout to typed final fields: an ImageView, a
 * LinearLayout, two RelativeLayouts, a RecyclerView, three TextViews and three plain View
 * references. inflate inflates the layout and hands its root to bind, and bind may also be called
 * on an existing tree. bind checks eleven ids in a fixed order and builds the binding only when
 * all of them are found. The first missing id is reported by resource name in a
 * NullPointerException.
 */
package com.qi.StudyRoom.databinding;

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

public final class ActivityBulouxueBinding implements ViewBinding {
    @NonNull
    public final ImageView ivBackCeping;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final RelativeLayout rlBack;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RecyclerView rvBulouxue;
    @NonNull
    public final TextView tvMainTitle;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvZhangjie;
    /**
     * Typed as plain View because bind applies no cast to view1, view2 or viewLeft, so any view
     * class under those ids is accepted.
     */
    @NonNull
    public final View view1;
    @NonNull
    public final View view2;
    @NonNull
    public final View viewLeft;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Assigns the fields by parameter position, so bind must pass arguments in exactly this order.
     * The types alone cannot tell the three TextViews or the three Views apart.
     */
    private ActivityBulouxueBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBackCeping, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvBulouxue, @NonNull TextView tvMainTitle, @NonNull TextView tvStatus, @NonNull TextView tvZhangjie, @NonNull View view1, @NonNull View view2, @NonNull View viewLeft) {
        this.rootView = rootView;
        this.ivBackCeping = ivBackCeping;
        this.llTop = llTop;
        this.rlBack = rlBack;
        this.rlTop = rlTop;
        this.rvBulouxue = rvBulouxue;
        this.tvMainTitle = tvMainTitle;
        this.tvStatus = tvStatus;
        this.tvZhangjie = tvZhangjie;
        this.view1 = view1;
        this.view2 = view2;
        this.viewLeft = viewLeft;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityBulouxueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: attachToParent true requires a non-null parent, because parent.addView is
     * called on it.
     */
    @NonNull
    public static ActivityBulouxueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which is what bind
        // needs. The parent, when given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_bulouxue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBulouxueBinding bind(@NonNull View rootView) {
        // id is updated before each lookup so the fallback can name whichever view was missing
        // first.
        int id = R.id.iv_back_ceping;
        ImageView ivBackCeping = (ImageView) rootView.findViewById(R.id.iv_back_ceping);
        if (ivBackCeping != null) {
            id = R.id.ll_Top;
            LinearLayout llTop = (LinearLayout) rootView.findViewById(R.id.ll_Top);
            if (llTop != null) {
                id = R.id.rl_Back;
                RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(R.id.rl_Back);
                if (rlBack != null) {
                    id = R.id.rl_top;
                    RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(R.id.rl_top);
                    if (rlTop != null) {
                        id = R.id.rv_Bulouxue;
                        RecyclerView rvBulouxue = (RecyclerView) rootView.findViewById(R.id.rv_Bulouxue);
                        if (rvBulouxue != null) {
                            id = R.id.tv_MainTitle;
                            TextView tvMainTitle = (TextView) rootView.findViewById(R.id.tv_MainTitle);
                            if (tvMainTitle != null) {
                                id = R.id.tv_Status;
                                TextView tvStatus = (TextView) rootView.findViewById(R.id.tv_Status);
                                if (tvStatus != null) {
                                    id = R.id.tv_Zhangjie;
                                    TextView tvZhangjie = (TextView) rootView.findViewById(R.id.tv_Zhangjie);
                                    if (tvZhangjie != null) {
                                        id = R.id.view1;
                                        // No cast is applied here, so these three lookups fail
                                        // only when the id is absent, never because of the view's
                                        // type.
                                        View view1 = rootView.findViewById(R.id.view1);
                                        if (view1 != null) {
                                            id = R.id.view2;
                                            View view2 = rootView.findViewById(R.id.view2);
                                            if (view2 != null) {
                                                id = R.id.viewLeft;
                                                View viewLeft = rootView.findViewById(R.id.viewLeft);
                                                if (viewLeft != null) {
                                                    // The root cast happens last. A root that is not a
                                                    // RelativeLayout, with all ids present, produces
                                                    // ClassCastException rather than the missing-view
                                                    // message.
                                                    return new ActivityBulouxueBinding((RelativeLayout) rootView, ivBackCeping, llTop, rlBack, rlTop, rvBulouxue, tvMainTitle, tvStatus, tvZhangjie, view1, view2, viewLeft);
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
        // Example: if rv_Bulouxue is missing, the four earlier lookups pass and id holds
        // R.id.rv_Bulouxue. The message ends with its resource name, and the lookups after it
        // never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
