/*
 * Looks up the activity's tab bar, back icon, submit text and RecyclerView by id and stores them
 * in its fields. It routes clicks on the back and submit views to onViewClicked through
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind clears all of this again.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class QueryTeacherActivity_ViewBinding implements Unbinder {
    private QueryTeacherActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners.
     */
    private View view7f09008d;
    private View view7f0903c3;

    public QueryTeacherActivity_ViewBinding(QueryTeacherActivity target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public QueryTeacherActivity_ViewBinding(final QueryTeacherActivity target, View source) {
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
        view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
        target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
        view7f0903c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QueryTeacherActivity target = this.target;
        // Clearing target first makes a second unbind throw rather than run silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLl = null;
        target.backIv = null;
        target.submitTv = null;
        target.rv = null;

        // Detaching the listeners drops their references to the activity.
        view7f09008d.setOnClickListener(null);
        view7f09008d = null;
        view7f0903c3.setOnClickListener(null);
        view7f0903c3 = null;
    }
}
