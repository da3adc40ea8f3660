/*
 * Binds the fifteen required views of the activity_tingli_wanxing layout, among them a WebView and
 * a MarqueeTextView, to final fields under a RelativeLayout root. inflate creates the view tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each id in field
 * order, stops at the first one not found and throws a NullPointerException with that id's
 * resource name; otherwise it builds the binding through the private constructor. Several ids mix
 * case (layout_Zhang, rl_Back, rl_WebView, tv_Title) and must match the layout exactly.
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
import com.qi.TFSystem.widget.MarqueeTextView;

public final class ActivityTingliWanxingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView empty;

    @NonNull
    public final ImageView ivBackCeping;

    /**
     * Typed as RelativeLayout, unlike the ImageView field empty; bind requires the view under
     * iv_empty to be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout ivEmpty;

    @NonNull
    public final LinearLayout layoutZhang;

    @NonNull
    public final LinearLayout llChapter;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final RelativeLayout rlBack;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RelativeLayout rlWebView;

    @NonNull
    public final MarqueeTextView tvBook;

    @NonNull
    public final TextView tvChapter;

    @NonNull
    public final TextView tvStartCp;

    @NonNull
    public final TextView tvSubject;

    @NonNull
    public final TextView tvTitle;

    /**
     * The WebView is stored as found; this class applies no settings or client to it.
     */
    @NonNull
    public final WebView webview;

    private ActivityTingliWanxingBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView empty, @NonNull ImageView ivBackCeping,
            @NonNull RelativeLayout ivEmpty, @NonNull LinearLayout layoutZhang,
            @NonNull LinearLayout llChapter, @NonNull LinearLayout llSelect,
            @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTop,
            @NonNull RelativeLayout rlWebView, @NonNull MarqueeTextView tvBook,
            @NonNull TextView tvChapter, @NonNull TextView tvStartCp,
            @NonNull TextView tvSubject, @NonNull TextView tvTitle, @NonNull WebView webview) {
        this.rootView = rootView;
        this.empty = empty;
        this.ivBackCeping = ivBackCeping;
        this.ivEmpty = ivEmpty;
        this.layoutZhang = layoutZhang;
        this.llChapter = llChapter;
        this.llSelect = llSelect;
        this.rlBack = rlBack;
        this.rlTop = rlTop;
        this.rlWebView = rlWebView;
        this.tvBook = tvBook;
        this.tvChapter = tvChapter;
        this.tvStartCp = tvStartCp;
        this.tvSubject = tvSubject;
        this.tvTitle = tvTitle;
        this.webview = webview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTingliWanxingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTingliWanxingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the layout root; when attachToParent is true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_tingli_wanxing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTingliWanxingBinding bind(@NonNull View rootView) {
        int id;
        // For example, if rl_top is missing, the seven lookups before it succeed, id becomes
        // R.id.rl_top, the null check breaks out here, and the seven later ids are never searched.
        missingId: {
            id = R.id.empty;
            ImageView empty = rootView.findViewById(id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.iv_back_ceping;
            ImageView ivBackCeping = rootView.findViewById(id);
            if (ivBackCeping == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            RelativeLayout ivEmpty = rootView.findViewById(id);
            if (ivEmpty == null) {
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

            id = R.id.ll_select;
            LinearLayout llSelect = rootView.findViewById(id);
            if (llSelect == null) {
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

            id = R.id.rl_WebView;
            RelativeLayout rlWebView = rootView.findViewById(id);
            if (rlWebView == null) {
                break missingId;
            }

            id = R.id.tv_book;
            // The generic findViewById casts to MarqueeTextView on assignment, so a plain TextView
            // under tv_book throws ClassCastException rather than returning null.
            MarqueeTextView tvBook = rootView.findViewById(id);
            if (tvBook == null) {
                break missingId;
            }

            id = R.id.tv_chapter;
            TextView tvChapter = rootView.findViewById(id);
            if (tvChapter == null) {
                break missingId;
            }

            id = R.id.tv_start_cp;
            TextView tvStartCp = rootView.findViewById(id);
            if (tvStartCp == null) {
                break missingId;
            }

            id = R.id.tv_subject;
            TextView tvSubject = rootView.findViewById(id);
            if (tvSubject == null) {
                break missingId;
            }

            id = R.id.tv_Title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webview;
            WebView webview = rootView.findViewById(id);
            if (webview == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only here, after every child has been found, so a
            // wrong root type surfaces only when all ids are present.
            return new ActivityTingliWanxingBinding((RelativeLayout) rootView, empty, ivBackCeping,
                    ivEmpty, layoutZhang, llChapter, llSelect, rlBack, rlTop, rlWebView,
                    tvBook, tvChapter, tvStartCp, tvSubject, tvTitle, webview);
        }
        // getResourceName turns the int id into a package:type/entry string, so the message ends
        // with, for example, ':id/rl_top'.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
