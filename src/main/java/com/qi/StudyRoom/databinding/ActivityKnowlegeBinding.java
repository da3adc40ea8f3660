/*
 * Binds the activity_knowlege layout to typed references: a GelingKnowledgePlayer, a return image,
 * a header container, a RecyclerView and four text views. inflate builds the tree and hands its
 * root to bind. bind resolves each child by id in order and then calls the private constructor. If
 * any child is absent, bind throws a NullPointerException naming that id, so callers never receive
 * a partially filled binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.GelingKnowledgePlayer;

public final class ActivityKnowlegeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GelingKnowledgePlayer gelingKnowledgePlayer;

  @NonNull
  public final ImageView imvKnownledgeReturn;

  @NonNull
  public final LinearLayoutCompat llKnownledgeHead;

  @NonNull
  public final RecyclerView rvKnowledgeVideoList;

  @NonNull
  public final TextView tvKnowledge;

  @NonNull
  public final TextView tvKnowledgeLogo;

  @NonNull
  public final TextView tvKnowledgeVideoName;

  @NonNull
  public final TextView tvTitleKnowledge;

  /**
   * Only bind calls this, with views it has already checked for null, so each public field is set
   * once and is never null.
   */
  private ActivityKnowlegeBinding(@NonNull RelativeLayout rootView,
      @NonNull GelingKnowledgePlayer gelingKnowledgePlayer, @NonNull ImageView imvKnownledgeReturn,
      @NonNull LinearLayoutCompat llKnownledgeHead, @NonNull RecyclerView rvKnowledgeVideoList,
      @NonNull TextView tvKnowledge, @NonNull TextView tvKnowledgeLogo,
      @NonNull TextView tvKnowledgeVideoName, @NonNull TextView tvTitleKnowledge) {
    this.rootView = rootView;
    this.gelingKnowledgePlayer = gelingKnowledgePlayer;
    this.imvKnownledgeReturn = imvKnownledgeReturn;
    this.llKnownledgeHead = llKnownledgeHead;
    this.rvKnowledgeVideoList = rvKnowledgeVideoList;
    this.tvKnowledge = tvKnowledge;
    this.tvKnowledgeLogo = tvKnowledgeLogo;
    this.tvKnowledgeVideoName = tvKnowledgeVideoName;
    this.tvTitleKnowledge = tvTitleKnowledge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root view that bind received, typed as RelativeLayout because bind casts it
    // on construction.
    return rootView;
  }

  @NonNull
  public static ActivityKnowlegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root is neither attached nor given
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKnowlegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, even when attaching is requested. This keeps the
    // inflater's return value the layout's own root, which is what bind must receive, while a
    // supplied parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_knowlege, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKnowlegeBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block lets any failed lookup jump straight to the error path below, skipping the
    // constructor call.
    missingId: {
      id = R.id.geling_knowledge_player;
      // findViewById searches the root and its descendants and infers its return type from the
      // variable. A view of an unrelated class at this id throws ClassCastException rather than
      // reaching the null check.
      GelingKnowledgePlayer gelingKnowledgePlayer = rootView.findViewById(id);
      if (gelingKnowledgePlayer == null) {
        break missingId;
      }

      id = R.id.imv_knownledge_return;
      ImageView imvKnownledgeReturn = rootView.findViewById(id);
      if (imvKnownledgeReturn == null) {
        break missingId;
      }

      id = R.id.ll_knownledge_head;
      LinearLayoutCompat llKnownledgeHead = rootView.findViewById(id);
      if (llKnownledgeHead == null) {
        break missingId;
      }

      id = R.id.rv_knowledge_video_list;
      RecyclerView rvKnowledgeVideoList = rootView.findViewById(id);
      if (rvKnowledgeVideoList == null) {
        break missingId;
      }

      id = R.id.tv_knowledge;
      TextView tvKnowledge = rootView.findViewById(id);
      if (tvKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_logo;
      TextView tvKnowledgeLogo = rootView.findViewById(id);
      if (tvKnowledgeLogo == null) {
        break missingId;
      }

      id = R.id.tv_knowledge_video_name;
      TextView tvKnowledgeVideoName = rootView.findViewById(id);
      if (tvKnowledgeVideoName == null) {
        break missingId;
      }

      id = R.id.tv_title_knowledge;
      TextView tvTitleKnowledge = rootView.findViewById(id);
      if (tvTitleKnowledge == null) {
        break missingId;
      }

      // This cast is the only place the root's type is enforced, so a non-RelativeLayout root
      // passes every lookup and then fails here.
      return new ActivityKnowlegeBinding((RelativeLayout) rootView, gelingKnowledgePlayer,
          imvKnownledgeReturn, llKnownledgeHead, rvKnowledgeVideoList, tvKnowledge, tvKnowledgeLogo,
          tvKnowledgeVideoName, tvTitleKnowledge);
    }
    // id still holds the value set just before the failing lookup, so the exception names the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
