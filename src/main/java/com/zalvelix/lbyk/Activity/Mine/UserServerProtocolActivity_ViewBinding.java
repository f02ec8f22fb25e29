/*
 * Binds the views of the user-service-protocol screen onto the activity's fields and sends taps on
 * the back row to its onViewClicked method. The one-argument constructor searches the window's
 * decor view, and the two-argument constructor does every lookup and installs the listener. unbind
 * reverses this, and it can run only once, because a second call throws.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class UserServerProtocolActivity_ViewBinding implements Unbinder {
    private UserServerProtocolActivity target;

    /**
     * Holds the back-row view so that unbind can detach the click listener installed on it.
     */
    private View view2131296398;

    public UserServerProtocolActivity_ViewBinding(UserServerProtocolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserServerProtocolActivity_ViewBinding(final UserServerProtocolActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing from the layout or the view has
        // another type, so the layout and the field types must agree.
        target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
        target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
        view2131296398 = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a double tap calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.userServerProtocolLl = Utils.findRequiredViewAsType(source, R.id.user_server_protocol_ll, "field 'userServerProtocolLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        UserServerProtocolActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means that any later unbind call fails on the check above instead
        // of nulling the fields again.
        this.target = null;

        target.tabLl = null;
        target.backLl = null;
        target.titleTv = null;
        target.userServerProtocolLl = null;

        view2131296398.setOnClickListener(null);
        view2131296398 = null;
    }
}
