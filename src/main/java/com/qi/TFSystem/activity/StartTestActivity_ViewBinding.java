/*
 * Binds the views of StartTestActivity's layout into the activity's fields and sends clicks on six
 * of them to the activity's single onViewClicked handler. The constructor looks up each id under a
 * root view, writes the result into the target's field, and for each clickable view keeps its own
 * reference. unbind later uses those references to detach the listeners, then clears the target's
 * fields. Binding must happen after the layout is inflated, and unbind may run only once per
 * binding.
 */
package com.qi.TFSystem.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;
import com.qi.TFSystem.widget.GelingKnowledgePlayer;

public class StartTestActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, so a null here means the binding has already
   * been cleared.
   */
  private StartTestActivity target;

  /**
   * Each ...ClickView field holds a view that received a click listener, so unbind can remove that
   * listener even when the view has no field on the target.
   */
  private View tvBookClickView;

  private View llChapterClickView;

  private View llTestClickView;

  private View tvVideoClickView;

  private View rlBackClickView;

  private View tvYuxiClickView;

  public StartTestActivity_ViewBinding(StartTestActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after setContentView;
    // otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public StartTestActivity_ViewBinding(final StartTestActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error message.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.ivSubject = Utils.findRequiredViewAsType(source, R.id.iv_subject, "field 'ivSubject'", TextView.class);
    View view;
    // The view is looked up once and used for both the field and the listener, so both refer to
    // the same instance.
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tvBook' and method 'onViewClicked'");
    target.tvBook = Utils.castView(view, R.id.tv_book, "field 'tvBook'", TextView.class);
    tvBookClickView = view;
    // Butter Knife's debouncing listener ignores a click that follows another one too quickly. All
    // six listeners call the same onViewClicked, so the activity must tell the views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvChapter = Utils.findRequiredViewAsType(source, R.id.tv_chapter, "field 'tvChapter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_chapter, "field 'llChapter' and method 'onViewClicked'");
    target.llChapter = Utils.castView(view, R.id.ll_chapter, "field 'llChapter'", LinearLayout.class);
    llChapterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTest = Utils.findRequiredViewAsType(source, R.id.tv_test, "field 'tvTest'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_test, "field 'llTest' and method 'onViewClicked'");
    target.llTest = Utils.castView(view, R.id.ll_test, "field 'llTest'", LinearLayout.class);
    llTestClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.rlBg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rlBg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id rv_Section is bound to the field rlSection as a RecyclerView.
    target.rlSection = Utils.findRequiredViewAsType(source, R.id.rv_Section, "field 'rlSection'", RecyclerView.class);
    target.tbVideoPlayer = Utils.findRequiredViewAsType(source, R.id.tb_VideoPlayer, "field 'tbVideoPlayer'", GelingKnowledgePlayer.class);
    target.llJie = Utils.findRequiredViewAsType(source, R.id.ll_jie, "field 'llJie'", LinearLayout.class);
    target.lvVideo = Utils.findRequiredViewAsType(source, R.id.lv_Video, "field 'lvVideo'", RelativeLayout.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_VideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_MainTitle, "field 'tvMainTitle'", TextView.class);
    target.layoutZhang = Utils.findRequiredViewAsType(source, R.id.layout_Zhang, "field 'layoutZhang'", LinearLayout.class);
    target.tvJieTitle = Utils.findRequiredViewAsType(source, R.id.tv_JieTitle, "field 'tvJieTitle'", TextView.class);
    // rl_Back and tv_Yuxi only get click listeners; no field on the target is assigned for them.
    view = Utils.findRequiredView(source, R.id.rl_Back, "method 'onViewClicked'");
    rlBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Yuxi, "method 'onViewClicked'");
    tvYuxiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local copy so the fields can still be cleared after this.target has been nulled.
    StartTestActivity target = this.target;
    // A second unbind call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to its views.
    target.rlTop = null;
    target.webView = null;
    target.ivSubject = null;
    target.tvBook = null;
    target.tvChapter = null;
    target.llChapter = null;
    target.tvTest = null;
    target.llTest = null;
    target.llSelect = null;
    target.rlBg = null;
    target.tvVideo = null;
    target.rlSection = null;
    target.tbVideoPlayer = null;
    target.llJie = null;
    target.lvVideo = null;
    target.tvVideoTitle = null;
    target.tvMainTitle = null;
    target.layoutZhang = null;
    target.tvJieTitle = null;

    // Removing each listener stops the view from holding the anonymous listener, which captures
    // the target activity.
    tvBookClickView.setOnClickListener(null);
    tvBookClickView = null;
    llChapterClickView.setOnClickListener(null);
    llChapterClickView = null;
    llTestClickView.setOnClickListener(null);
    llTestClickView = null;
    tvVideoClickView.setOnClickListener(null);
    tvVideoClickView = null;
    rlBackClickView.setOnClickListener(null);
    rlBackClickView = null;
    tvYuxiClickView.setOnClickListener(null);
    tvYuxiClickView = null;
  }
}
