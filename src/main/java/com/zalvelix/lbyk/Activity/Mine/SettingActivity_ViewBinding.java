/*
 * Connects SettingActivity's five ButterKnife fields to views under a root view. Clicks on
 * back_ll, about_us_ll and exit_account_ll all go to the single onViewClicked(View), which
 * receives the tapped view so the activity can switch on its id. Each clickable view is kept in
 * its own field so unbind can remove its listener later, and unbind may run only once.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131296398;

  private View view2131296286;

  private View view2131296631;

  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails if its id is missing or has another type, so all five views
    // must exist in the layout.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view2131296398 = view;
    // All three listeners call the same method. Passing p0 on is what lets onViewClicked tell the
    // rows apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTitleTv = Utils.findRequiredViewAsType(source, R.id.tab_title_tv, "field 'tabTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.about_us_ll, "field 'aboutUsLl' and method 'onViewClicked'");
    target.aboutUsLl = Utils.castView(view, R.id.about_us_ll, "field 'aboutUsLl'", LinearLayout.class);
    view2131296286 = view;
    // The debouncing listeners drop a tap that arrives before the previous click has been handled,
    // so one quick double tap on exit-account does not start two logouts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_account_ll, "field 'exitAccountLl' and method 'onViewClicked'");
    target.exitAccountLl = Utils.castView(view, R.id.exit_account_ll, "field 'exitAccountLl'", LinearLayout.class);
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.tabTitleTv = null;
    target.aboutUsLl = null;
    target.exitAccountLl = null;

    // Each kept view loses its listener and its reference is dropped, so none of the three views
    // can call into the activity after unbinding.
    view2131296398.setOnClickListener(null);
    view2131296398 = null;
    view2131296286.setOnClickListener(null);
    view2131296286 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
  }
}
