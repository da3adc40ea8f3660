/*
 * Binds the layout_pindulist_item views under a RelativeLayout root, exposing two TextViews, an
 * ImageView and rlBg. bind looks up three children by id and throws on the first one missing;
 * inflate only creates the tree and delegates to bind. rlBg is not a child but the root itself, so
 * getRoot() and rlBg return the same object.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class LayoutPindulistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final ImageView imgPage;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvTitle;

  private LayoutPindulistItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnVideo,
      @NonNull ImageView imgPage, @NonNull RelativeLayout rlBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnVideo = btnVideo;
    this.imgPage = imgPage;
    this.rlBg = rlBg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPindulistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPindulistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view the item's own root, not the
    // parent.
    View root = inflater.inflate(R.layout.layout_pindulist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPindulistItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_Video;
      TextView btnVideo = rootView.findViewById(id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.img_Page;
      ImageView imgPage = rootView.findViewById(id);
      if (imgPage == null) {
        break missingId;
      }

      // No lookup here: rlBg is the root cast, so it can never be missing and id is left at
      // img_Page's value, though that value is only read after a failed lookup.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast twice, once here and once for rlBg above; a root that is not a
      // RelativeLayout fails at the earlier cast.
      return new LayoutPindulistItemBinding((RelativeLayout) rootView, btnVideo, imgPage, rlBg,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
