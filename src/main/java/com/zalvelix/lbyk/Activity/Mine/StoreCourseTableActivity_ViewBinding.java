/*
 * Looks up the course-table screen's views under a root view, assigns them to the activity's
 * fields, and sends clicks on three of them to the activity's single onViewClicked handler. The
 * constructor binds each view; unbind clears every field and listener. It must be called once,
 * after construction, and a second call throws.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.zalvelix.lbyk.R;

public class StoreCourseTableActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null marks the bindings as cleared.
   */
  private StoreCourseTableActivity target;

  /**
   * Keeps the clickable views (with the two fields below) so unbind can detach their listeners.
   */
  private View view7f09008e;

  private View view7f09034f;

  private View view7f09024a;

  public StoreCourseTableActivity_ViewBinding(StoreCourseTableActivity target) {
    // The window's decor view is the lookup root, so the activity's layout must already be set.
    // Otherwise the required lookups fail and throw.
    this(target, target.getWindow().getDecorView());
  }

  public StoreCourseTableActivity_ViewBinding(final StoreCourseTableActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // The raw view is fetched first and cast separately because the same instance also gets the
    // click listener.
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view7f09008e = view;
    // The debouncing listener drops rapid repeat clicks before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three listeners pass the clicked view, so the handler must tell them apart by the
        // view itself.
        target.onViewClicked(clickedView);
      }
    });
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_year_month_ll, "field 'selectYearMonthLl' and method 'onViewClicked'");
    target.selectYearMonthLl = Utils.castView(view, R.id.select_year_month_ll, "field 'selectYearMonthLl'", LinearLayout.class);
    view7f09034f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The month view is bound as a plain View with no cast.
    target.monthView = Utils.findRequiredView(source, R.id.month_view, "field 'monthView'");
    target.monthRv = Utils.findRequiredViewAsType(source, R.id.month_rv, "field 'monthRv'", RecyclerView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    target.calendarLl = Utils.findRequiredViewAsType(source, R.id.calendar_ll, "field 'calendarLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.look_all_class_record, "field 'lookAllClassRecord' and method 'onViewClicked'");
    target.lookAllClassRecord = Utils.castView(view, R.id.look_all_class_record, "field 'lookAllClassRecord'", TextView.class);
    view7f09024a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    StoreCourseTableActivity target = this.target;
    // Guards against a second unbind, since the field is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.yearTv = null;
    target.selectYearMonthLl = null;
    target.monthView = null;
    target.monthRv = null;
    target.calendarView = null;
    target.calendarLl = null;
    target.lookAllClassRecord = null;

    // Detaching listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f09034f.setOnClickListener(null);
    view7f09034f = null;
    view7f09024a.setOnClickListener(null);
    view7f09024a = null;
  }
}
