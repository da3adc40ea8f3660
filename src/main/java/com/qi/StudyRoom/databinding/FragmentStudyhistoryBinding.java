/*
 * Binds the fragment_studyhistory layout to seventeen typed views under a LinearLayout root. They
 * are a CalendarView from the com.haibin.calendarview package, two ImageViews, four LinearLayouts
 * and ten TextViews. inflate builds the tree and passes the root to bind, which looks up every id
 * in the order the fields are declared and throws on the first one it cannot find. The constructor
 * is private and only bind calls it, so a caller gets either a holder with all seventeen views or
 * an exception, never a partly filled one.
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

public final class FragmentStudyhistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the library CalendarView, not the framework widget of the same name; bind casts the
   * found view to this class, so the layout must declare it, or a subclass, at this id.
   */
  @NonNull
  public final CalendarView calendarview;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * bind checks only that each id exists somewhere under the root, not how these containers and
   * the text views nest.
   */
  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final LinearLayout llScore;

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
   * All seventeen views are taken by position, and many share a type, so two swapped TextView
   * arguments would still compile and bind the wrong views.
   */
  private FragmentStudyhistoryBinding(@NonNull LinearLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentStudyhistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyhistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached so bind receives the layout's own root; with attach set to
    // true, the inflater would return the parent, and the LinearLayout cast in bind would apply to
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_studyhistory, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyhistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // This is the first lookup; when several views are missing, the message names the earliest
      // one in this sequence, e.g. with both iv_right and tv_days absent it reports iv_right.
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

      // Last of the seventeen lookups; reaching the constructor below means every one returned a
      // non-null view.
      id = R.id.tv_zpjdf;
      TextView tvZpjdf = rootView.findViewById(id);
      if (tvZpjdf == null) {
        break missingId;
      }

      return new FragmentStudyhistoryBinding((LinearLayout) rootView, calendarview, ivLeft, ivRight,
          llCalendar, llCount, llDay, llScore, tvDays, tvFen, tvLjlxts, tvLjwcsl, tvTestday,
          tvTestnum, tvTi, tvTian, tvWeekscore, tvZpjdf);
    }
    // Only a break gets here, so id is the lookup that failed; getResourceName expands it to the
    // full package:type/name form, and itself throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
