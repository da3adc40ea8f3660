/*
 * Inflates the layout_gelingknowledgeplayer layout and binds its RelativeLayout root and the
 * jz_play JzvdStd view to final fields. Both inflate overloads end in bind, which throws
 * NullPointerException naming jz_play if that view cannot be found.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.JzvdStd;

import com.qi.StudyRoom.R;

public final class LayoutGelingknowledgeplayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JzvdStd jzPlay;

  private LayoutGelingknowledgeplayerBinding(@NonNull RelativeLayout rootView,
      @NonNull JzvdStd jzPlay) {
    this.rootView = rootView;
    this.jzPlay = jzPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGelingknowledgeplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGelingknowledgeplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; attachToRoot stays false so the
    // returned view is the layout root passed on to bind.
    View root = inflater.inflate(R.layout.layout_gelingknowledgeplayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGelingknowledgeplayerBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.jz_play;
      // The generic findViewById casts the result to JzvdStd on assignment, so a differently typed
      // view with this id throws ClassCastException instead of giving null.
      JzvdStd jzPlay = rootView.findViewById(id);
      if (jzPlay == null) {
        break missingId;
      }

      return new LayoutGelingknowledgeplayerBinding((RelativeLayout) rootView, jzPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
