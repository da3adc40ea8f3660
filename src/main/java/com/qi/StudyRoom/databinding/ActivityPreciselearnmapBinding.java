/*
 * Wraps the activity_preciselearnmap layout in an object that holds a typed reference to each of
 * its ID'd views, so callers can reach them without repeated lookups. inflate builds the view tree
 * and passes its root to bind, or a caller can pass an already inflated root to bind directly.
 * bind looks up each required ID in a fixed order and stops at the first ID it cannot find,
 * throwing with that ID's resource name. Only when every lookup succeeds does bind call the
 * private constructor. The root must be a RelativeLayout, and it also serves as rlBg.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.EmptyLayout;
import com.qi.TFSystem.widget.MarqueeTextView;

/**
 * Every field is final and set once in the constructor, so a binding reflects the view tree as it
 * stood when bind ran and is never re-pointed at other views.
 */
public final class ActivityPreciselearnmapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout elState;

  @NonNull
  public final ImageView ivBackCeping;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivJt;

  @NonNull
  public final ImageView ivJtBottom;

  @NonNull
  public final TextView ivSubject;

  @NonNull
  public final LinearLayout layoutZhang;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final LinearLayout llJie;

  @NonNull
  public final LinearLayout llPens;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final LinearLayout llWebview;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlPaixu;

  @NonNull
  public final RelativeLayout rlSel;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvBeidanci;

  @NonNull
  public final MarqueeTextView tvBook;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvJieTitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvPaixu;

  @NonNull
  public final TextView tvSel;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLeft and viewRight are typed as plain View, so any view class in the layout satisfies
   * them.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @NonNull
  public final WebView webview;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument.
   */
  private ActivityPreciselearnmapBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout elState, @NonNull ImageView ivBackCeping, @NonNull ImageView ivChange,
      @NonNull ImageView ivJt, @NonNull ImageView ivJtBottom, @NonNull TextView ivSubject,
      @NonNull LinearLayout layoutZhang, @NonNull LinearLayout llChapter,
      @NonNull LinearLayout llJie, @NonNull LinearLayout llPens, @NonNull LinearLayout llSelect,
      @NonNull LinearLayout llTest, @NonNull LinearLayout llWebview, @NonNull RelativeLayout rlBack,
      @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlPaixu, @NonNull RelativeLayout rlSel,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvBeidanci, @NonNull MarqueeTextView tvBook,
      @NonNull TextView tvChapter, @NonNull TextView tvJieTitle, @NonNull TextView tvMainTitle,
      @NonNull TextView tvPaixu, @NonNull TextView tvSel, @NonNull TextView tvTest,
      @NonNull TextView tvTitle, @NonNull View viewLeft, @NonNull View viewRight,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.elState = elState;
    this.ivBackCeping = ivBackCeping;
    this.ivChange = ivChange;
    this.ivJt = ivJt;
    this.ivJtBottom = ivJtBottom;
    this.ivSubject = ivSubject;
    this.layoutZhang = layoutZhang;
    this.llChapter = llChapter;
    this.llJie = llJie;
    this.llPens = llPens;
    this.llSelect = llSelect;
    this.llTest = llTest;
    this.llWebview = llWebview;
    this.rlBack = rlBack;
    this.rlBg = rlBg;
    this.rlPaixu = rlPaixu;
    this.rlSel = rlSel;
    this.rlTop = rlTop;
    this.tvBeidanci = tvBeidanci;
    this.tvBook = tvBook;
    this.tvChapter = tvChapter;
    this.tvJieTitle = tvJieTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvPaixu = tvPaixu;
    this.tvSel = tvSel;
    this.tvTest = tvTest;
    this.tvTitle = tvTitle;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreciselearnmapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root is left unattached, and its layout_* attributes are
    // not turned into layout params, because there is no parent type to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreciselearnmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, even when the caller wants attachment. The parent is
    // still passed so the root gets layout params matching the parent's type. Attaching by hand
    // afterwards keeps the return value as the inflated root: LayoutInflater returns the parent
    // instead when it attaches.
    View root = inflater.inflate(R.layout.activity_preciselearnmap, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreciselearnmapBinding bind(@NonNull View rootView) {
    // id holds the first view ID that could not be found, for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the missing view. A
    // full success returns inside the block, so the code below runs only on a miss. For example,
    // if the layout lacks ll_pens, the lookups of el_state through ll_jie succeed, id is set to
    // R.id.ll_pens, the break fires, and the message names ll_pens.
    missingId: {
      id = R.id.el_state;
      // findViewById searches rootView and all its descendants. If a view with this ID exists but
      // is of another class, the cast throws ClassCastException instead of taking the missing-ID
      // path.
      EmptyLayout elState = (EmptyLayout) rootView.findViewById(id);
      if (elState == null) {
        break missingId;
      }

      id = R.id.iv_back_ceping;
      ImageView ivBackCeping = (ImageView) rootView.findViewById(id);
      if (ivBackCeping == null) {
        break missingId;
      }

      id = R.id.iv_Change;
      ImageView ivChange = (ImageView) rootView.findViewById(id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.iv_Jt;
      ImageView ivJt = (ImageView) rootView.findViewById(id);
      if (ivJt == null) {
        break missingId;
      }

      id = R.id.iv_Jt_Bottom;
      ImageView ivJtBottom = (ImageView) rootView.findViewById(id);
      if (ivJtBottom == null) {
        break missingId;
      }

      id = R.id.iv_subject;
      // The view under iv_subject is cast to TextView, so the layout must declare a TextView or
      // subclass for that ID.
      TextView ivSubject = (TextView) rootView.findViewById(id);
      if (ivSubject == null) {
        break missingId;
      }

      id = R.id.layout_Zhang;
      LinearLayout layoutZhang = (LinearLayout) rootView.findViewById(id);
      if (layoutZhang == null) {
        break missingId;
      }

      id = R.id.ll_chapter;
      LinearLayout llChapter = (LinearLayout) rootView.findViewById(id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.ll_jie;
      LinearLayout llJie = (LinearLayout) rootView.findViewById(id);
      if (llJie == null) {
        break missingId;
      }

      id = R.id.ll_pens;
      LinearLayout llPens = (LinearLayout) rootView.findViewById(id);
      if (llPens == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = (LinearLayout) rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = (LinearLayout) rootView.findViewById(id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.ll_webview;
      LinearLayout llWebview = (LinearLayout) rootView.findViewById(id);
      if (llWebview == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      // rlBg is not looked up: the root itself is cast, so no null check is needed, and a root
      // that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_Paixu;
      RelativeLayout rlPaixu = (RelativeLayout) rootView.findViewById(id);
      if (rlPaixu == null) {
        break missingId;
      }

      id = R.id.rl_Sel;
      RelativeLayout rlSel = (RelativeLayout) rootView.findViewById(id);
      if (rlSel == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_Beidanci;
      TextView tvBeidanci = (TextView) rootView.findViewById(id);
      if (tvBeidanci == null) {
        break missingId;
      }

      id = R.id.tv_book;
      // The layout must declare MarqueeTextView itself (or a subclass) under tv_book, or this cast
      // fails.
      MarqueeTextView tvBook = (MarqueeTextView) rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = (TextView) rootView.findViewById(id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_JieTitle;
      TextView tvJieTitle = (TextView) rootView.findViewById(id);
      if (tvJieTitle == null) {
        break missingId;
      }

      id = R.id.tv_MainTitle;
      TextView tvMainTitle = (TextView) rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_Paixu;
      TextView tvPaixu = (TextView) rootView.findViewById(id);
      if (tvPaixu == null) {
        break missingId;
      }

      id = R.id.tv_Sel;
      TextView tvSel = (TextView) rootView.findViewById(id);
      if (tvSel == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = (TextView) rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLeft;
      // There is no cast because the field type is View.
      View viewLeft = rootView.findViewById(id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = rootView.findViewById(id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as rlBg, so getRoot() and rlBg refer to the same
      // view.
      return new ActivityPreciselearnmapBinding((RelativeLayout) rootView, elState, ivBackCeping,
          ivChange, ivJt, ivJtBottom, ivSubject, layoutZhang, llChapter, llJie, llPens, llSelect,
          llTest, llWebview, rlBack, rlBg, rlPaixu, rlSel, rlTop, tvBeidanci, tvBook, tvChapter,
          tvJieTitle, tvMainTitle, tvPaixu, tvSel, tvTest, tvTitle, viewLeft, viewRight, webview);
    }
    // getResourceName turns the numeric ID into the readable form package:id/name, so the message
    // names the view, for example ending in id/webview.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding object exists, so a layout missing a required
    // view never yields a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
