/*
 * Binds the pages layout: a LinearLayout root that also serves as llBook, and a TouchImageView
 * child found by the imgPage ID. bind is where the view lookup and type casts happen, and both
 * inflate overloads end there, so every binding holds a non-null image view.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.TouchImageView;

public final class PagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TouchImageView imgPage;

  @NonNull
  public final LinearLayout llBook;

  private PagesBinding(@NonNull LinearLayout rootView, @NonNull TouchImageView imgPage,
      @NonNull LinearLayout llBook) {
    this.rootView = rootView;
    this.imgPage = imgPage;
    this.llBook = llBook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The false argument keeps the returned view as the layout root, so bind receives the
    // LinearLayout and not the parent.
    View root = inflater.inflate(R.layout.pages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgPage;
      TouchImageView imgPage = rootView.findViewById(id);
      if (imgPage == null) {
        break missingId;
      }

      // Reuses the root without searching, so only the imgPage lookup can reach the missing-ID
      // path.
      LinearLayout llBook = (LinearLayout) rootView;

      return new PagesBinding((LinearLayout) rootView, imgPage, llBook);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/imgPage for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
