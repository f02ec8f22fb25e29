/*
 * Connects ClassManageActivity's views by id. The constructor looks up tab_ll and rv into the
 * activity's fields and installs debouncing click listeners on back_iv and creat_class_tv; both
 * forward to onViewClicked. Those two views are kept in fields so that unbind can remove their
 * listeners after clearing the activity's fields.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class ClassManageActivity_ViewBinding implements Unbinder {
  private ClassManageActivity target;

  /**
   * back_iv has no field in the activity; this reference exists only so unbind can detach its
   * listener.
   */
  private View backIvClickView;

  private View creatClassTvClickView;

  public ClassManageActivity_ViewBinding(final ClassManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when source has no view with this id or the view has another
    // type, so a layout mismatch fails at bind time and not later.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before the previous click
    // has been handled, which limits double taps on back or create.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.creat_class_tv, "method 'onViewClicked'");
    creatClassTvClickView = view;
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
    ClassManageActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set before the fields are cleared, so a repeat call is stopped by the null check above.
    this.target = null;

    // From here on the activity's tabLl and rv read as null.
    target.tabLl = null;
    target.rv = null;

    // Detaching the listeners lets the views stop referring back to the target.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    creatClassTvClickView.setOnClickListener(null);
    creatClassTvClickView = null;
  }
}
