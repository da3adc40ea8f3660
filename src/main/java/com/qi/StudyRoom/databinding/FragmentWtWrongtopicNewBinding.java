/*
 * Binds fragment_wt_wrongtopic_new, a RelativeLayout root, to three RelativeLayouts, two TextViews
 * and a WebView. Control passes from either inflate overload into bind. bind resolves the six ids
 * in a fixed order and hands the found views to the private constructor. The first absent id
 * aborts with a NullPointerException naming it.
 */
package com.qi.StudyRoom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qi.StudyRoom.R;

public final class FragmentWtWrongtopicNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlPrint;

  @NonNull
  public final RelativeLayout rlScreen;

  @NonNull
  public final RelativeLayout rlWebview;

  @NonNull
  public final TextView tvPrintTxt;

  @NonNull
  public final TextView tvShaixuan;

  /**
   * webview is the last id bind checks, so a layout that lacks only the WebView fails after the
   * five other lookups have already succeeded.
   */
  @NonNull
  public final WebView webview;

  /**
   * Private, so every instance comes from bind with all six views verified non-null.
   */
  private FragmentWtWrongtopicNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPrint, @NonNull RelativeLayout rlScreen,
      @NonNull RelativeLayout rlWebview, @NonNull TextView tvPrintTxt,
      @NonNull TextView tvShaixuan, @NonNull WebView webview) {
    this.rootView = rootView;
    this.rlPrint = rlPrint;
    this.rlScreen = rlScreen;
    this.rlWebview = rlWebview;
    this.tvPrintTxt = tvPrintTxt;
    this.tvShaixuan = tvShaixuan;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWtWrongtopicNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWtWrongtopicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build the root's layout params, but attaches separately,
    // so bind gets the root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wt_wrongtopic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWtWrongtopicNewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rl_print;
      RelativeLayout rlPrint = (RelativeLayout) rootView.findViewById(id);
      if (rlPrint == null) {
        break missingId;
      }

      id = R.id.rl_screen;
      RelativeLayout rlScreen = (RelativeLayout) rootView.findViewById(id);
      if (rlScreen == null) {
        break missingId;
      }

      id = R.id.rl_webview;
      RelativeLayout rlWebview = (RelativeLayout) rootView.findViewById(id);
      if (rlWebview == null) {
        break missingId;
      }

      id = R.id.tv_print_txt;
      TextView tvPrintTxt = (TextView) rootView.findViewById(id);
      if (tvPrintTxt == null) {
        break missingId;
      }

      id = R.id.tv_shaixuan;
      TextView tvShaixuan = (TextView) rootView.findViewById(id);
      if (tvShaixuan == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      // The root cast follows all lookups, so a root that is not a RelativeLayout throws
      // ClassCastException, not the missing-view message.
      return new FragmentWtWrongtopicNewBinding((RelativeLayout) rootView, rlPrint, rlScreen,
          rlWebview, tvPrintTxt, tvShaixuan, webview);
    }
    // id holds the id that failed. If rl_print and webview are both absent, only rl_print is
    // named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
