/*
 * Looks up the views of LessonInfoActivity's layout by resource id and stores each one in the
 * activity's matching field. Clicks on four of them are routed to the activity's
 * onViewClicked(View). The two-argument constructor does every lookup in one pass, so the layout
 * must already be inflated into source. unbind undoes that work: it nulls each field it filled and
 * detaches each click listener it installed.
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

public class LessonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. It becomes null in unbind, which is how a second unbind call
   * is detected.
   */
  private LessonInfoActivity target;

  /**
   * Each clickable view is remembered here as well as in the activity. unbind nulls the activity
   * fields, and it still needs these references afterwards to detach the listeners.
   */
  private View backLlListenerView;

  private View jgzyLlListenerView;

  private View addStudMemberLlListenerView;

  private View editTimeLlListenerView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * runs or the required lookups fail.
   */
  public LessonInfoActivity_ViewBinding(LessonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LessonInfoActivity_ViewBinding(final LessonInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from source or the view has a different
    // type. The quoted text names the field in that error.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    // The view is fetched untyped first, so the same reference can both fill the typed field and
    // receive the listener.
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    backLlListenerView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap on back reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, so one handler can tell the four clickable sources apart
        // by their ids.
        target.onViewClicked(p0);
      }
    });
    target.attendancerTv = Utils.findRequiredViewAsType(source, R.id.attendancer_tv, "field 'attendancerTv'", TextView.class);
    target.teacherTv = Utils.findRequiredViewAsType(source, R.id.teacher_tv, "field 'teacherTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.classNameTv = Utils.findRequiredViewAsType(source, R.id.class_name_tv, "field 'classNameTv'", TextView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.jgzy_ll, "field 'jgzyLl' and method 'onViewClicked'");
    target.jgzyLl = Utils.castView(view, R.id.jgzy_ll, "field 'jgzyLl'", LinearLayout.class);
    jgzyLlListenerView = view;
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
    view = Utils.findRequiredView(source, R.id.edit_time_ll, "field 'editTimeLl' and method 'onViewClicked'");
    target.editTimeLl = Utils.castView(view, R.id.edit_time_ll, "field 'editTimeLl'", LinearLayout.class);
    editTimeLlListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied and nulled before anything is cleared, so a repeated unbind throws
    // instead of silently clearing twice.
    LessonInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.attendancerTv = null;
    target.teacherTv = null;
    target.rv = null;
    target.dateTv = null;
    target.timeTv = null;
    target.classNameTv = null;
    target.addressTv = null;
    target.jgzyLl = null;
    target.studentCountTv = null;
    target.addStudMemberLl = null;
    target.arriveStudNumTv = null;
    target.haveLeaveNumTv = null;
    target.unArriveNumTv = null;
    target.interimRv = null;
    target.editTimeLl = null;

    // The listeners are removed as well because each anonymous listener holds the activity.
    // Without this, the activity would stay reachable from views that outlive it.
    backLlListenerView.setOnClickListener(null);
    backLlListenerView = null;
    jgzyLlListenerView.setOnClickListener(null);
    jgzyLlListenerView = null;
    addStudMemberLlListenerView.setOnClickListener(null);
    addStudMemberLlListenerView = null;
    editTimeLlListenerView.setOnClickListener(null);
    editTimeLlListenerView = null;
  }
}
