/*
 * Holds typed references to the views of the activity_home_word layout so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind, and a caller may also pass an
 * already inflated root straight to bind. bind looks up thirteen child ids in a fixed order and
 * builds the holder only when every lookup succeeds. Otherwise it throws, naming the first id it
 * could not find. The layout root must be a RelativeLayout, because bind casts it to that type and
 * also uses it as rlBg.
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

public final class ActivityHomeWordBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; it is the same
   * object as rlBg.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout elState;

  @NonNull
  public final ImageView ivBackCeping;

  @NonNull
  public final LinearLayout layoutSelect;

  @NonNull
  public final RelativeLayout rlBack;

  /**
   * Not a child lookup: bind assigns the root view itself here, so changes made through rlBg
   * affect the whole layout.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlCtxl;

  @NonNull
  public final RelativeLayout rlDycp;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout rlZsd;

  @NonNull
  public final TextView tvCtnum;

  @NonNull
  public final TextView tvDynum;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvZsdnum;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what keeps
   * the NonNull annotations on these fields true.
   */
  private ActivityHomeWordBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout elState,
      @NonNull ImageView ivBackCeping, @NonNull LinearLayout layoutSelect,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlBg, @NonNull RelativeLayout rlCtxl,
      @NonNull RelativeLayout rlDycp, @NonNull RelativeLayout rlTop, @NonNull RelativeLayout rlZsd,
      @NonNull TextView tvCtnum, @NonNull TextView tvDynum, @NonNull TextView tvMainTitle,
      @NonNull TextView tvZsdnum, @NonNull WebView webView) {
    this.rootView = rootView;
    this.elState = elState;
    this.ivBackCeping = ivBackCeping;
    this.layoutSelect = layoutSelect;
    this.rlBack = rlBack;
    this.rlBg = rlBg;
    this.rlCtxl = rlCtxl;
    this.rlDycp = rlDycp;
    this.rlTop = rlTop;
    this.rlZsd = rlZsd;
    this.tvCtnum = tvCtnum;
    this.tvDynum = tvDynum;
    this.tvMainTitle = tvMainTitle;
    this.tvZsdnum = tvZsdnum;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent while leaving attachment to the explicit addView below. The value passed to bind is
    // therefore always the layout root, never the parent.
    View root = inflater.inflate(R.layout.activity_home_word, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so that its resource name can be reported.
    int id;
    // id is updated before every lookup and read after the block, so the first failing lookup
    // decides the reported name. For example, if el_state is found but iv_back_ceping is not, the
    // message names iv_back_ceping and the later ids are never checked.
    missingId: {
      id = R.id.el_state;
      // findViewById searches the root and its descendants. A view that has this id but a
      // different class throws ClassCastException here instead of taking the missing-id path.
      EmptyLayout elState = (EmptyLayout) rootView.findViewById(id);
      if (elState == null) {
        break missingId;
      }

      id = R.id.iv_back_ceping;
      ImageView ivBackCeping = (ImageView) rootView.findViewById(id);
      if (ivBackCeping == null) {
        break missingId;
      }

      id = R.id.layout_Select;
      LinearLayout layoutSelect = (LinearLayout) rootView.findViewById(id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = (RelativeLayout) rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      // The root doubles as rlBg, so no id is set and no null check is needed. This cast throws
      // ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_Ctxl;
      RelativeLayout rlCtxl = (RelativeLayout) rootView.findViewById(id);
      if (rlCtxl == null) {
        break missingId;
      }

      id = R.id.rl_Dycp;
      RelativeLayout rlDycp = (RelativeLayout) rootView.findViewById(id);
      if (rlDycp == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_Zsd;
      RelativeLayout rlZsd = (RelativeLayout) rootView.findViewById(id);
      if (rlZsd == null) {
        break missingId;
      }

      id = R.id.tv_Ctnum;
      TextView tvCtnum = (TextView) rootView.findViewById(id);
      if (tvCtnum == null) {
        break missingId;
      }

      id = R.id.tv_Dynum;
      TextView tvDynum = (TextView) rootView.findViewById(id);
      if (tvDynum == null) {
        break missingId;
      }

      id = R.id.tv_MainTitle;
      TextView tvMainTitle = (TextView) rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_Zsdnum;
      TextView tvZsdnum = (TextView) rootView.findViewById(id);
      if (tvZsdnum == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded, so every field receives a non-null view.
      return new ActivityHomeWordBinding((RelativeLayout) rootView, elState, ivBackCeping,
          layoutSelect, rlBack, rlBg, rlCtxl, rlDycp, rlTop, rlZsd, tvCtnum, tvDynum, tvMainTitle,
          tvZsdnum, webView);
    }
    // getResourceName returns the full name in package:type/entry form. If the id has no resource,
    // it throws Resources.NotFoundException before the NullPointerException below is built.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a holder with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
