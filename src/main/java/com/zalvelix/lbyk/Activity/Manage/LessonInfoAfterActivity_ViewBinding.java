/*
 * Connects LessonInfoAfterActivity to its layout. Each view is found by id and assigned to the
 * activity field of the same name. Seven of those views, including the text views for attendancer,
 * teacher and settle, are made clickable, and each one forwards to onViewClicked(View).
 * Construction must happen after the layout is inflated. The object is then live until one call to
 * unbind, which nulls every field it set and removes every listener, in that order.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class LessonInfoAfterActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null here means the bindings are gone.
   */
  private LessonInfoAfterActivity target;

  /**
   * The seven views that carry click listeners are kept privately, so unbind can detach them after
   * the activity's own fields have been nulled.
   */
  private View backIvListenerView;

  private View editTimeLlListenerView;

  private View attendancerTvListenerView;

  private View teacherTvListenerView;

  private View addStudMemberLlListenerView;

  private View settleTvListenerView;

  private View jgzyLlListenerView;

  public LessonInfoAfterActivity_ViewBinding(LessonInfoAfterActivity target) {
    // Uses the decor view of the activity's window as the lookup root, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LessonInfoAfterActivity_ViewBinding(final LessonInfoAfterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class throws right away, with the quoted field name in
    // the message, instead of leaving a null field.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    // castView checks that the fetched view really is an ImageView before it is stored as backIv.
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvListenerView = view;
    // Debounced listener: rapid repeat taps are dropped, which keeps one fast double tap from
    // running the back action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dateTv = Utils.findRequiredViewAsType(source, R.id.date_tv, "field 'dateTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_time_ll, "field 'editTimeLl' and method 'onViewClicked'");
    target.editTimeLl = Utils.castView(view, R.id.edit_time_ll, "field 'editTimeLl'", LinearLayout.class);
    editTimeLlListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.classNameTv = Utils.findRequiredViewAsType(source, R.id.class_name_tv, "field 'classNameTv'", TextView.class);
    // attendancerTv is a TextView but still takes clicks. It is fetched with findRequiredView so
    // the same view can get a listener.
    view = Utils.findRequiredView(source, R.id.attendancer_tv, "field 'attendancerTv' and method 'onViewClicked'");
    target.attendancerTv = Utils.castView(view, R.id.attendancer_tv, "field 'attendancerTv'", TextView.class);
    attendancerTvListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // teacherTv is bound the same way, as a clickable TextView forwarding to onViewClicked.
    view = Utils.findRequiredView(source, R.id.teacher_tv, "field 'teacherTv' and method 'onViewClicked'");
    target.teacherTv = Utils.castView(view, R.id.teacher_tv, "field 'teacherTv'", TextView.class);
    teacherTvListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_stud_member_ll, "field 'addStudMemberLl' and method 'onViewClicked'");
    target.addStudMemberLl = Utils.castView(view, R.id.add_stud_member_ll, "field 'addStudMemberLl'", LinearLayout.class);
    addStudMemberLlListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two lists and the three count text views are display-only, so they get fields but no
    // listeners.
    target.interimRv = Utils.findRequiredViewAsType(source, R.id.interim_rv, "field 'interimRv'", RecyclerView.class);
    target.normalRv = Utils.findRequiredViewAsType(source, R.id.normal_rv, "field 'normalRv'", RecyclerView.class);
    target.arrivedCountTv = Utils.findRequiredViewAsType(source, R.id.arrived_count_tv, "field 'arrivedCountTv'", TextView.class);
    target.leaveCountTv = Utils.findRequiredViewAsType(source, R.id.leave_count_tv, "field 'leaveCountTv'", TextView.class);
    target.unArriveCountTv = Utils.findRequiredViewAsType(source, R.id.un_arrive_count_tv, "field 'unArriveCountTv'", TextView.class);
    // settleTv is a TextView that forwards taps to the same onViewClicked as the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.settle_tv, "field 'settleTv' and method 'onViewClicked'");
    target.settleTv = Utils.castView(view, R.id.settle_tv, "field 'settleTv'", TextView.class);
    settleTvListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
  }

  @Override
  public void unbind() {
    // Nulling the target first makes a second unbind throw "Bindings already cleared." rather than
    // running again.
    LessonInfoAfterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding its views after unbind.
    target.tabLl = null;
    target.backIv = null;
    target.dateTv = null;
    target.timeTv = null;
    target.editTimeLl = null;
    target.classNameTv = null;
    target.attendancerTv = null;
    target.teacherTv = null;
    target.addStudMemberLl = null;
    target.interimRv = null;
    target.normalRv = null;
    target.arrivedCountTv = null;
    target.leaveCountTv = null;
    target.unArriveCountTv = null;
    target.settleTv = null;
    target.addressTv = null;
    target.jgzyLl = null;

    // Each listener references the activity, so it is detached before the stored view reference is
    // dropped.
    backIvListenerView.setOnClickListener(null);
    backIvListenerView = null;
    editTimeLlListenerView.setOnClickListener(null);
    editTimeLlListenerView = null;
    attendancerTvListenerView.setOnClickListener(null);
    attendancerTvListenerView = null;
    teacherTvListenerView.setOnClickListener(null);
    teacherTvListenerView = null;
    addStudMemberLlListenerView.setOnClickListener(null);
    addStudMemberLlListenerView = null;
    settleTvListenerView.setOnClickListener(null);
    settleTvListenerView = null;
    jgzyLlListenerView.setOnClickListener(null);
    jgzyLlListenerView = null;
  }
}
