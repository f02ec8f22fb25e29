/*
 * Binds NoSchemeWebActivity's header views and web container by id and sends clicks on the back
 * row to onViewClicked(), which goes back through the web history before closing. unbind() clears
 * the four fields and the listener, and a second call throws.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class NoSchemeWebActivity_ViewBinding implements Unbinder {
    private NoSchemeWebActivity target;

    /**
     * Stored so unbind() can remove the listener; the other three bound views have none.
     */
    private View backLlView;

    public NoSchemeWebActivity_ViewBinding(NoSchemeWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NoSchemeWebActivity_ViewBinding(final NoSchemeWebActivity target, View source) {
        this.target = target;

        View view;
        target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
        // Looked up untyped first, so the same view can be cast into backLl and also kept in
        // backLlView.
        view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
        target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
        backLlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.noSchemeLl = Utils.findRequiredViewAsType(source, R.id.no_scheme_ll, "field 'noSchemeLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NoSchemeWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so a repeated unbind() fails at once.
        this.target = null;

        target.tabLl = null;
        target.backLl = null;
        target.titleTv = null;
        target.noSchemeLl = null;

        backLlView.setOnClickListener(null);
        backLlView = null;
    }
}
