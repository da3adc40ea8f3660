/*
 * Holds typed references to the views of the activity_recite_words layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind. bind resolves twenty-eight child views by id and passes them, with the root cast to
 * RelativeLayout, to the private constructor. Every field is final and set once in that
 * constructor. bind also accepts a tree inflated elsewhere, but it throws as soon as any expected
 * id is absent.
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
import com.qi.TFSystem.widget.EmptyLayout;
import com.qi.TFSystem.widget.MarqueeTextView;

public final class ActivityReciteWordsBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and returned only through getRoot; bind casts it to
   * RelativeLayout, so a tree with another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout elState;

  @NonNull
  public final ImageView ivBackCeping;

  @NonNull
  public final ImageView ivBeidanci;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final ImageView ivShengciben;

  /**
   * Declared as TextView even though its name uses the iv prefix; bind assigns the view found
   * under iv_subject to a TextView, so callers work with it through the TextView API.
   */
  @NonNull
  public final TextView ivSubject;

  @NonNull
  public final ImageView ivWordMap;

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
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Typed LinearLayout despite the rl prefix it shares with the RelativeLayout fields; code that
   * depends on its type must go by this declaration.
   */
  @NonNull
  public final LinearLayout rlZjSelect;

  @NonNull
  public final RecyclerView rvSection;

  /**
   * A MarqueeTextView from the TFSystem widget package rather than a plain TextView; the view
   * under tv_book must be assignable to that type or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MarqueeTextView tvBook;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvJieTitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvShengciBen;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvUnitNum;

  @NonNull
  public final TextView tvWordNum;

  @NonNull
  public final TextView tvWordTupu;

  @NonNull
  public final WebView webview;

  /**
   * Private, so instances exist only through bind, which supplies every argument already checked
   * non-null. The argument order must match the call at the end of bind exactly, because many
   * parameters share a type and a swap would still compile.
   */
  private ActivityReciteWordsBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout elState,
      @NonNull ImageView ivBackCeping, @NonNull ImageView ivBeidanci, @NonNull ImageView ivBook,
      @NonNull ImageView ivReport, @NonNull ImageView ivShengciben, @NonNull TextView ivSubject,
      @NonNull ImageView ivWordMap, @NonNull LinearLayout layoutZhang, @NonNull LinearLayout llChapter,
      @NonNull LinearLayout llJie, @NonNull LinearLayout llSelect, @NonNull LinearLayout llTest,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTop, @NonNull LinearLayout rlZjSelect,
      @NonNull RecyclerView rvSection, @NonNull MarqueeTextView tvBook, @NonNull TextView tvChapter,
      @NonNull TextView tvEnglish, @NonNull TextView tvJieTitle, @NonNull TextView tvMainTitle,
      @NonNull TextView tvShengciBen, @NonNull TextView tvTest, @NonNull TextView tvUnitNum,
      @NonNull TextView tvWordNum, @NonNull TextView tvWordTupu, @NonNull WebView webview) {
    this.rootView = rootView;
    this.elState = elState;
    this.ivBackCeping = ivBackCeping;
    this.ivBeidanci = ivBeidanci;
    this.ivBook = ivBook;
    this.ivReport = ivReport;
    this.ivShengciben = ivShengciben;
    this.ivSubject = ivSubject;
    this.ivWordMap = ivWordMap;
    this.layoutZhang = layoutZhang;
    this.llChapter = llChapter;
    this.llJie = llJie;
    this.llSelect = llSelect;
    this.llTest = llTest;
    this.rlBack = rlBack;
    this.rlTop = rlTop;
    this.rlZjSelect = rlZjSelect;
    this.rvSection = rvSection;
    this.tvBook = tvBook;
    this.tvChapter = tvChapter;
    this.tvEnglish = tvEnglish;
    this.tvJieTitle = tvJieTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvShengciBen = tvShengciBen;
    this.tvTest = tvTest;
    this.tvUnitNum = tvUnitNum;
    this.tvWordNum = tvWordNum;
    this.tvWordTupu = tvWordTupu;
    this.webview = webview;
  }

  /**
   * Returns the exact view that bind received, and every view held in the public fields lies in
   * its subtree.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot derive layout params for the root from a container, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityReciteWordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because the attach step
   * calls parent.addView directly.
   */
  @NonNull
  public static ActivityReciteWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would make the inflater return parent instead of the layout
    // root. Attachment is therefore left to the addView step below, so bind always receives the
    // layout root, while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_recite_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view by id under rootView, in field order, and stops at the first one
   * that is absent; findViewById matches rootView itself and descendants at any depth.
   */
  @NonNull
  public static ActivityReciteWordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it; only the
    // path where every lookup succeeds returns from inside the block.
    missingId: {
      // id is overwritten before each lookup, so when a lookup returns null it still holds that
      // view's id for the exception below. For example, if tv_chapter is the first id not found,
      // id equals the tv_chapter id at the break and the message names tv_chapter.
      id = R.id.el_state;
      EmptyLayout elState = rootView.findViewById(R.id.el_state);
      if (elState == null) {
        break missingId;
      }

      id = R.id.iv_back_ceping;
      ImageView ivBackCeping = rootView.findViewById(R.id.iv_back_ceping);
      if (ivBackCeping == null) {
        break missingId;
      }

      id = R.id.iv_Beidanci;
      ImageView ivBeidanci = rootView.findViewById(R.id.iv_Beidanci);
      if (ivBeidanci == null) {
        break missingId;
      }

      id = R.id.iv_book;
      ImageView ivBook = rootView.findViewById(R.id.iv_book);
      if (ivBook == null) {
        break missingId;
      }

      id = R.id.iv_Report;
      ImageView ivReport = rootView.findViewById(R.id.iv_Report);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.iv_Shengciben;
      ImageView ivShengciben = rootView.findViewById(R.id.iv_Shengciben);
      if (ivShengciben == null) {
        break missingId;
      }

      id = R.id.iv_subject;
      TextView ivSubject = rootView.findViewById(R.id.iv_subject);
      if (ivSubject == null) {
        break missingId;
      }

      id = R.id.iv_WordMap;
      ImageView ivWordMap = rootView.findViewById(R.id.iv_WordMap);
      if (ivWordMap == null) {
        break missingId;
      }

      id = R.id.layout_Zhang;
      LinearLayout layoutZhang = rootView.findViewById(R.id.layout_Zhang);
      if (layoutZhang == null) {
        break missingId;
      }

      id = R.id.ll_chapter;
      LinearLayout llChapter = rootView.findViewById(R.id.ll_chapter);
      if (llChapter == null) {
        break missingId;
      }

      id = R.id.ll_jie;
      LinearLayout llJie = rootView.findViewById(R.id.ll_jie);
      if (llJie == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(R.id.ll_select);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_test;
      LinearLayout llTest = rootView.findViewById(R.id.ll_test);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.rl_Back;
      RelativeLayout rlBack = rootView.findViewById(R.id.rl_Back);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(R.id.rl_top);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rl_ZjSelect;
      LinearLayout rlZjSelect = rootView.findViewById(R.id.rl_ZjSelect);
      if (rlZjSelect == null) {
        break missingId;
      }

      id = R.id.rv_Section;
      RecyclerView rvSection = rootView.findViewById(R.id.rv_Section);
      if (rvSection == null) {
        break missingId;
      }

      id = R.id.tv_book;
      MarqueeTextView tvBook = rootView.findViewById(R.id.tv_book);
      if (tvBook == null) {
        break missingId;
      }

      id = R.id.tv_chapter;
      TextView tvChapter = rootView.findViewById(R.id.tv_chapter);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tv_English;
      TextView tvEnglish = rootView.findViewById(R.id.tv_English);
      if (tvEnglish == null) {
        break missingId;
      }

      id = R.id.tv_JieTitle;
      TextView tvJieTitle = rootView.findViewById(R.id.tv_JieTitle);
      if (tvJieTitle == null) {
        break missingId;
      }

      id = R.id.tv_MainTitle;
      TextView tvMainTitle = rootView.findViewById(R.id.tv_MainTitle);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = R.id.tv_ShengciBen;
      TextView tvShengciBen = rootView.findViewById(R.id.tv_ShengciBen);
      if (tvShengciBen == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = rootView.findViewById(R.id.tv_test);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_UnitNum;
      TextView tvUnitNum = rootView.findViewById(R.id.tv_UnitNum);
      if (tvUnitNum == null) {
        break missingId;
      }

      id = R.id.tv_WordNum;
      TextView tvWordNum = rootView.findViewById(R.id.tv_WordNum);
      if (tvWordNum == null) {
        break missingId;
      }

      id = R.id.tv_WordTupu;
      TextView tvWordTupu = rootView.findViewById(R.id.tv_WordTupu);
      if (tvWordTupu == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(R.id.webview);
      if (webview == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeed; the cast requires the layout's root to
      // be a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityReciteWordsBinding((RelativeLayout) rootView, elState, ivBackCeping,
          ivBeidanci, ivBook, ivReport, ivShengciben, ivSubject, ivWordMap, layoutZhang, llChapter,
          llJie, llSelect, llTest, rlBack, rlTop, rlZjSelect, rvSection, tvBook, tvChapter,
          tvEnglish, tvJieTitle, tvMainTitle, tvShengciBen, tvTest, tvUnitNum, tvWordNum,
          tvWordTupu, webview);
    }
    // getResourceName turns the numeric id into its qualified package:type/entry name so the
    // message is readable; it throws Resources.NotFoundException if rootView's resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with an unset field; only the first
    // missing id is reported, even if several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
