/*
 * Binds fragment_examination_qrcode, a LinearLayout root holding an ImageView, a ProgressBar and a
 * TextView. The inflate overloads build the tree and hand it to bind, which checks the three ids
 * in order and throws on the first one that is missing. The holder then exposes the three views
 * and the root.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class FragmentExaminationQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvPager;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvTitle;

  private FragmentExaminationQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvPager, @NonNull ProgressBar pb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvPager = imvPager;
    this.pb = pb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExaminationQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExaminationQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below when requested and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_examination_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExaminationQrcodeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id on the first missing view. For
    // example, if pb is absent, imv_pager has been found, tv_title is never searched, and the
    // error names pb.
    missingId: {
      id = R.id.imv_pager;
      ImageView imvPager = rootView.findViewById(id);
      if (imvPager == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressBar pb = rootView.findViewById(id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new FragmentExaminationQrcodeBinding((LinearLayout) rootView, imvPager, pb, tvTitle);
    }
    // Runs only after a break and converts the stored id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
