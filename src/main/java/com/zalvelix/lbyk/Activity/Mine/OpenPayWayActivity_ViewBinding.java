/*
 * Connects OpenPayWayActivity's ButterKnife fields to views found under a root view and sends
 * clicks on back_ll to onViewClicked. unbind undoes this and may run only once.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class OpenPayWayActivity_ViewBinding implements Unbinder {
  private OpenPayWayActivity target;

  private View view2131296398;

  public OpenPayWayActivity_ViewBinding(OpenPayWayActivity target) {
    // Uses the window's decor view as the root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public OpenPayWayActivity_ViewBinding(final OpenPayWayActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls fail when an id is missing or has the wrong type, so the layout must
    // contain all four views.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view2131296398 = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.openPayLl = Utils.findRequiredViewAsType(source, R.id.open_pay_ll, "field 'openPayLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OpenPayWayActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.titleTv = null;
    target.openPayLl = null;

    view2131296398.setOnClickListener(null);
    view2131296398 = null;
  }
}
