/*
 * Binds ConsumerHotlineActivity's fields to views found under a root view and routes clicks on the
 * back, save and add views to the activity's onViewClicked. The constructor looks up each view by
 * id and throws if one is missing or has the wrong class, so the layout must contain all eleven.
 * The three clickable views are also kept here so that unbind can remove their listeners. unbind
 * clears every bound field on the activity, detaches the listeners and drops its own references; a
 * second call throws IllegalStateException.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class ConsumerHotlineActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views. unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private ConsumerHotlineActivity target;

    /**
     * The back, save and add views. They are kept only so unbind can clear their click listeners;
     * they are set in the constructor and nulled in unbind.
     */
    private View view7f09008d;
    private View view7f090324;
    private View view7f09005c;

    /**
     * Uses the window's decor view as the search root. The activity's content view must already be
     * set, or the required lookups throw.
     */
    public ConsumerHotlineActivity_ViewBinding(ConsumerHotlineActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    public ConsumerHotlineActivity_ViewBinding(final ConsumerHotlineActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequired call throws if the id is absent under source or the view is not of the
        // given class. The quoted text only feeds that error message.
        target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        view7f09008d = view;
        // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast
        // double tap reaches onViewClicked once. The handler receives the clicked view itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onViewClicked'");
        target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
        view7f090324 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The three edit fields and their rows are bound only, with no listeners attached.
        target.firEt = Utils.findRequiredViewAsType(source, R.id.fir_et, "field 'firEt'", EditText.class);
        target.firLl = Utils.findRequiredViewAsType(source, R.id.fir_ll, "field 'firLl'", LinearLayout.class);
        target.secEt = Utils.findRequiredViewAsType(source, R.id.sec_et, "field 'secEt'", EditText.class);
        target.secLl = Utils.findRequiredViewAsType(source, R.id.sec_ll, "field 'secLl'", LinearLayout.class);
        target.thiEt = Utils.findRequiredViewAsType(source, R.id.thi_et, "field 'thiEt'", EditText.class);
        target.thiLl = Utils.findRequiredViewAsType(source, R.id.thi_ll, "field 'thiLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.add_iv, "field 'addIv' and method 'onViewClicked'");
        target.addIv = Utils.castView(view, R.id.add_iv, "field 'addIv'", ImageView.class);
        view7f09005c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.addRl = Utils.findRequiredViewAsType(source, R.id.add_Rl, "field 'addRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ConsumerHotlineActivity target = this.target;
        // Guards against a second unbind, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLl = null;
        target.backIv = null;
        target.saveTv = null;
        target.firEt = null;
        target.firLl = null;
        target.secEt = null;
        target.secLl = null;
        target.thiEt = null;
        target.thiLl = null;
        target.addIv = null;
        target.addRl = null;

        // Detaching the listeners removes the anonymous classes that capture the activity through
        // target.
        view7f09008d.setOnClickListener(null);
        view7f09008d = null;
        view7f090324.setOnClickListener(null);
        view7f090324 = null;
        view7f09005c.setOnClickListener(null);
        view7f09005c = null;
    }
}
