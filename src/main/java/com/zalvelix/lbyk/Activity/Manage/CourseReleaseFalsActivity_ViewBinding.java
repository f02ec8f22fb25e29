/*
 * Binds CourseReleaseFalsActivity's eleven fields to views under a root view and routes clicks on
 * the back, save-draft and submit views to onViewClicked. The activity's ButterKnife.bind(this)
 * leads here with the window's decor view as the root. A missing or wrongly typed view makes
 * construction throw. unbind clears the eleven fields, detaches the three listeners and throws on
 * a second call.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class CourseReleaseFalsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind and checked there to reject a second call.
     */
    private CourseReleaseFalsActivity target;

    /**
     * The three clickable views, held only so unbind can remove their listeners.
     */
    private View view7f09008d;
    private View view7f09031f;
    private View view7f0903c1;

    /**
     * Takes the decor view as the root, so the content view must already be set.
     */
    public CourseReleaseFalsActivity_ViewBinding(CourseReleaseFalsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public CourseReleaseFalsActivity_ViewBinding(final CourseReleaseFalsActivity target, View source) {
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
        // Plain lookups with no click handling. courseNameLl, studCountLl, topLl, tipsTv, bottomLl
        // and titleTv feed the activity's pre-draw height listeners.
        target.courseNameLl = Utils.findRequiredViewAsType(source, R.id.course_name_ll, "field 'courseNameLl'", LinearLayout.class);
        target.studCountLl = Utils.findRequiredViewAsType(source, R.id.stud_count_ll, "field 'studCountLl'", LinearLayout.class);
        target.topLl = Utils.findRequiredViewAsType(source, R.id.top_ll, "field 'topLl'", LinearLayout.class);
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
        target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", LinearLayout.class);
        target.allLl = Utils.findRequiredViewAsType(source, R.id.all_Ll, "field 'allLl'", LinearLayout.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        // Both buttons share the activity's onViewClicked, which tells them apart by id and shows
        // a toast for each.
        view = Utils.findRequiredView(source, R.id.save_draft_bt, "field 'saveDraftBt' and method 'onViewClicked'");
        target.saveDraftBt = Utils.castView(view, R.id.save_draft_bt, "field 'saveDraftBt'", Button.class);
        view7f09031f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
        target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
        view7f0903c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CourseReleaseFalsActivity target = this.target;
        // Throws if unbind already ran, since the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLl = null;
        target.backIv = null;
        target.courseNameLl = null;
        target.studCountLl = null;
        target.topLl = null;
        target.tipsTv = null;
        target.bottomLl = null;
        target.allLl = null;
        target.titleTv = null;
        target.saveDraftBt = null;
        target.submitBt = null;

        // Removing the listeners drops the views' link back to the activity through the captured
        // target.
        view7f09008d.setOnClickListener(null);
        view7f09008d = null;
        view7f09031f.setOnClickListener(null);
        view7f09031f = null;
        view7f0903c1.setOnClickListener(null);
        view7f0903c1 = null;
    }
}
