/*
 * Binds the InfoNewActivity layout's views to the activity's fields and sends clicks on five of
 * them to the activity's onClick method. The constructor looks up each id under the source view
 * and throws if a view is missing or has the wrong type. It keeps the five clickable views in its
 * own fields so that unbind can later detach their listeners. Call unbind at most once: it clears
 * target first, so a second call finds null and throws.
 */
package com.qi.TFSystem.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qi.StudyRoom.R;

public class InfoNewActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it becomes null in unbind, and that null is how a repeated unbind
     * is detected.
     */
    private InfoNewActivity target;

    /**
     * These five fields hold the clickable views so unbind can remove their listeners. The rl_Back
     * and iv_Jifen views have no matching activity field, so these fields are the only references
     * to them.
     */
    private View view7f0905af;
    private View view7f0905c6;
    private View view7f09054f;
    private View view7f0903b1;
    private View view7f09020f;

    public InfoNewActivity_ViewBinding(InfoNewActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set before this constructor runs, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    public InfoNewActivity_ViewBinding(final InfoNewActivity target, View source) {
        this.target = target;

        target.tvMainTitle = Utils.findRequiredViewAsType(source, R.id.tv_MainTitle, "field 'tvMainTitle'", TextView.class);
        target.rvUserbook = Utils.findRequiredViewAsType(source, R.id.rv_userbook, "field 'rvUserbook'", RecyclerView.class);
        View view;
        // Uses findRequiredView followed by castView instead of findRequiredViewAsType because the
        // raw View is also needed for the listener and for view7f0905af. The description string
        // appears in the exception message if the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_motifypwd, "field 'tv_motifypwd' and method 'onClick'");
        target.tv_motifypwd = Utils.castView(view, R.id.tv_motifypwd, "field 'tv_motifypwd'", TextView.class);
        view7f0905af = view;
        // The debouncing listener ignores rapid repeat taps before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners forward to the same target.onClick, so that method must tell
                // the views apart by the clicked view's id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_quitlogin, "field 'tv_quitlogin' and method 'onClick'");
        target.tv_quitlogin = Utils.castView(view, R.id.tv_quitlogin, "field 'tv_quitlogin'", TextView.class);
        view7f0905c6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
        target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
        target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
        view7f09054f = view;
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
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.tv_mysubject = Utils.findRequiredViewAsType(source, R.id.tv_mysubject, "field 'tv_mysubject'", TextView.class);
        target.tv_mytime = Utils.findRequiredViewAsType(source, R.id.tv_mytime, "field 'tv_mytime'", TextView.class);
        // Only the click method is wired here, so the view is fetched but not assigned to any
        // activity field.
        view = Utils.findRequiredView(source, R.id.rl_Back, "method 'onClick'");
        view7f0903b1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_Jifen, "method 'onClick'");
        view7f09020f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the fields below can still be
        // nulled through it.
        InfoNewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the activity stops referencing views after teardown.
        target.tvMainTitle = null;
        target.rvUserbook = null;
        target.tv_motifypwd = null;
        target.tv_quitlogin = null;
        target.tvName = null;
        target.tvGrade = null;
        target.tvSex = null;
        target.tvChange = null;
        target.ivHead = null;
        target.tvStudentId = null;
        target.tvAddress = null;
        target.tvUserType = null;
        target.tvClassHour = null;
        target.layoutClassHour = null;
        target.tv_phone = null;
        target.tv_mysubject = null;
        target.tv_mytime = null;

        // Removing each listener drops the anonymous classes that capture target, so the views no
        // longer keep the activity reachable.
        view7f0905af.setOnClickListener(null);
        view7f0905af = null;
        view7f0905c6.setOnClickListener(null);
        view7f0905c6 = null;
        view7f09054f.setOnClickListener(null);
        view7f09054f = null;
        view7f0903b1.setOnClickListener(null);
        view7f0903b1 = null;
        view7f09020f.setOnClickListener(null);
        view7f09020f = null;
    }
}
