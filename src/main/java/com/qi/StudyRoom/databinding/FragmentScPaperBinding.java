/*
 * Binds the fragment_sc_paper layout to four typed views: an EmptyLayout, a RelativeLayout, a
 * RecyclerView and a SpringView. inflate builds the tree and passes the root to bind, which
 * resolves el_state, rl_screen, rv_paper and sp_more in that order. It throws NullPointerException
 * at the first one that is absent. Only bind calls the private constructor, so every instance
 * holds all four views.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.liaoinstan.springview.widget.SpringView;
import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;

public final class FragmentScPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EmptyLayout and SpringView come from outside the Android framework; bind casts the found views
   * to these exact classes, so the layout must declare them, or subclasses, under these ids.
   */
  @NonNull
  public final EmptyLayout elState;

  @NonNull
  public final RelativeLayout rlScreen;

  @NonNull
  public final RecyclerView rvPaper;

  @NonNull
  public final SpringView spMore;

  private FragmentScPaperBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout elState,
      @NonNull RelativeLayout rlScreen, @NonNull RecyclerView rvPaper,
      @NonNull SpringView spMore) {
    this.rootView = rootView;
    this.elState = elState;
    this.rlScreen = rlScreen;
    this.rvPaper = rvPaper;
    this.spMore = spMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScPaperBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the tree comes back detached and its root has no parent to
    // turn its layout attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sc_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScPaperBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.el_state;
      EmptyLayout elState = rootView.findViewById(id);
      if (elState == null) {
        break missingId;
      }

      id = R.id.rl_screen;
      RelativeLayout rlScreen = rootView.findViewById(id);
      if (rlScreen == null) {
        break missingId;
      }

      id = R.id.rv_paper;
      RecyclerView rvPaper = rootView.findViewById(id);
      if (rvPaper == null) {
        break missingId;
      }

      id = R.id.sp_more;
      SpringView spMore = rootView.findViewById(id);
      if (spMore == null) {
        break missingId;
      }

      // Built only once all four lookups succeed; the root must be a LinearLayout or this cast
      // throws.
      return new FragmentScPaperBinding((LinearLayout) rootView, elState, rlScreen, rvPaper,
          spMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
