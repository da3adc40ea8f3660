/*
 * Binds the views of the activity_cpbg layout, including a WebView and an EmptyLayout, to typed
 * final fields. inflate inflates the layout and passes the root to bind, and bind can also take a
 * tree inflated elsewhere. bind looks up ten ids in a fixed order and reuses the root itself as
 * rlBg. It returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException carrying the first missing id's resource name.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;

public final class ActivityCpbgBinding implements ViewBinding {
    @NonNull
    public final EmptyLayout elState;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView ivBackCeping;
    @NonNull
    public final LinearLayout llChapter;
    @NonNull
    public final RelativeLayout rlBack;
    /**
     * Refers to the root, the same object getRoot returns, not to a separately found child.
     */
    @NonNull
    public final RelativeLayout rlBg;
    @NonNull
    public final RelativeLayout rlContant;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final TextView tvChapter;
    @NonNull
    public final TextView tvMainTitle;
    @NonNull
    public final WebView webview;
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Receives the root twice: bind passes the same RelativeLayout as rootView and as rlBg.
     */
    private ActivityCpbgBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout elState, @NonNull ImageView img, @NonNull ImageView ivBackCeping, @NonNull LinearLayout llChapter, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlContant, @NonNull RelativeLayout rlTop, @NonNull TextView tvChapter, @NonNull TextView tvMainTitle, @NonNull WebView webview) {
        this.rootView = rootView;
        this.elState = elState;
        this.img = img;
        this.ivBackCeping = ivBackCeping;
        this.llChapter = llChapter;
        this.rlBack = rlBack;
        this.rlBg = rlBg;
        this.rlContant = rlContant;
        this.rlTop = rlTop;
        this.tvChapter = tvChapter;
        this.tvMainTitle = tvMainTitle;
        this.webview = webview;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCpbgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, since parent.addView is called on it.
     */
    @NonNull
    public static ActivityCpbgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root itself; the addView below
        // attaches it when asked.
        View root = inflater.inflate(R.layout.activity_cpbg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCpbgBinding bind(@NonNull View rootView) {
        // id names the lookup in progress, and it is what the fallback turns into a resource name.
        int id = R.id.el_state;
        EmptyLayout elState = (EmptyLayout) rootView.findViewById(R.id.el_state);
        if (elState != null) {
            id = R.id.img;
            ImageView img = (ImageView) rootView.findViewById(R.id.img);
            if (img != null) {
                id = R.id.iv_back_ceping;
                ImageView ivBackCeping = (ImageView) rootView.findViewById(R.id.iv_back_ceping);
                if (ivBackCeping != null) {
                    id = R.id.ll_chapter;
                    LinearLayout llChapter = (LinearLayout) rootView.findViewById(R.id.ll_chapter);
                    if (llChapter != null) {
                        id = R.id.rl_Back;
                        RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(R.id.rl_Back);
                        if (rlBack != null) {
                            // The root is cast only after rl_Back has been found. A root of
                            // another class fails here with ClassCastException instead of the
                            // missing-view message.
                            RelativeLayout rlBg = (RelativeLayout) rootView;
                            id = R.id.rl_Contant;
                            RelativeLayout rlContant = (RelativeLayout) rootView.findViewById(R.id.rl_Contant);
                            if (rlContant != null) {
                                id = R.id.rl_top;
                                RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(R.id.rl_top);
                                if (rlTop != null) {
                                    id = R.id.tv_chapter;
                                    TextView tvChapter = (TextView) rootView.findViewById(R.id.tv_chapter);
                                    if (tvChapter != null) {
                                        id = R.id.tv_MainTitle;
                                        TextView tvMainTitle = (TextView) rootView.findViewById(R.id.tv_MainTitle);
                                        if (tvMainTitle != null) {
                                            id = R.id.webview;
                                            WebView webview = (WebView) rootView.findViewById(R.id.webview);
                                            if (webview != null) {
                                                // rlBg fills both the root parameter and the rlBg
                                                // parameter.
                                                return new ActivityCpbgBinding(rlBg, elState, img, ivBackCeping, llChapter, rlBack, rlBg, rlContant, rlTop, tvChapter, tvMainTitle, webview);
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
        // Example: if webview is absent, the nine earlier lookups pass and id is R.id.webview. The
        // exception message is then "Missing required view with ID: " plus that id's full resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
