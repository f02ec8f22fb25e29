/*
 * Binds the fields of NewTimeAbleActivity to the views of its layout with ButterKnife. The
 * constructor looks up each view and wires the back, rules and calendar containers to the
 * activity's single onViewClicked. unbind releases everything once by nulling the activity fields,
 * detaching the three listeners and clearing its own references.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;
import com.zalvelix.lbyk.Utils.NoScrollViewPager;

public class NewTimeAbleActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private NewTimeAbleActivity target;

  /**
   * The three views that have click listeners are also held here so unbind can detach those
   * listeners.
   */
  private View backLlView;

  private View rulesLlView;

  private View calendarLlView;

  public NewTimeAbleActivity_ViewBinding(NewTimeAbleActivity target) {
    // The one-argument form uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public NewTimeAbleActivity_ViewBinding(final NewTimeAbleActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, naming the quoted field, when the id is
    // absent or the view has another type.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    // Clicks on the three containers go through a debouncing listener that drops a rapid repeat.
    // Each one calls onViewClicked with the clicked view, and the activity tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text views and the pager are bound without listeners, since the activity only restyles
    // or pages them.
    target.rulesTv = Utils.findRequiredViewAsType(source, R.id.rules_tv, "field 'rulesTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rules_ll, "field 'rulesLl' and method 'onViewClicked'");
    target.rulesLl = Utils.castView(view, R.id.rules_ll, "field 'rulesLl'", LinearLayout.class);
    rulesLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.calendarTv = Utils.findRequiredViewAsType(source, R.id.calendar_tv, "field 'calendarTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.calendar_ll, "field 'calendarLl' and method 'onViewClicked'");
    target.calendarLl = Utils.castView(view, R.id.calendar_ll, "field 'calendarLl'", LinearLayout.class);
    calendarLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager is cast to the app's NoScrollViewPager, so the layout has to declare that class
    // for this id.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    NewTimeAbleActivity target = this.target;
    // Guards against a second unbind after the references below have been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.rulesTv = null;
    target.rulesLl = null;
    target.calendarTv = null;
    target.calendarLl = null;
    target.viewpager = null;

    // Detaching the listeners releases the anonymous classes that capture the activity.
    backLlView.setOnClickListener(null);
    backLlView = null;
    rulesLlView.setOnClickListener(null);
    rulesLlView = null;
    calendarLlView.setOnClickListener(null);
    calendarLlView = null;
  }
}
