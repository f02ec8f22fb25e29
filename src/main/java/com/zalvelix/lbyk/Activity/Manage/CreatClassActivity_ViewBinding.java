/*
 * Binds CreatClassActivity's fields to the views under a root view, and routes clicks on eight
 * views (cancel, subject, lesson length, lesson count, attendant, submit, anytime and fixed-time)
 * to the activity's single onViewClicked(View). That method picks its branch from the clicked
 * view's id. Each clickable view is kept in its own field so that unbind can detach its listener.
 * unbind first nulls the activity's fields and then removes the eight listeners; calling it a
 * second time throws.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;
import com.suke.widget.SwitchButton;

public class CreatClassActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind, and null marks the bindings as cleared. The eight View
     * fields below keep the clickable views so their listeners can be removed later.
     */
    private CreatClassActivity target;
    private View view2131296541;
    private View view2131296547;
    private View view2131296379;
    private View view2131296458;
    private View view2131296658;
    private View view2131296393;
    private View view2131297213;
    private View view2131297217;

    public CreatClassActivity_ViewBinding(CreatClassActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole inflated content.
        this(target, target.getWindow().getDecorView());
    }

    public CreatClassActivity_ViewBinding(final CreatClassActivity target, View source) {
        this.target = target;
        View view;
        target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
        // The first lookup names both the field and the method, so its error message says which
        // binding failed. castView then checks the type of the same instance.
        view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
        target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
        view2131296458 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on submit sends only
        // one addClass request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through so onViewClicked can switch on its id.
                target.onViewClicked(p0);
            }
        });
        target.subjectTv = Utils.findRequiredViewAsType(source, R.id.subject_tv, "field 'subjectTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.subject_ll, "field 'subjectLl' and method 'onViewClicked'");
        target.subjectLl = Utils.castView(view, R.id.subject_ll, "field 'subjectLl'", LinearLayout.class);
        view2131297213 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.classNameEt = Utils.findRequiredViewAsType(source, R.id.class_name_et, "field 'classNameEt'", EditText.class);
        target.anytimeIv = Utils.findRequiredViewAsType(source, R.id.anytime_iv, "field 'anytimeIv'", ImageView.class);
        target.fixedTimeIv = Utils.findRequiredViewAsType(source, R.id.fixed_time_iv, "field 'fixedTimeIv'", ImageView.class);
        target.courseLengthTv = Utils.findRequiredViewAsType(source, R.id.course_length_tv, "field 'courseLengthTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.course_length_ll, "field 'courseLengthLl' and method 'onViewClicked'");
        target.courseLengthLl = Utils.castView(view, R.id.course_length_ll, "field 'courseLengthLl'", LinearLayout.class);
        view2131296541 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.courseNumTv = Utils.findRequiredViewAsType(source, R.id.course_num_tv, "field 'courseNumTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.course_num_ll, "field 'courseNumLl' and method 'onViewClicked'");
        target.courseNumLl = Utils.castView(view, R.id.course_num_ll, "field 'courseNumLl'", LinearLayout.class);
        view2131296547 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.attendancerTv = Utils.findRequiredViewAsType(source, R.id.attendancer_tv, "field 'attendancerTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.attendancer_ll, "field 'attendancerLl' and method 'onViewClicked'");
        target.attendancerLl = Utils.castView(view, R.id.attendancer_ll, "field 'attendancerLl'", LinearLayout.class);
        view2131296393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
        target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
        view2131297217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.anytime_ll, "field 'anytimeLl' and method 'onViewClicked'");
        target.anytimeLl = Utils.castView(view, R.id.anytime_ll, "field 'anytimeLl'", LinearLayout.class);
        view2131296379 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.fixed_time_ll, "field 'fixedTimeLl' and method 'onViewClicked'");
        target.fixedTimeLl = Utils.castView(view, R.id.fixed_time_ll, "field 'fixedTimeLl'", LinearLayout.class);
        view2131296658 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The switches are bound without listeners here; the activity attaches its own checked
        // listeners in initData.
        target.leaverSb = Utils.findRequiredViewAsType(source, R.id.leaver_sb, "field 'leaverSb'", SwitchButton.class);
        target.unArriveSb = Utils.findRequiredViewAsType(source, R.id.un_arrive_sb, "field 'unArriveSb'", SwitchButton.class);
    }

    @Override
    public void unbind() {
        CreatClassActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on fields
        // that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so this binding counts as cleared even if a
        // later step throws.
        this.target = null;

        target.tabLl = null;
        target.cancelTv = null;
        target.subjectTv = null;
        target.subjectLl = null;
        target.classNameEt = null;
        target.anytimeIv = null;
        target.fixedTimeIv = null;
        target.courseLengthTv = null;
        target.courseLengthLl = null;
        target.courseNumTv = null;
        target.courseNumLl = null;
        target.attendancerTv = null;
        target.attendancerLl = null;
        target.submitBt = null;
        target.anytimeLl = null;
        target.fixedTimeLl = null;
        target.leaverSb = null;
        target.unArriveSb = null;

        // Removing each listener drops the anonymous classes' references to the activity, and
        // nulling the fields lets the views be collected.
        view2131296458.setOnClickListener(null);
        view2131296458 = null;
        view2131297213.setOnClickListener(null);
        view2131297213 = null;
        view2131296541.setOnClickListener(null);
        view2131296541 = null;
        view2131296547.setOnClickListener(null);
        view2131296547 = null;
        view2131296393.setOnClickListener(null);
        view2131296393 = null;
        view2131297217.setOnClickListener(null);
        view2131297217 = null;
        view2131296379.setOnClickListener(null);
        view2131296379 = null;
        view2131296658.setOnClickListener(null);
        view2131296658 = null;
    }
}
