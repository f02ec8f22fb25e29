/*
 * Wires AttendancerSetActivity's four view fields from a root view and sends clicks on back_iv and
 * submit_tv to its onViewClicked. unbind nulls those fields, detaches both listeners, and throws
 * if it is called a second time.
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

public class AttendancerSetActivity_ViewBinding implements Unbinder {
  private AttendancerSetActivity target;

  /**
   * These two fields keep the clickable views only so unbind can remove their listeners.
   */
  private View view7f080069;

  private View view7f0803e0;

  public AttendancerSetActivity_ViewBinding(AttendancerSetActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AttendancerSetActivity_ViewBinding(final AttendancerSetActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f080069 = view;
    // The debouncing listener drops a rapid second click, so a double tap on submit cannot call
    // setResult and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view7f0803e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AttendancerSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.submitTv = null;
    target.rv = null;

    // Detaching the listeners drops their captured references to the activity.
    view7f080069.setOnClickListener(null);
    view7f080069 = null;
    view7f0803e0.setOnClickListener(null);
    view7f0803e0 = null;
  }
}
