/*
 * Binds a calendar time-picking fragment to its layout by finding each view by id in a root view
 * and storing it in the fragment's fields. Eight of those views also get click listeners that all
 * forward to the fragment's single onViewClicked method. The constructor must run once with the
 * root that holds every id. Later, unbind releases the fields and listeners, and it may be called
 * only once.
 */
package com.zalvelix.lbyk.Fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.zalvelix.lbyk.R;

public class FragmentCalendarTimeAble_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind runs; a null value means the bindings were already cleared,
   * which unbind checks first.
   */
  private FragmentCalendarTimeAble target;

  /**
   * Each of these View fields keeps the clickable view, untyped, so unbind can remove its listener
   * after the fragment's own field has been set to null.
   */
  private View selectYearMonthLlView;

  private View startTimeLlView;

  private View endTimeLlView;

  private View timesMinusLlView;

  private View timesPlusLlView;

  private View attendancerLlView;

  private View teacherLlView;

  private View submitBtView;

  /**
   * The source view must contain every id used below. Butterknife's findRequiredView throws if an
   * id is missing, and the description string names the field in that error.
   */
  public FragmentCalendarTimeAble_ViewBinding(final FragmentCalendarTimeAble target,
      View source) {
    this.target = target;

    View view;
    target.selectDayTv = Utils.findRequiredViewAsType(source, R.id.select_day_tv, "field 'selectDayTv'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    // This uses findRequiredView followed by castView, rather than findRequiredViewAsType, because
    // the untyped view is kept both for attaching the listener and for unbind. castView throws if
    // the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.select_year_month_ll, "field 'selectYearMonthLl' and method 'onViewClicked'");
    target.selectYearMonthLl = Utils.castView(view, R.id.select_year_month_ll, "field 'selectYearMonthLl'", LinearLayout.class);
    selectYearMonthLlView = view;
    // Butterknife's DebouncingOnClickListener suppresses a click that arrives right after another
    // debounced click. Because every handler passes the clicked view through, onViewClicked must
    // tell the eight views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // monthView is bound as a plain View, so no type check is made on it.
    target.monthView = Utils.findRequiredView(source, R.id.month_view, "field 'monthView'");
    target.monthRv = Utils.findRequiredViewAsType(source, R.id.month_rv, "field 'monthRv'", RecyclerView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_time_ll, "field 'startTimeLl' and method 'onViewClicked'");
    target.startTimeLl = Utils.castView(view, R.id.start_time_ll, "field 'startTimeLl'", LinearLayout.class);
    startTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_time_ll, "field 'endTimeLl' and method 'onViewClicked'");
    target.endTimeLl = Utils.castView(view, R.id.end_time_ll, "field 'endTimeLl'", LinearLayout.class);
    endTimeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The minus and plus rows get no text field here; the count between them is shown by
    // timesNumTv.
    view = Utils.findRequiredView(source, R.id.times_minus_ll, "field 'timesMinusLl' and method 'onViewClicked'");
    target.timesMinusLl = Utils.castView(view, R.id.times_minus_ll, "field 'timesMinusLl'", LinearLayout.class);
    timesMinusLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.timesNumTv = Utils.findRequiredViewAsType(source, R.id.times_num_tv, "field 'timesNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.times_plus_ll, "field 'timesPlusLl' and method 'onViewClicked'");
    target.timesPlusLl = Utils.castView(view, R.id.times_plus_ll, "field 'timesPlusLl'", LinearLayout.class);
    timesPlusLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // repeatTimeLl is bound without a listener, so unlike its neighbours it needs no View field
    // for unbind.
    target.repeatTimeLl = Utils.findRequiredViewAsType(source, R.id.repeat_time_ll, "field 'repeatTimeLl'", LinearLayout.class);
    target.attendancerTv = Utils.findRequiredViewAsType(source, R.id.attendancer_tv, "field 'attendancerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attendancer_ll, "field 'attendancerLl' and method 'onViewClicked'");
    target.attendancerLl = Utils.castView(view, R.id.attendancer_ll, "field 'attendancerLl'", LinearLayout.class);
    attendancerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.teacherTv = Utils.findRequiredViewAsType(source, R.id.teacher_tv, "field 'teacherTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teacher_ll, "field 'teacherLl' and method 'onViewClicked'");
    target.teacherLl = Utils.castView(view, R.id.teacher_ll, "field 'teacherLl'", LinearLayout.class);
    teacherLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The submit control is cast to Button, not LinearLayout, so its layout element must be a
    // Button or a subclass of it.
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
    submitBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is taken before the field is set to null, so the fragment's fields can still
    // be cleared below.
    FragmentCalendarTimeAble target = this.target;
    // A second call to unbind reaches this point with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null stops the fragment from holding views that belong to a layout
    // that is being torn down.
    target.selectDayTv = null;
    target.yearTv = null;
    target.selectYearMonthLl = null;
    target.monthView = null;
    target.monthRv = null;
    target.calendarView = null;
    target.startTimeTv = null;
    target.startTimeLl = null;
    target.endTimeTv = null;
    target.endTimeLl = null;
    target.timesMinusLl = null;
    target.timesNumTv = null;
    target.timesPlusLl = null;
    target.repeatTimeLl = null;
    target.attendancerTv = null;
    target.attendancerLl = null;
    target.teacherTv = null;
    target.teacherLl = null;
    target.submitBt = null;

    // Each anonymous listener captures target, so removing it stops the view from keeping the
    // fragment reachable. This step must use the saved View fields because the fragment's fields
    // are already null at this point.
    selectYearMonthLlView.setOnClickListener(null);
    selectYearMonthLlView = null;
    startTimeLlView.setOnClickListener(null);
    startTimeLlView = null;
    endTimeLlView.setOnClickListener(null);
    endTimeLlView = null;
    timesMinusLlView.setOnClickListener(null);
    timesMinusLlView = null;
    timesPlusLlView.setOnClickListener(null);
    timesPlusLlView = null;
    attendancerLlView.setOnClickListener(null);
    attendancerLlView = null;
    teacherLlView.setOnClickListener(null);
    teacherLlView = null;
    submitBtView.setOnClickListener(null);
    submitBtView = null;
  }
}
