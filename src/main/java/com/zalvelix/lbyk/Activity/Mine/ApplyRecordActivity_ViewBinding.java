/*
 * Connects ApplyRecordActivity's title row, back image, record list and refresh layout to its
 * fields, and sends clicks on the back image to onViewClicked(). The one-argument constructor
 * searches the window's decor view. unbind() may run once; it clears those fields and removes the
 * back listener.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ApplyRecordActivity_ViewBinding implements Unbinder {
  private ApplyRecordActivity target;

  /**
   * Holds the back view so unbind() can remove its listener.
   */
  private View view7f09008d;

  public ApplyRecordActivity_ViewBinding(ApplyRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ApplyRecordActivity_ViewBinding(final ApplyRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f09008d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The activity's handler takes no arguments, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ApplyRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a repeated unbind() throw instead of running twice.
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.rv = null;
    target.refreshLayout = null;

    view7f09008d.setOnClickListener(null);
    view7f09008d = null;
  }
}
