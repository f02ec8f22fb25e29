/*
 * Binds FastReleaseSuccessActivity's tab bar and routes clicks on the back icon and the finish
 * button to its onViewClicked. unbind detaches both listeners and clears the field, and it may run
 * only once.
 */
package com.zalvelix.lbyk.Activity.Messages;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class FastReleaseSuccessActivity_ViewBinding implements Unbinder {
  private FastReleaseSuccessActivity target;

  /**
   * Both click views are held only so unbind can reset their listeners to null.
   */
  private View backIvClickView;

  private View finishBtClickView;

  public FastReleaseSuccessActivity_ViewBinding(final FastReleaseSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onViewClicked'");
    backIvClickView = view;
    // Debounced, so a second tap delivered before the listener re-enables itself is ignored and
    // finish runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // If the layout has no finish_bt, findRequiredView fails here with the quoted method
    // description.
    view = Utils.findRequiredView(source, R.id.finish_bt, "method 'onViewClicked'");
    finishBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FastReleaseSuccessActivity target = this.target;
    // Bindings can be cleared only once, and a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;

    // Detaching the listeners lets the views stop referring back to the target.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
    finishBtClickView.setOnClickListener(null);
    finishBtClickView = null;
  }
}
