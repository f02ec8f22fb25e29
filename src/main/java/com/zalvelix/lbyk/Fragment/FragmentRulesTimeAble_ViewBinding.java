/*
 * Finds the views of a time-rules form inside a source view, stores them in fields of the target
 * fragment, and sends taps on the clickable rows and the submit button to that fragment's single
 * onViewClicked method. The constructor does all lookups and listener wiring. unbind undoes it: it
 * clears the fragment's fields, removes each listener, and drops the clickable views it kept. An
 * instance can be unbound once; a second call throws.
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

import com.zalvelix.lbyk.R;

public class FragmentRulesTimeAble_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private FragmentRulesTimeAble target;

  /**
   * Each clickable view is kept in its own field so unbind can remove that view's listener after
   * the fragment's fields have been cleared.
   */
  private View view7f09040b;

  private View view7f090393;

  private View view7f090303;

  private View view7f0903e9;

  private View view7f090391;

  private View view7f09016a;

  private View view7f090223;

  private View view7f090227;

  private View view7f090409;

  private View view7f090089;

  private View view7f0903c1;

  /**
   * Precondition: source must contain every id looked up below. findRequiredView throws when an id
   * is absent, using the quoted field and method description in its message. castView throws when
   * the view is not the expected widget class.
   */
  public FragmentRulesTimeAble_ViewBinding(final FragmentRulesTimeAble target, View source) {
    this.target = target;

    View view;
    // The same local is reused for every clickable view. Its value is copied into a dedicated
    // field before being reassigned, so each listener can still be detached later.
    view = Utils.findRequiredView(source, R.id.start_time_ll, "field 'startTimeLl' and method 'onViewClicked'");
    target.startTimeLl = Utils.castView(view, R.id.start_time_ll, "field 'startTimeLl'", LinearLayout.class);
    view7f090393 = view;
    // The debouncing listener ignores taps that arrive before it re-enables clicks, so a quick
    // double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eleven listeners call this same method, so the fragment has to tell the sources
        // apart by the id of v.
        target.onViewClicked(v);
      }
    });
    // Text views and the list are only displayed, never clicked, so no view field or listener is
    // kept for them.
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.repeatTv = Utils.findRequiredViewAsType(source, R.id.repeat_tv, "field 'repeatTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.repeat_ll, "field 'repeatLl' and method 'onViewClicked'");
    target.repeatLl = Utils.castView(view, R.id.repeat_ll, "field 'repeatLl'", LinearLayout.class);
    view7f090303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.teacherTv = Utils.findRequiredViewAsType(source, R.id.teacher_tv, "field 'teacherTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.teacher_ll, "field 'teacherLl' and method 'onViewClicked'");
    target.teacherLl = Utils.castView(view, R.id.teacher_ll, "field 'teacherLl'", LinearLayout.class);
    view7f0903e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.startDateTv = Utils.findRequiredViewAsType(source, R.id.start_date_tv, "field 'startDateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_date_ll, "field 'startDateLl' and method 'onViewClicked'");
    target.startDateLl = Utils.castView(view, R.id.start_date_ll, "field 'startDateLl'", LinearLayout.class);
    view7f090391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.end_time_ll, "field 'endTimeLl' and method 'onViewClicked'");
    target.endTimeLl = Utils.castView(view, R.id.end_time_ll, "field 'endTimeLl'", LinearLayout.class);
    view7f09016a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.lesson_minus_ll, "field 'lessonMinusLl' and method 'onViewClicked'");
    target.lessonMinusLl = Utils.castView(view, R.id.lesson_minus_ll, "field 'lessonMinusLl'", LinearLayout.class);
    view7f090223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.lessonNumTv = Utils.findRequiredViewAsType(source, R.id.lesson_num_tv, "field 'lessonNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lesson_plus_ll, "field 'lessonPlusLl' and method 'onViewClicked'");
    target.lessonPlusLl = Utils.castView(view, R.id.lesson_plus_ll, "field 'lessonPlusLl'", LinearLayout.class);
    view7f090227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.times_minus_ll, "field 'timesMinusLl' and method 'onViewClicked'");
    target.timesMinusLl = Utils.castView(view, R.id.times_minus_ll, "field 'timesMinusLl'", LinearLayout.class);
    view7f090409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.timesNumTv = Utils.findRequiredViewAsType(source, R.id.times_num_tv, "field 'timesNumTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.times_plus_ll, "field 'timesPlusLl' and method 'onViewClicked'");
    target.timesPlusLl = Utils.castView(view, R.id.times_plus_ll, "field 'timesPlusLl'", LinearLayout.class);
    view7f09040b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Unlike the other rows, this layout is bound as a plain field with no click listener, so
    // unbind only nulls it.
    target.repeatTimeLl = Utils.findRequiredViewAsType(source, R.id.repeat_time_ll, "field 'repeatTimeLl'", LinearLayout.class);
    target.attendancerTv = Utils.findRequiredViewAsType(source, R.id.attendancer_tv, "field 'attendancerTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.attendancer_ll, "field 'attendancerLl' and method 'onViewClicked'");
    target.attendancerLl = Utils.castView(view, R.id.attendancer_ll, "field 'attendancerLl'", LinearLayout.class);
    view7f090089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The submit control is cast to Button rather than LinearLayout. A layout holding a different
    // widget under submit_bt fails here.
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
    view7f0903c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local and this.target is cleared before any other work, so a later
    // call hits the null check even if clearing fails partway.
    FragmentRulesTimeAble target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields stops it from holding views from a hierarchy that is being
    // discarded.
    target.startTimeLl = null;
    target.startTimeTv = null;
    target.rv = null;
    target.repeatTv = null;
    target.repeatLl = null;
    target.teacherTv = null;
    target.teacherLl = null;
    target.startDateTv = null;
    target.startDateLl = null;
    target.endTimeTv = null;
    target.endTimeLl = null;
    target.lessonMinusLl = null;
    target.lessonNumTv = null;
    target.lessonPlusLl = null;
    target.timesMinusLl = null;
    target.timesNumTv = null;
    target.timesPlusLl = null;
    target.repeatTimeLl = null;
    target.attendancerTv = null;
    target.attendancerLl = null;
    target.submitBt = null;

    // Each anonymous listener captures target, so removing it keeps the views from reaching the
    // fragment after unbinding.
    view7f090393.setOnClickListener(null);
    view7f090393 = null;
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
    view7f0903e9.setOnClickListener(null);
    view7f0903e9 = null;
    view7f090391.setOnClickListener(null);
    view7f090391 = null;
    view7f09016a.setOnClickListener(null);
    view7f09016a = null;
    view7f090223.setOnClickListener(null);
    view7f090223 = null;
    view7f090227.setOnClickListener(null);
    view7f090227 = null;
    view7f090409.setOnClickListener(null);
    view7f090409 = null;
    view7f09040b.setOnClickListener(null);
    view7f09040b = null;
    view7f090089.setOnClickListener(null);
    view7f090089 = null;
    view7f0903c1.setOnClickListener(null);
    view7f0903c1 = null;
  }
}
