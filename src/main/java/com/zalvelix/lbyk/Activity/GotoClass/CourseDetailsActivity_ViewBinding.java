/*
 * Binds CourseDetailsActivity's views by id, casting each to its field's type, and attaches
 * debouncing click listeners to back_ll, teacher_tv and jgzy_ll. All three pass the clicked view
 * to the single onViewClicked(View), which tells them apart by id. A new clickable view therefore
 * needs both a listener here and a case there. The one-argument constructor searches the window's
 * decor view. unbind clears every field, removes the three listeners, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.zalvelix.lbyk.Activity.GotoClass;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class CourseDetailsActivity_ViewBinding implements Unbinder {
  private CourseDetailsActivity target;

  /**
   * Clickable views are kept after the constructor returns so unbind can detach their listeners:
   * back_ll here, then teacher_tv and jgzy_ll below.
   */
  private View view7f09008e;

  private View view7f0903ee;

  private View view7f090202;

  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    // Reused for the three views that need both a field and a listener; findRequiredView fails
    // with the given description if the id is missing from the layout.
    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view7f09008e = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so one tap
    // cannot finish the screen or open the store page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
    target.classNameTv = Utils.findRequiredViewAsType(source, R.id.class_name_tv, "field 'classNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    target.attendancerTv = Utils.findRequiredViewAsType(source, R.id.attendancer_tv, "field 'attendancerTv'", TextView.class);
    // teacher_tv is both a bound field and a click source; its click shows a dialog only when the
    // text is ellipsised.
    view = Utils.findRequiredView(source, R.id.teacher_tv, "field 'teacherTv' and method 'onViewClicked'");
    target.teacherTv = Utils.castView(view, R.id.teacher_tv, "field 'teacherTv'", TextView.class);
    view7f0903ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arrivedCountTv = Utils.findRequiredViewAsType(source, R.id.arrived_count_tv, "field 'arrivedCountTv'", TextView.class);
    target.leaveCountTv = Utils.findRequiredViewAsType(source, R.id.leave_count_tv, "field 'leaveCountTv'", TextView.class);
    target.unArriveCountTv = Utils.findRequiredViewAsType(source, R.id.un_arrive_count_tv, "field 'unArriveCountTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.jgzy_ll, "field 'jgzyLl' and method 'onViewClicked'");
    target.jgzyLl = Utils.castView(view, R.id.jgzy_ll, "field 'jgzyLl'", LinearLayout.class);
    view7f090202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.studentCountTv = Utils.findRequiredViewAsType(source, R.id.student_count_tv, "field 'studentCountTv'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind fails the check above.
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.titleTv = null;
    target.dateTv = null;
    target.timeTv = null;
    target.statusTv = null;
    target.classNameTv = null;
    target.addressTv = null;
    target.attendancerTv = null;
    target.teacherTv = null;
    target.arrivedCountTv = null;
    target.leaveCountTv = null;
    target.unArriveCountTv = null;
    target.rv = null;
    target.jgzyLl = null;
    target.studentCountTv = null;

    // Listeners are removed through the kept views, because the activity's fields were nulled just
    // above.
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
    view7f0903ee.setOnClickListener(null);
    view7f0903ee = null;
    view7f090202.setOnClickListener(null);
    view7f090202 = null;
  }
}
