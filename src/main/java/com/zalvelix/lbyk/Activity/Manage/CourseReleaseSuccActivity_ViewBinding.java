/*
 * Connects CourseReleaseSuccActivity's annotated fields to the views found under a root view, and
 * routes clicks on the back icon to onViewClicked. The constructor looks up every id with the
 * library's required-view helpers, which throw when a view is missing or has the wrong type.
 * unbind later clears the activity's fields and detaches the back icon's listener. A second call
 * to unbind throws, because the target reference is already null.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class CourseReleaseSuccActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the bindings as cleared.
     */
    private CourseReleaseSuccActivity target;
    /**
     * Keeps the back icon so unbind can remove its click listener.
     */
    private View view2131296397;

    public CourseReleaseSuccActivity_ViewBinding(CourseReleaseSuccActivity target) {
        // Uses the window's decor view as the root, so lookups cover the whole inflated content.
        this(target, target.getWindow().getDecorView());
    }

    public CourseReleaseSuccActivity_ViewBinding(final CourseReleaseSuccActivity target, View source) {
        this.target = target;
        View view;
        target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
        // One lookup serves both the field and the listener, so the stored view and the clickable
        // view are the same instance.
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view2131296397 = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap calls finish only
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.courseNameLl = Utils.findRequiredViewAsType(source, R.id.course_name_ll, "field 'courseNameLl'", LinearLayout.class);
        target.studCountLl = Utils.findRequiredViewAsType(source, R.id.stud_count_ll, "field 'studCountLl'", LinearLayout.class);
        target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
        target.allLl = Utils.findRequiredViewAsType(source, R.id.all_Ll, "field 'allLl'", LinearLayout.class);
        target.pledgePayCountLl = Utils.findRequiredViewAsType(source, R.id.pledge_pay_count_ll, "field 'pledgePayCountLl'", LinearLayout.class);
        target.freeStuCountLl = Utils.findRequiredViewAsType(source, R.id.free_stu_count_ll, "field 'freeStuCountLl'", LinearLayout.class);
        target.sendStudCountLl = Utils.findRequiredViewAsType(source, R.id.send_stud_count_ll, "field 'sendStudCountLl'", LinearLayout.class);
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CourseReleaseSuccActivity target = this.target;
        // Guards against a second unbind, which would otherwise clear fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before its fields, so an exception partway through still leaves
        // this binding marked as cleared.
        this.target = null;

        target.tabLl = null;
        target.backIv = null;
        target.courseNameLl = null;
        target.studCountLl = null;
        target.topLl = null;
        target.allLl = null;
        target.pledgePayCountLl = null;
        target.freeStuCountLl = null;
        target.sendStudCountLl = null;
        target.bottomLl = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view2131296397.setOnClickListener(null);
        view2131296397 = null;
    }
}
