/*
 * Binds MyOrderActivity's header views and web container by id and sends clicks on the back icon
 * to onViewClicked(). unbind() clears those fields and removes the click listener, and it throws
 * if the binding was already cleared.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
    private MyOrderActivity target;

    /**
     * Kept only so unbind() can detach the listener from the back icon.
     */
    private View backIvView;

    public MyOrderActivity_ViewBinding(MyOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
        this.target = target;

        View view;
        target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
        target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler takes no arguments because back_iv is the only clickable view bound
                // here.
                target.onViewClicked();
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.myOrderLl = Utils.findRequiredViewAsType(source, R.id.my_order_ll, "field 'myOrderLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first makes any later unbind() call fail with IllegalStateException.
        this.target = null;

        target.tabLl = null;
        target.backIv = null;
        target.titleTv = null;
        target.myOrderLl = null;

        backIvView.setOnClickListener(null);
        backIvView = null;
    }
}
