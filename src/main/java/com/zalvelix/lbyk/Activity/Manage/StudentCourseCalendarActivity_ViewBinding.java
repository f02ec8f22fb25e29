/*
 * Connects the many view fields of StudentCourseCalendarActivity, including its header, calendar,
 * record list, store card and map, to views under a root view. Four clickable views (back icon,
 * year-month selector, read-more row and copy-address text) all forward the clicked view to
 * `onViewClicked(View)`, which must tell them apart by the view it gets. `unbind` nulls each of
 * the 27 fields assigned in the constructor and detaches the four listeners, and it works only
 * once.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.haibin.calendarview.CalendarView;
import com.zalvelix.lbyk.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public class StudentCourseCalendarActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, and null afterwards to mark the bindings as cleared.
   */
  private StudentCourseCalendarActivity target;

  /**
   * The four clickable views are kept here only so unbind can remove their listeners.
   */
  private View backIvClickView;

  private View selectYearMonthLlClickView;

  private View readMoreLlClickView;

  private View copyAddressTvClickView;

  @UiThread
  public StudentCourseCalendarActivity_ViewBinding(StudentCourseCalendarActivity target) {
    // Uses the window's decor view as the search root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentCourseCalendarActivity_ViewBinding(final StudentCourseCalendarActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the ID is absent or the view is of another type, so a layout
    // change that drops or retypes any of these views fails at binding time.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // Fetched as a plain View, cast into the field, remembered for unbind, and then given a click
    // listener.
    View view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Section containers for the calendar, the records and the address.
    target.calendarLl = Utils.findRequiredViewAsType(source, R.id.calendar_ll, "field 'calendarLl'", LinearLayout.class);
    target.recordLl = Utils.findRequiredViewAsType(source, R.id.record_ll, "field 'recordLl'", LinearLayout.class);
    target.addressLl = Utils.findRequiredViewAsType(source, R.id.address_ll, "field 'addressLl'", LinearLayout.class);
    // Must be a CircleImageView in the layout, or the typed lookup throws.
    target.headAveIv = Utils.findRequiredViewAsType(source, R.id.head_ave_iv, "field 'headAveIv'", CircleImageView.class);
    target.studentNameClassTv = Utils.findRequiredViewAsType(source, R.id.student_name_class_tv, "field 'studentNameClassTv'", TextView.class);
    target.classNameTv = Utils.findRequiredViewAsType(source, R.id.class_name_tv, "field 'classNameTv'", TextView.class);
    target.usedCountTv = Utils.findRequiredViewAsType(source, R.id.used_count_tv, "field 'usedCountTv'", TextView.class);
    target.lastCountTv = Utils.findRequiredViewAsType(source, R.id.last_count_tv, "field 'lastCountTv'", TextView.class);
    target.calendarTipsTv = Utils.findRequiredViewAsType(source, R.id.calendar_tips_tv, "field 'calendarTipsTv'", TextView.class);
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    // Same pattern as the back icon: a typed field plus a remembered click view.
    view = Utils.findRequiredView(source, R.id.select_year_month_ll, "field 'selectYearMonthLl' and method 'onViewClicked'");
    target.selectYearMonthLl = Utils.castView(view, R.id.select_year_month_ll, "field 'selectYearMonthLl'", LinearLayout.class);
    selectYearMonthLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no type check, so any view class with this ID is accepted.
    target.monthView = Utils.findRequiredView(source, R.id.month_view, "field 'monthView'");
    target.monthRv = Utils.findRequiredViewAsType(source, R.id.month_rv, "field 'monthRv'", RecyclerView.class);
    // Typed as the calendar library's CalendarView, so the layout must use that class.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    // Third of the four clickable views, forwarded to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.read_more_ll, "field 'readMoreLl' and method 'onViewClicked'");
    target.readMoreLl = Utils.castView(view, R.id.read_more_ll, "field 'readMoreLl'", LinearLayout.class);
    readMoreLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recordRv = Utils.findRequiredViewAsType(source, R.id.record_rv, "field 'recordRv'", RecyclerView.class);
    // The store picture must be a RoundedImageView in the layout.
    target.storePicIv = Utils.findRequiredViewAsType(source, R.id.store_pic_iv, "field 'storePicIv'", RoundedImageView.class);
    target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
    target.courseTv = Utils.findRequiredViewAsType(source, R.id.course_tv, "field 'courseTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.detailAddressTv = Utils.findRequiredViewAsType(source, R.id.detail_address_tv, "field 'detailAddressTv'", TextView.class);
    // Fourth clickable view, remembered for listener removal.
    view = Utils.findRequiredView(source, R.id.copy_address_tv, "field 'copyAddressTv' and method 'onViewClicked'");
    target.copyAddressTv = Utils.castView(view, R.id.copy_address_tv, "field 'copyAddressTv'", TextView.class);
    copyAddressTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the AMap MapView reference is assigned here. Nothing else about the map is set up in
    // this class.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.lastNameTv = Utils.findRequiredViewAsType(source, R.id.last_name_tv, "field 'lastNameTv'", TextView.class);
    target.nameCircleRl = Utils.findRequiredViewAsType(source, R.id.name_circle_rl, "field 'nameCircleRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy so the fields can be cleared after this.target is nulled.
    StudentCourseCalendarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field assigned in the constructor, so a field added there must also be nulled
    // here to avoid holding views after unbind.
    target.tabLl = null;
    target.backIv = null;
    target.calendarLl = null;
    target.recordLl = null;
    target.addressLl = null;
    target.headAveIv = null;
    target.studentNameClassTv = null;
    target.classNameTv = null;
    target.usedCountTv = null;
    target.lastCountTv = null;
    target.calendarTipsTv = null;
    target.yearTv = null;
    target.selectYearMonthLl = null;
    target.monthView = null;
    target.monthRv = null;
    target.calendarView = null;
    target.readMoreLl = null;
    target.recordRv = null;
    target.storePicIv = null;
    target.storeNameTv = null;
    target.courseTv = null;
    target.addressTv = null;
    target.detailAddressTv = null;
    target.copyAddressTv = null;
    target.mapView = null;
    target.lastNameTv = null;
    target.nameCircleRl = null;

    // Each of the four click views loses its listener so the views no longer reach the activity.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    selectYearMonthLlClickView.setOnClickListener(null);
    selectYearMonthLlClickView = null;
    readMoreLlClickView.setOnClickListener(null);
    readMoreLlClickView = null;
    copyAddressTvClickView.setOnClickListener(null);
    copyAddressTvClickView = null;
  }
}
