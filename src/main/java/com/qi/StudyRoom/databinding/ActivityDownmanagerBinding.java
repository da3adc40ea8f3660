/*
 * Gives typed access to the views of the activity_downmanager layout, whose root must be a
 * LinearLayout. Callers either use inflate, which creates the tree and then binds it, or call bind
 * directly on an existing tree. bind searches the root's subtree for each required id in a fixed
 * order and builds the object only when every one is found, so the public fields are never null
 * afterwards; otherwise it throws with the first missing id's resource name.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;

public final class ActivityDownmanagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyLayout elDownload;

  @NonNull
  public final LinearLayout ivReturn;

  @NonNull
  public final RecyclerView rlKetang;

  @NonNull
  public final TextView tvDownmanager;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvTitle;

  private ActivityDownmanagerBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyLayout elDownload, @NonNull LinearLayout ivReturn,
      @NonNull RecyclerView rlKetang, @NonNull TextView tvDownmanager, @NonNull TextView tvQuestion,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.elDownload = elDownload;
    this.ivReturn = ivReturn;
    this.rlKetang = rlKetang;
    this.tvDownmanager = tvDownmanager;
    this.tvQuestion = tvQuestion;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownmanagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownmanagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand rather than passed to the inflater, which would then
    // return the parent instead of the layout root and give bind the wrong tree.
    View root = inflater.inflate(R.layout.activity_downmanager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownmanagerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.el_download;
      EmptyLayout elDownload = rootView.findViewById(id);
      if (elDownload == null) {
        break missingId;
      }

      id = R.id.iv_return;
      // The generic findViewById result is cast to LinearLayout on assignment, so a view of
      // another type under iv_return throws ClassCastException.
      LinearLayout ivReturn = rootView.findViewById(id);
      if (ivReturn == null) {
        break missingId;
      }

      id = R.id.rl_ketang;
      RecyclerView rlKetang = rootView.findViewById(id);
      if (rlKetang == null) {
        break missingId;
      }

      id = R.id.tv_downmanager;
      TextView tvDownmanager = rootView.findViewById(id);
      if (tvDownmanager == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityDownmanagerBinding((LinearLayout) rootView, elDownload, ivReturn,
          rlKetang, tvDownmanager, tvQuestion, tvTitle);
    }
    // Runs only after a break; getResourceName gives the readable name of the id that was not
    // found, for example the entry for R.id.rl_ketang when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
