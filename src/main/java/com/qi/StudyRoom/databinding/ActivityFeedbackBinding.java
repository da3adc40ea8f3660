/*
 * Gives typed references to the views of the activity_feedback layout, a LinearLayout root holding
 * an EditText, a RecyclerView, ImageViews and several TextViews. inflate creates the tree and
 * passes it to bind; bind may also be called on its own. bind searches for each required id in a
 * fixed order and creates the object only if every one exists, so no public field is ever null;
 * otherwise it throws naming the first missing id.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvErrors;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShitiid;

  @NonNull
  public final TextView tvSure;

  /**
   * Private: instances only come from bind, which supplies the root already cast to LinearLayout.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView iv, @NonNull ImageView ivBack, @NonNull RecyclerView rvErrors,
      @NonNull TextView tvCancel, @NonNull TextView tvShitiid, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.iv = iv;
    this.ivBack = ivBack;
    this.rvErrors = rvErrors;
    this.tvCancel = tvCancel;
    this.tvShitiid = tvShitiid;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned root is this layout's own; attaching, when
    // requested, is done by addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      // iv is looked up by R.id.iv and must be an ImageView; another view type under that id
      // throws ClassCastException on assignment.
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_errors;
      RecyclerView rvErrors = rootView.findViewById(id);
      if (rvErrors == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_shitiid;
      TextView tvShitiid = rootView.findViewById(id);
      if (tvShitiid == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, etContent, iv, ivBack, rvErrors,
          tvCancel, tvShitiid, tvSure);
    }
    // For example, if R.id.rv_errors is absent, id still holds it after the break and its resource
    // name is what the message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
