/*
 * Gives typed access to the views of the recyclerview_item_games layout, a RelativeLayout root
 * with one ImageView and four TextViews. inflate builds the tree and passes it to bind. bind looks
 * up the five children by id and wraps them together with the root. There is no llItem field, so
 * the root is reached only through getRoot.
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

public final class RecyclerviewItemGamesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZip;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvType;

  private RecyclerviewItemGamesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivZip,
      @NonNull TextView tvDownload, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivZip = ivZip;
    this.tvDownload = tvDownload;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemGamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater only for layout parameters. Attaching happens afterwards
   * through addView, which requires parent to be non-null when attachToParent is true.
   */
  @NonNull
  public static RecyclerviewItemGamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_games, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_zip, tv_download, tv_name, tv_size, tv_type. If tv_name and
   * tv_type are both missing, id holds tv_name when the block is left, so only tv_name is
   * reported.
   */
  @NonNull
  public static RecyclerviewItemGamesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.iv_zip;
      ImageView ivZip = (ImageView) rootView.findViewById(id);
      if (ivZip == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = (TextView) rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new RecyclerviewItemGamesBinding((RelativeLayout) rootView, ivZip, tvDownload, tvName,
          tvSize, tvType);
    }
    // Converts the id of the first missing view into its resource name so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
