/*
 * Connects AddStudentToLessonActivity's @BindView fields and @OnClick handler to views found under
 * a root view, and undoes this in unbind. The two-argument constructor looks up each view by id
 * and fails with a message naming the field if the view is missing or of the wrong type. It routes
 * the four clickable views through debouncing listeners to onViewClicked. unbind nulls every field
 * and throws if it is called a second time.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class AddStudentToLessonActivity_ViewBinding implements Unbinder {
  private AddStudentToLessonActivity target;

  /**
   * The four clickable views are held here only so unbind can detach their listeners.
   */
  private View view7f0900ca;

  private View view7f0903c3;

  private View view7f090243;

  private View view7f090195;

  public AddStudentToLessonActivity_ViewBinding(AddStudentToLessonActivity target) {
    // With no explicit root, the window's decor view is searched, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  public AddStudentToLessonActivity_ViewBinding(final AddStudentToLessonActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // The error message names both the field and the method because this one view serves both;
    // castView then checks the TextView type.
    view = Utils.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'onViewClicked'");
    target.cancelTv = Utils.castView(view, R.id.cancel_tv, "field 'cancelTv'", TextView.class);
    view7f0900ca = view;
    // The debouncing listener ignores further clicks until the main thread has run its posted
    // reset, so only near-simultaneous repeat taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view7f0903c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.localStudentTv = Utils.findRequiredViewAsType(source, R.id.local_student_tv, "field 'localStudentTv'", TextView.class);
    // These are plain View fields, so no type cast is needed.
    target.localStudentView = Utils.findRequiredView(source, R.id.local_student_view, "field 'localStudentView'");
    view = Utils.findRequiredView(source, R.id.local_student_rl, "field 'localStudentRl' and method 'onViewClicked'");
    target.localStudentRl = Utils.castView(view, R.id.local_student_rl, "field 'localStudentRl'", RelativeLayout.class);
    view7f090243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.followClassTv = Utils.findRequiredViewAsType(source, R.id.follow_class_tv, "field 'followClassTv'", TextView.class);
    target.followClassView = Utils.findRequiredView(source, R.id.follow_class_view, "field 'followClassView'");
    view = Utils.findRequiredView(source, R.id.follow_class_rl, "field 'followClassRl' and method 'onViewClicked'");
    target.followClassRl = Utils.castView(view, R.id.follow_class_rl, "field 'followClassRl'", RelativeLayout.class);
    view7f090195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectRl = Utils.findRequiredViewAsType(source, R.id.select_Rl, "field 'selectRl'", RelativeLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.shadowView = Utils.findRequiredView(source, R.id.shadow_view, "field 'shadowView'");
    target.rvLl = Utils.findRequiredViewAsType(source, R.id.rv_ll, "field 'rvLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddStudentToLessonActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.cancelTv = null;
    target.submitTv = null;
    target.rv = null;
    target.localStudentTv = null;
    target.localStudentView = null;
    target.localStudentRl = null;
    target.followClassTv = null;
    target.followClassView = null;
    target.followClassRl = null;
    target.selectRl = null;
    target.viewpager = null;
    target.shadowView = null;
    target.rvLl = null;

    // The listeners are removed before the views are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable through its view.
    view7f0900ca.setOnClickListener(null);
    view7f0900ca = null;
    view7f0903c3.setOnClickListener(null);
    view7f0903c3 = null;
    view7f090243.setOnClickListener(null);
    view7f090243 = null;
    view7f090195.setOnClickListener(null);
    view7f090195 = null;
  }
}
