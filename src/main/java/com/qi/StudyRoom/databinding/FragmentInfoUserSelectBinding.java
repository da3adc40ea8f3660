/*
 * Binds the fragment_info_user_select layout to fourteen child views plus its RelativeLayout root.
 * inflate produces the tree and hands it to bind. bind resolves each id in the order of the
 * constructor's parameters and leaves the block at the first null, reporting that id in a
 * NullPointerException; otherwise it passes every view to the private constructor. The tree must
 * hold a SexBox from com.qi.TFSystem.widget at sb_sex and a RelativeLayout at ll_childlist.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.SexBox;

public final class FragmentInfoUserSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLeftname;

  @NonNull
  public final ImageView ivLeftsex;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llChildinfo;

  /**
   * Declared as RelativeLayout, unlike llBtn and llChildinfo, which are LinearLayout. Changing the
   * ll_childlist element type means changing this field, the constructor parameter and the cast in
   * bind together.
   */
  @NonNull
  public final RelativeLayout llChildlist;

  @NonNull
  public final RecyclerView rvChilds;

  @NonNull
  public final SexBox sbSex;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSure;

  private FragmentInfoUserSelectBinding(@NonNull RelativeLayout rootView, @NonNull EditText etName,
      @NonNull ImageView ivHead, @NonNull ImageView ivLeftname, @NonNull ImageView ivLeftsex,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llChildinfo,
      @NonNull RelativeLayout llChildlist, @NonNull RecyclerView rvChilds, @NonNull SexBox sbSex,
      @NonNull TextView tvCancel, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvSex, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivHead = ivHead;
    this.ivLeftname = ivLeftname;
    this.ivLeftsex = ivLeftsex;
    this.llBtn = llBtn;
    this.llChildinfo = llChildinfo;
    this.llChildlist = llChildlist;
    this.rvChilds = rvChilds;
    this.sbSex = sbSex;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvSex = tvSex;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoUserSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoUserSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root; attaching, if asked for,
    // happens through addView.
    View root = inflater.inflate(R.layout.fragment_info_user_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoUserSelectBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_leftname;
      ImageView ivLeftname = (ImageView) rootView.findViewById(id);
      if (ivLeftname == null) {
        break missingId;
      }

      id = R.id.iv_leftsex;
      ImageView ivLeftsex = (ImageView) rootView.findViewById(id);
      if (ivLeftsex == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = (LinearLayout) rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_childinfo;
      LinearLayout llChildinfo = (LinearLayout) rootView.findViewById(id);
      if (llChildinfo == null) {
        break missingId;
      }

      id = R.id.ll_childlist;
      // Cast to RelativeLayout, so a LinearLayout at ll_childlist would throw ClassCastException
      // rather than the missing-view NullPointerException.
      RelativeLayout llChildlist = (RelativeLayout) rootView.findViewById(id);
      if (llChildlist == null) {
        break missingId;
      }

      id = R.id.rv_childs;
      RecyclerView rvChilds = (RecyclerView) rootView.findViewById(id);
      if (rvChilds == null) {
        break missingId;
      }

      id = R.id.sb_sex;
      // Requires a SexBox or a subclass at sb_sex. The same id constant is resolved in the user
      // binding, but only within each binding's own rootView.
      SexBox sbSex = (SexBox) rootView.findViewById(id);
      if (sbSex == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // tv_name1 and tv_name are separate ids. Both must be present, and tv_name is checked first.
      id = R.id.tv_name1;
      TextView tvName1 = (TextView) rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeeded. The root cast fails with
      // ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentInfoUserSelectBinding((RelativeLayout) rootView, etName, ivHead, ivLeftname,
          ivLeftsex, llBtn, llChildinfo, llChildlist, rvChilds, sbSex, tvCancel, tvName, tvName1,
          tvSex, tvSure);
    }
    // Example: with tv_cancel missing, id still holds tv_cancel, the remaining four lookups are
    // skipped, and the message carries tv_cancel's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
