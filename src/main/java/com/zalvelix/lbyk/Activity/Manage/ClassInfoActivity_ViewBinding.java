/*
 * Connects the view fields of `ClassInfoActivity` to views in its layout. It fills 22 fields and
 * sends clicks on 9 of those views to the activity's `onViewClicked`. The same pattern is used as
 * for the other activity: look each view up under a root view, cast it to the field's type, and
 * wrap clicks in a debouncing listener. `unbind` then nulls each field and removes each listener.
 * It must be built after the content view is set, and `unbind` may run only once.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.zalvelix.lbyk.R;

public class ClassInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; nulling it in `unbind` marks the bindings as cleared.
   */
  private ClassInfoActivity target;

  /**
   * References to the nine clickable views, kept only so that `unbind` can detach their listeners.
   */
  private View backLlView;

  private View newTimeableLlView;

  private View addStudLlView;

  private View classSetingLlView;

  private View allTimeableTvView;

  private View selectYearMonthLlView;

  private View usedCountLlView;

  private View lastCountLlView;

  private View studyingCountLlView;

  public ClassInfoActivity_ViewBinding(ClassInfoActivity target) {
    // Searches the whole decor view, so the activity's layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  public ClassInfoActivity_ViewBinding(final ClassInfoActivity target, View source) {
    this.target = target;

    View view;
    // A plain required lookup with a cast; a missing id or a view of another type throws and stops
    // construction.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // Views that have both a field and a click handler are found once, cast for the field, stored
    // for `unbind`, and then given a listener.
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    // All nine listeners forward to the same `onViewClicked`, which must tell the views apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.new_timeable_ll, "field 'newTimeableLl' and method 'onViewClicked'");
    target.newTimeableLl = Utils.castView(view, R.id.new_timeable_ll, "field 'newTimeableLl'", LinearLayout.class);
    newTimeableLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_stud_ll, "field 'addStudLl' and method 'onViewClicked'");
    target.addStudLl = Utils.castView(view, R.id.add_stud_ll, "field 'addStudLl'", LinearLayout.class);
    addStudLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.class_seting_ll, "field 'classSetingLl' and method 'onViewClicked'");
    target.classSetingLl = Utils.castView(view, R.id.class_seting_ll, "field 'classSetingLl'", LinearLayout.class);
    classSetingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_timeable_tv, "field 'allTimeableTv' and method 'onViewClicked'");
    target.allTimeableTv = Utils.castView(view, R.id.all_timeable_tv, "field 'allTimeableTv'", TextView.class);
    allTimeableTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // `warningLl` is bound as a field only and gets no click listener.
    target.warningLl = Utils.findRequiredViewAsType(source, R.id.warning_ll, "field 'warningLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.select_year_month_ll, "field 'selectYearMonthLl' and method 'onViewClicked'");
    target.selectYearMonthLl = Utils.castView(view, R.id.select_year_month_ll, "field 'selectYearMonthLl'", LinearLayout.class);
    selectYearMonthLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.classNameTv = Utils.findRequiredViewAsType(source, R.id.class_name_tv, "field 'classNameTv'", TextView.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", TextView.class);
    target.teachMethodTv = Utils.findRequiredViewAsType(source, R.id.teach_method_tv, "field 'teachMethodTv'", TextView.class);
    target.studyingCountTv = Utils.findRequiredViewAsType(source, R.id.studying_count_tv, "field 'studyingCountTv'", TextView.class);
    target.usedCountTv = Utils.findRequiredViewAsType(source, R.id.used_count_tv, "field 'usedCountTv'", TextView.class);
    target.lastCountTv = Utils.findRequiredViewAsType(source, R.id.last_count_tv, "field 'lastCountTv'", TextView.class);
    // `rv` and `monthRv` are separate RecyclerView fields and are bound in the same way.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.used_count_ll, "field 'usedCountLl' and method 'onViewClicked'");
    target.usedCountLl = Utils.castView(view, R.id.used_count_ll, "field 'usedCountLl'", LinearLayout.class);
    usedCountLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.last_count_ll, "field 'lastCountLl' and method 'onViewClicked'");
    target.lastCountLl = Utils.castView(view, R.id.last_count_ll, "field 'lastCountLl'", LinearLayout.class);
    lastCountLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.studying_count_ll, "field 'studyingCountLl' and method 'onViewClicked'");
    target.studyingCountLl = Utils.castView(view, R.id.studying_count_ll, "field 'studyingCountLl'", LinearLayout.class);
    studyingCountLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // `monthView` is looked up without a type argument, so the field receives the view as a plain
    // `View`.
    target.monthView = Utils.findRequiredView(source, R.id.month_view, "field 'monthView'");
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    // This is the calendar widget from the com.haibin.calendarview library, not the Android
    // platform's `CalendarView`.
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    target.monthRv = Utils.findRequiredViewAsType(source, R.id.month_rv, "field 'monthRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ClassInfoActivity target = this.target;
    // A second `unbind` call finds `target` already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the 22 bound fields is set to null so that the activity no longer holds the views.
    target.tabLl = null;
    target.backLl = null;
    target.newTimeableLl = null;
    target.addStudLl = null;
    target.classSetingLl = null;
    target.allTimeableTv = null;
    target.warningLl = null;
    target.selectYearMonthLl = null;
    target.classNameTv = null;
    target.categoryTv = null;
    target.teachMethodTv = null;
    target.studyingCountTv = null;
    target.usedCountTv = null;
    target.lastCountTv = null;
    target.rv = null;
    target.usedCountLl = null;
    target.lastCountLl = null;
    target.studyingCountLl = null;
    target.monthView = null;
    target.yearTv = null;
    target.calendarView = null;
    target.monthRv = null;

    // Detaching each listener before dropping the stored view stops late clicks from calling into
    // the activity.
    backLlView.setOnClickListener(null);
    backLlView = null;
    newTimeableLlView.setOnClickListener(null);
    newTimeableLlView = null;
    addStudLlView.setOnClickListener(null);
    addStudLlView = null;
    classSetingLlView.setOnClickListener(null);
    classSetingLlView = null;
    allTimeableTvView.setOnClickListener(null);
    allTimeableTvView = null;
    selectYearMonthLlView.setOnClickListener(null);
    selectYearMonthLlView = null;
    usedCountLlView.setOnClickListener(null);
    usedCountLlView = null;
    lastCountLlView.setOnClickListener(null);
    lastCountLlView = null;
    studyingCountLlView.setOnClickListener(null);
    studyingCountLlView = null;
  }
}
