/*
 * Binds GoClassInfoActivity's view fields by id and routes clicks on five of them (back, student
 * count, only me, year/month selection, all class records) to target.onViewClicked through
 * ButterKnife's DebouncingOnClickListener. Each clickable view is also stored in a field of this
 * binding, so unbind can still reach it after the activity's fields are nulled. The one-argument
 * constructor searches the window's decor view, and the two-argument one any given root. unbind
 * runs once: it clears target, nulls every bound field on the activity and then detaches the five
 * listeners.
 */
package com.zalvelix.lbyk.Activity.GotoClass;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.zalvelix.lbyk.R;

public class GoClassInfoActivity_ViewBinding implements Unbinder {
  private GoClassInfoActivity target;

  /**
   * These hold the clickable views independently of the activity's fields, because unbind nulls
   * those fields before it removes the listeners.
   */
  private View backLlView;
  private View studentCountLlView;
  private View onlyMeLlView;
  private View selectYearMonthLlView;
  private View lookAllClassRecordView;

  public GoClassInfoActivity_ViewBinding(GoClassInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoClassInfoActivity_ViewBinding(final GoClassInfoActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is cast into the activity's field,
    // saved here and given a listener.
    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // Looked up untyped first because the same View object is needed for the cast, the saved field
    // and the listener; the message names both the field and the click method for the error thrown
    // on a missing id.
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    backLlView = view;
    // DebouncingOnClickListener filters rapid repeated clicks; every clickable view forwards the
    // clicked View itself, which is the only clue onViewClicked gets about which of the five
    // fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.classNameTv = Utils.findRequiredViewAsType(source, R.id.class_name_tv, "field 'classNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.categoryTv = Utils.findRequiredViewAsType(source, R.id.category_tv, "field 'categoryTv'", TextView.class);
    target.teachMethodTv = Utils.findRequiredViewAsType(source, R.id.teach_method_tv, "field 'teachMethodTv'", TextView.class);
    target.studentCountTv = Utils.findRequiredViewAsType(source, R.id.student_count_tv, "field 'studentCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.student_count_ll, "field 'studentCountLl' and method 'onViewClicked'");
    target.studentCountLl = Utils.castView(view, R.id.student_count_ll, "field 'studentCountLl'", LinearLayout.class);
    studentCountLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.onlyMeIv = Utils.findRequiredViewAsType(source, R.id.only_me_iv, "field 'onlyMeIv'", ImageView.class);
    target.onlyMeTv = Utils.findRequiredViewAsType(source, R.id.only_me_tv, "field 'onlyMeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.only_me_ll, "field 'onlyMeLl' and method 'onViewClicked'");
    target.onlyMeLl = Utils.castView(view, R.id.only_me_ll, "field 'onlyMeLl'", LinearLayout.class);
    onlyMeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yearTv = Utils.findRequiredViewAsType(source, R.id.year_tv, "field 'yearTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_year_month_ll, "field 'selectYearMonthLl' and method 'onViewClicked'");
    target.selectYearMonthLl = Utils.castView(view, R.id.select_year_month_ll, "field 'selectYearMonthLl'", LinearLayout.class);
    selectYearMonthLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View with no type check, unlike the typed lookups around it.
    target.monthView = Utils.findRequiredView(source, R.id.month_view, "field 'monthView'");
    target.monthRv = Utils.findRequiredViewAsType(source, R.id.month_rv, "field 'monthRv'", RecyclerView.class);
    target.calendarLl = Utils.findRequiredViewAsType(source, R.id.calendar_ll, "field 'calendarLl'", LinearLayout.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar_view, "field 'calendarView'", CalendarView.class);
    // The one clickable bound as a TextView; the other four are LinearLayouts.
    view = Utils.findRequiredView(source, R.id.look_all_class_record, "field 'lookAllClassRecord' and method 'onViewClicked'");
    target.lookAllClassRecord = Utils.castView(view, R.id.look_all_class_record, "field 'lookAllClassRecord'", TextView.class);
    lookAllClassRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.classStudentLl = Utils.findRequiredViewAsType(source, R.id.class_student_ll, "field 'classStudentLl'", LinearLayout.class);
    target.myRecordRv = Utils.findRequiredViewAsType(source, R.id.my_record_rv, "field 'myRecordRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Copied into a local so target can be cleared first and a repeat call fails fast with
    // IllegalStateException.
    GoClassInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.classNameTv = null;
    target.addressTv = null;
    target.categoryTv = null;
    target.teachMethodTv = null;
    target.studentCountTv = null;
    target.studentCountLl = null;
    target.rv = null;
    target.onlyMeIv = null;
    target.onlyMeTv = null;
    target.onlyMeLl = null;
    target.yearTv = null;
    target.selectYearMonthLl = null;
    target.monthView = null;
    target.monthRv = null;
    target.calendarLl = null;
    target.calendarView = null;
    target.lookAllClassRecord = null;
    target.classStudentLl = null;
    target.myRecordRv = null;

    // Listeners are removed through the saved views, since the activity's fields were nulled just
    // above; clearing them releases each listener's reference to the activity.
    backLlView.setOnClickListener(null);
    backLlView = null;
    studentCountLlView.setOnClickListener(null);
    studentCountLlView = null;
    onlyMeLlView.setOnClickListener(null);
    onlyMeLlView = null;
    selectYearMonthLlView.setOnClickListener(null);
    selectYearMonthLlView = null;
    lookAllClassRecordView.setOnClickListener(null);
    lookAllClassRecordView = null;
  }
}
