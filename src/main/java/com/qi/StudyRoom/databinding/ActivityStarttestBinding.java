/*
 * Binds the views of the activity_starttest layout to typed, final fields, so callers reach each
 * widget without doing their own lookups. Both inflate methods end in bind, and a caller that
 * already has an inflated root can call bind directly. bind looks up each required view by id in a
 * fixed order. It builds an instance only when every view is present; otherwise it throws and
 * names the first absent id. The root must be a RelativeLayout, and that same root object also
 * fills the rlBg field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.GelingKnowledgePlayer;
import com.qi.TFSystem.widget.MarqueeTextView;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an object exists. All fields are final and are set once in the constructor.
 */
public final class ActivityStarttestBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, returned by getRoot. The same object is also stored in rlBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBackCeping;

  @NonNull
  public final TextView ivSubject;

  @NonNull
  public final LinearLayout layoutZhang;

  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final LinearLayout llJie;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTest;

  @NonNull
  public final RelativeLayout lvVideo;

  @NonNull
  public final RelativeLayout lvVideoTitle;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Not found by id: bind assigns the root view itself here, so rlBg and getRoot() are the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlWebview;

  @NonNull
  public final RecyclerView rvSection;

  @NonNull
  public final GelingKnowledgePlayer tbVideoPlayer;

  @NonNull
  public final MarqueeTextView tvBook;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvJieTitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvVideo;

  @NonNull
  public final TextView tvVideoTitle;

  @NonNull
  public final TextView tvYuxi;

  @NonNull
  public final View view;

  @NonNull
  public final WebView webview;

  /**
   * Stores each view exactly as bind found it and does no checks of its own. The argument order
   * must match the call in bind; because many parameters share a type, swapping two of them would
   * still compile.
   */
  private ActivityStarttestBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivBackCeping, @NonNull TextView ivSubject,
      @NonNull LinearLayout layoutZhang, @NonNull LinearLayout llChapter,
      @NonNull LinearLayout llJie, @NonNull LinearLayout llSelect, @NonNull LinearLayout llTest,
      @NonNull RelativeLayout lvVideo, @NonNull RelativeLayout lvVideoTitle,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlWebview,
      @NonNull RecyclerView rvSection, @NonNull GelingKnowledgePlayer tbVideoPlayer,
      @NonNull MarqueeTextView tvBook, @NonNull TextView tvChapter, @NonNull TextView tvJieTitle,
      @NonNull TextView tvMainTitle, @NonNull TextView tvTest, @NonNull TextView tvVideo,
      @NonNull TextView tvVideoTitle, @NonNull TextView tvYuxi, @NonNull View view,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.img = img;
    this.ivBackCeping = ivBackCeping;
    this.ivSubject = ivSubject;
    this.layoutZhang = layoutZhang;
    this.llChapter = llChapter;
    this.llJie = llJie;
    this.llSelect = llSelect;
    this.llTest = llTest;
    this.lvVideo = lvVideo;
    this.lvVideoTitle = lvVideoTitle;
    this.rl = rl;
    this.rlBack = rlBack;
    this.rlBg = rlBg;
    this.rlTop = rlTop;
    this.rlWebview = rlWebview;
    this.rvSection = rvSection;
    this.tbVideoPlayer = tbVideoPlayer;
    this.tvBook = tvBook;
    this.tvChapter = tvChapter;
    this.tvJieTitle = tvJieTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvTest = tvTest;
    this.tvVideo = tvVideo;
    this.tvVideoTitle = tvVideoTitle;
    this.tvYuxi = tvYuxi;
    this.view = view;
    this.webview = webview;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater does not resolve the root's layout attributes against
   * any container, and the result is left detached.
   */
  @NonNull
  public static ActivityStarttestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStarttestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here. parent only supplies layout params, and
    // attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.activity_starttest, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because this call dereferences it.
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required view is absent the exception comes with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. id always holds the id currently being
   * tried, so a break carries that id to the throw after the block. Example: if no view has id
   * ll_jie, the first five lookups succeed, the sixth returns null, and the message ends with the
   * resource name of ll_jie.
   */
  @NonNull
  public static ActivityStarttestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_back_ceping;
      ImageView ivBackCeping = rootView.findViewById(id);
      if (ivBackCeping == null) {
        break missingId;
      }

      id = R.id.iv_subject;
      TextView ivSubject = rootView.findViewById(id);
      if (ivSubject == null) {
        break missingId;
      }

      id = R.id.layout_Zhang;
      LinearLayout layoutZhang = rootView.findViewById(id);
      if (layoutZhang == null) {
        break missingId;
      }

      id = R.id.ll_chapter;
      LinearLayout llChapter = rootView.findViewById(id);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.ll_jie;
      LinearLayout llJie = rootView.findViewById(id);
      if (llJie == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = rootView.findViewById(id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.lv_Video;
      RelativeLayout lvVideo = rootView.findViewById(id);
      if (lvVideo == null) {
        break missingId;
      }

      id = R.id.lv_VideoTitle;
      RelativeLayout lvVideoTitle = rootView.findViewById(id);
      if (lvVideoTitle == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      // Taken from the root with a cast rather than by id. If the root is not a RelativeLayout,
      // this throws ClassCastException once the first twelve lookups have passed, before the
      // missing-view check can report anything.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_webview;
      RelativeLayout rlWebview = rootView.findViewById(id);
      if (rlWebview == null) {
        break missingId;
      }

      id = R.id.rv_Section;
      RecyclerView rvSection = rootView.findViewById(id);
      if (rvSection == null) {
        break missingId;
      }

      // findViewById infers its type from the variable. A view with this id of another class would
      // throw ClassCastException at this assignment, not the missing-view exception.
      id = R.id.tb_VideoPlayer;
      GelingKnowledgePlayer tbVideoPlayer = rootView.findViewById(id);
      if (tbVideoPlayer == null) {
        break missingId;
      }

      id = R.id.tv_book;
      MarqueeTextView tvBook = rootView.findViewById(id);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = rootView.findViewById(id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_JieTitle;
      TextView tvJieTitle = rootView.findViewById(id);
      if (tvJieTitle == null) {
        break missingId;
      }

      id = R.id.tv_MainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = rootView.findViewById(id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.tv_VideoTitle;
      TextView tvVideoTitle = rootView.findViewById(id);
      if (tvVideoTitle == null) {
        break missingId;
      }

      id = R.id.tv_Yuxi;
      TextView tvYuxi = rootView.findViewById(id);
      if (tvYuxi == null) {
        break missingId;
      }

      // Typed as plain View, so any widget class with this id passes, and only its absence fails.
      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed. The root is cast again to fill the rootView
      // field, which means rlBg holds the same reference.
      return new ActivityStarttestBinding((RelativeLayout) rootView, img, ivBackCeping, ivSubject,
          layoutZhang, llChapter, llJie, llSelect, llTest, lvVideo, lvVideoTitle, rl, rlBack, rlBg,
          rlTop, rlWebview, rvSection, tbVideoPlayer, tvBook, tvChapter, tvJieTitle, tvMainTitle,
          tvTest, tvVideo, tvVideoTitle, tvYuxi, view, webview);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry, so the message shows which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
