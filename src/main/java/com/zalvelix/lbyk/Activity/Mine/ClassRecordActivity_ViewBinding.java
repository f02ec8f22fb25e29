/*
 * Binds the views of a ClassRecordActivity layout to the activity's fields, wires two clickable
 * layouts to its onViewClicked(View), and undoes all of it in unbind. The one-argument constructor
 * searches the window's decor view, and the two-argument one searches any root it is given. Both
 * click handlers pass the clicked view on, so onViewClicked must tell back_ll from select_ll by
 * that view. The binding holds the target and the two clickable views until unbind clears them,
 * and unbind may run only once.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.groupedadapter.widget.StickyHeaderLayout;
import com.zalvelix.lbyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassRecordActivity_ViewBinding implements Unbinder {
  private ClassRecordActivity target;

  /**
   * Holds the back_ll view so unbind can detach its listener; the next field does the same for
   * select_ll.
   */
  private View view7f080049;

  private View view7f0800ed;

  @UiThread
  public ClassRecordActivity_ViewBinding(ClassRecordActivity target) {
    // Searches the whole window, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassRecordActivity_ViewBinding(final ClassRecordActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // absent or the view has another type.
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_ll, "field 'backLl' and method 'onViewClicked'");
    target.backLl = Utils.castView(view, R.id.back_ll, "field 'backLl'", LinearLayout.class);
    view7f080049 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectIv = Utils.findRequiredViewAsType(source, R.id.select_iv, "field 'selectIv'", ImageView.class);
    target.selectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'selectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_ll, "field 'selectLl' and method 'onViewClicked'");
    target.selectLl = Utils.castView(view, R.id.select_ll, "field 'selectLl'", LinearLayout.class);
    view7f0800ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.broveRl = Utils.findRequiredViewAsType(source, R.id.brove_rl, "field 'broveRl'", RelativeLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.emptyLl = Utils.findRequiredViewAsType(source, R.id.empty_ll, "field 'emptyLl'", LinearLayout.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.headerLayout, "field 'headerLayout'", StickyHeaderLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassRecordActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backLl = null;
    target.selectIv = null;
    target.selectTv = null;
    target.selectLl = null;
    target.broveRl = null;
    target.rv = null;
    target.emptyLl = null;
    target.headerLayout = null;
    target.refreshLayout = null;

    // Detaching the listeners drops the anonymous handlers, and with them the views' references to
    // the old activity.
    view7f080049.setOnClickListener(null);
    view7f080049 = null;
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
  }
}
