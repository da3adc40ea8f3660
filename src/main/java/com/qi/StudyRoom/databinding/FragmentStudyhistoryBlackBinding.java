/*
 * Binds the fragment_studyhistory_black layout to the same seventeen views as the
 * fragment_studyhistory binding, with the same ids, types and field names, so code reads the same
 * fields from either holder. inflate builds the tree unattached, adds it to the parent on request,
 * and hands the root to bind. bind resolves the ids one by one and throws on the first one
 * missing. The two classes share no supertype beyond ViewBinding, so code that works with either
 * must treat them as separate types.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.qi.StudyRoom.R;

public final class FragmentStudyhistoryBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be the com.haibin.calendarview CalendarView; a framework CalendarView at this id would
   * make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CalendarView calendarview;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llScore;

  /**
   * Ten TextViews follow, looked up by the same id constants that the fragment_studyhistory
   * binding uses, so findViewById on either tree matches them by the same numbers.
   */
  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvFen;

  @NonNull
  public final TextView tvLjlxts;

  @NonNull
  public final TextView tvLjwcsl;

  @NonNull
  public final TextView tvTestday;

  @NonNull
  public final TextView tvTestnum;

  @NonNull
  public final TextView tvTi;

  @NonNull
  public final TextView tvTian;

  @NonNull
  public final TextView tvWeekscore;

  @NonNull
  public final TextView tvZpjdf;

  /**
   * The parameter order matches the order of lookups in bind; because most parameters share the
   * TextView or LinearLayout type, the compiler cannot catch two swapped arguments.
   */
  private FragmentStudyhistoryBlackBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView calendarview, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout llCalendar,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llDay,
      @NonNull LinearLayout llScore, @NonNull TextView tvDays, @NonNull TextView tvFen,
      @NonNull TextView tvLjlxts, @NonNull TextView tvLjwcsl, @NonNull TextView tvTestday,
      @NonNull TextView tvTestnum, @NonNull TextView tvTi, @NonNull TextView tvTian,
      @NonNull TextView tvWeekscore, @NonNull TextView tvZpjdf) {
    this.rootView = rootView;
    this.calendarview = calendarview;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llCalendar = llCalendar;
    this.llCount = llCount;
    this.llDay = llDay;
    this.llScore = llScore;
    this.tvDays = tvDays;
    this.tvFen = tvFen;
    this.tvLjlxts = tvLjlxts;
    this.tvLjwcsl = tvLjwcsl;
    this.tvTestday = tvTestday;
    this.tvTestnum = tvTestnum;
    this.tvTi = tvTi;
    this.tvTian = tvTian;
    this.tvWeekscore = tvWeekscore;
    this.tvZpjdf = tvZpjdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind was given, cast to LinearLayout, whether it came from inflate
    // or from the caller.
    return rootView;
  }

  @NonNull
  public static FragmentStudyhistoryBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the tree comes back detached, and its root has no parent to
    // build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyhistoryBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false so that it returns the layout's root, which bind needs,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_studyhistory_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyhistoryBlackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in declaration order; with calendarview and tv_fen both missing, only
      // calendarview is reported.
      id = R.id.calendarview;
      CalendarView calendarview = rootView.findViewById(id);
      if (calendarview == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = rootView.findViewById(id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = rootView.findViewById(id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_day;
      LinearLayout llDay = rootView.findViewById(id);
      if (llDay == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = rootView.findViewById(id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_fen;
      TextView tvFen = rootView.findViewById(id);
      if (tvFen == null) {
        break missingId;
      }

      id = R.id.tv_ljlxts;
      TextView tvLjlxts = rootView.findViewById(id);
      if (tvLjlxts == null) {
        break missingId;
      }

      id = R.id.tv_ljwcsl;
      TextView tvLjwcsl = rootView.findViewById(id);
      if (tvLjwcsl == null) {
        break missingId;
      }

      id = R.id.tv_testday;
      TextView tvTestday = rootView.findViewById(id);
      if (tvTestday == null) {
        break missingId;
      }

      id = R.id.tv_testnum;
      TextView tvTestnum = rootView.findViewById(id);
      if (tvTestnum == null) {
        break missingId;
      }

      id = R.id.tv_ti;
      TextView tvTi = rootView.findViewById(id);
      if (tvTi == null) {
        break missingId;
      }

      id = R.id.tv_tian;
      TextView tvTian = rootView.findViewById(id);
      if (tvTian == null) {
        break missingId;
      }

      id = R.id.tv_weekscore;
      TextView tvWeekscore = rootView.findViewById(id);
      if (tvWeekscore == null) {
        break missingId;
      }

      id = R.id.tv_zpjdf;
      TextView tvZpjdf = rootView.findViewById(id);
      if (tvZpjdf == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast assumes the layout's top
      // element is a LinearLayout.
      return new FragmentStudyhistoryBlackBinding((LinearLayout) rootView, calendarview, ivLeft,
          ivRight, llCalendar, llCount, llDay, llScore, tvDays, tvFen, tvLjlxts, tvLjwcsl,
          tvTestday, tvTestnum, tvTi, tvTian, tvWeekscore, tvZpjdf);
    }
    // id still holds the lookup that broke out of the block; getResourceName expands it to the
    // full resource name, e.g. one ending in id/tv_tian when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
