/*
 * Connects BatchTimeChangeActivity's fields to views in its layout and routes seven clickable
 * views to its onViewClicked. The constructor looks up each view by id and stores it on the
 * activity. For each clickable view it also keeps the view locally and sets a debouncing click
 * listener, and unbind reverses both steps. An instance is single-use: once unbind has cleared the
 * target, a second unbind throws.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class BatchTimeChangeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses the null value to detect a repeated call.
   */
  private BatchTimeChangeActivity target;

  /**
   * Each Click field keeps the view whose listener was set, so unbind can remove that listener
   * without looking the view up again.
   */
  private View backIvClick;

  private View submitTvClick;

  private View startDateLlClick;

  private View endTimeLlClick;

  private View startTimeLlClick;

  private View timesMinusLlClick;

  private View timesPlusLlClick;

  /**
   * Uses the activity's decor view as the root searched for every id.
   */
  public BatchTimeChangeActivity_ViewBinding(BatchTimeChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BatchTimeChangeActivity_ViewBinding(final BatchTimeChangeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw with the given description when the id is absent or the view has the
    // wrong type, instead of leaving the field null.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // One lookup serves both the field and the click listener, and the description names both
    // uses.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvClick = view;
    // Every listener forwards the clicked view to the same onViewClicked, which branches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    submitTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Labels that only display text are bound as fields without a listener.
    target.startDateTv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'startDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_date_ll, "field 'startDateLl' and method 'onViewClicked'");
    target.startDateLl = Utils.castView(view, R.id.start_date_ll, "field 'startDateLl'", LinearLayout.class);
    startDateLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_time_ll, "field 'endTimeLl' and method 'onViewClicked'");
    target.endTimeLl = Utils.castView(view, R.id.end_time_ll, "field 'endTimeLl'", LinearLayout.class);
    endTimeLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time_ll, "field 'startTimeLl' and method 'onViewClicked'");
    target.startTimeLl = Utils.castView(view, R.id.start_time_ll, "field 'startTimeLl'", LinearLayout.class);
    startTimeLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.times_minus_ll, "field 'timesMinusLl' and method 'onViewClicked'");
    target.timesMinusLl = Utils.castView(view, R.id.times_minus_ll, "field 'timesMinusLl'", LinearLayout.class);
    timesMinusLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.timesNumTv = Utils.findRequiredViewAsType(source, R.id.times_num_tv, "field 'timesNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.times_plus_ll, "field 'timesPlusLl' and method 'onViewClicked'");
    target.timesPlusLl = Utils.castView(view, R.id.times_plus_ll, "field 'timesPlusLl'", LinearLayout.class);
    timesPlusLlClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // repeatTimeLl is bound but given no listener.
    target.repeatTimeLl = Utils.findRequiredViewAsType(source, R.id.repeat_time_ll, "field 'repeatTimeLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and clearing the field first makes any later call hit the
    // exception.
    BatchTimeChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tabLl = null;
    target.backIv = null;
    target.submitTv = null;
    target.startDateTv = null;
    target.startDateLl = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.endTimeLl = null;
    target.startTimeLl = null;
    target.timesMinusLl = null;
    target.timesNumTv = null;
    target.timesPlusLl = null;
    target.repeatTimeLl = null;

    // Each listener is removed before its view is dropped, because the listener holds the activity
    // as its target.
    backIvClick.setOnClickListener(null);
    backIvClick = null;
    submitTvClick.setOnClickListener(null);
    submitTvClick = null;
    startDateLlClick.setOnClickListener(null);
    startDateLlClick = null;
    endTimeLlClick.setOnClickListener(null);
    endTimeLlClick = null;
    startTimeLlClick.setOnClickListener(null);
    startTimeLlClick = null;
    timesMinusLlClick.setOnClickListener(null);
    timesMinusLlClick = null;
    timesPlusLlClick.setOnClickListener(null);
    timesPlusLlClick = null;
  }
}
