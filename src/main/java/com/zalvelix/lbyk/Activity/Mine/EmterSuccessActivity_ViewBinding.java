/*
 * Binds EmterSuccessActivity's tab_ll and finsh_bt views to its fields and sends clicks on the
 * button to the no-argument onViewClicked. unbind then clears both fields and the listener. The
 * one-argument constructor searches the activity's decor view, so the layout must already be set.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class EmterSuccessActivity_ViewBinding implements Unbinder {
  private EmterSuccessActivity target;

  private View view7f080130;

  @UiThread
  public EmterSuccessActivity_ViewBinding(EmterSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmterSuccessActivity_ViewBinding(final EmterSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // The button view is cast into finshBt and also kept in view7f080130, so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.finsh_bt, "field 'finshBt' and method 'onViewClicked'");
    target.finshBt = Utils.castView(view, R.id.finsh_bt, "field 'finshBt'", Button.class);
    view7f080130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmterSuccessActivity target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.finshBt = null;

    view7f080130.setOnClickListener(null);
    view7f080130 = null;
  }
}
