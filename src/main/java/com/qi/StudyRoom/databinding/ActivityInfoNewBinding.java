/*
 * Maps the activity_info_new layout onto typed fields covering the top bar, the left panel, a
 * RecyclerView and many text labels. Both inflate overloads funnel into bind. bind looks up all
 * twenty-five children by id in declaration order and creates the holder only if every one is
 * found; otherwise it throws with the resource name of the first id that failed. Unlike bindings
 * that reuse the root for a field, every field here comes from a child lookup. The root is cast to
 * RelativeLayout only at construction.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ActivityInfoNewBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; no public field refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackCeping;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivJifen;

  @NonNull
  public final LinearLayout layoutClassHour;

  /**
   * Declared and cast as RelativeLayout, so the ll_Left view in the layout must have this type.
   */
  @NonNull
  public final RelativeLayout llLeft;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlLeftTop;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlTx;

  /**
   * The binding only stores the RecyclerView. Attaching a layout manager and an adapter is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView rvUserbook;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvClassHour;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvMotifypwd;

  @NonNull
  public final TextView tvMysubject;

  @NonNull
  public final TextView tvMytime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvQuitlogin;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStudentId;

  @NonNull
  public final TextView tvUserType;

  /**
   * Typed as plain View, so whatever view carries the view id satisfies the lookup without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind after all twenty-five lookups have succeeded, which keeps every field
   * non-null.
   */
  private ActivityInfoNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackCeping, @NonNull ImageView ivHead, @NonNull ImageView ivJifen,
      @NonNull LinearLayout layoutClassHour, @NonNull RelativeLayout llLeft,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlLeftTop,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlTx,
      @NonNull RecyclerView rvUserbook, @NonNull TextView tvAddress, @NonNull TextView tvChange,
      @NonNull TextView tvClassHour, @NonNull TextView tvGrade, @NonNull TextView tvMainTitle,
      @NonNull TextView tvMotifypwd, @NonNull TextView tvMysubject, @NonNull TextView tvMytime,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvQuitlogin,
      @NonNull TextView tvSex, @NonNull TextView tvStudentId, @NonNull TextView tvUserType,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivBackCeping = ivBackCeping;
    this.ivHead = ivHead;
    this.ivJifen = ivJifen;
    this.layoutClassHour = layoutClassHour;
    this.llLeft = llLeft;
    this.rlBack = rlBack;
    this.rlLeftTop = rlLeftTop;
    this.rlTop = rlTop;
    this.rlTx = rlTx;
    this.rvUserbook = rvUserbook;
    this.tvAddress = tvAddress;
    this.tvChange = tvChange;
    this.tvClassHour = tvClassHour;
    this.tvGrade = tvGrade;
    this.tvMainTitle = tvMainTitle;
    this.tvMotifypwd = tvMotifypwd;
    this.tvMysubject = tvMysubject;
    this.tvMytime = tvMytime;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvQuitlogin = tvQuitlogin;
    this.tvSex = tvSex;
    this.tvStudentId = tvStudentId;
    this.tvUserType = tvUserType;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from
    // parent while returning the layout root. Attachment, when requested, is done by the addView
    // below.
    View root = inflater.inflate(R.layout.activity_info_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so that its resource name can be reported.
    int id;
    // Every lookup first stores its id, so the code after the block can name the failing view. For
    // example, if iv_back_ceping through rl_LeftTop are found but rl_top is missing, the message
    // names rl_top and the later lookups never run.
    missingId: {
      id = R.id.iv_back_ceping;
      // findViewById checks the root and all of its descendants. A matching id on a view of
      // another class raises ClassCastException rather than the missing-id error.
      ImageView ivBackCeping = (ImageView) rootView.findViewById(id);
      if (ivBackCeping == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_Jifen;
      ImageView ivJifen = (ImageView) rootView.findViewById(id);
      if (ivJifen == null) {
        break missingId;
      }

      id = R.id.layout_ClassHour;
      LinearLayout layoutClassHour = (LinearLayout) rootView.findViewById(id);
      if (layoutClassHour == null) {
        break missingId;
      }

      id = R.id.ll_Left;
      RelativeLayout llLeft = (RelativeLayout) rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_LeftTop;
      RelativeLayout rlLeftTop = (RelativeLayout) rootView.findViewById(id);
      if (rlLeftTop == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_Tx;
      RelativeLayout rlTx = (RelativeLayout) rootView.findViewById(id);
      if (rlTx == null) {
        break missingId;
      }

      id = R.id.rv_userbook;
      // A view with this id that is not a RecyclerView fails the cast here.
      RecyclerView rvUserbook = (RecyclerView) rootView.findViewById(id);
      if (rvUserbook == null) {
        break missingId;
      }

      id = R.id.tv_Address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = (TextView) rootView.findViewById(id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_ClassHour;
      TextView tvClassHour = (TextView) rootView.findViewById(id);
      if (tvClassHour == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = (TextView) rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_MainTitle;
      TextView tvMainTitle = (TextView) rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_motifypwd;
      TextView tvMotifypwd = (TextView) rootView.findViewById(id);
      if (tvMotifypwd == null) {
        break missingId;
      }

      id = R.id.tv_mysubject;
      TextView tvMysubject = (TextView) rootView.findViewById(id);
      if (tvMysubject == null) {
        break missingId;
      }

      id = R.id.tv_mytime;
      TextView tvMytime = (TextView) rootView.findViewById(id);
      if (tvMytime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = (TextView) rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_quitlogin;
      TextView tvQuitlogin = (TextView) rootView.findViewById(id);
      if (tvQuitlogin == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = (TextView) rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_StudentId;
      TextView tvStudentId = (TextView) rootView.findViewById(id);
      if (tvStudentId == null) {
        break missingId;
      }

      id = R.id.tv_UserType;
      TextView tvUserType = (TextView) rootView.findViewById(id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast: any view type found for this id is accepted.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here. A root of another type is therefore detected
      // only after all twenty-five lookups have passed.
      return new ActivityInfoNewBinding((RelativeLayout) rootView, ivBackCeping, ivHead, ivJifen,
          layoutClassHour, llLeft, rlBack, rlLeftTop, rlTop, rlTx, rvUserbook, tvAddress, tvChange,
          tvClassHour, tvGrade, tvMainTitle, tvMotifypwd, tvMysubject, tvMytime, tvName, tvPhone,
          tvQuitlogin, tvSex, tvStudentId, tvUserType, view);
    }
    // getResourceName gives the id in package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
