/*
 * Binds the fragment_info_user layout to twenty-four typed child views plus the root
 * RelativeLayout; it is the largest binding in this package. inflate creates the tree from that
 * layout and forwards it to bind. bind walks the ids one at a time, in the same order the
 * constructor takes its arguments, and builds an instance only after every lookup has succeeded.
 * Besides framework widgets, the tree must hold a SexBox and a CostumSpinner from
 * com.qi.TFSystem.widget at the ids sb_sex and sp_grade. All fields are final, so an instance
 * keeps the views found at bind time and never searches the tree again.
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
import com.qi.TFSystem.widget.CostumSpinner;
import com.qi.TFSystem.widget.SexBox;

public final class FragmentInfoUserBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etStudentId;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout layoutClassHour;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvUserbook;

  @NonNull
  public final SexBox sbSex;

  @NonNull
  public final CostumSpinner spGrade;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvClassHour;

  @NonNull
  public final TextView tvEditinfo;

  @NonNull
  public final TextView tvGrade;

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
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentInfoUserBinding(@NonNull RelativeLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etName, @NonNull EditText etStudentId, @NonNull ImageView ivHead,
      @NonNull LinearLayout layoutClassHour, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llTop, @NonNull RecyclerView rvUserbook, @NonNull SexBox sbSex,
      @NonNull CostumSpinner spGrade, @NonNull TextView tvAddress, @NonNull TextView tvChange,
      @NonNull TextView tvClassHour, @NonNull TextView tvEditinfo, @NonNull TextView tvGrade,
      @NonNull TextView tvMotifypwd, @NonNull TextView tvMysubject, @NonNull TextView tvMytime,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvQuitlogin,
      @NonNull TextView tvSex, @NonNull TextView tvStudentId, @NonNull TextView tvUserType) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etName = etName;
    this.etStudentId = etStudentId;
    this.ivHead = ivHead;
    this.layoutClassHour = layoutClassHour;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.rvUserbook = rvUserbook;
    this.sbSex = sbSex;
    this.spGrade = spGrade;
    this.tvAddress = tvAddress;
    this.tvChange = tvChange;
    this.tvClassHour = tvClassHour;
    this.tvEditinfo = tvEditinfo;
    this.tvGrade = tvGrade;
    this.tvMotifypwd = tvMotifypwd;
    this.tvMysubject = tvMysubject;
    this.tvMytime = tvMytime;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvQuitlogin = tvQuitlogin;
    this.tvSex = tvSex;
    this.tvStudentId = tvStudentId;
    this.tvUserType = tvUserType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a tree with no parent. Without a container the inflater cannot turn the root's
    // layout_ attributes into layout params, so the root has none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A true attachToParent is honoured by addView afterwards,
    // so bind still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_info_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoUserBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are case-sensitive constants: et_Address here and tv_Address below are distinct from
      // each other and from lowercase ids such as et_name.
      id = R.id.et_Address;
      EditText etAddress = (EditText) rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_StudentId;
      EditText etStudentId = (EditText) rootView.findViewById(id);
      if (etStudentId == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = (ImageView) rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout_ClassHour;
      LinearLayout layoutClassHour = (LinearLayout) rootView.findViewById(id);
      if (layoutClassHour == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_userbook;
      RecyclerView rvUserbook = (RecyclerView) rootView.findViewById(id);
      if (rvUserbook == null) {
        break missingId;
      }

      id = R.id.sb_sex;
      // The cast needs the view at sb_sex to be a SexBox or a subclass. Any other widget at that
      // id throws ClassCastException instead of the NullPointerException at the end.
      SexBox sbSex = (SexBox) rootView.findViewById(id);
      if (sbSex == null) {
        break missingId;
      }

      id = R.id.sp_grade;
      // Likewise, the view at sp_grade must be a CostumSpinner or a subclass, or the cast throws
      // ClassCastException.
      CostumSpinner spGrade = (CostumSpinner) rootView.findViewById(id);
      if (spGrade == null) {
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

      id = R.id.tv_editinfo;
      TextView tvEditinfo = (TextView) rootView.findViewById(id);
      if (tvEditinfo == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = (TextView) rootView.findViewById(id);
      if (tvGrade == null) {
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

      // tv_name, tv_phone, tv_sex, et_name, iv_head and sb_sex are also looked up by other
      // bindings in this package. The R.id values are shared, but each search is limited to the
      // given rootView.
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

      // Reached only when all twenty-four lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentInfoUserBinding((RelativeLayout) rootView, etAddress, etName, etStudentId,
          ivHead, layoutClassHour, llBottom, llTop, rvUserbook, sbSex, spGrade, tvAddress, tvChange,
          tvClassHour, tvEditinfo, tvGrade, tvMotifypwd, tvMysubject, tvMytime, tvName, tvPhone,
          tvQuitlogin, tvSex, tvStudentId, tvUserType);
    }
    // Example: if tv_mytime is absent, id still holds tv_mytime when the block is left, and the
    // seven lookups after it never run. getResourceName then turns that id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
