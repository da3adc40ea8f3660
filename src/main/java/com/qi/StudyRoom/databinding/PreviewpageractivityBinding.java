/*
 * Binds previewpageractivity, a LinearLayout root holding four image views, a WebView and a
 * LinearLayout named rvChooseList. The inflate overloads create the tree, optionally attach it,
 * and hand it to bind. bind resolves all six children in declaration order and constructs the
 * binding only after that. The public fields are final, so each refers to one view for the
 * binding's lifetime.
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

public final class PreviewpageractivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvCollection;

  @NonNull
  public final ImageView imvMep;

  @NonNull
  public final ImageView imvPhonedownload;

  @NonNull
  public final ImageView imvPreviewExamination;

  @NonNull
  public final WebView pageWebview;

  /**
   * Typed as LinearLayout. findViewById infers its return type from this, so a different view
   * class under rv_choose_list throws ClassCastException inside bind.
   */
  @NonNull
  public final LinearLayout rvChooseList;

  private PreviewpageractivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvCollection, @NonNull ImageView imvMep,
      @NonNull ImageView imvPhonedownload, @NonNull ImageView imvPreviewExamination,
      @NonNull WebView pageWebview, @NonNull LinearLayout rvChooseList) {
    this.rootView = rootView;
    this.imvCollection = imvCollection;
    this.imvMep = imvMep;
    this.imvPhonedownload = imvPhonedownload;
    this.imvPreviewExamination = imvPreviewExamination;
    this.pageWebview = pageWebview;
    this.rvChooseList = rvChooseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewpageractivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewpageractivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than the parent; the parent only contributes
    // layout parameters here.
    View root = inflater.inflate(R.layout.previewpageractivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewpageractivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run one after another, and the first null stops the chain. For example, a
    // missing imv_mep leaves id equal to R.id.imv_mep, and the four later views are never
    // searched.
    missingId: {
      id = R.id.imv_collection;
      ImageView imvCollection = rootView.findViewById(id);
      if (imvCollection == null) {
        break missingId;
      }

      id = R.id.imv_mep;
      ImageView imvMep = rootView.findViewById(id);
      if (imvMep == null) {
        break missingId;
      }

      id = R.id.imv_phonedownload;
      ImageView imvPhonedownload = rootView.findViewById(id);
      if (imvPhonedownload == null) {
        break missingId;
      }

      id = R.id.imv_preview_examination;
      ImageView imvPreviewExamination = rootView.findViewById(id);
      if (imvPreviewExamination == null) {
        break missingId;
      }

      id = R.id.page_webview;
      // The WebView is found like any other child; no WebView settings are applied in this method.
      WebView pageWebview = rootView.findViewById(id);
      if (pageWebview == null) {
        break missingId;
      }

      id = R.id.rv_choose_list;
      LinearLayout rvChooseList = rootView.findViewById(id);
      if (rvChooseList == null) {
        break missingId;
      }

      return new PreviewpageractivityBinding((LinearLayout) rootView, imvCollection, imvMep,
          imvPhonedownload, imvPreviewExamination, pageWebview, rvChooseList);
    }
    // The numeric id is turned into its resource name, such as package:id/imv_mep, so the
    // exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
