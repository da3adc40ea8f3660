/*
 * Wraps one row layout that holds two buttons and five text views, so callers reach each child
 * through a final field instead of repeated lookups. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up every child by id in a fixed order and constructs the object
 * only once all seven are found. The first id that findViewById cannot resolve stops the lookup,
 * and its resource name goes into a NullPointerException. Once built, the object keeps the same
 * views, and getRoot returns the LinearLayout passed in.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class ItemBulouxueLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBulou;

  @NonNull
  public final Button btnMrbg;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvKnowNum;

  @NonNull
  public final TextView tvStudyend;

  @NonNull
  public final TextView tvStudying;

  @NonNull
  public final TextView tvZhang;

  private ItemBulouxueLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnBulou,
      @NonNull Button btnMrbg, @NonNull TextView tvBookName, @NonNull TextView tvKnowNum,
      @NonNull TextView tvStudyend, @NonNull TextView tvStudying, @NonNull TextView tvZhang) {
    this.rootView = rootView;
    this.btnBulou = btnBulou;
    this.btnMrbg = btnMrbg;
    this.tvBookName = tvBookName;
    this.tvKnowNum = tvKnowNum;
    this.tvStudyend = tvStudyend;
    this.tvStudying = tvStudying;
    this.tvZhang = tvZhang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBulouxueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulouxueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so parent only
    // supplies layout parameters. Attaching happens on the next line through addView, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bulouxue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulouxueLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in this order, and each search covers the whole tree under rootView, so
    // a matching id on a nested view also counts.
    missingId: {
      id = R.id.btn_Bulou;
      Button btnBulou = rootView.findViewById(id);
      if (btnBulou == null) {
        break missingId;
      }

      id = R.id.btn_Mrbg;
      Button btnMrbg = rootView.findViewById(id);
      if (btnMrbg == null) {
        break missingId;
      }

      id = R.id.tv_BookName;
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_KnowNum;
      TextView tvKnowNum = rootView.findViewById(id);
      if (tvKnowNum == null) {
        break missingId;
      }

      id = R.id.tv_Studyend;
      TextView tvStudyend = rootView.findViewById(id);
      if (tvStudyend == null) {
        break missingId;
      }

      id = R.id.tv_Studying;
      TextView tvStudying = rootView.findViewById(id);
      if (tvStudying == null) {
        break missingId;
      }

      id = R.id.tv_Zhang;
      TextView tvZhang = rootView.findViewById(id);
      if (tvZhang == null) {
        break missingId;
      }

      // The cast assumes the root of the layout is a LinearLayout; any other root type fails here
      // with a ClassCastException even if every child id was found.
      return new ItemBulouxueLayoutBinding((LinearLayout) rootView, btnBulou, btnMrbg, tvBookName,
          tvKnowNum, tvStudyend, tvStudying, tvZhang);
    }
    // id still holds the value set just before the failed lookup. For example, a layout missing
    // tv_Studyend and tv_Zhang reports tv_Studyend, never the later tv_Zhang.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
