/*
 * Binds the verification-code screen's header row, back row, phone and countdown labels, and
 * code-entry view onto VerifyCodeActivity's fields, and wires the back row to onViewClicked. The
 * single-argument constructor searches the window's decor view, and the two-argument constructor
 * does every lookup and sets the listener. unbind nulls each bound field and detaches the
 * listener, and it throws if it is called a second time.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jyn.vcview.VerificationCodeView;
import com.zalvelix.lbyk.R;

public class VerifyCodeActivity_ViewBinding implements Unbinder {
    private VerifyCodeActivity target;

    /**
     * Holds the back-row view so that unbind can remove its click listener.
     */
    private View view2131296398;

    public VerifyCodeActivity_ViewBinding(VerifyCodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VerifyCodeActivity_ViewBinding(final VerifyCodeActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view is not of
        // the field's type, which names the field in the message.
        target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
        target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
        view2131296398 = view;
        // The debouncing listener ignores rapid repeat taps, so finish is reached once per tap
        // burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.phoneNumTv = Utils.findRequiredViewAsType(source, R.id.phone_num_tv, "field 'phoneNumTv'", TextView.class);
        target.timeCountTv = Utils.findRequiredViewAsType(source, R.id.time_count_tv, "field 'timeCountTv'", TextView.class);
        target.timeRemindTv = Utils.findRequiredViewAsType(source, R.id.time_remind_tv, "field 'timeRemindTv'", TextView.class);
        target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerificationCodeView.class);
    }

    @Override
    public void unbind() {
        VerifyCodeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means that any later unbind call fails on the check
        // above.
        this.target = null;

        target.tabLl = null;
        target.backLl = null;
        target.phoneNumTv = null;
        target.timeCountTv = null;
        target.timeRemindTv = null;
        target.verifyCodeView = null;

        view2131296398.setOnClickListener(null);
        view2131296398 = null;
    }
}
