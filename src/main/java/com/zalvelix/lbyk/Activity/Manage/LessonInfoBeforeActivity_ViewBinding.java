/*
 * Binds LessonInfoBeforeActivity's views by id into its fields. Five views get click listeners,
 * and signBarLl is only looked up. Most clicks go to onViewClicked(View). A tap on jgzyLl runs
 * both onViewClicked(View) and the no-argument onViewClicked(), one after the other. unbind may be
 * called once: it clears the activity fields, then removes each listener through the view
 * references kept here.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class LessonInfoBeforeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound. unbind sets it to null, and a later unbind call then throws.
   */
  private LessonInfoBeforeActivity target;

  /**
   * References to the clickable views, kept so unbind can still remove their listeners after the
   * activity fields are null.
   */
  private View backLlListenerView;

  private View teacherTvListenerView;

  private View addStudMemberLlListenerView;

  private View jgzyLlListenerView;

  private View editTimeLlListenerView;

  public LessonInfoBeforeActivity_ViewBinding(LessonInfoBeforeActivity target) {
    // Finds views under the window's decor view, so this is only valid after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  public LessonInfoBeforeActivity_ViewBinding(final LessonInfoBeforeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: a missing id or a view of another type throws, naming the field in the
    // message.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    backLlListenerView = view;
    // Debounced listener, so a quick double tap on back is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.classNameTv = Utils.findRequiredViewAsType(source, R.id.class_name_tv, "field 'classNameTv'", TextView.class);
    // Here attendancerTv is only displayed. The teacher text view on the next line is the one that
    // takes clicks.
    target.attendancerTv = Utils.findRequiredViewAsType(source, R.id.attendancer_tv, "field 'attendancerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teacher_tv, "field 'teacherTv' and method 'onViewClicked'");
    target.teacherTv = Utils.castView(view, R.id.teacher_tv, "field 'teacherTv'", TextView.class);
    teacherTvListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.studentCountTv = Utils.findRequiredViewAsType(source, R.id.student_count_tv, "field 'studentCountTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_stud_member_ll, "field 'addStudMemberLl' and method 'onViewClicked'");
    target.addStudMemberLl = Utils.castView(view, R.id.add_stud_member_ll, "field 'addStudMemberLl'", LinearLayout.class);
    addStudMemberLlListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.arriveStudNumTv = Utils.findRequiredViewAsType(source, R.id.arrive_stud_num_tv, "field 'arriveStudNumTv'", TextView.class);
    target.haveLeaveNumTv = Utils.findRequiredViewAsType(source, R.id.have_leave_num_tv, "field 'haveLeaveNumTv'", TextView.class);
    target.unArriveNumTv = Utils.findRequiredViewAsType(source, R.id.un_arrive_num_tv, "field 'unArriveNumTv'", TextView.class);
    target.interimRv = Utils.findRequiredViewAsType(source, R.id.interim_rv, "field 'interimRv'", RecyclerView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    // The description string lists both handler methods because a failed lookup would affect both
    // of them.
    view = Utils.findRequiredView(source, R.id.jgzy_ll, "field 'jgzyLl', method 'onViewClicked', and method 'onViewClicked'");
    target.jgzyLl = Utils.castView(view, R.id.jgzy_ll, "field 'jgzyLl'", LinearLayout.class);
    jgzyLlListenerView = view;
    // A tap on jgzyLl runs two handlers in order: first onViewClicked(View) with the tapped view,
    // then the no-argument onViewClicked(). If the first throws, the second does not run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    // editTimeLl forwards its taps to the shared onViewClicked(View) handler.
    view = Utils.findRequiredView(source, R.id.edit_time_ll, "field 'editTimeLl' and method 'onViewClicked'");
    target.editTimeLl = Utils.castView(view, R.id.edit_time_ll, "field 'editTimeLl'", LinearLayout.class);
    editTimeLlListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // signBarLl is looked up last and gets no listener, so unbind only nulls its field.
    target.signBarLl = Utils.findRequiredViewAsType(source, R.id.sign_bar_ll, "field 'signBarLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is taken and nulled before any clearing, so a repeated unbind fails fast.
    LessonInfoBeforeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.dateTv = null;
    target.timeTv = null;
    target.classNameTv = null;
    target.attendancerTv = null;
    target.teacherTv = null;
    target.studentCountTv = null;
    target.addStudMemberLl = null;
    target.arriveStudNumTv = null;
    target.haveLeaveNumTv = null;
    target.unArriveNumTv = null;
    target.interimRv = null;
    target.rv = null;
    target.addressTv = null;
    target.jgzyLl = null;
    target.editTimeLl = null;
    target.signBarLl = null;

    // Listeners hold the activity, so each one is detached before the stored view reference is
    // dropped.
    backLlListenerView.setOnClickListener(null);
    backLlListenerView = null;
    teacherTvListenerView.setOnClickListener(null);
    teacherTvListenerView = null;
    addStudMemberLlListenerView.setOnClickListener(null);
    addStudMemberLlListenerView = null;
    jgzyLlListenerView.setOnClickListener(null);
    jgzyLlListenerView = null;
    editTimeLlListenerView.setOnClickListener(null);
    editTimeLlListenerView = null;
  }
}
