/*
 * Binds EnrollmentManagerActivity's tab_ll, back_ll, title_tv and enrollment_ll views to its
 * fields and makes back_ll clicks call the no-argument onViewClicked, which finishes the activity.
 * unbind nulls the four fields and detaches the listener, and it throws if run twice.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class EnrollmentManagerActivity_ViewBinding implements Unbinder {
  private EnrollmentManagerActivity target;

  private View view7f080049;

  @UiThread
  public EnrollmentManagerActivity_ViewBinding(EnrollmentManagerActivity target) {
    // The decor view is the search root, so the content view must be set first; the activity's
    // onCreate calls setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnrollmentManagerActivity_ViewBinding(final EnrollmentManagerActivity target,
      View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view7f080049 = view;
    // Debounced, so rapid repeat taps on back_ll do not call onViewClicked several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.enrollmentLl = Utils.findRequiredViewAsType(source, R.id.enrollment_ll, "field 'enrollmentLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EnrollmentManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.titleTv = null;
    target.enrollmentLl = null;

    view7f080049.setOnClickListener(null);
    view7f080049 = null;
  }
}
