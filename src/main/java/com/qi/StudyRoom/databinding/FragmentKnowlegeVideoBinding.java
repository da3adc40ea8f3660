/*
 * Binds a layout with a FrameLayout root to six views around a GelingKnowledgePlayer: an image,
 * two RelativeLayouts, a title TextView and a plain View. The inflate overloads build the tree and
 * pass it to bind. bind resolves each child by ID in a fixed order and returns the binding only
 * when all six are present; otherwise it throws with the first missing ID. Fields are final, so a
 * binding keeps the same view references for its life.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.GelingKnowledgePlayer;

public final class FragmentKnowlegeVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GelingKnowledgePlayer gelingKnowledgePlayer;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final RelativeLayout lvVideo;

  @NonNull
  public final RelativeLayout lvVideoTitle;

  @NonNull
  public final TextView tvVideoTitle;

  /**
   * Typed as a plain View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View viewXuxian;

  private FragmentKnowlegeVideoBinding(@NonNull FrameLayout rootView,
      @NonNull GelingKnowledgePlayer gelingKnowledgePlayer, @NonNull ImageView ivPlayer,
      @NonNull RelativeLayout lvVideo, @NonNull RelativeLayout lvVideoTitle,
      @NonNull TextView tvVideoTitle, @NonNull View viewXuxian) {
    this.rootView = rootView;
    this.gelingKnowledgePlayer = gelingKnowledgePlayer;
    this.ivPlayer = ivPlayer;
    this.lvVideo = lvVideo;
    this.lvVideoTitle = lvVideoTitle;
    this.tvVideoTitle = tvVideoTitle;
    this.viewXuxian = viewXuxian;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentKnowlegeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKnowlegeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done below by addView. This way bind
    // always receives the inflated root rather than the parent, which inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.fragment_knowlege_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKnowlegeVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, so if both the player and the title are missing, only the
    // player's ID is reported.
    missingId: {
      id = R.id.geling_knowledge_player;
      // findViewById searches the whole tree under rootView, rootView included, so a match may be
      // nested at any depth.
      GelingKnowledgePlayer gelingKnowledgePlayer = rootView.findViewById(R.id.geling_knowledge_player);
      if (gelingKnowledgePlayer == null) {
        break missingId;
      }

      id = R.id.iv_Player;
      ImageView ivPlayer = rootView.findViewById(R.id.iv_Player);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.lv_Video;
      RelativeLayout lvVideo = rootView.findViewById(R.id.lv_Video);
      if (lvVideo == null) {
        break missingId;
      }

      id = R.id.lv_VideoTitle;
      RelativeLayout lvVideoTitle = rootView.findViewById(R.id.lv_VideoTitle);
      if (lvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_VideoTitle;
      TextView tvVideoTitle = rootView.findViewById(R.id.tv_VideoTitle);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.view_Xuxian;
      View viewXuxian = rootView.findViewById(R.id.view_Xuxian);
      if (viewXuxian == null) {
        break missingId;
      }

      // Requires a FrameLayout at the top of the tree, or the cast throws ClassCastException.
      return new FragmentKnowlegeVideoBinding((FrameLayout) rootView, gelingKnowledgePlayer,
          ivPlayer, lvVideo, lvVideoTitle, tvVideoTitle, viewXuxian);
    }
    // Reached only through a break, when id holds the ID of the failed lookup. It is turned into a
    // name such as package:id/iv_Player.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
