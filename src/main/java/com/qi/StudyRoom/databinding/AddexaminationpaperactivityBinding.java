/*
 * Gives typed access to the addexaminationpaperactivity layout. Its LinearLayout root holds a
 * Button, an ImageView, an XRadioGroup, nine RadioButtons and two RecyclerViews. bind looks up all
 * fourteen children by id in field order and stops at the first one missing, throwing a
 * NullPointerException that names its id. When all are found, the private constructor stores them
 * with the root in final fields. Each inflate method builds the layout detached and then calls
 * bind.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

import me.shihao.library.XRadioGroup;

/**
 * A view binding class for the layout {@code addexaminationpaperactivity.xml}.
 * Usages of this binding class can replace {@code findViewById} method calls.
 */
public final class AddexaminationpaperactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView imvMep;

  @NonNull
  public final RadioButton rbDl;

  @NonNull
  public final RadioButton rbHx;

  @NonNull
  public final RadioButton rbLs;

  /**
   * Each of the nine RadioButtons is looked up separately from the whole root subtree, not through
   * this group, so callers reach every button directly.
   */
  @NonNull
  public final XRadioGroup rbSubjects;

  @NonNull
  public final RadioButton rbSw;

  @NonNull
  public final RadioButton rbSx;

  @NonNull
  public final RadioButton rbWl;

  @NonNull
  public final RadioButton rbYw;

  @NonNull
  public final RadioButton rbYy;

  @NonNull
  public final RadioButton rbZz;

  /**
   * Typed as RecyclerView, so the view under xrg_type must be a RecyclerView or a subclass.
   * Anything else fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final RecyclerView xrgType;

  /**
   * The same type rule as for xrgType applies to the view under xrg_year.
   */
  @NonNull
  public final RecyclerView xrgYear;

  private AddexaminationpaperactivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSure, @NonNull ImageView imvMep, @NonNull RadioButton rbDl,
      @NonNull RadioButton rbHx, @NonNull RadioButton rbLs, @NonNull XRadioGroup rbSubjects,
      @NonNull RadioButton rbSw, @NonNull RadioButton rbSx, @NonNull RadioButton rbWl,
      @NonNull RadioButton rbYw, @NonNull RadioButton rbYy, @NonNull RadioButton rbZz,
      @NonNull RecyclerView xrgType, @NonNull RecyclerView xrgYear) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.imvMep = imvMep;
    this.rbDl = rbDl;
    this.rbHx = rbHx;
    this.rbLs = rbLs;
    this.rbSubjects = rbSubjects;
    this.rbSw = rbSw;
    this.rbSx = rbSx;
    this.rbWl = rbWl;
    this.rbYw = rbYw;
    this.rbYy = rbYy;
    this.rbZz = rbZz;
    this.xrgType = xrgType;
    this.xrgYear = xrgYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddexaminationpaperactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddexaminationpaperactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and uses parent only for layout params. The addView below does the
    // attaching, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.addexaminationpaperactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddexaminationpaperactivityBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failed id survives a break.
    int id;
    // A break from any step jumps past the return to the error path. For example, if rb_ls is
    // absent, the block exits with id at R.id.rb_ls after only btn_sure, imv_mep, rb_dl and rb_hx
    // were found, and the nine later lookups never run.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = rootView.findViewById(id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.imv_mep;
      ImageView imvMep = rootView.findViewById(id);
      if (imvMep == null) {
        break missingId;
      }

      id = R.id.rb_dl;
      RadioButton rbDl = rootView.findViewById(id);
      if (rbDl == null) {
        break missingId;
      }

      id = R.id.rb_hx;
      RadioButton rbHx = rootView.findViewById(id);
      if (rbHx == null) {
        break missingId;
      }

      id = R.id.rb_ls;
      RadioButton rbLs = rootView.findViewById(id);
      if (rbLs == null) {
        break missingId;
      }

      id = R.id.rb_subjects;
      XRadioGroup rbSubjects = rootView.findViewById(id);
      if (rbSubjects == null) {
        break missingId;
      }

      id = R.id.rb_sw;
      RadioButton rbSw = rootView.findViewById(id);
      if (rbSw == null) {
        break missingId;
      }

      id = R.id.rb_sx;
      RadioButton rbSx = rootView.findViewById(id);
      if (rbSx == null) {
        break missingId;
      }

      id = R.id.rb_wl;
      RadioButton rbWl = rootView.findViewById(id);
      if (rbWl == null) {
        break missingId;
      }

      id = R.id.rb_yw;
      RadioButton rbYw = rootView.findViewById(id);
      if (rbYw == null) {
        break missingId;
      }

      id = R.id.rb_yy;
      RadioButton rbYy = rootView.findViewById(id);
      if (rbYy == null) {
        break missingId;
      }

      id = R.id.rb_zz;
      RadioButton rbZz = rootView.findViewById(id);
      if (rbZz == null) {
        break missingId;
      }

      id = R.id.xrg_type;
      RecyclerView xrgType = rootView.findViewById(id);
      if (xrgType == null) {
        break missingId;
      }

      id = R.id.xrg_year;
      RecyclerView xrgYear = rootView.findViewById(id);
      if (xrgYear == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Another type fails this cast with
      // ClassCastException, and only after all fourteen lookups have succeeded.
      return new AddexaminationpaperactivityBinding((LinearLayout) rootView, btnSure, imvMep, rbDl,
          rbHx, rbLs, rbSubjects, rbSw, rbSx, rbWl, rbYw, rbYy, rbZz, xrgType, xrgYear);
    }
    // Converts the failed id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
