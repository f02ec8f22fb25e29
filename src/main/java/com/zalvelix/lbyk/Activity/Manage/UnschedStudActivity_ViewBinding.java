/*
 * Binds the tab bar, back button and list into the activity and sends back-button clicks to its
 * no-argument onViewClicked. unbind clears the fields and the listener once; a second call throws.
 */
package com.zalvelix.lbyk.Activity.Manage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvelix.lbyk.R;

public class UnschedStudActivity_ViewBinding implements Unbinder {
  private UnschedStudActivity target;

  /**
   * Kept so unbind can remove the back button's listener.
   */
  private View backIvClickView;

  public UnschedStudActivity_ViewBinding(UnschedStudActivity target) {
    // The decor view is the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UnschedStudActivity_ViewBinding(final UnschedStudActivity target, View source) {
    this.target = target;

    target.tabLl = Utils.findRequiredViewAsType(source, R.id.tab_ll, "field 'tabLl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onViewClicked'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    backIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument handler, because the back button is the only view bound to it.
        target.onViewClicked();
      }
    });
    // The list is bound as a plain field; the activity sets up its layout manager and adapter.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UnschedStudActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLl = null;
    target.backIv = null;
    target.rv = null;

    // After this, back-button clicks no longer reach the activity.
    backIvClickView.setOnClickListener(null);
    backIvClickView = null;
  }
}
