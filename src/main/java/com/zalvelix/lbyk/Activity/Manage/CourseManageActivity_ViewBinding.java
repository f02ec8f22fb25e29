/*
 * Binds CourseManageActivity's thirteen fields to views under a root view and sends clicks on five
 * of them to onViewClicked: back, the three tab headers and the release view. Each lookup throws
 * if its id is missing or the view has the wrong class, so the layout must contain all of them.
 * The five clickable views are also held here so unbind can strip their listeners. unbind clears
 * every field on the activity and throws if it is called a second time.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.NoScrollViewPager;

public class CourseManageActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and doubles as the already-unbound flag.
     */
    private CourseManageActivity target;

    /**
     * The five clickable views, in the order they are bound. unbind uses them only to remove the
     * listeners.
     */
    private View view7f09008d;
    private View view7f09016d;
    private View view7f090285;
    private View view7f09015b;
    private View view7f0902fd;

    /**
     * Searches the window's decor view, so setContentView must already have run.
     */
    public CourseManageActivity_ViewBinding(CourseManageActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public CourseManageActivity_ViewBinding(final CourseManageActivity target, View source) {
        this.target = target;

        View view;
        target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view7f09008d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.enrollmentTv = Utils.findRequiredViewAsType(source, R.id.enrollment_tv, "field 'enrollmentTv'", TextView.class);
        // The plain View fields use findRequiredView without a type, so any view class is accepted
        // there.
        target.enrollmentView = Utils.findRequiredView(source, R.id.enrollment_view, "field 'enrollmentView'");
        // A view that is both a field and a click target is found once, cast for the field, then
        // given a listener.
        view = Utils.findRequiredView(source, R.id.enrollment_rv, "field 'enrollmentRv' and method 'onViewClicked'");
        target.enrollmentRv = Utils.castView(view, R.id.enrollment_rv, "field 'enrollmentRv'", RelativeLayout.class);
        view7f09016d = view;
        // Debounced, so a rapid repeated tap on a header is dropped before it reaches
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.obtainedTv = Utils.findRequiredViewAsType(source, R.id.obtained_tv, "field 'obtainedTv'", TextView.class);
        target.obtainedView = Utils.findRequiredView(source, R.id.obtained_view, "field 'obtainedView'");
        view = Utils.findRequiredView(source, R.id.obtained_rv, "field 'obtainedRv' and method 'onViewClicked'");
        target.obtainedRv = Utils.castView(view, R.id.obtained_rv, "field 'obtainedRv'", RelativeLayout.class);
        view7f090285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.draftTv = Utils.findRequiredViewAsType(source, R.id.draft_tv, "field 'draftTv'", TextView.class);
        target.draftView = Utils.findRequiredView(source, R.id.draft_view, "field 'draftView'");
        view = Utils.findRequiredView(source, R.id.draft_rv, "field 'draftRv' and method 'onViewClicked'");
        target.draftRv = Utils.castView(view, R.id.draft_rv, "field 'draftRv'", RelativeLayout.class);
        view7f09015b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.release_course_tv, "field 'releaseCourseTv' and method 'onViewClicked'");
        target.releaseCourseTv = Utils.castView(view, R.id.release_course_tv, "field 'releaseCourseTv'", TextView.class);
        view7f0902fd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The pager is looked up as NoScrollViewPager, so the layout must use that class at this
        // id.
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    }

    @Override
    public void unbind() {
        CourseManageActivity target = this.target;
        // Rejects a second unbind, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLl = null;
        target.backIv = null;
        target.enrollmentTv = null;
        target.enrollmentView = null;
        target.enrollmentRv = null;
        target.obtainedTv = null;
        target.obtainedView = null;
        target.obtainedRv = null;
        target.draftTv = null;
        target.draftView = null;
        target.draftRv = null;
        target.releaseCourseTv = null;
        // After this, the activity's view fields are null, and any method call on them throws
        // NullPointerException.
        target.viewpager = null;

        // Each listener captures the activity through target, so detaching them releases that
        // reference from the views.
        view7f09008d.setOnClickListener(null);
        view7f09008d = null;
        view7f09016d.setOnClickListener(null);
        view7f09016d = null;
        view7f090285.setOnClickListener(null);
        view7f090285 = null;
        view7f09015b.setOnClickListener(null);
        view7f09015b = null;
        view7f0902fd.setOnClickListener(null);
        view7f0902fd = null;
    }
}
