/*
 * Binds EnterAgencyActivity's tab_ll, back_iv and submit_bt views to its fields. Clicks on back_iv
 * and submit_bt go to onViewClicked(View), which receives the clicked view so the activity can
 * switch on its id. Each clickable view is also kept in its own field, so unbind can detach its
 * listener after nulling the activity's fields; unbind throws if the binding was already cleared.
 */
package com.zalvelix.lbyk.Activity.Mine;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class EnterAgencyActivity_ViewBinding implements Unbinder {
  private EnterAgencyActivity target;

  private View view7f080048;

  private View view7f0800f4;

  @UiThread
  public EnterAgencyActivity_ViewBinding(EnterAgencyActivity target) {
    // Searches the activity's whole decor view, so the layout must be inflated before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnterAgencyActivity_ViewBinding(final EnterAgencyActivity target, View source) {
    this.target = target;

    View view;
    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    // If back_iv is missing or is not an ImageView, binding fails with an IllegalStateException
    // that names backIv.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    view7f080048 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
    view7f0800f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EnterAgencyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.submitBt = null;

    view7f080048.setOnClickListener(null);
    view7f080048 = null;
    view7f0800f4.setOnClickListener(null);
    view7f0800f4 = null;
  }
}
