/*
 * Connects StudentAllCourseRecordActivity's `tabLl`, `backLl`, `titleTv` and `rv` fields to views
 * under a root view and sends back-button clicks to its no-argument `onViewClicked`. `unbind`
 * reverses this once.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class StudentAllCourseRecordActivity_ViewBinding implements Unbinder {
  private StudentAllCourseRecordActivity target;

  private View backLlClickView;

  @UiThread
  public StudentAllCourseRecordActivity_ViewBinding(StudentAllCourseRecordActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentAllCourseRecordActivity_ViewBinding(final StudentAllCourseRecordActivity target,
      View source) {
    this.target = target;

    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // Kept as a View so its click listener can be removed in unbind. A missing ID throws here.
    View view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    backLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no argument, because this is the only click binding.
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentAllCourseRecordActivity target = this.target;
    // Guards against a second unbind, since the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.titleTv = null;
    target.rv = null;

    // Removing the listener releases the inner class's reference to the activity.
    backLlClickView.setOnClickListener(null);
    backLlClickView = null;
  }
}
