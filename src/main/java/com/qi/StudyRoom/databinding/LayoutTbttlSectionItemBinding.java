/*
 * Holds the RelativeLayout root of layout_tbttl_section_item plus direct references to its title
 * text, two text-view buttons and page image. The inflate overloads build the tree and delegate to
 * bind. bind looks each child up once, so callers read fields instead of repeating findViewById. A
 * missing child aborts with an exception, so a built binding never holds a null field.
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

public final class LayoutTbttlSectionItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnTest;

  @NonNull
  public final TextView btnVideo;

  @NonNull
  public final ImageView imgPage;

  /**
   * Refers to the same object as rootView; bind assigns it by casting the root, not by a lookup.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvTitle;

  private LayoutTbttlSectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnTest, @NonNull TextView btnVideo, @NonNull ImageView imgPage,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnTest = btnTest;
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
  public static LayoutTbttlSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTbttlSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind needs, while still using the
    // parent for layout parameters.
    View root = inflater.inflate(R.layout.layout_tbttl_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTbttlSectionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching. A break out of this block therefore
    // leaves id naming the first child not found, and every later lookup is skipped.
    missingId: {
      id = R.id.btn_Test;
      TextView btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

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

      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.tv_Title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTbttlSectionItemBinding((RelativeLayout) rootView, btnTest, btnVideo,
          imgPage, rlBg, tvTitle);
    }
    // If img_Page were absent, btn_Test and btn_Video would be found first, id would hold
    // R.id.img_Page, and the message would end with a name of the form package:id/img_Page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
