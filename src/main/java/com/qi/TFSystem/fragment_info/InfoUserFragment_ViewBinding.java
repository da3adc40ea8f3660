/*
 * Looks up the views of InfoUserFragment's layout inside a given root view, stores them in the
 * fragment's fields, and sends clicks on four text views (change, edit info, modify password, quit
 * login) to the fragment's single onClick(View) handler. The constructor does all the binding in
 * one pass. unbind may then be called once: it clears the fragment's fields and detaches the four
 * listeners so the views stop referring to the fragment, and a second call throws.
 */
package com.qi.TFSystem.fragment_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class InfoUserFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being filled in; unbind sets it to null, and that null is how a repeated unbind call
   * is detected.
   */
  private InfoUserFragment target;

  /**
   * The clickable views are also kept here because unbind nulls the fragment's fields before it
   * removes the listeners, so it can only reach the views through these references.
   */
  private View tvChangeView;

  private View tvEditinfoView;

  private View tvMotifypwdView;

  private View tvQuitloginView;

  /**
   * Each findRequired call throws if the id is missing from source or the view has the wrong type;
   * the quoted string names the field and method in that error message.
   */
  public InfoUserFragment_ViewBinding(final InfoUserFragment target, View source) {
    this.target = target;

    View view;
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    // Clickable views are first fetched as a plain View so the same reference can receive the
    // listener and be stored for unbind, then cast to TextView for the fragment's field.
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeView = view;
    // The debouncing listener filters out rapid repeated clicks before doClick runs. All four
    // listeners call the same target.onClick, so that handler has to tell them apart by the view
    // passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editinfo, "field 'tvEditinfo' and method 'onClick'");
    target.tvEditinfo = Utils.castView(view, R.id.tv_editinfo, "field 'tvEditinfo'", TextView.class);
    tvEditinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvStudentId = Utils.findRequiredViewAsType(source, R.id.tv_StudentId, "field 'tvStudentId'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tvAddress'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_UserType, "field 'tvUserType'", TextView.class);
    target.tvClassHour = Utils.findRequiredViewAsType(source, R.id.tv_ClassHour, "field 'tvClassHour'", TextView.class);
    target.layoutClassHour = Utils.findRequiredViewAsType(source, R.id.layout_ClassHour, "field 'layoutClassHour'", LinearLayout.class);
    target.rvUserbook = Utils.findRequiredViewAsType(source, R.id.rv_userbook, "field 'rvUserbook'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_motifypwd, "field 'tv_motifypwd' and method 'onClick'");
    target.tv_motifypwd = Utils.castView(view, R.id.tv_motifypwd, "field 'tv_motifypwd'", TextView.class);
    tvMotifypwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quitlogin, "field 'tv_quitlogin' and method 'onClick'");
    target.tv_quitlogin = Utils.castView(view, R.id.tv_quitlogin, "field 'tv_quitlogin'", TextView.class);
    tvQuitloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_mysubject = Utils.findRequiredViewAsType(source, R.id.tv_mysubject, "field 'tv_mysubject'", TextView.class);
    target.tv_mytime = Utils.findRequiredViewAsType(source, R.id.tv_mytime, "field 'tv_mytime'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoUserFragment target = this.target;
    // Reading the field into a local and nulling it before anything else makes a second call hit
    // this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.llBottom = null;
    target.tvName = null;
    target.tvGrade = null;
    target.tvSex = null;
    target.tvChange = null;
    target.tvEditinfo = null;
    target.ivHead = null;
    target.tvStudentId = null;
    target.tvAddress = null;
    target.tvUserType = null;
    target.tvClassHour = null;
    target.layoutClassHour = null;
    target.rvUserbook = null;
    target.tv_motifypwd = null;
    target.tv_quitlogin = null;
    target.tv_phone = null;
    target.tv_mysubject = null;
    target.tv_mytime = null;

    // Listeners are removed through the saved view references, since the fragment's fields were
    // already cleared above.
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    tvEditinfoView.setOnClickListener(null);
    tvEditinfoView = null;
    tvMotifypwdView.setOnClickListener(null);
    tvMotifypwdView = null;
    tvQuitloginView.setOnClickListener(null);
    tvQuitloginView = null;
  }
}
