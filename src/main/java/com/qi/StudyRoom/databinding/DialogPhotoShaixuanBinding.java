/*
 * Binds the dialog_photo_shaixuan layout, rooted in a NestedScrollView, to typed fields for a
 * RadioGroup, three RadioButtons, a RecyclerView and two TextViews. Inflation from the layout
 * resource passes through bind. bind resolves all seven children by ID in declared field order and
 * throws naming the first one absent. Callers that already hold the inflated tree can call bind
 * directly.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class DialogPhotoShaixuanBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each of the three RadioButton fields is looked up from the root on its own, not through this
   * group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbGaozhong;

  @NonNull
  public final RadioButton rbXiaoxue;

  @NonNull
  public final RadioButton rbZhongxue;

  @NonNull
  public final RecyclerView rvGrade;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvSure;

  private DialogPhotoShaixuanBinding(@NonNull NestedScrollView rootView,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbGaozhong,
      @NonNull RadioButton rbXiaoxue, @NonNull RadioButton rbZhongxue,
      @NonNull RecyclerView rvGrade, @NonNull TextView tvGrade, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
    this.rbGaozhong = rbGaozhong;
    this.rbXiaoxue = rbXiaoxue;
    this.rbZhongxue = rbZhongxue;
    this.rvGrade = rvGrade;
    this.tvGrade = tvGrade;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPhotoShaixuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: no container layout params, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoShaixuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params. Attaching waits for addView below,
    // which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.dialog_photo_shaixuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoShaixuanBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    // Seven lookups run in a row. If rb_xiaoxue is missing, radio_group and rb_gaozhong are found
    // first, then the break leaves id at R.id.rb_xiaoxue and the other four are never searched.
    missingId: {
      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_gaozhong;
      RadioButton rbGaozhong = (RadioButton) rootView.findViewById(id);
      if (rbGaozhong == null) {
        break missingId;
      }

      id = R.id.rb_xiaoxue;
      RadioButton rbXiaoxue = (RadioButton) rootView.findViewById(id);
      if (rbXiaoxue == null) {
        break missingId;
      }

      id = R.id.rb_zhongxue;
      RadioButton rbZhongxue = (RadioButton) rootView.findViewById(id);
      if (rbZhongxue == null) {
        break missingId;
      }

      id = R.id.rv_grade;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView rvGrade = (RecyclerView) rootView.findViewById(id);
      if (rvGrade == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = (TextView) rootView.findViewById(id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = (TextView) rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a wrong root type shows up as
      // ClassCastException rather than the missing-view error.
      return new DialogPhotoShaixuanBinding((NestedScrollView) rootView, radioGroup, rbGaozhong,
          rbXiaoxue, rbZhongxue, rvGrade, tvGrade, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
