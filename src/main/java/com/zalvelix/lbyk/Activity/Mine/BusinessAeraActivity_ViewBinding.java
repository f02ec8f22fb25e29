/*
 * Looks up the views of a BusinessAeraActivity and assigns them to its fields, and sends clicks on
 * the back row and the submit button to its onViewClicked method. The one-argument constructor
 * searches the activity window's decor view, so setContentView must already have run. The
 * two-argument constructor does every lookup at once. unbind may run only once: it nulls every
 * bound field and removes both click listeners, and a second call throws IllegalStateException.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class BusinessAeraActivity_ViewBinding implements Unbinder {
    private BusinessAeraActivity target;

    /**
     * These two views are kept only because they got click listeners, which unbind must remove.
     */
    private View view7f09008e;
    private View view7f0903c1;

    public BusinessAeraActivity_ViewBinding(BusinessAeraActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BusinessAeraActivity_ViewBinding(final BusinessAeraActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type; the quoted text names the field in that error.
        target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
        target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
        view7f09008e = view;
        // The debouncing listener ignores repeat clicks that arrive while an earlier one is still
        // being handled, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.businessFieldTv = Utils.findRequiredViewAsType(source, R.id.business_field_tv, "field 'businessFieldTv'", TextView.class);
        target.parentRlv = Utils.findRequiredViewAsType(source, R.id.parent_rlv, "field 'parentRlv'", RecyclerView.class);
        target.childRlv = Utils.findRequiredViewAsType(source, R.id.child_rlv, "field 'childRlv'", RecyclerView.class);
        target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
        target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
        view7f0903c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gliRv = Utils.findRequiredViewAsType(source, R.id.gli_rv, "field 'gliRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BusinessAeraActivity target = this.target;
        // A null target means unbind has already run, so a second call fails at once instead of
        // touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLl = null;
        target.backLl = null;
        target.businessFieldTv = null;
        target.parentRlv = null;
        target.childRlv = null;
        target.tipsTv = null;
        target.submitBt = null;
        target.gliRv = null;

        // Removing the listeners drops their captured reference to target, so the views no longer
        // hold the activity.
        view7f09008e.setOnClickListener(null);
        view7f09008e = null;
        view7f0903c1.setOnClickListener(null);
        view7f0903c1 = null;
    }
}
