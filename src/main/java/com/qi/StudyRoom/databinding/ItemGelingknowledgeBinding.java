/*
 * Gives typed access to the children of a RelativeLayout row: an ImageView, a KnowledgePointList,
 * a nested RelativeLayout and two text views. Both inflate overloads end in bind, which resolves
 * the five ids in a fixed order. Each findViewById result is assigned to a declared type, so a
 * view of the wrong class fails with a ClassCastException rather than the missing-id exception.
 * When an id is absent, bind leaves the labeled block with id set to that view and throws a
 * NullPointerException carrying its resource name.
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
import com.qi.TFSystem.widget.KnowledgePointList;

public final class ItemGelingknowledgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imvKnownledgeSwith;

  /**
   * Typed as KnowledgePointList, so the view found at kpl_knowlege must be an instance of that
   * class or a subclass.
   */
  @NonNull
  public final KnowledgePointList kplKnowlege;

  @NonNull
  public final RelativeLayout rlKnowlegeItem;

  @NonNull
  public final TextView tvItemGelingzsdNum;

  @NonNull
  public final TextView tvItemGelingzsdTitle;

  private ItemGelingknowledgeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imvKnownledgeSwith, @NonNull KnowledgePointList kplKnowlege,
      @NonNull RelativeLayout rlKnowlegeItem, @NonNull TextView tvItemGelingzsdNum,
      @NonNull TextView tvItemGelingzsdTitle) {
    this.rootView = rootView;
    this.imvKnownledgeSwith = imvKnownledgeSwith;
    this.kplKnowlege = kplKnowlege;
    this.rlKnowlegeItem = rlKnowlegeItem;
    this.tvItemGelingzsdNum = tvItemGelingzsdNum;
    this.tvItemGelingzsdTitle = tvItemGelingzsdTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGelingknowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGelingknowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gelingknowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGelingknowledgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imv_knownledge_swith;
      ImageView imvKnownledgeSwith = rootView.findViewById(id);
      if (imvKnownledgeSwith == null) {
        break missingId;
      }

      id = R.id.kpl_knowlege;
      KnowledgePointList kplKnowlege = rootView.findViewById(id);
      if (kplKnowlege == null) {
        break missingId;
      }

      // rlKnowlegeItem is found by id like the other children. It differs from rootView unless the
      // root itself carries rl_knowlege_item, because findViewById also checks the view it is
      // called on.
      id = R.id.rl_knowlege_item;
      RelativeLayout rlKnowlegeItem = rootView.findViewById(id);
      if (rlKnowlegeItem == null) {
        break missingId;
      }

      id = R.id.tv_item_gelingzsd_num;
      TextView tvItemGelingzsdNum = rootView.findViewById(id);
      if (tvItemGelingzsdNum == null) {
        break missingId;
      }

      id = R.id.tv_item_gelingzsd_title;
      TextView tvItemGelingzsdTitle = rootView.findViewById(id);
      if (tvItemGelingzsdTitle == null) {
        break missingId;
      }

      // Constructed only when all five lookups succeed, and the root cast needs a RelativeLayout.
      return new ItemGelingknowledgeBinding((RelativeLayout) rootView, imvKnownledgeSwith,
          kplKnowlege, rlKnowlegeItem, tvItemGelingzsdNum, tvItemGelingzsdTitle);
    }
    // For example, a row lacking both kpl_knowlege and tv_item_gelingzsd_title reports
    // kpl_knowlege, because lookup stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
